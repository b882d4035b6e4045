package com.castle.exceltopdfconverter;

import androidx.lifecycle.ViewModel;

import retrofit2.Call;

import shared.ApiHolder;

/**
 * State of one conversion: the three calls in flight and what they report to the home screen.
 */
public final class HomeViewModel extends ViewModel {
    public final ApiHolder repository;
    /** Upload progress in percent. */
    public final androidx.lifecycle.r0_2 uploadProgress = new androidx.lifecycle.r0_2();
    /** Download progress in percent. */
    public final androidx.lifecycle.r0_2 progress = new androidx.lifecycle.r0_2();
    /** A failure's message. */
    public final androidx.lifecycle.r0_2 errorMessage = new androidx.lifecycle.r0_2();
    /** The upload response, then the process response, then the downloaded body. */
    public final androidx.lifecycle.r0_2 result = new androidx.lifecycle.r0_2();
    public String fileName;
    public Call uploadCall;
    public Call processCall;
    public Call downloadCall;

    public HomeViewModel(ApiHolder repository) {
        this.repository = repository;
    }
}
