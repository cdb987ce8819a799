package unnamed;

import com.google.android.libraries.social.sharekit.comments.ComposeBox;

/**
 * A check of an edited text that runs a little later on the main thread. Kind 2 (ComposeBox): the
 * first link of the box's text is handed to the share box that listens to the box
 * (suggestionListener holds its presenter), whose post then shares the link.
 */
public final class PendingTextCheck implements Runnable {
    private final int kind;
    private final Object owner;
    private final String text;

    public PendingTextCheck(ComposeBox box, String url, int kind) {
        this.kind = kind;
        this.owner = box;
        this.text = url;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                ObjectDelegate listener = ((ComposeBox) owner).suggestionListener;
                if (listener != null) {
                    ((ComposedContentPresenter) listener.delegate).model.suggestLink(text);
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
