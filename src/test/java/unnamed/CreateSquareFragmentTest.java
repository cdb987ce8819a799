/*
 * Drives the square creation screen against a local FrontendServer. It types a name into the form
 * and presses the form's last button. It then waits for the activity to start the new square's
 * stream screen for the same account with square id sq1, and to finish. The server's base URL
 * reaches ClientFactory through a system property that is cleared in finally, so later tests don't
 * keep pointing at a closed server.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.apps.plus.squares.impl.create.CreateSquareActivity;
import com.google.android.apps.plus.squares.stream.MaterialSquareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import unnamed.server.FrontendServer;

/** The square creation form: Create makes the square on the server, then the new square's members open. */
@RunWith(RobolectricTestRunner.class)
public class CreateSquareFragmentTest {

    @Test
    public void createOpensTheNewSquare() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AccountStore store = ComponentRegistry.get(app, AccountStore.class);
        // The account is added, then its info is marked logged in with a second commit.
        int id = store.addAccount("squares@example.com", "2001").commit();
        store.getAccountInfo(id).putBoolean("logged_in", true).commit();
        // try-with-resources closes the server when the block ends, even when an assertion fails.
        try (FrontendServer server = FrontendServer.start()) {
            System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
            Intent intent = new Intent(app, CreateSquareActivity.class).putExtra("account_id", id);
            CreateSquareActivity activity =
                    Robolectric.buildActivity(CreateSquareActivity.class, intent).setup().get();
            // The form is the first fragment's root view; the two lines below take its first child
            // as the name field and its last child as the create button.
            ViewGroup form = (ViewGroup) activity.getSupportFragmentManager().getFragments().get(0).getView();
            ((EditText) form.getChildAt(0)).setText("Bird watchers");
            ((Button) form.getChildAt(form.getChildCount() - 1)).performClick();

            ShadowActivity shadow = shadowOf(activity);
            Intent started = null;
            // The task runs on a background thread; its result comes back on the main looper.
            for (int i = 0; i < 250 && started == null; i++) {
                // At most 250 rounds of 20 ms, about five seconds; each round idles the main
                // looper and then looks for a started activity.
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
                started = shadow.getNextStartedActivity();
            }
            // Null here means no activity started within the wait.
            assertNotNull(started);
            // A new square opens on its own stream screen.
            assertEquals(MaterialSquareActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(id, started.getIntExtra("account_id", -1));
            // The new square's id is read back from the square_stream_arguments extra, parsed as
            // SquareStreamArgs.
            assertEquals("sq1", ((SquareStreamArgs) IntentUtils.getProto(started.getExtras(),
                    "square_stream_arguments", SquareStreamArgs.DEFAULT_INSTANCE,
                    ExtensionRegistry.getInstance())).squareId);
            assertTrue(activity.isFinishing());
        } finally {
            System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
        }
    }
}
