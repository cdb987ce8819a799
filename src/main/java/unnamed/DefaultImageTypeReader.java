package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Reads the type of the image in a buffer (kind 0) or a markable stream (kind 1), which the stream
 * is reset to the start of after each parser's try.
 */
public final class DefaultImageTypeReader implements ImageTypeReader {
    private final Object source;
    private final int kind;

    public DefaultImageTypeReader(ByteBuffer buffer, int kind) {
        this.source = buffer;
        this.kind = kind;
    }

    public DefaultImageTypeReader(InputStream stream, int kind) {
        this.source = stream;
        this.kind = kind;
    }

    @Override
    public ImageHeaderParser.ImageType read(ImageHeaderParser parser) throws IOException {
        if (kind == 0) {
            return parser.getType((ByteBuffer) source);
        }
        InputStream stream = (InputStream) source;
        try {
            return parser.getType(stream);
        } finally {
            stream.reset();
        }
    }
}
