/*
 * Empty marker type; DownloadDirObserver casts its instance to FileListFragment.
 */
package app.convert;

public interface ListCallback {
}
