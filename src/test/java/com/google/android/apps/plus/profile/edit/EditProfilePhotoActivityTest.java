/*
 * Opens the profile-photo editor for a new account and checks how its photo picker is wired. The
 * picker fragment's peer holds a list host whose adapter is the media source. The test checks the
 * source's stream id and that the host, the source and the layout manager share one config and one
 * provider, compared by identity.
 */
package com.google.android.apps.plus.profile.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.Intent;
import com.google.android.apps.plus.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountStore;
import unnamed.CardListHost;
import unnamed.ComponentRegistry;
import unnamed.MediaPickerFragment;
import unnamed.MediaPickerSource;

/** The profile photo editor shows the picker of the device's photos, with the picker's settings. */
@RunWith(RobolectricTestRunner.class)
public class EditProfilePhotoActivityTest {
  @Test
  public void picksFromTheDevicesPhotos() {
    Context context = RuntimeEnvironment.getApplication();
    int accountId = ComponentRegistry.get(context, AccountStore.class)
        .addAccount("me@example.com", "1234").putString("gaia_id", "1234").commit();
    EditProfilePhotoActivity activity = Robolectric.buildActivity(EditProfilePhotoActivity.class,
        new Intent(context, EditProfilePhotoActivity.class).putExtra("account_id", accountId)).setup().get();
    // Runs posted work so the picker fragment is attached before it is looked up.
    ShadowLooper.idleMainLooper();

    MediaPickerFragment picker = (MediaPickerFragment)
        activity.getSupportFragmentManager().findFragmentById(R.id.gallery_picker_fragment_host);
    CardListHost list = (CardListHost) picker.getPeer().source;
    MediaPickerSource photos = (MediaPickerSource) list.adapter;

    assertEquals("media_picker", photos.getStreamId());
    // assertSame checks identity: the source must hold the host's own config object, not an equal
    // copy.
    assertSame(list.config, photos.config);
    assertSame(photos, list.layoutManager.streamProvider);
  }
}
