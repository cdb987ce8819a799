/*
 * Shows a CorruptedInstallDialog while this activity is open and logs a corrupted-install event.
 */
package com.google.android.apps.plus.phone;

import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.CorruptedInstallDialog;
import unnamed.EventLogger;

public class CorruptedInstallActivity
extends BaseActivity
{
    public CorruptedInstallActivity()
    {
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // The tag lookup keeps a restored dialog from being shown twice after recreation; the
        // event is logged only on first creation, when there is no saved state.
        if(fragmentManager.findFragmentByTag("dialog") == null)
            (new CorruptedInstallDialog()).show(fragmentManager, "dialog");
        if(bundle == null)
            components.get(EventLogger.class).log("corrupted-install");
    }
}
