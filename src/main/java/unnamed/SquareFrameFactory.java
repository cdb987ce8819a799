/*
 * Supplies square white frame views for cards, each with an AttachStateListener of type 3; binding
 * only casts the card.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class SquareFrameFactory extends AbstractBaseModel {
    public final TracingContext cardSource;

    public SquareFrameFactory(TracingContext source) {
        cardSource = source;
    }

    @Override
    public final View createView(ViewGroup parent) {
        SquareFrameLayout frame = new SquareFrameLayout(parent.getContext());
        // -1 is opaque white as an ARGB color int.
        frame.setBackgroundColor(-1);
        frame.addOnAttachStateChangeListener(new AttachStateListener(this, 3));
        return frame;
    }

    @Override
    public final void bindView(View view, Object chip) {
        AccountKey2 card = (AccountKey2) chip;
    }
}
