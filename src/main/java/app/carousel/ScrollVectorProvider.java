/*
 * Lets implementers supply only computeScrollVector, because RecyclerView's
 * computeScrollVectorForPosition forwards to it unchanged.
 */
package app.carousel;

import android.graphics.PointF;

import androidx.recyclerview.widget.RecyclerView;

public interface ScrollVectorProvider extends RecyclerView.SmoothScroller.ScrollVectorProvider {

	PointF computeScrollVector(int targetPosition);

	@Override
	default PointF computeScrollVectorForPosition(int targetPosition) {
		return computeScrollVector(targetPosition);
	}
	
}
