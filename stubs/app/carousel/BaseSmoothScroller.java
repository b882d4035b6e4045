// Stands in for RecyclerView's LinearSmoothScroller as the carousel code extends it: the target-found step is taken
// with a ScrollState and a ScrollAction, whose values are handed on to RecyclerView's own action.
package app.carousel;

import android.content.Context;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseSmoothScroller extends LinearSmoothScroller {
    public final DecelerateInterpolator decelerateInterpolator;

    public BaseSmoothScroller(Context context) {
        super(context);
        decelerateInterpolator = mDecelerateInterpolator;
    }

    @Override
    protected final void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        ScrollAction scrollAction = new ScrollAction();
        onTargetFound(targetView, new ScrollState(state), scrollAction);
        if (scrollAction.changed) {
            action.update(scrollAction.dx, scrollAction.dy, scrollAction.duration, scrollAction.interpolator);
        }
    }

    public void onTargetFound(View targetView, ScrollState state, ScrollAction action) {
        RecyclerView.SmoothScroller.Action linear = new RecyclerView.SmoothScroller.Action(0, 0);
        super.onTargetFound(targetView, state.state, linear);
        if (linear.getDuration() != RecyclerView.SmoothScroller.Action.UNDEFINED_DURATION) {
            action.dx = linear.getDx();
            action.dy = linear.getDy();
            action.duration = linear.getDuration();
            action.interpolator = linear.getInterpolator();
            action.changed = true;
        }
    }
}
