/*
 * Routes async results to one of several unrelated targets, chosen by the kind number given at
 * construction. Each constructor only pairs a kind with its target object. onSuccess and onFailure
 * switch on the kind and cast both the target and the result to the types that branch expects.
 * Results end up as a posted read event, an account list, a backup-file delete, a database reset,
 * LiveData updates, or a text posted to the UI thread. Any kind without its own case falls into
 * onSuccess's default branch, which expects an Optional and a SmartProfileController target.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import android.accounts.Account;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;
import android.view.View;


import j$.time.Instant;
import j$.time.ZoneId;
import j$.util.DesugarDate;
import j$.util.Optional;

import java.io.File;
import java.util.Date;
import java.util.List;

public final class MultiTaskCallback implements FutureCallback {
    private final int kind;
    /**
     * Holds whatever the chosen constructor stored; each branch casts it back, so a kind paired
     * with the wrong constructor fails with a ClassCastException.
     */
    final Object target;

    public MultiTaskCallback(SmartProfileController smartProfileController, int i) {
        this.kind = i;
        this.target = smartProfileController;
    }

    public MultiTaskCallback(DatabaseManager databaseManager, int i) {
        this.kind = i;
        this.target = databaseManager;
    }

    public MultiTaskCallback(MutableLiveData liveValue, int i) {
        this.kind = i;
        this.target = liveValue;
    }

    public MultiTaskCallback(AccountsLoader accountsLoader, int i) {
        this.kind = i;
        this.target = accountsLoader;
    }

    public MultiTaskCallback(RemoteStreamCall remoteStreamCall, int i) {
        this.kind = i;
        this.target = remoteStreamCall;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                // Result of the read-marking call: the stream id and the returned timestamp become
                // an event sent to the call's channel.
                ResultSet response = (ResultSet) obj;
                RemoteStreamCall remoteStreamCall = (RemoteStreamCall) this.target;
                String searchId = remoteStreamCall.streamId;
                Timestamp2 timestamp = response.body;
                // A missing body is replaced by the default timestamp, so the event never carries
                // null.
                if (timestamp == null) {
                    timestamp = Timestamp2.DEFAULT_INSTANCE;
                }
                Events.send(new AutoValue_MarkSavedSearchAsReadEvent(searchId, timestamp), (Fragment) remoteStreamCall.channel);
                return;
            // toArray with a zero-length array lets the list allocate an Account array of exactly
            // its own size.
            case 2:
                ((AccountsLoader) this.target).callback.setAccounts((Account[]) ((List) obj).toArray(new Account[0]));
                return;
            case 5:
                // The result is a database name; its path is resolved in the manager's context,
                // e.g. "app.db" gives ".../databases/app.db".
                File databasePath = ((DatabaseManager) this.target).context.getDatabasePath((String) obj);
                // Deletes the sibling "app.db.bak"; the boolean result is ignored, so a missing
                // backup is not an error.
                new File(databasePath.getPath().concat(".bak")).delete();
                return;
            case 6:
                SQLiteDatabase database = (SQLiteDatabase) obj;
                // Only acts when the opened database's file no longer exists on disk.
                if (new File(database.getPath()).exists()) {
                    return;
                }
                // Resets under the manager's own lock so it cannot interleave with other users of
                // that lock.
                synchronized (((DatabaseManager) this.target).lock) {
                    DatabaseManager databaseManager = (DatabaseManager) this.target;
                    databaseManager.reset();
                }
                return;
            // Kinds 7 and 8 write straight to MutableLiveData with setValue, which must run on the
            // main thread.
            case 7:
                QuickActionButtonConfig quickActionButtonConfig = (QuickActionButtonConfig) obj;
                ((MutableLiveData) this.target).setValue(quickActionButtonConfig);
                return;
            case 8:
                ImmutableList owners = (ImmutableList) obj;
                Object ownersTarget = this.target;
                // Maps each owner through the shared mapper function, then copies the result into
                // an immutable list before wrapping it as a success.
                ImmutableList converted = ImmutableList.copyOf(CollectionUtils.transform(owners, MapperFunction.transform2));
                ((MutableLiveData) ownersTarget).setValue(new OwnersListSuccess(converted));
                return;
            default:
                // Fallback for every kind not listed above: an Optional that may hold a
                // StoreRegistry.
                Optional optional2 = (Optional) obj;
                SmartProfileController smartProfileController = (SmartProfileController) this.target;
                if (optional2.isPresent()) {
                    StoreRegistry storeRegistry = (StoreRegistry) optional2.get();
                    RpcStatus rpcStatus = storeRegistry.computeNextNotification();
                    // Only status 4 from the first computation goes on to build a notification
                    // text.
                    if (rpcStatus.status == 4) {
                        PeopleIntelligenceFactory peopleIntelligenceFactory = smartProfileController.peopleIntelligenceFactory;
                        smartProfileController.fragment.requireContext();
                        // Create the formatter lazily on first use.
                        if (peopleIntelligenceFactory.timeFormatter == null) {
                            FormatterFactory formatterFactory = (FormatterFactory) peopleIntelligenceFactory.formatterSource.get();
                            peopleIntelligenceFactory.timeFormatter = (TimeFormatter) formatterFactory.creator.create(formatterFactory.source, formatterFactory.options);
                        }
                        TimeFormatter timeFormatter = peopleIntelligenceFactory.timeFormatter;
                        // Recomputed here, and the switch below reads this second result; if it is
                        // still 4, status - 1 is 3 and the date branch runs.
                        RpcStatus currentStatus = storeRegistry.computeNextNotification();
                        Instant now = Instant.now();
                        Object payload = currentStatus.payload;
                        Instant instant = (Instant) payload;
                        Optional optional;
                        // An instant already in the past yields no text, so nothing is posted.
                        if (instant.isBefore(now)) {
                            optional = Optional.empty();
                        } else {
                            // Shifting by one maps statuses 3, 4, 5 and 6 to cases 2 to 5; any
                            // other status gives an empty result.
                            switch (currentStatus.status - 1) {
                                case 2: {
                                    Object[] zoneArgs = new Object[1];
                                    TargetLabelMessage targetLabel = ((NotificationSchedule) storeRegistry.cache).targets;
                                    if (targetLabel == null) {
                                        targetLabel = TargetLabelMessage.DEFAULT_INSTANCE;
                                    }
                                    // Reads the first label's footer, so the label list must not
                                    // be empty or get(0) throws; null footers and items fall back
                                    // to defaults.
                                    PairMessage footer = ((CompositeMessage) targetLabel.label.get(0)).footer;
                                    if (footer == null) {
                                        footer = PairMessage.DEFAULT_INSTANCE;
                                    }
                                    NamedMessage leftItem = footer.leftItem;
                                    if (leftItem == null) {
                                        leftItem = NamedMessage.DEFAULT_INSTANCE;
                                    }
                                    // Shows the current time (not the scheduled instant) in the
                                    // zone named by the left item; ZoneId.of throws on an unknown
                                    // zone name.
                                    zoneArgs[0] = timeFormatter.formatInstant(now, ZoneId.of(leftItem.name).getId(), (Context) timeFormatter.context);
                                    optional = Optional.of(((Context) timeFormatter.context).getString(2132019067, zoneArgs));
                                    break;
                                }
                                case 3: {
                                    Object[] dateArgs = new Object[1];
                                    MappingFunction options = MappingFunction.DATE_FORMATTER;
                                    Date date = DesugarDate.from(instant);
                                    DatePatternFormatter dateFormatter = (DatePatternFormatter) timeFormatter.formatter;
                                    // Formats the scheduled instant with the "EEEMMMd" skeleton in
                                    // the zone from the provider, producing a short weekday, month
                                    // and day.
                                    dateArgs[0] = dateFormatter.format(date, "EEEMMMd", ((ZoneId) timeFormatter.zoneIdProvider.get()).getId(), options);
                                    optional = Optional.of(((Context) timeFormatter.context).getString(2132019064, dateArgs));
                                    break;
                                }
                                case 4:
                                    // Cases 4 and 5 format the instant in the default zone and
                                    // differ only in the string resource used.
                                    optional = Optional.of(((Context) timeFormatter.context).getString(2132019062, timeFormatter.formatInstantInDefaultZone(instant)));
                                    break;
                                case 5:
                                    optional = Optional.of(((Context) timeFormatter.context).getString(2132019059, timeFormatter.formatInstantInDefaultZone(instant)));
                                    break;
                                default:
                                    optional = Optional.empty();
                                    break;
                            }
                        }
                        if (optional.isPresent()) {
                            // The text is handed to a UiRunnable on the activity's UI thread,
                            // since this callback may run on another thread.
                            smartProfileController.fragment.requireActivity().runOnUiThread(new UiRunnable(smartProfileController, optional, 18));
                            return;
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        switch (this.kind) {
            // Only kinds 2, 7 and 8 react to failure; every other kind ignores it silently.
            case 2:
                // Falls back to an empty array, so the loader's callback still fires once even
                // when loading fails.
                Log.e("OneGoogle", "Failed to load accounts", th);
                ((AccountsLoader) this.target).callback.setAccounts(new Account[0]);
                return;
            case 7:
                // Posts a default config carrying the error, so observers get a value rather than
                // waiting forever.
                PeopleSheetViewModel.logger.atSevere().withCause(th).withInjectedLogSite("com/google/android/libraries/user/peoplesheet/repository/PeopleSheetDataRepository$1", "onFailure", 119, "PeopleSheetDataRepository.java").log("Unable to get quick action button config results from service provider");
                ((MutableLiveData) this.target).setValue(QuickActionButtonConfig.createDefault().setErrors(ImmutableList.of(th)).build());
                return;
            case 8:
                // Observers receive an error state holding the throwable instead of a success
                // list.
                PeopleSheetViewModel.logger.atSevere().withCause(th).withInjectedLogSite("com/google/android/libraries/user/peoplesheet/repository/PeopleSheetDataRepository$3", "onFailure", 183, "PeopleSheetDataRepository.java").log("Unable to load owners");
                ((MutableLiveData) this.target).setValue(new OwnersListError(th));
                return;
            default:
                return;
        }
    }
}
