/*
 * Holds the path of the app's subfolder in the public Downloads directory and creates the folder
 * on construction if it is missing; FileListFragment reads this path to list the folder's files.
 */
package app.convert;

import android.os.Environment;

import androidx.lifecycle.ViewModel;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class FileListViewModel extends ViewModel {
    public final String directoryPath;

    public FileListViewModel() {
        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(externalStoragePublicDirectory, "Excel to PDF Converter");
        if (!file.exists()) {
            file.mkdirs();
        }
        String path = file.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "newFolder.path");
        this.directoryPath = path;
    }
}
