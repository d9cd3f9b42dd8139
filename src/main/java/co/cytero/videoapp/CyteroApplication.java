/*
 * Starts the application: on creation it stores itself as a static singleton, prepares the
 * channels and the session, builds the dependency graph with a main disposable, injects its own
 * remote config, and hands the graph to the paywall factory. It then mutes three log tags and
 * records the launch in the session. Other code reaches the graph and the remote settings through
 * the static instance.
 */
package co.cytero.videoapp;

import co.cytero.core.BaseCyteroApplication;
import co.cytero.core.api.model.Channel;
import co.cytero.core.util.DPLog;
import co.cytero.di.AppComponent;
import co.cytero.di.DaggerAppComponent;
import co.cytero.extenstions.rx2.MainDisposable;
import co.cytero.videoapp.data.Session;
import co.cytero.videoapp.paywall.di.PayWallComponentFactory;
import co.cytero.videoapp.remote.config.IRemoteConfig;
import co.cytero.videoapp.remote.config.Settings;
import co.cytero.videoapp.util.LogTags;

import javax.inject.Inject;

public class CyteroApplication extends BaseCyteroApplication {

    private AppComponent appComponent;
    private static CyteroApplication instance;

    public static CyteroApplication getInstance(){
        return instance;
    }

    @Inject IRemoteConfig remoteConfig;

    @Override
    public void onCreate() {
        super.onCreate();

        DPLog.checkpoint(LogTags.LIFECYCLE);

        // getInstance returns null until this line runs, so any caller that runs before onCreate
        // gets null.
        instance = this;

        Channel.initChannels(getResources());
        Session.createInstance(getApplicationContext());

        appComponent = DaggerAppComponent.factory().create(this, new MainDisposable());
        // Injection fills remoteConfig, so getRemoteSettings only works after this call.
        appComponent.inject(this);

        setUpDependencies(appComponent);
        PayWallComponentFactory.INSTANCE.setDependency(appComponent);

        DPLog.ignoreTag(LogTags.WHEEL);
        DPLog.ignoreTag(LogTags.WHEEL_EVEN_DYNAMICS);
        DPLog.ignoreTag(LogTags.NAVIGATION_DRAWER);

        // Relies on Session.createInstance having run earlier in this method.
        Session.getInstance().trackApplicationLaunched();
    }


    private void setUpDependencies(AppComponent appComponent) {
        // Forces early creation of the screen analytics
        appComponent.provideScreenAnalytics();
    }


    public AppComponent getAppComponent() {
        return appComponent;
    }

    public Settings getRemoteSettings(){
        return remoteConfig.getData();
    }
}
