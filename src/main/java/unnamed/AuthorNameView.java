/*
 * Drives the header of a post card. The constructor inflates a layout into the given root view,
 * keeps its child text, avatar and media views, and attaches two action binders: one to the avatar
 * and one to the author line. bindPost walks a ScreenConfig and its nested messages, testing
 * presence bits before each part and calling the public setters. The text setters show a view when
 * given text and hide it when given none. bindVisibility and loadBackground are reached from
 * bindPost; loadBackground keeps one pending image request, and BitmapLoadCallback places that
 * request's result on the author line. reset drops the avatar binding and that request so the view
 * can be reused.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.plus.cards.socialpost.MaterialAuthorNameAndSource;
import com.google.android.libraries.social.media.ui.MediaView;

public final class AuthorNameView implements Resettable {
    private final Context context;
    private final TextView sourceView;
    private final TextFormatter formatter;
    /**
     * Only setHeaderVisible touches this view, and it changes visibility alone; no method here
     * sets its text.
     */
    private final TextView nameView;
    private final ImageRequestFactory iconResolver;
    private final com.google.android.libraries.social.avatars.ui.AvatarView avatarView;
    /**
     * Action binder attached to avatarView in the constructor and fed by setAvatarImage.
     */
    private final ActionExecutorComponent avatarBinder;
    /**
     * Public so BitmapLoadCallback can build the loaded bitmap's drawable with these resources.
     */
    public final Resources resources;
    /**
     * Public so BitmapLoadCallback can place the loaded bitmap on it as a compound drawable.
     */
    public final TextView authorLineView;
    /**
     * Action binder attached to authorLineView in the constructor and fed by setAuthorImage, so
     * its actions hang off the author line rather than nameView.
     */
    private final ActionExecutorComponent nameBinder;
    private final TextView timeView;
    public final MediaView mediaView;
    private final DetailBuilder entityResolver;
    /**
     * Receives the text passed to setAuthorName.
     */
    private final TextView subtitleView;
    /**
     * The image request last started by loadBackground, or null when there is none; kept so that
     * the next load or reset can unsubscribe it before doing anything else.
     */
    private ObjectPair pendingRequest;
    private final ImageLoader2 imageLoader;
    public final Peer clickHandler;
    private final TextView locationView;
    private final ItemLookup visibilityResolver;
    /** The "edited" label, the badge and the overflow menu's click of the header (none by default). */
    public CharSequence editedLabel;
    public CharSequence badge;
    public android.view.View.OnClickListener menu;

    /**
     * factory is cast to ActionExecutorComponentFactory, so any other type throws
     * ClassCastException; each get() call supplies a separate binder.
     */
    public AuthorNameView(
            final MaterialAuthorNameAndSource rootView,
            final Provider2 factory,
            final TextFormatter formatter,
            final DetailBuilder entityResolver,
            final ImageRequestFactory iconResolver,
            final ItemLookup visibilityResolver,
            final Peer clickHandler,
            final WrappedContext contextProvider4,
            final ImageLoader2 imageLoader) {
        this.formatter = formatter;
        this.entityResolver = entityResolver;
        this.iconResolver = iconResolver;
        this.visibilityResolver = visibilityResolver;
        this.clickHandler = clickHandler;
        this.imageLoader = imageLoader;
        this.context = rootView.getContext();
        this.resources = rootView.getResources();
        // Inflates with attachToRoot set to true, so the layout's views become children of
        // rootView and the findViewById calls below can find them.
        LayoutInflater.from(contextProvider4).inflate(2131624243, rootView, true);
        this.nameView = (TextView) rootView.findViewById(2131428580);
        this.subtitleView = (TextView) rootView.findViewById(2131427551);
        this.sourceView = (TextView) rootView.findViewById(2131427550);
        this.locationView = (TextView) rootView.findViewById(2131427553);
        this.timeView = (TextView) rootView.findViewById(2131429497);
        this.authorLineView = (TextView) rootView.findViewById(2131427924);
        this.avatarView = (com.google.android.libraries.social.avatars.ui.AvatarView) rootView.findViewById(2131427559);
        this.mediaView = (MediaView) rootView.findViewById(2131428932);
        this.avatarView.avatarShape = 1;
        this.avatarView.setAvatarSize(1);
        // Two separate get() calls give the avatar and the author line each a binder of its own.
        this.avatarBinder = ((ActionExecutorComponentFactory) factory).get();
        this.avatarBinder.attach(this.avatarView);
        this.nameBinder = ((ActionExecutorComponentFactory) factory).get();
        this.nameBinder.attach(this.authorLineView);
        // Lets rootView run its own onDraw, which a ViewGroup skips by default.
        rootView.setWillNotDraw(false);
    }

    /**
     * Fills the author line from the first item of the first list under screenConfig.pointer (a
     * default envelope when null) and colours it. n is a color resource resolved through
     * ColorResolver, and n2 is a string resource that formats the relative time. The time is set
     * only when b is true and bit 0x2 of screenConfig.id is set; otherwise the time view keeps
     * whatever it showed before. Both get(0) calls throw if their lists are empty.
     */
    private final void bindVisibility(
            final ScreenConfig screenConfig,
            final boolean b,
            final int n,
            final int n2) {
        final ListEnvelope listEnvelope =
                (screenConfig.pointer == null) ? ListEnvelope.DEFAULT_INSTANCE : screenConfig.pointer;
        final MediaItemDetail mediaItemDetail =
                (MediaItemDetail) ((ItemList4) listEnvelope.items.get(0)).sortOrder
                        .get(0);
        final TextValue2 thumbnail =
                (mediaItemDetail.thumbnail == null) ? TextValue2.DEFAULT_INSTANCE : mediaItemDetail.thumbnail;
        this.setAuthorLine(this.formatter.format(thumbnail), mediaItemDetail.caption);
        final int resolveColor = ColorResolver.resolveColor(this.context, n);
        this.authorLineView.setTextColor(resolveColor);
        if (b) {
            if ((screenConfig.id & 0x2) != 0x0) {
                final ProfileSummary profileSummary =
                        (screenConfig.theme == null) ? ProfileSummary.DEFAULT_INSTANCE : screenConfig.theme;
                final long timestamp = profileSummary.timestamp;
                // The relative time fills n2's format argument and becomes the visible text; the
                // absolute time becomes the content description.
                final String string = this.resources.getString(n2,
                        TimestampFormatter.formatRelative(this.context, timestamp));
                final String formatAbsoluteTime =
                        TimestampFormatter.formatAbsolute(this.context, timestamp);
                this.setTime(string, formatAbsoluteTime);
            }
        }
    }

    /**
     * Binds each part only when its presence bit is set: pageSize bit 0x1 for the avatar, 0x2 for
     * the name, 0x8 together with id bit 0x200 for the avatar actions, and id bit 0x100 for the
     * location. A part whose bit is clear is not touched, so a reused view keeps earlier values
     * for it unless reset or set again.
     */
    public final void bindPost(final ScreenConfig screenConfig, final boolean b) {
        final ContentRequest contentRequest =
                (screenConfig.media == null) ? ContentRequest.defaultInstance : screenConfig.media;
        if ((contentRequest.pageSize & 0x1) != 0x0) {
            final ThumbnailSpec avatarPhotoRef =
                    (contentRequest.source == null) ? ThumbnailSpec.DEFAULT_INSTANCE :
                            contentRequest.source;
            final Preferences2 preferences2 =
                    (avatarPhotoRef.size == null) ? Preferences2.DEFAULT_INSTANCE :
                            avatarPhotoRef.size;
            // Passes the nested title as the URL and query as the owner id; setAvatarUrl hands
            // them to the avatar in the opposite order.
            this.setAvatarUrl(preferences2.title, contentRequest.query);
        }
        if ((contentRequest.pageSize & 0x2) != 0x0) {
            final TextValue2 filter =
                    (contentRequest.filter == null) ? TextValue2.DEFAULT_INSTANCE :
                            contentRequest.filter;
            this.setAuthorName(this.formatter.format(filter));
        }
        final Descriptor channelExtension =
                ChannelEvent.channelExtension;
        contentRequest.verifyExtension(channelExtension);
        // Reads the channel extension, falling back to its default value.
        Object extensionValue =
                contentRequest.extensions.get(channelExtension.descriptor);
        if (extensionValue == null) {
            extensionValue = channelExtension.defaultValue;
        } else {
            channelExtension.setValue(extensionValue);
        }
        final ChannelEvent channelEvent = (ChannelEvent) extensionValue;
        // The source is set only when the extension value is non-null and has eventType bit 0x2;
        // otherwise the source view keeps its state.
        if (channelEvent != null) {
            if ((channelEvent.eventType & 0x2) != 0x0) {
                final TextValue2 payload =
                        (channelEvent.payload == null) ? TextValue2.DEFAULT_INSTANCE :
                                channelEvent.payload;
                final String formatString2 = this.formatter.format(payload);
                this.setSource(formatString2);
            }
        }
        if ((contentRequest.pageSize & 0x8) != 0x0) {
            // Avatar actions need both pageSize bit 0x8 and screenConfig.id bit 0x200. A null
            // resolve result leaves the avatar binder as it was.
            if ((screenConfig.id & 0x200) != 0x0) {
                final DetailBuilder entityResolver = this.entityResolver;
                final EntryList sortOrder = ((contentRequest.sortOrder == null) ? EntryList.DEFAULT_INSTANCE :
                        contentRequest.sortOrder);
                final CardMetadata resolve = entityResolver.resolve(sortOrder);
                if (resolve != null) {
                    final CardActionsBuilder actionBuilder = CardActions.newBuilder();
                    actionBuilder.setMetadata(resolve);
                    this.setAvatarImage(actionBuilder.build());
                }
            }
        }
        if ((screenConfig.id & 0x100) != 0x0) {
            final TextValue2 viewport =
                    (screenConfig.viewport == null) ? TextValue2.DEFAULT_INSTANCE :
                            screenConfig.viewport;
            final String formatString3 = this.formatter.format(viewport);
            this.setLocation(formatString3);
        }
        // The lookup may return null, and an empty sortOrder is skipped too, so neither case
        // reaches the get(0) below.
        final ItemList4 find =
                this.visibilityResolver.lookup((screenConfig.pointer == null) ? ListEnvelope.DEFAULT_INSTANCE :
                        screenConfig.pointer);
        if (find != null) {
            if (find.sortOrder.size() > 0) {
                final MediaItemDetail mediaItemDetail =
                        (MediaItemDetail) find.sortOrder.get(0);
                // A visibility type of 0 is treated as 1, and the switch works on the type minus
                // one, so types 2 to 7 select cases 1 to 6. Example: type 4 gives case 3, which
                // alone uses color 2131100939, with string 2132017393. Cases 1, 4, 5 and 6 share
                // one color and differ only in the time string. Any other value, 1 included,
                // reaches default and throws IllegalArgumentException.
                int visibilityType = Utils.toVisibilityType(mediaItemDetail.durationMs);
                if (visibilityType == 0) {
                    visibilityType = 1;
                }
                switch (visibilityType - 1) {
                    case 1:
                        this.bindVisibility(screenConfig, b, 2131101152, 2132017395);
                        break;
                    case 2:
                        this.bindVisibility(screenConfig, b, 2131101140, 2132017396);
                        break;
                    case 3:
                        this.bindVisibility(screenConfig, b, 2131100939, 2132017393);
                        break;
                    case 4:
                        this.bindVisibility(screenConfig, b, 2131101152, 2132017394);
                        break;
                    case 5:
                        this.bindVisibility(screenConfig, b, 2131101152, 2132017397);
                        break;
                    case 6:
                        this.bindVisibility(screenConfig, b, 2131101152, 2132017398);
                        break;
                    default:
                        throw new IllegalArgumentException("Unknown visibility type.");
                }
                // The first item's exif list is resolved into actions for the author line. A null
                // result leaves nameBinder untouched.
                final DetailBuilder entityResolver2 = this.entityResolver;
                final EntryList exif = ((mediaItemDetail.exif ==
                        null) ? EntryList.DEFAULT_INSTANCE : mediaItemDetail.exif);
                final CardMetadata resolve2 = entityResolver2.resolve(exif);
                if (resolve2 != null) {
                    final CardActionsBuilder actionBuilder2 = CardActions.newBuilder();
                    actionBuilder2.setMetadata(resolve2);
                    this.setAuthorImage(actionBuilder2.build());
                }
                // A background image needs width bit 0x1 and also the dimensions' version bit 0x4.
                if ((mediaItemDetail.width & 0x1) != 0x0) {
                    final ThumbnailSpec thumbnails2 =
                            (mediaItemDetail.dimensions == null) ? ThumbnailSpec.DEFAULT_INSTANCE : mediaItemDetail.dimensions;
                    if ((thumbnails2.version & 0x4) != 0x0) {
                        final Preferences2 image = ((thumbnails2.size == null) ? Preferences2.DEFAULT_INSTANCE :
                                thumbnails2.size);
                        this.loadBackground(image.title);
                        // Must come after the switch: setAuthorLine there replaces the content
                        // description with the caption, and this line then extends it with the
                        // image summary through a format string.
                        final TextView authorLine = this.authorLineView;
                        authorLine.setContentDescription(this.resources.getString(2132017391, authorLine.getContentDescription(), image.summary));
                    }
                }
            }
        }
        // The header view's visibility follows the nested flag only when both screenConfig.id and
        // the timeline's id have bit 0x200 set; otherwise it stays as it was.
        if ((screenConfig.id & 0x200) != 0x0) {
            final ArticleContent articleContent =
                    (screenConfig.timeline == null) ? ArticleContent.DEFAULT_INSTANCE : screenConfig.timeline;
            if ((articleContent.id & 0x200) != 0x0) {
                final ToggleState3 toggleState =
                        (articleContent.viewport == null) ? ToggleState3.DEFAULT_INSTANCE : articleContent.viewport;
                final ProtoFlagRecord flagRecord =
                        ((toggleState.mode == null) ? ProtoFlagRecord.DEFAULT_INSTANCE :
                                toggleState.mode);
                this.setHeaderVisible(flagRecord.enabled);
            }
        }
    }

    @Override
    public final void reset() {
        // Unbinds the avatar, then uses loadBackground(null) to cancel any pending background load
        // and clear the author line's drawables.
        avatarView.unbind();
        this.loadBackground(null);
    }

    /**
     * Like setBadge and setMenu, this only stores the value in its public field.
     */
    public final void setEditedLabel(final CharSequence editedLabel) {
        this.editedLabel = editedLabel;
    }

    public final void setBadge(final CharSequence badge) {
        this.badge = badge;
    }

    public final void setMenu(final android.view.View.OnClickListener menu) {
        this.menu = menu;
    }

    /**
     * Empty or null text hides the view but leaves its old text in place, unlike setLocation,
     * which also clears it.
     */
    public final void setSource(final String text) {
        if (TextUtils.isEmpty(text)) {
            this.sourceView.setVisibility(View.GONE);
            return;
        }
        this.sourceView.setText(text);
        this.sourceView.setVisibility(View.VISIBLE);
    }

    /**
     * The text also becomes the avatar's displayName. Empty or null text clears that name and
     * hides the view, though setText has already stored it.
     */
    public final void setAuthorName(final CharSequence text) {
        this.subtitleView.setText(text);
        if (!TextUtils.isEmpty(text)) {
            this.avatarView.displayName = text.toString();
            this.subtitleView.setVisibility(View.VISIBLE);
        } else {
            this.avatarView.displayName = null;
            this.subtitleView.setVisibility(View.GONE);
        }
    }

    /**
     * The owner id goes first into setAvatar, the URL second.
     */
    public final void setAvatarUrl(final String avatarUrl, final String ownerId) {
        avatarView.setAvatar(ownerId, avatarUrl);
    }

    /**
     * Actions go to the binder attached to avatarView.
     */
    public final void setAvatarImage(final CardActions cardAction) {
        avatarBinder.apply(cardAction);
    }

    public final void setHeaderVisible(final boolean b) {
        this.nameView.setVisibility((b ? View.VISIBLE : View.GONE));
    }

    /**
     * A null spec hides the media view. Otherwise the view is shown, configured, and given a photo
     * reference built from the spec's size title. A click is bound only when version bit 0x1 is
     * set.
     */
    public final void bindMedia(final ThumbnailSpec thumbnailSpec) {
        if (thumbnailSpec == null) {
            this.mediaView.setVisibility(View.GONE);
            return;
        }
        this.mediaView.setVisibility(View.VISIBLE);
        final MediaView mediaView = this.mediaView;
        mediaView.mediaFlags = 4;
        mediaView.displayMode = 3;
        mediaView.setScaleMode(0);
        final MediaView mediaView2 = this.mediaView;
        final Context context = this.context;
        final Preferences2 size = (thumbnailSpec.size == null) ? Preferences2.DEFAULT_INSTANCE : thumbnailSpec.size;
        mediaView2.setMediaRef(BannerPhoto.create(context, size.title, 1));
        // 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES, so accessibility services see the media and
        // the summary set below as its description.
        this.mediaView.setImportantForAccessibility(1);
        final MediaView mediaView3 = this.mediaView;
        final Preferences2 size2 = (thumbnailSpec.size == null) ? Preferences2.DEFAULT_INSTANCE : thumbnailSpec.size;
        mediaView3.setContentDescription(size2.summary);
        if ((thumbnailSpec.version & 0x1) != 0x0) {
            final MediaView mediaView4 = this.mediaView;
            final ImageRequestFactory iconResolver = this.iconResolver;
            final ReportMessage2 image = (thumbnailSpec.image == null) ? ReportMessage2.DEFAULT_INSTANCE :
                    thumbnailSpec.image;
            ViewUtils2.bindClick(mediaView4, iconResolver.create(image));
        }
    }

    public final void setLocation(final String text) {
        if (TextUtils.isEmpty(text)) {
            this.locationView.setText((CharSequence) null);
            this.locationView.setVisibility(View.GONE);
            return;
        }
        this.locationView.setText(text);
        this.locationView.setVisibility(View.VISIBLE);
    }

    /**
     * The text is placed into a format string. Visibility tests the raw argument, not the
     * formatted result, so empty input hides the view.
     */
    public final void setAuthorLine(final CharSequence charSequence, final String contentDescription) {
        this.authorLineView.setText(this.resources.getString(2132019913, charSequence));
        this.authorLineView.setContentDescription(contentDescription);
        this.authorLineView.setVisibility(TextUtils.isEmpty(charSequence) ? View.GONE : View.VISIBLE);
    }

    /**
     * Actions go to the binder attached to authorLineView, not to nameView.
     */
    public final void setAuthorImage(final CardActions cardAction) {
        nameBinder.apply(cardAction);
    }

    /**
     * An empty text hides the view while still setting its content description.
     */
    public final void setTime(final CharSequence text, final CharSequence contentDescription) {
        this.timeView.setText(text);
        this.timeView.setContentDescription(contentDescription);
        this.timeView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * Cancels any pending request and clears the author line's compound drawables first, so only
     * the latest request is kept; empty or null s stops there. The request height is the author
     * line's current height, which is 0 before the view has been laid out. The result arrives in
     * BitmapLoadCallback type 0.
     */
    public final void loadBackground(final String s) {
        if (this.pendingRequest != null) {
            this.pendingRequest.unsubscribe();
            this.pendingRequest = null;
            // The drawables are cleared only when a request was held, and a finished request stays
            // held until the next call. So an image that has already loaded is removed at that
            // next call.
            CompoundDrawables.setDrawables(this.authorLineView, null, null, null, null);
        }
        if (TextUtils.isEmpty(s)) {
            return;
        }

        final ImageRequestBuilder requestBuilder = new ImageRequestBuilder();
        requestBuilder.setHeight(this.authorLineView.getHeight());
        this.pendingRequest = this.imageLoader.loadAsBitmap(
                new DrawableImageSource(s, requestBuilder),
                LoadOptions.DEFAULT_INSTANCE, new BitmapLoadCallback(this, 0), null, null);
    }
}
