/*
 * Receives a loaded bitmap and places it on the target chosen by type. Type 0 means the target is
 * an AuthorNameView, and the bitmap becomes a compound drawable on its author line. Any other
 * value treats the target as a MediaCard and sets the wrapped bitmap as its background view's
 * background. The type must match the constructor used, or the cast in onResourceReady throws
 * ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class BitmapLoadCallback implements ResourceCallback {
    private final int type;
    public final Object target;

    public BitmapLoadCallback(MediaCard mediaCard, int i) {
        this.type = i;
        this.target = mediaCard;
    }

    public BitmapLoadCallback(AuthorNameView authorNameView, int i) {
        this.type = i;
        this.target = authorNameView;
    }

    @Override
    public final void onResourceReady(Object bitmapFactory) {
        // Both branches build the BitmapDrawable with the target's Resources, so it is scaled for
        // that display's density.
        switch (type) {
            case 0: {
                Object authorNameView = this.target;
                Bitmap bitmapFactory2 = (Bitmap) bitmapFactory;
                AuthorNameView authorNameView2;
                BitmapDrawable bd = new BitmapDrawable(
                        (authorNameView2 = (AuthorNameView) authorNameView).resources, bitmapFactory2);
                CompoundDrawables.setDrawables(authorNameView2.authorLineView, null, null, bd, null);
                return;
            }
            default: {
                Object mediaCard = this.target;
                Bitmap bitmapFactory2 = (Bitmap) bitmapFactory;
                MediaCard mediaCard2;
                BitmapDrawable bd = new BitmapDrawable(
                        (mediaCard2 = (MediaCard) mediaCard).view.getResources(), bitmapFactory2);
                Drawable wrap = DrawableUtils.wrapDrawable(bd);
                mediaCard2.backgroundView.setBackground(wrap);
                return;
            }
        }
    }
}
