package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.os.Process;
import android.os.UserManager;

import com.google.android.libraries.directboot.DirectBootHelperService;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Helpers for Direct Boot and the user's unlock state.
 */
public final class DirectBootUtils {
  public static final int DEFAULT_VALUE;
  private static UserManager userManager;
  /**
   * Below N there is no Direct Boot, so the state starts unlocked. It only ever flips from false
   * to true.
   */
  private static volatile boolean unlocked = !CommonUtils.isAtLeastN();

  /**
   * When set, the unlock check looks for DirectBootHelperService instead of asking UserManager.
   */
  private static boolean directBootServiceFallback = false;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Prevents instantiation.
   */
  private DirectBootUtils() {}

  private static boolean isUserUnlocked(Context context) {
    boolean unlocked = false;

    if (DirectBootUtils.unlocked) {
      return true;
    }

    // Double-checked under the class lock so only one thread queries the system and caches the
    // result.
    synchronized (DirectBootUtils.class) {
      if (DirectBootUtils.unlocked) {
        return true;
      }
      if (directBootServiceFallback) {
        final Intent intent =
          new Intent().setClassName(context, DirectBootHelperService.class.getName());
        final List<ResolveInfo> resolved = context.getPackageManager()
          .queryIntentServices(intent, 268435968);
        // Unlocked once the service can be resolved
        unlocked = (resolved != null) && !resolved.isEmpty();
      } else {
        int counter = 1;
        do {
          // Gives up after two failed attempts
          if (counter > 2) {
            break;
          }

          if (userManager == null) {
            userManager = context.getSystemService(UserManager.class);
          }
          // Without a UserManager, the user is assumed unlocked.
          if (userManager == null) {
            unlocked = true;
            break;
          }

          try {
            // A user that is not running is treated as unlocked so that callers do not wait
            // forever.
            unlocked = userManager.isUserUnlocked() || !userManager.isUserRunning(Process.myUserHandle());
            break;
          } catch (NullPointerException e) {
            // Retry with a freshly fetched UserManager
            userManager = null;
          }

          counter++;
        } while (true);

        if (unlocked) {
          // Dropped once unlocked, because the cached flag makes it unneeded from then on.
          userManager = null;
        }
      }
      if (unlocked) {
        DirectBootUtils.unlocked = true;
      }
      return unlocked;
    }
  }

  /**
   * Returns a device-protected storage context when Direct Boot is supported,
   * otherwise the given context.
   */
  public static Context getDeviceProtectedContext(Context context) {
    if (CommonUtils.isAtLeastN()) {
      // Already device-protected storage.
      if (context.isDeviceProtectedStorage()) {
        return context;
      } else {
        return context.createDeviceProtectedStorageContext();
      }
    }

    return context;
  }

  /**
   * Invokes the {@link Runnable} once the device is unlocked.
   *
   * <p>If the user is already unlocked or Direct Boot is unsupported, the action runs
   * right away; otherwise it runs when the user-unlocked broadcast arrives.
   *
   * @param context A context through which to register a BroadcastReceiver
   * @param action The Runnable to be invoked when the device is unlocked
   * @return A future that completes after the action has run
   */
  public static ListenableFuture runWhenUnlocked(Context context, Runnable action) {
    // In the fast path the action runs synchronously on the calling thread.
    if (isUnlockedOrUnsupported(context)) {
      action.run();
      return DoneFuture.EMPTY;
    }

    final ResultFuture future = ResultFuture.create();
    try {
      final AtomicBoolean hasRun = new AtomicBoolean();
      final UnlockReceiver receiver = new UnlockReceiver(hasRun, action, future);
      IntentFilter filter = new IntentFilter("android.intent.action.USER_UNLOCKED");
      context.registerReceiver(receiver, filter);
      // The user may have unlocked before the receiver was registered
      if (isUnlockedOrUnsupported(context) && hasRun.compareAndSet(false, true)) {
        context.unregisterReceiver(receiver);
        action.run();
        future.set(null);
      } else {
        // If the returned future is cancelled, this callback unregisters the receiver.
        future.addListener(() -> {
          if (future.isCancelled() && hasRun.compareAndSet(false, true)) {
            context.unregisterReceiver(receiver);
          }
        }, DirectExecutor.INSTANCE);
      }
    } catch (Exception e) {
      // A registration failure fails the returned future instead of propagating to the caller.
      future.setException(e);
    }
    return future;
  }

  /** Returns true iff Direct Boot is supported and the device is locked. */
  public static boolean isLockedDirectBoot(Context context) {
    return (CommonUtils.isAtLeastN() && !isUserUnlocked(context));
  }

  /** Returns true iff Direct Boot is unsupported or the device is unlocked. */
  public static boolean isUnlockedOrUnsupported(Context context) {
    return (!CommonUtils.isAtLeastN() || isUserUnlocked(context));
  }

  /**
   * Enables use of {@link DirectBootHelperService} for the unlock check.
   */
  public static synchronized void enableServiceFallback() {
    directBootServiceFallback = true;
  }
}
