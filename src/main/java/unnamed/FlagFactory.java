package unnamed;

/**
 * A source of flags, held in one shared place.
 */
public interface FlagFactory {
}
