package unnamed;

/** Whether the performance monitor measures resource use. */
public final class ResourceConfig {
    public static final ResourceConfig DISABLED = new ResourceConfig(false);

    public final boolean enabled;

    public ResourceConfig(boolean enabled) {
        this.enabled = enabled;
    }
}
