package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * A list row that a tap checks or unchecks (ClickDispatcher kind 5): checkView shows the state as
 * activated, the change is announced to accessibility, and the tap is logged when the row has a
 * visual element.
 */
public final class CheckableViewHolder extends RecyclerView.ViewHolder {
    public final ViewGroup container;
    public final View checkView;
    public final Context context;
    public final InviteResult interactionLogger;

    public CheckableViewHolder(ViewGroup container, View checkView, InviteResult interactionLogger) {
        super(container);
        this.container = container;
        this.checkView = checkView;
        this.context = container.getContext();
        this.interactionLogger = interactionLogger;
        container.setOnClickListener(new ClickDispatcher(this, 5));
    }

    public final void setChecked(boolean checked) {
        checkView.setActivated(checked);
    }
}
