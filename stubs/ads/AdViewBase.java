// Stands in for the ads SDK's banner view under a second name: the same banner as ads.AdHost.
package ads;

import android.content.Context;
import android.util.AttributeSet;

public abstract class AdViewBase extends AdHost {
    public AdViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequestData request) {
        load(request);
    }
}
