/*
 * Serves as a general holder whose target, source and pendingListener mean different things
 * depending on which constructor built it, so only the methods matching that constructor work, and
 * the casts fail otherwise. With a Context and TypedArray it reads themed attributes; with a View
 * it measures the view's size; with an Intent and TabColorScheme it assembles a browser custom-tab
 * intent; with a LifecycleTracer and Handler it posts lifecycle events; and with a card list host
 * and provider it is the media picker fragment's peer.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import androidx.browser.customtabs.TabsSession;
import androidx.browser.customtabs.BrowserTabIntent;

public final class StyledAttributes {
    // What these hold depends on the constructor that was used.
    public final Object target;
    public final Object source;
    public Object pendingListener;
    /**
     * Static, so the larger display dimension is measured once from the first view that needs it
     * and then shared by every instance.
     */
    static Integer cachedScreenWidth;

    private StyledAttributes(Context context, TypedArray typedArray) {

        this.target = context;
        this.source = typedArray;
    }

    public StyledAttributes(View view) {
        this.source = new ArrayList();

        this.target = view;
    }


    public StyledAttributes(AppComponent appComponent, ApplicationComponent applicationComponent) {
        this.source = appComponent;
        this.target = applicationComponent;
    }

    public StyledAttributes(AppComponent appComponent, AccountScopeComponent accountScopeComponent) {
        this.source = appComponent;
        this.target = accountScopeComponent;
    }

    public StyledAttributes(Runnable runnable, Executor executor, StyledAttributes styledAttributes) {
        this.source = runnable;
        this.target = executor;
        this.pendingListener = styledAttributes;
    }

    public StyledAttributes(CardListHost cardListHost, Provider2 provider, MediaPickerConfig config) {
        this.source = cardListHost;
        this.target = provider;

        // The config goes straight onto the host, while pendingListener stays null until the
        // fragment fills it from the provider.
        cardListHost.config = config;
    }

    public StyledAttributes(Context context) {
        this.source = new ContextState();

        ActivityUtil.checkArgument(context != null, "Context cannot be null");
        // Stores the application context of the given context, after rejecting null with an
        // exception.
        this.target = context.getApplicationContext();
    }

    public StyledAttributes() {
        this.target = new Intent("android.intent.action.VIEW");
        this.source = new TabColorScheme();
    }

    public StyledAttributes(Lifecycled owner) {
        this.source = new LifecycleTracer(owner);
        this.target = new Handler();
    }

    public StyledAttributes(TabsSession session) {
        this.target = new Intent("android.intent.action.VIEW");
        this.source = new TabColorScheme();
        // A null session leaves the intent without a package or a session extra; build() later
        // stores a null session binder in that case.
        if (session != null) {
            String packageName = session.componentName.getPackageName();
            ((Intent) this.target).setPackage(packageName);
            this.putSessionBinder((IBinder) session.binder);
        }
    }

    public StyledAttributes(byte[] useMD6) {

        this.target = new ObjectPool((byte[]) null);
        this.source = new ObjectPool((byte[]) null);
        this.pendingListener = new SolverVariable[32];

    }

    public StyledAttributes(byte[] first, byte[] second) {
        this.target = new RowPool((byte[]) null);
        this.source = new RowPool((byte[]) null);
        this.pendingListener = new PooledVariable[32];
    }

    public final int getColorValue(int id) {
        return ((TypedArray) this.source).getColor(id, 0);
    }

    public final BrowserTabIntent build() {

            // Guarantees that the session extra is always present: when no session was set, a null
            // binder is stored under the key.
            if (!((Intent) this.target).hasExtra("android.support.customtabs.extra.SESSION")) {
                this.putSessionBinder(null);
            }

            ((Intent) this.target).putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            Object target = this.target;
            Object toolbarColor = ((TabColorScheme) this.source).toolbarColor;
            Bundle extras = new Bundle();
            // Only a color set through setToolbarColor is added; otherwise the extras bundle stays
            // empty and putExtras adds nothing.
            if (toolbarColor != null) {
                extras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", (Integer) toolbarColor);
            }

            ((Intent) target).putExtras(extras);
            ((Intent) this.target).putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
            // Accept-Language is added only on API 24 and up, only when a default language is
            // known, and never overrides a value already present; other headers in an existing
            // bundle are kept.
            if (Build.VERSION.SDK_INT >= 24) {
                String defaultLanguage = LocaleHelper.getDefaultLanguage();
                if (!TextUtils.isEmpty(defaultLanguage)) {
                    Bundle headers = ((Intent) this.target).hasExtra("com.android.browser.headers") ? ((Intent) this.target)
                            .getBundleExtra("com.android.browser.headers") : new Bundle();
                    if (!headers.containsKey("Accept-Language")) {
                        headers.putString("Accept-Language", defaultLanguage);
                        ((Intent) this.target).putExtra("com.android.browser.headers", headers);
                    }
                }
            }

            Intent intent = (Intent) this.target;
            // pendingListener is the start-animation bundle from setThemedContext, or null if that
            // was never called; all setters must run before build because they write into the same
            // intent.
            return new BrowserTabIntent(intent, (Bundle) this.pendingListener);

    }

    /**
     * These three factories wrap obtainStyledAttributes results; the caller owns the TypedArray
     * and should release it with recycleAttributes when done.
     */
    public static StyledAttributes forStyledAttributes(Context context, int resid, int[] attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(resid, attrs);
        return new StyledAttributes(context, typedArray);
    }

    public static StyledAttributes forAttributes(Context context, AttributeSet set, int[] attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(set, attrs);
        return new StyledAttributes(context, typedArray);

    }

    public static StyledAttributes forAttributesWithDefaults(Context context, AttributeSet set, int[] attrs,
                                                             int defQ, int defRes) {
        TypedArray typedArray = context.obtainStyledAttributes(set, attrs, defQ, defRes);
        return new StyledAttributes(context, typedArray);

    }


    /**
     * Vertical counterpart of measureWidth, using top and bottom padding and the layout height.
     */
    public final int measureHeight() {
        int padding = ((View) this.target).getPaddingTop() + ((View) this.target).getPaddingBottom();
        int size = 0;
        ViewGroup.LayoutParams layoutParams = ((View) this.target).getLayoutParams();
        if (layoutParams != null) {
            size = layoutParams.height;
        }

        // Example: a layout height of 300 with paddings of 12 and 8 gives 280; with MATCH_PARENT
        // (-1), the current height of 500 is used instead, giving 480.
        return this.computeDimension(((View) this.target).getHeight(), size, padding);
    }

    public final int measureWidth() {
        int paddingVal = ((View) this.target).getPaddingLeft() + ((View) this.target).getPaddingRight();
        int size = 0;
        ViewGroup.LayoutParams layoutParams = ((View) this.target).getLayoutParams();
        if (layoutParams != null) {
            size = layoutParams.width;
        }

        return this.computeDimension(((View) this.target).getWidth(), size, paddingVal);
    }

    /**
     * Works only with the View constructor: it detaches the stored pre-draw listener if the tree
     * observer is still alive, then drops it and empties the list held in source.
     */
    public final void clear2() {

        ViewTreeObserver observer = ((View) this.target).getViewTreeObserver();
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener((ViewTreeObserver.OnPreDrawListener) pendingListener);
        }

        this.pendingListener = null;
        ((List) this.source).clear();
    }

    private static boolean isValidSize(int size) {
        // Integer.MIN_VALUE counts as valid alongside positive sizes; zero and every other
        // negative value do not.
        return size > 0 || size == Integer.MIN_VALUE;
    }

    public static final boolean bothValid(int widthSize, int heightSize) {
        return isValidSize(widthSize) && isValidSize(heightSize);
    }

    /**
     * margin is the layout-param size and n the view's current size; padding is subtracted from
     * each in turn and the first positive result wins.
     */
    private final int computeDimension(int n, int margin, int padding) {
        int available = margin - padding;
        if (available > 0) {
            return available;
        } else {
            int fallback = n - padding;
            if (fallback > 0) {
                return fallback;
            } else if (!((View) this.target).isLayoutRequested() && margin == -2) {
                    // A laid-out wrap-content view falls back to the larger display dimension.
                    Context item = ((View) this.target).getContext();
                    if (cachedScreenWidth == null) {
                        Object systemService = item.getSystemService("window");
                        SocialIntentHelper.checkNotNull(systemService);
                        WindowManager windowManager = (WindowManager) systemService;
                        Display display = windowManager.getDefaultDisplay();
                        Point point = new Point();
                        display.getSize(point);
                        // Taking the maximum makes the cached value the same whichever way the
                        // device was turned when it was first measured.
                        cachedScreenWidth = Math.max(point.x, point.y);
                    }


                return cachedScreenWidth;
            } else {
                return 0;
            }
        }
    }


    public final Tracker createTracker() {
        return new Tracker(this);
    }

    public final void addActionButton(Bitmap it, String toolbarClicks, PendingIntent screenWidth) {
        Bundle baseHeight = new Bundle();
        // The action button uses a fixed id of 0, and tinting is turned off so the icon keeps its
        // own colors.
        baseHeight.putInt("android.support.customtabs.customaction.ID", 0);
        baseHeight.putParcelable("android.support.customtabs.customaction.ICON", it);
        baseHeight.putString("android.support.customtabs.customaction.DESCRIPTION", toolbarClicks);
        baseHeight.putParcelable("android.support.customtabs.customaction.PENDING_INTENT", screenWidth);
        ((Intent) this.target).putExtra("android.support.customtabs.extra.ACTION_BUTTON_BUNDLE", baseHeight);
        ((Intent) this.target).putExtra("android.support.customtabs.extra.TINT_ACTION_BUTTON", false);
    }

    public final void setCloseButtonIcon(Bitmap b) {
        ((Intent) this.target).putExtra("android.support.customtabs.extra.CLOSE_BUTTON_ICON", b);
    }

    private final void putSessionBinder(IBinder toolbarMenuItem) {
        Bundle bundle = new Bundle();
        DisplayUtil.putBinder(bundle, "android.support.customtabs.extra.SESSION", toolbarMenuItem);
        ((Intent) this.target).putExtras(bundle);
    }

    public final void showTitle() {
        ((Intent) this.target).putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
    }


    public final void setThemedContext(Context context) {
        // Builds custom animation options and keeps them as a bundle that build() passes along
        // with the intent.
        this.pendingListener = ActivityOptionsHelper.makeCustomAnimation(context, 2130771974, 2130771969).toBundle();
    }

    @Deprecated
    public final void setToolbarColor(int toolbarColor) {
        ((TabColorScheme) this.source).toolbarColor = (toolbarColor | -16777216);
    }

    public final void addPreDrawListener(LifecycleTracer.Event event) {

            // Works only with the Lifecycled constructor: the previous dispatch runnable, if one
            // was stored, runs synchronously before the new one replaces it and is posted at the
            // front of the handler queue.
            LifecycleDispatchRunnable runnable = (LifecycleDispatchRunnable) this.pendingListener;
            if (this.pendingListener != null) {
                runnable.run();
            }

            runnable = new LifecycleDispatchRunnable((LifecycleTracer) this.source, event);
            this.pendingListener = runnable;
            ((Handler) this.target).postAtFrontOfQueue((Runnable) this.pendingListener);

    }

    public final int getDimensionOffset(int pos, int pos1) {
        return ((TypedArray) this.source).getDimensionPixelOffset(pos, pos1);
    }

    public final int getDimensionSize(int index, int defValue) {
        return ((TypedArray) this.source).getDimensionPixelSize(index, defValue);
    }

    public final boolean getBooleanValue(int index, boolean defaultValue) {
        return ((TypedArray) this.source).getBoolean(index, defaultValue);
    }

    public final int getResourceIdValue(int ordinal, int type) {
        return ((TypedArray) this.source).getResourceId(ordinal, type);
    }

    public final CharSequence getTextValue(int index) {
        return ((TypedArray) this.source).getText(index);
    }

    public final String getStringValue(int index) {
        return ((TypedArray) this.source).getString(index);
    }

    public final float getDimensionFloat(int index) {
        // Returns -1.0f when the attribute has no value.
        return ((TypedArray) this.source).getDimension(index, -1.0f);
    }

    public final int getIntValue(int index, int defaultValue) {
        return ((TypedArray) this.source).getInt(index, defaultValue);
    }

    public final int getIntegerValue(int index, int defaultValue) {
        return ((TypedArray) this.source).getInteger(index, defaultValue);
    }

    public final int getLayoutDimension2(int index, int defaultValue) {
        return ((TypedArray) this.source).getLayoutDimension(index, defaultValue);
    }

    public final ColorStateList getColorStateList2(int ordinal) {
        // Prefers resolving the attribute's resource id through ColorResolver with the stored
        // context; if there is no id or the lookup returns null, the TypedArray's own color list
        // is used.
        if (((TypedArray) this.source).hasValue(ordinal)) {
            int resourceId = ((TypedArray) this.source).getResourceId(ordinal, 0);
            if (resourceId != 0) {
                ColorStateList result = ColorResolver.getColorStateList((Context) this.target, resourceId);
                if (result != null) {
                    return result;
                }
            }
        }

        return ((TypedArray) this.source).getColorStateList(ordinal);
    }

    public final Drawable getDrawable2(int index) {
        // Same resource-id-first order as getColorStateList2, but the DrawableLoader result is
        // returned even if it is null.
        if (((TypedArray) this.source).hasValue(index)) {
            int resourceId = ((TypedArray) this.source).getResourceId(index, 0);
            if (resourceId != 0) {
                return DrawableLoader.getDrawable((Context) this.target, resourceId);
            }
        }

        return ((TypedArray) this.source).getDrawable(index);
    }

    public final Drawable getDrawableFromResource(int ordinal) {
        Drawable v;
        if (((TypedArray) this.source).hasValue(ordinal)) {
            int resourceId = ((TypedArray) this.source).getResourceId(ordinal, 0);
            if (resourceId != 0) {
                v = DrawableManager.getInstance().getDrawableUnchecked((Context) this.target, resourceId);
                return v;
            }
        }

        // Unlike getDrawable2, there is no TypedArray fallback: a missing value or a zero resource
        // id gives null.
        v = null;
        return v;
    }

    public final boolean hasAttribute(int index) {
        return ((TypedArray) this.source).hasValue(index);
    }

    public final void recycleAttributes() {
        ((TypedArray) this.source).recycle();
    }
}
