/*
 * Receives interstitial load outcomes for ConvertFragment: a failure clears interstitialAd and
 * adsInitialized, and a success stores the loaded ad and sets adsInitialized, which StateObserver
 * checks before showing it.
 */
package app.convert;

public final class AdLoadCallback extends y2.b_2 {
    public final ConvertFragment fragment;

    public AdLoadCallback(ConvertFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void d(o2.k_2 adError) {
        ConvertFragment convertFragment = this.fragment;
        convertFragment.interstitialAd = null;
        convertFragment.adsInitialized = false;
    }

    @Override
    public final void e(Object obj) {
        y2.a_2 interstitialAd = (y2.a_2) obj;
        ConvertFragment convertFragment = this.fragment;
        convertFragment.interstitialAd = interstitialAd;
        convertFragment.adsInitialized = true;
    }
}
