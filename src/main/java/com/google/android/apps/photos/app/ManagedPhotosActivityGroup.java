/*
 * Creates a LocalActivityManager and forwards each lifecycle callback to it after the superclass
 * has handled it. The hosted activities' saved states are nested under one key of the group's own
 * state bundle.
 */
package com.google.android.apps.photos.app;

import android.app.LocalActivityManager;
import android.os.Bundle;

/**
 * A managed photos activity that, as the platform's ActivityGroup does, hosts other activities
 * in its own views through its local activity manager, and passes its life on to them.
 */
@SuppressWarnings("deprecation")
public abstract class ManagedPhotosActivityGroup extends ManagedPhotosActivity {
    private static final String STATES_KEY = "android:states";

    private LocalActivityManager mLocalActivityManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The manager is built before super.onCreate, so getLocalActivityManager already returns
        // it during that call. Passing true keeps one hosted activity resumed at a time.
        mLocalActivityManager = new LocalActivityManager(this, true);
        super.onCreate(savedInstanceState);
        // Restores the hosted activities from the bundle saved under STATES_KEY. On a first
        // creation it passes null, so they start fresh.
        mLocalActivityManager.dispatchCreate(
                savedInstanceState != null ? savedInstanceState.getBundle(STATES_KEY) : null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mLocalActivityManager.dispatchResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mLocalActivityManager.dispatchPause(isFinishing());
    }

    @Override
    protected void onStop() {
        super.onStop();
        mLocalActivityManager.dispatchStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLocalActivityManager.dispatchDestroy(isFinishing());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle states = mLocalActivityManager.saveInstanceState();
        // When the manager returns no states the key is left out, and getBundle then yields null
        // on restore.
        if (states != null) {
            outState.putBundle(STATES_KEY, states);
        }
    }

    public LocalActivityManager getLocalActivityManager() {
        return mLocalActivityManager;
    }
}
