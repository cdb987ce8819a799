/*
 * A single Function2 class that runs one of nine operations chosen by kind. The operations are:
 * circle lookup, active-account update from a backup state, search card list building, metric
 * broadcast, flag map update, session event sending, multi-app receiver registration, account type
 * checking and request handling. Each constructor stores two operands in primary and secondary,
 * and apply casts them back to the types its case expects. A kind therefore has to be paired with
 * the constructor that supplies those types, or apply throws ClassCastException. Cases 0 and 5
 * cast the input but do not use it.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.libraries.performance.primes.transmitter.LifeboatReceiver;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class DispatchingFunction implements Function2 {
    /**
     * Values 0 to 7 select the matching case; any other value runs the request-handler default.
     */
    private final int kind;
    public final Object primary;
    public final Object secondary;

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        SettingsMessage3 store = null;
        switch (kind) {
            case 0: {
                RpcStatusException response = (RpcStatusException) obj;
                if (this.secondary != null) {
                    // Returns the first viewer circle whose author equals this string ignoring
                    // case, so a difference in letter case alone still matches. It returns null
                    // when secondary is null or nothing matches.
                    String string = ((CircleOptionsProvider) this.primary).context.getString(2132018343);
                    Iterator iterator = ((CircleList) this.secondary).viewerCircles.iterator();
                    while (iterator.hasNext()) {
                        SettingsMessage3 entry = (SettingsMessage3) iterator.next();
                        if (string.equalsIgnoreCase(entry.author)) {
                            store = entry;
                            break;
                        }
                    }
                }
                return store;
            }
            case 1: {
                AccountStore accountStore = (AccountStore) this.secondary;
                ManagedDataStore dataStore = (ManagedDataStore) this.primary;
                BackupState ref = (BackupState) obj;
                // Only acts when bit 2 (the account) is set; a null ref or a clear bit returns null
                // with no side effect.
                if (ref != null && (ref.accountCount & 2) != 0) {
                    AccountRecordProto accountRecordProto = ref.accountInfo;
                    if (accountRecordProto == null) {
                        accountRecordProto = AccountRecordProto.DEFAULT_INSTANCE;
                    }
                    // The email is passed only when bit 2 of the record's version field is set;
                    // otherwise null is passed.
                    int lookupAccountId = accountStore.lookupAccountId(accountRecordProto.name, (accountRecordProto.version & 2) != 0
                                                                                                ? accountRecordProto.email
                                                                                                : null);
                    // -1 means no account was found, and the stored active account then stays as
                    // it was; the data store update below runs either way.
                    if (lookupAccountId != -1) {
                        accountStore.putAccountId("active-plus-account", lookupAccountId);
                    }
                    Function2 function = TraceWrappers.wrapFunction(ProtoMapper.burClearer);
                    DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                    // Applies ProtoMapper.burClearer to the managed store, running both the update
                    // and its callback through DirectExecutor.
                    FutureUtils2.addCallback(dataStore.update(function, directExecutor), TraceWrappers.wrapCallback(new SwitchingCallback(2)), DirectExecutor.INSTANCE);
                }
                return null;
            }
            case 2: {
                SessionStatus sessionStatus = (SessionStatus) obj;
                SearchStreamProvider searchStreamProvider = (SearchStreamProvider) this.secondary;
                String queryText = (String) this.primary;
                NestedMessage nestedMessage = sessionStatus.session == null ? NestedMessage.DEFAULT_INSTANCE : sessionStatus.session;
                String query = searchStreamProvider.title;
                List items = nestedMessage.items;
                int size = items.size();
                boolean isEmpty = TextUtils.isEmpty(queryText);
                boolean labelEmpty = nestedMessage.label.isEmpty();
                ArrayList cards = new ArrayList();
                // With an empty query and at least one item, a title card leads the list.
                if (isEmpty && size > 0) {
                    cards.add(searchStreamProvider.buildCard("client_side_card:searchStream:postSectionTitle", query, 14.0f, 7, 2, searchStreamProvider.lightStyle));
                }
                int i = 0;
                // Only an empty query, an empty label and no items together give the single
                // no-posts card, returned at once. An empty query with a label but no items
                // returns an empty card list.
                if (isEmpty && labelEmpty) {
                    if (size == 0) {
                        cards.add(searchStreamProvider.buildCard("client_side_card:searchStream:noPosts", searchStreamProvider.resources.getString(2132018925, searchStreamProvider.query), 20.0f, 2, 6, searchStreamProvider.darkStyle));
                        return CardListResult.create(nestedMessage.label, "", cards);
                    }
                }
                // Each CARD item is read from its card extension, using the extension default when
                // the field is absent; other item types are logged and skipped. For example, an
                // empty query with two CARD items and one other item yields the title card plus
                // two cards.
                while (i < size) {
                    NestedMessageRef nestedMessageRef = (NestedMessageRef) items.get(i);
                    ItemType rconAgeVisibility = ItemType.forNumber(nestedMessageRef.type);
                    if (rconAgeVisibility == null) {
                        rconAgeVisibility = ItemType.ITEM_TYPE_UNKNOWN;
                    }
                    if (rconAgeVisibility == ItemType.CARD) {
                        Descriptor cardExtension = CardExtensions.card;
                        nestedMessageRef.verifyExtension(cardExtension);
                        Object value = nestedMessageRef.extensions.getField(cardExtension.descriptor);
                        if (value == null) {
                            value = cardExtension.defaultValue;
                        } else {
                            cardExtension.convert(value);
                        }
                        cards.add((PageRequest) value);
                    } else {
                        SearchStreamProvider.logger.atWarning().withInjectedLogSite("com/google/android/apps/plus/search/stream/SearchStreamProvider", "createStreamWithPostSectionTitle", 193, "SearchStreamProvider.java").log("Unexpected non-GSTS card found when converting StreamItems to GSTS Stream");
                    }
                    i++;
                }
                return CardListResult.create(nestedMessage.label, "", cards);
            }
            case 3: {
                GeneratedMessage snapshot = (MetricSnapshot) obj;
                MessageBuilder builder = snapshot.createBuilder(5);
                builder.mergeFrom(snapshot);
                MessageBuilder typedBuilder = builder;
                // The builder's instance must be mutable before its fields are written directly.
                if (!typedBuilder.instance.isMutable()) {
                    typedBuilder.copyOnWrite();
                }
                MetricSnapshot target = (MetricSnapshot) typedBuilder.instance;
                MetricSnapshot defaultSnapshot = MetricSnapshot.DEFAULT_INSTANCE;
                // Fails on a missing metric before it is stored.
                this.primary.getClass();
                target.metricData = (MetricData) this.primary;
                // Bit 1 marks metricData as present.
                target.bitField0 |= 1;
                SerializableMessage built = (MetricSnapshot) typedBuilder.build();
                MetricTransmitterService broadcaster = (MetricTransmitterService) this.secondary;
                String name = broadcaster.transmitter.getClass().getName();
                Intent intent = new Intent();
                // The explicit component and the app's own package keep the broadcast addressed to
                // this app's LifeboatReceiver. The transmitter travels as its class name and the
                // snapshot as bytes.
                intent.setComponent(new ComponentName(broadcaster.context, LifeboatReceiver.class));
                intent.setPackage(broadcaster.context.getPackageName());
                intent.putExtra("Transmitters", new String[]{name});
                intent.putExtra("MetricSnapshot", built.toBytes());
                broadcaster.context.sendBroadcast(intent);
                return null;
            }
            case 4: {
                FlagMap map = (FlagMap) obj;
                String value = (String) this.primary;
                String key = (String) this.secondary;
                FlagSet flags = PhenotypeStorage.flags;
                GeneratedMessage entry = FlagEntry.DEFAULT_INSTANCE;
                Map entries = map.entries_;
                // A key with no entry starts from the default entry.
                if (entries.containsKey(key)) {
                    entry = (FlagEntry) entries.get(key);
                }
                MessageBuilder entryBuilder = entry.createBuilder(5);
                entryBuilder.mergeFrom(entry);
                // A value already in the list is not added again, but still becomes the selected
                // account below.
                if (!Collections.unmodifiableList(((FlagEntry) entryBuilder.instance).values_).contains(value)) {
                    entryBuilder.addValue(value);
                }
                MessageBuilder mapBuilder = map.createBuilder(5);
                mapBuilder.mergeFrom(map);
                if (!entryBuilder.instance.isMutable()) {
                    entryBuilder.copyOnWrite();
                }
                FlagEntry target = (FlagEntry) entryBuilder.instance;
                // Bit 1 marks the selected account as set; the rebuilt entry replaces any earlier one under
                // the same key.
                target.bitField0 = 1 | target.bitField0;
                target.account_ = value;
                // For example, an entry with values [a, b] and value b keeps [a, b] and sets
                // account_ to b; value c gives [a, b, c] with account_ c.
                FlagEntry builtEntry = (FlagEntry) entryBuilder.build();
                mapBuilder.putEntry(key, builtEntry);
                return (FlagMap) mapBuilder.build();
            }
            case 5: {
                Throwable throwable = (Throwable) obj;
                AvailabilityOrchestrator sessionRequest = (AvailabilityOrchestrator) this.secondary;
                UUID uuid = (UUID) this.primary;
                SessionMetricSinks fragmentRequest = sessionRequest.request;
                ServiceEnvironment serviceEnvironment = sessionRequest.environment;
                MetricSinkProviders providers = fragmentRequest.payload;
                // The event sink and the session id are read from their providers on each call.
                MetricEventSink eventSink = (MetricEventSink) providers.first.get();
                UUID sessionId = (UUID) providers.second.get();
                SessionEventSender sessionEventSender = new SessionEventSender(serviceEnvironment, uuid, eventSink, sessionId);
                // The input throwable is not inspected: every failure sends the same phase-8 event
                // and returns an empty Optional.
                sessionEventSender.setPhase(8);
                sessionEventSender.send();
                return Optional.empty();
            }
            case 6: {
                Uri uri = (Uri) obj;
                Runnable run = (Runnable) this.primary;
                MultiAppStore multiAppStore = (MultiAppStore) this.secondary;
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("com.google.android.libraries.storage.protostore.MULTI_APP");
                intentFilter.addDataScheme(uri.getScheme());
                // Path pattern 0 is PatternMatcher.PATTERN_LITERAL, so only this exact path
                // matches; the "*" authority accepts any host.
                intentFilter.addDataPath(uri.getPath(), 0);
                intentFilter.addDataAuthority("*", (String) null);
                MultiAppReceiver receiver = new MultiAppReceiver(run);
                // From API 33 the overload with flags is used; 2 is Context.RECEIVER_EXPORTED.
                if (Build.VERSION.SDK_INT >= 33) {
                    multiAppStore.context.registerReceiver(receiver, intentFilter, multiAppStore.permission, multiAppStore.handler, 2);
                } else {
                    multiAppStore.context.registerReceiver(receiver, intentFilter, multiAppStore.permission, multiAppStore.handler);
                }
                // The listener map is shared, so writes go through the store's lock; the receiver
                // is registered before the map entry is added.
                synchronized (((MultiAppStore) this.secondary).lock) {
                    ((MultiAppStore) this.secondary).listeners.put(uri, run);
                }
                return null;
            }
            case 7: {
                ImmutableList immutableList = (ImmutableList) obj;
                String declaredType = (String) this.primary;
                Object provider = this.secondary;
                Iterator listIterator = immutableList.listIterator();
                while (listIterator.hasNext()) {
                    UserInfo accountInfo = (UserInfo) listIterator.next();
                    String accountType = accountInfo.accountType;
                    // Each account's type must equal the declared type. An empty list passes, and
                    // the same list is returned unchanged.
                    Checks.check(declaredType.equals(accountType), "AccountProvider %s provides account(s) of different type from the declared one. Declared type: %s provided type: %s", provider, declaredType, accountInfo.accountType);
                }
                return immutableList;
            }
            default: {
                RequestHandler handler = (RequestHandler) obj;
                RequestMessage message = (RequestMessage) this.primary;
                RequestOptions options = (RequestOptions) this.secondary;
                // Hands the stored message and options straight to the handler.
                return handler.handle(message, options);
            }
        }
    }

    /**
     * Fits case 0, with the options provider in primary and the circle list in secondary.
     */
    public DispatchingFunction(CircleOptionsProvider circleOptionsProvider, CircleList audienceData, int i) {
        this.kind = i;
        this.primary = circleOptionsProvider;
        this.secondary = audienceData;
    }

    /**
     * Fits case 2, with the search provider in secondary and the query text in primary.
     */
    public DispatchingFunction(SearchStreamProvider searchStreamProvider, String queryText, int i) {
        this.kind = i;
        this.secondary = searchStreamProvider;
        this.primary = queryText;
    }

    /**
     * Fits case 3, with the broadcaster in secondary and the metric data in primary.
     */
    public DispatchingFunction(MetricTransmitterService broadcaster, MetricData metricData, int i) {
        this.kind = i;
        this.secondary = broadcaster;
        this.primary = metricData;
    }

    /**
     * Fits case 1; the account store goes to secondary and the managed store to primary, the
     * reverse of the parameter order.
     */
    public DispatchingFunction(AccountStore accountStore, ManagedDataStore dataStore, int i) {
        this.kind = i;
        this.secondary = accountStore;
        this.primary = dataStore;
    }

    /**
     * Fits case 4, with the map key in secondary and a fixed value in primary.
     */
    public DispatchingFunction(String key, int i) {
        this.kind = i;
        this.secondary = key;
        this.primary = "";
    }

    /**
     * Fits case 7, with the declared type in primary and the provider, used only in the check
     * message, in secondary.
     */
    public DispatchingFunction(String declaredType, AccountSource accountProvider, int i) {
        this.kind = i;
        this.primary = declaredType;
        this.secondary = accountProvider;
    }

    /**
     * Fits case 5, with the orchestrator in secondary and the UUID in primary.
     */
    public DispatchingFunction(AvailabilityOrchestrator sessionRequest, UUID uuid, int i) {
        this.kind = i;
        this.secondary = sessionRequest;
        this.primary = uuid;
    }

    /**
     * Fits case 6, with the store in secondary and the runnable in primary.
     */
    public DispatchingFunction(MultiAppStore multiAppStore, Runnable run, int i) {
        this.kind = i;
        this.secondary = multiAppStore;
        this.primary = run;
    }

    /**
     * Fits the default case, with the message in primary and the options in secondary.
     */
    public DispatchingFunction(RequestMessage message, RequestOptions options, int i) {
        this.kind = i;
        this.primary = message;
        this.secondary = options;
    }
}
