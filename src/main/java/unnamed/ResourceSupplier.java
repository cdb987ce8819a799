/*
 * Lazy supplier whose get result is chosen by the kind number set at construction. Each
 * constructor stores one source object, and get casts it back to the type that kind expects, so
 * kind and source must be paired correctly. Most kinds decode bitmaps, build paints or load
 * drawables from resources on every call without caching; others delegate to a wrapped provider,
 * return the source itself, wrap a map as read-only, or read fragment arguments.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import com.google.android.libraries.social.media.ui.MediaView;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class ResourceSupplier implements Provider2 {
    public final Object source;
    /**
     * Picks the branch in get; it must match the constructor used, or the cast there throws
     * ClassCastException.
     */
    private final int kind;

    public ResourceSupplier(Resources resources, int i) {
        this.kind = i;
        this.source = resources;
    }

    public ResourceSupplier(final Set set, int i) {
        this.kind = i;
        this.source = set;
    }

    public ResourceSupplier(final Map map, int i) {
        this.kind = i;
        this.source = map;
    }

    public ResourceSupplier(final Context context, int i) {
        this.kind = i;
        this.source = context;
    }

    public ResourceSupplier(final AccountSession accountSession, int i) {
        this.kind = i;
        this.source = accountSession;
    }

    public ResourceSupplier(final Logger logger, int i) {
        this.kind = i;
        this.source = logger;
    }

    public ResourceSupplier(final Fragment fragment, int i) {
        this.kind = i;
        this.source = fragment;
    }

    public ResourceSupplier(final CustomTabsController customTabsController, int i) {
        this.kind = i;
        this.source = customTabsController;
    }

    public ResourceSupplier(final IconResourceHost iconResourceHost, int i) {
        this.kind = i;
        this.source = iconResourceHost;
    }

    public ResourceSupplier(final Provider provider, int i) {
        this.kind = i;
        this.source = provider;
    }

    public ResourceSupplier(final Provider2 provider2, int i) {
        this.kind = i;
        this.source = provider2;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 3 decode one of two bitmaps through the host's context resources, and
                // each call decodes a fresh copy.
                return BitmapFactory.decodeResource(((IconResourceHost) this.source).context.getResources(), 2131231885);
            case 1:
                return BitmapFactory.decodeResource(((IconResourceHost) this.source).context.getResources(), 2131232042);
            case 2:
                return BitmapFactory.decodeResource(((CustomTabsController) this.source).context.getResources(), 2131232042);
            case 3:
                return BitmapFactory.decodeResource(((CustomTabsController) this.source).context.getResources(), 2131231885);
            case 4:
                // Nothing builds this kind; it was moved out (README, "Left out").
                throw new IllegalStateException("Kind 4 is not built here (moved out)");
            case 5:
                // Delegates to the wrapped provider and casts its value.
                return (ConfigValue) ((Provider2) this.source).get();
            case 6:
                ConfigSource configSource = (ConfigSource) ((Provider) this.source).get();
                // Calls the provider, then ignores its value and returns the boxed Integer 10.
                return 10;
            case 7:
                // Kinds 7 and 15 return the stored source unchanged.
                return this.source;
            case 8:
                // Kinds 8 to 10 decode straight from the stored Resources.
                return BitmapFactory.decodeResource((Resources) this.source, 2131231685);
            case 9:
                return BitmapFactory.decodeResource((Resources) this.source, 2131231950);
            case 10:
                return BitmapFactory.decodeResource((Resources) this.source, 2131231239);
            case 11:
                Resources resources = (Resources) this.source;
                MediaViewDefaults mediaViewDefaults = MediaView.DEFAULTS;
                // Badge with a radial glow: the colour fades from the resource colour at the
                // centre to fully transparent (0) at the radius.
                int color = resources.getColor(2131102040);
                Bitmap decodeResource = BitmapFactory.decodeResource(resources, 2131232020);
                int height = decodeResource.getHeight();
                int width = decodeResource.getWidth();
                Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(createBitmap);
                Paint paint = new Paint();
                // Integer halves before the float conversion, e.g. a 31x31 bitmap gives centre
                // (15, 15) and radius 15; x uses half the height and y half the width, so they
                // coincide for square images.
                float f = height / 2;
                float f2 = width / 2;
                // MIRROR tiling only matters outside the radius, which the circle drawn below
                // never reaches.
                paint.setShader(new RadialGradient(f, f2, f, color, 0, Shader.TileMode.MIRROR));
                canvas.drawCircle(f, f2, f, paint);
                // The decoded bitmap is drawn over the gradient at the origin, so the glow sits
                // behind it at the same size.
                canvas.drawBitmap(decodeResource, 0.0f, 0.0f, (Paint) null);
                return createBitmap;
            case 12:
                // Kinds 12 and 13 build a new Paint per call, each set to a different resource
                // colour.
                Paint paint2 = new Paint();
                paint2.setColor(((Resources) this.source).getColor(2131100183));
                return paint2;
            case 13:
                Paint paint3 = new Paint();
                paint3.setColor(((Resources) this.source).getColor(2131100167));
                return paint3;
            case 14:
                // A read-only view, not a copy: later changes to the stored map show through.
                return Collections.unmodifiableMap((Map) this.source);
            case 15:
                return this.source;
            case 16:
                // A new factory is created on every call.
                return new StringHelperFactory((Context) this.source);
            case 17: {
                int size = IconDefaults.SIZE;
                return ((Context) this.source).getResources().getDrawable(2131231575);
            }
            case 18: {
                int size = IconDefaults.SIZE;
                return ((Context) this.source).getResources().getDrawable(2131231929);
            }
            case 19:
                // Returns the session's fragment manager as-is.
                return ((AccountSession) this.source).getFragmentManager();
            default:
                return ((Fragment) this.source).requireArguments();
        }
    }
}
