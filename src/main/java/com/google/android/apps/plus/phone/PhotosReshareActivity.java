/*
 * Reshare activity variant whose only change is turning saving on.
 */
package com.google.android.apps.plus.phone;

public class PhotosReshareActivity extends ReshareActivity {

    @Override
    public final boolean isSaveEnabled() {
        return true;
    }
}
