/*
 * Immutable value implementation of NavigatedToDestination; its equality, hash and text form all
 * cover the same five fields.
 */
package unnamed;

public final class NavigatedToDestinationValue extends NavigatedToDestination {
    private final boolean displayFab;
    private final Destination navigationId;
    private final boolean requireDecoration;
    private final int statusBarColor;
    private final int theme;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any NavigatedToDestination with the same five values is equal, compared through its
        // getters. A null navigationId makes equals and hashCode throw.
        if (!(obj instanceof NavigatedToDestination)) {
            return false;
        }
        NavigatedToDestination other = (NavigatedToDestination) obj;
        return this.navigationId.equals(other.getNavigationId()) && this.requireDecoration == other.isRequireDecoration() && this.theme == other.getTheme() && this.statusBarColor == other.getStatusBarColor() && this.displayFab == other.isDisplayFab();
    }

    @Override
    public final int hashCode() {
        // Chains each field into the hash with the multiplier 1000003. Booleans contribute 1231
        // for true and 1237 for false, the values Boolean.hashCode uses, so objects that are equal
        // by equals also hash equally.
        return ((((((((this.navigationId.hashCode() ^ 1000003) * 1000003) ^ (this.requireDecoration ? 1231 : 1237)) * 1000003) ^ this.theme) * 1000003) ^ this.statusBarColor) * 1000003) ^ (this.displayFab ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // navigationId prints as its numeric id through Destination.toString; for example, PROFILE
        // shows navigationId=8.
        return "NavigatedToDestinationEvent{navigationId=" + this.navigationId.toString() + ", requireDecoration=" + this.requireDecoration + ", theme=" + this.theme + ", statusBarColor=" + this.statusBarColor + ", displayFab=" + this.displayFab + "}";
    }

    /**
     * No field is checked, so a null navigationId is stored as given.
     */
    public NavigatedToDestinationValue(Destination navigationId, boolean requireDecoration, int theme, int statusBarColor, boolean displayFab) {
        this.navigationId = navigationId;
        this.requireDecoration = requireDecoration;
        this.theme = theme;
        this.statusBarColor = statusBarColor;
        this.displayFab = displayFab;
    }

    @Override
    public final int getStatusBarColor() {
        return this.statusBarColor;
    }

    @Override
    public final int getTheme() {
        return this.theme;
    }

    @Override
    public final Destination getNavigationId() {
        return this.navigationId;
    }

    @Override
    public final boolean isDisplayFab() {
        return this.displayFab;
    }

    @Override
    public final boolean isRequireDecoration() {
        return this.requireDecoration;
    }
}
