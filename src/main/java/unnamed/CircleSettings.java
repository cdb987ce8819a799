/*
 * Holds the editable settings of one circle (label, summary, volume, enabled and notify flags, and
 * whether sharing also reaches followers) as a Serializable object. The copy constructor lets a
 * caller keep an untouched original beside a working copy. The equals and hashCode methods compare
 * every field except dirty, so two objects that differ only in dirty count as equal.
 */
package unnamed;

import android.text.TextUtils;

import java.io.Serializable;

public final class CircleSettings implements Serializable {
    /**
     * Left out of equals and hashCode; the first constructor sets it to true, and the copy
     * constructor copies it from the source.
     */
    public boolean dirty;
    public boolean enabled;
    public String label;
    public boolean notify;
    public String summary;
    public VolumeLevel volume;
    /** Whether what is shared with the circle also goes to the viewer's followers (the following circle). */
    public boolean shareToFollowing;

    /**
     * shareToFollowing is not a parameter here, so it starts false.
     */
    public CircleSettings(String label, String summary, VolumeLevel volume, boolean enabled, boolean notify) {
        this.label = label;
        this.summary = summary;
        this.notify = notify;
        this.volume = volume;
        this.dirty = true;
        this.enabled = enabled;
    }

    public CircleSettings(CircleSettings other) {
        // A null source leaves every field at its default: null strings and volume, and all flags
        // false.
        if (other == null) return;
        this.label = other.label;
        this.summary = other.summary;
        this.notify = other.notify;
        this.volume = other.volume;
        this.dirty = other.dirty;
        this.enabled = other.enabled;
        this.shareToFollowing = other.shareToFollowing;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof CircleSettings) {
            CircleSettings other = (CircleSettings) object;
            if (TextUtils.equals(this.label, other.label) && TextUtils.equals(this.summary, other.summary)
                    && this.notify == other.notify && this.volume == other.volume && this.enabled == other.enabled
                    && this.shareToFollowing == other.shareToFollowing) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Like equals, this accepts a null label, summary or volume; each null counts as zero.
        return ((((((this.label == null ? 0 : this.label.hashCode()) + 527) * 31
                + (this.summary == null ? 0 : this.summary.hashCode())) * 31 + (!this.notify ? 1 : 0)) * 31
                + (this.volume == null ? 0 : this.volume.value)) * 31 + (!this.enabled ? 1 : 0)) * 31
                + (!this.shareToFollowing ? 1 : 0);
    }
}
