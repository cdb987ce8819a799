/*
 * Declares one method that returns a text label for an object.
 */
package unnamed;

public interface Labeled
{
	public abstract String getLabel();
}
