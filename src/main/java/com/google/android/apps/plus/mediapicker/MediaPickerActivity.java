package com.google.android.apps.plus.mediapicker;

import android.os.Bundle;

import unnamed.AccountHomeComponent;
import unnamed.ActivityComponentManager;
import unnamed.ActivityController;
import unnamed.BaseMediaCardActivity;
import unnamed.EventRegistry;
import unnamed.MediaPickerPresenter;
import unnamed.TikTokActivityPeer;

/**
 * The media picker screen. Its MediaPickerPresenter, built from the activity's component before
 * the activity is created, shows the picker's root fragment for the account, or finishes on an
 * account error. Pickers return their choice through setResult (see ActivityResultHandler case 8).
 */
public final class MediaPickerActivity extends BaseMediaCardActivity {
    private MediaPickerPresenter peer;

    @Override
    protected ActivityComponentManager createComponent() {
        return TikTokActivityPeer.forActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (peer == null) {
            AccountHomeComponent component = (AccountHomeComponent) generatedComponent();
            peer = new MediaPickerPresenter(this,
                    (EventRegistry) component.eventRegistryProvider.get(),
                    (ActivityController) component.activityControllerProvider.get());
        }
        super.onCreate(savedInstanceState);
    }
}
