/*
 * Autocomplete listener type that adds no members of its own to Visibility.
 */
package unnamed;

public interface TagAutoCompleteListener extends Visibility
{
}
