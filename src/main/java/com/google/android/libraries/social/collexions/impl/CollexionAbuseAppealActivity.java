/*
 * Hosts the abuse appeal screen by passing the launching intent's extras, unchanged, as the
 * arguments of one AbuseAppealFragment. The constructor binds a lifecycle helper into the binder.
 * onCreate then requires extras, inflates the layout and places the fragment in its container.
 */
package com.google.android.libraries.social.collexions.impl;

import android.support.v4.app.FragmentManager;
import android.os.Bundle;

import unnamed.AbuseAppealFragment;
import unnamed.ActivityLifecycleHelper;
import unnamed.BinderFragmentActivity;
import unnamed.Fragment;

public final class CollexionAbuseAppealActivity extends BinderFragmentActivity {
    public CollexionAbuseAppealActivity() {
        ActivityLifecycleHelper component = new ActivityLifecycleHelper(this, lifecycle);
        binder.bind(ActivityLifecycleHelper.class, component);
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle extras = getIntent().getExtras();
        // Missing extras fail fast, because the fragment's arguments come only from them.
        if (extras == null) {
            throw new IllegalArgumentException("CollexionAbuseAppealActivity called without passing extras.");
        }
        setContentView(2130968702);
        setTitle(null);
        FragmentManager fragmentManager = this.fragmentManager;
        // Only add the appeal fragment once; it is restored on configuration changes.
        if (fragmentManager.findFragmentById(2131690063) == null) {
            Fragment fragment = new AbuseAppealFragment();
            fragment.setArguments(extras);
            fragmentManager.beginTransaction().add(2131690063, fragment).commit();
        }
    }
}
