package unnamed;

import android.graphics.Bitmap;

import com.google.android.webp.WebpDecoder;
import com.google.android.webp.WebpDecoder$Config;

import java.nio.ByteBuffer;

/** Decodes WebP images; other bytes are left to the other decoders. */
public final class WebpImageDecoder implements ImageDecoder {
    /** Ahead of the generic bitmap decoder (priority 0), which may not read every WebP. */
    @Override
    public final int getPriority() {
        return 1;
    }

    @Override
    public final Object decode(ImageRequest request, ByteBuffer body, boolean isHeader) {
        WebpDecoder$Config config = WebpDecoder.getConfig(body);
        if (config == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(config.a, config.b, Bitmap.Config.ARGB_8888);
        boolean decoded = WebpDecoder.decodeIntoBitmap(body, bitmap);
        body.rewind();
        return decoded ? bitmap : null;
    }
}
