package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** A draw listener put on a view until its first draw: the view, and the state of the wait. */
public final class DrawListenerRegistration {
    public final View view;
    public final DrawState state = new DrawState();

    public DrawListenerRegistration(View view) {
        this.view = view;
    }

    /** Whether the view has drawn, and who waits for it. */
    public static final class DrawState {
        public boolean drawn;
        public final List callbacks = new ArrayList();
    }
}
