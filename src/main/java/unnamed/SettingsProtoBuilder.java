/*
 * Builds a backup snapshot from an incoming BackupRootProto. It copies the message, stamps version
 * 1, and fills in app-wide settings read from the default shared preferences. It then adds one
 * AccountDataProto per stored account and, when one is found, the active account's record. The
 * Context kept at construction is the only state; it supplies both the preferences and the backup
 * entry point that opens the account store. Each nested message is built with its own
 * MessageBuilder and finished with build before it is attached to the root builder, whose instance
 * is re-read after every ensureMutable so that writes reach the current object.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.Map;

public final class SettingsProtoBuilder implements Function2 {

  /**
   * Read at the start of each apply call to reach the preferences and the backup entry point.
   */
  public final Context context;

  public SettingsProtoBuilder(Context context) {
    this.context = context;
  }

  @Override
  public Object apply(Object message) {
    Context ctx = this.context;
    GeneratedMessage version = (BackupRootProto) message;
    // 5 asks the message for a new builder.
    MessageBuilder builder = (MessageBuilder) version.dynamicMethod(5);
    builder.mergeFrom(version);
    // A mutable default instance stops the build with IllegalArgumentException before any field is
    // written.
    if (builder.defaultInstance.isMutable()) {
      throw new IllegalArgumentException("Default instance must be immutable.");
    }
    // The partially built copy becomes the builder's instance; the check after it makes that
    // instance writable again before version is set.
    builder.instance = builder.buildPartial();
    if (!builder.instance.isMutable()) {
      builder.ensureMutable();
    }
    BackupRootProto root = (BackupRootProto) builder.instance;
    BackupRootProto defaultInstance = BackupRootProto.DEFAULT_INSTANCE;
    // Bit 1 marks version as present, and the value written is always 1, whatever the input held.
    root.bitfield |= 1;
    root.version = 1;
    SharedPreferences preferences = PreferenceStore.getDefaultSharedPreferences(ctx);
    MessageBuilder settingsBuilder = BackupSettingsProto.DEFAULT_INSTANCE.newBuilder();
    // Each preference is copied only when its key exists, so a missing key leaves its bit clear (1
    // for enabled, 2 for wifiOnly); the false default passed to getBoolean is never stored.
    if (preferences.contains("com.google.android.apps.plus.customtabs.settings.user_enabled_key")) {
      Boolean enabled = Boolean.valueOf(preferences.getBoolean(
          "com.google.android.apps.plus.customtabs.settings.user_enabled_key", false));
      if (!settingsBuilder.instance.isMutable()) {
        settingsBuilder.ensureMutable();
      }
      BackupSettingsProto settings = (BackupSettingsProto) settingsBuilder.instance;
      settings.bitfield |= 1;
      settings.enabled = enabled.booleanValue();
    }
    if (preferences.contains("com.google.android.libraries.social.media.settings.MediaSettings.low_bandwidth_key")) {
      Boolean wifiOnly = Boolean.valueOf(preferences.getBoolean(
          "com.google.android.libraries.social.media.settings.MediaSettings.low_bandwidth_key", false));
      if (!settingsBuilder.instance.isMutable()) {
        settingsBuilder.ensureMutable();
      }
      BackupSettingsProto settings = (BackupSettingsProto) settingsBuilder.instance;
      settings.bitfield |= 2;
      settings.wifiOnly = wifiOnly.booleanValue();
    }
    if (!builder.instance.isMutable()) {
      builder.ensureMutable();
    }
    root = (BackupRootProto) builder.instance;
    // The settings message is attached and bit 2 set even when neither preference exists, which
    // gives an empty but present settings field.
    BackupSettingsProto settingsProto = (BackupSettingsProto) settingsBuilder.build();
    settingsProto.getClass();
    root.settings = settingsProto;
    root.bitfield |= 2;
    // Without an entry point, the result holds only version and settings, and no account data is
    // added.
    PlusBackupEntryPoint entryPoint = PlusBackupManagerUtil.getPlusBackupEntryPoint(ctx);
    if (entryPoint != null) {
      AccountStore accountManager = entryPoint.getAccountManager();
      Iterator accountIter = accountManager.getAllAccounts().iterator();
      while (accountIter.hasNext()) {
        Integer accountId = (Integer) accountIter.next();
        // Each account's attribute map drives both its account record and the tooltip scan below.
        Map attributes = accountManager.getAccountAttributes(accountId);
        MessageBuilder extraBuilder = AccountDataProto.DEFAULT_INSTANCE.newBuilder();
        MessageBuilder accountRecordBuilder =
            AccountRecordProto.DEFAULT_INSTANCE.newBuilder();
        // account_name must be present: a null name throws NullPointerException at the getClass
        // check below.
        String name = (String) attributes.get("account_name");
        if (!accountRecordBuilder.instance.isMutable()) {
          accountRecordBuilder.ensureMutable();
        }
        AccountRecordProto accountRecord =
            (AccountRecordProto) accountRecordBuilder.instance;
        name.getClass();
        accountRecord.version |= 1;
        accountRecord.name = name;
        // Only an is_plus_page attribute that exists and is true adds effective_gaia_id as email
        // with bit 2; a missing or false value leaves email unset.
        if (attributes.containsKey("is_plus_page")
            && ((Boolean) attributes.get("is_plus_page")).booleanValue()) {
          String email = (String) attributes.get("effective_gaia_id");
          if (!accountRecordBuilder.instance.isMutable()) {
            accountRecordBuilder.ensureMutable();
          }
          accountRecord = (AccountRecordProto) accountRecordBuilder.instance;
          email.getClass();
          accountRecord.version |= 2;
          accountRecord.email = email;
        }
        AccountRecordProto accountRecordProto =
            (AccountRecordProto) accountRecordBuilder.build();
        if (!extraBuilder.instance.isMutable()) {
          extraBuilder.ensureMutable();
        }
        AccountDataProto extra = (AccountDataProto) extraBuilder.instance;
        accountRecordProto.getClass();
        extra.settings = accountRecordProto;
        extra.bitfield |= 1;
        // Each optional attribute is copied only when its key exists, each with its own presence
        // bit: push 4, vibrate 8, upgraded 16, home tab 32, onboarding 64, landing flag 128. A key
        // that exists with a null value throws NullPointerException when it is unboxed.
        if (attributes.containsKey("push_notifications")) {
          Boolean push = (Boolean) attributes.get("push_notifications");
          if (!extraBuilder.instance.isMutable()) {
            extraBuilder.ensureMutable();
          }
          extra = (AccountDataProto) extraBuilder.instance;
          extra.bitfield |= 4;
          extra.pushNotifications = push.booleanValue();
        }
        if (attributes.containsKey("notifications_vibrate")) {
          Boolean vibrate = (Boolean) attributes.get("notifications_vibrate");
          if (!extraBuilder.instance.isMutable()) {
            extraBuilder.ensureMutable();
          }
          extra = (AccountDataProto) extraBuilder.instance;
          extra.bitfield |= 8;
          extra.notificationsVibrate = vibrate.booleanValue();
        }
        if (attributes.containsKey("notifications_upgraded")) {
          Boolean upgraded = (Boolean) attributes.get("notifications_upgraded");
          if (!extraBuilder.instance.isMutable()) {
            extraBuilder.ensureMutable();
          }
          extra = (AccountDataProto) extraBuilder.instance;
          extra.bitfield |= 16;
          extra.notificationsUpgraded = upgraded.booleanValue();
        }
        if (attributes.containsKey("collexion_home_page_active_tab")) {
          Integer tab = (Integer) attributes.get("collexion_home_page_active_tab");
          if (!extraBuilder.instance.isMutable()) {
            extraBuilder.ensureMutable();
          }
          extra = (AccountDataProto) extraBuilder.instance;
          extra.bitfield |= 32;
          extra.collexionHomeTab = tab.intValue();
        }
        if (attributes.containsKey("ONBOARDING_COMPLETED")) {
          Boolean onboarding = (Boolean) attributes.get("ONBOARDING_COMPLETED");
          if (!extraBuilder.instance.isMutable()) {
            extraBuilder.ensureMutable();
          }
          extra = (AccountDataProto) extraBuilder.instance;
          extra.bitfield |= 64;
          extra.onboardingCompleted = onboarding.booleanValue();
        }
        if (attributes.containsKey("gminus_lands_on_collextion")) {
          Boolean lands = (Boolean) attributes.get("gminus_lands_on_collextion");
          if (!extraBuilder.instance.isMutable()) {
            extraBuilder.ensureMutable();
          }
          extra = (AccountDataProto) extraBuilder.instance;
          extra.bitfield |= 128;
          extra.gminusLandsOnCollexion = lands.booleanValue();
        }
        Iterator keyIter = attributes.keySet().iterator();
        while (keyIter.hasNext()) {
          String key = (String) keyIter.next();
          // A key ending in count identifies a tooltip; its name is cut out and used to rebuild
          // the three keys that describe it.
          if (key.startsWith("com.google.android.libraries.social.help.TooltipSettingsExtension")
              && key.endsWith("count")) {
            // Strip the extension prefix with its separator and the trailing "count".
            String tooltip = key.substring(66, key.length() - 5);
            String countKey = PlusBackupManagerUtil.buildTooltipSettingsKey(tooltip, "count");
            String lastAccessedKey = PlusBackupManagerUtil.buildTooltipSettingsKey(
                tooltip, "last_accessed_time");
            String acknowledgedKey = PlusBackupManagerUtil.buildTooltipSettingsKey(
                tooltip, "acknowledged");
            BackupRecord recordProto = null;
            // A tooltip is recorded only when its count, last-accessed-time and acknowledged keys
            // all exist; otherwise recordProto stays null and nothing is added for it.
            if (attributes.containsKey(countKey)
                && attributes.containsKey(lastAccessedKey)
                && attributes.containsKey(acknowledgedKey)) {
              MessageBuilder recordBuilder =
                  BackupRecord.DEFAULT_INSTANCE.newBuilder();
              if (!recordBuilder.instance.isMutable()) {
                recordBuilder.ensureMutable();
              }
              BackupRecord record = (BackupRecord) recordBuilder.instance;
              tooltip.getClass();
              // Record presence bits: 1 for the tooltip name, 4 for acknowledged, 8 for last
              // accessed time, and 2 for the count stored as version.
              record.state |= 1;
              record.accountName = tooltip;
              Boolean recordEnabled = (Boolean) attributes.get(acknowledgedKey);
              if (!recordBuilder.instance.isMutable()) {
                recordBuilder.ensureMutable();
              }
              record = (BackupRecord) recordBuilder.instance;
              record.state |= 4;
              record.enabled = recordEnabled.booleanValue();
              Long timestamp = (Long) attributes.get(lastAccessedKey);
              if (!recordBuilder.instance.isMutable()) {
                recordBuilder.ensureMutable();
              }
              record = (BackupRecord) recordBuilder.instance;
              record.state |= 8;
              record.timestampMillis = timestamp.longValue();
              Integer recordVersion = (Integer) attributes.get(countKey);
              if (!recordBuilder.instance.isMutable()) {
                recordBuilder.ensureMutable();
              }
              record = (BackupRecord) recordBuilder.instance;
              record.state |= 2;
              record.version = recordVersion.intValue();
              recordProto = (BackupRecord) recordBuilder.build();
            }
            if (recordProto != null) {
              if (!extraBuilder.instance.isMutable()) {
                extraBuilder.ensureMutable();
              }
              extra = (AccountDataProto) extraBuilder.instance;
              ProtoList badges = extra.badges;
              // When the badges list cannot be modified, it is replaced by a mutable copy before
              // the add; once copied, later adds go straight into it.
              if (!badges.isModifiable()) {
                extra.badges = GeneratedMessage.mutableCopy(badges);
              }
              extra.badges.add(recordProto);
            }
          }
        }
        // The finished account message is appended to the root's extras in account iteration
        // order, with the same copy-before-add handling as badges.
        AccountDataProto extraProto = (AccountDataProto) extraBuilder.build();
        extraProto.getClass();
        if (!builder.instance.isMutable()) {
          builder.ensureMutable();
        }
        root = (BackupRootProto) builder.instance;
        ProtoList extras = root.extras;
        if (!extras.isModifiable()) {
          root.extras = GeneratedMessage.mutableCopy(extras);
        }
        root.extras.add(extraProto);
      }
      // A result of -1 means no account is registered under that username, so accountData stays
      // unset and bit 4 stays clear.
      int activeAccountId =
          accountManager.getAccountIdByUsername("active-plus-account");
      if (activeAccountId != -1) {
        AccountDataReader accountReader = accountManager.getAccount(activeAccountId);
        MessageBuilder accountRecordBuilder =
            AccountRecordProto.DEFAULT_INSTANCE.newBuilder();
        // The active account is read through its AccountDataReader rather than the attribute map,
        // but it fills the same name and email fields with the same bits.
        String name = accountReader.getString2("account_name");
        if (!accountRecordBuilder.instance.isMutable()) {
          accountRecordBuilder.ensureMutable();
        }
        AccountRecordProto accountRecord =
            (AccountRecordProto) accountRecordBuilder.instance;
        name.getClass();
        accountRecord.version = accountRecord.version | 1;
        accountRecord.name = name;
        if (accountReader.getBoolean2("is_plus_page")) {
          String email = accountReader.getString2("effective_gaia_id");
          if (!accountRecordBuilder.instance.isMutable()) {
            accountRecordBuilder.ensureMutable();
          }
          accountRecord = (AccountRecordProto) accountRecordBuilder.instance;
          email.getClass();
          accountRecord.version |= 2;
          accountRecord.email = email;
        }
        AccountRecordProto accountRecordProto =
            (AccountRecordProto) accountRecordBuilder.build();
        if (!builder.instance.isMutable()) {
          builder.ensureMutable();
        }
        root = (BackupRootProto) builder.instance;
        accountRecordProto.getClass();
        // Bit 4 marks accountData as present, and only this path sets it.
        root.accountData = accountRecordProto;
        root.bitfield |= 4;
      }
    }
    // Every nested message is already built, so this final build returns the complete root.
    return (BackupRootProto) builder.build();
  }
}
