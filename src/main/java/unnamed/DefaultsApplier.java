/*
 * Static helpers that read row ids from a cursor, log profile actions through the registered
 * EventLogger and toggle allow flags in a Bundle. Others check child accounts, unwrap the profile
 * circle membership response and build contact keys from a CounterMessage.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class DefaultsApplier {

  public DefaultsApplier(Context context) {
    Clock clock = ComponentRegistry.get(context, Clock.class);
  }

  /**
   * Collects the _id column of every remaining row as Long values; the finally block closes the
   * cursor both on normal return and when a read throws.
   */
  public static final List readIds(Cursor cursor) {
    List list = new ArrayList();
    try {
      while (true) {
        if (!cursor.moveToNext()) {
          return list;
        }
        list.add(
            Long.valueOf(cursor.getLong(cursor.getColumnIndex("_id"))));
      }
    } finally {
      cursor.close();
    }
  }

  public static void showProfileCircle(View view, int code) {
    Context context = view.getContext();
    SharingOptions options = new SharingOptions();
    options.addView(view);
    dispatchProfileAction(context, code, options);
  }

  public static void dispatchProfileAction(Context context, int code,
      SharingOptions options) {
    LogEvent event = new LogEvent(code, options);
    ComponentRegistry.get(context, EventLogger.class).log(context,
        event);
  }

  /**
   * Absent keys read as false; setAllowDomain and setAllowPrivate can only store true, while
   * setAllowPublic stores the given value.
   */
  public static boolean getAllowDomain(Bundle arg) {
    return arg.getBoolean("allowDomain", false);
  }

  public static boolean getAllowPublic(Bundle arg) {
    return arg.getBoolean("allowPublic", false);
  }

  public static final void setAllowDomain(Bundle arg) {
    arg.putBoolean("allowDomain", true);
  }

  public static final void setAllowPrivate(Bundle arg) {
    arg.putBoolean("allowPrivate", true);
  }

  public static final void setAllowPublic(boolean value, Bundle arg) {
    arg.putBoolean("allowPublic", value);
  }

  public static boolean isChildAllowed(Context context, int account, int count) {
    AccountStore store = ComponentRegistry.get(context,
        AccountStore.class);
    // Non-child accounts are rejected first; for child accounts only a count of 9 or 7 returns
    // true, so for example count 8 returns false.
    if (!store.getAccount(account).getBoolean2("is_child")) {
      return false;
    }
    if (count == 9
        || count == 7) {
      return true;
    }
    return false;
  }

  public static final PagerState getProfileCircleMembership(
      OperationResult op) {
    // Both checks must pass before the response at the index that hasFedsError inspects is parsed
    // as PagerState.
    Checks.checkState(!hasFedsError(op),
        "ProfileCircleMembershipResponse contains FEDS error.");
    Checks.checkState(!op.hasError(),
        "ProfileCircleMembershipResponse contains error.");
    return (PagerState) op.getResponse(op.getResponseIndex(151261162), PagerState.descriptor);
  }

  public static final void resetProfileCircleOp(OperationResult op) {
    op.execute();
    op.logError("profileCirclMembrshipOp");
  }

  public static final boolean hasFedsError(OperationResult op) {
    return op.hasError(op.getResponseIndex(151261162));
  }

  public static String getPrimaryId(CounterMessage msg) {
    if (msg == null) {
      return null;
    }
    String result;
    // Bit 4 of presenceBits marks primaryId as present; an unset bit or an empty string yields
    // null.
    if ((msg.presenceBits & 4) != 0
        && !msg.primaryId.isEmpty()) {
      result = msg.primaryId;
    } else {
      result = null;
    }
    return result;
  }

  public static String getDisplayKey(CounterMessage msg) {
    if (msg == null) {
      return null;
    }
    String key = null;
    // Prefers primaryId, then email (bit 1), then phone (bit 8), with a g:, e: or p: prefix;
    // presenceBits 9 with an empty email and a non-empty phone gives p: plus the phone, and no
    // match leaves null.
    if ((msg.presenceBits & 4) != 0 && !msg.primaryId.isEmpty()) {
      key = "g:" + String.valueOf(msg.primaryId);
    } else {
      if ((msg.presenceBits & 1) != 0 && !msg.emailAddress.isEmpty()) {
        key = "e:" + String.valueOf(msg.emailAddress);
      } else {
        if ((msg.presenceBits & 8) != 0
            && !msg.phoneNumber.isEmpty()) {
          key = "p:" + String.valueOf(msg.phoneNumber);
        }
      }
    }
    return key;
  }

  /**
   * No-arg form used by ModuleRegistry.ensureHelper; it skips the registry lookup.
   */
  public DefaultsApplier() {}
}
