/*
 * Holds one public array of seven attribute resource ids, referenced in SuggestedTagsRenderer's
 * constructor.
 */
package unnamed;

/** Styleable attributes for suggested tags. */
public final class SuggestedTagsAttrs {
  public static final int[] ATTRS = new int[] {
                2130969765,
                2130969768,
                2130969992,
                2130969993,
                2130970104,
                2130970115,
                2130970119};
}
