/*
 * Shows a pulsing logo and subscribes to the application initializer's state. The first state that
 * is not InProgress decides between an error dialog and MainActivity, which opens in an empty task
 * stack with fade animations. The subscription is disposed in onDestroy.
 */
package co.cytero.tvapp.ui;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;

import co.cytero.core.CoreApplication;
import co.cytero.core.data.ApplicationInitializer;
import co.cytero.tvapp.ui.activity.base.NonRecoverableActivity;
import co.cytero.videoapp.CyteroApplication;
import co.cytero.videoapp.R;
import co.cytero.videoapp.ui.util.AlertHelper;
import co.cytero.videoapp.util.ActivityUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * TV launch screen. Like the phone's splash it waits for the application initializer to leave
 * InProgress and shows the same error dialog; there is no consent step on TV, so it then opens
 * the TV home.
 */
public class SplashActivity extends NonRecoverableActivity {

    private final CompositeDisposable disposables = new CompositeDisposable();

    public SplashActivity() {
        super(R.layout.activity_splash);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the base activity reports that the task is being recreated, no view or subscription
        // is set up.
        if (isTaskRecreating()) {
            return;
        }
        View logo = findViewById(R.id.logo);
        logo.startAnimation(AnimationUtils.loadAnimation(this, R.anim.pulse));
        // A config setting adds the placeholder background to the logo's parent view.
        if (CoreApplication.Companion.getConfig().getSettings().getShowTvSplashBackground()) {
            ((View) logo.getParent()).setBackgroundResource(R.color.placeholder);
        }

        disposables.add(CyteroApplication.getInstance().getAppComponent().provideApplicationInitializer().getState()
                .filter(state -> !(state instanceof ApplicationInitializer.State.InProgress))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> {
                    if (state instanceof ApplicationInitializer.State.Error) {
                        // The pulse stops so the error dialog sits over a still logo.
                        logo.clearAnimation();
                        AlertHelper.showRequestError(this, ((ApplicationInitializer.State.Error) state).getMessageId());
                    } else {
                        // Any state other than Error opens the home.
                        ActivityUtil.openActivityInEmptyStack(this, MainActivity.class, null,
                                android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }
}
