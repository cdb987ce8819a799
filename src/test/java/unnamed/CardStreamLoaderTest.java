/*
 * Writes one stream view of three cards through StreamStorage, then reads it back through a
 * CardStreamLoader built over a StreamDataManager and checks the first page it gives. The write is
 * waited on with get() before the manager and loader are made, so the read sees a view that is
 * already stored.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A new stream's cached read gives the stored view's first page, as the stream screens show it. */
@RunWith(RobolectricTestRunner.class)
public class CardStreamLoaderTest {
  /**
   * Builds a bare PageRequest whose title carries the id, so the cards on the page can be told
   * apart by title.
   */
  private static PageRequest card(String id) {
    PageRequestBuilder builder = PageRequest.DEFAULT_INSTANCE.newBuilder();
    builder.setTitle(id);
    return (PageRequest) builder.build();
  }

  @Test
  public void theStoredViewIsReadBackAsTheStreamsFirstPage() throws Exception {
    StreamStore store = new StreamStore("card-stream-test.db",
        new StreamDatabaseOpener(RuntimeEnvironment.getApplication()), new AndroidClock(),
        ExtensionRegistry.getInstance(), ThreadPoolListeningExecutor.create("card-stream-test"),
        Collections.emptySet(), EmptyOptional.INSTANCE, null);
    StreamStorage storage = new StreamStorage(store);
    Request2 request = new Request2();
    request.streamId = "search";
    request.isForward = true;
    request.forwardContinuationToken = "more";
    request.allCardsList = Arrays.asList(card("a"), card("b"), card("c"));
    request.streamCardIds = Arrays.asList("a", "b", "c");
    // The returned view id is what the page read below must report as its stream view id.
    int viewId = (Integer) storage.writeStreamView(request).get();

    StreamDataManager manager = new StreamDataManager(null, TaskExecutor.DIRECT, null, storage, null,
        null, new AndroidClock(), null, Collections.emptySet());
    CardStreamLoader loader = new CardStreamLoader(manager, null, null, null, "search", null, null, 2, null);
    // Blocks on the loader's source until its cached read is done; the cached value is an
    // Optional2 that holds the page.
    CachedValue cached = (CachedValue) loader.createSource().future.get();
    RelationalStreamData page = (RelationalStreamData) ((Optional2) cached.value).get();

    assertEquals(viewId, page.getStreamViewId());
    // Only the first two of the three written cards are on the page, in the written order, while
    // size still counts all three.
    assertEquals(2, page.cards.size());
    assertEquals("a", ((PageRequest) page.cards.get(0)).title);
    assertEquals(3, page.size);
  }
}
