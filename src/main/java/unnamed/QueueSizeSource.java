package unnamed;

/** Tells how many tasks an executor holds. */
public interface QueueSizeSource {
    int size2();
}
