package unnamed;

/**
 * One panel of a window (its options menu is feature 0): the feature id and whether it is open.
 * PowerSaveOwner keeps and closes them.
 */
public final class PanelState {
    public final int featureId;
    public boolean isOpen;

    public PanelState(int featureId) {
        this.featureId = featureId;
    }
}
