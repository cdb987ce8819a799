/*
 * Finishes collectors into immutable results, one shared instance per kind, with kind choosing the
 * branch in apply. Kind 9 sorts the collected ranges by lower bound and merges neighbours that are
 * not separated into a range set, rejecting any overlap unless the covered range is empty. Kind 12
 * turns a multimap accumulator into a set multimap. Kinds 10, 11 and 14 (the default branch) build
 * list, set and map accumulators.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Kinds 9 to 12 and 14 of MappingFunction, split off: the finishers of collectors into range sets,
 * lists, sets, set multimaps and maps.
 */
public final class CollectorFinisher implements Function {
    /**
     * Kind 14 has no case of its own and lands in the default branch, which builds a
     * MapAccumulator.
     */
    public static final CollectorFinisher SET_VIEW_OF;
    public static final CollectorFinisher MULTIMAP_TO_MAP;
    public static final CollectorFinisher RANGE_SET_BUILD;
    public static final CollectorFinisher RANGE_SET_FROM_BUILDER;
    public static final CollectorFinisher RANGE_MERGER;
    /**
     * The constructor is private, so the only values are the five constants: 9, 10, 11, 12 and 14.
     */
    private final int kind;

    static {
        SET_VIEW_OF = new CollectorFinisher(14);
        MULTIMAP_TO_MAP = new CollectorFinisher(12);
        RANGE_SET_BUILD = new CollectorFinisher(11);
        RANGE_SET_FROM_BUILDER = new CollectorFinisher(10);
        RANGE_MERGER = new CollectorFinisher(9);
    }

    private CollectorFinisher(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object apply(Object arg) {
        Object result;
        switch(this.kind) {
            case 9: {
                FragmentPeer2 source = (FragmentPeer2) arg;
                // Sized by the input count, which bounds the output, since merging only ever
                // shrinks the list.
                ListAccumulator ranges = new ListAccumulator(((List) source.backing).size());
                // Sorts the accumulator's list in place; merging compares each range only with the
                // one that follows it, so this order is required.
                Collections.sort(((List) source.backing), RangeComparators.BY_LOWER_BOUND);
                Iterator iterator = ((List) source.backing).iterator();
                LookaheadIterator peeking = iterator instanceof LookaheadIterator ? ((LookaheadIterator) iterator) : new LookaheadIterator(iterator);
                while(peeking.hasNext()) {
                    ValueRange range = (ValueRange) peeking.next();
                    while(peeking.hasNext()) {
                        // Peeks by hand: the source element is fetched once and kept, so the later
                        // next() returns the same range.
                        if(!peeking.hasPeeked) {
                            peeking.peeked = peeking.source.next();
                            peeking.hasPeeked = true;
                        }

                        ValueRange next = (ValueRange) peeking.peeked;
                        RangeBound lower = range.lowerBound;
                        RangeBound nextUpper = next.upperBound;
                        RangeBound nextLower = next.lowerBound;
                        RangeBound upper = range.upperBound;
                        int lowerCompare = lower.compareBound(nextLower);
                        int upperCompare = upper.compareBound(nextUpper);
                        // Either bound being past the other range's opposite bound means they are
                        // apart, so range is final and goes to the list.
                        if(lower.compareBound(nextUpper) > 0 || nextLower.compareBound(upper) > 0) {
                            break;
                        }

                        // The range lying inside the other must be empty; for [1,5] then [2,3],
                        // next is checked, is not empty, and the call throws.
                        Preconditions.checkArgument((lowerCompare >= 0 && upperCompare <= 0 ? range : next).isEmpty(), "Overlapping ranges not permitted but found %s overlapping %s", range, next);
                        ValueRange following = (ValueRange) peeking.next();
                        RangeBound rangeLower = range.lowerBound;
                        RangeBound followingLower = following.lowerBound;
                        RangeBound rangeUpper = range.upperBound;
                        RangeBound followingUpper = following.upperBound;
                        // Replaces range with the span of both: the lower of the lower bounds and
                        // the higher of the upper bounds.
                        range = ValueRange.create(rangeLower.compareBound(followingLower) <= 0 ? rangeLower : followingLower, rangeUpper.compareBound(followingUpper) >= 0 ? rangeUpper : followingUpper);
                    }

                    ranges.add(range);
                }

                ImmutableList built = ranges.build();
                // No ranges give the shared EMPTY, and a single range equal to ALL gives the
                // shared ALL; anything else wraps the list.
                result = built.isEmpty() ? RangeSetValue.EMPTY
                        : ((ImmutableList) built).size() == 1 && ((ValueRange) com.google.common.collect.Iterables.getOnlyElement(built)).equals(ValueRange.ALL) ? RangeSetValue.ALL : new RangeSetValue(built);
                break;
            }
            case 10: {
                result = ((ListAccumulator) arg).build();
                break;
            }
            case 11: {
                result = ((SetAccumulator) arg).build();
                break;
            }
            case 12: {
                Collection entries = ((MultimapAccumulator) arg).map.entrySet();
                // An accumulator with no keys yields the shared empty multimap without building a
                // map.
                if(entries.isEmpty()) {
                    result = ImmutableSetMultimap.EMPTY;
                    break;
                }

                ImmutableMapBuilder builder = ImmutableMap.builder();
                int size = 0;
                Iterator entryIterator = entries.iterator();
                while(entryIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) entryIterator.next();
                    Object key = entry.getKey();
                    ImmutableSet values = ImmutableSet.copyOf(((Collection) entry.getValue()));
                    // Keys whose values are empty are dropped, and size sums the kept values:
                    // {a=[1,2], b=[]} gives a map with only a and size 2.
                    if(!values.isEmpty()) {
                        builder.put(key, values);
                        size += values.size();
                    }
                }

                result = new ImmutableSetMultimap(builder.build(), size);
                break;
            }
            default: {
                result = ((MapAccumulator) arg).build();
                break;
            }
        }

        return result;
    }

    @Override
    public final Function andThen(Function arg1) {
        // Uses the desugared default, so the result applies this function first and then arg1.
        return Function$_CC.$default$andThen(this, arg1);
    }

    @Override
    public final Function compose(Function arg1) {
        return Function$_CC.$default$compose(this, arg1);
    }
}
