// Stands in for the consent SDK's listener told when a consent form fails to load.
package consent;

import com.google.android.gms.internal.ads.yn0;

public interface FormLoadFailureListener {
    void onFormLoadFailed(yn0 error);
}
