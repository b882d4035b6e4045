// Stands in for androidx.core.content.ContextCompat.checkSelfPermission.
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ContextPermissions {
    private ContextPermissions() {}

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
