/*
 * Creates square media cards and binds each one to a MediaPickerCardState, read as an extension of
 * the bound item's account proto. A card whose data is not visible is left untouched, and an
 * enabled card becomes a permissions prompt. Any other card has its thumbnail turned into a
 * SelectedMedia item, loaded into the MediaView as still media or video, dimmed and styled by
 * selection state, and given a click listener that toggles it in the shared MediaPickerSelection.
 * The overlay provider, foreground styler and permissions requester are each optional and change
 * how binding loads, styles or handles clicks. unbindView resets the card through reattach.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.toolkit.mediaview.MediaView;

import java.util.Set;

public final class MediaPickerCardPresenter extends AbstractBaseModel {
    /**
     * Overlay color 0 is fully transparent and is used for cards not flagged selected in their
     * state.
     */
    public static final int NONE;
    private static final ImageMatrixUpdater imageTransform;
    /**
     * Black at alpha 97 of 255, about 38% opaque, dims cards whose state says selected.
     */
    private static final int dimColor;
    private static final CenterScaleTransform zoomTransform;
    public final Context context;
    public final Provider2 sourceProvider;
    public final MediaPickerSelection selection;
    public final MediaSource permissionsHelper;
    private final TracingContext clickHandler;
    /**
     * Null when the optional is empty; otherwise its get() supplies a PreparableMediaSource on
     * each bind.
     */
    private final Provider2 overlayProvider;
    private final ForegroundStyler foregroundStyler;
    private final PermissionsRequester permissionsRequester;
    /**
     * Both icons are wrapped by Providers2.lazy, and get() is called only on binds that need the
     * icon.
     */
    private final LazyHandle selectedIcon;
    private final LazyHandle errorIcon;

    static {
        NONE = 0;
        imageTransform = new ScaleTypeMatrixTransform(1);
        dimColor = Color.argb(97, 0, 0, 0);
        CenterScaleTransform centerScaleTransform = new CenterScaleTransform();
        zoomTransform = centerScaleTransform;
        // Shared by every card; its scale field is set once here, to 1.05.
        centerScaleTransform.scale = 1.05f;
    }

    public MediaPickerCardPresenter(Context context, Provider2 sourceProvider, MediaPickerSelection mediaPickerController, MediaSource permissionsHelper, TracingContext clickHandler, Set foregroundStylers, Set permissionsRequesters, Optional2 optional) {
        this.context = context;
        this.sourceProvider = sourceProvider;
        this.selection = mediaPickerController;
        this.permissionsHelper = permissionsHelper;
        this.clickHandler = clickHandler;
        this.overlayProvider = (Provider2) optional.orNull();
        // Each set is checked on its own, so one styler and one requester may be injected
        // together.
        this.foregroundStyler = (ForegroundStyler) singleOrNull(foregroundStylers);
        this.permissionsRequester = (PermissionsRequester) singleOrNull(permissionsRequesters);
        this.selectedIcon = Providers2.lazy(new ResourceSupplier(context, 17));
        this.errorIcon = Providers2.lazy(new ResourceSupplier(context, 18));
    }

    /**
     * An empty set gives null and a single element gives that element, while two or more fail the
     * precondition check.
     */
    private static final Object singleOrNull(Set set) {
        if (!set.isEmpty()) {
            Preconditions.checkArgument(set.size() == 1, "At most one styler of each type should be injected for MediaPickerMediaCard");
            return set.iterator().next();
        }
        return null;
    }

    @Override
    public final View createView(ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        return new MediaCardLayout2(this, context);
    }

    @Override
    public final void bindView(View view, Object obj) {
        // The bound object must be an AccountKey2.
        AbstractProto account = ((AccountKey2) obj).account;
        // Reads the MediaPickerCardState extension, falling back to its default value.
        Descriptor extension = MediaPickerCardState.extension;
        account.verifyExtensionContainingType(extension);
        Object value = account.extensions.getField(extension.descriptor);
        if (value == null) {
            value = extension.defaultValue;
        } else {
            extension.fromFieldSetType(value);
        }
        MediaPickerCardState mediaPickerCardState = (MediaPickerCardState) value;
        MediaCardData mediaCardData = mediaPickerCardState.cardData;
        if (mediaCardData == null) {
            mediaCardData = MediaCardData.DEFAULT_INSTANCE;
        }
        // A card that is not visible, as with the default data unless it was set, is skipped
        // entirely: bindView adds no reattach, listener or media.
        if (mediaCardData.visible) {
            MediaCardLayout2 cardLayout = (MediaCardLayout2) view;
            // reattach clears the previous item's content before this bind fills the view.
            cardLayout.reattach();
            MediaCardData stateData = mediaPickerCardState.cardData;
            if (stateData == null) {
                stateData = MediaCardData.DEFAULT_INSTANCE;
            }
            // An enabled card shows a permissions prompt instead of media, and both of its
            // branches return early.
            if (stateData.enabled) {
                MediaView mediaView = cardLayout.mediaView;
                mediaView.setMatrixUpdater(imageTransform);
                mediaView.setContentDescription(this.context.getString(R.string.mediapicker_media_card_permissions_content_description));
                mediaView.setMatrixUpdater(zoomTransform);
                PermissionsRequester permissionsRequester = this.permissionsRequester;
                if (permissionsRequester != null) {
                    // Throws NullPointerException when permissionsHelper is null, before any
                    // listener is built.
                    this.permissionsHelper.getClass();
                    // With a requester injected, a tap calls requestPermissions through the
                    // wrapped listener, and this branch sets no error drawable.
                    mediaView.setOnClickListener(this.clickHandler.wrapClickListener((View.OnClickListener) v -> permissionsRequester.requestPermissions(), "tapped permissions request"));
                    return;
                } else {
                    // Without a requester, a tap goes to a ViewActionListener built with this
                    // presenter, and the error icon is shown.
                    View.OnClickListener listener = this.clickHandler.wrapClickListener(new ViewActionListener(this, 12), "tapped permissions request");
                    mediaView.setErrorDrawable((Drawable) this.errorIcon.get());
                    mediaView.setOnClickListener(listener);
                    return;
                }
            }
            // A visible card that is not enabled goes on to show the item's media.
            MediaView mediaView = cardLayout.mediaView;
            mediaView.setMatrixUpdater(zoomTransform);
            MediaCardData cardData = mediaPickerCardState.cardData;
            if (cardData == null) {
                cardData = MediaCardData.DEFAULT_INSTANCE;
            }
            ThumbnailSpec thumbnailSpec = cardData.image;
            // Each missing message level falls back to its default instance, so a card with no
            // image still reaches Uri.parse with the default title.
            Preferences2 size = (thumbnailSpec == null ? ThumbnailSpec.DEFAULT_INSTANCE : thumbnailSpec).size;
            if (size == null) {
                size = Preferences2.DEFAULT_INSTANCE;
            }
            // The URI is parsed from the title field of the image's size message.
            Uri uri = Uri.parse(size.title);
            String subtitle = null;
            // Bit 16 in bitField gates the subtitle: a bitField of 17 (16|1) uses it, while a
            // bitField of 1 leaves mediaKey null.
            if ((cardData.bitField & 16) != 0) {
                subtitle = cardData.subtitle;
            }
            String summary = size.summary;
            // A parsed type of 0 is treated as 2.
            int sourceType = StringUtils.parseType(size.level);
            if (sourceType == 0) {
                sourceType = 2;
            }
            // The card's mime type, as MediaPickerCallable fills it; the image's summary is the media's title.
            String title = cardData.mimeType_;
            SelectedMediaBuilder itemBuilder = SelectedMedia.builder();
            itemBuilder.setUri(uri);
            itemBuilder.mediaKey = subtitle;
            itemBuilder.setMimeType(title);
            itemBuilder.setContentDescription(summary);
            // Shifted by one: sourceType 2 gives case 1 (media type 1), 4 gives case 3 (type 2)
            // and 5 gives case 4 (type 3). For example, a level parsed as 0 becomes 2 and ends as
            // media type 1.
            int contentType = sourceType - 1;
            SelectedMedia item;
            switch (contentType) {
                case 1:
                    itemBuilder.setMediaType(1);
                    item = itemBuilder.build();
                    break;
                case 3:
                    itemBuilder.setMediaType(2);
                    item = itemBuilder.build();
                    break;
                case 4:
                    itemBuilder.setMediaType(3);
                    item = itemBuilder.build();
                    break;
                // Any other type shows the error icon and returns before the overlay, media or
                // listener are set.
                default:
                    mediaView.setErrorDrawable((Drawable) this.errorIcon.get());
                    return;
            }
            boolean selected = mediaPickerCardState.selected;
            String label = mediaPickerCardState.label;
            // This selected flag comes from the card state, which is separate from membership in
            // the selection checked further down.
            mediaView.setOverlayColor(selected ? dimColor : NONE);
            Provider2 overlayProvider = this.overlayProvider;
            ImageSource2 imageSource;
            // With an overlay provider, a fresh source is fetched and prepared on each bind
            // without being given the URI; without one, the URI string builds an
            // ImageOptionsSource.
            if (overlayProvider != null) {
                PreparableMediaSource preparableMediaSource = (PreparableMediaSource) overlayProvider.get();
                imageSource = preparableMediaSource;
                preparableMediaSource.prepare();
            } else {
                imageSource = new ImageOptionsSource(uri.toString(), ImageOptions.DEFAULT_INSTANCE);
            }
            // The first switch already returned for every other value, so only these three cases
            // arrive here.
            switch (contentType) {
                case 1:
                case 4:
                    mediaView.setMedia(imageSource);
                    break;
                case 3:
                    mediaView.setVideoMedia(imageSource);
                    break;
                default:
                    throw new IllegalArgumentException("Unexpected Content Type!");
            }
            // A card flagged selected in its state gets the styler's style, or no foreground when
            // there is no styler.
            if (selected) {
                ForegroundStyler foregroundStyler = this.foregroundStyler;
                if (foregroundStyler != null) {
                    foregroundStyler.applyStyle();
                } else {
                    cardLayout.setForeground(null);
                }
            } else {
                // For other cards, membership in the current selection decides both the appended
                // unselected description and the selected icon.
                boolean isSelected = this.selection.isSelected(item);
                if (!isSelected) {
                    // The unselected phrase is appended to the view's existing content
                    // description.
                    StringBuilder description = StringBuilderUtils.create();
                    description.append(mediaView.getContentDescription());
                    TextAppender.append(description, this.context.getString(R.string.mediapicker_media_card_unselected_content_description));
                    mediaView.setContentDescription(StringBuilderUtils.build(description));
                }
                ForegroundStyler foregroundStyler = this.foregroundStyler;
                if (foregroundStyler != null) {
                    foregroundStyler.applyStyle();
                } else {
                    cardLayout.setForeground(isSelected ? (Drawable) this.selectedIcon.get() : null);
                }
            }
            // The listener captures this bind's flag, label, item and view, so each bind through
            // this branch replaces it.
            mediaView.setOnClickListener(this.clickHandler.wrapClickListener(new SelectionClickListener(this, selected, label, item, mediaView), "tapped mediapicker card"));
            // The title source gets the item's content description, which is the size message's
            // summary set above.
            mediaView.titleSource = new TitleSource(item.contentDescription, 12);
        }
    }

    @Override
    public final void unbindView(View view) {
        // The instanceof check lets views of any other type pass through unchanged.
        if (view instanceof MediaCardLayout2) {
            ((MediaCardLayout2) view).reattach();
        }
    }
}
