package unnamed;

import java.util.Map;

/** Gives the lists of a screen the binders of its cards, from the binders registered by kind. */
public final class RecyclerAdapterFactory {
  private final Map binders;

  public RecyclerAdapterFactory(Map binders) {
    this.binders = binders;
  }

  /** A new provider of item views over the registered binders. */
  public RecyclerAdapterProvider create() {
    return new RecyclerAdapterProvider(binders);
  }

  /** The provider of item views for a stream's adapter. */
  public RecyclerAdapterProvider getGroupState() {
    return create();
  }
}
