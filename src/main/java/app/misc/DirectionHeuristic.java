/*
 * Extends lb with a boolean fixed at construction, which a() always returns.
 */
package app.misc;

import com.google.android.gms.internal.ads.lb;

public final class DirectionHeuristic extends lb {
	public final boolean rtl;

	public DirectionHeuristic(AdsHelper algorithm, boolean rtl) {
		super(algorithm);
		this.rtl = rtl;
	}

	@Override
	public final boolean a() {
		return rtl;
	}
	
}
