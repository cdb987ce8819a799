/*
 * Starts a repeating memory-state check. start either hands off to an override Startable chosen by
 * key or schedules the first MemoryWatchdog, only once per instance and only for delays up to 30
 * days. Each watchdog then calls schedule again for the next round, and every future is registered
 * with a one-day timeout.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class RefreshScheduler implements Startable {

	public static final FragmentPeer7 TAG = new FragmentPeer7("510");
	private final WakefulFutures futureUtils;
	public final Clock clock;
	private final ScheduledExecutor executor;
	public final Provider listenerProvider;


	private final Provider keyProvider;
	private final Map overrides;
	public final Optional2 flags;

	/**
	 * Holds -1 until the first start claims it with the wall-clock time; the compare-and-set makes
	 * later starts no-ops.
	 */
	public final AtomicLong lastScheduledAt;
	public final Provider delayProvider;

	@Override
	public final void start() {
		Object keyVal = this.keyProvider.get();
        if (!this.overrides.isEmpty()) {
            // With overrides configured, a null key stops start without scheduling anything.
            if (keyVal == null) {
                return;
            }
            Provider override;
            override = (Provider)this.overrides.get(keyVal);
            if (override != null) {
                Startable val = (Startable)override.get();
                if (val != null) {
                    val.start();
                    return;
                }
            }
        }
        Provider delayProvider = this.delayProvider;

        Object delayVal = delayProvider.get();
        long delay = ((Number)delayVal).longValue();

        // 30 days is 2,592,000 seconds; a larger delay leaves the check unscheduled.
        if (delay > TimeUnit.DAYS.toSeconds(30L)) {
            return;
        }
        boolean matched = this.lastScheduledAt.compareAndSet(-1L, this.clock.wallTimeMillis());
        if (matched) {
            schedule((String)keyVal, delay, false);
        }
	}

	public final void schedule(String str, long delay, boolean immediate) {
			boolean isIdle = immediate;
			WakefulFutures futureUtils = this.futureUtils;
      Clock clock = this.clock;
      long e = clock.elapsedRealtimeMillis();
      TimeUnit timeUnit = TimeUnit.SECONDS;

      // The deadline is elapsed-realtime now plus the delay in ms. For example, a delay of 300 at
      // 5000 ms gives 305000, which the watchdog compares against when it runs.
      MemoryWatchdog dog = new MemoryWatchdog(this, e + timeUnit.toMillis(delay), str, isIdle);
      ScheduledExecutor sched = this.executor;

      long delay2 = delay;
      TimeUnit timeUnit2 = TimeUnit.SECONDS;
      long timeout = 1L;
      TimeUnit timeUnit3 = TimeUnit.DAYS;
      futureUtils.register(sched.schedule(dog, delay2, timeUnit2), timeout, timeUnit3);
	}

	public RefreshScheduler(WakefulFutures futureUtils, Clock clock, ScheduledExecutor executor, Optional2 flags, Provider listenerProvider, Provider key, Map map, Optional2 flags2) {
		this.futureUtils = futureUtils;

		this.clock = clock;

		this.executor = executor;

		this.listenerProvider = listenerProvider;

		this.keyProvider = key;
		this.overrides = map;
		// The last Optional2 becomes flags, the watchdog's listener; the first one only chooses
		// the delay provider below.
		this.flags = flags2;

		this.lastScheduledAt = new AtomicLong(-1L);


		if(flags.isPresent()){
			this.delayProvider = new SwitchingProvider5(flags, 2);
		}else{
			this.delayProvider = ValueSupplier.LONG_VALUE;
		}
	}

}
