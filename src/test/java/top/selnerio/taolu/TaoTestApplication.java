/*
 * Runs the app's own startup unchanged, once the application info names an existing native library
 * folder.
 */
package top.selnerio.taolu;

import java.io.File;

import top.selnerio.taolu.application.TaoApplication;

/**
 * The app under Robolectric: TaoApplication as it is, after filling in what Robolectric leaves
 * unset on the device side. Fresco's SoLoader reads the app's native library folder, which
 * Robolectric leaves null.
 */
public class TaoTestApplication extends TaoApplication {

    @Override
    public void onCreate() {
        // The folder is set only when none is given, and it is created under the cache dir before
        // super.onCreate can read it.
        if (getApplicationInfo().nativeLibraryDir == null) {
            File dir = new File(getCacheDir(), "lib");
            dir.mkdirs();
            getApplicationInfo().nativeLibraryDir = dir.getPath();
        }
        super.onCreate();
    }
}
