// Stands in for the ads SDK's request configuration (RequestConfiguration); -1 marks a tag as unset.
package ads;

import java.util.ArrayList;
import java.util.List;

public class RequestSettings {
    public int childDirectedTag = -1;
    public int underAgeTag = -1;
    public final List<String> testDeviceIds = new ArrayList<>();
}
