package unnamed;

/** A tabbed pager that names the visual element of each tab, for logging taps on the tabs. */
public interface TabVisualElements {
    /** The element of the tab at position, or null where the tab has none. */
    ActionSpec tabActionSpec(int position);
}
