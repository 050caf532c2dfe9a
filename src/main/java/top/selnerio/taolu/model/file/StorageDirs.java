/*
 * Resolves the app's storage directories, creating each one on request if it does not yet exist.
 */
package top.selnerio.taolu.model.file;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import javax.inject.Inject;

import top.selnerio.taolu.R;
import top.selnerio.taolu.application.TaoApplication;

public class StorageDirs {

    private final TaoApplication app;

    @Inject
    public StorageDirs(TaoApplication app) {
        this.app = app;
    }

    public File getExternalDir() {
        File externalStorage = Environment.getExternalStorageDirectory();
        // A public folder named after the app_name string, at the root of external storage.
        File externalDir = new File(externalStorage, app.getString(R.string.app_name));
        if (!externalDir.exists()) {
            externalDir.mkdirs();
        }
        return externalDir;
    }

    public File getCacheDir() {
        File cacheDir = app.getCacheDir();
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    public File getFilesDir() {
        // Context.getDir puts the prefix app_ on the name, so this is app_files in the app's data
        // directory, not Context.getFilesDir.
        File filesDir = app.getDir("files", Context.MODE_PRIVATE);
        if (!filesDir.exists()) {
            filesDir.mkdirs();
        }
        return filesDir;
    }
}
