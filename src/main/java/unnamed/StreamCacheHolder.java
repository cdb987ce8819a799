/*
 * Shares one ModuleProvider2, created with the argument 12, as a static constant.
 */
package unnamed;

public final class StreamCacheHolder
{
  public static final ModuleProvider2 CACHE = new ModuleProvider2(12);
}
