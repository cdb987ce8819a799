package unnamed;

/**
 * The squares feature, under whose class name the square registrations are listed.
 */
public interface SquareFeature {
}
