// Stands in for RecyclerView's SmoothScroller.Action as the carousel code fills it: the move to make, its duration
// and interpolator; changed says it was filled.
package app.carousel;

import android.view.animation.Interpolator;

public final class ScrollAction {
    public int dx;
    public int dy;
    public int duration;
    public Interpolator interpolator;
    public boolean changed;
}
