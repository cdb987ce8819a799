package unnamed;

/** A tabbed pager that names the visual element of each tab, for logging taps on the tabs. */
public interface ActionSpecProvider {
    /** The element of the tab at position. */
    ActionSpec getActionSpec(int position);
}
