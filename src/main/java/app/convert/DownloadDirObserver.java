/*
 * Watches one directory and reacts to two file events. A finished write is handed to the
 * FileListFragment on its UI thread through a TaskRunnable that carries the file name; a creation
 * is only logged to standard output.
 */
package app.convert;

import android.os.FileObserver;

import shared.TaskRunnable;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadDirObserver extends FileObserver {
    public final ListCallback callback;

    public DownloadDirObserver(String str, ListCallback listCallback) {
        super(str);
        Intrinsics.checkNotNullParameter(listCallback, "callback");
        this.callback = listCallback;
    }

    @Override
    public final void onEvent(int event, String path) {
        // onEvent runs on the observer's own thread, so the fragment work is posted with
        // runOnUiThread.
        if (event == FileObserver.CLOSE_WRITE) {
            Intrinsics.checkNotNull(path);
            FileListFragment fileListFragment = (FileListFragment) this.callback;
            fileListFragment.getClass();
            fileListFragment.requireActivity().runOnUiThread(new TaskRunnable(fileListFragment, 6, path));
        } else if (event == FileObserver.CREATE) {
            System.out.println(Intrinsics.stringPlus("File or directory created: ", path));
        }
    }
}
