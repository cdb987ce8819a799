/*
 * Robolectric test that tapping the check mark on the camera roll's selection one-up puts the
 * shown photo into the returned selection. OnePhotoStore is registered for the "media" authority,
 * so media store queries see a single image. The test inserts account "100" and builds a one-up
 * intent for that account's camera roll cluster, targeting content id 1 with an empty
 * MediaSelection. It waits for the pager's first fragment, lays out and draws its
 * SelectablePhotoView at 480×800, and taps near the top-right corner. The activity's result intent
 * must then hold a one-item selection whose local URI is the photo's.
 */
package com.google.android.apps.plus.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsTileData;
import com.google.android.apps.plus.content.MediaSelection;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.phone.PhotoTileSelectionOneUpActivity;
import com.google.android.apps.plus.views.SelectablePhotoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The camera roll's selection one-up: the shown photo's check mark puts it into the selection. */
@RunWith(RobolectricTestRunner.class)
public class PhotoTileSelectionOneUpFragmentTest {

    /** The phone's media store, holding one photo (id 1). */
    public static class OnePhotoStore extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args,
                String order) {
            // The cursor's columns copy the requested projection, so any projection is accepted;
            // other URIs get an empty cursor with those columns.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Uri.equals compares the whole URI, so only the bare external images URI matches; a
            // query on a child such as the photo's own ".../1" URI returns no rows.
            if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // Every column gets a value: _id gets 1L and each other column gets 1000L. For
                    // example, a projection of {"_id", "x"} yields the row {1L, 1000L}.
                    row[i] = "_id".equals(projection[i]) ? 1L : 1000L;
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void theCheckMarkSelectsTheShownPhoto() throws Exception {
        // "media" is the MediaStore authority, so resolver queries on MediaStore URIs in this test
        // reach OnePhotoStore.
        Robolectric.setupContentProvider(OnePhotoStore.class, "media");
        Context context = RuntimeEnvironment.getApplication();
        EsAccount account = EsAccountsData.insertAccount(context, "100", "ann@example.com", "Ann",
                false);
        // The cluster id is derived from gaia id "100", the same id as the inserted account.
        String viewId = EsTileData.getCameraRollClusterId("100");
        MediaRef photo = new MediaRef(null, 0, null,
                Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"),
                MediaRef.MediaType.IMAGE);
        Intent intent = Intents.newPhotoTileOneUpActivityIntentBuilder(context, account, true)
                .setTargetMediaRef(photo).setViewId(viewId).setMediaSelection(new MediaSelection())
                .build();
        PhotoTileSelectionOneUpActivity activity =
                Robolectric.buildActivity(PhotoTileSelectionOneUpActivity.class, intent).setup().get();
        PhotoTileSelectionOneUpFragment page = null;
        // Up to 200 passes of 10 ms, draining the main looper each time. If no fragment ever
        // appears, page stays null and the getView call below throws a NullPointerException.
        for (int i = 0; i < 200 && page == null; i++) {
            // The store is read off the main thread; the pager's page comes back on it.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            if (!activity.getSupportFragmentManager().getFragments().isEmpty()) {
                // The first fragment in the manager is taken as the page; a fragment of another
                // type there would fail this cast.
                page = (PhotoTileSelectionOneUpFragment)
                        activity.getSupportFragmentManager().getFragments().get(0);
            }
        }

        SelectablePhotoView view = (SelectablePhotoView) page.getView().findViewById(R.id.background);
        // Explicit layout and draw give the view its size and a drawn frame before the tap
        // arrives.
        view.layout(0, 0, 480, 800);
        view.draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
        float density = context.getResources().getDisplayMetrics().density;
        // The tap lands 26 dp in from the right and top edges. At a density of 1.5, for example,
        // that is x = 480 − 39 = 441 and y = 39.
        float x = 480 - 26 * density;
        float y = 26 * density;
        // A down and an up at the same point, 10 ms apart, make a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));

        MediaSelection selected = shadowOf(activity).getResultIntent()
                .getParcelableExtra("photo_picker_selected");
        assertEquals(1, selected.getTotalCount());
        assertEquals(photo.getLocalUri(),
                selected.toArrayList().get(0).getMediaRef().getLocalUri());
    }
}
