/*
 * Holds the views of one square invite card and the operations that fill or clear them. The
 * constructor inflates the card layout into the given view and looks up its children once. A
 * binder then sets text, images and listeners, and reset returns the children to an empty state so
 * a recycled card keeps nothing from its previous binding. updateContentDescription rebuilds the
 * accessibility text from the name text, the stored subtitle and the count text, and callers run
 * it after changing any of them.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.libraries.toolkit.mediaview.MediaView;

public final class InviteCardPeer {
    public final DrawableImageSourceFactory imageLoader;
    private final MediaView coverView;
    public final Button declineButton;
    public final MediaView logoView;
    public final TextView nameView;
    public final MediaView avatarView;
    public final TextView memberCountView;
    public final Context context;
    public final TracingContext eventLogger;
    public final Button acceptButton;
    public final SquareInviteView view;
    /**
     * Kept in a field because it has no view of its own and is only read into the content
     * description.
     */
    private String subtitle;
    /**
     * Handed to the avatar view whenever an avatar image is bound.
     */
    public final ImageMatrixUpdater transition = new CenterScaleTransform();

    public InviteCardPeer(SquareInviteView view, DrawableImageSourceFactory imageLoader, MediaViewBinder databaseHelper, TracingContext eventLogger) {
        this.view = view;
        this.imageLoader = imageLoader;
        this.eventLogger = eventLogger;
        this.context = view.getContext();
        // Inflating with attach set to true adds the layout's children straight into view, so the
        // lookups below search the inflated content.
        LayoutInflater.from(this.context).inflate(2131624268, view, true);
        this.avatarView = databaseHelper.findMediaView(view, 2131429290);
        this.nameView = (TextView) view.findViewById(2131429291);
        this.coverView = databaseHelper.findMediaView(view, 2131429286);
        this.memberCountView = (TextView) view.findViewById(2131429285);
        this.acceptButton = (Button) view.findViewById(2131429282);
        this.declineButton = (Button) view.findViewById(2131429284);
        this.logoView = (MediaView) view.findViewById(2131429287);
        databaseHelper.bindMediaView(this.logoView);
        view.setOrientation(0);
        view.setFocusable(true);
        view.setClickable(true);
    }

    public final void reset() {
        this.avatarView.clear();
        this.nameView.setText(null);
        this.memberCountView.setText(null);
        // These run after the name and count texts are cleared, so the description rebuilt by
        // setSubtitle reflects the cleared texts. A null cover hides the cover view.
        bindCover(null);
        setSubtitle(null);
        this.view.setOnClickListener(null);
        this.declineButton.setOnClickListener(null);
        this.acceptButton.setOnClickListener(null);
        setAcceptVisible(true);
        setHighlighted(false);
        this.logoView.clear();
        this.logoView.setContentDescription(null);
        this.logoView.setVisibility(View.GONE);
        ViewUtils2.clearClickState(this.logoView);
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        updateContentDescription();
    }

    public final void bindCover(ThumbnailSpec cover) {
        if (cover == null) {
            this.coverView.setVisibility(View.GONE);
            return;
        }
        this.coverView.setVisibility(View.VISIBLE);
        // A missing size falls back to the default instance, so the image source gets that
        // instance's title rather than reading a null message.
        this.coverView.setMedia(new DrawableImageSource((cover.size == null ? Preferences2.DEFAULT_INSTANCE : cover.size).title, new ImageRequestBuilder()));
    }

    public final void updateContentDescription() {
        StringBuilder builder = new StringBuilder();
        TextAppender.appendParts(builder, this.nameView.getText(), this.subtitle, this.memberCountView.getText());
        this.view.setContentDescription(builder.toString());
    }

    public final void setHighlighted(boolean highlighted) {
        this.view.setBackgroundResource(true != highlighted ? 2131232347 : 2131231053);
    }

    public final void setAcceptVisible(boolean visible) {
        this.acceptButton.setVisibility(true != visible ? View.GONE : View.VISIBLE);
    }
}
