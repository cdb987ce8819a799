package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** The scroll listeners of one screen, each told when the screen's content scrolls. */
public final class ScrollListenerRegistry {
    public final List listeners = new ArrayList();

    public final void add(ViewScrollListener listener) {
        listeners.add(listener);
    }

    /** A copy is walked, as a listener may remove itself while it is told. */
    public final void dispatchScrolled(View view, int dx, int dy) {
        for (Object listener : new ArrayList(listeners)) {
            ((ViewScrollListener) listener).onScrolled(view, dx, dy, 0);
        }
    }
}
