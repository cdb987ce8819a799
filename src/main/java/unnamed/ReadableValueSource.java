package unnamed;

/** A ValueSource whose value can be read (phenotype's executor supplier, ValueSources.cached). */
public interface ReadableValueSource extends ValueSource {
    Object get();
}
