package com.google.android.apps.plus.profile.edit;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.google.android.apps.plus.R;

import unnamed.AccountHomeComponent;
import unnamed.ComponentFactory4;
import unnamed.EditProfilePhotoPresenter;
import unnamed.EventRegistry;
import unnamed.InjectableActivity3;
import unnamed.TikTokActivityPeer;

/**
 * Edits the profile photo. Its EditProfilePhotoPresenter, built from the activity's component before
 * the activity is created, shows the editor for the account.
 */
public final class EditProfilePhotoActivity extends InjectableActivity3 {
    private EditProfilePhotoPresenter peer;

    @Override
    protected ComponentFactory4 createComponentManager() {
        return TikTokActivityPeer.forActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (peer == null) {
            AccountHomeComponent component = (AccountHomeComponent) generatedComponent();
            peer = new EditProfilePhotoPresenter(this,
                    (EventRegistry) component.eventRegistryProvider.get());
        }
        super.onCreate(savedInstanceState);
        // The picker's host, which the presenter fills once the account is known.
        FrameLayout host = new FrameLayout(this);
        host.setId(R.id.gallery_picker_fragment_host);
        setContentView(host);
    }
}
