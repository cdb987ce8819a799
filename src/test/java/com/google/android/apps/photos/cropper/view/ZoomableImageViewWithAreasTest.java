package com.google.android.apps.photos.cropper.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A drag that starts in an area of the image moves that area, within the image; one outside does not. */
@RunWith(RobolectricTestRunner.class)
public class ZoomableImageViewWithAreasTest {
  @Test
  public void dragInsideAnAreaMovesItAndStaysInTheImage() {
    ZoomableImageViewWithAreas view = new ZoomableImageViewWithAreas(RuntimeEnvironment.getApplication());
    view.setScaleType(ImageView.ScaleType.FIT_XY);
    view.setImageDrawable(new BitmapDrawable(view.getResources(),
        Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)));
    view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
    view.layout(0, 0, 200, 200);
    view.draw(new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)));
    RectF area = new RectF(0.1f, 0.1f, 0.5f, 0.5f);
    view.getAreaManager().areas.add(area);

    MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 60, 60, 0);
    view.onDown(down);
    // The gesture detector gives the old position less the new: a drag of 20 px right and down.
    assertTrue(view.onScroll(down, down, -20, -20));
    assertEquals(0.2f, area.left, 0.001f);
    assertEquals(0.6f, area.bottom, 0.001f);
    // A far drag stops at the image's edge.
    view.onScroll(down, down, -400, 0);
    assertEquals(1f, area.right, 0.001f);
    view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 60, 60, 0));

    MotionEvent outside = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 190, 0);
    view.onDown(outside);
    view.onScroll(outside, outside, -20, 0);
    assertEquals(1f, area.right, 0.001f);
    assertFalse(area.left < 0.5f);
  }
}
