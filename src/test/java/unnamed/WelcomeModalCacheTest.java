/*
 * Seeds the modal data's cache with options of wrap true and gravity 3, applies MARK_SHOWN, then
 * fetches with no server behind it; the answer must carry gravity 3 and wrap false.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class WelcomeModalCacheTest {

  @Test
  public void modalMarkedShownIsAnsweredFromTheCacheWithoutTheServerAndKeepsItsContent() throws Exception {
    // No server stub: a fetch that went past the cache would fail.
    ImageOptionsBase modalData = new ImageOptionsBase(null);
    MessageBuilder builder = LayoutOptions.DEFAULT_INSTANCE.toBuilder();
    // The fields of the builder's instance are written directly below, so an instance that is not
    // mutable is copied first.
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    ((LayoutOptions) builder.instance).wrap = true;
    ((LayoutOptions) builder.instance).gravity = 3;
    LayoutOptions served = (LayoutOptions) builder.build();
    modalData.cache.update(modalData.cacheKey, kept -> served).get();

    modalData.cache.update(modalData.cacheKey, ModalCacheUpdates.MARK_SHOWN).get();
    LayoutOptions answered = (LayoutOptions) modalData.dataSource().fetch().get();

    assertFalse(answered.wrap);
    assertEquals(3, answered.gravity);
  }
}
