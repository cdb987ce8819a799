package unnamed;

/**
 * The value of a {@link PreviewEvent}: the error of the preview's load, or null when there is none.
 */
final class PreviewEventImpl extends PreviewEvent {
    private final Throwable error;

    PreviewEventImpl(Throwable error) {
        this.error = error;
    }

    @Override
    public Throwable getError() {
        return error;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PreviewEvent) {
            Throwable other = ((PreviewEvent) o).getError();
            return error == null ? other == null : error.equals(other);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 1000003 ^ (error == null ? 0 : error.hashCode());
    }

    @Override
    public String toString() {
        return "PreviewEvent{error=" + error + "}";
    }
}
