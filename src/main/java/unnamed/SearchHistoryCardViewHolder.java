/*
 * Collects the views and helpers a search history card needs, found once per card so that
 * SearchHistoryCardRenderer can bind and unbind without lookups. The constructor stores its
 * collaborators, looks up the media and title views by id and hands the media view to
 * MediaViewBinder.
 */
package unnamed;

import android.widget.TextView;

import com.google.android.apps.plus.search.autocomplete.searchhistorycard.PlusSearchHistoryCardView;
import com.google.android.libraries.toolkit.mediaview.MediaView;

public final class SearchHistoryCardViewHolder {
    public final ViewRecycler entityFormatter;
    public final DrawableImageSourceFactory imageLoader;
    public final PlusSearchHistoryCardView cardView;
    public final TextFormatter textFormatter;
    public final TracingContext clickHandler;
    public final MediaView mediaView;
    public final TextView titleText;
    /**
     * Each holder gets its own ScaleTypeMatrixTransform, which the renderer sets on the media view
     * before setting the media.
     */
    public final ImageMatrixUpdater imageCallback;

    public SearchHistoryCardViewHolder(PlusSearchHistoryCardView cardView,
                                       ViewRecycler entityFormatter,
                                       TracingContext clickHandler,
                                       DrawableImageSourceFactory imageLoader,
                                       MediaViewBinder databaseHelper,
                                       TextFormatter textFormatter) {
        imageCallback = new ScaleTypeMatrixTransform(1);
        this.cardView = cardView;
        this.entityFormatter = entityFormatter;
        this.clickHandler = clickHandler;
        this.imageLoader = imageLoader;
        this.textFormatter = textFormatter;
        // findViewById returns null when the inflated card lacks these ids, so the layout must
        // contain both views.
        mediaView = (MediaView) cardView.findViewById(2131428425);
        titleText = (TextView) cardView.findViewById(2131429457);
        // Runs after the lookup, since it needs the found media view.
        databaseHelper.bindMediaView(mediaView);
    }
}
