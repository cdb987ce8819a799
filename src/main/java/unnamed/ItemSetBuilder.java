package unnamed;

import java.util.Set;

/**
 * Collects card kinds into an ItemSet; a kind added twice is kept once.
 */
public final class ItemSetBuilder {
  private final Set items;

  ItemSetBuilder(Set items) {
    this.items = items;
  }

  public ItemSetBuilder add(Object item) {
    items.add(item);
    return this;
  }

  public ItemSetBuilder addAll(Set more) {
    items.addAll(more);
    return this;
  }

  public ItemSet build() {
    return new ItemSet(items);
  }
}
