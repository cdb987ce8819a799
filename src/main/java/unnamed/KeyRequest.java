package unnamed;

/** The confirmed deletion of the collexion whose id the confirmation dialog was made with. */
public final class KeyRequest extends CollectionIdRequest {
    private final String collectionId;

    public KeyRequest(String collectionId) {
        if (collectionId == null) {
            throw new NullPointerException("Null collectionId");
        }
        this.collectionId = collectionId;
    }

    @Override
    public String getCollectionId() {
        return collectionId;
    }
}
