package unnamed;

import android.content.Context;

/** An account's file storage with the application context that its files are opened under. */
public final class StoragePair {
  public final AccountStorage target;
  public final Context context;

  public StoragePair(AccountStorage target, Context context) {
    this.target = target;
    this.context = context;
  }
}
