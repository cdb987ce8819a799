package unnamed;

/** Injects a source and metadata (the view component's entry for it). */
public interface SourceAndMetadataInjector {
    void injectSourceAndMetadata();
}
