package unnamed;

import java.io.IOException;

/** A step of a closing future chain: starts its work and gives its future with its closer. */
public interface FutureProvider {
    CloseableFuture call() throws IOException;
}
