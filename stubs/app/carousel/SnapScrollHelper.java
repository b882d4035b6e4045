// Stands in for the snap helper the carousel code reads (RecyclerView's LinearSnapHelper): it keeps the RecyclerView
// it is attached to, gives the snap distances, and scrolls with CarouselSmoothScroller in snap mode.
package app.carousel;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SnapScrollHelper extends LinearSnapHelper {
    public RecyclerView recyclerView;

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    public int[] calculateSnapDistances(RecyclerView.LayoutManager layoutManager, View targetView) {
        return calculateDistanceToFinalSnap(layoutManager, targetView);
    }

    @Override
    protected RecyclerView.SmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
        // Unlike SnapHelper, which scrolls with a LinearSmoothScroller, this stub uses
        // CarouselSmoothScroller.
        return layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider
                ? new CarouselSmoothScroller(0, recyclerView.getContext(), this) : null;
    }
}
