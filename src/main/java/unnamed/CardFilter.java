/*
 * Reads a range's thread-summary extension, but only when the range's end number maps to the plus
 * data scope, and exposes the summary's items through a converting list. getCardList returns that
 * list or null. matchesFilter does the same lookup to decide whether a range passes for a stream
 * kind. The range's step kind chooses whether the check always passes, always fails, requires the
 * target to be in the list or requires it to be absent.
 */
package unnamed;

import java.util.List;

/**
 * Decides whether a range applies to a stream kind, from the stream kinds that the range's thread
 * summary lists. The payload is the stream kind that a check without one falls back to.
 */
public final class CardFilter {
    /**
     * Holds either another CardFilter or a StreamKind, depending on the constructor; matchesFilter
     * looks it up in the list when it is given a null stream kind.
     */
    public final Object payload;

    public CardFilter(CardFilter payload) {
        this.payload = payload;
    }

    public CardFilter(StreamKind payload) {
        this.payload = payload;
    }

    /**
     * Returns null unless the end number maps to the plus scope and the extension is present; a
     * number that does not map is treated as DATA_SCOPE_UNKNOWN and also yields null.
     */
    public static final List getCardList(Range2 cardListResult) {
        if (cardListResult != null) {
            DataScope dataScope = DataScope.forNumber(cardListResult.end);
            if ((dataScope == null ? DataScope.DATA_SCOPE_UNKNOWN : dataScope) == DataScope.PLUS_DATA_SCOPE) {
                Descriptor extension = ThreadSummary.descriptor;
                cardListResult.verifyExtension(extension);
                // Checking presence first means a range without the extension returns null rather
                // than a list built from the default summary.
                if (cardListResult.extensions.has(extension.descriptor)) {
                    Descriptor extension2 = ThreadSummary.descriptor;
                    cardListResult.verifyExtension(extension2);
                    Object value = cardListResult.extensions.get(extension2.descriptor);
                    if (value == null) {
                        value = extension2.defaultValue;
                    } else {
                        extension2.fromFieldSetType(value);
                    }
                    ThreadSummary threadSummary = (ThreadSummary) value;
                    return new ConvertingList(threadSummary.items, ThreadSummary.converter);
                }
            }
        }
        return null;
    }

    /**
     * Step kinds 0 and 2 pass every range and kind 1 passes none. Other kinds pass only plus-scope
     * ranges whose summary has items, and then by whether the target is in that list.
     */
    public final boolean matchesFilter(Range2 cardResult, StreamKind streamKind) {
        Object target = streamKind;
        int kind = Utils.getStepKind(cardResult.step);
        if (kind != 0) {
            int mode = 2;
            if (kind != 2) {
                int kind2 = Utils.getStepKind(cardResult.step);
                if (kind2 == 0 || kind2 != 1) {
                    DataScope dataScope = DataScope.forNumber(cardResult.end);
                    if ((dataScope == null ? DataScope.DATA_SCOPE_UNKNOWN : dataScope) == DataScope.PLUS_DATA_SCOPE) {
                        Descriptor extension = ThreadSummary.descriptor;
                        cardResult.verifyExtension(extension);
                        // Unlike getCardList, an absent extension falls back to the default value,
                        // whose item count then decides the result.
                        Object value = cardResult.extensions.get(extension.descriptor);
                        if (value == null) {
                            value = extension.defaultValue;
                        } else {
                            extension.fromFieldSetType(value);
                        }
                        ThreadSummary threadSummary = (ThreadSummary) value;
                        if (threadSummary != null && threadSummary.items.size() != 0) {
                            // A null stream kind makes the payload the value searched for.
                            if (streamKind == null) {
                                target = payload;
                            }
                            int kind3 = Utils.getStepKind(cardResult.step);
                            if (kind3 != 0) {
                                mode = kind3;
                            }
                            // mode starts at 2, takes the step kind when it is nonzero, and is
                            // then decremented. Kind 3 becomes 2 and tests containment, kind 4
                            // becomes 3 and tests absence, and kind 0 becomes 1 and, like every
                            // other value, falls to false.
                            switch (--mode) {
                                case 2:
                                    return new ConvertingList(threadSummary.items, ThreadSummary.converter).contains(target);
                                case 3:
                                    return !new ConvertingList(threadSummary.items, ThreadSummary.converter).contains(target);
                                default:
                                    return false;
                            }
                        }
                        return false;
                    }
                }
                return false;
            }
        }
        return true;
    }
}
