package unnamed;

import android.view.View;

import java.util.Iterator;
import java.util.List;

public final class ViewUtils
{
    /**
     * Always 0; the static block never changes it.
     */
    public static final int MODE;

    static {
        MODE = 0;
        // Reflection failures are swallowed, so class loading never fails here.
        try {
            Class<?> helperClass = Class.forName("asj");
            ViewBoundsHelper viewBoundsHelper = (ViewBoundsHelper) helperClass.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
        }
    }

    /** Redraws view. */
    public static void invalidate(View view)
    {
        view.invalidate();
    }

    /** Asks for the window insets to be applied to view again (ViewCompat.requestApplyInsets). */
    public static void c(View view)
    {
        view.requestApplyInsets();
    }

    public static final void setAllVisibility(List<View> views, int visibility)
    {
        Iterator<View> iterator;
        // Applies the same visibility to every view; the list must not be null.
        for (iterator = views.iterator(); iterator.hasNext(); iterator.next().setVisibility(visibility)) {}
    }

    /** Rejects an argument: throws IllegalArgumentException with the message and its cause. */
    public static void fail(CharSequence message, Throwable cause)
    {
        throw new IllegalArgumentException(String.valueOf(message), cause);
    }

    /** Shows the text as the view's tooltip, on long press or hover. */
    public static void setTooltip(View view, String text)
    {
        view.setTooltipText(text);
    }

    /** The view, or a failure naming what was missing (the message, then the detail when given). */
    public static View checkNotNull(View view, String message, Object detail) {
        if (view == null) {
            throw new NullPointerException(detail == null ? message : message + " " + detail);
        }
        return view;
    }

    /** Prepares a view that only places its children (AvatarsView): it draws nothing itself. */
    public static void setupView(View view) {
        view.setWillNotDraw(true);
    }

    /** Stops the view's running animations (its property animator's and a view animation). */
    public static void cancelAnimation(View view) {
        view.animate().cancel();
        view.clearAnimation();
    }
}
