// Stands in for the ads SDK's global request configuration (test devices, child-directed level, content rating,
// under-age tag, publisher privacy setting), set from local state: no network.
package adconfig;

import java.util.ArrayList;
import java.util.List;

public class RequestSettings {
    public final List<String> testDeviceIds = new ArrayList<>();
    public int level = -1;
    public String versionString;
    public int tagSetting = -1;
    public final PublisherOptions publisherOptions = new PublisherOptions();

    public static class PublisherOptions {
        public int setting;
    }
}
