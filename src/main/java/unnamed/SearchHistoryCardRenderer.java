/*
 * Binds search history cards. bindView reads the SearchHistoryMessage extension from the item's
 * PageRequest and always sets the title text. It loads an image when bit 1 is set and installs a
 * click listener when bit 4 is set. unbindView clears the image, action, listener and title so the
 * view can be reused, and createView inflates the card layout.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.plus.search.autocomplete.searchhistorycard.PlusSearchHistoryCardView;

public final class SearchHistoryCardRenderer extends AbstractBaseModel {
    /**
     * Used only for the accessibility action, which is built when bits 4 and 8 are both set.
     */
    private final ImageRequestFactory clickHandlerFactory;

    public SearchHistoryCardRenderer(ImageRequestFactory clickHandlerFactory) {
        this.clickHandlerFactory = clickHandlerFactory;
    }

    @Override
    public final void bindView(View view, Object item) {
        PageRequest account = ((AccountKey2) item).account;
        Descriptor extension = SearchHistoryMessage.extension;
        account.checkExtension(extension);
        Object value = account.extensions.getField(extension.descriptor);
        // A missing extension gives its default, SearchHistoryMessage.DEFAULT_INSTANCE, whose
        // bitField0 is 0, so only a default title is bound.
        if(value == null) {
            value = extension.defaultValue;
        }
        else {
            extension.convertValue(value);
        }

        SearchHistoryMessage searchHistoryMessage = (SearchHistoryMessage) value;
        searchHistoryMessage.getClass();
        // The view must be a PlusSearchHistoryCardView; its peer holds the views and helpers used
        // below.
        SearchHistoryCardViewHolder holder = ((PlusSearchHistoryCardView) view).getPeer();
        TextBinding title = searchHistoryMessage.title;
        TextBinding titleBinding = title == null ? TextBinding.DEFAULT_INSTANCE : title;
        TextView titleText = holder.titleText;
        TextFormatter textFormatter = holder.textFormatter;
        // The title text is taken from contactEntry.origin, with a default at each level, and
        // formatted by the holder's TextFormatter.
        ContactEntry text = titleBinding.contactEntry;
        TextValue2 textValue = (text == null ? ContactEntry.DEFAULT_INSTANCE : text).origin;
        titleText.setText(textFormatter.format(textValue == null ? TextValue2.DEFAULT_INSTANCE : textValue));
        // Bit 1 gates the image. The media view's visibility is never changed here or in
        // unbindView.
        if((searchHistoryMessage.bitField0 & 1) != 0) {
            Preferences2 image = searchHistoryMessage.image;
            if(image == null) {
                image = Preferences2.DEFAULT_INSTANCE;
            }

            String imageUrl = image.title;
            if(!TextUtils.isEmpty(imageUrl)) {
                // Local URLs skip the loader and are wrapped with default options; other URLs are
                // requested through it.
                ImageSource2 imageSource = CircleRegistry.isLocalUrl(imageUrl) ? new ImageOptionsSource(imageUrl, ImageOptions.DEFAULT_INSTANCE) : holder.imageLoader.load(imageUrl, new ImageRequestBuilder(), ImageDefaults.DEFAULT);
                holder.mediaView.setMatrixUpdater(holder.imageCallback);
                holder.mediaView.setMedia(imageSource);
                if((image.bitField0 & 2) != 0) {
                    holder.mediaView.titleSource = new TitleSource(image, 3);
                }
            }
        }

        int bits = searchHistoryMessage.bitField0;
        // Bit 4 gates all click handling, so bit 8 alone binds nothing. With bitField0 = 4 only
        // the plain listener is installed; with 12 the accessibility action is bound and the
        // listener is wrapped in a ClickListenerAdapter.
        if((bits & 4) != 0) {
            ActionSpec action;
            if((bits & 8) != 0) {
                ImageRequestFactory factory = this.clickHandlerFactory;
                ReportMessage2 accessibilityAction = searchHistoryMessage.accessibilityAction;
                action = factory.create(accessibilityAction == null ? ReportMessage2.DEFAULT_INSTANCE : accessibilityAction);
            }
            else {
                action = null;
            }

            EntryList clickAction = searchHistoryMessage.clickAction;
            View.OnClickListener listener = CommonUtils.toEventSender(ActionOptionsEvent.create(clickAction == null ? EntryList.DEFAULT_INSTANCE : clickAction));
            if(action != null) {
                ViewUtils2.bindAction(holder.cardView, action);
                listener = new ClickListenerAdapter(listener);
            }

            // Whatever listener results is wrapped by the holder's TracingContext with a fixed
            // label before it is set.
            holder.cardView.setOnClickListener(holder.clickHandler.wrapClickListener(listener, "PlusSearchHistoryCard click."));
        }
    }

    @Override
    public final void unbindView(View view) {
        SearchHistoryCardViewHolder holder = ((PlusSearchHistoryCardView) view).getPeer();
        // Undoes bindView step by step, in order.
        holder.mediaView.clear();
        ViewUtils2.clearAction(holder.cardView);
        holder.cardView.setOnClickListener(null);
        // Needed because setOnClickListener marks the view clickable, and clearing the listener
        // does not undo that.
        holder.cardView.setClickable(false);
        ViewRecycler.resetTextView(holder.titleText);
    }

    @Override
    public final View createView(ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout parameters.
        return LayoutInflater.from(parent.getContext()).inflate(2131624262, parent, false);
    }
}
