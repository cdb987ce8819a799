/*
 * Starts PlatformBugActivity with an error type extra and checks that the first child of the
 * content view, a TextView, contains that error type.
 */
package com.google.android.libraries.stitch.incompat;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The screen shown in place of the app names the platform bug that its marker found. */
@RunWith(RobolectricTestRunner.class)
public class PlatformBugActivityTest {

    @Test
    public void theFoundBugIsNamed() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlatformBugActivity.class)
                .putExtra("extra_error_type", "missing_libraries");
        PlatformBugActivity activity =
                Robolectric.buildActivity(PlatformBugActivity.class, intent).setup().get();

        // The cast requires the message view to be the first direct child of android.R.id.content.
        TextView message = (TextView) ((android.view.ViewGroup)
                activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(message.getText().toString().contains("missing_libraries"));
    }
}
