/*
 * Collects a circle-button tap's fields through void setters, so the calls cannot be chained;
 * build then copies them into a new ActionOptions.
 */
package unnamed;

/** Builds an {@link ActionOptions}. */
public final class ActionOptionsBuilder {
    String gaiaKey;
    String label;
    boolean selected;
    CircleIdentifier circleId;
    boolean hidden;

    public void setGaiaKey(String gaiaKey) {
        this.gaiaKey = gaiaKey;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setCircleId(CircleIdentifier circleId) {
        this.circleId = circleId;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public ActionOptions build() {
        // Only the gaia key is checked, so the label and circle may stay null and both flags
        // false.
        if (gaiaKey == null) {
            throw new IllegalStateException("Missing gaiaKey");
        }
        return new ActionOptions(this);
    }
}
