package unnamed;

import java.io.IOException;

/**
 * What a data store does with a file that it cannot read: recover puts the file right (or away)
 * and gives a future done when the store may read again; retry reads the file again. cause is the
 * error of the read where the caller has one, else null.
 */
public interface CorruptionHandler {
    ListenableFuture recover(IOException cause, FutureSource retry);
}
