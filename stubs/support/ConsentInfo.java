// Stands in for the consent SDK's consent information under a second name: x3.u0_2 with its update state.
package support;

import android.content.Context;

public final class ConsentInfo extends x3.u0_2 {
    public final Object lock = new Object();
    /** Set when an update is asked for, cleared when the requester has run it. */
    public boolean updateRequested;
    public final requests.ConsentRequester requester;

    public ConsentInfo(Context context) {
        super(context);
        requester = new requests.ConsentRequester(this);
    }

    public boolean canRequestAds() {
        return a();
    }
}
