package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.view.View;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Draws a large image (a TileRegion) through the zoom matrix, in place of the host's own drawable
 * once the image has been read. A plain stand-in for a tiled renderer: the whole image is read
 * once, scaled down to about twice the view's size, and drawn scaled up.
 */
public final class ZoomTileView extends View {
    private static final ExecutorService LOADER = Executors.newSingleThreadExecutor();

    /** The thread that the view's drawing is paused and resumed through. */
    public static final class Renderer {
        public final RenderThread renderThread;

        Renderer(RenderThread renderThread) {
            this.renderThread = renderThread;
        }
    }

    /** Keeps the images read, by region. */
    public static final class TileLoader {
        public final LruCache<TileRegion, Bitmap> tileCache = new LruCache<>(2);
    }

    public final Renderer renderer;
    public final TileLoader tileLoader = new TileLoader();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Matrix tileMatrix = new Matrix();
    private TileRegion region;
    public boolean tilesReady;
    public boolean tilesLoading;

    public ZoomTileView(Context context) {
        super(context);
        RenderThread thread = new RenderThread(this);
        this.renderer = new Renderer(thread);
        thread.start();
    }

    public void setTileMatrix(Matrix matrix) {
        tileMatrix.set(matrix);
        invalidate();
    }

    /** Reads region in the background, then shows it through matrix and runs onLoaded. */
    public void loadTiles(TileRegion region, Matrix matrix, Runnable onLoaded) {
        this.region = region;
        this.tilesLoading = true;
        tileMatrix.set(matrix);
        int longest = Math.max(1, 2 * Math.max(getWidth(), getHeight()));
        LOADER.execute(() -> {
            int sampleSize = 1;
            while (Math.max(region.width, region.height) / (sampleSize * 2) >= longest) {
                sampleSize *= 2;
            }
            Bitmap bitmap = region.decode(new Rect(0, 0, region.width, region.height), sampleSize);
            mainHandler.post(() -> {
                if (bitmap != null) {
                    tileLoader.tileCache.put(region, bitmap);
                }
                if (this.region == region) {
                    onLoaded.run();
                    invalidate();
                }
            });
        });
    }

    public void setTileVisibility(int visibility) {
        setVisibility(visibility);
    }

    /** Forgets the image shown. */
    public void clearTiles() {
        region = null;
        tilesReady = false;
        tilesLoading = false;
        invalidate();
    }

    /** Back to hidden, with no scaling. */
    public void resetView() {
        tileMatrix.reset();
        setVisibility(INVISIBLE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        renderer.renderThread.requestExit();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TileRegion shown = region;
        Bitmap bitmap = shown != null && tilesReady ? tileLoader.tileCache.get(shown) : null;
        if (bitmap == null) {
            return;
        }
        canvas.save();
        canvas.concat(tileMatrix);
        canvas.scale((float) shown.width / bitmap.getWidth(), (float) shown.height / bitmap.getHeight());
        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.restore();
    }
}
