package com.google.android.apps.plus.home;

import android.content.Intent;
import android.os.Bundle;

import unnamed.ComponentFactory4;
import unnamed.GatewayIntents;
import unnamed.GeneratedComponentActivity;
import unnamed.TikTokActivityPeer;

/**
 * The app's way back home from outside screens (the browser tabs name it as the app's own screen):
 * it opens the home screen of the account that its intent names ("account_id"), with the intent's
 * other extras, and closes.
 */
public final class TikTokHomeActivity extends GeneratedComponentActivity {
    @Override
    protected ComponentFactory4 createComponentManager() {
        return TikTokActivityPeer.forActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = GatewayIntents.createIntent(this, getIntent().getIntExtra("account_id", -1));
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            extras.remove("account_id");
            intent.putExtras(extras);
        }
        startActivity(intent);
        finish();
    }
}
