package unnamed;

import android.content.Context;

/**
 * The DasherDisabledProvider that DasherDisabledProviderModule binds: holds the context it was made
 * with and its kind (the module makes kind 1). The (Context, int) role that the module's line gave
 * to ContextProvider, which is a Factory2 of another shape.
 */
public final class DasherDisabledContextProvider implements DasherDisabledProvider {
  public final Context context;
  public final int kind;

  public DasherDisabledContextProvider(Context context, int kind) {
    this.context = context;
    this.kind = kind;
  }
}
