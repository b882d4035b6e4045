/*
 * Holds one list row for FileListAdapter, keeping the adapter and the row binding whose root view
 * it passes to RecyclerView.
 */
package app.convert;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.castle.exceltopdfconverter.databinding.ListItemBinding;

public final class FileViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE;
    public final FileListAdapter adapter;
    public final ListItemBinding binding;

    static {
        DEFAULT_VIEW_TYPE = 0;
    }

    public FileViewHolder(FileListAdapter fileListAdapter, ListItemBinding itemBinding) {
        super((ConstraintLayout) itemBinding.root);
        this.adapter = fileListAdapter;
        this.binding = itemBinding;
    }
}
