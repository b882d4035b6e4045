/*
 * Adapts the z4.x_2 callback to a warning log: a() formats the error's n and o fields as "n: o"
 * and writes it under the ContentValues tag. The argument must be non-null because its fields are
 * read directly.
 */
package app.convert;

import android.util.Log;

import com.google.android.gms.internal.ads.yn0;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorLogger implements z4.x_2 {
    public static void logWarning(yn0 yn0Var) {
        int i = ConvertFragment.INITIAL_STATE;
        String format = String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(yn0Var.n), (String) yn0Var.o}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        Log.w("ContentValues", format);
    }

    @Override
    public final void a(yn0 yn0Var) {
        logWarning(yn0Var);
    }
}
