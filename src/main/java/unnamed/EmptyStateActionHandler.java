package unnamed;

import android.view.View;

/** The click on an empty state's button: sends a HoldEvent up the view tree from the button. */
public final class EmptyStateActionHandler implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        Events.send(new HoldEvent(), view);
    }
}
