package unnamed;

/** A task that waits in a queue until it is run, on the spot or posted. */
public interface QueuedTask extends Runnable {
}
