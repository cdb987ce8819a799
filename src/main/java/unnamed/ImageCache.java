package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads account images (avatars) over HTTP as bitmaps of the asked size (their own size when a side
 * is 0), and keeps them in memory.
 * Callers hold a key in store while they load it, so one image loads once at a time.
 */
public final class ImageCache {
    private static final Logger2 logger = Logger2.forName("ImageCache");

    public final Context context;
    /** The keys being loaded. */
    public final FragmentPeer7 store = new FragmentPeer7();
    private final LruCache<ImageKey, Bitmap> bitmaps = new LruCache<ImageKey, Bitmap>(4 << 20) {
        @Override
        protected int sizeOf(ImageKey key, Bitmap value) {
            return value.getByteCount();
        }
    };

    public ImageCache(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ImageCache get(Context context) {
        return ComponentRegistry.get(context, ImageCache.class);
    }

    /** The image of key, from memory or loaded now (off the main thread); null when it fails to load. */
    public final Bitmap load(ImageKey key) {
        Bitmap bitmap = bitmaps.get(key);
        if (bitmap != null) {
            return bitmap;
        }
        try {
            byte[] bytes = read(key.url);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            boolean sized = key.width > 0 && key.height > 0;
            int sample = 1;
            while (sized && options.outWidth / (sample * 2) >= key.width && options.outHeight / (sample * 2) >= key.height) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            if (decoded == null) {
                return null;
            }
            bitmap = sized ? Bitmap.createScaledBitmap(decoded, key.width, key.height, true) : decoded;
        } catch (IOException e) {
            logger.atWarning().log("Cannot load %s: %s", key, e);
            return null;
        }
        bitmaps.put(key, bitmap);
        return bitmap;
    }

    /** Drops every image kept in memory. */
    public final void clear() {
        bitmaps.evictAll();
    }

    private static byte[] read(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[16384];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }
}
