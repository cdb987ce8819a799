/*
 * Lazily created singleton that forwards drawable lookups, colour-state-list lookups and cache
 * clearing to a ResourceManager delegate, which gets a ResourceHook when it is created. The static
 * methods lock on the class and the instance methods lock on the singleton.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class DrawableManager {
	public static final PorterDuff.Mode srcInMode = PorterDuff.Mode.SRC_IN;
	private static DrawableManager instance;
	private ResourceManager delegate;
	/**
	 * Static and delegated straight to ResourceManager, so it does not need the singleton to
	 * exist.
	 */
	public static synchronized PorterDuffColorFilter getColorFilter(final int color, final PorterDuff.Mode mode) {
		return ResourceManager.getColorFilter(color, mode);
	}
	public static synchronized DrawableManager getInstance() {
		// getInstance and createInstance both lock the class, so the null check and the creation
		// cannot interleave across threads.
		if (instance == null) {
			createInstance();
		}
		return instance;
	}
	public static synchronized void createInstance() {
		// A repeated call keeps the existing instance and its delegate and adds no second hook.
		if (instance != null) {
			return;
		}
		instance = new DrawableManager();
		instance.delegate = ResourceManager.newInstance();
		instance.delegate.addHook(new ResourceHook());
	}
	final synchronized ColorStateList getColorStateList(final Context context, final int resId) {
		return delegate.getColorStateList(context, resId);
	}
	public final synchronized Drawable getDrawable(final Context context, final int resId) {
		return delegate.getDrawable(context, resId);
	}
	public final synchronized void clearCache(final Context context) {
		delegate.clearCache(context);
	}
	public final synchronized Drawable getDrawableUnchecked(final Context context, final int resId) {
		return delegate.getDrawableInternal(context, resId, true);
	}
}
