package unnamed;

/**
 * The closer of a closing pipeline ({@link nsr}): one for the whole pipeline, handed to each of
 * its steps.
 */
public final class dtk {
}
