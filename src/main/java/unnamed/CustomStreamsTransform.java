/*
 * Packs several unrelated cache-to-value transforms into one ClosingFunction. The caseId given at
 * construction picks the branch, and each branch casts source to the type it expects. Cases 0 and
 * 2 parse cached protobuf bytes and produce a value only when two presence bits are set. Cases 3
 * and 4 timestamp a present Optional2, case 1 builds options from a cached pair, case 5 maps a
 * CachedValue, and case 6 timestamps any input. Absent input gives CachedValue.EMPTY, and an
 * unknown caseId throws.
 */
package unnamed;

public final class CustomStreamsTransform implements ClosingFunction {
    public final Object source;
    private final int caseId;

    /**
     * The source must match the type that the chosen case casts to in apply; otherwise apply
     * throws ClassCastException.
     */
    public CustomStreamsTransform(NewContentStatusDataSource source, int caseId) {
        this.caseId = caseId;
        this.source = source;
    }

    public CustomStreamsTransform(SavedSearchDefinitionDataSource source, int caseId) {
        this.caseId = caseId;
        this.source = source;
    }

    public CustomStreamsTransform(PeerCallbacks source, int caseId) {
        this.caseId = caseId;
        this.source = source;
    }

    public CustomStreamsTransform(SquareInviteLinkRequest source, int caseId) {
        this.caseId = caseId;
        this.source = source;
    }

    public CustomStreamsTransform(SquareDataSource source, int caseId) {
        this.caseId = caseId;
        this.source = source;
    }

    public CustomStreamsTransform(ClockedValueSource source, int caseId) {
        this.caseId = caseId;
        this.source = source;
    }

    public CustomStreamsTransform(Function2 source, int caseId) {
        this.caseId = caseId;
        this.source = source;
    }

    @Override
    public final Object apply(PipelineCloser closer, Object input) {
        switch (this.caseId) {
            case 0: {
                // NewContentStatusDataSource.createSource uses case 0 for its stored
                // new-content-status bytes.
                Optional2 optional = (Optional2) input;
                if (optional != null && optional.isPresent()) {
                    CollexionsStore registryHolder = ((NewContentStatusDataSource) this.source).extensionRegistry;
                    byte[] bytes = ((CacheableData) optional.get()).bytes;
                    NewContentStatus newContentStatus;
                    try {
                        // Parses with the source's extension registry. A parse failure is rethrown
                        // unchecked and fails the pipeline.
                        newContentStatus = (NewContentStatus) NewContentStatus.DEFAULT_INSTANCE.t().f(bytes, (ExtensionRegistry) registryHolder.payload).q();
                    } catch (ProtoParseException e) {
                        throw new RuntimeException(e);
                    }
                    // Both 0x1 and 0x2 must be set. For example, bitField 3 produces a value,
                    // while 1 or 2 falls through to EMPTY.
                    if ((newContentStatus.bitField & 0x1) != 0 && (newContentStatus.bitField & 0x2) != 0) {
                        // An unrecognized status number becomes NEW_CONTENT_STATUS_UNSPECIFIED
                        // rather than null. count is passed as the second argument to
                        // CachedValue.of.
                        FollowState state = FollowState.forNumber(newContentStatus.status);
                        return CachedValue.of(state == null ? FollowState.NEW_CONTENT_STATUS_UNSPECIFIED : state, newContentStatus.count);
                    }
                }
                return CachedValue.EMPTY;
            }
            case 1: {
                CachedPair entry = (CachedPair) input;
                CachedValue result;
                if (entry != null) {
                    // A non-null pair yields options built from its first and second parts, stored
                    // with the pair's own timestamp.
                    result = CachedValue.of(((CircleOptionsSource) ((PeerCallbacks) this.source).target).buildOptions(entry.first, entry.second), entry.timestamp);
                } else {
                    result = CachedValue.EMPTY;
                }
                return result;
            }
            // SavedSearchDefinitionDataSource.createSource uses case 2.
            case 2: {
                Optional2 optional = (Optional2) input;
                if (optional != null && optional.isPresent()) {
                    CollexionsStore registryHolder = ((SavedSearchDefinitionDataSource) this.source).extensionRegistry;
                    byte[] bytes = ((CacheableData) optional.get()).bytes;
                    SavedSearchDefinitionState definitionState;
                    try {
                        definitionState = (SavedSearchDefinitionState) SavedSearchDefinitionState.DEFAULT_INSTANCE.t().f(bytes, (ExtensionRegistry) registryHolder.payload).q();
                    } catch (ProtoParseException e) {
                        throw new RuntimeException(e);
                    }
                    // Same two-bit rule as case 0. A missing definition is replaced by
                    // PhotoLink.DEFAULT_INSTANCE.
                    if ((definitionState.bitField & 0x1) != 0 && (definitionState.bitField & 0x2) != 0) {
                        PhotoLink definition = definitionState.definition;
                        return CachedValue.of(definition == null ? PhotoLink.DEFAULT_INSTANCE : definition, definitionState.count);
                    }
                }
                return CachedValue.EMPTY;
            }
            case 3: {
                Optional2 optional = (Optional2) input;
                CachedValue result;
                if (optional != null && optional.isPresent()) {
                    long timestamp = ((SquareInviteLinkRequest) this.source).config.parseInviteLink(((CacheableData) optional.get()).bytes).timestamp;
                    // A parsed timestamp of 0 counts as no value. Otherwise the original
                    // Optional2, not the parsed link, is stored with that timestamp.
                    if (timestamp == 0L) {
                        result = CachedValue.EMPTY;
                    } else {
                        result = CachedValue.of(optional, timestamp);
                    }
                } else {
                    result = CachedValue.EMPTY;
                }
                return result;
            }
            case 4: {
                Optional2 optional = (Optional2) input;
                CachedValue result;
                if (optional != null && optional.isPresent()) {
                    // The timestamp is the clock's current wall time, not a time read from the
                    // cached data.
                    result = CachedValue.of(optional, ((Clock) ((SquareDataSource) this.source).categoryPayload).wallTimeMillis());
                } else {
                    result = CachedValue.EMPTY;
                }
                return result;
            }
            case 5:
                // The input must be a CachedValue; it is mapped through the source, cast to
                // Function2.
                return ((CachedValue) input).map((Function2) this.source);
            case 6:
                // Wraps the raw input as-is, with no presence check, using the current wall time.
                return CachedValue.of(input, ((Clock) ((ClockedValueSource) this.source).helper.extra).wallTimeMillis());
            default:
                // The registration manager's kind (nothing built it) is in UnbuiltStreamsTransforms.
                throw new IllegalStateException("Unknown kind " + this.caseId);
        }
    }
}
