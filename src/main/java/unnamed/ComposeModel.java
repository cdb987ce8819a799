package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * What the share box composes: the text, a draft that the compose box takes over, and what is
 * shared with it (a link or media, a profile card, or a preview that a factory makes from its
 * data). The subscribers (the compose screen while it is resumed) are told of each change.
 */
public final class ComposeModel implements DraftSource {
    /** The text of the post. */
    public String text;
    /** Text to put into the compose box once it exists; taken (and cleared) then. */
    public String pendingText;
    /** Text picked into the post, with the data it came with. */
    public String draftText;
    public Object draftData;
    /** The link or media shared; one without either is still loading. */
    public ComposeContent content;
    public SharedProfile profileCard;
    public PreviewViewFactory viewFactory;
    public PreviewData viewData;
    /** Whether what is shared was given with the share and may not be changed. */
    public boolean locked;
    public final List<ComposedContentListener> subscribers = new ArrayList<>();

    public final boolean isLocked() {
        return locked;
    }

    /** What is shared: the link or media, else the profile, else the preview's data; or null. */
    public final Object getSource() {
        if (content != null && content.hasContent()) {
            return content;
        }
        return profileCard != null ? profileCard : viewData;
    }

    /** Whether shared content is still loading. */
    public final boolean hasPendingContent() {
        return content != null && !content.hasContent();
    }

    public final void subscribe(ComposedContentListener listener) {
        if (!subscribers.contains(listener)) {
            subscribers.add(listener);
        }
    }

    /** Tells the subscribers that the model changed. */
    public final void notifyChanged() {
        for (ComposedContentListener listener : new ArrayList<>(subscribers)) {
            listener.refresh();
        }
    }

    /**
     * A link found in the text (ComposeBox's check) becomes what is shared, previewed by its
     * address, unless what is shared is locked or the post carries something already.
     */
    public final void suggestLink(String url) {
        if (locked || getSource() != null || hasPendingContent()) {
            return;
        }
        LinkPreviewCard link = new LinkPreviewCard();
        link.url = url;
        link.title = url;
        ComposeContent shared = new ComposeContent();
        shared.linkItem = link;
        content = shared;
        notifyChanged();
    }

    /** The draft becomes the text when there is no text yet. */
    @Override
    public final void applyDraft() {
        if (TextUtils.isEmpty(text) && !TextUtils.isEmpty(draftText)) {
            text = draftText;
            notifyChanged();
        }
    }
}
