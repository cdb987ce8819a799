package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Stream;

/**
 * Functions over a collection or a map, chosen by kind: 2 turns a target into one feature state
 * per feature type of the collection (the features asked for that target), 5 looks its input up
 * in the map.
 */
public final class MapFilter implements Function {
    private final Object source;
    private final int kind;

    public MapFilter(Collection featureTypes, int kind) {
        this.source = featureTypes;
        this.kind = kind;
    }

    public MapFilter(Map map, int kind) {
        this.source = map;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 2: {
                TargetKey target = (TargetKey) input;
                return ((Collection<?>) this.source).stream().map(type -> featureState(target, (AssistiveFeatureType) type));
            }
            case 5:
                return ((Map) this.source).get(input);
            default:
                throw new IllegalArgumentException("No function of kind " + this.kind);
        }
    }

    private static FeatureStateProto featureState(TargetKey target, AssistiveFeatureType type) {
        MessageBuilder builder = FeatureStateProto.defaultInstance.createBuilder();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        FeatureStateProto state = (FeatureStateProto) builder.instance;
        state.feature = target;
        state.protoTypeValue = type.getNumber();
        return (FeatureStateProto) builder.build();
    }
}
