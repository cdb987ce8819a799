package unnamed;

final class ExternalShareEvent extends BaseViewHolder {
    public ExternalShareEvent() {
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BaseViewHolder) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return 1;
    }

    public final String toString() {
        return "ExternalShareEvent{}";
    }
}
