/*
 * Holds the people sheet's live data and folds partial lookup results into a single sheet state.
 * The contact, details and avatar sources are each transformed with a lookup function bound to the
 * data loader. The mediator listens to those three lookups and to the loader's one-time people
 * data load through update consumers. buildState combines contact and avatar results, the owner
 * list, the button config and the viewer's id into a PeopleSheetDataModel, merging both results
 * when both exist. On the way out, logEventEnd records RPC latency and errors in the people sheet
 * logger and, once every expected event has ended, sends the whole operation.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public final class PeopleSheetViewModel extends BaseViewModel {
    public static final Logger2 logger = Logger2.forName("PeopleSheetViewModel");
    public static final MutableLiveData placeholderState = new MutableLiveData(null);
    public static final MutableLiveData nullState = new MutableLiveData(null);
    public final LiveData contacts;
    public final LiveData details;
    public final LiveData avatar;
    public final LiveData peopleData;
    public final MutableLiveData detailsSource;
    public final MutableLiveData avatarSource;
    private final MutableLiveData contactSource;
    public final MediatorLiveData mediator;
    /**
     * Assigned from outside after construction; buildState reads it each time it finishes.
     */
    public VisualElementLogger2 veLogger;

    public PeopleSheetViewModel(SmartProfileDataLoader dataLoader) {
        contactSource = new MutableLiveData();
        avatarSource = new MutableLiveData();
        detailsSource = new MutableLiveData();

        MutableLiveData peopleDataSource = new MutableLiveData();

        // The load starts during construction; the callback is given peopleDataSource and runs on
        // whichever thread completes the future.
        FutureUtils2.addCallback(dataLoader.executor.load(), new MultiTaskCallback(peopleDataSource, 8), DirectExecutor.INSTANCE);
        peopleData = peopleDataSource;

        // Each derived LiveData follows its source, so details, contacts and avatar stay empty
        // until the matching source gets a value; setContact feeds contacts.
        details = LiveValueTransforms.transform(detailsSource, new PeopleSheetLookupFunction(dataLoader, 1));
        contacts = LiveValueTransforms.transform(contactSource, new PeopleSheetLookupFunction(dataLoader, 0));
        avatar = LiveValueTransforms.transform(avatarSource, new PeopleSheetLookupFunction(dataLoader, 2));
        // A MediatorLiveData observes its sources only while it has an active observer, so the
        // consumers run only while something observes mediator.
        MediatorLiveData mediatorLiveData = new MediatorLiveData();
        mediatorLiveData.addSource(peopleData, new PeopleSheetUpdateConsumer(this, 2));
        mediatorLiveData.addSource(details, new PeopleSheetUpdateConsumer(this, 3));
        mediatorLiveData.addSource(contacts, new PeopleSheetUpdateConsumer(this, 4));
        mediatorLiveData.addSource(avatar, new PeopleSheetUpdateConsumer(this, 5));
        mediator = mediatorLiveData;
    }

    public final void setContact(PersonId contactId) {
        // MutableLiveData.setValue must be called on the main thread.
        contactSource.setValue(contactId);
    }

    /**
     * stateType chooses which errors are collected: 1 gathers errors from contacts, avatars and an
     * error-typed owner list, and 2 gathers button config errors. Absent optionals count as no
     * data, and a model is still returned when neither contact nor avatar data exists.
     */
    public final PeopleSheetDataModel buildState(Optional2 contacts, Optional2 avatars, Optional2 owners, Optional2 buttonConfig, Optional2 clientSelfPersonId, int stateType) {
        PeopleSheetDataModelBuilder builder = PeopleSheetDataModel.newBuilder();
        builder.setType(stateType);

        ImmutableListBuilder errorsPresent = ImmutableList.builder();
        if (stateType == 1) {
            // or() supplies an empty list when the optional is absent, so a missing result adds no
            // errors.
            Iterable errorsViewModel = (Iterable) contacts.transform(MapperFunction.toErrors).or(ImmutableList.of());
            errorsPresent.addAll(errorsViewModel);
            errorsPresent.addAll((Iterable) avatars.transform(MapperFunction.toErrors).or(ImmutableList.of()));
        }

        Owner self = null;

        if (owners.isPresent()) {
            OwnersList ownersList = (OwnersList) owners.get();
            int ownersListType = ownersList.getType();
            // A type of 2 marks an error owner list, whose error is kept only for state type 1.
            // Any other type is searched for the viewer.
            if (ownersListType + -1 == 1) {
                if (stateType == 1) {
                    errorsPresent.add(ownersList.getError());
                }
            } else {
                Optional2 personIdOptional = clientSelfPersonId;
                if (personIdOptional.isPresent()) {
                    ImmutableList ownerList = ownersList.getOwners();
                    // Owners are matched on account name against the viewer's account name, not on
                    // person id.
                    String personId = ((PersonId) clientSelfPersonId.get()).viewerAccountName;
                    Iterator iterator = ownerList.listIterator();
                    while (iterator.hasNext()) {
                        Owner owner = (Owner) iterator.next();
                        // The first owner whose account is the viewer's account wins, and later
                        // duplicates are ignored.
                        if (Utils.equal(owner.accountName, personId)) {
                            self = owner;
                            break;
                        }
                    }
                    // selfPersonId stays at the builder default when no owner matches; an owner
                    // without a person id gives the same empty id.
                    if (self != null) {
                        builder.selfPersonId = self.personId == null ? "" : self.personId;
                    }
                }
            }
        }

        if (buttonConfig.isPresent()) {
            QuickActionButtonConfig config = (QuickActionButtonConfig) buttonConfig.get();
            ImmutableList configErrors = config.errors;
            // A config with errors is never stored, and a config without errors is stored whatever
            // the stateType.
            if (!configErrors.isEmpty()) {
                if (stateType == 2) {
                    errorsPresent.addAll(configErrors);
                }
            } else {
                builder.buttonConfig = config;
            }
        }

        ImmutableList errorsImmutable = errorsPresent.build();
        builder.setErrors(errorsImmutable);

        Optional2 contactsOptional;
        if (contacts.isPresent()) {
            contactsOptional = ((PeopleSheetDataModel) contacts.get()).data;
        } else {
            contactsOptional = EmptyOptional.INSTANCE;
        }

        Optional2 avatarOptional;
        if (avatars.isPresent()) {
            avatarOptional = ((PeopleSheetDataModel) avatars.get()).data;
        } else {
            avatarOptional = EmptyOptional.INSTANCE;
        }

        // With neither result, the model carries only type, errors, self id and button config, and
        // the first error, if any, is logged.
        if (!contactsOptional.isPresent() && !avatarOptional.isPresent()) {
            Throwable throwable = (Throwable) Utils.firstOrNull(errorsImmutable);
            logEventEnd(stateType, throwable);
            return builder.build();
        }

        // A single result is used as it is: contacts present and avatar absent sets the contact
        // data, and the next branch is reached only when the avatar exists alone.
        if (contactsOptional.isPresent() && !avatarOptional.isPresent()) {
            builder.setData((ContactBuilderFactory) contactsOptional.get());
        } else if (!contactsOptional.isPresent()) {
            builder.setData((ContactBuilderFactory) avatarOptional.get());
        } else {
            Object avatarValue = avatarOptional.get();
            Object contactValue = contactsOptional.get();

            // When both exist, the builder starts from the contact and takes display name, photo
            // and metadata from the avatar unconditionally.
            ContactBuilder mergedContactBuilder = new ContactBuilder((ContactBuilderFactory) contactValue);
            ContactBuilderFactory avatarData = (ContactBuilderFactory) avatarValue;
            mergedContactBuilder.setDisplayName(avatarData.displayName);
            mergedContactBuilder.setPhotoUri(avatarData.photoUrl);
            mergedContactBuilder.setMetadata(avatarData.metadata);

            ContactBuilderFactory contactData = (ContactBuilderFactory) contactValue;
            // Emails, and phones below, become the union of both results, with the avatar's
            // entries first.
            ImmutableSet mergedEmails = CollectionUtils.union(avatarData.emails, contactData.emails).toImmutableSet();
            if (mergedContactBuilder.emailsBuilder != null) {
                throw new IllegalStateException("Cannot set emails after calling emailsBuilder()");
            }
            mergedContactBuilder.emails = ImmutableSet.copyOf(mergedEmails);

            ImmutableSet mergedPhones = CollectionUtils.union(avatarData.phones, contactData.phones).toImmutableSet();
            if (mergedContactBuilder.phonesBuilder != null) {
                throw new IllegalStateException("Cannot set phones after calling phonesBuilder()");
            }
            mergedContactBuilder.phones = ImmutableSet.copyOf(mergedPhones);

            ImmutableList addresses = avatarData.addresses;
            // The avatar's addresses replace the builder's only when they are non-empty; otherwise
            // what the builder took from the contact stays.
            if (!addresses.isEmpty()) {
                mergedContactBuilder.setAddresses(addresses);
            }

            builder.setData(mergedContactBuilder.build());
        }

        // isSelf is set only when contact data exists and a matching owner with a non-empty person
        // id was found. It is checked against the contact's person id, never the avatar's.
        if (contactsOptional.isPresent() && self != null) {
            String ownerPersonId = self.personId;
            if (ownerPersonId != null && !ownerPersonId.isEmpty()) {
                ContactBuilderFactory contactData = (ContactBuilderFactory) contactsOptional.get();
                boolean isSelf = ownerPersonId.equals(contactData.personId);
                builder.setIsSelf(isSelf);
            }
        }

        // Only the first collected error is passed on to the logger.
        Throwable throwable = (Throwable) Utils.firstOrNull(errorsImmutable);
        logEventEnd(stateType, throwable);
        return builder.build();
    }

    /**
     * Does nothing without a logger or for state types other than 1 and 2. The cast requires the
     * logger to be a PeopleSheetLogger.
     */
    private final void logEventEnd(int stateType, Throwable error) {
        VisualElementLogger2 clearcutLogger = this.veLogger;

        if (clearcutLogger != null && (stateType == 1 || stateType == 2)) {
            RpcEventType event = PeopleSheetLogger.eventForType(stateType);
            PeopleSheetLogger impl = (PeopleSheetLogger) clearcutLogger;
            String eventName = event.name();

            // An end is dropped with a warning unless its start time is recorded, the event has
            // not ended already, and it is expected.
            if (!impl.startTimes.containsKey(eventName) || impl.rpcEvents.containsKey(event) || !impl.expectedEvents.contains(event)) {
                String message = "Error in logging event end of %s";
                PeopleSheetLogger.logger.atWarning().withInjectedLogSite("com/google/android/libraries/user/peoplesheet/logging/PeopleSheetClearcutLoggerImpl", "logRpcEventEnd", 154, "PeopleSheetClearcutLoggerImpl.java").log(message, event.name());
            } else {
                MessageBuilder builder = Record2.DEFAULT_INSTANCE.createBuilder();
                long clockTime = impl.clock.now(TimeUnit.MICROSECONDS);
                // Latency is in microseconds. The start time is removed before the sign check, so
                // a negative latency still uses up the start and no record is stored.
                long latency = clockTime - ((Long) impl.startTimes.get(eventName));
                impl.startTimes.remove(eventName);
                if (latency < 0) {
                    PeopleSheetLogger.logger.atWarning().withInjectedLogSite("com/google/android/libraries/user/peoplesheet/logging/PeopleSheetClearcutLoggerImpl", "logRpcEventEnd", 160, "PeopleSheetClearcutLoggerImpl.java").log("RPC event end resulted in negative latency.");
                } else {
                    int loggerState = VisualElementLogger3.state;
                    MessageBuilder countBuilder = Counter2.DEFAULT_INSTANCE.createBuilder();
                    // The event number goes into the counter's misses field, and bit 1 of hits is
                    // set with it.
                    int misses = event.number;
                    // A builder whose instance is no longer mutable copies it before writing, so
                    // messages that were already built stay unchanged.
                    if (!countBuilder.instance.isMutable()) countBuilder.copyOnWrite();
                    Counter2 counter = (Counter2) countBuilder.instance;
                    counter.misses = misses;
                    counter.hits |= 1;
                    Counter2 counterBuilt = (Counter2) countBuilder.build();

                    if (!builder.instance.isMutable()) builder.copyOnWrite();
                    Record2 record = (Record2) builder.instance;
                    counterBuilt.getClass();
                    record.value = counterBuilt;
                    record.status = 2;

                    if (!builder.instance.isMutable()) builder.copyOnWrite();
                    record = (Record2) builder.instance;
                    record.kind |= 1;
                    record.timestamp = latency;

                    if (error != null) {
                        String errorMessage = error.getMessage();
                        int[] types = RpcErrorType.allTypes();
                        // type stays 3 unless a prefix or the NetworkError check matches; a
                        // message starting with NetworkError that matches no listed prefix becomes
                        // 15.
                        int type = 3;
                        boolean matched = false;

                        // The first type whose prefix starts the message wins; otherwise network or generic.
                        for (int i = 0; i < 18; i++) {
                            int t = types[i];
                            String prefix = RpcErrorType.prefixOf(t);
                            if (t == 0) {
                                throw null;
                            }
                            if (errorMessage.startsWith(prefix)) {
                                type = t;
                                matched = true;
                                break;
                            }
                        }

                        if (!matched && errorMessage.startsWith("NetworkError")) {
                            type = 15;
                        }

                        MessageBuilder summaryBuilder = ItemSummary.DEFAULT_INSTANCE.createBuilder();
                        if (type == 3 && (error instanceof RpcException)) {
                            MessageBuilder cause = EmptyMessage.DEFAULT_INSTANCE.createBuilder();
                            RpcException rpcError = (RpcException) error;
                        }

                        // The summary stores the error's canonical class name with bit 8, and the
                        // type minus one as rank with bit 1; type 15 gives rank 14.
                        String errorClass = error.getClass().getCanonicalName();
                        if (!summaryBuilder.instance.isMutable()) summaryBuilder.copyOnWrite();
                        ItemSummary summary = (ItemSummary) summaryBuilder.instance;
                        errorClass.getClass();
                        summary.size |= 8;
                        summary.label = errorClass;

                        int rank = type - 1;
                        if (type == 0) {
                            throw null;
                        }
                        if (!summaryBuilder.instance.isMutable()) summaryBuilder.copyOnWrite();
                        summary = (ItemSummary) summaryBuilder.instance;
                        summary.rank = rank;
                        summary.size |= 1;

                        ItemSummary summaryBuilt = (ItemSummary) summaryBuilder.build();
                        if (!builder.instance.isMutable()) builder.copyOnWrite();
                        record = (Record2) builder.instance;
                        summaryBuilt.getClass();
                        record.summary = summaryBuilt;
                        record.kind |= 2;
                    }

                    Record2 finalRecord = (Record2) builder.build();
                    // An event already present was rejected above, so each event is stored at most
                    // once until the map is cleared.
                    impl.rpcEvents.put(event, finalRecord);
                }
            }

            // This part runs after every end, whether it was accepted or not, and tries to close
            // the whole load operation.
            impl = (PeopleSheetLogger) this.veLogger;
            if (!impl.startTimes.containsKey(PeopleSheetLogger.LOAD_OPERATION_KEY)) {
                PeopleSheetLogger.logger.atWarning().withInjectedLogSite("com/google/android/libraries/user/peoplesheet/logging/PeopleSheetClearcutLoggerImpl", "logOperationEnd", 182, "PeopleSheetClearcutLoggerImpl.java").log("Logging operation end without start.");
            } else if (impl.rpcEvents.size() != impl.expectedEvents.size() || !impl.rpcEvents.keySet().containsAll(impl.expectedEvents)) {
            } else {
                long clockTime = impl.clock.now(TimeUnit.MICROSECONDS);
                long latency = clockTime - ((Long) impl.startTimes.get(PeopleSheetLogger.LOAD_OPERATION_KEY));
                impl.startTimes.remove(PeopleSheetLogger.LOAD_OPERATION_KEY);
                if (latency < 0) {
                    PeopleSheetLogger.logger.atWarning().withInjectedLogSite("com/google/android/libraries/user/peoplesheet/logging/PeopleSheetClearcutLoggerImpl", "logOperationEnd", 194, "PeopleSheetClearcutLoggerImpl.java").log("Operation end resulted in negative latency.");
                } else {
                    ItemSummary summary = null;
                    // The first recorded event with bit 2 of kind set supplies the operation
                    // summary; the iteration order of rpcEvents decides which one.
                    for (Record2 value : (Collection<Record2>) impl.rpcEvents.values()) {
                        if ((value.kind & 2) != 0) {
                            ItemSummary value2 = value.summary;
                            if (value2 == null) {
                                value2 = ItemSummary.DEFAULT_INSTANCE;
                            }
                            summary = value2;
                            break;
                        }
                    }

                    int loggerState = VisualElementLogger3.state;
                    MessageBuilder metricsBuilder = Metrics.DEFAULT_INSTANCE.createBuilder();
                    if (!metricsBuilder.instance.isMutable()) metricsBuilder.copyOnWrite();
                    Metrics metrics = (Metrics) metricsBuilder.instance;
                    // The metrics take code 1 and the operation latency, with presence bits 1 and
                    // 2, plus 4 when a summary exists.
                    metrics.code = 1;
                    metrics.count |= 1;

                    if (!metricsBuilder.instance.isMutable()) metricsBuilder.copyOnWrite();
                    metrics = (Metrics) metricsBuilder.instance;
                    metrics.count = 2 | metrics.count;
                    metrics.duration = latency;

                    if (summary != null) {
                        if (!metricsBuilder.instance.isMutable()) metricsBuilder.copyOnWrite();
                        Metrics finalMetrics = (Metrics) metricsBuilder.instance;
                        finalMetrics.summary = summary;
                        finalMetrics.count |= 4;
                    }

                    Metrics builtMetrics = (Metrics) metricsBuilder.build();
                    VisualElementLogger3 logger3 = impl.metadataLogger;
                    Collection values = impl.rpcEvents.values();
                    MessageBuilder envelopeBuilder = Envelope.DEFAULT_INSTANCE.createBuilder();
                    if (!envelopeBuilder.instance.isMutable()) envelopeBuilder.copyOnWrite();
                    Envelope envelope = (Envelope) envelopeBuilder.instance;
                    builtMetrics.getClass();
                    envelope.meta = builtMetrics;
                    envelope.version |= 1;

                    // Every recorded event is appended to the envelope's data list, which is
                    // copied first when it cannot be modified.
                    Iterator records = values.iterator();
                    while (records.hasNext()) {
                        Record2 record = (Record2) records.next();
                        if (!envelopeBuilder.instance.isMutable()) envelopeBuilder.copyOnWrite();
                        Envelope finalEnvelope = (Envelope) envelopeBuilder.instance;
                        record.getClass();
                        ProtoList dataList = finalEnvelope.data;
                        if (!dataList.isModifiable()) {
                            finalEnvelope.data = GeneratedMessage.mutableCopy(dataList);
                        }
                        finalEnvelope.data.add(record);
                    }

                    MessageBuilder requestBuilder = ClientRequest.DEFAULT_INSTANCE.createBuilder();
                    Envelope filledEnvelope = (Envelope) envelopeBuilder.build();
                    if (!requestBuilder.instance.isMutable()) requestBuilder.copyOnWrite();
                    ClientRequest request = (ClientRequest) requestBuilder.instance;
                    filledEnvelope.getClass();
                    request.envelope = filledEnvelope;
                    request.flags |= 4;

                    ClientRequest builtRequest = (ClientRequest) requestBuilder.build();
                    MessageBuilder stateBuilder = SessionState3.DEFAULT_INSTANCE.createBuilder();
                    if (!stateBuilder.instance.isMutable()) stateBuilder.copyOnWrite();
                    SessionState3 sessionState = (SessionState3) stateBuilder.instance;
                    builtRequest.getClass();
                    sessionState.config = builtRequest;
                    sessionState.mode |= 1;

                    SessionState3 finalSession = (SessionState3) stateBuilder.build();
                    // After sending, the recorded events are cleared so the next operation starts
                    // empty; its start time was already removed above.
                    logger3.logClientEvent(finalSession);
                    impl.rpcEvents.clear();
                }
            }
        }
    }
}
