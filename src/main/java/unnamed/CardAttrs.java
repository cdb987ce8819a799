/*
 * Attribute id array with a single entry, for reading a card's styled attributes.
 */
package unnamed;

public final class CardAttrs {
  public static final int[] ATTRS = new int[] {
      2130969752
  };
}
