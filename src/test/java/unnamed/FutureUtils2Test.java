package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;

/** Groups of futures, timeouts and the sequential executor that the tasks are chained with. */
public class FutureUtils2Test {
  @Test
  public void aGroupRunsItsStepOnlyOnceEachFutureSucceeded() throws Exception {
    ResultFuture first = ResultFuture.create();
    ResultFuture second = ResultFuture.create();
    ResultFuture combined = FutureUtils2.whenAllSucceed(first, second)
        .call(() -> (String) first.get() + second.get(), DirectExecutor.INSTANCE);
    first.set("a");
    assertFalse(combined.isDone());
    second.set("b");
    assertEquals("ab", combined.get());
  }

  @Test
  public void aGroupFailsWithTheFirstFailureWithoutRunningItsStep() throws Exception {
    ResultFuture first = ResultFuture.create();
    AtomicBoolean ran = new AtomicBoolean();
    ResultFuture combined = FutureUtils2.whenAllSucceed(first, ResultFuture.create())
        .call(() -> ran.getAndSet(true), DirectExecutor.INSTANCE);
    IllegalStateException failure = new IllegalStateException("no");
    first.setException(failure);
    try {
      combined.get();
      fail();
    } catch (ExecutionException e) {
      assertEquals(failure, e.getCause());
    }
    assertFalse(ran.get());
  }

  @Test
  public void aFutureNotDoneInTimeFailsAndIsCancelled() throws Exception {
    ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    try {
      ResultFuture slow = ResultFuture.create();
      ResultFuture timed = FutureUtils2.withTimeout(slow, 10, TimeUnit.MILLISECONDS, scheduler);
      try {
        timed.get(5, TimeUnit.SECONDS);
        fail();
      } catch (ExecutionException e) {
        assertTrue(e.getCause() instanceof TimeoutException);
      }
      try {
        slow.get(5, TimeUnit.SECONDS);
        fail();
      } catch (CancellationException expected) {
        // The late future is cancelled once the time is up.
      }
    } finally {
      scheduler.shutdownNow();
    }
  }

  @Test
  public void aTaskQueuedFromARunningTaskRunsAfterIt() {
    List<String> order = new ArrayList<>();
    Executor sequential = FutureUtils2.sequentialExecutor(DirectExecutor.INSTANCE);
    sequential.execute(() -> {
      order.add("outer starts");
      sequential.execute(() -> order.add("inner"));
      order.add("outer ends");
    });
    assertEquals(Arrays.asList("outer starts", "outer ends", "inner"), order);
  }
}
