package unnamed;

/** A job in progress that can be called off. */
public interface Cancelable {
    void cancel();
}
