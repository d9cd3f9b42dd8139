package co.cytero.videoapp;

import android.os.Bundle;

import co.cytero.core.BaseActivity;

/**
 * The subscriptions screen's host; the graph gives it the base activity's fields.
 */
public class SubscriptionsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CyteroApplication.getInstance().getAppComponent().inject(this);
    }
}
