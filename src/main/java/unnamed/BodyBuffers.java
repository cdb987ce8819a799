package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;

/** The chunks of a response body as they are read, in order; closed once the body is complete. */
public final class BodyBuffers {
    public final ArrayDeque<ByteBuffer> chunks = new ArrayDeque<>();
    public boolean closed;
}
