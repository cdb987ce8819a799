/*
 * Each shared instance fixes one kind at construction, and apply switches on it. Several kinds
 * share identical code: 3 and 7 both give a feature type, and 4, 6 and 8 all give a target key.
 * Others build locale formats, read a cache, unwrap an Optional or finish a map builder. A kind
 * without a case throws, and CalendarAvailabilityServiceImpl uses these constants as stream
 * mappers and grouping keys.
 */
package unnamed;

import j$.util.Optional;
import j$.util.function.Function$_CC;

import java.text.DateFormat;
import java.util.Locale;
import java.util.function.Function;

/**
 * Small functions of the people-intelligence service, chosen by kind. The finishers of collectors
 * into range sets, lists, sets, multimaps and maps (kinds 9 to 12 and 14), which nothing here uses,
 * were moved out (README, "Left out").
 */
public final class MappingFunction implements Function {
    public static final MappingFunction IMMUTABLE_MAP_BUILD;
    public static final MappingFunction ENTRY_KEY;
    public static final MappingFunction ENTRY_TYPE;
    public static final MappingFunction ENTITY_KEY;
    public static final MappingFunction OPTIONAL_VALUE;
    public static final MappingFunction REQUEST_KEY;
    public static final MappingFunction EVENT_TYPE_OF;
    public static final MappingFunction RESULT_FIELD;
    public static final MappingFunction TIME_FORMATTER;
    public static final MappingFunction DATE_FORMATTER;
    /**
     * Fixed per instance. Because the constructor is private, only the ten constants above exist,
     * and each has a distinct kind.
     */
    private final int kind;

    static {
        IMMUTABLE_MAP_BUILD = new MappingFunction(13);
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
                // Style 2 is DateFormat.MEDIUM, a medium-length date pattern for the given locale.
                result = DateFormat.getDateInstance(2, locale);
                break;
            }
            case 1: {
                Locale locale = (Locale) arg;
                // Style 3 is DateFormat.SHORT, the compact time pattern for the locale.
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
                // A null from forNumber becomes UNRECOGNIZED, so this kind never returns null.
                result = type == null ? AssistiveFeatureType.UNRECOGNIZED : type;
                break;
            }
            case 4: {
                TargetKey key = ((FeatureStateProto) arg).feature;
                // A state without a target key maps to TargetKey.DEFAULT_INSTANCE. As a result,
                // grouping by this key puts all keyless states together under the default.
                if(key == null) {
                    key = TargetKey.DEFAULT_INSTANCE;
                }
                result = key;
                break;
            }
            case 5: {
                // The Optional must be present, because get() on an empty one throws
                // NoSuchElementException.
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
            case 13: {
                result = ((ImmutableMapBuilder) arg).build();
                break;
            }
            default:
                // Reached only by a kind outside the cases above, and none of the constants here
                // has such a kind.
                throw new IllegalArgumentException("No function of kind " + this.kind);
        }

        return result;
    }

    @Override
    public final Function compose(Function arg1) {
        return Function$_CC.$default$compose(this, arg1);
    }
}
