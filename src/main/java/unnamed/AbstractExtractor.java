package unnamed;

/** Gives one value taken out of what it wraps (ProtoMapper.absExtractor hands it on). */
public abstract class AbstractExtractor {
    public abstract Object extract();
}
