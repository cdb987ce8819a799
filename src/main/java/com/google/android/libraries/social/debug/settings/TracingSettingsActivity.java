/*
 * Shows a tracing settings screen with a fixed layout; its settings delegate is created against
 * the activity lifecycle in the constructor.
 */
package com.google.android.libraries.social.debug.settings;

import android.os.Bundle;

import unnamed.BaseActivity3;
import unnamed.TracingSettingsDelegate;

public final class TracingSettingsActivity extends BaseActivity3 {
    public TracingSettingsActivity() {
        new TracingSettingsDelegate(this, this.lifecycle);
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131624126);
    }
}
