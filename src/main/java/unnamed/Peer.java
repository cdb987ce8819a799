/*
 * Holds two untyped fields, fragment and bottomSheet. Each constructor stores a different pair in
 * them, and each method casts them back to the types it expects, so a method works only on a Peer
 * built by a constructor that stores those types. The MenuFragment constructor fills a
 * BottomSheetManager with one option per sorted menu item for the card's type, then appends a
 * closing option with an EmptyMenuEvent. The other methods track logged visual element hashes in a
 * Set, decide whether this is the main process, call a package stats method by reflection, and
 * build prefixed log messages.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.util.ArraySet;
import android.util.Log;
import android.view.View;

import com.google.common.collect.Iterables;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/** Peer instance for the {@link MenuFragment} component. */
public final class Peer {
  // What both fields hold depends on the constructor that was used.
  public final Object fragment;
  public final Object bottomSheet;
  /** The StatsFilter that a health stats source's timers pass through (StatsProtoUtil.buildStats). */
  public Object filter;

  /**
   * Stores the context and the AccountStore registered for it.
   */
  public Peer(Context context) {
    this.fragment = context;
    bottomSheet = (AccountStore) ComponentRegistry.get(context, AccountStore.class);
  }

  /**
   * Stores an empty set and a copy of the context's current configuration. marker is not read.
   */
  public Peer(Context context, byte[] marker) {
    fragment = new ArraySet();
    bottomSheet = new Configuration(context.getResources().getConfiguration());
  }

  public Peer(PackageManager packageManager) {
    PackageStatsSupport.create();
    fragment = PackageStatsSupport.create();
    this.bottomSheet = packageManager;
  }

  /**
   * Sets the title and layout flags on the manager first, then adds the item options followed by
   * the closing option.
   */
  public Peer(MenuFragment menuFragment, PageRequest card, Map oneof, BottomSheetManager bottomSheetManager) {
    this.fragment = menuFragment;
    this.bottomSheet = bottomSheetManager;
    bottomSheetManager.setTitleRes(2132019759);
    bottomSheetManager.disableLandscapeWidth();
    bottomSheetManager.setLayoutRequested();
    CardType cardType = CardType.forNumber(card.span);
    // Types that forNumber cannot map use the CARD_TYPE_UNKNOWN provider. If the map has no
    // provider for the type, no item options are added.
    Provider2 builder = (Provider2) oneof.get(cardType == null ? CardType.CARD_TYPE_UNKNOWN : cardType);
    if (builder != null) {
      List items = ((LabelSource) builder.get()).getItems(card);
      // The provider's list is sorted in place, so option order follows ItemComparator.ITEM_ORDER.
      Collections.sort(items, ItemComparator.ITEM_ORDER);
      for (int i = 0; i < items.size(); i++) {
        AccessibilityMenuItem modelItem = (AccessibilityMenuItem) items.get(i);
        BottomSheetOptionBuilder option = BottomSheetOption.newBuilder();
        option.setText(modelItem.description);
        option.onClickEvent = modelItem.event;
        BottomSheetOption uiOption = option.build();
        ((BottomSheetManager) this.bottomSheet).addOption(uiOption);
      }
    }
    // This option is always added last, even when no provider matched.
    BottomSheetOptionBuilder option = BottomSheetOption.newBuilder();
    option.setTextId(2132017481);
    option.onClickEvent = new EmptyMenuEvent();
    bottomSheetManager.addOption(option.build());
  }

  public static final void checkVisualElement(View view, ActionSpec visualElement) {
    if (visualElement == null) {
      throw new IllegalArgumentException(String.format(Locale.US,
          "View does not have a VE attached: %s with id: %d", view.getClass().getCanonicalName(),
          Integer.valueOf(view.getId())));
    }
  }

  /** Logs an impression for the view's visual element unless one was logged already. */
  public final void logImpressionOnce(View view) {
    Object tracker = this.bottomSheet;
    Object logger = this.fragment;
    Peer state = ((VisualElementTracker) tracker).state;
    // The tracker's state Peer keeps a Set of logged element hash codes in its fragment field.
    ActionSpec visualElement = VisualElements.find(view);
    checkVisualElement(view, visualElement);
    int hashCode = visualElement.hashCode();
    Object loggedElements = state.fragment;
    Integer key = hashCode;
    // Elements are keyed by hashCode, so elements with equal hashes count as one. A new key is
    // logged with -1 and then recorded.
    if (!((Set) loggedElements).contains(key)) {
      ((InviteResult) logger).logInteraction(-1, view);
      ((Set) state.fragment).add(key);
    }
  }

  public final void clearImpression(View view) {
    Peer state = ((VisualElementTracker) this.bottomSheet).state;
    ActionSpec visualElement = VisualElements.find(view);
    checkVisualElement(view, visualElement);
    ((Set) state.fragment).remove(visualElement.hashCode());
  }

  public final boolean wasLogged(ActionSpec visualElement) {
    return ((Set) ((VisualElementTracker) bottomSheet).state.fragment).contains(visualElement.hashCode());
  }

  public final boolean isMainProcess() {
    // Returns false when process names are unsupported, and true when the current name is unknown.
    if (!ProcessNames.isSupported()) {
      return false;
    }
    String processName = ProcessNames.current((Context) bottomSheet);
    if (processName == null) {
      return true;
    }
    // fragment holds the custom main-process annotations. With none, the name must equal the
    // package name. With one, it must equal the package name plus the suffix; for example, package
    // a.b with suffix :ui gives a.b:ui. More than one is rejected.
    switch (((Set) fragment).size()) {
      case 0:
        return processName.equals(((Context) bottomSheet).getPackageName());
      case 1:
        {
          String suffix = ((CustomMainProcess) Iterables.getOnlyElement((Iterable) fragment)).value();
          Checks.checkArgument(suffix.startsWith(":"),
              "The provided @CustomMainProcess is not an app-private one, i.e. the one staring with colon(':'). @CustomMainProcess value: %s",
              suffix);
          return processName.equals(
              String.valueOf(((Context) bottomSheet).getPackageName()).concat(String.valueOf(suffix)));
        }
      default:
        throw new IllegalArgumentException("More than 1 custom main process specified");
    }
  }

  /** Calls the package stats getter found by reflection; returns false when that fails. */
  public final boolean invokePackageStats(PackageManager packageManager, String packageName, int userId,
      IPackageStatsObserver observer) {
    try {
      Class managerClass = packageManager.getClass();
      Object methodName = this.bottomSheet;
      Class[] parameterTypes = (Class[]) this.fragment;
      Method method = managerClass.getMethod((String) methodName, parameterTypes);
      Object types = this.fragment;
      Object[] args;
      // Two parameter types must be (String, IPackageStatsObserver). Any other count is checked as
      // (String, int, IPackageStatsObserver), with userId passed in the middle. A mismatch throws
      // IllegalArgumentException, which the general catch logs, and the method returns false.
      if (((Class[]) types).length == 2) {
        if (((Class[]) types)[0] == String.class && ((Class[]) types)[1] == IPackageStatsObserver.class) {
          args = new Object[] {packageName, observer};
          method.invoke(packageManager, args);
          return true;
        }
      } else if (((Class[]) types)[0] == String.class && ((Class[]) types)[1] == int.class
          && ((Class[]) this.fragment)[2] == IPackageStatsObserver.class) {
        args = new Object[] {packageName, userId, observer};
        method.invoke(packageManager, args);
        return true;
      }
      throw new IllegalArgumentException("Invalid parameter for PackageStatsInvocation.");
    } catch (NoSuchMethodException e) {
      Utils.logWithCause(PackageStatsCapture.logger.atWarning(), "PackageStats getter not found",
          "com/google/android/libraries/performance/primes/metrics/storage/PackageStatsCapture$PackageStatsInvocation",
          "invoke", 's', "PackageStatsCapture.java", e);
    } catch (Exception | Error e) {
      PackageStatsCapture.logger.atSevere()
          .withInjectedLogSite("com/google/android/libraries/performance/primes/metrics/storage/PackageStatsCapture$PackageStatsInvocation",
              "invoke", 121, "PackageStatsCapture.java")
          .log("%s for %s (%s) invocation", e.getClass().getSimpleName(), this.bottomSheet,
              Arrays.asList((Object[]) this.fragment));
    }
    return false;
  }

  public final String format(String message, Object... args) {
    // The message is formatted with Locale.US only when arguments are given, so a message
    // containing % with no arguments is kept as written. The prefix stored in bottomSheet is
    // placed before it.
    String formatted = args.length > 0 ? String.format(Locale.US, message, args) : message;
    return ((String) bottomSheet).concat(formatted);
  }

  public final void logError(String message, Throwable e, Object... args) {
    // fragment is the log tag and bottomSheet the prefix here, as set by the String constructors.
    Object tag = this.fragment;
    String formatted = format(message, args);
    Log.e((String) tag, formatted, e);
  }

  /**
   * Keeps only the map's key set, which isMainProcess reads as the custom main-process set.
   */
  public Peer(Context context, Map map) {
    this.bottomSheet = context;
    fragment = map.keySet();
  }

  /**
   * Starts with an empty WeakHashMap and per-thread log buffers that refer back to this Peer.
   */
  public Peer() {
    bottomSheet = new WeakHashMap<>();
    fragment = new ThreadLocalLogBuffers(this);
  }

  public Peer(Uri uri, ProviderInfo providerInfo) {
    this.bottomSheet = uri;
    this.fragment = providerInfo;
  }

  public Peer(InviteResult logger, VisualElementTracker tracker) {
    this.fragment = logger;
    this.bottomSheet = tracker;
  }

  public Peer(String prefix) {
    this.bottomSheet = prefix;
    fragment = "Auth";
    // The loop body is empty. It checks Log.isLoggable on the Auth tag for priorities 2 to 7 and
    // stops at the first loggable one.
    for (int i = 2; i <= 7 && !Log.isLoggable((String) fragment, i); i++) {}
  }

  public Peer(String first, String second) {
    this.bottomSheet = first;
    this.fragment = second;
  }

  /**
   * Pairs a method name with its parameter types for invokePackageStats.
   */
  public Peer(String methodName, Class[] parameterTypes) {
    this.bottomSheet = methodName;
    this.fragment = parameterTypes;
  }
}
