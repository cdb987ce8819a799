package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

/**
 * A stream (category) of a square, as a square's row keeps its streams ("square_streams"): the
 * count, then each stream's id and name (DataOutput's UTF form).
 */
public final class SquareStream {
    public final String id;
    public final String name;

    public SquareStream(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /** The streams that blob holds; null when there is no blob or it cannot be read. */
    public static SquareStream[] parse(byte[] blob) {
        if (blob == null) {
            return null;
        }
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(blob));
            SquareStream[] streams = new SquareStream[in.readInt()];
            for (int i = 0; i < streams.length; i++) {
                streams[i] = new SquareStream(in.readUTF(), in.readUTF());
            }
            return streams;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
