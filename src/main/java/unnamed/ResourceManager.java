package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Loads drawable resources in the theme of the context that asks for them; one instance serves
 * the whole app.
 */
public final class ResourceManager {
    private static final ResourceManager INSTANCE = new ResourceManager();
    private static final Map<String, PorterDuffColorFilter> COLOR_FILTERS = new HashMap<>();

    /** The colour state lists loaded so far, per context. */
    private final WeakHashMap<Context, SparseArray<ColorStateList>> tintLists = new WeakHashMap<>();
    private final List<ResourceHook> hooks = new ArrayList<>();

    private ResourceManager() {
    }

    public static ResourceManager get() {
        return INSTANCE;
    }

    /** A manager of its own (the drawable manager's), beside the app-wide one. */
    public static ResourceManager newInstance() {
        return new ResourceManager();
    }

    /** One filter per colour and mode, made on first use and shared after. */
    public static synchronized PorterDuffColorFilter getColorFilter(int color, PorterDuff.Mode mode) {
        String key = color + ":" + mode;
        PorterDuffColorFilter filter = COLOR_FILTERS.get(key);
        if (filter == null) {
            filter = new PorterDuffColorFilter(color, mode);
            COLOR_FILTERS.put(key, filter);
        }
        return filter;
    }

    /**
     * Tints the drawable for the view state: the colour that the tint's list gives the state, in
     * the tint's mode (SRC_IN when none is given); a tint with neither clears the drawable's filter.
     */
    public static void applyTint(Drawable drawable, TintInfo tint, int[] state) {
        if (tint.hasTintList || tint.hasTintMode) {
            ColorStateList list = tint.hasTintList ? tint.tintList : null;
            PorterDuff.Mode mode = tint.hasTintMode ? tint.tintMode : PorterDuff.Mode.SRC_IN;
            drawable.setColorFilter(list == null || mode == null ? null
                    : getColorFilter(list.getColorForState(state, 0), mode));
        } else {
            drawable.clearColorFilter();
        }
    }

    /**
     * The tint that the manager gives a drawable resource of its own: its hooks (ResourceHook) ask
     * no tinting, so there is none.
     */
    public ColorStateList getTintList(Context context, int resId) {
        return null;
    }

    public synchronized void addHook(ResourceHook hook) {
        hooks.add(hook);
    }

    public synchronized ColorStateList getColorStateList(Context context, int resId) {
        SparseArray<ColorStateList> lists = tintLists.get(context);
        if (lists == null) {
            lists = new SparseArray<>();
            tintLists.put(context, lists);
        }
        ColorStateList list = lists.get(resId);
        if (list == null) {
            list = context.getColorStateList(resId);
            lists.put(resId, list);
        }
        return list;
    }

    /** Forgets the colour state lists loaded for the context (after its configuration changed). */
    public synchronized void clearCache(Context context) {
        tintLists.remove(context);
    }

    /** The drawable; a missing resource throws whether or not failIfNotKnown is set. */
    public Drawable getDrawableInternal(Context context, int resId, boolean failIfNotKnown) {
        return getDrawable(context, resId);
    }

    public Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
