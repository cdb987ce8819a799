package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.apps.plus.search.autocomplete.autocompletecard.PlusAutocompleteCardView;
import com.google.android.libraries.toolkit.mediaview.MediaView;
import com.google.android.libraries.toolkit.mediaview.avatar.AvatarView;

/**
 * The peer of an autocomplete card view: its media, avatar and two text views. The image job
 * engine that shared these fields, which nothing here constructs, was moved out (README, "Left
 * out").
 */
public final class AutocompleteCardViewHolder {
    // Typed as Object because the two constructors store different kinds of values in these fields.
    public final Object imageCallback;
    public final Object cardView;
    public final Object textFormatter;
    public final Object imageLoader;
    public final Object mediaView;
    public final Object avatarView;
    public final Object primaryText;
    public final Object secondaryText;

    public AutocompleteCardViewHolder(PlusAutocompleteCardView cardView, AvatarOptions avatarOptions, DrawableImageSourceFactory imageLoader, MediaViewBinder databaseHelper, ViewRecycler textFormatter) {
        imageCallback = new ScaleTypeMatrixTransform(1);
        this.cardView = cardView;
        this.imageLoader = imageLoader;
        this.textFormatter = textFormatter;
        mediaView = (MediaView) cardView.findViewById(2131428425);
        avatarView = (AvatarView) cardView.findViewById(2131427567);
        primaryText = (TextView) cardView.findViewById(2131428907);
        secondaryText = (TextView) cardView.findViewById(2131429112);
        MediaView media = (MediaView) this.mediaView;
        databaseHelper.bindMediaView((MediaView) this.mediaView);
        AvatarView avatar = (AvatarView) this.avatarView;
        ((AvatarView) this.avatarView).c(avatarOptions);
    }

    public final void hideMediaViews() {
        ((MediaView) mediaView).setVisibility(View.GONE);
        ((AvatarView) avatarView).setVisibility(View.GONE);
    }
}
