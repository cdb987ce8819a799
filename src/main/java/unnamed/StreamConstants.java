/*
 * Holds one shared stream type factory built with the argument 9.
 */
package unnamed;

public final class StreamConstants
{
  public static final StreamTypeFactory DEFAULT_PAGE_SIZE = new StreamTypeFactory(9);
}
