// Stands in for the ads SDK's interstitial load callback (InterstitialAdLoadCallback): d on failure, e with the loaded ad.
package y2;

public abstract class b_2 {
    public abstract void d(o2.k_2 adError);

    public abstract void e(Object ad);
}
