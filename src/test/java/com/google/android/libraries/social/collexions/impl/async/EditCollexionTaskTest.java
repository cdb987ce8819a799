/*
 * Checks EditCollexionTask's argument check and the failure result it returns. Each of two tasks
 * pairs the banner URL with one other banner argument, and each must throw
 * IllegalArgumentException without any server configured. A task run against a freshly started
 * FrontendServer must then return a failure whose exception text contains the status 404.
 */
package com.google.android.libraries.social.collexions.impl.async;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ClientFactory;
import unnamed.TaskResult;
import unnamed.server.FrontendServer;

/** An edit names one banner photo at most, and a server that refuses it fails the task. */
@RunWith(RobolectricTestRunner.class)
public class EditCollexionTaskTest {

    @Test
    public void twoBannerPhotosAreRefusedAndARefusedEditFails() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        EditCollexionTask[] conflicting = {
                new EditCollexionTask(0, "x1", "T", null, 2, null, null, "http://u", "p1"),
                new EditCollexionTask(0, "x1", "T", null, 2, null, "key", "http://u", null)};
        for (EditCollexionTask task : conflicting) {
            try {
                task.doInBackground(context);
                // Reached only when no exception was thrown.
                fail();
            } catch (IllegalArgumentException expected) {
            }
        }

        try (FrontendServer server = FrontendServer.start()) {
            System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
            TaskResult result = new EditCollexionTask(0, "x1", "T", "D", 2, null, "key", null,
                    "p1").doInBackground(context);
            assertTrue(TaskResult.isFailure(result));
            // The operation's failure, with the server's status, is handed on.
            assertTrue(String.valueOf(result.exception),
                    String.valueOf(result.exception).contains("404"));
        } finally {
            // Cleared in finally, so a failed assertion cannot leave the property pointing at the
            // closed server.
            System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
        }
    }
}
