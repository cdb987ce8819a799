package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An activity's result reaches the caller that launched for it, or waits for one. */
@RunWith(RobolectricTestRunner.class)
public class TaskRunnable2Test {

  @Test
  public void resultGoesToTheLaunchingCallerElseWaitsRead() {
    ResultRegistry registry = new ResultRegistry();
    registry.bindRcKey(7, "pick");
    List<Object> delivered = new ArrayList<>();
    registry.keyToCallback.put("pick", new CallbackHolder(delivered::add));
    registry.launchedKeys.add("pick");
    StringResolver result = new StringResolver();
    result.value = "chosen";
    new TaskRunnable2(registry, 7, result, 0).run();
    assertEquals(Collections.singletonList("chosen"), delivered);
    assertFalse(registry.launchedKeys.contains("pick"));

    // With no caller listening, the result is kept, already read, for the next one.
    registry.keyToCallback.remove("pick");
    StringResolver late = new StringResolver();
    late.value = "later";
    new TaskRunnable2(registry, 7, late, 0).run();
    assertEquals(1, delivered.size());
    assertEquals("later", registry.parsedPendingResults.get("pick"));
  }
}
