/*
 * Exposes a TagLayoutState through a single accessor.
 */
package unnamed;

public interface TagLayoutStateProvider
{
    TagLayoutState getLayoutState();
}
