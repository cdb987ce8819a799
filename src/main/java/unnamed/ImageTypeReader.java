package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/** Reads an image's type with one of the header parsers (CompatUtils.getImageType tries each). */
public interface ImageTypeReader {
    ImageHeaderParser.ImageType read(ImageHeaderParser parser) throws IOException;
}
