package unnamed;

/** The lock that render threads and the views that drive them wait and signal on. */
public final class RenderThreadManager {
    public static final Object lock = new Object();

    private RenderThreadManager() {
    }
}
