/*
 * Hosts the app's navigation. On first creation it adds a NavHostFragment built from the graph,
 * and from then on back presses go to that host's controller before the activity itself. It also
 * serves injectors to its fragments and reports resume, pause and finish to the analytics and
 * statistics recorders.
 */
package top.selnerio.taolu;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;
import top.selnerio.taolu.application.AppConfig;
import top.selnerio.taolu.binding2.ActivitySize;
import top.selnerio.taolu.model.analytics.StatisticRecorder;
import top.selnerio.taolu.ui.base.BaseActivity;

/**
 * The app's one screen host: the navigation graph (res/xml/nav_graph) in
 * my_nav_host_fragment, starting at the main screen. It injects the fragments.
 */
public class MainActivity extends BaseActivity implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> androidInjector;

    @Inject
    AppConfig userSession;

    @Inject
    ActivitySize taoluRepository;

    @Inject
    StatisticRecorder tracker;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate, so whatever it prepares is in place before the base
        // activity's creation runs.
        onPreCreate();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        taoluRepository.measure(this);
        // On recreation the fragment manager restores the host fragment itself, so adding it again
        // would stack a second host.
        if (savedInstanceState == null) {
            // commitNow attaches the host at once, so findNavController in onBackPressed can find
            // it.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.my_nav_host_fragment, NavHostFragment.create(R.xml.nav_graph))
                    .commitNow();
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return androidInjector;
    }

    @Override
    public void onBackPressed() {
        NavController controller = Navigation.findNavController(this, R.id.my_nav_host_fragment);
        // popBackStack returns false at the start destination, and only then does the default back
        // handling run, which finishes the activity.
        if (!controller.popBackStack()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // The template being watched when the app closes is saved with the statistics.
        if (isFinishing()) {
            tracker.endStatistic();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK receives activity results only through this forwarding call.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
