/*
 * Attaches a ComposeBox to a window, detaches it and attaches it again. It counts calls to the
 * box's draftSource to check that the draft is applied on the first attach only.
 */
package com.google.android.libraries.social.sharekit.comments;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComposeBoxTest {

  @Test
  public void draftIsAppliedOnceWhenTheBoxIsShown() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    FrameLayout root = new FrameLayout(activity);
    activity.setContentView(root);
    ComposeBox box = new ComposeBox(activity);
    // A one-element array lets the lambda change the count, because captured locals must be
    // effectively final.
    int[] applied = {0};
    box.draftSource = () -> applied[0]++;

    root.addView(box);
    root.removeView(box);
    root.addView(box);

    assertEquals(1, applied[0]);
  }
}
