/*
 * Edit-script steps; LevenshteinDiffer relies on INSERT being ordinal 0 and DELETE 2.
 */
package unnamed;

public enum EditOperation {
    INSERT,
    SUBSTITUTE,
    DELETE,
    NONE;
}
