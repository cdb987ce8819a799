package unnamed;

/** An action view that is told when its menu item expands it and when it collapses it again. */
public interface CollapsibleListener {
    void onExpanded();

    void onCollapsed();
}
