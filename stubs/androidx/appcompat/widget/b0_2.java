// Stands in for an obfuscated two-field holder (androidx.appcompat.widget.b0): StateObserver keeps a Context and a
// dialog binding in it; AdsHelper reads it as CardView's delegate (n the card background, o the CardView) and m sets
// the card's shadow padding through that CardView's own delegate.
package androidx.appcompat.widget;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class b0_2 {
    public Object n;
    public Object o;

    public b0_2(Context context) {
        this.n = context;
    }

    public b0_2(Object n, Object o) {
        this.n = n;
        this.o = o;
    }

    public void m(int left, int top, int right, int bottom) {
        try {
            Field field = androidx.cardview.widget.CardView.class.getDeclaredField("mCardViewDelegate");
            field.setAccessible(true);
            Object delegate = field.get(o);
            Method setShadowPadding = delegate.getClass().getDeclaredMethod("setShadowPadding", int.class, int.class, int.class, int.class);
            setShadowPadding.setAccessible(true);
            setShadowPadding.invoke(delegate, left, top, right, bottom);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
