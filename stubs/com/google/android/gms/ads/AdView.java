// Stands in for the ads SDK's AdView: a plain view that loads through ads.AdHost and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public final class AdView extends ads.AdViewBase {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
