package unnamed;

/** What a square host runs when its content is to be loaded again (a pull to refresh, a retry). */
public interface SquareHostState {
    void run();
}
