/*
 * Binds an AttributionCardLayout to the card details extension of a page request. bindView first
 * hides the holder's text and media views and clears the content description. It then fills each
 * part only when its bit in the details' id is set: 1 title, 2 subtitle, 4 link, 8 media, 32
 * content description. The media path assembles crop and load options through copy-on-write
 * message builders and starts the image with a request keyed by the target URL. unbindView resets
 * the link text and clears the media.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.plus.views.TextViewUtils;
import com.google.android.libraries.toolkit.mediaview.MediaView;

public final class MediaItemBinder extends AbstractBaseModel {
    private final WrappedContext context;
    private final ProfileData stateHolder;
    private final TextFormatter formatter;

    public MediaItemBinder(
            final TextFormatter formatter,
            final ProfileData stateHolder,
            WrappedContext context) {
        this.formatter = formatter;
        this.stateHolder = stateHolder;
        this.context = context;
    }

    @Override
    public final View createView(ViewGroup viewGroup) {
        return new AttributionCardLayout(this.context);
    }

    @Override
    public final void bindView(View view, Object obj) {
        PageRequest identity = ((AccountKey2) obj).account;
        Descriptor generatedExtension = CardDetails.descriptor;
        identity.checkExtension(generatedExtension);
        // Reads the card details extension, falling back to its default value.
        Object extensionValue = identity.extensions.getField(generatedExtension.descriptor);
        if (extensionValue == null) {
            extensionValue = generatedExtension.defaultValue;
        } else {
            generatedExtension.setValue(extensionValue);
        }
        CardDetails cardDetails = (CardDetails) extensionValue;
        // getClass() serves as a null check: it throws NullPointerException if the details value,
        // default included, is null.
        cardDetails.getClass();
        int dimensionPixelOffset = this.context.getResources().getDimensionPixelOffset(2131165619);
        AttributionCardLayout mediaItemView = (AttributionCardLayout) view;
        // Every holder view is reset below before any bit is read, because the layout may come
        // from an earlier card with parts this one lacks.
        CardBinder holder = mediaItemView.getHolder();
        ((AttributionCardLayout) holder.params).setContentDescription("");
        ((TextView) holder.rects).setVisibility(View.GONE);
        ((TextView) holder.view).setVisibility(View.GONE);
        ((TextView) holder.context).setVisibility(View.GONE);
        ((MediaView) holder.position).setVisibility(View.GONE);
        // Horizontal padding only; top and bottom are 0.
        mediaItemView.setPadding(dimensionPixelOffset, 0, dimensionPixelOffset, 0);
        if (!((cardDetails.id & 1) == 0)) {
            String formatString = this.formatter.format(cardDetails.title == null ? TextValue2.DEFAULT_INSTANCE : cardDetails.title);
            TextViewUtils.setText((TextView) holder.view, formatString);
        }
        // The link text is bound into holder.context through the styler, then that view is shown.
        if (!((cardDetails.id & 4) == 0)) {
            TextBinding textBinding = cardDetails.link == null ? TextBinding.DEFAULT_INSTANCE : cardDetails.link;
            ((ViewRecycler) holder.titleView).bindText(textBinding, (TextView) holder.context, 2132085058);
            ((TextView) holder.context).setVisibility(View.VISIBLE);
        }
        if (!((cardDetails.id & 2) == 0)) {
            String formatString2 = this.formatter.format(cardDetails.subtitle == null ? TextValue2.DEFAULT_INSTANCE : cardDetails.subtitle);
            TextViewUtils.setText((TextView) holder.rects, formatString2);
        }
        if (!((cardDetails.id & 8) == 0)) {
            // Builds the crop options in two steps. If the target has bit 2, a LoadOptions
            // carrying the target's data blob (bit 256) is stored first. Then the stored options,
            // or the defaults, are copied into a new builder, given the account id as size (bit
            // 512) and stored again. So size is always set, while the blob is present only when
            // the target had it.
            MessageBuilder createBuilder =
                    CropOptionsProto.DEFAULT_INSTANCE.createBuilder();
            if (((cardDetails.target == null
                                    ? LinkTarget.DEFAULT_INSTANCE
                                    : cardDetails.target)
                                    .presentFields
                            & 2)
                    != 0) {
                MessageBuilder createBuilder2 = LoadOptions.DEFAULT_INSTANCE.createBuilder();
                ByteBlob2 byteBlob2 =
                        (cardDetails.target == null
                                        ? LinkTarget.DEFAULT_INSTANCE
                                        : cardDetails.target)
                                .data;
                // Each write first checks isMutable and calls copyOnWrite, so the builder changes
                // its own copy rather than a message instance that may be shared.
                if (!createBuilder2.message.isMutable()) {
                    createBuilder2.copyOnWrite();
                }
                LoadOptions loadOptions = (LoadOptions) createBuilder2.message;
                byteBlob2.getClass();
                loadOptions.bitField0 |= 256;
                loadOptions.blob = byteBlob2;
                if (!createBuilder.message.isMutable()) {
                    createBuilder.copyOnWrite();
                }
                CropOptionsProto cropOptionsProto = (CropOptionsProto) createBuilder.message;
                LoadOptions loadOptions2 = (LoadOptions) createBuilder2.build();
                loadOptions2.getClass();
                cropOptionsProto.options = loadOptions2;
                cropOptionsProto.mode |= 1;
            }
            LoadOptions messageType =
                    ((CropOptionsProto) createBuilder.message).options == null
                            ? LoadOptions.DEFAULT_INSTANCE
                            : ((CropOptionsProto) createBuilder.message).options;
            MessageBuilder messageBuilder =
                    (MessageBuilder) messageType.dynamicMethod(5);
            messageBuilder.mergeFrom(messageType);
            int i = this.stateHolder.accountId;
            if (!messageBuilder.message.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            LoadOptions loadOptions3 = (LoadOptions) messageBuilder.message;
            loadOptions3.bitField0 |= 512;
            loadOptions3.size = i;
            if (!createBuilder.message.isMutable()) {
                createBuilder.copyOnWrite();
            }
            CropOptionsProto cropOptionsProto2 = (CropOptionsProto) createBuilder.message;
            LoadOptions loadOptions4 = (LoadOptions) messageBuilder.build();
            loadOptions4.getClass();
            cropOptionsProto2.options = loadOptions4;
            cropOptionsProto2.mode |= 1;
            Preferences2 preferences2 =
                    (cardDetails.thumbnail == null
                                    ? ThumbnailSpec.DEFAULT_INSTANCE
                                    : cardDetails.thumbnail)
                            .size;
            if (preferences2 == null) {
                preferences2 = Preferences2.DEFAULT_INSTANCE;
            }
            String str = preferences2.title;
            MessageBuilder createBuilder3 = MediaItemKey.DEFAULT_INSTANCE.createBuilder();
            String str2 =
                    (cardDetails.target == null
                                    ? LinkTarget.DEFAULT_INSTANCE
                                    : cardDetails.target)
                            .url;
            if (!createBuilder3.message.isMutable()) {
                createBuilder3.copyOnWrite();
            }
            MediaItemKey mediaItemKey = (MediaItemKey) createBuilder3.message;
            // A null target URL throws NullPointerException here, as the other getClass() calls do
            // for their values.
            str2.getClass();
            mediaItemKey.path = str2;
            // The request pairs the thumbnail size title with a key holding only the target URL.
            MediaItemRequest mediaItemRequest =
                    new MediaItemRequest(str, (MediaItemKey) createBuilder3.build());
            // The crop options are built only now, after both option writes.
            CropOptionsProto cropOptionsProto3 = (CropOptionsProto) createBuilder.build();
            ((MediaView) holder.position).setVisibility(View.VISIBLE);
            ((MediaView) holder.position)
                    .setMatrixUpdater((ImageMatrixUpdater) holder.executor);
            ((MediaView) holder.position)
                    .showWithSettings(mediaItemRequest, cropOptionsProto3);
        }
        // Set last, so it replaces the empty description set at the start.
        if ((cardDetails.id & 32) != 0) {
            ((AttributionCardLayout) holder.params)
                    .setContentDescription(cardDetails.label);
        }
    }

    @Override
    public final void unbindView(View view) {
        // Only the link view and the media are reset here; the other views are reset at the start
        // of the next bindView.
        CardBinder holder = ((AttributionCardLayout) view).getHolder();
        ViewRecycler.resetTextView((TextView) holder.context);
        ((MediaView) holder.position).clear();
    }
}
