/*
 * Runs a FragmentActivity under Robolectric from setup through pause, stop and destroy, checking
 * the lifecycle state at both ends. In between it checks the order in which a back press reaches
 * the registered callbacks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v4.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HostActivityTest {

  @Test
  public void lifecycleFollowsTheActivityAndTheBackKeyGoesToTheLatestCallbackFirst() {
    org.robolectric.android.controller.ActivityController<FragmentActivity> controller =
        Robolectric.buildActivity(FragmentActivity.class).setup();
    FragmentActivity activity = controller.get();
    assertEquals(LifecycleTracer.State.RESUMED, activity.getLifecycle().getCurrentState());

    List<String> asked = new ArrayList<>();
    // A callback's return value decides whether dispatch stops. This one returns the result of
    // add, which is true; the next one returns the negation, which is false.
    activity.getOnBackPressedDispatcher().addCallback(() -> asked.add("first"));
    activity.getOnBackPressedDispatcher().addCallback(() -> !asked.add("second"));
    activity.onBackPressed();
    // The newer callback is asked first. It answers false, so the dispatcher goes on to the older
    // one, which answers true, and the activity does not finish.
    assertEquals(Arrays.asList("second", "first"), asked);
    assertFalse(activity.isFinishing());

    controller.pause().stop().destroy();
    assertEquals(LifecycleTracer.State.DESTROYED, activity.getLifecycle().getCurrentState());
  }
}
