// Stands in for the ads SDK's request configuration parcel: the tags copied out of the configuration.
package adsclient;

public final class ConfigurationParcel {
    public final int childDirectedTag;
    public final int underAgeTag;

    public ConfigurationParcel(ads.RequestSettings configuration) {
        childDirectedTag = configuration.childDirectedTag;
        underAgeTag = configuration.underAgeTag;
    }
}
