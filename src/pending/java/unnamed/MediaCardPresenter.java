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
	    // Reuses a recycled card view when the recycler has one; only builds a new
	    // PlusMediaCardView when it returns null.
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

        Descriptor extension = MediaCardProto.extension;
        account.verifyExtension(extension);
        Object value = account.extensions.getField((ContextKey) extension.descriptor);
        // A request without the extension falls back to the extension's default value, so the rest
        // of the bind still runs on empty fields.
        if (value == null) {
            value = extension.defaultValue;
        } else {
            extension.fromFieldSetType(value);
        }
        MediaCardProto mediaCard = (MediaCardProto) value;
        CardMetadataProto metadata = mediaCard.metadata;
        // Missing metadata and flags are replaced by their DEFAULT instances, so no later field
        // read hits null.
        if (metadata == null) {
            metadata = CardMetadataProto.DEFAULT;
        }

        CardFlagsProto flags = metadata.flags;
        if (flags == null) {
            flags = CardFlagsProto.DEFAULT;
        }

        // The overlay shows only when the flag is enabled and this request id is not in the seen
        // set; otherwise the header is shown instead.
        plusMediaCardView.getPeer().setOverlayVisible(flags.enabled && !this.seenUrls.ids.contains(account.id));

        MediaCardHolder holder = plusMediaCardView.getPeer();
        ColorResolver resolver = this.textFormatter;
        TextValue2 textColor = flags.title;
        if (textColor == null) {
            textColor = TextValue2.DEFAULT;
        }
        CharSequence text = resolver.format(textColor);
        holder.titleView.setText(text);

        MediaCardHolder holder2 = plusMediaCardView.getPeer();
        ColorResolver resolver2 = this.textFormatter;
        TextValue2 textColor2 = flags.buttonText;
        if (textColor2 == null) {
            textColor2 = TextValue2.DEFAULT;
        }
        CharSequence text2 = resolver2.format(textColor2);
        holder2.actionButton.setText(text2);

        // Only the first section's image is used; with no sections the media view is left as it
        // was.
        if (mediaCard.sections.size() > 0) {
            MediaCardHolder holder3 = plusMediaCardView.getPeer();
            CardSectionProto section = (CardSectionProto) mediaCard.sections.get(0);
            ImageRequestBuilder builder = new ImageRequestBuilder();
            // Width and height both use the holder's padding dimension, so the request asks for a
            // square image.
            builder.setTargetWidth(holder3.padding);
            builder.setTargetHeight(holder3.padding);
            builder.options.put(ImageOption.CENTER_CROP, true);
            builder.options.markSet(ImageOption.CENTER_CROP);
            // Caching is turned off for this softened image request.
            builder.setCacheable(false);
            builder.options.put(ImageOption.IMAGE_FILTER, "Soften=0,50,0");
            builder.options.markSet(ImageOption.IMAGE_FILTER);
            MediaImageProto image = section.image;
            if (image == null) {
                image = MediaImageProto.DEFAULT;
            }
            DrawableImageSource source = new DrawableImageSource(image.url, builder);
            holder3.mediaView.setMedia(source);
        }

        holder = plusMediaCardView.getPeer();
        // Attached after setOverlayVisible, because hiding the overlay clears this listener.
        holder.actionButton.setOnClickListener(new ProfileClickHandler(holder, account.id, 10));

        MediaCardExtension ext = MediaCardInfoMapper.toExtension(mediaCard);

        // Copy the request, retype it as a MEDIA card and swap the card extension for the derived one.
        MessageBuilder messageBuilder = (MessageBuilder) account.dynamicMethod(5);
        // Work on a copy so the request inside the original context is left unchanged.
        messageBuilder.mergeFrom(account);
		
        CardProtoBuilder mergedBuilder = (CardProtoBuilder) messageBuilder;
        CardType type = CardType.MEDIA;
        // The builder may still share its instance with the source message; copy before writing
        // fields.
        if (!mergedBuilder.instance.isMutable()) {
            mergedBuilder.copyOnWrite();
        }
        PageRequest inner = (PageRequest) mergedBuilder.instance;
        inner.cardType = type.number;
        // Bit 2 marks cardType as present; without it the type just written would read as unset.
        inner.flags |= 2;

        // The old media card extension is removed before the derived one is set, so the copy holds
        // only the new form.
        mergedBuilder.clearExtension(MediaCardProto.extension);
        mergedBuilder.setExtension(MediaCardExtension.extension, ext);
        PageRequest finalRequest = (PageRequest) mergedBuilder.build();

        FeedItemBuilder feedBuilder = ctx.toBuilder();
        feedBuilder.account = finalRequest;
        AccountKey2 newCtx = feedBuilder.build();
        // The header receives a context whose request is retyped as MEDIA, not the one that was
        // bound.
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
