/*
 * Marker type whose equals treats every SquareSubscriberBinding as equal to it, so its hash code
 * is fixed at 1.
 */
package unnamed;

final class BanEvent extends SquareSubscriberBinding
{
    @Override
    public final boolean equals(final Object o) {
        return o == this || o instanceof SquareSubscriberBinding;
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override
    public final String toString() {
        return "BanEvent{}";
    }

    public BanEvent() {
    }
}
