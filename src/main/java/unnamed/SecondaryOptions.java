package unnamed;

/**
 * The options that go with a SecondaryRequest. No file reads or fills them, so they hold nothing
 * yet.
 */
public final class SecondaryOptions {
}
