/*
 * Adjusts a notification before it is posted and acts on notification data, with the behaviour
 * chosen by the mode fixed at construction. Mode 0 only assigns an Android notification channel on
 * API 26 and later, and it skips sender caching and refresh. Any other mode adds action buttons
 * from the registered NotificationActionExtensions and tunes vibration, sound and small icon from
 * each key's OptionList extension. The same mode stores an entry's senders in the account database
 * and dispatches a default profile action on refresh. getNotificationSettings is the shared reader
 * of that extension.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class NotificationPoster implements NotificationPostHandler {

    private final int mode;

    private final Context context;


    /**
     * Reads the OptionList extension from a key's extension message, using the same descriptor
     * steps as NotificationIntentFactory.createIntent.
     */
    private static OptionList getNotificationSettings(ExtendableMessage syncParams)
    {
        if (syncParams != null) {
            Descriptor descriptor = OptionList.DEFAULT_INSTANCE;
            syncParams.loadDescriptor(descriptor);
            if (syncParams.extensions.hasExtension(descriptor.key)) {
                descriptor = OptionList.DEFAULT_INSTANCE;
                syncParams.loadDescriptor(descriptor);

                Object extensionValue = syncParams.extensions.getExtension(descriptor.key);
                // A stored null falls back to the descriptor's default, and a real value is cached
                // on the descriptor.
                if (extensionValue == null) {
                    extensionValue = descriptor.defaultValue;
                } else {
                    descriptor.setCached(extensionValue);
                }

                return (OptionList) extensionValue;
            }
        }

        // A null message or a missing extension gives OptionList.EMPTY, so callers can iterate
        // without null checks.
        return OptionList.EMPTY;
    }


    @Override
    public final void postNotification(int accountId, NotificationBuilder builder, NotificationKey[] notificationKeys)
    {
        switch (mode) {
            default:
                // With exactly one key, buttons are added and vibration may be dropped. Zero or
                // several keys take the else branch instead.
                if (notificationKeys.length == 1) {
                    NotificationKey key = notificationKeys[0];

                    nextEntry:
                    for (EntryDetails entryDetails : (Iterable<EntryDetails>) getNotificationSettings(key.extension).details) {
                        Iterator iterator = ComponentRegistry.getAll(context, NotificationActionExtension.class).iterator();
                        List actions;
                        do {
                            if (!iterator.hasNext()) {
                                continue nextEntry;
                            }
                            actions = ((NotificationActionExtension) iterator.next()).buildActions(accountId, key.id, entryDetails);
                        } while (actions == null || actions.isEmpty());
                        // Null buttons in the returned list are dropped.
                        for (NotificationButton action : (List<NotificationButton>) actions) {
                            if (action != null) {
                                builder.actions.add(action);
                            }
                        }
                        // Once an entry has produced buttons, the remaining entries are not
                        // examined, so only that one extension's buttons are added.
                        break;
                    }

                    int length = notificationKeys.length;
                    // Drop the vibration default only when every notification has alert type 2.
                    checkAlerts:
                    {
                        if (length != 0) {
                            for (int i = 0; i < length; i++) {
                                AlertSettings alertSettings = getNotificationSettings(notificationKeys[i].extension).alertSettings;
                                if (alertSettings == null) {
                                    alertSettings = AlertSettings.DEFAULT;
                                }
                                int alertType = ProtoEnums.alertTypeOf(alertSettings.type);
                                // Any alert type other than 2 leaves defaults unchanged.
                                if (alertType == 0 || alertType != 2) {
                                    break checkAlerts;
                                }
                            }
                            // defaults is read from a built notification, and a zero value is left
                            // alone. Clearing bit 2 turns, for example, 7 into 5.
                            int defaults = builder.build().defaults;
                            if (defaults != 0) {
                                builder.setDefaults(defaults & ~2);
                            }
                        }
                    }
                } else {
                    // Zero or several keys clear bits 1 and 2 of defaults, e.g. 7 becomes 4, and
                    // also set the sound to null.
                    int k = builder.build().defaults;
                    if (k != 0) {
                        builder.setDefaults(k & ~3);
                    }

                    builder.setSound(null);
                }

                // Single notifications only: an option with flag 4, 1024 or 2048 set changes the
                // small icon. For example, flags 1028 match through both 4 and 1024. Several
                // matches set the same icon again.
                if (notificationKeys.length == 1) {
                    Iterator<Option> iterator2 = ((Iterable<Option>) getNotificationSettings(notificationKeys[0].extension).options).iterator();
                    while (iterator2.hasNext()) {
                        int j = iterator2.next().flags;

                        if ((j & 4) != 0 || (j & 1024) != 0 || (j & 2048) != 0) {
                            builder.setSmallIcon(2131231903);
                        }
                    }
                }
                return;
            case 0:
                // Notification channels need API 26 or later, so older releases are left
                // untouched.
                if (Build.VERSION.SDK_INT < 26) {
                    return;
                }
                NotificationChannel2 channel;
                try {
                    // Only the first key is read, so the array must not be empty. A null name, or
                    // one that is no NotificationChannel2 constant such as "ALERTS", falls back to
                    // DEFAULT.
                    String channelName = notificationKeys[0].getChannelName();
                    channel = channelName != null ? Enum.valueOf(NotificationChannel2.class, channelName) : NotificationChannel2.DEFAULT;
                } catch (IllegalArgumentException e) {
                    channel = NotificationChannel2.DEFAULT;
                }
                NotificationChannelHelper.ensureNotificationChannel(context, builder, channel, accountId);
                return;
        }

    }

    @Override
    public final void cacheSenders(int accountId, NotificationEntry notificationEntry)
    {
        switch (mode) {
            // Mode 0 caches nothing.
            case 0:
                return;
            default:
                Status2 status = notificationEntry.status;
                if (status == null) {
                    status = Status2.DEFAULT_INSTANCE;
                }
                Route route = status.route;
                if (route == null) {
                    route = Route.DEFAULT_INSTANCE;

                }
                // The database is opened only when the status route has data records.
                if (route.data.size() > 0) {

                    SQLiteDatabase sqLiteDatabase = DatabaseProvider.getDatabase(context, accountId);

                    // circleIdSet holds the summaries already written in this call, so each one
                    // updates SyncTimestamps once. For example, two articles with summary c1 cause
                    // a single update, using the first article's body and title.
                    Set<String> circleIdSet = new HashSet<String>();


                    Status2 status2 = notificationEntry.status;
                    if (status2 == null) {
                        status2 = Status2.DEFAULT_INSTANCE;
                    }

                    Route route1 = status2.route;
                    if (route1 == null) {
                        route1 = Route.DEFAULT_INSTANCE;
                    }
                    for (Record routeRecord2 : (Iterable<Record>) route1.data) {
                        Details details = routeRecord2.origin;
                        if (details == null) {
                            details = Details.DEFAULT_INSTANCE;
                        }

                        for (Article article : (Iterable<Article>) details.blob) {
                            // Uses the same actor filter as
                            // NotificationIntentFactory.showNotification: bit 2 of code set and a
                            // non-empty summary.
                            if ((article.code & 2) != 0 && !article.summary.isEmpty() && circleIdSet.add(article.summary)) {
                                SyncTimestamps.update(sqLiteDatabase, article.summary, article.body, article.title);
                            }
                        }

                    }
                }
                return;
        }
    }

    @Override
    public final void refresh()
    {
        switch (mode) {
            case 0:
                break;
            default:
                // Modes other than 0 dispatch a profile action for account -1, carrying one
                // ActionSpec with ACTION_DEFAULT.
                SharingOptions resultBuilder = new SharingOptions();
                resultBuilder.add(new ActionSpec(ConstantsGroupK.ACTION_DEFAULT));
                DefaultsApplier.dispatchProfileAction(context, -1, resultBuilder);
                break;

        }
    }

    /**
     * mode 0 is the channel-only variant that NotificationModuleRegistrar.registerNotifier binds.
     */
    public NotificationPoster(Context context, int mode) {
        this.mode = mode;


        this.context = context;

    }
}
