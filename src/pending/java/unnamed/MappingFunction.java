package unnamed;

import j$.util.Optional;
import j$.util.function.Function$_CC;

import java.text.DateFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

public final class MappingFunction implements Function {
    public static final MappingFunction SET_VIEW_OF;
    public static final MappingFunction IMMUTABLE_MAP_BUILD;
    public static final MappingFunction MULTIMAP_TO_MAP;
    public static final MappingFunction RANGE_SET_BUILD;
    public static final MappingFunction RANGE_SET_FROM_BUILDER;
    public static final MappingFunction RANGE_MERGER;
    public static final MappingFunction ENTRY_KEY;
    public static final MappingFunction ENTRY_TYPE;
    public static final MappingFunction ENTITY_KEY;
    public static final MappingFunction OPTIONAL_VALUE;
    public static final MappingFunction REQUEST_KEY;
    public static final MappingFunction EVENT_TYPE_OF;
    public static final MappingFunction RESULT_FIELD;
    public static final MappingFunction TIME_FORMATTER;
    public static final MappingFunction DATE_FORMATTER;
    private final int kind;

    static {
        SET_VIEW_OF = new MappingFunction(14);
        IMMUTABLE_MAP_BUILD = new MappingFunction(13);
        MULTIMAP_TO_MAP = new MappingFunction(12);
        RANGE_SET_BUILD = new MappingFunction(11);
        RANGE_SET_FROM_BUILDER = new MappingFunction(10);
        RANGE_MERGER = new MappingFunction(9);
        ENTRY_KEY = new MappingFunction(8);
        ENTRY_TYPE = new MappingFunction(7);
        ENTITY_KEY = new MappingFunction(6);
        OPTIONAL_VALUE = new MappingFunction(5);
        REQUEST_KEY = new MappingFunction(4);
        EVENT_TYPE_OF = new MappingFunction(3);
        RESULT_FIELD = new MappingFunction(2);
        TIME_FORMATTER = new MappingFunction(1);
        DATE_FORMATTER = new MappingFunction(0);
    }

    private MappingFunction(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Function andThen(Function arg1) {
        return Function$_CC.$default$andThen(this, arg1);
    }

    @Override
    public final Object apply(Object arg) {
        Object result;
        switch(this.kind) {
            case 0: {
                Locale locale = (Locale) arg;
                result = DateFormat.getDateInstance(2, locale);
                break;
            }
            case 1: {
                Locale locale = (Locale) arg;
                result = DateFormat.getTimeInstance(3, locale);
                break;
            }
            case 2: {
                result = ((StoreRegistry) arg).cache;
                break;
            }
            case 3: {
                int typeValue = ((FeatureStateProto) arg).protoTypeValue;
                AssistiveFeatureType type = AssistiveFeatureType.forNumber(typeValue);
                result = type == null ? AssistiveFeatureType.UNRECOGNIZED : type;
                break;
            }
            case 4: {
                TargetKey key = ((FeatureStateProto) arg).feature;
                if(key == null) {
                    key = TargetKey.DEFAULT_INSTANCE;
                }
                result = key;
                break;
            }
            case 5: {
                result = (ListenableFuture) ((Optional) arg).get();
                break;
            }
            case 6: {
                TargetKey key = ((FeatureStateProto) arg).feature;
                if(key == null) {
                    key = TargetKey.DEFAULT_INSTANCE;
                }
                result = key;
                break;
            }
            case 7: {
                int typeValue = ((FeatureStateProto) arg).protoTypeValue;
                AssistiveFeatureType type = AssistiveFeatureType.forNumber(typeValue);
                result = type == null ? AssistiveFeatureType.UNRECOGNIZED : type;
                break;
            }
            case 8: {
                TargetKey key = ((FeatureStateProto) arg).feature;
                if(key == null) {
                    key = TargetKey.DEFAULT_INSTANCE;
                }
                result = key;
                break;
            }
            case 9: {
                FragmentPeer2 source = (FragmentPeer2) arg;
                ListAccumulator ranges = new ListAccumulator(((List) source.backing).size());
                Collections.sort(((List) source.backing), RangeComparators.BY_LOWER_BOUND);
                Iterator iterator = ((List) source.backing).iterator();
                LookaheadIterator peeking = iterator instanceof LookaheadIterator ? ((LookaheadIterator) iterator) : new LookaheadIterator(iterator);
                while(peeking.hasNext()) {
                    ValueRange range = (ValueRange) peeking.next();
                    while(peeking.hasNext()) {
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
                        lqz.aC((lowerCompare >= 0 && upperCompare <= 0 ? range : next).isEmpty(), "Overlapping ranges not permitted but found %s overlapping %s", range, next);
                        ValueRange following = (ValueRange) peeking.next();
                        RangeBound rangeLower = range.lowerBound;
                        RangeBound followingLower = following.lowerBound;
                        RangeBound rangeUpper = range.upperBound;
                        RangeBound followingUpper = following.upperBound;
                    }

                    ranges.add(range);
                }

                ImmutableList built = ranges.build();
                result = built.isEmpty() ? RangeSetValue.EMPTY
                        : ((ImmutableList) built).size() == 1 && ((ValueRange) lqz.W(built)).equals(ValueRange.ALL) ? RangeSetValue.ALL : new RangeSetValue(built);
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
                    if(!values.isEmpty()) {
                        builder.put(key, values);
                        size += values.size();
                    }
                }

                result = new ImmutableSetMultimap(builder.build(), size);
                break;
            }
            case 13: {
                result = ((ImmutableMapBuilder) arg).build();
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
    public final Function compose(Function arg1) {
        return Function$_CC.$default$compose(this, arg1);
    }
}
