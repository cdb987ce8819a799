package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

/**
 * A cover photo as stored: its address, how it is laid out (the layout mode), and the part of it
 * that shows (left, top, right and bottom as fractions of its size).
 */
public final class CoverPhotoSpec {
    public String photoUrl;
    public int layoutMode;
    public float left;
    public float top;
    public float right = 1f;
    public float bottom = 1f;

    /**
     * Reads a stored spec: the address (modified UTF-8), the layout mode, then left, top, right
     * and bottom. Bytes that end early leave the rest at the whole photo.
     */
    public static CoverPhotoSpec fromBytes(byte[] bytes) {
        CoverPhotoSpec spec = new CoverPhotoSpec();
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        try {
            spec.photoUrl = in.readUTF();
            spec.layoutMode = in.readInt();
            spec.left = in.readFloat();
            spec.top = in.readFloat();
            spec.right = in.readFloat();
            spec.bottom = in.readFloat();
        } catch (IOException e) {
            // A short spec keeps what was read.
        }
        return spec;
    }
}
