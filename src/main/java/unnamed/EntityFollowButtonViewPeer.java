/*
 * The constructor installs the click listener once, and the listener reads the action and data
 * fields at tap time. So setAction and setData can be called in any order, and changed between
 * binds, without registering the listener again. The text, colour and background setters pass
 * straight to the view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Binds an entity header's second button: its text, colours and logging element, and the event
 * that a tap sends up the view tree.
 */
public final class EntityFollowButtonViewPeer {
    public final EntityFollowButtonView view;
    public final TracingContext tracingContext;
    public final InviteResult interactionLogger;
    private Event data;
    private ActionSpec action;

    public EntityFollowButtonViewPeer(EntityFollowButtonView view, TracingContext tracingContext, InviteResult interactionLogger) {
        this.view = view;
        this.tracingContext = tracingContext;
        this.interactionLogger = interactionLogger;
        // A tap logs the action only when both a logger and an action exist, then sends the event
        // if one is set. Each step is skipped on its own.
        View.OnClickListener listener = clicked -> {
            if (this.interactionLogger != null && action != null) {
                this.interactionLogger.logInteraction(action, clicked);
            }
            if (data != null) {
                Events.send(data, clicked);
            }
        };
        // Without a tracing context, the listener is attached unwrapped.
        view.setOnClickListener(tracingContext == null ? listener : tracingContext.wrapClickListener(listener, "Entity header button clicked"));
    }

    public final void setText(CharSequence text) {
        view.setText(text);
    }

    public final void setTextColor(int color) {
        view.setTextColor(color);
    }

    public final void setBackground(Drawable background) {
        view.setBackground(background);
    }

    public final void setAction(ActionSpec action) {
        this.action = action;
        ViewUtils2.setElement(view, action);
    }

    public final void setData(Event data) {
        this.data = data;
    }
}
