/*
 * Abstract event whose one added member returns the tag name.
 */
package unnamed;

public abstract class TagEvent implements Event {
    public abstract CharSequence getTagName();
}
