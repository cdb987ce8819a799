package unnamed;

import android.widget.TextView;

/**
 * Peer of the poll's media picker header (MediaPickerFragmentImpl): a text view that adds a poll
 * option when clicked, shown only while the poll is shown and may take more options.
 */
public final class MediaPickerHeaderPeer {
    public final ShareletHost context;
    public TextView holder;
    public PollOptionList state;

    public MediaPickerHeaderPeer(ShareletHost host) {
        this.context = host;
    }

    // Shows the add button only while more options may be added.
    public final void updateVisibility() {
        Object view = this.holder;
        PollOptionList options = this.state;
        boolean canAdd = options.visible;
        int visibility = 8;
        if (canAdd && options.slots.size() < options.loadStoreId()) {
            options.slots.size();
            visibility = 0;
        }
        ((TextView) view).setVisibility(visibility);
    }
}
