/*
 * Per-package flag state for one context: a lazily loaded map of flag values, a version counter
 * that flag readers compare against, and a syncer that fetches fresh flags. sync fetches and
 * transforms a response and attaches a listener, and onSyncResult compares a new snapshot with the
 * loaded map, bumping the counter when they match or clearing the context's store when they
 * differ.
 */
package unnamed;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

public final class PhenotypeAccountSync {

  public static final PeerHolder emptyBuffer = new PeerHolder((byte[]) null);

  public final PhenotypeContext context;
  public final String packageName;
  public final String suffix;
  public final boolean flagsEnabled;
  public final Set flagNames;
  public final AccountSyncer syncer;
  public volatile String accountName;
  final LazyMapHolder lazyMap;
  final PeerHolder counter;

  public PhenotypeAccountSync(PhenotypeContext context, String packageName, boolean stableFlag,
      Set flagNames) {
    this.context = context;
    this.packageName = packageName;
    // suffix is always empty and flagsEnabled is always false, for every instance.
    this.suffix = "";
    this.flagsEnabled = false;
    this.flagNames = flagNames;
    this.lazyMap = new LazyMapHolder(new SupplierFactory(this, 12));
    this.counter = new PeerHolder();
    this.syncer = new AccountSyncer(context, packageName, "", stableFlag);
  }

  final Object lookup(String key) {
    LazyMapHolder lm = lazyMap;
    Map m = lm.map;
    // Double-checked load: the first caller runs the loader under lm.lock and then drops it, so it
    // runs only once.
    if (m == null) {
      synchronized (lm.lock) {
        Map current = lm.map;
        if (current == null) {
          current = (Map) lm.loader.get();
          lm.map = current;
          lm.loader = null;
        }
        return current.get(key);
      }
    }
    return m.get(key);
  }

  public final ListenableFuture refreshAccount() {
    // With an empty account name the result is an already-completed empty optional; otherwise an
    // AuthException from the account lookup is handled by the fallback function.
    return accountName.isEmpty() ? FutureUtils2.immediateFuture(EmptyOptional.INSTANCE) :
        Futures2.catching(context.getClient().getAccount(accountName), AuthException.class,
            new FallbackFunction(this, 11), context.getExecutor());
  }

  public final void sync() {
    ListenableFuture flagsFuture = syncer.fetchFlags(suffix);
    syncer.getClass();
    Futures2.transform(flagsFuture,
        new FallbackFunction(syncer, 10), context.getExecutor())
        .addListener(new DispatchRunnable3(this, flagsFuture, 17), context.getExecutor());
  }

  // Stores the first snapshot, or clears the store when a later snapshot differs.
  public final void onSyncResult(ListenableFuture future) {
    try {
      FlagsResponse response = (FlagsResponse) FutureUtils2.getDone(future);
      ImmutableMap newSnapshot = AccountSyncer.buildMap(response);
      LazyMapHolder lm = lazyMap;
      boolean allEqual;
      synchronized (lm.lock) {
        // A snapshot that arrives before any lookup becomes the map directly and counts as
        // unchanged.
        if (lm.map == null) {
          lm.map = newSnapshot;
          lm.loader = null;
          allEqual = true;
        } else {
          allEqual = lm.map.equals(newSnapshot);
        }
      }
      // On a change the counter is not bumped, so cached flag values stay until a later matching
      // snapshot arrives.
      if (!allEqual) {
        context.getStore();
        context.getStore().clear();
        return;
      }
      ((AtomicInteger) counter.value).incrementAndGet();
    } catch (ExecutionException e) {
    } catch (CancellationException e) {
    }
  }
}
