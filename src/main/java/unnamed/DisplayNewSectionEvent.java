/*
 * Immutable event carrying a non-null section id. Equality and hashing depend only on that id, so
 * it equals any DisplaySectionEvent that reports the same sectionId().
 */
package unnamed;

final class DisplayNewSectionEvent extends DisplaySectionEvent {
    private final String sectionId;

    public DisplayNewSectionEvent(String str) {
        if (str == null) {
            throw new NullPointerException("Null sectionId");
        }
        this.sectionId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any DisplaySectionEvent subclass is accepted here, and only the ids are compared.
        if (obj instanceof DisplaySectionEvent) {
            DisplaySectionEvent displayNewSettingsSectionEvent = (DisplaySectionEvent) obj;
            return this.sectionId.equals(displayNewSettingsSectionEvent.sectionId());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR with a fixed constant, so equal ids always give equal hashes.
        return this.sectionId.hashCode() ^ 1000003;
    }

    @Override
    public final String sectionId() {
        return this.sectionId;
    }

    @Override
    public final String toString() {
        return "DisplayNewSettingsSectionEvent{sectionId=" + this.sectionId + "}";
    }
}
