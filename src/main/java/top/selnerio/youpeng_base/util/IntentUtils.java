/*
 * Builds an ACTION_SEND text intent aimed at one package and checks it against the package
 * manager, so the caller gets either an intent that can be started or null.
 */
package top.selnerio.youpeng_base.util;

import android.content.Context;
import android.content.Intent;

/**
 * Intent helpers.
 */
public class IntentUtils {

    /**
     * Builds an intent that shares plain text with the app of the given package, or returns null
     * when no activity of that app takes it (for example when the app is not installed). The
     * intent starts a new task, so it can be started from an application context.
     */
    public static Intent buildShareTextIntent(Context context, String packageName, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setPackage(packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // resolveActivity gives null when no activity matches the action, type and package
        // together.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return null;
        }
        return intent;
    }
}
