package unnamed;

import java.io.IOException;

/** Writes the fields of a message through a writer. */
public interface MessageSchema {
    void writeTo(Object message, PeerWrapper writer) throws IOException;
}
