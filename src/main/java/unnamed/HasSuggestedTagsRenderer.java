package unnamed;

/** Provides a {@link SuggestedTagsRenderer}. */
public interface HasSuggestedTagsRenderer {
  /**
   * Returns the renderer for suggested tags.
   */
  public SuggestedTagsRenderer getSuggestedTagsRenderer();
}
