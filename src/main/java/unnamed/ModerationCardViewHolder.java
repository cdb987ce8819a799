/*
 * Holds the views of one moderation card. The constructor inflates the stream_moderation_card
 * layout into the given PeerLinearLayout, attached as its children, then looks up the entity card,
 * the approve and reject media views, the overflow button and the checkbox, and keeps the click,
 * tracing and image helpers that ModerationCardPresenter uses when binding. Both selection
 * callbacks only tick the checkbox; nothing here unticks it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageButton;

import com.google.android.apps.plus.entity.EntityCardView;
import com.google.android.libraries.toolkit.mediaview.MediaView;

public final class ModerationCardViewHolder implements CheckableHolder, SelectionCallback
{ 
    public final CompatCheckBox checkBox;
    private final Context context;
    public final PeerLinearLayout cardView;
    public final TracingContext clickHandler;
    public final ClickHandlerFactory interactionHandler;
    public final DrawableImageSourceFactory imageLoader;
    public final ImageButton overflowButton;
    public final MediaView approveImage;
    public final MediaView rejectImage;
    public final EntityCardView moderationSuggestionsEntityCard;

    public ModerationCardViewHolder(PeerLinearLayout cardView, ClickHandlerFactory interactionHandler,
            TracingContext clickHandler, MediaViewBinder mediaViewFactory, DrawableImageSourceFactory imageLoader)
    {
        context = cardView.getContext();
        this.interactionHandler = interactionHandler;
        this.clickHandler = clickHandler;
        this.cardView = cardView;
        this.imageLoader = imageLoader;
        // Inflation has to come first, because the lookups below search cardView's newly inflated
        // children.
        LayoutInflater.from(context).inflate(R.layout.stream_moderation_card, cardView, true);

        moderationSuggestionsEntityCard = ((EntityCardView) cardView.findViewById(R.id.moderation_suggestions_entity_card));
        approveImage = mediaViewFactory.findMediaView(cardView, R.id.approve_image);
        rejectImage = mediaViewFactory.findMediaView(cardView, R.id.reject_image);
        overflowButton = (ImageButton) cardView.findViewById(R.id.overflow_button);
        checkBox = ((CompatCheckBox) cardView.findViewById(R.id.checkbox));
    }

    @Override
    public final void markChecked()
    {
        checkBox.setChecked(true);
    }

    /** A bulk selection restored from saved state ticks the cards that are bound now. */
    @Override
    public final void onSelectionChanged()
    {
        markChecked();
    }
}
