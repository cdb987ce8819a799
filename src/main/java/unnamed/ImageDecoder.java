package unnamed;

import java.nio.ByteBuffer;

/**
 * Turns the fetched bytes of an image request into an image. Decoders are bound with multiBind;
 * the one with the highest priority that gives a result wins.
 */
public interface ImageDecoder {
    int getPriority();

    /**
     * The decoded image, or null when this decoder cannot read the bytes. body is left at its
     * start; isHeader tells that the bytes are only the start of the image.
     */
    Object decode(ImageRequest request, ByteBuffer body, boolean isHeader);
}
