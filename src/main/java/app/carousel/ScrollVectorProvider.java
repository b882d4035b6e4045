package app.carousel;

import android.graphics.PointF;

public interface ScrollVectorProvider {

	/**
	 * Gives the direction to scroll to reach targetPosition.
	 */
	PointF computeScrollVector(int targetPosition);
	
}
