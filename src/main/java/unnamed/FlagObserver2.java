/*
 * Marker type with no members; FlagReader.addListener accepts instances of it.
 */
package unnamed;

public interface FlagObserver2
{
}
