/*
 * Builds the child views of a PlusMediaCardView and keeps references to them for a presenter to
 * fill in. The constructor adds, in order, a header, the given media view, an icon, a title and an
 * action button. It then switches to the header-only state. setOverlayVisible switches between
 * that state and an overlay state that shows the other four views instead. releaseMedia clears
 * whatever the media view is showing.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.plus.media.card.PlusMediaCardView;
import com.google.android.libraries.toolkit.mediaview.MediaView;

public final class MediaCardHolder implements MediaReleasable {
    public final Context context;
    public final PlusMediaCardView card;
    public final MediaView mediaView;
    public final TextView titleView;
    public final Button actionButton;
    public final HeaderView headerView;
    public final ImageView iconView;
    public final TooltipLayout mediaController;
    /**
     * Read once from resources. It sets half the button's minimum height, and MediaCardPresenter
     * uses it as the width and height of the thumbnail it requests.
     */
    public final int padding;

    /**
     * The order of the addView calls fixes each child's index in the card, so adding a view in
     * another place shifts the indices of the rest.
     */
    public MediaCardHolder(PlusMediaCardView card, MediaView mediaView, Context context) {
        Resources res = context.getResources();
        this.context = context;
        this.card = card;
        this.headerView = new HeaderView(context);
        card.addView(this.headerView);
        this.mediaView = mediaView;
        this.padding = res.getDimensionPixelSize(2131167186);
        // Used only here, as the left and right padding of the title, while a separate offset sets
        // its top and bottom padding.
        int contentPadding = res.getDimensionPixelSize(2131167185);
        mediaView.setOverlayColor(1627389952);
        mediaView.setMatrixUpdater(new CenterScaleTransform());
        card.addView(mediaView);
        this.iconView = new ImageView(context);
        this.iconView.setImageResource(2131231959);
        card.addView(this.iconView);
        this.titleView = new TextView(context);
        int titleVerticalPadding = res.getDimensionPixelOffset(2131167187);
        this.titleView.setPadding(contentPadding, titleVerticalPadding, contentPadding, titleVerticalPadding);
        card.addView(this.titleView);
        this.actionButton = new Button(context);
        this.actionButton.setBackgroundResource(0);
        this.actionButton.setId(2131428848);
        this.actionButton.setTextAlignment(2);
        // Integer division halves the padding: a padding of 97 px gives a minimum height of 48 px.
        this.actionButton.setMinHeight(this.padding / 2);
        card.addView(this.actionButton);
        this.mediaController = new TooltipLayout(card, null);
        // The card starts with only the header visible until a presenter decides otherwise.
        setOverlayVisible(false);
    }

    /**
     * True hides the header and shows the title, button, media and icon; false does the opposite.
     * Both branches set all five views, so the result never depends on the state before the call.
     */
    public final void setOverlayVisible(boolean visible) {
        if (visible) {
            this.headerView.setVisibility(View.GONE);
            this.titleView.setVisibility(View.VISIBLE);
            this.actionButton.setVisibility(View.VISIBLE);
            this.mediaView.setVisibility(View.VISIBLE);
            this.iconView.setVisibility(View.VISIBLE);
            return;
        }
        this.headerView.setVisibility(View.VISIBLE);
        this.titleView.setVisibility(View.GONE);
        this.actionButton.setVisibility(View.GONE);
        // The hidden state also drops the button's click listener, so whoever shows the overlay
        // must attach a listener again.
        this.actionButton.setOnClickListener(null);
        this.mediaView.setVisibility(View.GONE);
        this.iconView.setVisibility(View.GONE);
    }

    @Override
    public final void releaseMedia() {
        this.mediaView.clear();
    }
}
