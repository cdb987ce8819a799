/*
 * Builds and owns the child views of a CollexionEmbedView: a media view, a divider band, a title,
 * a subtitle and an avatar pile, added to the view in that order. The constructor reads sizes,
 * paddings and colors from resources once; CollexionEmbedView then measures and lays out the
 * children from these public fields, and CollexionViewFactory fills in their content and sets
 * collexion. A click opens the collexion through an intent, and reset releases the media view's
 * binding.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.google.android.libraries.social.media.ui.MediaView;
import com.google.android.libraries.social.spaces.LinearAvatarPileView;

public final class CollexionEmbedPeer implements View.OnClickListener, Resettable {
    private final int titleMinHeight;
    private final int titleTextSize;
    private final int titleColor;
    private final int subtitleMinHeight;
    private final int subtitleTextSize;
    private final int subtitleColor;
    private final int accountIndex;
    private CollexionLinkData itemData;
    public final Context context;
    public final CollexionEmbedView view;
    public final int avatarSize;
    public final int leftPadding;
    public final int rightPadding;
    public final int topPadding;
    public final int bottomPadding;
    public final View divider;
    public final TextView titleView;
    public final TextView subtitleView;
    public final LinearAvatarPileView avatarPile;
    public CollexionData collexion;
    public final boolean isRtl;
    final MediaView mediaView;

    public CollexionEmbedPeer(WrappedContext contextProvider4, CollexionEmbedView collexionEmbedView, ProfileData profileData) {
        this.context = contextProvider4;
        this.view = collexionEmbedView;
        Resources resources = contextProvider4.getResources();
        this.titleMinHeight = (int) resources.getDimension(2131165554);
        this.titleTextSize = (int) resources.getDimension(2131167611);
        this.titleColor = resources.getColor(2131102351);
        this.avatarSize = DimensionUtils.getAvatarSize(contextProvider4);
        this.subtitleMinHeight = (int) resources.getDimension(2131165555);
        this.subtitleTextSize = (int) resources.getDimension(2131167607);
        this.subtitleColor = resources.getColor(2131102355);
        this.leftPadding = (int) resources.getDimension(2131165557);
        this.rightPadding = (int) resources.getDimension(2131165556);
        this.topPadding = (int) resources.getDimension(2131165549);
        this.bottomPadding = (int) resources.getDimension(2131165548);
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL; it is read once here, so the start edge
        // used for gravity and for layout stays fixed for this peer.
        isRtl = 1 == collexionEmbedView.getLayoutDirection();
        this.mediaView = new MediaView(contextProvider4);
        this.divider = new View(contextProvider4);
        this.titleView = new TextView(contextProvider4);
        this.subtitleView = new TextView(contextProvider4);
        this.avatarPile = new LinearAvatarPileView(contextProvider4);
        this.accountIndex = profileData.accountId;
        // 3 is Gravity.LEFT and 5 is Gravity.RIGHT; ORed with 80, Gravity.BOTTOM, below, the text
        // sits at the bottom of its box on the start side.
        int i = true != isRtl ? 3 : 5;
        mediaView.mediaFlags = 0;
        mediaView.setFlags(4);
        mediaView.setContentDescription(contextProvider4.getString(2132017702));
        collexionEmbedView.addView(this.mediaView);
        collexionEmbedView.addView(this.divider);
        titleView.setMinHeight(titleMinHeight);
        titleView.setGravity(i | 80);
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, as getDimension already gave the size in pixels.
        titleView.setTextSize(0, titleTextSize);
        titleView.setTextColor(titleColor);
        collexionEmbedView.addView(titleView);
        subtitleView.setMinHeight(subtitleMinHeight);
        subtitleView.setGravity(i | 80);
        subtitleView.setTextSize(0, subtitleTextSize);
        subtitleView.setTextColor(subtitleColor);
        collexionEmbedView.addView(subtitleView);
        collexionEmbedView.addView(avatarPile);
    }

    @Override
    public void reset() {
        mediaView.unbind();
    }

    @Override
    public void onClick(View v) {
        TextAppender.notifyClick(context);
        // The link data is built on the first click and reused after, keeping the account index
        // taken at construction.
        if (itemData == null) {
            itemData = new CollexionLinkData(accountIndex);
        }
        // collexion must already be set, as CollexionViewFactory does, or this throws
        // NullPointerException.
        String collexionId = collexion.id;
        String title = collexion.name;
        Context context = this.context;
        context.startActivity(ComponentRegistry.get(context, CollexionIntents.class)
                .createLinkIntent(itemData.accountIndex, collexionId));
    }
}
