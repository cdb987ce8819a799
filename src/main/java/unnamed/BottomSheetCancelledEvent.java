package unnamed;

final class BottomSheetCancelledEvent extends BottomSheetEvent
{
    public BottomSheetCancelledEvent() {
    }

    @Override
    public final boolean equals(final Object o) {
        // Any BottomSheetCancelledEvent compares equal to this one. hashCode is constant to stay consistent
        // with that.
        return o == this || o instanceof BottomSheetCancelledEvent;
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BottomSheetCancelledEvent{");
        sb.append("}");
        return sb.toString();
    }
}
