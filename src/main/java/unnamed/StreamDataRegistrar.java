/*
 * Binds a new StreamDataFetcherImpl for the given context into a ComponentRegistry after creating
 * a shared InitLock once. Because ensureRegistry is synchronized, concurrent registrations create
 * only one lock.
 */
package unnamed;

import android.content.Context;

public final class StreamDataRegistrar
{
  private static InitLock basePageContent = null;
  public static final String SERVICE_NAME = StreamDataFetcher.class.getName();
  
  public static void register(Context context, ComponentRegistry registry)
  {
    ensureRegistry();
    registry.bind(StreamDataFetcher.class, new StreamDataFetcherImpl(context));
  }
  
  private static synchronized void ensureRegistry()
  {
    if (basePageContent == null) {
      basePageContent = new InitLock((char[]) null);
    }
  }
}
