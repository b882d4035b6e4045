// Stands in for the scroll state the carousel code is given: RecyclerView's State.
package app.carousel;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollState {
    public final RecyclerView.State state;

    public ScrollState(RecyclerView.State state) {
        this.state = state;
    }
}
