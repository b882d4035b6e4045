/*
 * Checks CarouselSmoothScroller in a 400 by 400 RecyclerView of 50 rows, each 100 px tall, so four
 * rows fill the list. It tests where a scroll ends in modes 2, 0 and 1 and how timing and speed
 * depend on the mode. It also checks that scroll vectors come from a layout manager implementing
 * the project's ScrollVectorProvider. Each test starts from a fresh list built in showFiftyRows,
 * and scrollTo idles the main looper before it looks up the target row.
 */
package app.carousel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.PointF;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CarouselSmoothScrollerTest {
    private RecyclerView list;
    private LinearLayoutManager layout;

    @Before
    public void showFiftyRows() {
        // An activity gives the list a window, so it measures and lays out.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        layout = new LinearLayoutManager(activity);
        list.setLayoutManager(layout);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("Row " + position);
            }

            @Override
            public int getItemCount() {
                return 50;
            }
        });
        activity.setContentView(list, new ViewGroup.LayoutParams(400, 400));
        // Runs the first layout so rows exist before a test scrolls.
        idle();
    }

    private void idle() {
        // Advances the paused main looper by 5 seconds, running the smooth scroll's animation
        // frames queued in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    private View scrollTo(CarouselSmoothScroller scroller, int position) {
        scroller.setTargetPosition(position);
        layout.startSmoothScroll(scroller);
        idle();
        assertFalse(scroller.isRunning());
        // Returns null if the target row is not laid out when the scroll stops.
        return layout.findViewByPosition(position);
    }

    @Test
    public void scrollsInEachMode() {
        // Row 30 lies below the four visible rows; 400 - 100 = 300 is the top that puts its bottom
        // on the list's edge.
        View row = scrollTo(new CarouselSmoothScroller(2, list.getContext(), null), 30);
        // a plain scroll down stops with the row at the bottom edge
        assertEquals(300, row.getTop());

        SnapScrollHelper snap = new SnapScrollHelper();
        snap.attachToRecyclerView(list);
        // With the snap helper, row 10 should end with its top at (400 - 100) / 2.
        row = scrollTo(new CarouselSmoothScroller(0, list.getContext(), snap), 10);
        // snapping centres the row in the list
        assertEquals(150, row.getTop());

        // The list keeps its LinearLayoutManager; only the arrival of row 45 is checked.
        row = scrollTo(new CarouselSmoothScroller(1, list.getContext(), new CarouselLayoutManager()), 45);
        assertNotNull(row);
    }

    @Test
    public void snapDurationIsBoundAndCarouselScrollsFaster() {
        CarouselSmoothScroller snap = new CarouselSmoothScroller(0, list.getContext(), null);
        CarouselSmoothScroller plain = new CarouselSmoothScroller(2, list.getContext(), null);
        CarouselSmoothScroller carousel = new CarouselSmoothScroller(1, list.getContext(), new CarouselLayoutManager());
        // Over 10,000 px the snap mode's time is held to 100 ms while mode 2's is longer; over 50
        // px the two agree, so the bound leaves this short scroll alone.
        assertEquals(100, snap.calculateTimeForDeceleration(10000));
        assertTrue(plain.calculateTimeForDeceleration(10000) > 100);
        assertEquals(plain.calculateTimeForDeceleration(50), snap.calculateTimeForDeceleration(50));
        DisplayMetrics metrics = new DisplayMetrics();
        metrics.densityDpi = 400;
        // At 400 dpi snap mode takes 0.25 ms per pixel, which is 100 / 400, and carousel mode a
        // quarter of that, 0.0625.
        assertEquals(0.25f, snap.calculateSpeedPerPixel(metrics), 1e-6f);
        assertEquals(0.0625f, carousel.calculateSpeedPerPixel(metrics), 1e-6f);
        assertEquals(0, carousel.calculateDxToMakeVisible(list.getChildAt(0), 0));
        assertNull(carousel.computeScrollVectorForPosition(10));
    }

    @Test
    public void scrollerAsksALayoutManagerThatOffersVectorsThroughTheProjectsInterface() {
        List<Integer> asked = new ArrayList<>();
        // Implements the project's ScrollVectorProvider, not RecyclerView's, and records each
        // position it is asked about.
        class VectorLayout extends RecyclerView.LayoutManager implements ScrollVectorProvider {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            @Override
            public PointF computeScrollVector(int targetPosition) {
                asked.add(targetPosition);
                return new PointF(1, 0);
            }
        }
        VectorLayout vectors = new VectorLayout();
        list.setLayoutManager(vectors);
        CarouselSmoothScroller scroller = new CarouselSmoothScroller(2, list.getContext(), null);
        scroller.setTargetPosition(30);
        // No idle follows, so the one recorded request is expected to come from the direct call
        // below.
        vectors.startSmoothScroll(scroller);
        assertEquals(new PointF(1, 0), scroller.computeScrollVectorForPosition(30));
        assertEquals(List.of(30), asked);
    }
}
