package unnamed;

import android.content.Context;

/**
 * Builds a {@link ContextAndAccount} from its two providers.
 */
public final class ContextAndAccountFactory implements Factory2 {
  private final Provider2 contextProvider;
  private final Provider2 accountProvider;

  public ContextAndAccountFactory(
      Provider2 contextProvider,
      Provider2 accountProvider) {
    this.contextProvider = contextProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public final ContextAndAccount get() {
    // The providers must be a ContextSupplier and an OptionalSupplier, or these casts throw.
    Context context = ((ContextSupplier) contextProvider).get();
    Optional2 account = ((OptionalSupplier) accountProvider).get();
    // A fresh instance is built on every get().
    return new ContextAndAccount(context, account);
  }
}
