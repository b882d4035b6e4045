// Stands in for androidx.recyclerview.widget.RecyclerView.ViewHolder: a is its itemView.
package app.carousel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class f1_2 extends RecyclerView.ViewHolder {
    public final View a;

    public f1_2(View itemView) {
        super(itemView);
        a = itemView;
    }
}
