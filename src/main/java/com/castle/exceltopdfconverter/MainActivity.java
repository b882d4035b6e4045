/*
 * The single activity hosts a ViewPager2 whose pages come from MainPagerAdapter. It also acts as
 * the Hilt component holder its fragments reach through generatedComponent.
 */
package com.castle.exceltopdfconverter;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.convert.MainPagerAdapter;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The app's one activity: two pages, the converter and the list of converted files.
 */
public final class MainActivity extends FragmentActivity implements GeneratedComponentManager<Object> {
    private final ActivityComponentManager componentManager = new ActivityComponentManager(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewPager2 pager = new ViewPager2(this);
        // A view with no id does not save its state. The generated id lets the pager and its pages
        // be restored when the activity is recreated.
        pager.setId(View.generateViewId());
        pager.setAdapter(new MainPagerAdapter(this));
        setContentView(pager);
    }

    @Override
    public Object generatedComponent() {
        return componentManager.generatedComponent();
    }
}
