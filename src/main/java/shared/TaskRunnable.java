package shared;

import app.convert.FileListFragment;

/**
 * A call posted to the UI thread: kind 6 puts a finished file at the top of the list.
 */
public final class TaskRunnable implements Runnable {
    public final FileListFragment fragment;
    public final int kind;
    public final String path;

    public TaskRunnable(FileListFragment fragment, int kind, String path) {
        this.fragment = fragment;
        this.kind = kind;
        this.path = path;
    }

    /**
     * Posted to the UI thread, so refreshFiles runs there; path names the finished file to put
     * first.
     */
    @Override
    public void run() {
        fragment.refreshFiles(path);
    }
}
