package com.castle.exceltopdfconverter;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import retrofit2.Call;

import shared.ApiHolder;

/**
 * State of one conversion: the three calls in flight and what they report to the home screen.
 */
public final class HomeViewModel extends ViewModel {
    /**
     * Every service call of the conversion goes through this repository.
     */
    public final ApiHolder repository;
    /** Upload progress in percent. */
    public final MutableLiveData<Object> uploadProgress = new MutableLiveData<>();
    /** Download progress in percent. */
    public final MutableLiveData<Object> progress = new MutableLiveData<>();
    /** A failure's message. */
    public final MutableLiveData<Object> errorMessage = new MutableLiveData<>();
    /** The upload response, then the process response, then the downloaded body. */
    public final MutableLiveData<Object> result = new MutableLiveData<>();
    public String fileName;
    /**
     * One call per step, in the order upload, process, download, the same order in which result
     * reports.
     */
    public Call uploadCall;
    public Call processCall;
    public Call downloadCall;

    /**
     * The view-model component builds this with the repository passed in.
     */
    public HomeViewModel(ApiHolder repository) {
        this.repository = repository;
    }
}
