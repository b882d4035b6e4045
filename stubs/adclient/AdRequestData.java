// Stands in for the ads SDK's request holder, the values an ad request was built with.
package adclient;

import android.os.Bundle;

import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ArrayList;
import java.util.Set;

public class AdRequestData {
    public Date date;
    public int requestCode = -1;
    public final Set<String> groups = new LinkedHashSet<>();
    public final Set<String> testDevices = new HashSet<>();
    public final Bundle networkExtras = new Bundle();
    public final Bundle options = new Bundle();
    public final Set<String> categories = new LinkedHashSet<>();
    public final List<String> extraItems = new ArrayList<>();
    public boolean childDirected;
    public int level = -1;
    public int extraSetting;
}
