// Stands in for cardview's RoundRectDrawable (package-private there): a rounded rectangle in the card colour, inset
// by the shadow padding when compat padding is on.
package cardshape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Unlike cardview's RoundRectDrawable, this stub takes one fixed colour rather than a
 * ColorStateList, gives no outline for elevation shadows, and does not redraw itself when its
 * public radius or padding fields change.
 */
public class CardBackgroundDrawable extends Drawable {
    public float radius;
    public float elevation;
    public boolean useCompatPadding;
    public boolean preventCornerOverlap = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final RectF boundsF = new RectF();

    public CardBackgroundDrawable(int color, float radius) {
        this.radius = radius;
        paint.setColor(color);
    }

    public void updateBounds(Rect bounds) {
        if (bounds == null) {
            bounds = getBounds();
        }
        boundsF.set(bounds);
        if (useCompatPadding) {
            double corner = preventCornerOverlap ? (1 - CardShapeMath.COS_45) * radius : 0;
            float h = (float) Math.ceil(elevation + corner);
            float v = (float) Math.ceil(elevation * 1.5f + corner);
            boundsF.inset(h, v);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(boundsF, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
