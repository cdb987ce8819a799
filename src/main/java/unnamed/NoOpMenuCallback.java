package unnamed;

/**
 * Reports every item as unchecked and ignores setChecked.
 */
public final class NoOpMenuCallback implements Selectable {
    @Override
    public final void setChecked(Item item, boolean z) {
    }

    @Override
    public final boolean isChecked(Item item) {
        return false;
    }
}
