package unnamed;

import android.content.Context;

/**
 * The application context with an account's executor and flag store.
 */
public final class AppContextBundle {
  public final Context context;
  public final ListeningExecutor executor;
  public final FlagStoreWrapper flagStore;

  public AppContextBundle(Context context, ListeningExecutor executor, FlagStoreWrapper flagStore) {
    this.context = context;
    this.executor = executor;
    this.flagStore = flagStore;
  }
}
