// Stands in for material's MaterialDatePicker (a DialogFragment; material is not on the classpath). V0 is its
// INPUT_MODE_CALENDAR; V() is the confirm step's read of the date selector from the picker's arguments, which
// fails through Fragment.requireArguments for a picker built without them.
package com.google.android.material.datepicker;

import androidx.fragment.app.DialogFragment;

public final class l_2 extends DialogFragment {
    public static final int V0 = 0;

    public Object V() {
        return requireArguments().getParcelable("DATE_SELECTOR_KEY");
    }
}
