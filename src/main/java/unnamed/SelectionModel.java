package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The photos that a screen's user has selected, in the order picked; one instance is bound as
 * both the source that readers see and the model that writers change, so both see one state.
 */
public final class SelectionModel implements SelectionSource {
    private final Set<Object> selected = new LinkedHashSet<>();

    @Override
    public boolean isSelected(Object item) {
        return selected.contains(item);
    }

    @Override
    public int getSelectedCount() {
        return selected.size();
    }

    /** Selects the item when it is not selected, else clears it; returns whether it is now selected. */
    public boolean toggle(Object item) {
        if (selected.remove(item)) {
            return false;
        }
        selected.add(item);
        return true;
    }

    public List<Object> getSelected() {
        return new ArrayList<>(selected);
    }

    public void clear() {
        selected.clear();
    }
}
