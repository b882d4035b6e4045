// Stands in for material's dropdown-menu end icon of a text field: performAction shows the dropdown, or hides it
// when it is showing, as the real delegate does.
package textfield;

import android.widget.AutoCompleteTextView;

public class ActionDialog {
    public final AutoCompleteTextView textView;

    public ActionDialog(AutoCompleteTextView textView) {
        this.textView = textView;
    }

    public void performAction() {
        if (textView.isPopupShowing()) {
            textView.dismissDropDown();
        } else {
            textView.requestFocus();
            textView.showDropDown();
        }
    }
}
