package unnamed;

/** Builds a {@link NavigationConfig}; a destination must be set. */
public final class NavigationConfigBuilder {
    private Destination destination;
    private boolean selected;
    private int styleRes;
    private int colorRes;
    private boolean primary;

    public void setDestination(Destination destination) {
        this.destination = destination;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setStyle(int styleRes) {
        this.styleRes = styleRes;
    }

    public void setColor(int colorRes) {
        this.colorRes = colorRes;
    }

    /** Marks the app's primary screen (the home stream), from which back leaves the app. */
    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public NavigationConfig build() {
        if (destination == null) {
            throw new IllegalStateException("Missing required properties: destination");
        }
        return new NavigationConfig(destination, selected, styleRes, colorRes, primary);
    }
}
