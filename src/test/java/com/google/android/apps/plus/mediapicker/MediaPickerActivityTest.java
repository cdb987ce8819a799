package com.google.android.apps.plus.mediapicker;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountStore;
import unnamed.CameraFileProvider;
import unnamed.ComponentRegistry;
import unnamed.MediaPickerCameraCardMixin;
import unnamed.MediaPickerRootFragment;

/**
 * The picker's camera card sends a photo capture to a new file of the app's camera folder, which the
 * camera app finds through the uri that the app shares (CameraFileProvider).
 */
@RunWith(RobolectricTestRunner.class)
public class MediaPickerActivityTest {
  @Test
  public void theCameraCardCapturesIntoTheAppsCameraFolder() {
    Context context = RuntimeEnvironment.getApplication();
    int accountId = ComponentRegistry.get(context, AccountStore.class)
        .addAccount("me@example.com", "1234").putString("gaia_id", "1234").commit();
    MediaPickerActivity activity = Robolectric.buildActivity(MediaPickerActivity.class,
        new Intent(context, MediaPickerActivity.class).putExtra("account_id", accountId)).setup().get();
    ShadowLooper.idleMainLooper();
    MediaPickerCameraCardMixin camera = ((MediaPickerRootFragment)
        activity.getSupportFragmentManager().findFragmentById(android.R.id.content)).getPeer().camera;

    Intent capture = camera.createCaptureIntent(1);

    assertEquals("android.media.action.IMAGE_CAPTURE", capture.getAction());
    Uri shared = capture.getParcelableExtra("output");
    assertEquals(context.getPackageName() + ".camera", shared.getAuthority());
    File file = new File(camera.capturedUri.getPath());
    assertEquals(new File(context.getCacheDir(), "camera"), file.getParentFile());
    Robolectric.setupContentProvider(CameraFileProvider.class, shared.getAuthority());
    try (Cursor shown = context.getContentResolver().query(shared, null, null, null, null)) {
      shown.moveToFirst();
      assertEquals(file.getName(), shown.getString(shown.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
    }
  }
}
