package unnamed;

/**
 * Exposes a TagRowHolder through a single accessor.
 */
public interface TagRowHolderProvider
{
    TagRowHolder getRowHolder();
}
