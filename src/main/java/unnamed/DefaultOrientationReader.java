package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;

/** Reads the orientation of the image in a markable stream, which is reset after each parser's try. */
public final class DefaultOrientationReader implements OrientationReader {
    private final InputStream stream;
    private final ArrayPool bytePool;
    private final int kind;

    public DefaultOrientationReader(InputStream stream, ArrayPool bytePool, int kind) {
        this.stream = stream;
        this.bytePool = bytePool;
        this.kind = kind;
    }

    @Override
    public int read(ImageHeaderParser parser) throws IOException {
        try {
            return parser.getOrientation(stream, bytePool);
        } finally {
            stream.reset();
        }
    }
}
