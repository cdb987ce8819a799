/*
 * Rebuilds a PageRequest whose PageSection extension holds child PageRequests in its modules list.
 * transform swaps in replacement children, looked up by title, and returns a new built card.
 * collect passes each child and each parent-to-child title pair to a CardCollector, then hands it
 * an unbuilt builder for the parent. Both methods read the section the same way, copy it into a
 * builder and reattach the result to a builder copy of the parent.
 */
package unnamed;

import java.util.Map;

public final class CardGraphMerger
  extends CardHandler
{
  public final PageRequest transform(PageRequest card, Map cards, Map data)
  {
    Descriptor descriptor = PageSection.descriptor;
    card.hasExtension(descriptor);
    Object value = card.extensions.findByKey(descriptor.c);
    if (value == null) {
      value = descriptor.b;
    } else {
      descriptor.c(value);
    }
    PageSection children = (PageSection)value;
    // getClass() throws NullPointerException here if the section is null, before any builder is
    // made.
    children.getClass();
    MessageBuilder newPage = children.createBuilder(5);
    newPage.mergeFrom(children);
    // Children are read from the original section while writes go to the builder, so index i names
    // the same slot in both. Example: modules [A, B, C], with cards holding only B's title, become
    // [A, B', C].
    int size = children.modules.size();
    for (int i = 0; i < size; i++)
    {
      PageRequest childCard = (PageRequest)children.modules.get(i);
      if (cards.containsKey(childCard.title))
      {
        PageRequest newChildCard = (PageRequest)cards.get(childCard.title);
        if (!newPage.message.isMutable()) {
          newPage.copyOnWrite();
        }
        PageSection newChildren = (PageSection)newPage.message;
        // A title that maps to null fails here with NullPointerException instead of putting a null
        // module into the list.
        newChildCard.getClass();
        newChildren.ensureModulesMutable();
        newChildren.modules.set(i, newChildCard);
      }
    }
    MessageBuilder cardBuilder = card.createBuilder(5);
    cardBuilder.mergeFrom(card);
    PageRequestBuilder newCard = (PageRequestBuilder)cardBuilder;
    newCard.setExtension(PageSection.descriptor, (PageSection)newPage.build());
    return (PageRequest)newCard.build();
  }
  
  /**
   * Children are visited in list order. An empty modules list makes no per-child calls, but
   * addCard still runs for the parent.
   */
  public final void collect(PageRequest card, CardCollector collector)
  {
    Descriptor descriptor = PageSection.descriptor;
    card.hasExtension(descriptor);
    Object value = card.extensions.findByKey(descriptor.c);
    if (value == null) {
      value = descriptor.b;
    } else {
      descriptor.c(value);
    }
    PageSection children = (PageSection)value;
    children.getClass();
    MessageBuilder newPage = children.createBuilder(5);
    newPage.mergeFrom(children);
    int size = children.modules.size();
    for (int i = 0; i < size; i++)
    {
      PageRequest childCard = (PageRequest)children.modules.get(i);
      collector.collectCard(childCard);
      collector.addParentChildRelationship(card.title, childCard.title);
    }
    MessageBuilder cardBuilder = card.createBuilder(5);
    cardBuilder.mergeFrom(card);
    PageRequestBuilder newCard = (PageRequestBuilder)cardBuilder;
    newCard.setExtension(PageSection.descriptor, (PageSection)newPage.build());
    collector.addCard(newCard);
  }
}
