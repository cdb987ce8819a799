package com.google.android.apps.plus.mediapicker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountStore;
import unnamed.CameraFileProvider;
import unnamed.ComponentRegistry;
import unnamed.MediaPickerCameraCardMixin;
import unnamed.MediaPickerRootFragment;
import unnamed.SelectedMedia;

/**
 * The picker lists the device's photos, and a tapped one comes back to the screen that opened it.
 * The picker's camera card sends a photo capture to a new file of the app's camera folder, which the
 * camera app finds through the uri that the app shares (CameraFileProvider).
 */
@RunWith(RobolectricTestRunner.class)
public class MediaPickerActivityTest {
  @Test
  public void aTappedPhotoOfTheDeviceComesBack() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    File photo = File.createTempFile("harbor", ".jpg");
    photo.deleteOnExit();
    javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 6, 1), "jpg", photo);
    // As the launcher gives them: -Dlaunch.photos, and -Dlaunch.allow for reading them.
    System.setProperty("launch.photos", photo.getPath());
    try {
      com.google.android.apps.plus.launch.HostMediaStore.setUp();
    } finally {
      System.clearProperty("launch.photos");
    }
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
    int accountId = ComponentRegistry.get(context, AccountStore.class)
        .addAccount("me@example.com", "1234").putString("gaia_id", "1234").commit();
    MediaPickerActivity activity = Robolectric.buildActivity(MediaPickerActivity.class,
        new Intent(context, MediaPickerActivity.class).putExtra("account_id", accountId)).setup().get();
    String title = photo.getName().substring(0, photo.getName().length() - 4);
    View shown = null;
    for (int i = 0; i < 50 && shown == null; i++) {
      ShadowLooper.idleMainLooper();
      shown = find(activity.getWindow().getDecorView(), title);
      Thread.sleep(100);
    }

    shown.performClick();
    for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
      Thread.sleep(100);
      ShadowLooper.idleMainLooper();
    }

    assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    SelectedMedia picked = Shadows.shadowOf(activity).getResultIntent().getParcelableExtra("selected_media");
    assertEquals("image/jpeg", picked.mimeType);
    try (InputStream copy = context.getContentResolver().openInputStream(picked.uri)) {
      assertArrayEquals(Files.readAllBytes(photo.toPath()), copy.readAllBytes());
    }
  }

  /** The view under root whose description is text (a drawn photo), else null. */
  private static View find(View root, String text) {
    if (text.contentEquals(String.valueOf(root.getContentDescription()))) {
      return root;
    }
    for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
      View found = find(((ViewGroup) root).getChildAt(i), text);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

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
