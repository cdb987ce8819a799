package unnamed;

/** The view component's entry to the peer of a source and metadata. */
public interface SourceAndMetadataViewHolderProvider {
    SourceAndMetadataViewHolder sourceAndMetadataPeer();
}
