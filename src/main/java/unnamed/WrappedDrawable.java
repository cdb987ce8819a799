package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/** A drawable that draws another one, which it keeps in {@link #drawable} and which may be swapped. */
public class WrappedDrawable extends DrawableWrapper {
    public Drawable drawable;

    public WrappedDrawable(Drawable drawable) {
        super(drawable);
        this.drawable = drawable;
    }

    @Override
    public void setDrawable(Drawable drawable) {
        super.setDrawable(drawable);
        this.drawable = drawable;
    }
}
