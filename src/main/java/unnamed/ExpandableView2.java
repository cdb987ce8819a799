package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A panel that fades in (show) and out (hide); state is 0 while hidden, 1 while showing, 2 when
 * shown and 3 while hiding. AnimationEndListener settles the state when a fade ends.
 */
public class ExpandableView2 extends FrameLayout {
    public int state;

    public ExpandableView2(Context context) {
        super(context);
        setShown(false);
    }

    public ExpandableView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setShown(false);
    }

    public void show() {
        if (state == 1 || state == 2) {
            return;
        }
        state = 1;
        setShown(true);
        animate().cancel();
        animate().alpha(1f).setListener(new AnimationEndListener(this, 2)).start();
    }

    public void hide() {
        if (state == 0 || state == 3) {
            return;
        }
        state = 3;
        animate().cancel();
        animate().alpha(0f).setListener(new AnimationEndListener(this, 2)).start();
    }

    /** Shows the panel at once, or takes it out of the layout. */
    public void setShown(boolean shown) {
        setVisibility(shown ? VISIBLE : GONE);
        if (!shown) {
            setAlpha(0f);
        }
    }

    /** Told once the panel has faded out; a subclass clears what it showed. */
    public void onHidden() {
    }
}
