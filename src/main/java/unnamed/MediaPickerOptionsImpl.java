package unnamed;

/**
 * The value of a {@link MediaPickerOptions2}, which carries nothing: all are equal.
 */
final class MediaPickerOptionsImpl extends MediaPickerOptions2 {
    @Override
    public boolean equals(Object o) {
        return o == this || o instanceof MediaPickerOptions2;
    }

    @Override
    public int hashCode() {
        return 1;
    }

    @Override
    public String toString() {
        return "MediaPickerOptions{}";
    }
}
