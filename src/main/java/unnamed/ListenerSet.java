/*
 * Entry point that wraps its two sources in a FallbackSource and forwards every call to it,
 * passing loads through ChainedFuture.from.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListenerSet implements AccountSource {
   public AccountSource delegate;
   public final List listeners = new ArrayList();

   public ListenerSet(AccountSource primary, AccountSource fallback) {
      // Passing this works because the listeners field is initialised before the constructor body
      // runs, and FallbackSource locks and updates that list.
      this.delegate = new FallbackSource(this, primary, fallback);
   }

   @Override
   public final ChainedFuture load() {
      return ChainedFuture.from(this.delegate.load());
   }

   @Override
   public final ChainedFuture loadFallback() {
      return ChainedFuture.from(this.delegate.loadFallback());
   }

   @Override
   public final void addListener(AccountListener listener) {
      this.delegate.addListener(listener);
   }

   @Override
   public final void removeListener(AccountListener listener) {
      this.delegate.removeListener(listener);
   }
}
