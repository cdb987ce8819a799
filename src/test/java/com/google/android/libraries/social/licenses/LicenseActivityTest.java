/*
 * Checks that LicenseActivity, started with a title and a long text in its intent, shows that
 * title and brings its scroll view back to the same top line after the activity is recreated. A
 * helper turns the scroll view's vertical offset into a line index of the text view's layout, so
 * the test sets and checks the position in lines rather than pixels.
 */
package com.google.android.libraries.social.licenses;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** A license's text keeps the place that was read across a restart of the screen. */
@RunWith(RobolectricTestRunner.class)
public class LicenseActivityTest {

    /**
     * Takes the text view's direct parent as the scroll view, so the text must sit directly inside
     * a ScrollView. getLineForVertical maps the scroll offset to the line shown at the top edge.
     */
    private static int lineAtTop(LicenseActivity activity) {
        TextView text = activity.findViewById(2131428332);
        ScrollView scroll = (ScrollView) text.getParent();
        return text.getLayout().getLineForVertical(scroll.getScrollY());
    }

    @Test
    public void theReadPlaceIsKeptAcrossARestart() {
        Application app = RuntimeEnvironment.getApplication();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 300; i++) {
            text.append("Line ").append(i).append('\n');
        }
        Intent intent = new Intent(app, LicenseActivity.class)
                .putExtra(LicenseActivity.EXTRA_TITLE, "Some library")
                .putExtra(LicenseActivity.EXTRA_TEXT, text.toString());
        ActivityController<LicenseActivity> controller =
                Robolectric.buildActivity(LicenseActivity.class, intent).setup();
        TextView shown = controller.get().findViewById(2131428332);
        ((ScrollView) shown.getParent()).scrollTo(0, shown.getLayout().getLineTop(120));
        assertEquals(120, lineAtTop(controller.get()));

        // recreate runs the save and restore path. Idling the main looper lets work posted during
        // the restore run before the position is read again.
        controller.recreate();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Some library", controller.get().getTitle().toString());
        assertEquals(120, lineAtTop(controller.get()));
    }
}
