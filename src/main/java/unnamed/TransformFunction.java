/*
 * Multi-purpose function whose apply behaviour is selected by an integer opcode, with one
 * constructor per target type storing the object the chosen branch works on. Each case casts both
 * the target and the input to the types it expects. An opcode must therefore be paired with a
 * matching target and input, or apply throws ClassCastException. Some branches return a derived
 * value, some return the target unchanged and several only mutate the target and return null;
 * unlisted opcodes rethrow through a SyncTask.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class TransformFunction implements Function2 {
    private final int opcode;
    public final Object target;

    /**
     * The overloads differ only in the static type they accept; none checks that the opcode suits
     * the target.
     */
    public TransformFunction(SquareState squareState, int opcode) {
        this.opcode = opcode;
        this.target = squareState;
    }

    public TransformFunction(CommentListFetcher commentListFetcher, int opcode) {
        this.opcode = opcode;
        this.target = commentListFetcher;
    }

    public TransformFunction(PromotionStateDataSource promotionStateDataSource, int opcode) {
        this.opcode = opcode;
        this.target = promotionStateDataSource;
    }

    public TransformFunction(LoginUrlFetcher loginUrlFetcher, int opcode) {
        this.opcode = opcode;
        this.target = loginUrlFetcher;
    }

    public TransformFunction(FlagConfig flagConfig, int opcode) {
        this.opcode = opcode;
        this.target = flagConfig;
    }

    public TransformFunction(ModerationTargets moderationTargets, int opcode) {
        this.opcode = opcode;
        this.target = moderationTargets;
    }

    public TransformFunction(AccountEntry accountEntry, int opcode) {
        this.opcode = opcode;
        this.target = accountEntry;
    }

    public TransformFunction(TraceController traceController, int opcode) {
        this.opcode = opcode;
        this.target = traceController;
    }

    public TransformFunction(SyncTask syncTask, int opcode) {
        this.opcode = opcode;
        this.target = syncTask;
    }

    public TransformFunction(String value, int opcode) {
        this.opcode = opcode;
        this.target = value;
    }

    public TransformFunction(CachedFlagState flagCache, int opcode) {
        this.opcode = opcode;
        this.target = flagCache;
    }

    public TransformFunction(ProfileData profileData, int opcode) {
        this.opcode = opcode;
        this.target = profileData;
    }

    public TransformFunction(PeerCallbacks peerCallbacks, int opcode) {
        this.opcode = opcode;
        this.target = peerCallbacks;
    }

    public TransformFunction(ReviewSettingsMessage reviewSettingsMessage, int opcode) {
        this.opcode = opcode;
        this.target = reviewSettingsMessage;
    }

    // The opcode picks which transformation this shared function instance performs.
    @Override
    public final Object apply(Object input) {
        Optional2 result;
        switch (this.opcode) {
            // A null message is ignored. Otherwise the state snapshot is refreshed and the type is
            // read from settings.pageCount. A missing settings message is replaced by its default
            // instance, and an unmapped number by UNKNOWN_SQUARE_TYPE.
            case 0:
                ProfileMessage profileMessage = (ProfileMessage) input;
                if (profileMessage != null) {
                    SquareState squareState = (SquareState) this.target;
                    squareState.state = squareState.source.snapshot();
                    SettingsMessage pageSettings = profileMessage.settings;
                    if (pageSettings == null) {
                        pageSettings = SettingsMessage.DEFAULT_INSTANCE;
                    }
                    SquareType forNumber = SquareType.forNumber(pageSettings.pageCount);
                    if (forNumber == null) {
                        forNumber = SquareType.UNKNOWN_SQUARE_TYPE;
                    }
                    squareState.type = forNumber;
                }
                break;
            case 1:
                // The input must be a non-null Boolean; false only logs a severe message, and
                // either way the target is returned.
                if (!((Boolean) input).booleanValue()) {
                    SquareMembershipMixin.logger.atSevere().withInjectedLogSite("com/google/android/apps/plus/squares/membership/UpdateMemberStateMixin$1", "lambda$apply$3", 478, "UpdateMemberStateMixin.java").log("One or more cacheable data could not be updated.");
                }
                return this.target;
            case 2:
                // Same pattern as case 0, but reads count_ through ReviewType and falls back to
                // UNKNOWN_REVIEW_TYPE when the number is not mapped.
                CountMessage countMessage = (CountMessage) input;
                if (countMessage != null) {
                    SquareState squareState = (SquareState) this.target;
                    squareState.state = squareState.source.snapshot();
                    ReviewType reviewType = ReviewType.forNumber(countMessage.count_);
                    if (reviewType == null) {
                        reviewType = ReviewType.UNKNOWN_REVIEW_TYPE;
                    }
                    squareState.type = reviewType;
                }
                break;
            case 3:
                ReactionRecord reactionRecord = (ReactionRecord) input;
                Object vanityPeer = ((PeerCallbacks) this.target).target;
                // A missing reactor falls back to the default header's id, which is both stored as
                // the peer's postId and returned.
                String reactorId = (reactionRecord.reactor == null ? Header2.DEFAULT_INSTANCE : reactionRecord.reactor).id_;
                ((OneUpVanityPeer) vanityPeer).postId = reactorId;
                return reactorId;
            // Cases 4, 9 and 10 ignore the input and pass the target through.
            case 4:
                return this.target;
            case 5:
                // Builds a card list from the input card and the fetcher's executor; see the
                // helper below.
                return newPeopleAndOptionsCardLoader(input, this.target);
            case 6:
                // The input is the load failure. After logging, an absent optionalAccount becomes
                // Optional of true, while a value already present is kept.
                PromotionStateDataSource.DATA_SOURCE_KEY.atSevere().withCause((Exception) input).withInjectedLogSite("com/google/android/apps/plus/tags/promotionstate/PromotionStateDataSource", "lambda$fetchAndStoreData$2", 93, "PromotionStateDataSource.java").log("Couldn't load tag promotion state");
                if (!((PromotionStateDataSource) this.target).optionalAccount.isPresent()) {
                    ((PromotionStateDataSource) this.target).optionalAccount = Optional2.of(true);
                }
                break;
            case 7:
                // On success the loaded Boolean replaces optionalAccount, overwriting any fallback
                // set by case 6.
                Optional2 promotionState = Optional2.of((Boolean) input);
                ((PromotionStateDataSource) this.target).optionalAccount = promotionState;
                break;
            case 8:
                ((LoginUrlFetcher) this.target).pendingUrl = (String) input;
                break;
            case 9:
                return this.target;
            case 10:
                return this.target;
            case 11:
                TagResult tagResult = (TagResult) input;
                // When enabled, the choice is wrapped, using the default ChoiceOption if it is
                // unset; otherwise the target's reporter fires and an empty optional is returned.
                if (AccountEntry.isEnabled(tagResult)) {
                    ChoiceOption choiceOption = tagResult.choice_;
                    if (choiceOption == null) {
                        choiceOption = ChoiceOption.DEFAULT_INSTANCE;
                    }
                    result = Optional2.of(choiceOption);
                } else {
                    ((AccountEntry) this.target).reporter.report();
                    result = EmptyOptional.INSTANCE;
                }
                return result;
            case 12:
                return (ChoiceOption) input;
            case 13:
                String traceConfig = (String) input;
                Process process = null;
                // An IOException while starting the process sets the controller's failed flag, and
                // the case returns null instead of a Process.
                try {
                    process = new ProcessBuilder("/system/bin/trigger_perfetto", traceConfig).start();
                } catch (IOException e) {
                    ((TraceController) this.target).failed = true;
                }
                return process;
            case 14:
                StoredFlag flagValue = (StoredFlag) ((FlagReadResult) input).payload;
                Checks.checkNotNull(flagValue.payload);
                int kind = flagValue.payload.kind;
                // Only kinds 1 and 3 count as enabled, so kind 2 yields false; the result is
                // cached in the target's AtomicReference and also returned.
                boolean enabled = kind == 1 || kind == 3;
                Boolean valueOf = Boolean.valueOf(enabled);
                ((AtomicReference) ((CachedFlagState) this.target).value).set(valueOf);
                return valueOf;
            case 15:
                // Looks up the input flag name within the target's namespace.
                return PhenotypeFlags.getInstance().get((String) input, ((FlagConfig) this.target).namespace);
            case 16: {
                FlagMap flagMap = (FlagMap) input;
                FlagStore flagStore = PhenotypeStorage.INSTANCE;
                FlagEntry defaultEntry = FlagEntry.DEFAULT_INSTANCE;
                Map entries = flagMap.entries_;
                // Looks up the entry keyed by the target and returns its values_, falling back to
                // the default entry's values when the key is absent.
                return (entries.containsKey(this.target) ? (FlagEntry) entries.get(this.target) : defaultEntry).values_;
            }
            case 17: {
                FlagMap flagMap = (FlagMap) input;
                FlagStore flagStore = PhenotypeStorage.INSTANCE;
                FlagEntry defaultEntry = FlagEntry.DEFAULT_INSTANCE;
                // getClass() throws if the target is null, before the lookup; otherwise this
                // mirrors case 16 but returns account_.
                this.target.getClass();
                Map entries = flagMap.entries_;
                return (entries.containsKey(this.target) ? (FlagEntry) entries.get(this.target) : defaultEntry).account_;
            }
            case 18: {
                // Rebuild the map without the target account and value.
                FlagMap flagMap = (FlagMap) input;
                FlagStore flagStore = PhenotypeStorage.INSTANCE;
                MessageBuilder mapBuilder = FlagMap.DEFAULT_INSTANCE.createBuilder();
                // Entries are read through an unmodifiable view and rebuilt into a fresh map, so
                // the loop never writes to the input map.
                for (Map.Entry entry : (Iterable<Map.Entry>) Collections.unmodifiableMap(flagMap.entries_).entrySet()) {
                    FlagEntry flagEntry = (FlagEntry) entry.getValue();
                    MessageBuilder entryBuilder = FlagEntry.DEFAULT_INSTANCE.createBuilder();
                    if (!flagEntry.account_.equals(this.target)) {
                        String account = flagEntry.account_;
                        if (!entryBuilder.instance.isMutable()) {
                            entryBuilder.ensureMutable();
                        }
                        FlagEntry builtEntry = (FlagEntry) entryBuilder.instance;
                        account.getClass();
                        builtEntry.bitField0 |= 1;
                        builtEntry.account_ = account;
                    }
                    for (String value : (Iterable<String>) flagEntry.values_) {
                        if (!value.equals(this.target)) {
                            entryBuilder.addValue(value);
                        }
                    }
                    mapBuilder.putEntry((String) entry.getKey(), (FlagEntry) entryBuilder.build());
                }
                return (FlagMap) mapBuilder.build();
            }
            case 19:
                SyncStateRecord asyncResult = (SyncStateRecord) input;
                asyncResult.getClass();
                // The input record is modified in place, with its state set to 3 and its timestamp
                // to the current wall-clock time, and the same object is returned.
                asyncResult.state = 3;
                asyncResult.timestamp_ = WallClock.now();
                return asyncResult;
            default:
                // Any other opcode treats the input as a RuntimeException and throws whatever the
                // SyncTask target's wrapFailure builds from it.
                throw ((SyncTask) this.target).wrapFailure((RuntimeException) input);
        }
        // Reached only by cases 0, 2, 6, 7 and 8, whose results are side effects on the target.
        return null;
    }

    private final ShareDialogPeer newPeopleAndOptionsCardLoader(Object input, Object fetcher) {
        CardWithChildren cardResult = (CardWithChildren) input;
        // A null card yields null, not an empty list.
        if (cardResult == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(cardResult.getCard());
        arrayList.add(((CommentListFetcher) fetcher).executor);
        // The result list always holds two items, the card and then the executor, paired with two
        // empty strings.
        return CardListResult.create("", "", arrayList);
    }
}
