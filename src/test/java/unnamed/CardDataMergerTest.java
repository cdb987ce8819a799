/*
 * Builds a square header card: a PageRequest titled with the header key for "abc" that carries a
 * ScreenMessage extension. The extension holds a tagline, a domain restriction and a posting
 * permission, each with its flag bit. CardDataMerger.collect splits the card: the collector gets a
 * stripped card plus three cacheable entries, each naming the header card as parent. transform
 * then takes the stripped card and those entries and rebuilds the screen message, though canPost
 * stays false.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** A square header's parts are cached apart from the card and put back when it is read. */
public class CardDataMergerTest {

  @Test
  public void squareHeaderPartsAreCachedApartAndRestored() {
    MessageBuilder screenBuilder = ScreenMessage.DEFAULT_INSTANCE.createBuilder();
    screenBuilder.ensureOwnCopy();
    ScreenMessage screen = (ScreenMessage) screenBuilder.instance;
    screen.tagline = Tagline.DEFAULT_INSTANCE;
    // Each field is followed by its flag bit: 8 for the tagline, 1048576 for the domain
    // restriction, 524288 for the posting permission.
    screen.flags |= 8;
    screen.domainRestricted = true;
    screen.flags |= 1048576;
    screen.canPost = true;
    screen.flags |= 524288;
    PageRequestBuilder builder = (PageRequestBuilder) PageRequest.DEFAULT_INSTANCE.createBuilder();
    builder.setTitle(SquareActionBuilder.headerKey("abc"));
    builder.setExtension(ScreenMessage.extension, screenBuilder.build());
    PageRequest header = (PageRequest) builder.build();

    CardDataMerger merger = new CardDataMerger(new FragmentPeer(ExtensionRegistry.getInstance()));
    CardCollector collector = new CardCollector(Collections.emptyMap(), Collections.emptyMap(),
        Collections.emptyMap(), Collections.emptyMap());
    // collect fills the collector with the stripped card and the cacheable parts.
    merger.collect(header, collector);

    Map<String, Object> cache = new HashMap<>();
    // Each part is keyed by its cacheable id, the same map shape that transform reads.
    for (CacheableDataInfo info : collector.cacheableDataInfos) {
      assertEquals("squareHeader:abc", info.parentCardId);
      cache.put(info.cacheableDataId, info.cacheableData);
    }
    assertEquals(3, cache.size());
    assertTrue(cache.containsKey(SquareUtils.getDomainRestrictedKey("abc")));
    assertTrue(cache.containsKey(SquareUtils.getSquareTaglineKey("abc")));
    // On the stripped card all three flag bits are cleared and the domain restriction reads false.
    PageRequest stripped = collector.cards.get(0);
    ScreenMessage strippedScreen = (ScreenMessage) stripped.getExtensionValue(ScreenMessage.extension);
    assertFalse(strippedScreen.domainRestricted);
    assertEquals(0, strippedScreen.flags & (8 | 524288 | 1048576));

    // transform gets an empty map as its second argument and the parts as its third.
    PageRequest restored = merger.transform(stripped, new HashMap(), cache);
    ScreenMessage restoredScreen = (ScreenMessage) restored.getExtensionValue(ScreenMessage.extension);
    assertTrue(restoredScreen.domainRestricted);
    assertNotNull(restoredScreen.tagline);
    // 8 | 1048576 is 1048584: the tagline and domain restriction bits come back, and the posting
    // bit does not.
    assertEquals(8 | 1048576, restoredScreen.flags);
    // Whether the viewer may post is cached, but only the card's own data restores it.
    assertFalse(restoredScreen.canPost);
    // The header's title survives the split and the merge unchanged.
    assertEquals("squareHeader:abc", restored.title);
  }
}
