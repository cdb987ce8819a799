/*
 * Hosts a profile fragment and acts as its ProfileLayoutProvider. addFragmentArguments turns the
 * intent's person_id into a gaia id argument for the fragment. onAttachBinder registers action and
 * circle helpers on the binder. The two layout getters measure the screen once and keep the result
 * in fields. The action bar shows an up affordance.
 */
package com.google.android.apps.plus.phone;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import unnamed.AccountUtils;
import com.google.android.apps.plus.analytics.OzViews;
import unnamed.AvatarUtils;
import unnamed.BaseHostActivity;
import unnamed.DebugFlag;
import unnamed.DebugFlagBuilder;
import unnamed.HostActionBar;
import unnamed.Fragment;
import unnamed.OneProfileFragment;
import unnamed.ProfileActionsHelper;
import unnamed.ProfileCirclesHelper;
import unnamed.ProfileLayoutProvider;

public class OneProfileActivity extends BaseHostActivity
        implements ProfileLayoutProvider {
    /**
     * -1 marks the value as not yet computed; the first getContentHeight call fills it and later
     * calls reuse it.
     */
    private int contentHeight = -1;
    /**
     * Uses the same -1 marker, filled by the first getTopOffset call.
     */
    private int statusBarHeight = -1;
    private DebugFlag addToCirclesButton;

    @Override
    protected final Fragment createDefaultFragment() {
        return new OneProfileFragment();
    }

    @Override
    public final OzViews getAnalyticsView() {
        return OzViews.STREAM_VIEW;
    }

    @Override
    protected final void onAttachBinder(Bundle bundle) {
        super.onAttachBinder(bundle);
        // Both helpers share this activity's lifecycle and are bound by class, so other components
        // can fetch these same instances from the binder.
        getBinder().bind(ProfileActionsHelper.class, new ProfileActionsHelper(this, lifecycle));
        getBinder().bind(ProfileCirclesHelper.class, new ProfileCirclesHelper(this, lifecycle));

        this.addToCirclesButton = new DebugFlagBuilder("debug.plus.gcore_add_to_circles_button").build();
        DebugFlag addToCirclesButton = this.addToCirclesButton;
    }

    @Override
    public final void addFragmentArguments(Bundle bundle) {
        super.addFragmentArguments(bundle);

        String personId = getIntent().getStringExtra("person_id");
        // The gaia id is added only when person_id is non-empty and getGaiaId also returns a
        // non-empty string; otherwise the bundle gets no extra_gaia_id key.
        if (!TextUtils.isEmpty(personId)) {
            String gaiaId = AccountUtils.getGaiaId(personId);
            if (!TextUtils.isEmpty(gaiaId)) {
                bundle.putString("extra_gaia_id", gaiaId);
            }
        }
    }

    @Override
    public final void onPrepareActionBar(HostActionBar actionBar) {
        super.onPrepareActionBar(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public final int getTopOffset() {
        if (statusBarHeight == -1) {
            statusBarHeight = AvatarUtils.getStatusBarHeight(this);
        }
        return statusBarHeight;
    }

    // Screen height minus the status bar and the tab strip, computed once.
    @Override
    public final int getContentHeight() {
        if (contentHeight == -1) {
            int pageHeight = AvatarUtils.getDisplayMetrics(this).heightPixels;
            int statusBarHeight = AvatarUtils.getStatusBarHeight(this);
            int tabStripHeight = AvatarUtils.getTabStripHeight(this);
            // The local statusBarHeight is looked up again rather than read from the getTopOffset
            // cache. Example: a 1920-pixel screen, a 75-pixel status bar and a 144-pixel tab strip
            // give 1701.
            contentHeight = pageHeight - statusBarHeight - tabStripHeight;
        }
        return contentHeight;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        DebugFlag addToCirclesButton = this.addToCirclesButton;
        super.onActivityResult(requestCode, resultCode, data);
    }
}
