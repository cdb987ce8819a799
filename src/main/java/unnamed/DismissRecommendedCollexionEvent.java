/*
 * Immutable event carrying a required collexionId, with equality, hashing and string form based on
 * that ID alone.
 */
package unnamed;

public final class DismissRecommendedCollexionEvent extends CollexionEvent {
    private final String collexionId;

    public DismissRecommendedCollexionEvent(String collexionId) {
        if (collexionId == null) {
            throw new NullPointerException("Null collexionId");
        }
        this.collexionId = collexionId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any CollexionEvent with the same collexionId is equal to this one, whatever its subtype.
        if (obj instanceof CollexionEvent) {
            CollexionEvent event = (CollexionEvent) obj;
            return this.collexionId.equals(event.getCollexionId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashing uses only collexionId, which matches the fields equals compares.
        return (this.collexionId.hashCode() ^ 1000003);
    }

    @Override
    public String toString() {
        return new StringBuilder(42).append("DismissRecommendedCollexionEvent{collexionId=").append(this.collexionId).append("}").toString();
    }

    @Override
    public String getCollexionId() {
        return this.collexionId;
    }
}
