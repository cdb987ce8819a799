/*
 * Writes stream views under a clock the test controls, then calls getPending with one stream
 * named. Afterwards it checks which views and cards remain. Views and cards are expected to go
 * when they are old and their stream is neither named nor the one they are the latest view of.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Pruning keeps the asked streams' views and each stream's newest recent view, with their cards. */
@RunWith(RobolectricTestRunner.class)
public class PruneStreamViewsTest {
  /**
   * A one-element array lets the anonymous clock read whatever time the test sets later.
   */
  private final long[] now = {0};

  /**
   * Every clock method reports the same test time, scaled to nanoseconds for the nanos method.
   */
  private final Clock clock = new Clock() {
    @Override public long elapsedRealtimeMillis() { return now[0]; }
    @Override public long elapsedRealtimeNanos() { return now[0] * 1000000; }
    @Override public long threadTimeMillis() { return now[0]; }
    @Override public long uptimeMillis() { return now[0]; }
    @Override public long wallTimeMillis() { return now[0]; }
  };

  /**
   * Writes a forward view for the stream with one card titled cardId, and returns the view id that
   * the write's future yields.
   */
  private static int view(StreamStorage storage, String streamId, String cardId)
      throws Exception {
    PageRequestBuilder card = PageRequest.DEFAULT_INSTANCE.newBuilder();
    card.setTitle(cardId);
    Request2 request = new Request2();
    request.streamId = streamId;
    request.isForward = true;
    request.forwardContinuationToken = "more";
    request.allCardsList = Arrays.asList(card.build());
    request.streamCardIds = Arrays.asList(cardId);
    return (Integer) storage.writeStreamView(request).get();
  }

  @Test
  public void oldViewsAndTheCardsThatOnlyTheyListAreDeleted() throws Exception {
    StreamStore store = new StreamStore("prune-test.db",
        new StreamDatabaseOpener(RuntimeEnvironment.getApplication()), clock,
        ExtensionRegistry.getInstance(), ThreadPoolListeningExecutor.create("prune-test"),
        Collections.emptySet(), EmptyOptional.INSTANCE, null);
    StreamStorage storage = new StreamStorage(store);
    // Three views are written at time 0, one each for streams asked, s and old.
    int asked = view(storage, "asked", "a");
    int replaced = view(storage, "s", "b");
    int stale = view(storage, "old", "d");
    now[0] = 1000;
    // A second view of s written at 1000 means the earlier s view is no longer that stream's
    // latest.
    int newest = view(storage, "s", "c");

    now[0] = 5000;
    // The clock reads 5000 when getPending runs with asked named and 4500 passed. The views for
    // asked and the 1000 view of s must stay, while the earlier s view and the old view must go.
    storage.getPending(Arrays.asList("asked"), 4500).get();

    assertNotNull(storage.readStreamView(asked).get());
    assertNotNull(storage.readStreamView(newest).get());
    assertNull(storage.readStreamView(replaced).get());
    assertNull(storage.readStreamView(stale).get());
    // Card c stays with its view, while cards b and d, listed only by the removed views, are gone.
    assertNotNull(storage.getStream("c").get());
    assertNull(storage.getStream("b").get());
    assertNull(storage.getStream("d").get());
  }
}
