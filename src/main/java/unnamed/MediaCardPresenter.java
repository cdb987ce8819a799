/*
 * Creates and binds media cards. createView reuses a pooled view of the PLUS_MEDIA_CARD type or
 * builds a new PlusMediaCardView. bindView reads the CardLayout2 extension from the item's request
 * and fills the holder: overlay visibility, title text, button text, an optional thumbnail and a
 * click handler. It then copies the request as a MEDIA card that carries a repeated extension
 * derived from the card. It attaches that new item to the header view through the item sink.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.plus.media.card.PlusMediaCardView;

public final class MediaCardPresenter extends AbstractBaseModel implements LifecycleComponent {
    private final Context context;
    private final ViewPool viewRecycler;
    private final ItemEventSink itemSink;
    private final SeenUrlSet seenUrls;
    private final ColorResolver textFormatter;

    @Override
    public final View createView(ViewGroup root) {
	    // The pool is keyed by the card type number, and a null result means no view of this type
	    // is waiting, so a new one is built.
	    View view = viewRecycler.poll(CardType.PLUS_MEDIA_CARD.number);
        if (view == null) {
            return new PlusMediaCardView(context);
        } else {
            return view;
        }
    }

    @Override
    public final void bindView(View view, Object obj) {
        // The bound item must be an AccountKey2 whose card carries the media card extension;
        // any other object type fails the cast.
        AccountKey2 ctx = (AccountKey2) obj;
        PageRequest account = ctx.account;
        PlusMediaCardView plusMediaCardView = (PlusMediaCardView) view;

        Descriptor extension = CardLayout2.descriptor;
        account.verifyExtension(extension);
        Object value = account.extensions.getField(extension.descriptor);
        // When the request carries no extension, the descriptor's default value is used instead,
        // so mediaCard below is never null.
        if (value == null) {
            value = extension.defaultValue;
        } else {
            extension.fromFieldSetType(value);
        }
        CardLayout2 mediaCard = (CardLayout2) value;
        Annotations metadata = mediaCard.annotations;
        // Missing nested messages fall back to their default instances, so the field reads that
        // follow never meet null.
        if (metadata == null) {
            metadata = Annotations.defaultInstance;
        }

        ColorSpec2 flags = metadata.meta;
        if (flags == null) {
            flags = ColorSpec2.DEFAULT_INSTANCE;
        }

        // The overlay shows only for a highlighted card whose title is not already in the seen
        // set. For example, highlighted true with the title already seen gives false, and only the
        // header is shown.
        plusMediaCardView.getPeer().setOverlayVisible(flags.highlighted && !this.seenUrls.urls.contains(account.title));

        MediaCardHolder holder = plusMediaCardView.getPeer();
        ColorResolver resolver = this.textFormatter;
        TextValue2 textColor = flags.foreground;
        if (textColor == null) {
            textColor = TextValue2.DEFAULT;
        }
        // The foreground value is formatted into the title text. The background value, just below,
        // is formatted into the button label.
        CharSequence text = resolver.format(textColor);
        holder.titleView.setText(text);

        MediaCardHolder holder2 = plusMediaCardView.getPeer();
        ColorResolver resolver2 = this.textFormatter;
        TextValue2 textColor2 = flags.background;
        if (textColor2 == null) {
            textColor2 = TextValue2.DEFAULT;
        }
        CharSequence text2 = resolver2.format(textColor2);
        holder2.actionButton.setText(text2);

        // Only the first tag is used. With no tags, setMedia is not called during this bind.
        if (mediaCard.tags.size() > 0) {
            MediaCardHolder holder3 = plusMediaCardView.getPeer();
            ThumbnailSpec section = (ThumbnailSpec) mediaCard.tags.get(0);
            ImageRequestBuilder builder = new ImageRequestBuilder();
            // Requests a square image with each side equal to the holder's padding,
            // center-cropped, not cached, with a soften filter. Each option is both put and marked
            // as set.
            builder.setWidth(holder3.padding);
            builder.setHeight(holder3.padding);
            builder.options.put(ImageOption.CENTER_CROP, true);
            builder.options.markSet(ImageOption.CENTER_CROP);
            builder.setCacheable(false);
            builder.options.put(ImageOption.IMAGE_FILTER, "Soften=0,50,0");
            builder.options.markSet(ImageOption.IMAGE_FILTER);
            Preferences2 image = section.size;
            if (image == null) {
                image = Preferences2.DEFAULT_INSTANCE;
            }
            DrawableImageSource source = new DrawableImageSource(image.title, builder);
            holder3.mediaView.setMedia(source);
        }

        holder = plusMediaCardView.getPeer();
        // Set after setOverlayVisible, because the hidden state clears the button listener. It is
        // set on every bind, whether or not the overlay is shown.
        holder.actionButton.setOnClickListener(new ProfileClickHandler(holder, account.title, 10));

        RepeatedMessage ext = NotificationChannelHelper.buildStreamProto(mediaCard);

        // Copy the request, retype it as a MEDIA card and swap the card extension for the derived one.
        MessageBuilder messageBuilder = (MessageBuilder) account.dynamicMethod(5);
        messageBuilder.mergeFrom(account);
		
        PageRequestBuilder mergedBuilder = (PageRequestBuilder) messageBuilder;
        CardType type = CardType.MEDIA;
        // Writes go straight to the builder's instance, so a shared immutable instance is first
        // copied.
        if (!mergedBuilder.instance.isMutable()) {
            mergedBuilder.copyOnWrite();
        }
        PageRequest inner = (PageRequest) mergedBuilder.instance;
        // Retypes the copy as a MEDIA card and ORs the value 2 into its flags.
        inner.span = type.number;
        inner.flags |= 2;

        // Clearing the CardLayout2 extension before adding the repeated one leaves only the
        // derived extension on the new request.
        mergedBuilder.clearExtension(CardLayout2.descriptor);
        mergedBuilder.setExtension(RepeatedMessage.repeatedExtension, ext);
        PageRequest finalRequest = (PageRequest) mergedBuilder.build();

        // ctx itself is not modified; a copy with the replaced request is what gets attached to
        // the header.
        FeedItemBuilder feedBuilder = ctx.toBuilder();
        feedBuilder.account = finalRequest;
        AccountKey2 newCtx = feedBuilder.build();
        this.itemSink.attach(plusMediaCardView.getPeer().headerView, newCtx);
    }

    public MediaCardPresenter(Context context, ItemEventSink itemSink, SeenUrlSet seenUrls, ColorResolver textFormatter, ViewPool viewRecycler) {
        this.context = context;
        this.itemSink = itemSink;
        this.seenUrls = seenUrls;
        this.textFormatter = textFormatter;
        this.viewRecycler = viewRecycler;
    }
}
