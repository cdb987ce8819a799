/*
 * Two Robolectric tests of PlusEditorActivity on a generated photo. openEditor writes a 40×30 red
 * PNG into the cache, presets the info-dialog preference, builds the activity from
 * getPlusEditorIntent with its last flag false, and waits until getMasterState is non-null. Each
 * test calls it first and calls shutdownEditorPipeline last. The rotation test clicks rotate, then
 * apply, and decodes the "edit_info" result bytes as EditInfo JSON; it expects the first filter
 * entry's crop-and-rotate angle to be 90. The filter test opens the filter strip, picks its second
 * button, and drags rightward over the preview, expecting the FilterFilmRepresentation's style
 * strength to rise.
 */
package com.google.android.apps.plus.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.editor.pipeline.FilterFilmRepresentation;
import com.google.android.apps.plus.phone.Intents;
import com.google.api.services.plusi.model.CropAndRotateFilterParams;
import com.google.api.services.plusi.model.EditInfo;
import com.google.api.services.plusi.model.EditInfoJson;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The editor opens a photo: a quarter turn applied comes back as the edit's angle, and a drag over
 * the preview changes the chosen filter.
 */
@RunWith(RobolectricTestRunner.class)
public class PlusEditorActivityTest {

    /**
     * Returns an editor whose master state is set, or fails its assertion after at most 500 sleeps
     * of 10 ms (about 5 seconds) plus looper time.
     */
    private PlusEditorActivity openEditor() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // commit() stores the flag synchronously, before the activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("editor", 0).edit()
                .putBoolean("non_destructive_info_dialog_shown", true).commit();
        MediaRef ref = new MediaRef(null, 0L, null, Uri.fromFile(photo), MediaRef.MediaType.IMAGE);
        Intent intent = Intents.getPlusEditorIntent(RuntimeEnvironment.getApplication(), null, ref,
                null, null, null, false);
        PlusEditorActivity activity =
                Robolectric.buildActivity(PlusEditorActivity.class, intent).setup().get();
        // Each pass sleeps 10 ms so the editor's background work can advance, then drains the main
        // looper where that work posts its results.
        for (int i = 0; i < 500 && activity.getMasterState() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(activity.getMasterState());
        // A final drain runs anything that was posted alongside the master state.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void aRotationAppliedIsReturnedAsTheEditAngle() throws Exception {
        PlusEditorActivity activity = openEditor();

        activity.findViewById(R.id.plus_editor_rotate).performClick();
        // Apply is looked up inside save_panel, so the button under that panel is the one that is
        // clicked.
        activity.findViewById(R.id.save_panel).findViewById(R.id.plus_editor_apply).performClick();

        // Applying must finish the activity with RESULT_OK and put the serialized edit into the
        // result intent.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        byte[] bytes = Shadows.shadowOf(activity).getResultIntent().getByteArrayExtra("edit_info");
        EditInfo info = (EditInfo) EditInfoJson.getInstance().fromByteArray(bytes);
        // Only the first entry of filterParams is read; one click of rotate must yield an angle of
        // 90.
        CropAndRotateFilterParams crop = info.editList.filterParams.get(0).cropAndRotateParamsExt;
        assertEquals(90f, crop.angle, 0f);
        activity.shutdownEditorPipeline();
    }

    @Test
    public void aDragAcrossThePreviewRaisesTheChosenFiltersStrength() throws Exception {
        PlusEditorActivity activity = openEditor();
        activity.findViewById(R.id.plus_editor_open_filters).performClick();
        ShadowLooper.idleMainLooper();
        ViewGroup filters = (ViewGroup) activity.findViewById(R.id.filters_container_port)
                .findViewById(R.id.plus_editor_filters);
        ((FilterButton) filters.getChildAt(1)).doClick();
        ShadowLooper.idleMainLooper();
        FilterFilmRepresentation film =
                (FilterFilmRepresentation) activity.getMasterState().getCurrentFilter();
        // The strength is read before the drag, so the check is relative and does not depend on
        // the filter's default value.
        int before = film.getStyleStrength();

        View preview = activity.findViewById(R.id.plus_editor_preview);
        // All events share downTime t and step eventTime by 10 ms. The finger goes down at x 10,
        // moves to 60 and then 200 with y near 12, and lifts at 200, a drag of 190 pixels to the
        // right.
        long t = SystemClock.uptimeMillis();
        preview.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        preview.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 12, 0));
        preview.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 200, 12, 0));
        preview.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 200, 12, 0));

        // The same film object is read again, so the drag must change this representation in place
        // rather than replace it.
        assertTrue(film.getStyleStrength() > before);
        activity.shutdownEditorPipeline();
    }
}
