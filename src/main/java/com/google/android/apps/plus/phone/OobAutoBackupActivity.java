/*
 * Screen for the auto-backup step of the out-of-box flow, with a fragment doing the step's own
 * work. The activity binds itself as the OobAutoBackupListener, builds the layout with the header
 * title and adds the fragment once. The fragment's arguments are the intent extras plus a
 * "show_mobile_tos" flag. The action bar buttons are hidden, so continuing, cancelling and going
 * back come in through the listener callbacks.
 */
package com.google.android.apps.plus.phone;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.plus.views.ClientOobActionBar;

import unnamed.ActivityUtils;
import com.google.android.apps.plus.analytics.OzViews;
import unnamed.BaseOobActivity;
import unnamed.OobAutoBackupFragment;
import unnamed.OobAutoBackupListener;
import unnamed.OobIntents;
import unnamed.OobUtils;

public class OobAutoBackupActivity extends BaseOobActivity implements OobAutoBackupListener {
    @Override
    protected final void onInitialize(Bundle paramBundle) {
        super.onInitialize(paramBundle);
        this.binder.bind(OobAutoBackupListener.class, this);
    }

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        ActivityUtils.prepareActivity(this);
        setContentView(2130968882);
        ((TextView) findViewById(2131559453)).setText(getHeader().title);
        // Only on a fresh start: after recreation the fragment manager restores the fragment added
        // earlier, so adding it again would stack a second copy.
        if (paramBundle == null) {
            // A copy of the extras, so the added flag does not change the intent's own extras.
            Bundle localBundle = new Bundle(getIntent().getExtras());
            localBundle.putBoolean("show_mobile_tos", OobIntents.shouldShowMobileTos(getIntent()));
            OobAutoBackupFragment fragment = new OobAutoBackupFragment();
            fragment.setArguments(localBundle);
            fragmentManager.beginTransaction().add(2131559454, fragment).commit();
        }
    }

    @Override
    protected void onPostCreate(Bundle paramBundle) {
        super.onPostCreate(paramBundle);
        ClientOobActionBar localClientOobActionBar = this.actionBar;
        // Both buttons are hidden, so moving on relies on the fragment calling onContinue,
        // onCancel or onBack.
        localClientOobActionBar.primaryButton.setVisibility(View.GONE);
        localClientOobActionBar.secondaryButton.setVisibility(View.GONE);
    }

    @Override
    public final OzViews getPageType() {
        return OzViews.CAMERA_SYNC_VIEW;
    }

    @Override
    protected final String getScreenName() {
        return "Oob/AutoBackup";
    }

    @Override
    public final void onContinue() {
        super.goToNextStep();
    }

    @Override
    public final void onCancel() {
        // Cancelling also moves to the next step, just like onContinue.
        super.goToNextStep();
    }

    @Override
    public final void onBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The out-of-box back handling runs before the default back behaviour.
        OobUtils.handleBack(this, getOobData(), true);
        super.onBackPressed();
    }
}
