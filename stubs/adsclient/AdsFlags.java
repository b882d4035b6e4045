// Stands in for the ads SDK's flag registry under a second name: the same store as adsclient.ClientFlags.
package adsclient;

public final class AdsFlags {
    public static final AdsFlags instance = new AdsFlags();

    public final ClientFlags.FlagStore store = ClientFlags.instance.flagStore;
}
