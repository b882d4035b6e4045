/*
 * RecyclerView adapter that lists files, each row showing the name, a relative modification time,
 * a formatted size and a share icon. Rows are inflated from list_item into a ListItemBinding held
 * by FileViewHolder; clicks on the row and on the share icon go through ClickHandler with kind 0
 * and kind 1. The files list must be assigned before the RecyclerView asks for a count or binds a
 * row, otherwise an uninitialized-property exception is thrown.
 */
package app.convert;

import android.content.Context;
import android.text.format.DateUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.castle.exceltopdfconverter.R;
import com.castle.exceltopdfconverter.databinding.ListItemBinding;

import java.io.File;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final FileClickListener itemClickListener;
    /**
     * Read on every count and bind call; assigning it does not by itself refresh the RecyclerView.
     */
    public List<File> files;

    public FileListAdapter(FileClickListener itemClickListener) {
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        this.itemClickListener = itemClickListener;
    }

    @Override
    public final int getItemCount() {
        List<File> list = this.files;
        if (list != null) {
            return list.size();
        }
        Intrinsics.throwUninitializedPropertyAccessException("files");
        throw null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FileViewHolder holder2 = (FileViewHolder) holder;
        List<File> list = this.files;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("files");
            throw null;
        }
        final File file = list.get(position);
        // Set on every bind so that a recycled row view always points at its current file.
        holder2.itemView.setOnClickListener(new ClickHandler(this, 0, file));
        Intrinsics.checkNotNullParameter(file, "file");
        ListItemBinding listItemBinding = holder2.binding;
        ((TextView) listItemBinding.title).setText(file.getName());
        TextView textView = (TextView) listItemBinding.date;
        holder2.adapter.getClass();
        // Read once and reused for the difference and the DateUtils calls, so every branch sees
        // the same timestamp.
        final long lastModified = file.lastModified();
        long currentTimeMillis = System.currentTimeMillis();
        long j = currentTimeMillis - lastModified;
        // Under 60000 ms gives "just now", under 86400000 ms a minute-resolution span, then
        // "today" if the same calendar day, else a day-resolution span; e.g. a file modified 90 s
        // ago gives j = 90000, which passes the first test and lands in the minute branch, giving
        // a span such as "1 minute ago".
        String obj = j < 60000 ? "just now" : j < 86400000 ? DateUtils.getRelativeTimeSpanString(lastModified, currentTimeMillis, 60000L).toString() : DateUtils.isToday(lastModified) ? "today" : DateUtils.getRelativeTimeSpanString(lastModified, currentTimeMillis, 86400000L).toString();
        textView.setText(obj);
        TextView textView2 = (TextView) listItemBinding.size;
        Context context = textView2.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.size.context");
        long length = file.length();
        // Formats the byte count for the context's locale, choosing a unit such as kB or MB.
        String formatFileSize = Formatter.formatFileSize(context, length);
        Intrinsics.checkNotNullExpressionValue(formatFileSize, "formatFileSize(context, fileSize)");
        textView2.setText(formatFileSize);
        ((ImageView) listItemBinding.share).setOnClickListener(new ClickHandler(holder2.adapter, 1, file));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is still
        // passed so the layout params are resolved.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
        // i tracks the ID being looked up, so the exception below names the first missing child.
        int i = R.id.date;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.date);
        if (textView != null) {
            i = R.id.share;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.share);
            if (imageView != null) {
                i = R.id.size;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.size);
                if (textView2 != null) {
                    i = R.id.title;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                    if (textView3 != null) {
                        return new FileViewHolder(this, new ListItemBinding((ConstraintLayout) inflate, textView, imageView, textView2, textView3));
                    }
                }
            }
        }
        // Reached only when one of the four required children is absent from list_item.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
