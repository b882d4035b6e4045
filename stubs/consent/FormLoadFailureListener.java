// Stands in for the consent SDK's form load failure listener (OnConsentFormLoadFailureListener).
package consent;

public interface FormLoadFailureListener {
    void onFormLoadFailed(com.google.android.gms.internal.ads.yn0 error);
}
