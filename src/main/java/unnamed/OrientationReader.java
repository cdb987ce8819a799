package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/** Reads an image's EXIF orientation with one of the header parsers (-1 when it cannot tell). */
public interface OrientationReader {
    int read(ImageHeaderParser parser) throws IOException;
}
