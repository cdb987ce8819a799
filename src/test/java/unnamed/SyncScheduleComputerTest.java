package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sync planner: when each sync runs next, and which constraints it waits for. */
@RunWith(RobolectricTestRunner.class)
public class SyncScheduleComputerTest {
  private static final long NOW = 1_000_000_000L;
  private static final long HOUR = TimeUnit.HOURS.toMillis(1);
  private static final long MINUTE = TimeUnit.MINUTES.toMillis(1);
  private static final SyncKey KEY = new SyncKey(SyncKeyProto.DEFAULT_INSTANCE);

  private static Map plan(long lastRun, long constraintDelay) {
    Clock clock = new Clock() {
      @Override public long elapsedRealtimeMillis() { return 0; }
      @Override public long elapsedRealtimeNanos() { return 0; }
      @Override public long threadTimeMillis() { return 0; }
      @Override public long uptimeMillis() { return 0; }
      @Override public long wallTimeMillis() { return NOW; }
    };
    // No jitter, so the planned times are exact.
    SecureRandom random = new SecureRandom() {
      @Override public long nextLong() { return 0; }
    };
    Provider2 randomProvider = () -> random;
    SyncDependencies dependencies =
        new SyncDependencies(null, new ObjectDelegate(randomProvider), null, clock);
    SyncPolicy policy =
        new SyncPolicy(HOUR, ImmutableMap.of("wifi", new ConstraintTiming("wifi", constraintDelay)));
    Map policies = Collections.singletonMap(KEY, (SyncPolicyProvider) () -> policy);
    Map lastRuns = new HashMap();
    lastRuns.put(KEY, lastRun);
    return (Map) new SyncScheduleComputer(dependencies, policies, Collections.emptySet(), 0L)
        .apply(lastRuns);
  }

  @Test
  public void syncsDueSoonerThanFifteenMinutesWaitUntilThen() {
    SyncSchedule due = (SyncSchedule) plan(NOW - 50 * MINUTE, -1).get(Collections.singleton("wifi"));
    assertEquals(NOW + 15 * MINUTE, due.nextSyncTime);

    SyncSchedule later = (SyncSchedule) plan(NOW - 10 * MINUTE, -1).get(Collections.singleton("wifi"));
    assertEquals(NOW + 50 * MINUTE, later.nextSyncTime);
    assertFalse(later.ignoreFirstConstraintTime.isPresent());
  }

  @Test
  public void aConstraintIsDroppedOnceItsExtraWaitHasRunOut() {
    // Still within the extra wait: the sync waits for wifi, at most until the wait ends.
    SyncSchedule waiting = (SyncSchedule) plan(NOW - 30 * MINUTE, HOUR).get(Collections.singleton("wifi"));
    assertTrue(waiting.ignoreFirstConstraintTime.isPresent());

    // Past it: the sync no longer waits for wifi.
    Map late = plan(NOW - 3 * HOUR, 30 * MINUTE);
    assertTrue(late.containsKey(Collections.emptySet()));
    assertFalse(late.containsKey(Collections.singleton("wifi")));
  }
}
