/*
 * Registers the receiver for a test action, broadcasts a crash described by extras, and then polls
 * the log under the SilentFeedback tag for the report text. The report must hold the category in
 * brackets, the exception as class and message joined by a colon, and the throwing line written as
 * :42).
 */
package com.google.android.libraries.social.silentfeedback.impl;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.apps.plus.launch.HostDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** A crash handed to the silent feedback receiver is sent as a report through the feedback queue. */
@RunWith(RobolectricTestRunner.class)
public class SilentFeedbackReceiverTest {
    /**
     * Every extra key is this prefix followed by the field name.
     */
    private static final String EXTRA = "com.google.android.libraries.social.silentfeedback.SilentFeedbackReceiver.";

    @Test
    public void crashIsSentWithItsExceptionAndCategory() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        HostDevice.setUp(context);
        context.registerReceiver(new SilentFeedbackReceiver(), new IntentFilter("test.CRASH"),
                Context.RECEIVER_NOT_EXPORTED);

        context.sendBroadcast(new Intent("test.CRASH").setPackage(context.getPackageName())
                .putExtra(EXTRA + "exceptionClass", "java.lang.IllegalStateException")
                .putExtra(EXTRA + "exceptionMessage", "boom")
                .putExtra(EXTRA + "throwingLine", 42)
                .putExtra(EXTRA + "categoryTag", "stream"));
        ShadowLooper.idleMainLooper();

        String sent = null;
        // Each pass keeps the last log item under the tag, for up to 100 passes 20 ms apart,
        // because the report can be written after the broadcast has been handled.
        for (int i = 0; i < 100 && sent == null; i++) {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SilentFeedback")) {
                sent = item.msg;
            }
            Thread.sleep(20);
        }
        // The message argument shows the logged text when the check fails.
        assertTrue(sent, sent != null && sent.contains("[stream]")
                && sent.contains("java.lang.IllegalStateException: boom") && sent.contains(":42)"));
    }
}
