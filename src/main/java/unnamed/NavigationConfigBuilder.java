package unnamed;

/** Builds a {@link NavigationConfig}; a destination must be set. */
public final class NavigationConfigBuilder {
    private Destination destination;
    private boolean selected;
    private int styleRes;
    private int colorRes;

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

    public NavigationConfig build() {
        if (destination == null) {
            throw new IllegalStateException("Missing required properties: destination");
        }
        return new NavigationConfig(destination, selected, styleRes, colorRes);
    }
}
