/*
 * An Event base type whose subclasses must each supply a string id.
 */
package unnamed;

public abstract class NamedEntity implements Event {
    public abstract String getId();
}
