/*
 * Each setter stores one option and returns this same builder, so the four calls chain in any
 * order. An option never set keeps its Java default, false or 0, and the public fields are read
 * directly.
 */
package unnamed;

/** Collects the options of a {@link NavigatedToDestination} event. */
public final class NavigatedToDestinationBuilder {
    public boolean requireDecoration;
    public int theme;
    public int statusBarColor;
    public boolean displayFab;

    public final NavigatedToDestinationBuilder setRequireDecoration(boolean requireDecoration) {
        this.requireDecoration = requireDecoration;
        return this;
    }

    public final NavigatedToDestinationBuilder setTheme(int theme) {
        this.theme = theme;
        return this;
    }

    public final NavigatedToDestinationBuilder setStatusBarColor(int statusBarColor) {
        this.statusBarColor = statusBarColor;
        return this;
    }

    public final NavigatedToDestinationBuilder setDisplayFab(boolean displayFab) {
        this.displayFab = displayFab;
        return this;
    }
}
