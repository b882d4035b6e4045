// Stands in for the ads SDK's request parcel: the values sent with an ad request, kept as given.
package adclient;

import android.location.Location;
import android.os.Bundle;

import java.util.List;

public class AdRequestParcel {
    public final int version;
    public final long time;
    public final Bundle adapterExtras;
    public final int requestCode;
    public final List<String> groups;
    public final boolean testDevice;
    public final int level;
    public final boolean manualImpressions;
    public final String publisherId;
    public final Object searchParcel;
    public final Location location;
    public final String contentUrl;
    public final Bundle networkExtras;
    public final Bundle options;
    public final List<String> categories;
    public final String requestAgent;
    public final String moduleOfCaller;
    public final boolean childDirected;
    public final Object adInfo;
    public final int tagSetting;
    public final String versionString;
    public final List<String> extraItems;
    public final int extraSetting;
    public final String adString;
    public final int publisherSetting;

    public AdRequestParcel(int version, long time, Bundle adapterExtras, int requestCode, List<String> groups,
            boolean testDevice, int level, boolean manualImpressions, String publisherId, Object searchParcel,
            Location location, String contentUrl, Bundle networkExtras, Bundle options, List<String> categories,
            String requestAgent, String moduleOfCaller, boolean childDirected, Object adInfo, int tagSetting,
            String versionString, List<String> extraItems, int extraSetting, String adString, int publisherSetting) {
        this.version = version;
        this.time = time;
        this.adapterExtras = adapterExtras;
        this.requestCode = requestCode;
        this.groups = groups;
        this.testDevice = testDevice;
        this.level = level;
        this.manualImpressions = manualImpressions;
        this.publisherId = publisherId;
        this.searchParcel = searchParcel;
        this.location = location;
        this.contentUrl = contentUrl;
        this.networkExtras = networkExtras;
        this.options = options;
        this.categories = categories;
        this.requestAgent = requestAgent;
        this.moduleOfCaller = moduleOfCaller;
        this.childDirected = childDirected;
        this.adInfo = adInfo;
        this.tagSetting = tagSetting;
        this.versionString = versionString;
        this.extraItems = extraItems;
        this.extraSetting = extraSetting;
        this.adString = adString;
        this.publisherSetting = publisherSetting;
    }
}
