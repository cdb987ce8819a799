package unnamed;

/** Whether a sharebox panel is shown. */
public enum PanelVisibility {
    VISIBLE,
    HIDDEN
}
