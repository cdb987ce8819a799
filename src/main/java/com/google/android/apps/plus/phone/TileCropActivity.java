package com.google.android.apps.plus.phone;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.views.PhotoView;

import unnamed.BannerPhoto;
import unnamed.BaseActivity3;

/**
 * Crops a banner photo (extra "photo_ref", built by IntentFactory.createTileCropRequest): the photo
 * is panned and zoomed under a banner-shaped frame (16 by 9, as cover images are asked for), and
 * OK returns the framed part as "coordinates", fractions of the photo's width and height, which is
 * what CropAndSavePhotoTask cuts out. Cancel, or a photo that has not loaded, returns
 * RESULT_CANCELED.
 */
public final class TileCropActivity extends BaseActivity3 {
    private PhotoView photoView;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BannerPhoto photo = (BannerPhoto) getIntent().getParcelableExtra("photo_ref");

        photoView = new PhotoView(this);
        photoView.enableImageTransforms(true);
        photoView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom,
                    int oldLeft, int oldTop, int oldRight, int oldBottom) {
                setCropFrame(right - left, bottom - top);
            }
        });
        if (photo != null) {
            photoView.init(new MediaRef(photo.ownerId, photo.photoId, photo.url, photo.uri), false);
        }

        Button cancel = new Button(this);
        cancel.setText(R.string.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });
        Button ok = new Button(this);
        ok.setText(R.string.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RectF coordinates = getCoordinates();
                if (coordinates == null) {
                    setResult(Activity.RESULT_CANCELED);
                } else {
                    setResult(Activity.RESULT_OK, new Intent().putExtra("coordinates", coordinates));
                }
                finish();
            }
        });
        LinearLayout buttons = new LinearLayout(this);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, -2, 1f));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, -2, 1f));

        FrameLayout root = new FrameLayout(this);
        root.addView(photoView, new FrameLayout.LayoutParams(-1, -1));
        root.addView(buttons, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        setContentView(root);
    }

    /** Frames the view's full width at 16 by 9 (less where the view is too low), centred. */
    private void setCropFrame(int width, int height) {
        int frameHeight = Math.min(height, width * 9 / 16);
        int top = (height - frameHeight) / 2;
        photoView.cropRect.set(0, top, width, top + frameHeight);
        photoView.hasCropRect = true;
        photoView.updateBounds(false);
    }

    /** The framed part of the photo, in fractions of its size, or null before it is shown. */
    private RectF getCoordinates() {
        Drawable drawable = photoView.getDrawable();
        Matrix inverse = new Matrix();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0
                || drawable.getIntrinsicHeight() <= 0
                || !photoView.getImageMatrix().invert(inverse)) {
            return null;
        }
        RectF frame = new RectF(photoView.cropRect);
        inverse.mapRect(frame);
        float width = drawable.getIntrinsicWidth();
        float height = drawable.getIntrinsicHeight();
        return new RectF(Math.max(0f, frame.left / width), Math.max(0f, frame.top / height),
                Math.min(1f, frame.right / width), Math.min(1f, frame.bottom / height));
    }

    @Override
    protected final void onStart() {
        super.onStart();
        photoView.onStart();
    }

    @Override
    protected final void onStop() {
        photoView.onStop();
        super.onStop();
    }

    @Override
    protected final void onDestroy() {
        photoView.destroy();
        super.onDestroy();
    }
}
