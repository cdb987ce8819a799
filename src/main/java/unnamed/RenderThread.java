package unnamed;

import android.view.View;

/**
 * Draws a view again when asked, and pauses when asked, on its own thread; each request and state
 * change is signalled on RenderThreadManager.lock.
 */
public final class RenderThread extends Thread {
    private final View view;
    public boolean pauseRequested;
    public boolean paused;
    public boolean renderRequested;
    public boolean renderComplete;
    public boolean exitRequested;
    public boolean exited;

    public RenderThread(View view) {
        super("RenderThread");
        this.view = view;
        setDaemon(true);
    }

    @Override
    public void run() {
        synchronized (RenderThreadManager.lock) {
            try {
                while (!exitRequested) {
                    if (paused != pauseRequested) {
                        paused = pauseRequested;
                        RenderThreadManager.lock.notifyAll();
                    }
                    if (renderRequested) {
                        renderRequested = false;
                        view.postInvalidate();
                        renderComplete = true;
                        RenderThreadManager.lock.notifyAll();
                    }
                    RenderThreadManager.lock.wait();
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } finally {
                exited = true;
                RenderThreadManager.lock.notifyAll();
            }
        }
    }

    /** Asks the thread to end; it does once it next wakes. */
    public void requestExit() {
        synchronized (RenderThreadManager.lock) {
            exitRequested = true;
            RenderThreadManager.lock.notifyAll();
        }
    }
}
