/*
 * Event base whose subclasses supply the person reference to display.
 */
package unnamed;

public abstract class TagSuggestionBase implements Event
{
    public abstract PersonRef getDisplayInfo();
}
