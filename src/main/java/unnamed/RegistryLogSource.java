package unnamed;

/** The source that the loader of generated extension registries logs under. */
public final class RegistryLogSource {
    private RegistryLogSource() {
    }
}
