// Stands in for androidx.recyclerview.widget.RecyclerView.ViewHolder.
package recycler;

import android.view.View;

public abstract class ItemHolder extends app.carousel.f1_2 {
    public ItemHolder(View itemView) {
        super(itemView);
    }
}
