/*
 * Derives every server address from two system properties, which are read on each call, so a
 * property changed at run time affects the next url built. Each page url appends a fixed path to
 * the server base, and startFeedback opens one of them in a browser.
 */
package top.selnerio.taolu.application;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Where the app's server and statistics collector are, and the web pages it opens there.
 * <p>
 * The server is set with the system property {@code taolu.server} (default
 * {@code http://127.0.0.1:8080/}), the collector with {@code taolu.collector} (default: the
 * server).
 */
public class AppConfig {

    private static final String SERVER_PROPERTY = "taolu.server";
    private static final String COLLECTOR_PROPERTY = "taolu.collector";
    private static final String DEFAULT_SERVER = "http://127.0.0.1:8080/";

    private final Application application;

    public AppConfig(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    /**
     * Base URL of the server's API, ending in "/".
     */
    public static String getServerUrl() {
        // withSlash adds the slash only when it is missing, so "…/api" becomes "…/api/" and
        // "…/api/" stays as it is.
        return withSlash(System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER));
    }

    /**
     * Base URL of the statistics collector, ending in "/".
     */
    public static String getCollectorUrl() {
        // When taolu.collector is unset, the default is the server url after it has been
        // normalised, so both point to the same base.
        return withSlash(System.getProperty(COLLECTOR_PROPERTY, getServerUrl()));
    }

    /**
     * The web page of one template, the one that shares link to.
     */
    public static String buildTaoluWebUrl(long templateId) {
        // Example: templateId 42 gives the server base followed by web/template/42; the base's
        // trailing slash keeps the two parts from running together.
        return getServerUrl() + "web/template/" + templateId;
    }

    public static String getHomePageUrl() {
        return getServerUrl() + "web/home";
    }

    public static String getTiangouUrl() {
        return getServerUrl() + "web/tiangou";
    }

    public static String getFeedbackUrl() {
        return getServerUrl() + "web/feedback";
    }

    /**
     * Opens the feedback page in the browser.
     */
    public static void startFeedback(Application application) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getFeedbackUrl()));
        // Starting an activity from the application context rather than an activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            application.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No browser: nothing opens.
        }
    }

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
