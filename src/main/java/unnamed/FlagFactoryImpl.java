package unnamed;

/**
 * The flag source that GlobalFlags shares.
 */
public final class FlagFactoryImpl implements FlagFactory {
}
