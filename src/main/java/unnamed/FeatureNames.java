package unnamed;

/** The log source names of the app's features (AppFeature), which events are sent under. */
public final class FeatureNames {
    private FeatureNames() {
    }

    /** The log source name of the feature: its constant's name, such as "GPLUS_PHOTOS". */
    public static String nameOf(AppFeature feature) {
        return feature.name();
    }
}
