package unnamed;

import java.util.Comparator;

/** The orders that lists of the app are sorted in, one per kind. */
public final class ItemComparator implements Comparator {
    /** Accessibility menu items, most important first. */
    public static final ItemComparator ITEM_ORDER = new ItemComparator(0);

    private final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 0:
                return ((AccessibilityMenuItem) first).priority.compareTo(((AccessibilityMenuItem) second).priority);
            default:
                // Registered implementations, in the order of their class names.
                return first.getClass().getName().compareTo(second.getClass().getName());
        }
    }
}
