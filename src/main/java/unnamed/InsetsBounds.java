package unnamed;

import android.view.WindowInsetsAnimation;

/** A class represents the lower and upper {@link InsetValues}. */
public final class InsetsBounds {

    /** The lower bound of window inset animations. */
    public final InsetValues lower;

    /** The upper bound of window inset animations. */
    public final InsetValues upper;

    @Override
    public final String toString() {
        return "Bounds{lower=" + lower + " upper=" + upper + "}";
    }

    /** @param lower the lower bound of window inset animations. @param upper the upper bound of window inset animations. */
    public InsetsBounds(InsetValues lower, InsetValues upper) {
        this.lower = lower;
        this.upper = upper;
    }

    /**
     * Converts both platform bounds. WindowInsetsAnimation exists only from API 30, so this
     * constructor is usable only there.
     */
    public InsetsBounds(WindowInsetsAnimation.Bounds bounds) {
        this(InsetValues.fromPlatform(bounds.getLowerBound()), InsetValues.fromPlatform(bounds.getUpperBound()));
    }

}
