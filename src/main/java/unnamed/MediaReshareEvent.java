/*
 * An immutable event carrying one EntryList of options, with equality and hashing defined by those
 * options alone.
 */
package unnamed;

public final class MediaReshareEvent extends AbstractSource
{
    private final EntryList options;

    public MediaReshareEvent(final EntryList options) {
        // Null options are rejected at construction, so equals, hashCode and toString never meet a
        // null.
        if (options == null) {
            throw new NullPointerException("Null options");
        }
        this.options = options;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Equality holds against any AbstractSource with equal options, not only another
        // MediaReshareEvent.
        if (o instanceof AbstractSource) {
            final AbstractSource abstractSource = (AbstractSource)o;
            return this.options.equals(abstractSource.getOptions());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final GeneratedMessage message = this.options;
        int hash;
        // A mutable message is hashed afresh each time; an immutable one stores its hash on the
        // message, with 0 meaning not yet computed.
        if (message.isMutable()) {
            hash = message.computeHashCode();
        } else {
            hash = message.memoizedHashCode;
            if (hash == 0) {
                hash = message.computeHashCode();
                message.memoizedHashCode = hash;
            }
        }
        return hash ^ 1000003;
    }

    @Override
    public final String toString() {
        return "MediaReshareEvent{options=" + this.options.toString() + "}";
    }

    @Override
    public final EntryList getOptions() {
        return this.options;
    }
}
