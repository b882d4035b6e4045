/*
 * Holds the views of one row in the converted-file list: the title, size and date texts and a
 * share icon, all under the row's ConstraintLayout root.
 */
package com.castle.exceltopdfconverter.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of list_item.xml, one converted file's row.
 */
public final class ListItemBinding {
    public final ConstraintLayout root;
    public final TextView date;
    public final ImageView share;
    public final TextView size;
    public final TextView title;

    /**
     * All fields are final and set once, so a recycled row keeps reusing these same views.
     */
    public ListItemBinding(ConstraintLayout root, TextView date, ImageView share, TextView size, TextView title) {
        this.root = root;
        this.date = date;
        this.share = share;
        this.size = size;
        this.title = title;
    }
}
