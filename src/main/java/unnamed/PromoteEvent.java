/*
 * Marker type: any SquareMembershipBinding equals it, so its hash code is fixed at 1 to keep equal
 * objects hashing alike.
 */
package unnamed;

final class PromoteEvent extends SquareMembershipBinding
{
    @Override
    public final boolean equals(final Object o) {
        return o == this || o instanceof SquareMembershipBinding;
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override
    public final String toString() {
        return "PromoteEvent{}";
    }

    public PromoteEvent() {
    }
}
