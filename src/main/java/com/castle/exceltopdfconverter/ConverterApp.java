package com.castle.exceltopdfconverter;

import android.app.Application;

import app.convert.SingletonCImpl;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The application; it holds the root component that every activity and fragment component hangs from.
 */
public final class ConverterApp extends Application implements GeneratedComponentManager<Object> {
    /**
     * The manager builds SingletonCImpl from this supplier once and hands back that same component
     * afterwards.
     */
    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(SingletonCImpl::new);

    @Override
    public Object generatedComponent() {
        return componentManager.generatedComponent();
    }
}
