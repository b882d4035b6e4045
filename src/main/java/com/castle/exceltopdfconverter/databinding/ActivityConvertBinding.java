/*
 * Plain holder of the home screen's views under the names the conversion code uses. Subclasses
 * pass their own views into these slots, so one layout can be read through either set of names.
 */
package com.castle.exceltopdfconverter.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The home screen's views under the names the conversion code reads them by; FragmentHomeBinding
 * fills them from the layout.
 */
public class ActivityConvertBinding {
    public final LinearLayout root;
    public final TextView fileNameText;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView label;
    public final Button convertButton;
    public final ImageButton imageButton;
    public final View shareButton;
    public final ProgressBar progressBar;

    /**
     * The slot order is root, name, status, subtitle, label. FragmentHomeBinding puts its title,
     * details, level and page-size texts into those slots in that order.
     */
    public ActivityConvertBinding(LinearLayout root, TextView fileNameText, TextView statusText,
            TextView subtitleText, TextView label, Button convertButton, ImageButton imageButton,
            ProgressBar progressBar) {
        this.root = root;
        this.fileNameText = fileNameText;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.label = label;
        this.convertButton = convertButton;
        this.imageButton = imageButton;
        // shareButton is not a separate view. It aliases imageButton, so code that hides or
        // enables the share button acts on that same ImageButton.
        this.shareButton = imageButton;
        this.progressBar = progressBar;
    }
}
