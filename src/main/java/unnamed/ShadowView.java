package unnamed;

import android.content.Context;
import android.widget.TextView;

/** The counts under a post (+1s and reshares); its controller keeps and shows them. */
public final class ShadowView extends TextView implements PeerAware {
    private OptionsController peer;

    public ShadowView(Context context) {
        super(context);
    }

    @Override
    public final OptionsController getPeer() {
        if (peer == null) {
            peer = new OptionsController(this);
        }
        return peer;
    }

    /** The controller, as the card presenter reaches it. */
    public final OptionsController getContent() {
        return getPeer();
    }

    @Override
    public final Class getPeerClass() {
        return OptionsController.class;
    }
}
