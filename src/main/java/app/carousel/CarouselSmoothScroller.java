/*
 * Scroll behaviour for a RecyclerView, switched on the mode fixed at construction, with owner read
 * as a different helper type per mode. Mode 0 snaps using distances from a SnapScrollHelper and
 * caps the deceleration time. Mode 1 casts owner to CarouselLayoutManager and returns zero
 * distances and no scroll vector. Every other mode keeps the LinearSmoothScroller defaults except
 * for a slower speed per pixel.
 */
package app.carousel;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends LinearSmoothScroller {
	public final int mode;
	/**
	 * Read only in modes 0 and 1; a wrong type there fails with ClassCastException.
	 */
	public final Object owner;
	
	public CarouselSmoothScroller(int mode, Context context, Object object) {
		super(context);
		this.mode = mode;
		this.owner = object;
	}
	
	@Override
	public final int calculateDxToMakeVisible(View view, int snapPreference) {
		switch (mode) {
		case 1:
			((CarouselLayoutManager) owner).getClass();
			return 0;
		default:
			return super.calculateDxToMakeVisible(view, snapPreference);
		}
	}
	
	@Override
	public final int calculateDyToMakeVisible(View view, int snapPreference) {
		switch (mode) {
		case 1:
			((CarouselLayoutManager) owner).getClass();
			return 0;
		default:
			return super.calculateDyToMakeVisible(view, snapPreference);
		}
	}

	@Override
	public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
		switch (mode) {
		case 0:
			// Milliseconds per pixel: at 400 dpi this gives 0.25 ms, against 0.0625 ms in the
			// default branch.
			return 100.0F / displayMetrics.densityDpi;
		case 2:
			return 100.0F / displayMetrics.densityDpi;
		default:
			return 25.0F / displayMetrics.densityDpi;
		}
	}

	@Override
	public final int calculateTimeForDeceleration(int dx) {
		switch (mode) {
		case 0:
			// Capping at 100 ms bounds the snap duration computed in onTargetFound to at most
			// ceil(100 / 0.3356) = 298 ms.
			return Math.min(100, super.calculateTimeForDeceleration(dx));
		default:
			return super.calculateTimeForDeceleration(dx);
		}
	}

	@Override
	public final PointF computeScrollVectorForPosition(int targetPosition) {
		switch (mode) {
		case 1:
			((CarouselLayoutManager) owner).getClass();
			return null;
		default:
			return super.computeScrollVectorForPosition(targetPosition);
		}
	}

	@Override
	public final void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
		switch (mode) {
		case 0:
			SnapScrollHelper helper = (SnapScrollHelper) owner;
			// The first element is the horizontal distance and the second the vertical one.
			int[] snapDistances = helper.calculateSnapDistances(helper.recyclerView.getLayoutManager(), targetView);
			int dx = snapDistances[0];
			int dy = snapDistances[1];
			// The longer axis sets the duration, so a diagonal snap finishes on both axes
			// together.
			int time = (int) Math.ceil(calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy))) / 0.3356);
			// A zero time leaves the action untouched.
			if (time > 0) {
				action.update(dx, dy, time, mDecelerateInterpolator);
			}
			break;
		default:
			super.onTargetFound(targetView, state, action);
			break;
		}

	}
	
}
