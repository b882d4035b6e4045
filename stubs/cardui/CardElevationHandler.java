// Stands in for cardview's CardViewImpl role that AdsHelper fills: recompute a card's padding for an elevation.
package cardui;

import androidx.appcompat.widget.b0_2;

public interface CardElevationHandler {
    void updateCardPadding(b0_2 cardDelegate, float elevation);
}
