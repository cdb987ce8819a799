/*
 * Holds one process-wide CacheValueProvider, built with argument 9, in a static field.
 */
package unnamed;

public final class ViewTypePoolHolder
{
  public static final CacheValueProvider viewTypePool = new CacheValueProvider(9);
}
