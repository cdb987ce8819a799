/*
 * Static helpers for an Android app, loosely grouped: dependency-injection lookups that cast the
 * application's generated component to a requested interface, theme-attribute resolution, colour
 * and drawable tinting, main-thread posting and checks, person lookup keys, image-request flag
 * masks, file and buffer I/O, and tab indicator geometry. Most methods stand alone, but some
 * chains run through shared helpers: resolveThemeValue feeds the theme, colour and ripple helpers,
 * getMainHandler backs every post and remove call, and getEntryPoint backs the account lookups.
 * The only shared state is three static caches filled on first use.
 */
package unnamed;

import com.adobe.xmp.XMPException;
import com.adobe.xmp.XMPMeta;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.provider.Settings;
import android.system.Os;
import android.system.StructStat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.PathParser;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.PathInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.libraries.toolkit.mediaview.MediaView;
import com.google.android.material.tabs.TabLayout;
import com.google.common.base.Predicate;

import gen_binder.root.RootModule$Generated;

import j$.net.URLEncoder;
import j$.nio.channels.DesugarChannels;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Besides static helpers it carries constructors and a few instance methods; the three static
 * fields are lazy caches that the shown code sets once and never clears.
 */
public class ActivityUtil {
    /**
     * The main looper's thread, stored by isMainThread on its first call and compared by identity
     * afterwards.
     */
    private static Thread mainThread;
    /**
     * Created on demand by getMainHandler; volatile so a handler stored by one thread is seen
     * fully built by others.
     */
    private static volatile Handler mainHandler;
    /**
     * The FragmentManager method found by reflection and made accessible on the first
     * noteStateNotSaved call, then reused for every later call.
     */
    private static Method noteStateNotSavedMethod;

    public ActivityUtil(char[] chars, char[] chars2) {
        Calendar.getInstance();
        Calendar.getInstance();
    }

    public ActivityUtil() {
    }

    public ActivityUtil(char[] chars) {
    }

    /** Adds the spec of one data request to the list being built; a spec that the registry lacks is left out. */
    public static void addTo(Object spec, ImmutableListBuilder builder) {
        if (spec != null) {
            builder.add(spec);
        }
    }

    public static ImmutableList buildList(ImmutableListBuilder builder) {
        return builder.build();
    }

    /**
     * Returns null when the fragment has no arguments and also when the bundle lacks that key; a
     * value under the key that is not a Locale makes the cast throw ClassCastException.
     */
    public static Locale getLocaleExtra(android.support.v4.app.Fragment fragment) {
        Bundle bundle = fragment.getArguments();
        return bundle == null ? null : (Locale) bundle.getSerializable("com.google.apps.tiktok.inject.peer.EXTRA_LOCALE");
    }

    /**
     * Turns a past elapsedRealtime stamp into wall-clock millis by subtracting the elapsed
     * interval from the current time. Example: now 1,000,000, elapsedRealtime now 50,000, stamp
     * 20,000 gives elapsed 30,000 and result 970,000. A stamp in the future clamps elapsed to 0,
     * so the result is now; the outer max keeps the result from going below 0.
     */
    public static long wallClockTimeSince(long elapsedRealtime) {
        long now = System.currentTimeMillis();
        long elapsed = Math.max(0L, SystemClock.elapsedRealtime() - elapsedRealtime);
        return Math.max(0L, now - elapsed);
    }

    /**
     * A fixed time from ClockOverride, when present, wins over the wall clock; the stored value
     * must be a Long or the cast fails.
     */
    public static long currentTimeOrDefault() {
        Optional2 fixedTime = ClockOverride.getFixedTime();
        return fixedTime.isPresent() ? ((Long) fixedTime.get()).longValue() : WallClock.now();
    }

    /**
     * Two lookups: the fragment's own entry point, then the entry point of the fragment host's
     * owner, whose factory decorator wraps the given factory. The wrapped factory, the fragment
     * and the two halves of the entry point's binding pair (a Set, then a component factory) build
     * the PeerViewModelFactory. Each cast throws ClassCastException if the object found has
     * another type.
     */
    public static ViewModelFactory newPeerSubcomponent(android.support.v4.app.Fragment fragment, ViewModelFactory factory) {
        FragmentEntryPoint entryPoint = (FragmentEntryPoint) ActivityLookup.find(fragment, FragmentEntryPoint.class);
        ObjectPair objectPair = entryPoint.getFactoryBindings();
        return new PeerViewModelFactory(fragment, ((HasResult) ActivityLookup.find(entryPoint.getFragmentHost().owner, HasResult.class)).getFactoryDecorator().decorate(factory), (Set) objectPair.first, (ViewModelComponentFactory) objectPair.second);
    }

    /**
     * Every entry point is served by the single generated component of the application object, so
     * the cast succeeds only when that component implements the requested interface. An
     * application context that is not a ComponentHolder, or a component lacking the interface,
     * ends in IllegalStateException, with the ClassCastException kept as its cause.
     */
    public static Object getEntryPoint(Context context, Class entryPointInterface) {
        Object applicationContext = context.getApplicationContext();
        if (!(applicationContext instanceof ComponentHolder)) {
            throw new IllegalStateException("Given application context does not implement GeneratedComponentManager: " + String.valueOf(applicationContext.getClass()));
        } else {
            Object component = ((ComponentHolder) applicationContext).generatedComponent();
            try {
                return entryPointInterface.cast(component);
            } catch (ClassCastException e) {
                throw new IllegalStateException("Failed to get an entry point. Did you mark your interface with @SingletonEntryPoint?", e);
            }
        }
    }

    /**
     * The per-account version of getEntryPoint: the application-level AccountComponentEntryPoint
     * supplies a registry whose getOrCreate returns the component for the account, which is then
     * cast to the requested interface under the same error rule.
     */
    public static Object getAccountEntryPoint(Context context, Class entryPointInterface, ProfileData account) {
        Context applicationContext = context.getApplicationContext();
        AccountComponentEntryPoint entryPoint = (AccountComponentEntryPoint) getEntryPoint(applicationContext, AccountComponentEntryPoint.class);
        Object component = entryPoint.getAccountComponents().getOrCreate(account);
        try {
            return entryPointInterface.cast(component);
        } catch (ClassCastException e) {
            throw new IllegalStateException("Failed to get an entry point. Did you mark your interface with @SingletonAccountEntryPoint?", e);
        }
    }

    /** Whether the uri is an image on the web (http or https), which a server may size. */
    public static boolean isImageUrl(Uri uri) {
        // Compared case-insensitively; a uri without a scheme gives null, which equalsIgnoreCase
        // never matches, so relative uris return false.
        String scheme = uri.getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    /**
     * Only an explicit package equal to this app's counts; an intent with no package set returns
     * false even if it would resolve to this app.
     */
    public static boolean isIntentForPackage(Intent intent, Context context) {
        return intent.getPackage() != null && intent.getPackage().equals(context.getPackageName());
    }

    /**
     * Mask 4 of bitField0 marks optionalValue as set; without it null is passed rather than the
     * field's stored default. primary and secondary must be non-null or requireNonNull throws
     * NullPointerException.
     */
    public static ObservedValue toRequestBuilder(ObservedValueProto proto) {
        boolean hasOptionalValue = (proto.bitField0 & 4) != 0;
        return new ObservedValue(Objects.requireNonNull(proto.primary), Objects.requireNonNull(proto.secondary), hasOptionalValue ? proto.optionalValue : null, proto.extra);
    }

    /**
     * Only observes the future: nothing is returned and the future's result is unchanged; the
     * logging callback is built from message.
     */
    public static void reportFailure(ListenableFuture future, String message) {
        FutureUtils2.addCallback(future, TraceWrappers.wrapCallback(new LoggingFutureCallback(message)), DirectExecutor.INSTANCE);
    }

    /**
     * The constructor takes helper second and selector third, the reverse of this method's
     * parameter order.
     */
    public static AccountScopedParams newAccountScopedParams(Optional2 optional, AccountSelector selector, SquaresDatabaseHelper helper) {
        return new AccountScopedParams(optional, helper, selector);
    }

    /**
     * Type 16 is TypedValue.TYPE_INT_DEC, so only a decimal integer attribute is returned; a hex
     * integer, a colour, a dimension or an undefined attribute falls back to defaultValue.
     */
    public static int getThemeIntOrDefault(Context context, int attr, int defaultValue) {
        TypedValue themeValue = resolveThemeValue(context, attr);
        return themeValue != null && themeValue.type == 16 ? themeValue.data : defaultValue;
    }

    /**
     * resolveRefs true follows references to their final value. A fresh TypedValue is made on each
     * call, so callers may keep it. Null means the theme does not define attr.
     */
    public static TypedValue resolveThemeValue(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, typedValue, true)) {
            return typedValue;
        } else {
            return null;
        }
    }

    /**
     * Same lookup as resolveThemeValue but failing loudly; the message names the component and the
     * attribute's resource name, and getResourceName itself throws Resources.NotFoundException
     * when attr is not a resource id.
     */
    public static TypedValue requireThemeValue(Context context, int attr, String componentName) {
        TypedValue resolveThemeValue = resolveThemeValue(context, attr);
        if (resolveThemeValue == null) {
            throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", componentName, context.getResources().getResourceName(attr)));
        } else {
            return resolveThemeValue;
        }
    }

    /**
     * Type 18 is TypedValue.TYPE_INT_BOOLEAN; any non-zero data counts as true, and every other
     * type falls back to defaultValue.
     */
    public static boolean getThemeBoolean(Context context, int attr, boolean defaultValue) {
        TypedValue themeValue = resolveThemeValue(context, attr);
        return themeValue != null && themeValue.type == 18 ? themeValue.data != 0 : defaultValue;
    }

    /**
     * Returns the data word of a required attribute without checking its resolved type.
     */
    public static int requireThemeInt(Context context, String componentName) {
        return requireThemeValue(context, 2130969507, componentName).data;
    }

    /**
     * Returns 1.0 when the global setting is absent; 0 is a possible value when animations are
     * switched off in the system settings.
     */
    public static float getAnimatorDurationScale(ContentResolver contentResolver) {
        return Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1.0f);
    }

    /**
     * Accepts three string forms: "cubic-bezier(x1,y1,x2,y2)" builds a PathInterpolator from the
     * four control points, "path(...)" parses SVG path data into one, and any other string is
     * treated as an interpolator resource and loaded by its id. An attribute the theme does not
     * define returns defaultInterpolator; a defined one of another type throws
     * IllegalArgumentException.
     */
    public static TimeInterpolator resolveMotionEasing(Context context, int attr, TimeInterpolator defaultInterpolator) {
        TypedValue typedValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, typedValue, true)) {
            return defaultInterpolator;
        }
        // Type 3 is TYPE_STRING; a reference to an interpolator resource resolves to the
        // resource's file path string, so it passes this check too, with resourceId set.
        if (typedValue.type != 3) {
            throw new IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.");
        }
        String valueOf = String.valueOf(typedValue.string);
        // Neither function form: the value is taken as a resource and loaded by resourceId.
        if (!hasPrefixWithParens(valueOf, "cubic-bezier") && !hasPrefixWithParens(valueOf, "path")) {
            return AnimationUtils.loadInterpolator(context, typedValue.resourceId);
        }
        if (hasPrefixWithParens(valueOf, "cubic-bezier")) {
            // Example: "cubic-bezier(0.4,0,0.2,1)" strips to "0.4,0,0.2,1" and splits into four
            // points; Float.parseFloat trims blanks, so "0.4, 0, 0.2, 1" works as well.
            String[] split = extractArgument(valueOf, "cubic-bezier").split(",");
            if (split.length != 4) {
                throw new IllegalArgumentException(Utils.appendNumber(split.length, "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: "));
            } else {
                // Every value, the y values included, must lie in [0, 1], so a curve that
                // overshoots is rejected by parseControlPoint.
                return new PathInterpolator(parseControlPoint(split, 0), parseControlPoint(split, 1), parseControlPoint(split, 2), parseControlPoint(split, 3));
            }
        } else if (hasPrefixWithParens(valueOf, "path")) {
            Path path = PathParser.createPathFromPathData(extractArgument(valueOf, "path"));
            return new PathInterpolator(path);
        } else {
            valueOf = String.valueOf(valueOf);
            throw new IllegalArgumentException("Invalid motion easing type: ".concat(valueOf));
        }
    }

    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the result is dp times the display density, not
     * rounded. Example: 24 dp at density 2.0 gives 48.0.
     */
    public static float dpToPx(Context context, int dp) {
        return TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Walks up while the parent is a View, stopping at the view root, and adds each ancestor's
     * elevation; the view's own elevation is not included. Example: ancestors at 2, 0 and 4 give
     * 6.
     */
    public static float getAncestorOffsetSum(View view) {
        float sum = 0.0f;
        for (ViewParent viewParent = view.getParent(); viewParent instanceof View; viewParent = viewParent.getParent()) {
            sum += ((View) viewParent).getElevation();
        }
        return sum;
    }

    /**
     * 1 is View.LAYOUT_DIRECTION_RTL.
     */
    public static boolean isLayoutRtl(View view) {
        return RtlUtils.getLayoutDirection(view) == 1;
    }

    /**
     * A null manufacturer is treated as empty and never matches. Lower-casing with Locale.ENGLISH
     * keeps the comparison independent of the device language, where for example a Turkish locale
     * would change how "I" lower-cases.
     */
    public static boolean isMeizuDevice() {
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer == null) {
            manufacturer = "";
        } else {
            manufacturer = manufacturer.toLowerCase(Locale.ENGLISH);
        }
        return manufacturer.equals("meizu");
    }

    /**
     * Picks the implementation by API level, 30 and up, 26 to 29, 23 to 25, and a base class below
     * 23; the object is used once and not kept.
     */
    public static void setLightStatusBar(Window window, boolean light) {
        View decorView = window.getDecorView();
        (Build.VERSION.SDK_INT >= 30 ? new StatusBarAppearanceApi30(window)
                : Build.VERSION.SDK_INT >= 26 ? new StatusBarAppearanceApi26(window, decorView)
                : Build.VERSION.SDK_INT >= 23 ? new StatusBarAppearanceApi23(window) : new StatusBarAppearance(window)).setAppearanceLightStatusBars(light);
    }

    /**
     * isLightColor returns false for 0, so for the exact value 0 darkWhenTransparent alone
     * decides; other colours with zero alpha take the luminance path.
     */
    public static boolean shouldUseDarkIcons(int color, boolean darkWhenTransparent) {
        return isLightColor(color) || color == 0 && darkWhenTransparent;
    }

    /**
     * Takes the list's colour for the drawable's current state, or 0 when no state matches. The
     * filter holds that one colour, so it has to be rebuilt when the drawable's state changes.
     */
    public static PorterDuffColorFilter createTintFilter(Drawable drawable, ColorStateList colorStateList, PorterDuff.Mode mode) {
        if (colorStateList == null || mode == null) {
            return null;
        }
        return new PorterDuffColorFilter(colorStateList.getColorForState(drawable.getState(), 0), mode);
    }

    public static Drawable tintDrawable(Drawable drawable, ColorStateList colorStateList, PorterDuff.Mode mode) {
        boolean beforeApi23 = Build.VERSION.SDK_INT < 23;
        if (drawable == null) {
            return null;
        }
        if (colorStateList != null) {
            // mutate gives the wrapped drawable its own state, so the tint-mode change does not
            // reach other drawables loaded from the same resource.
            Drawable mutate = DrawableHelper.wrap(drawable).mutate();
            if (mode != null) {
                DrawableTintHelper.setTintMode(mutate, mode);
            }
            return mutate;
        } else if (beforeApi23) {
            drawable.mutate();
            return drawable;
        } else {
            return drawable;
        }
    }

    /**
     * API 30 accepts any path. On API 29 setConvexPath throws for a non-convex path, and the
     * exception is swallowed; below 29 the path is tested with isConvex first. So below 30 a
     * concave path leaves the outline as it was.
     */
    public static void setOutlinePath(Outline outline, Path path) {
        if (Build.VERSION.SDK_INT >= 30) {
            outline.setPath(path);
        } else if (Build.VERSION.SDK_INT >= 29) {
            try {
                outline.setConvexPath(path);
            } catch (IllegalArgumentException e) {
            }
        } else if (path.isConvex()) {
            outline.setConvexPath(path);
        }
    }

    /**
     * A non-numeric entry lets NumberFormatException propagate unchanged; NaN fails both
     * comparisons and is rejected with the range message.
     */
    private static float parseControlPoint(String[] values, int index) {
        float parseFloat = Float.parseFloat(values[index]);
        if (parseFloat >= 0.0f && parseFloat <= 1.0f) {
            return parseFloat;
        }
        throw new IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: " + parseFloat);
    }

    /**
     * Expects hasPrefixWithParens to have held: drops "prefix(" from the front and the final ")"
     * from the end. Example: "path(M0,0)" with "path" gives "M0,0".
     */
    private static String extractArgument(String value, String prefix) {
        int end = value.length() - 1;
        return value.substring(prefix.length() + 1, end);
    }

    /**
     * Both ends are checked. "path()" passes and yields an empty argument.
     */
    private static boolean hasPrefixWithParens(String value, String prefix) {
        return value.startsWith(prefix.concat("(")) && value.endsWith(")");
    }

    /**
     * Switches on type - 1, so type 2 and type 3 get their own titles and every other type, 1
     * included, gets the default title.
     */
    public static int getTitleResId(int type) {
        switch (type - 1) {
            case 1:
                return 2132018638;
            case 2:
                return 2132018644;
            default:
                return 2132018642;
        }
    }

    /**
     * index is count - 1, so count 2 selects one suffix, count 3 another, and every other count, 1
     * and 0 included, the third; the title for type and the suffix are joined by TextAppender.
     */
    public static String getPluralizedLabel(Resources resources, int type, int count) {
        int suffixId;
        String string = resources.getString(getTitleResId(type));
        int index = count - 1;
        if (index == 1) {
            suffixId = 2132018640;
        } else {
            suffixId = 2132018639;
            if (index != 2) {
                suffixId = 2132018643;
            }
        }
        String string2 = resources.getString(suffixId);
        StringBuilder sb = new StringBuilder();
        TextAppender.join(sb, string, string2);
        return sb.toString();
    }

    /**
     * The helper's handle must be a Context. The view is attached to the helper before the
     * MediaViewFragment is made; no reference to that object is kept, so its effect comes from its
     * constructor alone.
     */
    public static MediaView createMediaView(SquaresDatabaseHelper squaresDatabaseHelper, ComponentRegistrar3 componentRegistrar3) {
        MediaView mediaView = new MediaView((Context) squaresDatabaseHelper.handle);
        squaresDatabaseHelper.attach(mediaView);
        new MediaViewFragment(mediaView, componentRegistrar3);
        return mediaView;
    }

    /**
     * Uses the theme-less Resources.getDrawable and getColor, so theme attributes inside the
     * drawable or colour are not resolved.
     */
    public static TintedDrawableSet createDrawableHolder(Context context, int drawableResId, SparseArray sparseArray) {
        Resources resources = context.getResources();
        return new TintedDrawableSet(resources.getDrawable(drawableResId), sparseArray, resources.getColor(2131102126));
    }

    /**
     * The url is percent-encoded as UTF-8, and its String.hashCode, which may be negative, is
     * appended as a second parameter. Java guarantees UTF-8 support, so the null branch is not
     * reached in practice.
     */
    public static String buildAmpEmbedUrl(String url) {
        try {
            return "https://www.google.com/amp/embedded#amp=" + URLEncoder.encode(url, "UTF-8") + "&vgi=" + url.hashCode();
        } catch (UnsupportedEncodingException unused) {
            return null;
        }
    }

    /**
     * Joins text, not a path segment: no slash is inserted, so path "/a" with suffix "b" gives
     * "/ab".
     */
    public static Uri appendPathSegment(Uri uri, String suffix) {
        String path = uri.getPath();
        String valueOf = String.valueOf(path);
        return uri.buildUpon().path(valueOf.concat(suffix)).build();
    }

    /**
     * Converts uri to a File through the storage's converter with default options; if that
     * conversion fails, the pending exception is only wrapped in a new IOException. Otherwise
     * every branch over existence, file type and permissions calls describeFileAccess with the
     * same arguments, so the result is the same whichever branch runs.
     */
    public static IOException diagnoseFileAccess(FileStorage moderationListener, Uri uri, IOException pending) {
        File file;
        try {
            ConversionOptions options = ConversionOptions.create();
            options.applyDefaults();
            file = (File) moderationListener.convert(uri, options);
        } catch (IOException unused) {
            return new IOException(pending);
        }
        if (file.exists()) {
            if (file.isFile()) {
                if (file.canRead()) {
                    if (file.canWrite()) {
                        return describeFileAccess(file, pending);
                    } else {
                        return describeFileAccess(file, pending);
                    }
                } else if (file.canWrite()) {
                    return describeFileAccess(file, pending);
                } else {
                    return describeFileAccess(file, pending);
                }
            } else if (file.canRead()) {
                if (file.canWrite()) {
                    return describeFileAccess(file, pending);
                } else {
                    return describeFileAccess(file, pending);
                }
            } else if (file.canWrite()) {
                return describeFileAccess(file, pending);
            } else {
                return describeFileAccess(file, pending);
            }
        } else {
            return describeFileAccess(file, pending);
        }
    }

    public void bindAt(Object obj, int position) {
        throw null;
    }

    public void bindItem(Object obj) {
        throw null;
    }

    /**
     * Adds the canonical path and free space to the message, then st_mode from stat when that call
     * succeeds; a failing stat is ignored, while a failing getCanonicalPath appends " failed"
     * instead. Locale.US keeps the digits ASCII, and the original exception stays as the cause.
     * Example: "Inoperable file: canonical[/a/b] freeSpace[1024] mode[...]".
     */
    private static IOException describeInoperableFile(File file, IOException ioException) {
        String message = "Inoperable file:";
        try {
            message = "Inoperable file:" + String.format(Locale.US, " canonical[%s] freeSpace[%d]", file.getCanonicalPath(), Long.valueOf(file.getFreeSpace()));
            try {
                StructStat stat = Os.stat(file.getCanonicalPath());
                message = message + String.format(Locale.US, " mode[%d]", Integer.valueOf(stat.st_mode));
            } catch (Exception unused) {
            }
        } catch (IOException unused2) {
            message = message.concat(" failed");
        }
        return new IOException(message, ioException);
    }

    /**
     * Probes the parent directory like diagnoseFileAccess probes the file, yet every branch, a
     * null parent included, returns describeInoperableFile(file, ioException).
     */
    private static IOException describeFileAccess(File file, IOException ioException) {
        File parentFile = file.getParentFile();
        if (parentFile == null) {
            return describeInoperableFile(file, ioException);
        }
        if (parentFile.exists()) {
            if (parentFile.isDirectory()) {
                if (parentFile.canRead()) {
                    if (parentFile.canWrite()) {
                        return describeInoperableFile(file, ioException);
                    }
                    return describeInoperableFile(file, ioException);
                }
                if (parentFile.canWrite()) {
                    return describeInoperableFile(file, ioException);
                }
                return describeInoperableFile(file, ioException);
            }
            if (parentFile.canRead()) {
                if (parentFile.canWrite()) {
                    return describeInoperableFile(file, ioException);
                }
                return describeInoperableFile(file, ioException);
            }
            if (parentFile.canWrite()) {
                return describeInoperableFile(file, ioException);
            }
            return describeInoperableFile(file, ioException);
        }
        return describeInoperableFile(file, ioException);
    }

    public static void addSqlStatement(String statement, RpcStatus rpcStatus) {
        Checks.checkArgument(!statement.contains("PRAGMA"), "You should not include the PRAGMA in your statement: %s", statement);
        ((List) rpcStatus.payload).add(statement);
    }

    /**
     * The duplicate check runs before put, so a second factory under the same name fails it and
     * the first registration stays in the map.
     */
    public static void registerFactory(DataStoreFactory dataStoreFactory, HashMap hashMap) {
        String name = dataStoreFactory.getName();
        Checks.checkArgument(!hashMap.containsKey(name), "There is already a factory registered for the ID %s", name);
        hashMap.put(name, dataStoreFactory);
    }

    /**
     * The message is formatted only on failure, so passing checks never call String.format; a
     * template with more specifiers than arguments throws MissingFormatArgumentException instead.
     */
    public static void checkArgument(boolean condition, String template, Object... templateArgs) {
        if (!condition) {
            throw new IllegalArgumentException(String.format(template, templateArgs));
        }
    }

    /**
     * Packs name, initializer, a serializer for defaultProto, both executors, the corruption
     * handler and the current call context into one spec; updateExecutor is passed before
     * corruptionHandler, the reverse of this method's parameter order.
     */
    public static ManagedDataStore createCachedStore(String name, ListenableFuture initializer, GeneratedMessage defaultProto, Executor executor, Optional2 corruptionHandler, FileStorage updateExecutor) {
        final DataStoreSpec spec = new DataStoreSpec(name, initializer, ProtoSerializer.of(defaultProto, ExtensionRegistry.a()), executor, updateExecutor, corruptionHandler, CallContext.current());
        return new ManagedDataStore(spec, Sentinel.INSTANCE, FutureUtils2.immediateFuture(""), true);
    }

    public static File uriToFile(Uri uri) {
        try {
            if (!uri.getScheme().equals("file")) {
                throw new MalformedUriException("Scheme must be 'file'");
            } else if (!TextUtils.isEmpty(uri.getQuery())) {
                throw new MalformedUriException("Did not expect uri to have query");
            } else if (!TextUtils.isEmpty(uri.getAuthority())) {
                throw new MalformedUriException("Did not expect uri to have authority");
            } else {
                return new File(uri.getPath());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A null from getFilesDir is retried once after sleeping 100 ms on the calling thread, which
     * blocks that thread, main thread included; a second null throws IllegalStateException.
     */
    public static File getFilesDirOrThrow(Context context) {
        File filesDir = context.getFilesDir();
        if (filesDir != null) {
            return filesDir;
        }
        SystemClock.sleep(100L);
        File filesDir2 = context.getFilesDir();
        if (filesDir2 != null) {
            return filesDir2;
        }
        throw new IllegalStateException("getFilesDir returned null twice.");
    }

    /** The absolute form of a URL that may leave out its scheme: https unless it names one. */
    public static String resolveUrl(String url) {
        // An empty or null url comes back unchanged from ensureHttps.
        return ensureHttps(url);
    }

    /** The URL without the blanks around it, or null when there is none. */
    public static String normalizeUrl(String url) {
        return url == null ? null : url.trim();
    }

    /** Whether the screen is a compact one: narrower than 600dp at its smallest. */
    public static boolean isCompact(Context context) {
        // The exact opposite of isTablet for the same configuration.
        return context.getResources().getConfiguration().smallestScreenWidthDp < 600;
    }

    public static String ensureHttps(String url) {
        if (!TextUtils.isEmpty(url) && !url.startsWith("http:") && !url.startsWith("https:")) {
            String valueOf = String.valueOf(url);
            return "https:".concat(valueOf);
        }
        return url;
    }

    /**
     * The constructor takes dataSource third and loaders last, unlike this method's parameter
     * order.
     */
    public static CardBinder createBatchLoader(Executor executor, FileStorage controlExecutor, HashMap loaders, Sentinel dataSource) {
        return new CardBinder(executor, controlExecutor, dataSource, loaders);
    }

    /**
     * Safe to call from any thread because the handler binds to the main looper, not the caller's.
     * Every post and remove helper below shares this handler, so removeMainCallbacks can cancel
     * what postMain queued.
     */
    public static Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /**
     * Throws ThreadCheckException only on the main thread; any other thread passes, whether or not
     * it has a looper.
     */
    public static void checkBackgroundThread() {
        if (isOnMainThread()) {
            throw new ThreadCheckException("Must be called on a background thread");
        }
    }

    /**
     * The image loader's flags that a load's options ask for, beside those of the load's kind:
     * 8192 when the options keep the image as a file (mode 1), as a load as a file does.
     */
    public static int computeFlags(ImageSource2 source, LoadOptions options) {
        return options.mode == 1 ? 8192 : 0;
    }

    public static void checkMainThread() {
        if (!isOnMainThread()) {
            throw new ThreadCheckException("Must be called on the main thread");
        }
    }

    /**
     * The handler measures the delay in uptime, which does not advance while the device is in deep
     * sleep.
     */
    public static void postMainDelayed(Runnable runnable, long delayMillis) {
        getMainHandler().postDelayed(runnable, delayMillis);
    }

    /**
     * Queued behind messages already waiting, even when called on the main thread, so the runnable
     * never runs inline.
     */
    public static void postMain(Runnable runnable) {
        getMainHandler().post(runnable);
    }

    /** Runs the task on a background thread of the framework's shared pool. */
    public static void execute(Runnable task) {
        // Tasks run concurrently on that pool, with no order between them.
        android.os.AsyncTask.THREAD_POOL_EXECUTOR.execute(task);
    }

    /**
     * Removes every pending post of this exact Runnable instance, matched by identity; an equal
     * but different instance stays queued.
     */
    public static void removeMainCallbacks(Runnable runnable) {
        getMainHandler().removeCallbacks(runnable);
    }

    public static boolean isOnMainThread() {
        Thread currentThread = Thread.currentThread();
        return isMainThread(currentThread);
    }

    /**
     * Fills the cache from the main looper on first use, then compares by identity, so any thread
     * other than the looper's thread returns false.
     */
    public static boolean isMainThread(Thread thread) {
        if (mainThread == null) {
            Looper mainLooper = Looper.getMainLooper();
            mainThread = mainLooper.getThread();
        }
        return thread == mainThread;
    }

    /**
     * Removing before posting keeps at most one copy of runnable pending through these helpers: a
     * second call moves it to the back of the queue instead of running it twice.
     */
    public static void replaceMainCallback(Runnable runnable) {
        removeMainCallbacks(runnable);
        postMain(runnable);
    }

    public static InputMethodManager getInputMethodManager(Context context) {
        // "input_method" is Context.INPUT_METHOD_SERVICE; the result may be null, and the keyboard
        // helpers check for that.
        return (InputMethodManager) context.getSystemService("input_method");
    }

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        Context context = view.getContext();
        InputMethodManager inputMethodManager = getInputMethodManager(context);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * On API 21 exactly, tinting is done with an SRC_IN colour filter; other levels use the tint
     * helper. Colour 0 clears instead: the filter is removed or the tint list set to null, so a
     * fully transparent tint cannot be applied through this method.
     */
    public static void setDrawableTint(Drawable drawable, int color) {
        boolean isApi21 = Build.VERSION.SDK_INT == 21;
        if (isApi21) {
            if (color != 0) {
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            } else {
                drawable.setColorFilter(null);
            }
        } else if (color != 0) {
            DrawableTintHelper.setTint(drawable, color);
        } else {
            DrawableTintHelper.setTintList(drawable, null);
        }
    }

    /**
     * Scales the colour's existing alpha rather than replacing it: new alpha = old alpha × alpha /
     * 255 with integer division. Example: old 128 and alpha 128 give 16384 / 255 = 64.
     */
    public static int withAlpha(int color, int alpha) {
        return ColorMath.withAlpha(color, Color.alpha(color) * alpha / 255);
    }

    /**
     * Resolves through the view's own context, so a themed context wrapping the view applies; the
     * name in the error is the view class's canonical name, which is null for an anonymous class.
     */
    public static int resolveViewColor(View view, int attr) {
        return resolveTypedColor(view.getContext(), requireThemeValue(view.getContext(), attr, view.getClass().getCanonicalName()));
    }

    /**
     * Unlike resolveViewColor, an undefined attribute quietly gives defaultColor.
     */
    public static int getThemeColorOrDefault(Context context, int attr, int defaultColor) {
        TypedValue resolveThemeValue = resolveThemeValue(context, attr);
        return resolveThemeValue != null ? resolveTypedColor(context, resolveThemeValue) : defaultColor;
    }

    /**
     * Scales the overlay's own alpha by overlayAlpha, rounding, then composites the overlay over
     * backgroundColor. Example: overlay alpha 255 with 0.5 gives round(127.5) = 128.
     */
    public static int blendColors(int backgroundColor, int overlayColor, float overlayAlpha) {
        return ColorMath.compositeColors(ColorMath.withAlpha(overlayColor, Math.round((Color.alpha(overlayColor) * overlayAlpha))), backgroundColor);
    }

    /**
     * 0 is excluded outright; any other colour is light when its luminance, as ColorMath computes
     * it, is strictly above 0.5.
     */
    public static boolean isLightColor(int bgColor) {
        return bgColor != 0 && ColorMath.calculateLuminance(bgColor) > 0.5d;
    }

    public static int getDefaultThemeColor(Context context, String componentName) {
        return resolveTypedColor(context, requireThemeValue(context, 2130968938, componentName));
    }

    /**
     * Finds the latest end, start delay plus duration, over all animators, and inserts a
     * ValueAnimator of that length that animates 0 to 0 at index 0, so the set lasts at least that
     * long. Example: animators with delay 100 and duration 200, and delay 0 and duration 250, give
     * 300. The list is changed in place and must allow add; an empty list gives a 0 ms animator.
     */
    public static void playTogetherWithDelay(AnimatorSet animatorSet, List list) {
        int size = list.size();
        long totalDuration = 0;
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) list.get(i);
            totalDuration = Math.max(totalDuration, animator.getStartDelay() + animator.getDuration());
        }
        Animator ofInt = ValueAnimator.ofInt(0, 0);
        ofInt.setDuration(totalDuration);
        list.add(0, ofInt);
        animatorSet.playTogether(list);
    }

    /**
     * A null list throws NullPointerException with no message.
     */
    public static ContactLookupResult newLookupKeyList(ImmutableList lookupKeys) {
        if (lookupKeys != null) {
            return new QueryDataResultsPeopleSheet(lookupKeys);
        }
        throw new NullPointerException();
    }

    /**
     * Only 1 has a name; every other value, 0 included, gives "ERROR".
     */
    public static String ownerCaseName(int value) {
        switch (value) {
            case 1:
                return "OWNERS";
            default:
                return "ERROR";
        }
    }

    /**
     * Only 1 has a name; every other value gives "ERRORS".
     */
    public static String peopleSheetCaseName(int value) {
        switch (value) {
            case 1:
                return "PEOPLESHEETDATA";
            default:
                return "ERRORS";
        }
    }

    /**
     * Values outside 1 to 4 give the text "null", not a null reference. Paired with getLookupType,
     * "c:" maps to CP2, "e:" to EMAIL, "g:" to PROFILE and "p:" to PHONE.
     */
    public static String getLookupTypeName(int type) {
        switch (type) {
            case 1:
                return "EMAIL";
            case 2:
                return "PHONE";
            case 3:
                return "PROFILE";
            case 4:
                return "CP2";
            default:
                return "null";
        }
    }

    public static LabeledElement newLabeledElement(String value) {
        return new LabeledElement(value);
    }

    /**
     * Every recognised prefix is two characters ("c:", "e:", "g:", "p:"), so the same substring(2)
     * serves each; an unknown or null key gives null. Example: "e:123" gives "123".
     */
    public static String stripLookupPrefix(String lookupKey) {
        String substring;
        if (isContactLookup(lookupKey)) {
            substring = lookupKey.substring(2);
        } else if (isEmailLookup(lookupKey)) {
            substring = lookupKey.substring(2);
        } else if (isGaiaLookup(lookupKey)) {
            substring = lookupKey.substring(2);
        } else if (isProfileLookup(lookupKey)) {
            substring = lookupKey.substring(2);
        } else {
            substring = null;
        }
        return substring;
    }

    /**
     * The prefix tests run in the order c, e, g, p and cannot overlap, since each tests a distinct
     * two-character prefix. A null or unknown key throws IllegalArgumentException; null shows as
     * "[null]" in the message.
     */
    public static int getLookupType(String lookupKey) {
        if (isContactLookup(lookupKey)) {
            return 4;
        } else if (isEmailLookup(lookupKey)) {
            return 1;
        } else if (isGaiaLookup(lookupKey)) {
            return 3;
        } else if (isProfileLookup(lookupKey)) {
            return 2;
        } else {
            throw new IllegalArgumentException(String.format("Invalid lookup Id [%s]", lookupKey));
        }
    }

    /**
     * Case-sensitive, so "C:" is not matched. Each of these prefix tests handles null itself, so
     * the callers need no null check.
     */
    private static boolean isContactLookup(String lookupKey) {
        return lookupKey != null && lookupKey.startsWith("c:");
    }

    private static boolean isEmailLookup(String lookupKey) {
        return lookupKey != null && lookupKey.startsWith("e:");
    }

    private static boolean isProfileLookup(String lookupKey) {
        return lookupKey != null && lookupKey.startsWith("p:");
    }

    private static boolean isGaiaLookup(String lookupKey) {
        return lookupKey != null && lookupKey.startsWith("g:");
    }

    /**
     * Takes lookup id kind 1 from the person and the sheet's emails, or an empty list when the
     * sheet is absent, and addLookupKey puts that id first.
     */
    public static ImmutableList getPrimaryLookupKeys(PersonId person, Optional2 sheetData) {
        Optional2 lookupId = person.getLookupId(1);
        ImmutableList keys;
        if (sheetData.isPresent()) {
            keys = ((ContactBuilderFactory) sheetData.get()).emails;
        } else {
            keys = ImmutableList.of();
        }
        return addLookupKey(keys, lookupId);
    }

    /**
     * Same as getPrimaryLookupKeys with lookup id kind 2 and the sheet's phones.
     */
    public static ImmutableList getSecondaryLookupKeys(PersonId person, Optional2 sheetData) {
        Optional2 lookupId = person.getLookupId(2);
        ImmutableList keys;
        if (sheetData.isPresent()) {
            keys = ((ContactBuilderFactory) sheetData.get()).phones;
        } else {
            keys = ImmutableList.of();
        }
        return addLookupKey(keys, lookupId);
    }

    // Puts the given key first, reusing the matching entry of the list if present.
    private static ImmutableList addLookupKey(ImmutableList keys, Optional2 key) {
        // The key is added before addAll, which is what puts it first; the match is found by
        // LabeledElement equality, and when found the list's own element is added rather than the
        // new one. Example: keys [A, B] with key B give B, then A, with the second B dropped as a
        // set duplicate.
        ImmutableSetBuilder builder = ImmutableSet.builder();
        if (key.isPresent()) {
            LabeledElement fromValue = LabeledElement.ofValue((String) key.get());
            int index = keys.indexOf(fromValue);
            if (index >= 0) {
                builder.add((LabeledElement) keys.get(index));
            } else {
                builder.add(fromValue);
            }
        }
        builder.addAll(keys);
        return ImmutableList.copyOf(builder.build());
    }

    /** Opens the address (a collexion's linked channel) in the app that views it. */
    public static void openYoutubeChannel(Context context, String url) {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an Activity; if no app
        // handles the uri, startActivity throws ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Any id not listed, 0 and negatives included, gives UNKNOWN_APPLICATION rather than throwing.
     */
    public static Application2 getApplicationType(int id) {
        switch (id) {
            case 1:
                return Application2.GPLUS;
            case 121:
                return Application2.PLAY_STORE;
            case 125:
                return Application2.GOOGLE_QUICK_SEARCH_BOX;
            case 135:
                return Application2.GMAIL;
            case 137:
                return Application2.MAPS;
            case 139:
                return Application2.CALENDAR;
            case 152:
                return Application2.DRIVE;
            case 157:
                return Application2.BIGTOP;
            case 164:
                return Application2.DOCS;
            case 407:
                return Application2.BABEL;
            case 526:
                return Application2.TEST_APPLICATION;
            case 534:
                return Application2.DYNAMITE;
            case 561:
                return Application2.GOOGLE_VOICE;
            case 734:
                return Application2.GPLUS_DASHER;
            default:
                return Application2.UNKNOWN_APPLICATION;
        }
    }

    /**
     * A missing file prints the stack trace and returns null, so callers have to check for null.
     * The cache's context field must be a Context.
     */
    public static InputStream openStream(PhotosphereCache photosphereCache, Uri uri) {
        InputStream inputStream;
        try {
            inputStream = ContentStreams.open((Context) photosphereCache.context, uri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            inputStream = null;
        }
        return inputStream;
    }

    /**
     * Strict: a difference equal to tolerance counts as unequal, and NaN on either side gives
     * false.
     */
    public static boolean isApproximatelyEqual(double first, double second, double tolerance) {
        return Math.abs(first - second) < tolerance;
    }

    /**
     * An absent property gives 0, so callers cannot tell absence from a stored zero; a present
     * value that does not convert to an integer throws XMPException.
     */
    public static int getPanoramaInt(XMPMeta meta, String property) throws XMPException {
        if (meta.doesPropertyExist("http://ns.google.com/photos/1.0/panorama/", property)) {
            return meta.getPropertyInteger("http://ns.google.com/photos/1.0/panorama/", property).intValue();
        } else {
            return 0;
        }
    }

    public static void getPanoramaDate(XMPMeta meta, String property) throws XMPException {
        if (meta.doesPropertyExist("http://ns.google.com/photos/1.0/panorama/", property)) {
            Calendar calendar = meta.getPropertyCalendar("http://ns.google.com/photos/1.0/panorama/", property);
        }
    }

    public static void getPanoramaDouble(XMPMeta meta, String property) throws XMPException {
        if (meta.doesPropertyExist("http://ns.google.com/photos/1.0/panorama/", property)) {
            double value = meta.getPropertyDouble("http://ns.google.com/photos/1.0/panorama/", property).doubleValue();
        }
    }

    public static ZoomCallbacks newDefaultInstance() {
        return new SimpleZoomCallbacks();
    }

    /**
     * Builds a bit mask in two parts: flags from the image options, read only for fields whose
     * presence bit is set, and, for an ImageSizeSource with a request builder, flags from the
     * builder's boolean options. For the single-flag option states only state 2 sets a flag.
     * Example: presentFields 0x12 with both matching options at state 2 gives 16 | 1 = 17.
     */
    public static int getMediaFlags(ImageSource2 imageData, ImageOptions imageOptions) {
        int hasBit5 = imageOptions.presentFields & 32;
        int requestFlags = 2;
        int result = 0;
        int flags;
        if (hasBit5 != 0) {
            int state = Utils.stateForNumber(imageOptions.bit5Option);
            if (state == 0) {
                flags = 0;
            } else if (state == 2) {
                flags = 65536;
            } else {
                flags = 0;
            }
        } else {
            flags = 0;
        }
        if ((imageOptions.presentFields & 16) != 0) {
            int state = Utils.stateForNumber(imageOptions.bit4Option);
            if (state != 0 && state == 2) {
                flags |= 16;
            }
        }
        if ((imageOptions.presentFields & 4) != 0) {
            int state = Utils.stateForNumber(imageOptions.bit2Option);
            if (state != 0 && state == 2) {
                flags |= 1024;
            }
        }
        if ((imageOptions.presentFields & 2) != 0) {
            int state = Utils.stateForNumber(imageOptions.bit1Option);
            if (state != 0 && state == 2) {
                flags |= 1;
            }
        }
        int presentFields = imageOptions.presentFields;
        // mode starts at 1, is replaced by a non-zero mapped number, then decremented: mapped 3
        // reaches case 2 (flag 128), mapped 4 reaches case 3 (flag 262144), and 0, 1 or 2 add
        // nothing.
        int mode = 1;
        if ((presentFields & 1) != 0) {
            int modeNumber = Utils.modeForNumber(imageOptions.bit0Mode);
            if (modeNumber != 0) {
                mode = modeNumber;
            }
            switch (--mode) {
                case 2:
                    flags |= 128;
                    break;
                case 3:
                    flags |= 262144;
                    break;
                default:
                    break;
            }
        }
        // Only an ImageSizeSource adds request flags; with any other source, or a null builder,
        // just the option flags are returned.
        if (imageData instanceof ImageSizeSource) {
            ImageRequestBuilder requestBuilder = ((ImageSizeSource) imageData).getRequestBuilder();
            if (requestBuilder != null) {
                // requestFlags keeps its starting 2 only when option 0x2 is present and true. The
                // tests for 0x100 and 0x4 are inverted: those bits are set when the option is
                // absent or false. Example: a builder with no options present gives 256 | 4 = 260.
                if (!requestBuilder.options.optionFor0x2().isPresent() || !(Boolean) requestBuilder.options.optionFor0x2().get()) {
                    requestFlags = 0;
                }
                if (requestBuilder.options.optionFor0x20().isPresent() && (Boolean) requestBuilder.options.optionFor0x20().get()) {
                    requestFlags |= 32;
                }
                if (requestBuilder.options.optionFor0x20000().isPresent() && (Boolean) requestBuilder.options.optionFor0x20000().get()) {
                    requestFlags |= 131072;
                }
                if (!requestBuilder.options.optionFor0x100().isPresent() || !(Boolean) requestBuilder.options.optionFor0x100().get()) {
                    requestFlags |= 256;
                }
                if (!requestBuilder.options.optionFor0x4().isPresent() || !(Boolean) requestBuilder.options.optionFor0x4().get()) {
                    requestFlags |= 4;
                }
                if (requestBuilder.options.optionFor0x200().isPresent() && (Boolean) requestBuilder.options.optionFor0x200().get()) {
                    requestFlags |= 512;
                }
                if (requestBuilder.options.optionFor0x80000().isPresent() && (Boolean) requestBuilder.options.optionFor0x80000().get()) {
                    requestFlags |= 524288;
                }
                if (requestBuilder.options.optionFor0x100000().isPresent() && (Boolean) requestBuilder.options.optionFor0x100000().get()) {
                    result = 1048576 | requestFlags;
                } else {
                    result = requestFlags;
                }
                if (requestBuilder.options.optionFor0x600000().isPresent() && (Boolean) requestBuilder.options.optionFor0x600000().get()) {
                    result |= 6291456;
                }
            }
            return flags | result;
        }
        return flags;
    }

    public static boolean isSafeUri(Uri uri) {
        ParsedUri parsedUri = new ParsedUri(uri);
        Checks.checkCondition(true);
        return UrlSafety.isSafe(parsedUri.toString());
    }

    /**
     * Returns one input itself, not a copy, when the other is null or empty, and two nulls give
     * null. Otherwise the result keeps objArr's runtime array type, since Arrays.copyOf keeps it,
     * and elements of objArr2 must fit that type or arraycopy throws ArrayStoreException.
     */
    public static Object[] concatArrays(Object[] objArr, Object[] objArr2) {
        if (objArr == null) {
            return objArr2;
        } else if (objArr2 == null) {
            return objArr;
        } else {
            int length = objArr.length;
            if (length == 0) {
                return objArr2;
            }
            int length2 = objArr2.length;
            if (length2 == 0) {
                return objArr;
            }
            Object[] copyOf = Arrays.copyOf(objArr, length + length2);
            System.arraycopy(objArr2, 0, copyOf, length, length2);
            return copyOf;
        }
    }

    /**
     * strings2 comes first in the result, then strings. The cast holds because the result is
     * either one of the String[] inputs or a copy that keeps the String[] type.
     */
    @Deprecated
    public static String[] concatStrings(String[] strings, String... strings2) {
        return (String[]) concatArrays(strings2, strings);
    }

    /**
     * Looks the method up once, makes it accessible and caches it, then invokes it on the given
     * manager. A failed lookup, an access failure or an exception thrown inside the method
     * (InvocationTargetException) all end as IllegalStateException through throwNoteStateError.
     */
    public static void noteStateNotSaved(FragmentManager fragmentManager) {
        if (noteStateNotSavedMethod == null) {
            try {
                Method declaredMethod = FragmentManager.class.getDeclaredMethod("noteStateNotSaved");
                noteStateNotSavedMethod = declaredMethod;
                declaredMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                throwNoteStateError(e);
            }
        }
        try {
            Method method = noteStateNotSavedMethod;
            method.getClass();
            method.invoke(fragmentManager);
        } catch (IllegalAccessException e1) {
            throwNoteStateError(e1);
        } catch (InvocationTargetException e2) {
            throwNoteStateError(e2);
        }
    }

    /**
     * Loads the generated root module by name, so this runs even when that class is absent:
     * ClassNotFoundException skips the module and every binding after it, while instantiation and
     * access failures throw IllegalStateException. Then, under the registry's own lock, the state
     * moves from UnconfiguredState to ConfiguredState; any other state is left as is, so a second
     * call does not reset it.
     */
    public static void registerRootModule(ComponentRegistry binder) {
        try {
            binder.installModule((RootModule$Generated) Class.forName("gen_binder.root.RootModule$Generated").newInstance());
            binder.bindInt("com.google.android.libraries.social.networkqueue.JOBSERVICE_ID", 4000);
            binder.bindInt("com.google.android.libraries.social.async.JOBSERVICE_ID", 4002);
            binder.bindInt("esSyncAdapter_mandatorySync_jobservice_id", 4003);
            binder.bindInt("es_widget_update_jobservice_id", 4004);
            binder.bindValue("rpc.client_id", "YOUR_CLIENT_ID.apps.googleusercontent.com");
            binder.bindInt("com.google.android.libraries.social.appid", 1);
            binder.bindValue("token_with_notification", false);
            binder.bindInt("com.google.android.libraries.social.notifications.MAX_SQLITE_ARGUMENTS_KEY", 500);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Failed to instantiate root module gen_binder.root.RootModule$Generated", e);
        } catch (InstantiationException e) {
            throw new IllegalStateException("Failed to instantiate root module gen_binder.root.RootModule$Generated", e);
        } catch (ClassNotFoundException e) {
            // Ignored when no generated root module is present.
        }
        synchronized (binder) {
            if (!(binder.state instanceof UnconfiguredState)) {
                return;
            }
            binder.state = new ConfiguredState();
        }
    }

    private static void throwNoteStateError(Throwable th) {
        throw new IllegalStateException("Could not access method FragmentManager#noteStateNotSaved", th);
    }

    /**
     * Unlike showKeyboard and hideKeyboard, a null view throws NullPointerException at getContext.
     */
    public static void restartInput(View view) {
        Context context = view.getContext();
        InputMethodManager inputMethodManager = getInputMethodManager(context);
        if (inputMethodManager != null) {
            inputMethodManager.restartInput(view);
        }
    }

    public static void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        Context context = view.getContext();
        InputMethodManager inputMethodManager = getInputMethodManager(context);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(view, 0);
        }
    }

    /**
     * Uses the relative start slot, so the drawable sits on the right in right-to-left layouts;
     * the other three slots are cleared with 0, and the drawable gets its intrinsic bounds.
     */
    public static void setStartDrawable(TextView textView, int drawableResId) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableResId, 0, 0, 0);
    }

    public static int orZeroInt(Integer num) {
        return num == null ? 0 : num.intValue();
    }

    public static long orZeroLong(Long l) {
        return l == null ? 0L : l.longValue();
    }

    public static boolean orFalse(Boolean bool) {
        return bool == null ? false : bool.booleanValue();
    }

    /**
     * A non-zero resourceId means the attribute pointed at a colour resource, so that resource is
     * loaded through ContextCompat; otherwise data holds an inline ARGB value. The value's type is
     * not checked.
     */
    private static int resolveTypedColor(Context context, TypedValue typedValue) {
        return typedValue.resourceId != 0 ? ContextCompat.getColor(context, typedValue.resourceId) : typedValue.data;
    }

    /**
     * Replaces whatever clip the clipboard held, using the text-only setter.
     */
    public static void copyToClipboard(Context context, CharSequence charSequence) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                .setText(charSequence);
    }

    /**
     * Reverse of marshallParcelable: classLoader must be able to load the stored class, and the
     * Parcel byte format is not stable across platform versions, so the bytes should not be stored
     * long term. setDataPosition(0) is required because unmarshall leaves the position at the end.
     * Null bytes give null.
     */
    public static Parcelable unmarshallParcelable(byte[] bytes, ClassLoader classLoader) {
        if (bytes == null) {
            return null;
        }
        int length = bytes.length;
        Parcel obtain = Parcel.obtain();
        obtain.unmarshall(bytes, 0, length);
        obtain.setDataPosition(0);
        Parcelable readParcelable = obtain.readParcelable(classLoader);
        obtain.recycle();
        return readParcelable;
    }

    /**
     * writeParcelable stores the class name before the data, so the reader needs only a class
     * loader; marshall throws when the parcel holds file descriptors.
     */
    public static byte[] marshallParcelable(Parcelable parcelable) {
        Parcel obtain = Parcel.obtain();
        obtain.writeParcelable(parcelable, 0);
        byte[] marshall = obtain.marshall();
        obtain.recycle();
        return marshall;
    }

    /**
     * Folds one value into a running hash with multiplier 31, as List.hashCode does; null counts
     * as 0 and overflow wraps. Example: seed 1 with hash 5 gives 1 × 31 + 5 = 36.
     */
    public static int hashWith(Object obj, int seed) {
        int hash;
        if (obj == null) {
            hash = 0;
        } else {
            hash = obj.hashCode();
        }
        return combineHash(hash, seed);
    }

    public static int combineHash(int hash, int seed) {
        return (seed * 31) + hash;
    }

    /**
     * Flag 1048576 is ApplicationInfo.FLAG_LARGE_HEAP (1 << 20): with it the large memory class is
     * returned, otherwise the normal one, both in megabytes. A failed lookup of this app's own
     * package is rethrown as RuntimeException.
     */
    public static int getMemoryClassMb(Context context) {
        int memoryClass;
        int largeMemoryClass;
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        try {
            boolean largeHeap = (context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).flags & 1048576) != 0;
            if (largeHeap) {
                largeMemoryClass = activityManager.getLargeMemoryClass();
            } else {
                largeMemoryClass = activityManager.getMemoryClass();
            }
            memoryClass = largeMemoryClass;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
        return memoryClass;
    }

    /**
     * Only states 3 and 4 count as terminal; every other value, 0 included, does not.
     */
    public static boolean isTerminalState(int state) {
        return state == 4 || state == 3;
    }

    /**
     * A 64-bit polynomial hash over the characters from last to first, starting from a fixed seed
     * and multiplying by 31, with overflow wrapping. The mask keeps the low 60 bits, so the result
     * is never negative and has at most 15 hex digits, without leading zeros. An empty string
     * gives the seed's low 60 bits.
     */
    public static String hashString(String text) {
        long hash = 1125899906842597L;
        int length = text.length();
        for (int i = length - 1; i >= 0; i--) {
            hash = (hash * 31) + text.charAt(i);
        }
        return Long.toHexString(hash & 0xfffffffffffffffL);
    }

    /**
     * Formats with the default locale, so the decimal separator may be a comma. Example: a start
     * 1234 ms ago gives "1.234 seconds"; a start in the future gives a negative number.
     */
    public static String formatElapsedSeconds(long startMillis) {
        double elapsedMillis = (double) (System.currentTimeMillis() - startMillis);
        Double.isNaN(elapsedMillis);
        return String.format("%.3f seconds", elapsedMillis / 1000.0d);
    }

    /**
     * Nothing is logged unless the tag is loggable at priority. The message is split on newline
     * (char 10) and each line logged on its own; the tail after the last newline is always logged,
     * so "a\nb\n" yields "a", "b" and an empty line.
     */
    public static void logLongMessage(int priority, String tag, String message) {
        if (Log.isLoggable(tag, priority)) {
            int start = 0;
            int indexOf = message.indexOf(10, 0);
            while (indexOf != -1) {
                Log.println(priority, tag, message.substring(start, indexOf));
                start = indexOf + 1;
                indexOf = message.indexOf(10, start);
            }
            Log.println(priority, tag, message.substring(start));
        }
    }

    /**
     * No active network gives false; a connected network does not prove the internet is reachable.
     */
    public static boolean isNetworkConnected(Context context) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Pixel width of the default display from the window manager, which can differ from the app
     * window's width in multi-window mode.
     */
    public static float getScreenWidthPx(Context context) {
        return (float) getDisplayMetrics2(context).widthPixels;
    }

    @Deprecated
    public static DisplayMetrics getDisplayMetrics2(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }

    /**
     * Based on the smallest width, so rotating the device does not change the answer; 600 dp and
     * above counts.
     */
    @Deprecated
    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /**
     * Null is allowed; an IOException from close is dropped, so a failure while closing goes
     * unnoticed.
     */
    @Deprecated
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Rewinds the caller's buffer to position 0 before wrapping it, so reading starts at the
     * beginning whatever was read before.
     */
    @Deprecated
    public static InputStream toInputStream(ByteBuffer byteBuffer) {
        ((Buffer) byteBuffer).position(0);
        return new ByteBufferInputStream(byteBuffer);
    }

    /**
     * Maps the whole file at its current size. The mapping stays valid after the file is closed in
     * finally, since a mapped buffer outlives its channel. The returned buffer is positioned at 0.
     */
    public static ByteBuffer mapFileReadOnly(File file, boolean updateModifiedTime) throws IOException {
        RandomAccessFile randomAccessFile = new RandomAccessFile(file.getPath(), "rw");
        try {
            FileChannel desugaredChannel = getDesugaredChannel(randomAccessFile);
            ByteBuffer mapped = desugaredChannel.map(FileChannel.MapMode.READ_ONLY, 0, desugaredChannel.size());
            if (updateModifiedTime) {
                file.setLastModified(System.currentTimeMillis());
            }
            return (ByteBuffer) ((Buffer) mapped).position(0);
        } finally {
            randomAccessFile.close();
        }
    }

    /**
     * Writes from the buffer's position to its limit starting at file offset 0; the file is not
     * truncated, so a shorter buffer leaves older bytes after it. The buffer is rewound to 0
     * afterwards, and the channel is closed even when write throws.
     */
    public static void writeBufferToFile(ByteBuffer byteBuffer, String path) throws IOException {
        FileChannel desugaredChannel = getDesugaredChannel(new RandomAccessFile(path, "rw"));
        try {
            desugaredChannel.write(byteBuffer);
            ((Buffer) byteBuffer).position(0);
        } finally {
            desugaredChannel.close();
        }
    }

    /**
     * Passes the platform channel through the desugar library's converter; both file helpers above
     * get their channel here.
     */
    public static FileChannel getDesugaredChannel(RandomAccessFile randomAccessFile) {
        return DesugarChannels.convertMaybeLegacyFileChannelFromLibrary(randomAccessFile.getChannel());
    }

    /** A short hex digest of value (its SHA-1), fit for a file name. */
    public static String hash(String value) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("SHA-1").digest(value.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Each byte gives two lowercase hex digits, high nibble first; the masks stop
                // negative bytes from sign-extending. Example: byte -1 gives "ff", and the 20
                // SHA-1 bytes give 40 characters.
                hex.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Null gives an empty array. A heap buffer with offset 0 whose array length equals its limit
     * returns the backing array itself, so changes show on both sides; otherwise bytes from offset
     * to offset + limit are copied. A direct buffer is read from 0 to limit into a new array and
     * its position restored. The position is ignored throughout: bytes before it are included.
     */
    public static byte[] toByteArray(ByteBuffer byteBuffer) {
        if (byteBuffer == null) {
            return new byte[0];
        }
        if (byteBuffer.hasArray()) {
            int arrayOffset = byteBuffer.arrayOffset();
            int offset = 0;
            if (arrayOffset == 0) {
                if (byteBuffer.array().length == byteBuffer.limit()) {
                    return byteBuffer.array();
                }
            } else {
                offset = arrayOffset;
            }
            return Arrays.copyOfRange(byteBuffer.array(), offset, byteBuffer.limit() + offset);
        } else {
            byte[] bArr = new byte[byteBuffer.limit()];
            int position = byteBuffer.position();
            ((Buffer) byteBuffer).position(0);
            byteBuffer.get(bArr);
            ((Buffer) byteBuffer).position(position);
            return bArr;
        }
    }

    public static boolean isNullOrEmpty(byte[] bytes) {
        return bytes == null || bytes.length == 0;
    }

    public static StringKey newStringKey(String value) {
        return new StringKey(value);
    }

    /**
     * A white oval (shape 1 is GradientDrawable.OVAL, colour -1 is opaque white) inset by inset
     * pixels on each side is the ripple's content, which with a null mask also bounds the ripple.
     * The ripple colour comes from a theme attribute: a resource id loads a colour state list,
     * inline data gives a single colour, and otherwise transparent (0) is used.
     */
    public static Drawable createRippleBackground(Context context, int inset) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(-1);
        gradientDrawable.setShape(1);
        InsetDrawable insetDrawable = new InsetDrawable(gradientDrawable, inset, inset, inset, inset);
        ColorStateList valueOf = ColorStateList.valueOf(0);
        TypedValue resolveThemeValue = resolveThemeValue(context, 2130968862);
        ColorStateList rippleColor = null;
        if (resolveThemeValue != null) {
            if (resolveThemeValue.resourceId != 0) {
                rippleColor = ContextCompat.getColorStateList(context, resolveThemeValue.resourceId);
            } else {
                rippleColor = ColorStateList.valueOf(resolveThemeValue.data);
            }
        }
        if (rippleColor != null) {
            valueOf = rippleColor;
        }
        return new RippleDrawable(valueOf, null, insetDrawable);
    }

    /**
     * null means no change. That happens before API 31, when the adjustment is 0 or undefined
     * (Integer.MAX_VALUE), or when there is no typeface. Example: weight 400 with adjustment 300
     * gives 700, which is passed through ClampUtils.clamp with the bounds 1 and 1000.
     */
    public static Typeface adjustTypefaceWeight(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT < 31) {
            return null;
        }
        if (configuration.fontWeightAdjustment == Integer.MAX_VALUE || configuration.fontWeightAdjustment == 0 || typeface == null) {
            return null;
        }
        return Typeface.create(typeface, ClampUtils.clamp(typeface.getWeight() + configuration.fontWeightAdjustment, 1, 1000), typeface.isItalic());
    }

    /**
     * Type 2 is TYPE_ATTRIBUTE: the value points at another theme attribute, so it is resolved
     * through the context's theme and the temporary array recycled; any other value is read
     * directly, with defaultValue when absent.
     */
    public static int getDimensionPixelSizeAttr(Context context, TypedArray typedArr, int index, int defaultValue) {
        TypedValue typedValue = new TypedValue();
        if (!typedArr.getValue(index, typedValue) || typedValue.type != 2) {
            return typedArr.getDimensionPixelSize(index, defaultValue);
        }
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(0, defaultValue);
        obtainStyledAttributes.recycle();
        return dimensionPixelSize;
    }

    /**
     * Prefers loading by resource id through ContextCompat with the given context; an inline
     * colour, a missing value or a null load falls back to the array's own getColorStateList.
     */
    public static ColorStateList getColorStateListAttr(Context context, TypedArray typedArr, int index) {
        ColorStateList colorStateList;
        int resourceId;
        if (typedArr.hasValue(index) && (resourceId = typedArr.getResourceId(index, 0)) != 0 && (colorStateList = ContextCompat.getColorStateList(context, resourceId)) != null) {
            return colorStateList;
        }
        return typedArr.getColorStateList(index);
    }

    /**
     * Same pattern as getColorStateListAttr: load by resource id through DrawableLoader first,
     * else the array's own getDrawable.
     */
    public static Drawable getDrawableAttr(Context context, TypedArray typedArr, int index) {
        Drawable drawable;
        int resourceId;
        if (typedArr.hasValue(index) && (resourceId = typedArr.getResourceId(index, 0)) != 0 && (drawable = DrawableLoader.getDrawable(context, resourceId)) != null) {
            return drawable;
        }
        return typedArr.getDrawable(index);
    }

    /**
     * 0 is InputType.TYPE_NULL, meaning the text is not editable.
     */
    public static boolean hasInputType(EditText editText) {
        return editText.getInputType() != 0;
    }

    /**
     * Thresholds are inclusive; a font scale of 2.0 counts as both large and extra large.
     */
    public static boolean isLargeFont(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    public static boolean isExtraLargeFont(Context context) {
        return context.getResources().getConfiguration().fontScale >= 2.0f;
    }

    /**
     * A null view gives an empty rect. When tabLayout.tabIndicatorFullWidth is set, or the view is not a TabView, the
     * whole view bounds are used. Otherwise the union of the visible children label and icon, at
     * least 24dp wide, is centred on the tab. Example: a tab from 100 to 300 with content 40 px wide
     * gives 180 to 220.
     */
    public static RectF getTabIndicatorBounds(TabLayout tabLayout, View view) {
        if (view == null) {
            return new RectF();
        }
        if (tabLayout.tabIndicatorFullWidth || !(view instanceof TabView)) {
            return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        }
        TabView tabView = (TabView) view;
        int left = 0;
        int right = 0;
        boolean hasContent = false;
        // The trailing null stands for a slot without a view and is skipped. Both loops take the
        // union over the same visible children; with none visible, width falls back to the 24 dp
        // minimum and height is 0, giving a flat rect at the tab's centre.
        for (View child : Arrays.asList(tabView.label, tabView.icon, null)) {
            if (child != null && child.getVisibility() == View.VISIBLE) {
                left = hasContent ? Math.min(left, child.getLeft()) : child.getLeft();
                right = hasContent ? Math.max(right, child.getRight()) : child.getRight();
                hasContent = true;
            }
        }
        int contentWidth = right - left;
        int top = 0;
        int bottom = 0;
        boolean hasHeight = false;
        for (View child2 : Arrays.asList(tabView.label, tabView.icon, null)) {
            if (child2 != null && child2.getVisibility() == View.VISIBLE) {
                top = hasHeight ? Math.min(top, child2.getTop()) : child2.getTop();
                bottom = hasHeight ? Math.max(bottom, child2.getBottom()) : child2.getBottom();
                hasHeight = true;
            }
        }
        int contentHeight = bottom - top;
        int minWidth = (int) dpToPx(tabView.getContext(), 24);
        if (contentWidth < minWidth) {
            contentWidth = minWidth;
        }
        int centerX = (tabView.getLeft() + tabView.getRight()) / 2;
        int centerY = (tabView.getTop() + tabView.getBottom()) / 2;
        // Integer halving: an odd width loses a pixel, so 41 px of content gives 20 on each side,
        // 40 in all.
        int width = contentWidth / 2;
        int height = contentHeight / 2;
        return new RectF(centerX - width, centerY - height, centerX + width, centerY + height);
    }

    public static boolean isAbsGreater(float first, float second) {
        return Math.abs(first) > Math.abs(second);
    }

    /**
     * A context that is not a PeerAware counts as signed out, without a lookup.
     */
    public static boolean isAccountSignedIn(Context context) {
        if (!(context instanceof PeerAware)) {
            return false;
        }
        // The result that the found supplier returns must be a PresentOptional, since
        // isPresentValue casts it.
        return isPresentValue(((ResultSupplier2) ActivityLookup.find(context, ResultSupplier2.class)).getResult());
    }

    /**
     * The optional must be a PresentOptional. Signed-out and unresolved states count as absent, and any
     * other value counts as present.
     */
    public static boolean isPresentValue(Optional2 optional) {
        Object value = ((PresentOptional) optional).get();
        return !(value instanceof SignedOutState) && !(value instanceof UnresolvedState);
    }

    public static ListenableFuture immediateNullFuture() {
        return FutureUtils2.immediateFuture((Object) null);
    }

    // Starts the futures in order until one is not yet done, fails, is cancelled or matches the predicate.
    public static ListenableFuture firstSuccessful(List list, Predicate predicate, Executor executor) {
        // Each source is called in turn. A done future whose value fails the predicate is dropped,
        // and a pending one is kept while the loop goes on. The loop stops at the first done
        // future that matches, was cancelled or failed, or at a source that throws, which becomes
        // a failed future; if nothing was kept before it, that future is returned at once.
        // Example: A done and failing, B pending, C done and matching gives the matcher [B, C].
        ArrayList arrayList = new ArrayList(list.size());
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            FutureSource futureSource = (FutureSource) it.next();
            try {
                ListenableFuture future = futureSource.call();
                if (future.isDone()) {
                    try {
                        Object value = FutureUtils2.getDone(future);
                        if (!future.isCancelled() && !predicate.apply(value)) {
                            continue;
                        }
                        if (arrayList.isEmpty()) {
                            return future;
                        }
                        arrayList.add(future);
                    } catch (ExecutionException unused) {
                        if (arrayList.isEmpty()) {
                            return future;
                        }
                        arrayList.add(future);
                    }
                } else {
                    arrayList.add(future);
                    continue;
                }
            } catch (Exception e) {
                ListenableFuture failed = FutureUtils2.immediateFailedFuture(e);
                if (arrayList.isEmpty()) {
                    return failed;
                }
                arrayList.add(failed);
            }
            break;
        }
        FutureMatcher matcher = new FutureMatcher(arrayList, predicate, executor);
        // The new matcher must have no pending index (-1) before its result future gets a listener
        // that runs on the matcher's executor.
        Checks.checkState(matcher.pendingIndex == -1);
        ListenableFuture result = matcher.future();
        result.addListener(new TaskDispatcher(matcher, 14), matcher.executor);
        return result;
    }

    /**
     * Only peers that are also ResultListener2 are cleaned up; others are ignored.
     */
    public static void runCleanup(ActivityCallbacks peer) {
        if (peer instanceof ResultListener2) {
            ((ResultListener2) peer).cleanUp();
        }
    }

    /**
     * Same pattern as getColorStateListAttr, reading from the styled attributes holder instead of
     * a TypedArray.
     */
    public static ColorStateList getColorStateListFromBuilder(Context context, StyledAttributes aBuilder, int index) {
        ColorStateList colorStateList;
        int resourceId;
        if (aBuilder.hasAttribute(index) && (resourceId = aBuilder.getResourceIdValue(index, 0)) != 0 && (colorStateList = ContextCompat.getColorStateList(context, resourceId)) != null) {
            return colorStateList;
        }
        return aBuilder.getColorStateList2(index);
    }

    public static void bindLifecycle(LifecycleEntry entry, ImmutableListBuilder builder) {
        builder.add(entry);
    }

    /**
     * The empty Bundle is new and not attached to the fragment, so values put into it are not
     * kept.
     */
    public static Bundle getArgumentsOrEmpty(android.support.v4.app.Fragment fragment) {
        Bundle bundle = fragment.getArguments();
        return bundle == null ? new Bundle() : bundle;
    }

    public static void checkActivityNotNull(Activity activity) {
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
    }

    /**
     * An absent provided value counts as false, making the result true; only a present true gives
     * false.
     */
    public static boolean isNotEnabled(Context context) {
        return !(Boolean) ((NcnProvider) getEntryPoint(context, NcnProvider.class)).provideNcn().or(false);
    }

    public static NetworkConnectivityHelper wrapIterable(ImmutableListBuilder builder) {
        return new NetworkConnectivityHelper(builder.build());
    }

    /**
     * Unwraps the parent's context until it finds a WrappedContext or an Activity. If
     * the wrapper chain ends first, the innermost base context is returned, not null. A view
     * without a View parent gives null.
     */
    public static Context findHostContext(View view) {
        if (view.getParent() instanceof View) {
            Context context = ((View) view.getParent()).getContext();
            Class[] clsArr = {WrappedContext.class, Activity.class};
            // The context is tested before it is unwrapped, so a parent context that already is an
            // Activity returns at once; a context that is no ContextWrapper ends the loop and is
            // returned as is.
            while (context instanceof ContextWrapper) {
                for (int i = 0; i < 2; i++) {
                    boolean isInstance = clsArr[i].isInstance(context);
                    if (isInstance) {
                        return context;
                    }
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            return context;
        }
        return null;
    }

    /**
     * Moves only the left and right edges, from view's indicator bounds toward view2's by
     * fraction; the drawable keeps its current top and bottom, and the RectF edges are cut to int
     * first.
     */
    public void setIndicatorBounds(TabLayout tabLayout, View view, View view2, float fraction, Drawable drawable) {
        RectF tabIndicatorBounds = getTabIndicatorBounds(tabLayout, view);
        RectF tabIndicatorBounds2 = getTabIndicatorBounds(tabLayout, view2);
        drawable.setBounds(Interpolators.lerpInt((int) tabIndicatorBounds.left, (int) tabIndicatorBounds2.left, fraction), drawable.getBounds().top, Interpolators.lerpInt((int) tabIndicatorBounds.right, (int) tabIndicatorBounds2.right, fraction), drawable.getBounds().bottom);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves unchanged; the
        // RuntimeException return type only lets callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }

    /** Throws IllegalStateException unless the state holds. */
    public static void checkState(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }

    /**
     * The account preview listener of an activity: the interceptor that its account choice goes
     * through, with the activity's parameters and the activity (absent for a component made
     * without one).
     */
    public static PreviewClickListener createListener(Optional2 activity, ActivityParams params, ActivityAccountInterceptor interceptor) {
        return new PreviewClickListener(interceptor, params, activity);
    }

    /**
     * The component of the account that implements componentClass: the account's own component
     * (ApplicationComponent, one per account), as getAccountEntryPoint gives it.
     */
    public static Object findComponent(Context context, Class componentClass, ProfileData account) {
        return getAccountEntryPoint(context, componentClass, account);
    }
}
