package unnamed;

import android.content.Context;
import android.util.LruCache;

import java.util.ArrayList;
import java.util.List;

/**
 * The posts that an account has viewed, kept by id until BackgroundTask reports the new ones to
 * EsService in one batch and clears the pending list.
 */
public final class ActivityViewLogger {
  public final Context context;
  public final int accountId;
  public final LruCache viewCache = new LruCache(512);
  public final List pending = new ArrayList();
  public boolean flushScheduled;

  public ActivityViewLogger(Context context, int accountId) {
    this.context = context;
    this.accountId = accountId;
  }
}
