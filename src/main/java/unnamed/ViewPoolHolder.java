/*
 * Holds one process-wide CacheValueProvider, built with argument 8, in a static field.
 */
package unnamed;

public final class ViewPoolHolder
{
  public static final CacheValueProvider sharedPool = new CacheValueProvider(8);
}
