// Stands in for the ads SDK's request configuration under a second name: ads.RequestSettings with the
// fields the request parcel reads (content rating, personalization).
package adconfig;

public class RequestSettings extends ads.RequestSettings {
    public int level = -1;
    public int tagSetting = -1;
    public String versionString;
    public final PublisherOptions publisherOptions = new PublisherOptions();

    public static final class PublisherOptions {
        public int setting;
    }
}
