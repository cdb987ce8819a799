/*
 * Immutable event carrying a required gaiaId, with value-style equality, hashing and string form.
 */
package unnamed;

final class ContributorPhotoClickedEvent extends ContributorEvent {
    private final String gaiaId;

    public ContributorPhotoClickedEvent(String gaiaId) {
        if (gaiaId == null) {
            throw new NullPointerException("Null gaiaId");
        }
        this.gaiaId = gaiaId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality accepts any ContributorEvent, so another subtype with the same gaiaId compares
        // equal.
        if (obj instanceof ContributorEvent) {
            ContributorEvent event = (ContributorEvent) obj;
            return this.gaiaId.equals(event.getGaiaId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        // The hash uses only gaiaId, which keeps it consistent with equals.
        return this.gaiaId.hashCode() ^ h;
    }

    @Override
    public String toString() {
        return new StringBuilder(29).append("ContributorPhotoClickedEvent{gaiaId=").append(this.gaiaId).append("}").toString();
    }

    @Override
    public String getGaiaId() {
        return this.gaiaId;
    }
}
