/*
 * Stateless event: every instance equals any ChooserIntentFactory and hashes to 1, so all
 * instances are interchangeable.
 */
package unnamed;

final class PostCreatedEvent extends ChooserIntentFactory {
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof ChooserIntentFactory;
    }

    public PostCreatedEvent() {
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override
    public final String toString() {
        return "PostCreatedEvent{}";
    }
}
