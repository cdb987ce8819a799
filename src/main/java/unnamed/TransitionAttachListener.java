/*
 * Acts only when its view is attached to a window: it calls e() on the held db, then passes the
 * parent ViewGroup of the holder's fragment view and the listener's a to dt.b and calls c() on the
 * result; detaching does nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

final class TransitionAttachListener implements View.OnAttachStateChangeListener {
    final db holder;
    final ck listener;

    public TransitionAttachListener(ck commentDeleteEventBusEventListener, db viewHolder) {
        this.listener = commentDeleteEventBusEventListener;
        this.holder = viewHolder;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        db holder2 = this.holder;
        Fragment fragment = holder2.a;
        holder2.e();
        dt.b((ViewGroup) fragment.getView().getParent(), this.listener.a).c();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
