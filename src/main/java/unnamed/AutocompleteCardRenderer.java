/*
 * Binds autocomplete entity cards for a recycling list. bindView reads the EntityCardMessage
 * extension from the item's PageRequest and shows either the avatar (user entities) or the media
 * view (every other type). It then binds the title, an optional subtitle, a click listener and a
 * card action onto the peer holder. unbindView undoes each of those steps so a recycled view
 * starts blank, and createView inflates the card layout. The holder, reached through
 * PlusAutocompleteCardView.getPeer, carries the views and loaders; this renderer keeps only the
 * factory used for card actions.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.plus.search.autocomplete.autocompletecard.PlusAutocompleteCardView;
import com.google.android.libraries.toolkit.mediaview.MediaView;
import com.google.android.libraries.toolkit.mediaview.avatar.AvatarView;

public final class AutocompleteCardRenderer extends AbstractBaseModel {
    /**
     * Used only to turn the message's cardAction into an ActionSpec, and only when bitField0 has
     * 0x10 set.
     */
    private final ImageRequestFactory clickHandlerFactory;

    public AutocompleteCardRenderer(ImageRequestFactory clickHandlerFactory) {
        this.clickHandlerFactory = clickHandlerFactory;
    }

    @Override
    public final void bindView(View view, Object item) {
        // The item must be an AccountKey2; any other type fails this cast with ClassCastException.
        PageRequest account = ((AccountKey2) item).account;
        Descriptor extension = EntityCardMessage.extension;
        account.checkExtension(extension);
        Object value = account.extensions.getField(extension.descriptor);
        // An absent extension falls back to its default value, which the EntityCardMessage static
        // block sets to EntityCardMessage.DEFAULT_INSTANCE. That instance has null sub-messages
        // and a bitField0 of 0, so the card then gets only a default title, with no subtitle,
        // listener or action.
        if (value == null) {
            value = extension.defaultValue;
        }
        else {
            extension.convertValue(value);
        }

        EntityCardMessage entityCardMessage = (EntityCardMessage) value;
        // getClass serves as a null check: a null message throws NullPointerException before any
        // view is touched.
        entityCardMessage.getClass();
        AutocompleteCardViewHolder holder = ((PlusAutocompleteCardView) view).getPeer();

        ContentRequest entity = entityCardMessage.entity;
        if (entity == null) {
            entity = ContentRequest.defaultInstance;
        }

        // An offset with no matching EntityType gives null, which is treated as
        // PLUS_ENTITY_UNKNOWN. Only USER_ENTITY takes the avatar path, so unknown types land in
        // the media branch.
        EntityType type = EntityType.fromValue(entity.offset);
        if ((type == null ? EntityType.PLUS_ENTITY_UNKNOWN : type).equals(EntityType.USER_ENTITY)) {
            TextValue2 filter = entity.filter;
            // A missing filter is read through TextValue2.DEFAULT_INSTANCE. The resulting
            // spannable may still be null, which leaves the subtitle null and unset.
            CharSequence subtitleSequence = StatsProtoUtil.spannableFromMessage(filter == null ? TextValue2.DEFAULT_INSTANCE : filter);
            String name = entity.query;
            String subtitle;
            if (subtitleSequence != null) {
                subtitle = subtitleSequence.toString();
            }
            else {
                subtitle = null;
            }

            ThumbnailSpec source = entity.source;
            // Two null fallbacks in a row: a missing source and a missing size both yield
            // Preferences2.DEFAULT_INSTANCE, so image is never null below.
            Preferences2 image = (source == null ? ThumbnailSpec.DEFAULT_INSTANCE : source).size;
            if (image == null) {
                image = Preferences2.DEFAULT_INSTANCE;
            }

            // Both views are hidden before one is shown, so a recycled card never shows the avatar
            // and the media view together.
            holder.hideMediaViews();
            AvatarModelBuilder builder = AvatarModel.newBuilder();
            builder.setAvatarSize(AvatarSize.MEDIUM);
            // An empty or null name is skipped rather than set on the builder, and the subtitle
            // below is treated the same way.
            if (!TextUtils.isEmpty(name)) {
                builder.setName(name);
            }

            if (!TextUtils.isEmpty(subtitle)) {
                builder.setSubtitle(subtitle);
            }

            String imageUrl = image.title;
            if (!TextUtils.isEmpty(imageUrl)) {
                // Here images are always requested through the holder's loader; unlike the media
                // branch, local URLs get no separate handling.
                builder.setImage(((DrawableImageSourceFactory) holder.imageLoader).load(imageUrl, new ImageRequestBuilder(), ImageDefaults.DEFAULT));
            }

            Object avatarView = holder.avatarView;
            AvatarModel model = builder.build();
            ((AvatarView) avatarView).b(model);
            ((AvatarView) holder.avatarView).setVisibility(View.VISIBLE);
            // Bit 2 of the image's bitField0 gates the summary. When that bit is clear, the
            // avatar's content description stays as unbindView left it.
            if ((image.bitField0 & 2) != 0) {
                ((AvatarView) holder.avatarView).setContentDescription(image.summary);
            }
        }
        else {
            // Non-user entities use the same image lookup, with the same default fallbacks.
            ThumbnailSpec thumb = entity.source;
            Preferences2 image = (thumb == null ? ThumbnailSpec.DEFAULT_INSTANCE : thumb).size;
            if (image == null) {
                image = Preferences2.DEFAULT_INSTANCE;
            }

            holder.hideMediaViews();
            String imageUrl = image.title;
            // With an empty URL the media view stays hidden, so the card shows no image at all.
            if (!TextUtils.isEmpty(imageUrl)) {
                // Local URLs bypass the loader and are wrapped directly in an ImageOptionsSource
                // with default options; other URLs go through the holder's loader.
                ImageSource2 imageSource = CircleRegistry.isLocalUrl(imageUrl) ? new ImageOptionsSource(imageUrl, ImageOptions.DEFAULT_INSTANCE) : ((DrawableImageSourceFactory) holder.imageLoader).load(imageUrl, new ImageRequestBuilder(), ImageDefaults.DEFAULT);
                ((MediaView) holder.mediaView).setMatrixUpdater((ImageMatrixUpdater) holder.imageCallback);
                ((MediaView) holder.mediaView).setMedia(imageSource);
                ((MediaView) holder.mediaView).setVisibility(View.VISIBLE);
                if ((image.bitField0 & 2) != 0) {
                    ((MediaView) holder.mediaView).titleSource = new TitleSource(image, 2);
                }
            }
        }

        // The title is always bound, using TextBinding.DEFAULT_INSTANCE when the message has none.
        TextBinding title = entityCardMessage.title;
        TextBinding titleBinding = title == null ? TextBinding.DEFAULT_INSTANCE : title;
        ((ViewRecycler) holder.textFormatter).bindText(titleBinding, (TextView) holder.primaryText, 2132083754);
        // Bit 4 gates the subtitle, which is made visible here because unbindView sets it GONE.
        // For example, with bitField0 = 0x0C the subtitle and the click listener are bound but no
        // card action is.
        if ((entityCardMessage.bitField0 & 4) != 0) {
            TextBinding subtitleBinding = entityCardMessage.subtitle;
            ((ViewRecycler) holder.textFormatter).bindText(subtitleBinding == null ? TextBinding.DEFAULT_INSTANCE : subtitleBinding, (TextView) holder.secondaryText, 2132083775);
            ((TextView) holder.secondaryText).setVisibility(View.VISIBLE);
        }

        // Bit 8 installs a click listener built from clickAction, defaulting to
        // EntryList.DEFAULT_INSTANCE.
        if ((entityCardMessage.bitField0 & 8) != 0) {
            EntryList entryList = entityCardMessage.clickAction;
            ActionOptionsEvent entry = ActionOptionsEvent.create(entryList == null ? EntryList.DEFAULT_INSTANCE : entryList);
            ((PlusAutocompleteCardView) holder.cardView).setOnClickListener(new ClickListenerAdapter(CommonUtils.toEventSender(entry)));
        }

        // Bit 0x10 attaches an ActionSpec built by clickHandlerFactory. It is independent of the
        // click listener above, so both can be present at once.
        if ((entityCardMessage.bitField0 & 0x10) != 0) {
            ImageRequestFactory factory = this.clickHandlerFactory;
            ReportMessage2 cardAction = entityCardMessage.cardAction;
            ActionSpec action = factory.create(cardAction == null ? ReportMessage2.DEFAULT_INSTANCE : cardAction);
            ViewUtils2.bindAction((View) holder.cardView, action);
        }
    }

    @Override
    public final void unbindView(View view) {
        // Mirrors bindView step by step so a recycled card carries nothing from its previous item;
        // the view must again be a PlusAutocompleteCardView.
        AutocompleteCardViewHolder holder = ((PlusAutocompleteCardView) view).getPeer();
        ((MediaView) holder.mediaView).clear();
        ((AvatarView) holder.avatarView).a();
        ((AvatarView) holder.avatarView).setContentDescription(null);
        // Leaves both image views GONE; the next bindView shows at most one of them again.
        holder.hideMediaViews();
        // Both text views are reset, although bindView writes the secondary text only when bit 4
        // was set.
        ViewRecycler.resetTextView((TextView) holder.primaryText);
        ViewRecycler.resetTextView((TextView) holder.secondaryText);
        ((TextView) holder.secondaryText).setVisibility(View.GONE);
        ((PlusAutocompleteCardView) holder.cardView).setOnClickListener(null);
        ((PlusAutocompleteCardView) holder.cardView).setClickable(false);
        // The lines before this null the listener and then clear clickable, because
        // setOnClickListener marks a view clickable and passing null does not undo that.
        // clearAction removes what bindAction attached for bit 0x10.
        ViewUtils2.clearAction((View) holder.cardView);
    }

    @Override
    public final View createView(ViewGroup parent) {
        // Inflates with attachToRoot false, so the parent only supplies layout parameters and the
        // caller adds the view itself.
        return LayoutInflater.from(parent.getContext()).inflate(2131624261, parent, false);
    }
}
