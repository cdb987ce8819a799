package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import java.io.File;
import java.io.IOException;

/**
 * Small helpers that the app shares: person ids with and without their "g:" prefix, the type of
 * the network in use, and removing a file that the app cached. Components keep one instance as
 * their lock or binding key.
 */
public final class AppUtils {
  private static final String GAIA_PREFIX = "g:";

  public AppUtils() {}

  /** The person's name in the settings, or null when they carry none. */
  public static String getOptionalName(ProfileSettings settings) {
    return settings.name.isEmpty() ? null : settings.name;
  }

  /**
   * The line shown under a person found by a search: the label that came with the person's count
   * (ProtoMessageWithCountAndTimestamp), else the domain name.
   */
  public static String resolveDisplayString(Context context, ProfileSettings profile, String domainName) {
    Descriptor extension = ProtoMessageWithCountAndTimestamp.DESCRIPTOR;
    profile.verifyExtension(extension);
    Object value = profile.extensions.getExtension(extension.key);
    ProtoMessageWithCountAndTimestamp count = (ProtoMessageWithCountAndTimestamp) (value == null ? extension.defaultValue : value);
    return count.label.isEmpty() ? domainName : count.label;
  }

  /** Whether the profile's settings list reason among the reasons that block it; none without settings. */
  public static boolean isContained(ProfileSettings settings, BlockReason reason) {
    if (settings == null) {
      return false;
    }
    SettingsState state = settings.reportSettings;
    if (state == null) {
      state = SettingsState.DEFAULT_INSTANCE;
    }
    return new ConvertingList(state.name, SettingsState.EMPTY_ITEMS).contains(reason);
  }

  /**
   * Whether the app may write only its own files to shared storage (scoped storage, Android 10
   * and later, unless the app still runs with the legacy layout): media then goes in through the
   * media store.
   */
  public static boolean requiresScopedStorage(Context context) {
    return android.os.Build.VERSION.SDK_INT >= 29
        && !android.os.Environment.isExternalStorageLegacy();
  }

  /**
   * The circle type of a system group type code (CircleTypes), as the audience lists show the
   * group: 2 gives 9 (id "0"), 3 gives 8 ("v.domain"), 4 gives 5 ("1c"), 5 gives 10 ("15") and 7
   * gives 11 ("v.all.circles"), the numbers CircleOptionsProvider gives them; any other code has no
   * type of its own (Integer.MAX_VALUE).
   */
  public static int toCircleType(int groupTypeCode) {
    switch (groupTypeCode) {
      case 2:
        return 9;
      case 3:
        return 8;
      case 4:
        return 5;
      case 5:
        return 10;
      case 7:
        return 11;
      default:
        return Integer.MAX_VALUE;
    }
  }

  /** The gaia id in a person id such as "g:123", or null when the id is no gaia one. */
  public static String stripGaiaPrefix(String personId) {
    return personId != null && personId.startsWith(GAIA_PREFIX)
        ? personId.substring(GAIA_PREFIX.length())
        : null;
  }

  /** The person id of a gaia id: "g:" and the id; null stays null. */
  public static String toGaiaKey(String gaiaId) {
    return gaiaId == null ? null : GAIA_PREFIX + gaiaId;
  }

  /** ConnectivityManager's type of the active network, or -1 with none. */
  /** Logs the event with the view as its target; nothing is logged without a view. */
  public static void logEvent(LogEvent event, android.view.View view) {
    if (view == null) {
      return;
    }
    event.options.addTarget(view);
    ComponentRegistry.get(view.getContext(), EventLogger.class).log(view.getContext(), event);
  }

  /**
   * The id of the protocol that a request went over, as the request log keeps it: 1 unknown,
   * 2 HTTP/1.x, 3 SPDY, 4 HTTP/2, 5 QUIC (the numbers are this build's own).
   */
  public static int getProtocolId(String protocol) {
    if (protocol == null) {
      return 1;
    }
    String name = protocol.toLowerCase(java.util.Locale.US);
    if (name.startsWith("quic") || name.startsWith("h3")) {
      return 5;
    }
    if (name.startsWith("h2")) {
      return 4;
    }
    if (name.startsWith("spdy")) {
      return 3;
    }
    return name.startsWith("http/1") ? 2 : 1;
  }

  public static int getNetworkType(Context context) {
    ConnectivityManager manager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
    return info == null ? -1 : info.getType();
  }

  /** Deletes the file at uri when it is one of the app's cache; other uris are left alone. */
  public static boolean deleteCachedFile(String uri, Context context) {
    Uri parsed = Uri.parse(uri);
    if (!"file".equals(parsed.getScheme()) || parsed.getPath() == null) {
      return false;
    }
    File file = new File(parsed.getPath());
    try {
      String cacheDir = context.getCacheDir().getCanonicalPath() + File.separator;
      return file.getCanonicalPath().startsWith(cacheDir) && file.delete();
    } catch (IOException e) {
      return false;
    }
  }

  /** The name of the account with the given id, as the account store keeps it. */
  public static String getAccountLabel(Context context, int accountId) {
    return ComponentRegistry.get(context, AccountStore.class).getAccount(accountId).getString2("account_name");
  }

  /**
   * Whether a person may be in an audience that is kept to the account's domain: people of the
   * domain (entry type 2, the kind that a search row shows the domain for).
   */
  public static boolean isEligible(ItemEntry person) {
    return person != null && person.getEntryType() == 2;
  }
}
