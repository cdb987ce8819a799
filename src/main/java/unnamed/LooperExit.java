package unnamed;

/**
 * Posted to the main thread when a looper thread that is meant to run for the life of the process
 * has left its loop: it fails there, so that the loss of the thread is not silent.
 */
public enum LooperExit implements Runnable {
    INSTANCE;

    @Override
    public void run() {
        throw new IllegalStateException("Looper thread exited");
    }
}
