// Stands in for the consent SDK's update success listener (OnConsentInfoUpdateSuccessListener).
package consent;

public interface UpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
}
