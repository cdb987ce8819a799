/*
 * Static helpers in three groups: registering and removing a platform back callback; computing
 * RecyclerView scrollbar extent, offset and range from the first and last visible children; and
 * asking a list of image header parsers for an orientation or image type. The three scroll methods
 * share one guard and one per-item size estimate, the decorated span between the two children
 * divided by the number of positions they cover. The parser methods ask each parser in list order
 * and return the first known answer, and the stream forms first make the stream markable and mark
 * it. A last helper maps a cache source number to its name.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

/**
 * Static helpers for back callbacks, scrollbar metrics and image header parsing.
 */
public final class CompatUtils {

    static OnBackInvokedCallback registerBackCallback(Object dispatcherObj, BackPressHandler callback) {
        // A null callback fails here with NullPointerException before anything is registered.
        Objects.requireNonNull(callback);

        OnBackInvokedCallback platformCallback = new BackCallback(callback, 1);
        OnBackInvokedDispatcher dispatcher = (OnBackInvokedDispatcher) dispatcherObj;
        // Registered at overlay priority; the returned platform callback is what
        // unregisterBackCallback needs later to remove it.
        dispatcher.registerOnBackInvokedCallback(
            OnBackInvokedDispatcher.PRIORITY_OVERLAY, platformCallback);
        return platformCallback;
    }

    static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    /**
     * Both arguments arrive as Object and are cast, so values of the wrong type fail with
     * ClassCastException.
     */
    static void unregisterBackCallback(Object dispatcherObj, Object callbackObj) {
        OnBackInvokedCallback callback = (OnBackInvokedCallback) callbackObj;
        OnBackInvokedDispatcher dispatcher = (OnBackInvokedDispatcher) dispatcherObj;
        dispatcher.unregisterOnBackInvokedCallback(callback);
    }

    /**
     * Compute the scrollbar extent.
     *
     * @param state The RecyclerView state
     * @param helper The orientation helper for measuring
     * @param startChild First visible child
     * @param endChild Last visible child
     * @param layoutManager The layout manager
     * @param smoothScrollbar Whether the extent is measured in pixels instead of items
     * @return The scroll extent
     */
    public static int computeScrollExtent(
        RecyclerView.State state,
        OrientationMeasure helper,
        View startChild,
        View endChild,
        RecyclerView.LayoutManager layoutManager,
        boolean smoothScrollbar) {
        // No laid-out children, no items or a missing start or end child all give 0; the offset
        // and range methods keep the same rule.
        if (layoutManager.getChildCount() == 0
            || state.getItemCount() == 0
            || startChild == null
            || endChild == null) {
            return 0;
        }
        if (!smoothScrollbar) {
            // Without smooth scrolling the extent counts items: children at positions 10 and 14
            // give 5.
            return Math.abs(RecyclerView.LayoutManager.getPosition(startChild) - RecyclerView.LayoutManager.getPosition(endChild)) + 1;
        }
        // In pixels the extent is the decorated span from the start child's start to the end
        // child's end, capped at the total space: a 500 px span in 400 px of space gives 400.
        int extent = helper.getDecoratedEnd(endChild) - helper.getDecoratedStart(startChild);
        return Math.min(helper.getTotalSpace(), extent);
    }

    public static int computeScrollOffset(
        RecyclerView.State state,
        OrientationMeasure helper,
        View startChild,
        View endChild,
        RecyclerView.LayoutManager layoutManager,
        boolean smoothScrollbar,
        boolean reverseLayout) {
        if (layoutManager.getChildCount() == 0
            || state.getItemCount() == 0
            || startChild == null
            || endChild == null) {
            return 0;
        }
        // The two children may come in either order, since their positions are taken as min and
        // max.
        int minPosition = Math.min(RecyclerView.LayoutManager.getPosition(startChild), RecyclerView.LayoutManager.getPosition(endChild));
        int maxPosition = Math.max(RecyclerView.LayoutManager.getPosition(startChild), RecyclerView.LayoutManager.getPosition(endChild));
        int itemsBefore;
        // In reverse layout items are counted from the end: with 100 items and a highest visible
        // position of 14, 85 items lie before.
        if (reverseLayout) {
            itemsBefore = Math.max(0, state.getItemCount() - maxPosition - 1);
        } else {
            itemsBefore = Math.max(0, minPosition);
        }
        if (!smoothScrollbar) {
            return itemsBefore;
        }
        // Scales the items before by the average item size and adds how far the start child sits
        // past the start padding: 10 items before, a 500 px span over 5 items and a start child 30
        // px above the padding give 10 * 100 + 30 = 1030.
        return Math.round(itemsBefore
            * ((float) Math.abs(helper.getDecoratedEnd(endChild) - helper.getDecoratedStart(startChild))
                / (Math.abs(RecyclerView.LayoutManager.getPosition(startChild) - RecyclerView.LayoutManager.getPosition(endChild)) + 1))
            + (helper.getStartAfterPadding() - helper.getDecoratedStart(startChild)));
    }

    public static int computeScrollRange(
        RecyclerView.State state,
        OrientationMeasure helper,
        View startChild,
        View endChild,
        RecyclerView.LayoutManager layoutManager,
        boolean smoothScrollbar) {
        if (layoutManager.getChildCount() == 0
            || state.getItemCount() == 0
            || startChild == null
            || endChild == null) {
            return 0;
        }
        if (!smoothScrollbar) {
            return state.getItemCount();
        }
        // Estimates the full length as average item size times item count: a 500 px span over 5
        // items with 100 items gives 10000; the cast drops any fraction.
        return (int) ((float) (helper.getDecoratedEnd(endChild) - helper.getDecoratedStart(startChild))
            / (Math.abs(RecyclerView.LayoutManager.getPosition(startChild) - RecyclerView.LayoutManager.getPosition(endChild)) + 1)
            * state.getItemCount());
    }

    /**
     * Returns the first orientation other than -1 from the parsers in list order; an empty list or
     * all parsers answering -1 gives -1.
     */
    public static int getOrientation(List list, OrientationReader reader) throws IOException {
        int i = 0;
        for (int n = list.size();  i < n;  ++i) {
            int orientation = reader.read((ImageHeaderParser)list.get(i));
            if (orientation != -1) return orientation;

        }
        return -1;
    }

    public static ImageHeaderParser.ImageType getImageType(List list, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null)
            return ImageHeaderParser.ImageType.UNKNOWN;
        return getImageType(list, new DefaultImageTypeReader(byteBuffer, 0));
    }

    /**
     * The parsers are asked in list order and the first known type wins; an empty list yields
     * UNKNOWN.
     */
    public static ImageHeaderParser.ImageType getImageType(List list, ImageTypeReader reader) throws IOException {
        int i = 0;
        ImageHeaderParser.ImageType type;
        for (int n = list.size();  i < n;  ++i) {
            type = reader.read((ImageHeaderParser)list.get(i));
            if (type != ImageHeaderParser.ImageType.UNKNOWN) return type;
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static int getOrientation(List list, InputStream inputStream, ArrayPool bytePool) throws IOException {
        // A null stream gives -1 without asking any parser.
        if (inputStream == null)
            return -1;
        // A stream without mark support is wrapped in a buffered stream that takes its buffers
        // from the pool, so it can be marked.
        if (!inputStream.markSupported())
            inputStream = new RecyclableBufferedInputStream(inputStream, bytePool);
        // Records the current position so a later reset can return to it, as long as no more than
        // the given limit has been read since.
        inputStream.mark(5242880);
        return getOrientation(list, new DefaultOrientationReader(inputStream, bytePool, 0));
    }

    public static ImageHeaderParser.ImageType getImageType(List list, InputStream inputStream, ArrayPool bytePool) throws IOException {
        if (inputStream == null)
            return ImageHeaderParser.ImageType.UNKNOWN;
        if (!inputStream.markSupported())
            inputStream = new RecyclableBufferedInputStream(inputStream, bytePool);
        inputStream.mark(5242880);
        return getImageType(list, new DefaultImageTypeReader(inputStream, 1));
    }

    /**
     * Only the numbers 1 to 5 map to names; any other value returns the text "null", not a null
     * reference.
     */
    public static String cacheSourceName(int n) {

        if (n == 1) return "LOCAL";
        if (n == 2) return "REMOTE";
        if (n == 3) return "DATA_DISK_CACHE";
        if (n == 4) return "RESOURCE_DISK_CACHE";
        if (n == 5) return "MEMORY_CACHE";
        return "null";
    }
}
