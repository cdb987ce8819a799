/*
 * Value implementation of ActionOptionsEvent that holds a non-null EntryList. Equality delegates
 * to the options' equals, and the hash reuses the message's cached hash code when it is built.
 */
package unnamed;

final class ActionOptionsEventImpl extends ActionOptionsEvent {
    private final EntryList options;

    public ActionOptionsEventImpl(EntryList options) {
        // Rejecting null here lets equals, hashCode and toString dereference options without
        // checks.
        if (options == null) {
            throw new NullPointerException("Null options");
        }
        this.options = options;
    }

    @Override
    public final EntryList options() {
        return options;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any ActionOptionsEvent can compare equal, not only this class, because the other side is
        // read through its options accessor.
        if (!(obj instanceof ActionOptionsEvent)) {
            return false;
        }
        ActionOptionsEvent another = (ActionOptionsEvent) obj;
        return options.equals(another.options());
    }

    @Override
    public final int hashCode() {
        // With one field the result is 1000003 XOR the options hash; for example, a hash of 5
        // gives 1000003 ^ 5 = 1000006.
        int hash = 1 * 1000003;
        // The EntryList is read as a GeneratedMessage so its mutability flag and hash cache can be
        // reached.
        GeneratedMessage generatedMessage = this.options;
        int hashCode;
        // Mutable messages are rehashed each time. Built ones cache the hash, and 0 means not
        // yet computed, so a real hash of 0 is recomputed on every call.
        if (generatedMessage.isMutable()) {
            hashCode = generatedMessage.computeHashCode();
        } else {
            hashCode = generatedMessage.memoizedHashCode;
            if (hashCode == 0) {
                hashCode = generatedMessage.computeHashCode();
                generatedMessage.memoizedHashCode = hashCode;
            }
        }
        return hash ^ hashCode;
    }

    @Override
    public final String toString() {
        return "ActionOptionsEvent{options=" + options.toString() + "}";
    }
}
