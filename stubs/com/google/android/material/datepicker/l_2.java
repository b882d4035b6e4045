// Stands in for material's date picker dialog fragment under its obfuscated name (l): V0 is a static value the
// click code reads, V() dismisses the picker.
package com.google.android.material.datepicker;

import androidx.fragment.app.DialogFragment;

public class l_2 extends DialogFragment {
    public static final int V0 = 0;

    public void V() {
        dismiss();
    }
}
