package com.google.android.apps.plus.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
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
import org.robolectric.android.controller.ActivityController;

/** The camera roll's selection one-up: the photo's check mark puts it into the selection. */
@RunWith(RobolectricTestRunner.class)
public class PhotoTileSelectionOneUpFragmentTest {

    @Test
    public void theCheckMarkSelectsThePhoto() {
        Context context = RuntimeEnvironment.getApplication();
        EsAccount account = EsAccountsData.insertAccount(context, "100", "ann@example.com", "Ann",
                false);
        String viewId = EsTileData.getCameraRollClusterId("100");
        MediaRef photo = new MediaRef(null, 0, null,
                Uri.parse("content://media/external/images/media/1"), MediaRef.MediaType.IMAGE);
        Intent intent = Intents.newPhotoTileOneUpActivityIntentBuilder(context, account, true)
                .setTargetMediaRef(photo).setViewId(viewId).setMediaSelection(new MediaSelection())
                .build();
        ActivityController<PhotoTileSelectionOneUpActivity> controller =
                Robolectric.buildActivity(PhotoTileSelectionOneUpActivity.class, intent).create();
        PhotoTileSelectionOneUpActivity activity = controller.get();
        // The page of one camera roll photo, with the arguments that the camera roll pager gives.
        Bundle arguments = new Bundle();
        arguments.putParcelable("account", account);
        arguments.putParcelable("photo_ref", photo);
        arguments.putString("view_id", viewId);
        arguments.putString("selection_cluster_id", viewId);
        arguments.putBoolean("selectable", true);
        arguments.putLong("media_attr", 20480);
        PhotoTileSelectionOneUpFragment fragment = new PhotoTileSelectionOneUpFragment();
        fragment.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        controller.start().postCreate(null).resume();
        shadowOf(Looper.getMainLooper()).idle();

        SelectablePhotoView view = (SelectablePhotoView) fragment.getView()
                .findViewById(R.id.background);
        view.layout(0, 0, 480, 800);
        view.draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
        float density = context.getResources().getDisplayMetrics().density;
        float x = 480 - 26 * density;
        float y = 26 * density;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));

        MediaSelection selected = shadowOf(activity).getResultIntent()
                .getParcelableExtra("photo_picker_selected");
        assertEquals(1, selected.getTotalCount());
        assertEquals(photo, selected.get(viewId, photo).getMediaRef());
    }
}
