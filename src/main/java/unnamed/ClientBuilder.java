/*
 * Collects a context and an account id through setAccount, and build passes both to a new
 * ClientFactory.
 */
package unnamed;

import android.content.Context;

/** Builds the {@link ClientFactory} of an account. */
public final class ClientBuilder {
  private Context context;
  private int accountId = -1;

  public final void setAccount(Context context, int accountId) {
    this.context = context;
    this.accountId = accountId;
  }

  public final ClientFactory build() {
    // Only context is checked, so calling build before setAccount fails here, while setAccount
    // with an id of -1 passes.
    Preconditions.checkState(context != null, "No account set");
    return new ClientFactory(context, accountId);
  }
}
