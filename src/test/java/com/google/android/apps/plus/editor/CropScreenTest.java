/*
 * Robolectric test that the editor intent, built with its last flag true, opens PlusCropActivity
 * on its crop. It writes a 40×30 red PNG into the cache directory, sets the "editor" preference
 * non_destructive_info_dialog_shown to true, builds the activity, and waits for its master state.
 * It then checks that the preview container holds a Crop fragment, that the panel container holds
 * a CropPanel, and that the save panel is invisible. The editor pipeline is shut down at the end.
 */
package com.google.android.apps.plus.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.phone.Intents;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The crop screen is the photo editor opened straight on its crop, with the crop's panel. */
@RunWith(RobolectricTestRunner.class)
public class CropScreenTest {
    @Test
    public void cropScreenOpensOnTheCrop() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File photo = new File(app.getCacheDir(), "crop.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // commit() writes synchronously, so the flag is stored before the activity is built.
        app.getSharedPreferences("editor", 0).edit().putBoolean("non_destructive_info_dialog_shown", true).commit();
        MediaRef ref = new MediaRef(null, 0L, null, Uri.fromFile(photo), MediaRef.MediaType.IMAGE);
        PlusCropActivity activity = Robolectric.buildActivity(PlusCropActivity.class,
                Intents.getPlusEditorIntent(app, null, ref, null, null, null, true)).setup().get();

        // The photo is read on the editor's own thread; its result comes back to the main looper.
        long deadline = System.currentTimeMillis() + 10000;
        // Polls for up to 10 seconds of wall-clock time, draining the main looper so posted
        // results land and yielding so the editor thread can progress. If the deadline passes, the
        // loop just ends and the assertions run against whatever state exists.
        while (activity.getMasterState() == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        // One more drain runs any work that was posted in the same pass that set the master state.
        ShadowLooper.idleMainLooper();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.preview_container) instanceof Crop);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.panel_container) instanceof CropPanel);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.save_panel).getVisibility());
        // Stops the editor's pipeline so its thread does not keep running after the test.
        activity.shutdownEditorPipeline();
    }
}
