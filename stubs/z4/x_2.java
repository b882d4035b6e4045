// Stands in for the consent SDK's update failure listener (OnConsentInfoUpdateFailureListener).
package z4;

public interface x_2 {
    void a(com.google.android.gms.internal.ads.yn0 error);
}
