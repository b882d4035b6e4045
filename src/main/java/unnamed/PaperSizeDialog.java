package unnamed;

import android.content.Context;

import databinding.PaperSizeBinding;

/**
 * The paper-size dialog's state: its context, its binding and the size picked so far.
 */
public final class PaperSizeDialog {
    public final Context context;
    /**
     * Null until the dialog's view is bound; paperSize starts as the size the caller passed.
     */
    public PaperSizeBinding binding;
    public Object paperSize;

    public PaperSizeDialog(Context context, String paperSize) {
        this.context = context;
        this.paperSize = paperSize;
    }
}
