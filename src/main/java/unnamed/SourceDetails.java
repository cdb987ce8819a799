package unnamed;

/**
 * The details that a {@link SourceSection} supplies.
 */
public interface SourceDetails {
}
