// Stands in for the consent SDK's posted task; index 3 is the consent information update, the one
// this app posts.
package tasks;

import android.app.Activity;

public final class IndexedRunnable implements Runnable {
    public final requests.ConsentRequester requester;
    public final Activity activity;
    public final consent.RequestParams params;
    public final consent.UpdateSuccessListener onSuccess;
    public final z4.x_2 onFailure;
    public final int index;

    public IndexedRunnable(requests.ConsentRequester requester, Activity activity, consent.RequestParams params,
            consent.UpdateSuccessListener onSuccess, z4.x_2 onFailure, int index) {
        this.requester = requester;
        this.activity = activity;
        this.params = params;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.index = index;
    }

    @Override
    public void run() {
        requester.update(activity, params, onSuccess, onFailure);
    }
}
