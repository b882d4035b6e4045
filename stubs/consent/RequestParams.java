// Stands in for the consent SDK's request parameters (ConsentRequestParameters) and their builder.
package consent;

public final class RequestParams {
    public boolean underAgeOfConsent;

    public RequestParams() {
    }

    public RequestParams(RequestParams builder) {
        underAgeOfConsent = builder.underAgeOfConsent;
    }
}
