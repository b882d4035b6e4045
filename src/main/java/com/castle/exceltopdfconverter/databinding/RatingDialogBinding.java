/*
 * Holds the rating dialog's root layout and its cancel and submit buttons, along with a kind
 * number supplied by whoever builds it.
 */
package com.castle.exceltopdfconverter.databinding;

import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Binding of rating_dialog.xml.
 */
public final class RatingDialogBinding {
    public final LinearLayout root;
    public final Button btnCancel;
    public final Button btnSubmit;
    public final int kind;

    public RatingDialogBinding(LinearLayout root, Button btnCancel, Button btnSubmit, int kind) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.kind = kind;
    }
}
