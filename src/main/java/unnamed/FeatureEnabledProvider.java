package unnamed;

/** Hands out the feature enabled that the component graph holds. */
public interface FeatureEnabledProvider {
    boolean isEnabled();
}
