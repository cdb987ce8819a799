/*
 * Checks that StreamStorage writes a card together with its children, their links and their cached
 * data, and reads them back by the card's title. A title that was never stored reads back as null.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StreamStorageTest {

  /**
   * Makes a card that has only its title set; the title is what getStream later looks the card up
   * by.
   */
  private static PageRequest card(String id) {
    PageRequestBuilder builder = PageRequest.DEFAULT_INSTANCE.newBuilder();
    builder.setTitle(id);
    return (PageRequest) builder.build();
  }

  @Test
  public void aStoredCardIsReadBackWithItsChildrenAndTheirData() throws Exception {
    // The store is built with a file name, a database opener, a clock, the extension registry and
    // its own executor, with an empty set, an empty optional and null for its last three values.
    StreamStore store = new StreamStore("stream-test.db",
        new StreamDatabaseOpener(RuntimeEnvironment.getApplication()), new AndroidClock(),
        ExtensionRegistry.getInstance(), ThreadPoolListeningExecutor.create("stream-test"),
        Collections.emptySet(), EmptyOptional.INSTANCE, null);
    StreamStorage storage = new StreamStorage(store);

    // The comment card is linked to the post card, and the cached bytes are keyed to the comment
    // card under "likes".
    CardInfo info = new CardInfo();
    info.card = card("post");
    info.allCardsList = Arrays.asList(card("comment"));
    info.parentChildRelationships = Arrays.asList(new ParentChildRelationship("comment", "post"));
    info.cacheableDataInfoList =
        Arrays.asList(new CacheableDataInfo("comment", "likes", new byte[] {4, 2}));
    // get waits for the write to finish, so the reads below see the stored cards.
    storage.loadLatestCards(info).get();

    CardWithChildren read = (CardWithChildren) storage.getStream("post").get();
    assertEquals("post", read.card.title);
    // The child list holds exactly the one linked card, with its cached data read back in the same
    // child view.
    assertEquals("comment", ((PageRequest) read.children.childCards.get(0)).title);
    assertEquals(1, read.children.childCards.size());
    CacheableData data = (CacheableData) read.children.cacheableData.get(0);
    assertArrayEquals(new byte[] {4, 2}, data.bytes);
    // A title that was never stored gives null, not an empty result.
    assertNull(storage.getStream("missing").get());
  }
}
