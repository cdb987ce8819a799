package unnamed;

/** Hands out the feature check that the component graph holds. */
public interface FeatureCheckProvider {
    Object get();
}
