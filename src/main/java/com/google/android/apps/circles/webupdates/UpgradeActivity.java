/*
 * Shows a two-button screen that asks the user to upgrade: the first button opens a service URL,
 * built from the web-updates base URL, in an ACTION_VIEW activity, and the second just closes the
 * screen. getIntent builds a launch intent that can start from a receiver. It clears the whole
 * task on platforms that support that, and otherwise clears down to an existing instance. finish
 * mirrors that split by moving the task to the back when clear-task is unavailable.
 */
package com.google.android.apps.circles.webupdates;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.google.android.apps.plus.R;

import java.util.Locale;

public class UpgradeActivity extends Activity implements View.OnClickListener {

    /**
     * Same value as the platform constant; it is added to intents only when the running platform
     * is Honeycomb (API 11) or later.
     */
    private static final int FLAG_ACTIVITY_CLEAR_TASK = 0x00008000; // added in API 11
    private static final boolean FLAG_ACTIVITY_CLEAR_TASK_SUPPORTED =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;

    static Intent getIntent(Context context) {
        final Intent intent = new Intent(context, UpgradeActivity.class);
        // Needed when starting the activity from a non-activity context
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (FLAG_ACTIVITY_CLEAR_TASK_SUPPORTED) {
            // Start with a fresh task. Requires API 11.
            intent.addFlags(FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            // Fall back to clearing activities above an existing instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webupdates_upgrade_activity);
        findViewById(android.R.id.button1).setOnClickListener(this);
        findViewById(android.R.id.button2).setOnClickListener(this);
        onNewIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {}

    private void upgrade() {
        Locale locale = getResources().getConfiguration().locale;
        // Only the path is replaced and a query parameter appended, so the scheme, host and
        // existing query string from getUrl are kept, with type added after them.
        Uri.Builder b = Uri.parse(WebUpdatesClient.getUrl(this, locale)).buildUpon();
        b.path("/app/plus/serviceurl");
        b.appendQueryParameter("type", "android_upgrade");
        Intent intent = new Intent(Intent.ACTION_VIEW, b.build());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case android.R.id.button1:
                upgrade();
                break;
            case android.R.id.button2:
                finish();
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        if (!FLAG_ACTIVITY_CLEAR_TASK_SUPPORTED) {
            // Without clear-task support, move the task to the back once this activity is done.
            moveTaskToBack(true);
        }
    }
}
