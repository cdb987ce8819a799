/*
 * Photo one-up variant whose up stack is just the parent activity intent and which turns saving
 * off.
 */
package com.google.android.apps.plus.phone;

import unnamed.UpStackBuilder;

public class HostStreamPhotoOneUpActivity extends HostPhotoOneUpActivity {

    @Override
    protected final void buildUpStack(UpStackBuilder loaderList) {
        loaderList.addIntent(getParentActivityIntent());
    }

    @Override
    public final boolean isSaveEnabled() {
        return false;
    }
}
