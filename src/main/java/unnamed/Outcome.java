package unnamed;

/** How a request ended: a value, or an error (then value is null). */
public final class Outcome {
    public final Object value;
    public final Object error;

    public Outcome(Object value) {
        this.value = value;
        this.error = null;
    }

    public Outcome(ErrorResult error) {
        this.value = null;
        this.error = error;
    }

    public final boolean isError() {
        return error != null;
    }

    public final boolean isFailure() {
        return error != null;
    }

    public final boolean isSuccess() {
        return error == null;
    }

    public final boolean hasValue() {
        return value != null;
    }
}
