/*
 * Opens one local image of a selection and taps the check mark area of its SelectablePhotoView. It
 * then reads back the MediaSelection that the activity sets as its result. The photo is a MediaRef
 * holding only a local content URI, and the selection starts empty. The tap is sent as raw down
 * and up events at a point derived from the display density.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.MediaSelection;
import com.google.android.apps.plus.views.SelectablePhotoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** One photo of a selection on its own: its check mark puts it into the selection handed back. */
@RunWith(RobolectricTestRunner.class)
public class HostPhotoSelectionOneUpActivityTest {

    @Test
    public void theCheckMarkSelectsThePhoto() {
        Context context = RuntimeEnvironment.getApplication();
        EsAccount account = EsAccountsData.insertAccount(context, "100", "one@example.com", "One",
                false);
        // The photo has no owner, id or remote url, only a local image URI ending in 7, and the
        // result is compared by that URI.
        MediaRef photo = new MediaRef(null, 0, null,
                Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7"),
                MediaRef.MediaType.IMAGE);
        // The selection passed in is empty, so the single item in the result can only come from
        // the tap.
        Intent intent = new Intent(context, HostPhotoSelectionOneUpActivity.class)
                .putExtra("account", account).putExtra("photo_ref", photo)
                .putExtra("selectable", true).putExtra("selection_cluster_id", "camera")
                .putExtra("photo_picker_selected", new MediaSelection());
        HostPhotoSelectionOneUpActivity activity =
                Robolectric.buildActivity(HostPhotoSelectionOneUpActivity.class, intent).setup().get();

        SelectablePhotoView view = (SelectablePhotoView) activity.findViewById(R.id.background);
        // The view is laid out and drawn at 480x800 before the tap, so the touch lands on a view
        // with real bounds.
        view.layout(0, 0, 480, 800);
        view.draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
        float density = context.getResources().getDisplayMetrics().density;
        // The tap point lies 26 dp in from the top right corner, which is (454, 26) at density 1
        // and (428, 52) at density 2.
        float x = 480 - 26 * density;
        float y = 26 * density;
        // A down at time 0 and an up 10 ms later at the same point form a tap; the last argument
        // is the meta state.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));

        // The result intent is read while the activity stays open, and the selection comes back
        // under the same key it went in with.
        MediaSelection selected = shadowOf(activity).getResultIntent()
                .getParcelableExtra("photo_picker_selected");
        assertEquals(1, selected.getTotalCount());
        assertEquals(photo.getLocalUri(),
                selected.toArrayList().get(0).getMediaRef().getLocalUri());
    }
}
