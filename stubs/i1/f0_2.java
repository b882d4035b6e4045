// Stands in for androidx.recyclerview.widget.RecyclerView.Adapter with the members R8 renamed: the real calls
// are routed to a() (item count), d() (bind) and e() (create); a.b() is notifyDataSetChanged().
package i1;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.carousel.f1_2;

public abstract class f0_2 extends RecyclerView.Adapter<f1_2> {
    public final Observers a = new Observers();

    public final class Observers {
        public void b() {
            notifyDataSetChanged();
        }
    }

    public abstract int a();

    public abstract void d(f1_2 holder, int position);

    public abstract f1_2 e(RecyclerView parent);

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final void onBindViewHolder(f1_2 holder, int position) {
        d(holder, position);
    }

    @Override
    public final f1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return e((RecyclerView) parent);
    }
}
