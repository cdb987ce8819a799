package unnamed;

import android.view.View;

import java.io.IOException;

/** Makes the view of a stream item from the bytes that its StreamEntry kept (serializeItem). */
public abstract class StreamRenderer {
    public abstract View createView(byte[] item, String ownerId) throws IOException;
}
