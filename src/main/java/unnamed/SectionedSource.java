/*
 * Adds nothing to SourceSection; it exists only as a separate type name.
 */
package unnamed;

public interface SectionedSource extends SourceSection {
}
