/*
 * Carries one non-null ConfigRecord; MultipleChoiceSpinnerAdapter sends it when a spinner row is
 * selected.
 */
package unnamed;

public final class MultipleChoiceItemSelectedEvent extends ItemSelectedEvent {
    private final ConfigRecord selectedItem;

    public MultipleChoiceItemSelectedEvent(final ConfigRecord selectedItem) {
        if (selectedItem == null) {
            throw new NullPointerException("Null selectedItem");
        } else {
            this.selectedItem = selectedItem;
        }
    }

    /**
     * Equal to any ItemSelectedEvent, of whatever subclass, whose selected item equals this one.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof ItemSelectedEvent) {
            final ItemSelectedEvent itemSelectedEvent = (ItemSelectedEvent) obj;
            final ConfigRecord selectedItem = this.selectedItem;
            final ConfigRecord selectedItem2 = itemSelectedEvent.getSelectedItem();
            if (selectedItem.equals(selectedItem2)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Once the record is no longer mutable, its memoized hash is used, computed and cached on
     * first use. A mutable record is hashed afresh on each call. The result is XORed with 0xf4243.
     */
    @Override
    public final int hashCode() {
        final ConfigRecord selectedItem = this.selectedItem;
        return (selectedItem.isMutable() ? selectedItem.computeHashCode() : ((selectedItem.memoizedHashCode
                != 0) ? selectedItem.memoizedHashCode
                : (selectedItem.memoizedHashCode = selectedItem.computeHashCode()))) ^ 0xf4243;
    }

    @Override
    public final String toString() {
        return "MultipleChoiceItemSelectedEvent{selectedItem=" + this.selectedItem.toString() + "}";
    }

    @Override
    public final ConfigRecord getSelectedItem() {
        return this.selectedItem;
    }
}
