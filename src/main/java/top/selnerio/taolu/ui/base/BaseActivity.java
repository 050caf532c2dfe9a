/*
 * Base activity whose only added behavior is running Android Dagger injection for the subclass
 * when onPreCreate is called.
 */
package top.selnerio.taolu.ui.base;

import android.support.v7.app.AppCompatActivity;

import dagger.android.AndroidInjection;

/**
 * Base of the app's activities.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Injects the fields of this activity; call it in onCreate before super.onCreate.
     */
    protected void onPreCreate() {
        AndroidInjection.inject(this);
    }
}
