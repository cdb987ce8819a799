/*
 * A value pair of a URI and a descendants flag, compared and hashed on both fields.
 */
package unnamed;

import android.net.Uri;

import java.util.Objects;

/** A content URI whose changes trigger a job, and whether changes below it count too. */
public final class ContentUriEntry {
    public final Uri uri;
    public final boolean triggerForDescendants;

    public ContentUriEntry(Uri uri, boolean triggerForDescendants) {
        this.uri = uri;
        this.triggerForDescendants = triggerForDescendants;
    }

    /**
     * The same URI with different flags makes two unequal entries; equals and hashCode read the
     * same two fields, so entries can serve as set members or map keys.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ContentUriEntry)) {
            return false;
        }
        ContentUriEntry entry = (ContentUriEntry) other;
        return uri.equals(entry.uri) && triggerForDescendants == entry.triggerForDescendants;
    }

    @Override
    public int hashCode() {
        return Objects.hash(uri, triggerForDescendants);
    }
}
