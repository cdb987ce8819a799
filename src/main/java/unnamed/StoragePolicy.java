package unnamed;

/** Which storage an upload is charged to; the initial upload request names it. */
public enum StoragePolicy {
    NO_POLICY
}
