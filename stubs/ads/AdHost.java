// Stands in for the ads SDK's banner view (BaseAdView): no network, every load ends with no ad served.
package ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class AdHost extends FrameLayout {
    /** The last request loaded, and how its load ended. */
    public AdLoadRequest request;
    public o2.k_2 error;

    public AdHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void load(AdLoadRequest request) {
        this.request = request;
        // No ad is served: the view keeps no content, as on a "no fill" answer.
        removeAllViews();
        error = new o2.k_2(3, "No fill.");
        adlog.AdLogger.debug("Banner load ended: " + error);
    }
}
