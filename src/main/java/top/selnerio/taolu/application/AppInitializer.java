/*
 * Runs one-time library setup for the application it was given; TaoApplication calls initialize
 * from onCreate, after injection.
 */
package top.selnerio.taolu.application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * Starts the libraries the app needs before its first screen: the logger and Fresco's image
 * pipeline.
 */
public class AppInitializer {

    private final TaoApplication application;

    public AppInitializer(TaoApplication application) {
        this.application = application;
    }

    public void initialize() {
        Logger.addLogAdapter(new AndroidLogAdapter());
        // Fresco must be initialized before any drawee view is inflated, so this runs before any
        // activity starts.
        Fresco.initialize(application);
    }
}
