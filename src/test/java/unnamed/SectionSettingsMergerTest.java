/*
 * Checks how CardCollector stores a settings group card that has a SectionSettingsMerger
 * registered for its type. The group's ReportRecord extension holds two full child cards. After
 * collection, each child is stored as a card of its own and linked to the group, and the group is
 * stored with reference stubs in place of its children. The card that was passed in keeps its full
 * children.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Test;

/** A settings group card is stored with reference stubs, and its children as cards of their own. */
public class SectionSettingsMergerTest {

  /**
   * Makes a card that has only a title and a card type set.
   */
  private static PageRequest card(String title, CardType type) {
    PageRequestBuilder builder = (PageRequestBuilder) PageRequest.DEFAULT_INSTANCE.createBuilder();
    builder.setTitle(title);
    builder.setSpan(type);
    return (PageRequest) builder.build();
  }

  @Test
  public void groupChildrenBecomeReferencesAndAreCollectedOnTheirOwn() {
    // The record's fields are set straight on the builder's instance, and build is called only
    // when it goes into the extension.
    MessageBuilder record = ReportRecord.DEFAULT_INSTANCE.createBuilder();
    ReportRecord settings = (ReportRecord) record.instance;
    settings.name = "Privacy";
    // The list is made as a mutable copy of the empty list, so that the two child cards can be
    // added to it.
    settings.values = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
    settings.values.add(card("c1", CardType.SETTING_BOOLEAN_CARD));
    settings.values.add(card("c2", CardType.SETTING_CARD));
    PageRequestBuilder groupBuilder =
        (PageRequestBuilder) PageRequest.DEFAULT_INSTANCE.createBuilder();
    groupBuilder.setTitle("group");
    groupBuilder.setSpan(CardType.SETTING_GROUP_CARD);
    // The group carries its children only through this extension, under the ReportRecord
    // descriptor.
    groupBuilder.setExtension(ReportRecord.DESCRIPTOR, record.build());
    PageRequest group = (PageRequest) groupBuilder.build();

    // The constructor reference is the provider the collector calls to get a merger for each group
    // card.
    Provider merger = SectionSettingsMerger::new;
    // Only the group card type is mapped to a merger; the three other maps are left empty.
    CardCollector collector = new CardCollector(
        Collections.singletonMap(CardType.SETTING_GROUP_CARD, merger),
        Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    collector.collectCard(group);

    // Three cards are stored: the two children in their order, then the group last.
    assertEquals(3, collector.cards.size());
    assertEquals("c1", collector.cards.get(0).title);
    assertEquals(CardType.SETTING_CARD.number, collector.cards.get(1).span);
    // One relationship per child, each naming the group as parent and that child.
    assertEquals(2, collector.parentChildRelationships.size());
    ParentChildRelationship link = (ParentChildRelationship) collector.parentChildRelationships.get(0);
    assertEquals("group", link.parentCardId);
    assertEquals("c1", link.childCardId);
    PageRequest stored = collector.cards.get(2);
    assertEquals("group", stored.title);
    assertEquals(CardType.SETTING_GROUP_CARD.number, stored.span);
    ReportRecord storedSettings = (ReportRecord) stored.getExtensionValue(ReportRecord.DESCRIPTOR);
    assertEquals("Privacy", storedSettings.name);
    assertEquals(2, storedSettings.values.size());
    // Each stub keeps its child's title ("c1", "c2") and has the REFERENCE type instead of the
    // child's own type.
    for (int i = 0; i < 2; i++) {
      PageRequest reference = (PageRequest) storedSettings.values.get(i);
      assertEquals("c" + (i + 1), reference.title);
      assertEquals(CardType.REFERENCE.number, reference.span);
    }
    // The card that came in keeps its full children.
    ReportRecord original = (ReportRecord) group.getExtensionValue(ReportRecord.DESCRIPTOR);
    assertEquals(CardType.SETTING_BOOLEAN_CARD.number, ((PageRequest) original.values.get(0)).span);
  }
}
