/*
 * A horizontally scrolling row of stream media with an optional caption overlay and a view-all
 * button. One of the set methods stores a single media source and calls layoutItems. layoutItems
 * fills the public per-item arrays (mediaEntries, itemWidths) and the shared rowHeight, then
 * installs the grid with an adapter built from this view, and adds the caption and button only for
 * an album or a captioned single media. Scroll callbacks from the grid move overlayState between
 * shown, fading and hidden; taps open an album, a link, or a local or remote photo. reset() clears
 * the sources so the view can be reused.
 */
package com.google.android.apps.plus.views;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.BaseAdapter;

import com.google.android.libraries.social.media.ui.MediaView;
import com.google.android.libraries.social.ui.views.RecyclingViewGroup;

import unnamed.AlbumLauncher;
import unnamed.AlbumMediaAdapter;
import unnamed.AnimatedMedia;
import unnamed.ApiPhoto;
import unnamed.ApiPhotoData;
import unnamed.AvatarUtils;
import unnamed.CaptionOverlayView;
import unnamed.ComponentRegistry;
import unnamed.LinkLauncher;
import unnamed.LocalPhotoLauncher;
import unnamed.MediaLoadListener;
import unnamed.MediaPlaybackSettings;
import unnamed.MediaRequest;
import com.google.android.apps.plus.api.MediaRef.MediaType;
import unnamed.MediaViewRecycler;
import unnamed.OverlayAnimatorListener;
import unnamed.PhotoLauncher;
import unnamed.ProfileAboutItem;
import com.google.android.libraries.social.ui.views.RecyclingViewGroup.ScrollStateListener;
import unnamed.StreamAlbum;
import unnamed.StreamLayoutConfig;
import unnamed.StreamMedia;
import unnamed.StringBuilderPool;
import unnamed.ViewUtils;

public class StreamAlbumViewGroup extends ViewGroup
        implements View.OnClickListener, MediaLoadListener, Recyclable, ProfileAboutItem, ScrollStateListener {
    /**
     * Album source; when non-null it adds the view-all button, and it is the only source for which
     * setOverlayState changes anything.
     */
    public StreamAlbum albumInfo;
    private BaseAdapter adapter;
    private RecyclingViewGroup photoGrid;
    /**
     * Sizes mediaEntries and itemWidths; each set method assigns it before calling layoutItems.
     */
    public int itemCount;
    /**
     * One request per item, built by layoutItems; onClick indexes it with the tapped MediaView's
     * tag.
     */
    public MediaRequest[] mediaEntries;
    /**
     * Per-item pixel widths, paired with the single rowHeight shared by every item.
     */
    public int[] itemWidths;
    public ApiPhoto[] mediaItems;
    public AnimatedMedia animatedMedia;
    public StreamMedia singleMedia;
    private View viewAllButton;
    private CaptionOverlayView captionOverlay;
    public int rowHeight;
    /**
     * Distance that scrollOffset must pass in one direction before onScrolled changes the overlay.
     */
    private int touchSlop;
    // 0 = shown, 1 = fading in, 2 = hidden, 3 = fading out
    public int overlayState;
    /**
     * Scroll distance added up in the current direction; it restarts when the direction flips or
     * scrolling stops.
     */
    private int scrollOffset;
    public boolean isScrolling;
    public boolean overlayEnabled;
    /**
     * When true, shouldShowOverlay ignores the autoplay setting.
     */
    private boolean forceOverlay;
    private String ownerName;
    private boolean allowSharing;
    /**
     * Created only when animation is supported; setOverlayState uses it only in its animated
     * branches.
     */
    private Animator.AnimatorListener animationListener;
    /**
     * Static, so it is shared by all instances and loaded by the first constructor call.
     */
    public static StreamLayoutConfig layoutConfig;

    public StreamAlbumViewGroup(Context context) {
        this(context, null);
    }

    public StreamAlbumViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Builds the grid, button and caption once; later set and reset calls reuse them rather than
     * creating new children.
     */
    public StreamAlbumViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.isScrolling = false;
        this.overlayEnabled = false;
        this.forceOverlay = false;
        // Lazy load of the shared config, which layoutItems and setOverlayState read.
        if (layoutConfig == null) {
            layoutConfig = StreamLayoutConfig.getInstance(context);
        }
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (AvatarUtils.isAnimationSupported()) {
            this.animationListener = new OverlayAnimatorListener(this);
        }

        this.adapter = new AlbumMediaAdapter(this);
        this.photoGrid = new RecyclingViewGroup(context);
        ViewUtils.setupView(this.photoGrid);
        this.photoGrid.setScrollStateListener(this);
        this.photoGrid.setSideMargin(0);
        // The grid scrolls sideways, so the items are laid out side by side in one row.
        this.photoGrid.horizontal = true;
        this.photoGrid.setBackgroundResource(2131427676);
        RecyclingViewGroup recyclingViewGroup = this.photoGrid;
        MediaViewRecycler viewRecycler = new MediaViewRecycler();
        recyclingViewGroup.setRecycler(viewRecycler);
        // A plain View used only as a click target; onLayout places it over the caption's
        // actionBounds.
        this.viewAllButton = new View(context);
        this.viewAllButton.setBackgroundResource(2130838915);
        this.viewAllButton.setOnClickListener(this);
        this.captionOverlay = new CaptionOverlayView(context);
    }

    /**
     * layoutItems reads albumInfo.media for indexes 0 to mediaCount - 1, so media must hold at
     * least that many entries.
     */
    public final void setAlbum(StreamAlbum albumInfo, int width, int maxHeight,
            boolean overlayEnabled, boolean forceOverlay, String ownerName, boolean allowSharing) {
        this.albumInfo = albumInfo;
        this.itemCount = this.albumInfo.mediaCount;
        this.overlayEnabled = overlayEnabled;
        this.forceOverlay = forceOverlay;
        this.ownerName = ownerName;
        this.allowSharing = allowSharing;
        layoutItems(width, maxHeight);
    }

    public final void setSingleMedia(StreamMedia media, int width, int maxHeight,
            boolean overlayEnabled, boolean forceOverlay, String ownerName, boolean allowSharing) {
        this.singleMedia = media;
        this.itemCount = 1;
        this.overlayEnabled = overlayEnabled;
        this.forceOverlay = forceOverlay;
        this.ownerName = ownerName;
        this.allowSharing = allowSharing;
        layoutItems(width, maxHeight);
    }

    /**
     * forceOverlay is left as it was, unlike the other set methods.
     */
    public final void setAnimatedMedia(AnimatedMedia animatedMedia, int width, int maxHeight,
            boolean overlayEnabled, String ownerName, boolean allowSharing) {
        this.animatedMedia = animatedMedia;
        this.itemCount = 1;
        this.overlayEnabled = overlayEnabled;
        this.ownerName = ownerName;
        this.allowSharing = allowSharing;
        layoutItems(width, maxHeight);
    }

    /**
     * Overlay flags, owner name and sharing are left as they were. Each item needs non-null data
     * and data.owner, since layoutItems reads data.owner.id.
     */
    public final void setMediaArray(ApiPhoto[] mediaItems, int width, int maxHeight) {
        this.mediaItems = mediaItems;
        this.itemCount = mediaItems.length;
        layoutItems(width, maxHeight);
    }

    /**
     * Shows photos given by their urls (a review's photos, OneProfileAboutReviewView) as the media
     * array shows api photos: one square each, maxHeight high.
     */
    public final void setPhotos(unnamed.Photo[] photos, int width, int maxHeight) {
        ApiPhoto[] items = new ApiPhoto[photos.length];
        for (int i = 0; i < photos.length; i++) {
            ApiPhoto item = new ApiPhoto();
            // Empty data and owner objects let layoutItems read data.owner.id and data.id without
            // hitting a null.
            item.data = new ApiPhotoData();
            item.data.owner = new ApiPhotoData.Owner();
            ApiPhoto.Image image = new ApiPhoto.Image();
            image.url = photos[i].url;
            item.images = new ApiPhoto.Image[] {image};
            items[i] = item;
        }
        setMediaArray(items, width, maxHeight);
    }

    /**
     * Picks one source in fixed order: animated media, then single media, then the media array,
     * then the album. The setters do not null the other sources, so a view is reused correctly
     * only after reset().
     */
    private void layoutItems(int width, int maxHeight) {
        int[] itemHeights;
        this.mediaEntries = new MediaRequest[this.itemCount];
        this.itemWidths = new int[this.itemCount];
        int availableWidth = width;
        // With more than one item each item gets 90% of the width: for example 1000 becomes 900.
        if (this.itemCount > 1) {
            availableWidth = (int) (availableWidth * 0.9f);
        }
        // Fixed 1.45 width-to-height ratio: an available width of 900 gives rowHeight 620, since
        // 900 / 1.45 = 620.69 and the cast truncates.
        if (this.animatedMedia != null) {
            this.mediaEntries[0] = MediaRequest.fromUrl(getContext(), this.animatedMedia.getUrl(), MediaType.ANIMATION);
            this.itemWidths[0] = availableWidth;
            this.rowHeight = (int) (availableWidth / 1.45f);
        } else if (this.singleMedia != null) {
            itemHeights = new int[1];
            this.mediaEntries[0] = MediaRequest.fromPhoto(getContext(),
                    this.singleMedia.ownerId,
                    this.singleMedia.photoId,
                    this.singleMedia.url,
                    this.singleMedia.isLocal() ? Uri.parse(this.singleMedia.getLocalUri()) : null,
                    this.singleMedia.type);
            this.itemWidths[0] = availableWidth;
            short mediaWidth = this.singleMedia.width;
            short mediaHeight = this.singleMedia.height;
            // Keeps the media's aspect ratio but caps the height at maxHeight. For example 400x300
            // media, width 1000, maxHeight 600: aspect 0.75 gives height 750, which is over 600,
            // so the width becomes 600 / 0.75 = 800 and rowHeight 600.
            if (mediaWidth != (short) 0 && mediaHeight != (short) 0) {
                float aspect = (((float) mediaHeight) * 1.0f) / ((float) mediaWidth);
                itemHeights[0] = (int) (((float) availableWidth) * aspect);
                if (itemHeights[0] > maxHeight) {
                    this.itemWidths[0] = (int) (((float) maxHeight) / aspect);
                    this.rowHeight = maxHeight;
                } else {
                    this.rowHeight = itemHeights[0];
                }
            } else {
                // With unknown dimensions the item is drawn as a square of the available width.
                this.rowHeight = availableWidth;
            }
            // Centers a narrowed item: in the example above (1000 - 800) / 2 = 100 on each side.
            this.photoGrid.setSideMargin((availableWidth - this.itemWidths[0]) / 2);
        } else if (this.mediaItems != null) {
            for (int i = 0; i < this.itemCount; i++) {
                ApiPhoto item = this.mediaItems[i];
                ApiPhotoData data = item.data;
                String imageUrl = null;
                if (!(item.images == null || item.images.length == 0)) {
                    imageUrl = item.images[0].url;
                }
                this.mediaEntries[i] = MediaRequest.fromPhoto(getContext(),
                        data.owner.id,
                        AvatarUtils.toPhotoId(data.id),
                        imageUrl,
                        null,
                        MediaType.IMAGE);
                // A single array item is a square of the available width; several items are
                // squares maxHeight on each side.
                if (this.itemCount == 1) {
                    this.itemWidths[i] = availableWidth;
                    this.rowHeight = availableWidth;
                } else {
                    this.itemWidths[i] = maxHeight;
                    this.rowHeight = maxHeight;
                }
            }
        } else {
            itemHeights = new int[this.itemCount];
            for (int i2 = 0; i2 < this.itemCount; i2++) {
                StreamMedia mediaLayout = this.albumInfo.media[i2];
                MediaType mediaType = mediaLayout.type;
                this.itemWidths[i2] = mediaLayout.width;
                itemHeights[i2] = mediaLayout.height;
                // Height divided by width, used to keep the aspect ratio when the width changes.
                float invRatio = ((float) itemHeights[i2]) * 1.0f / ((float) this.itemWidths[i2]);
                // A wide item at least half as tall as it is wide is cut down to the available
                // width, and so is a lone item or a panorama. For example 1200x800 with 900
                // available: ratio 0.667, width 900, height 600.
                if ((invRatio >= 0.5f && this.itemWidths[i2] > availableWidth) || this.itemCount == 1
                        || mediaType == MediaType.PANORAMA) {
                    this.itemWidths[i2] = availableWidth;
                }
                itemHeights[i2] = (int) (((float) this.itemWidths[i2]) * invRatio);
                this.mediaEntries[i2] = MediaRequest.fromPhoto(getContext(),
                        mediaLayout.ownerId,
                        mediaLayout.photoId,
                        mediaLayout.url,
                        mediaLayout.isLocal() ? Uri.parse(mediaLayout.getLocalUri()) : null,
                        mediaLayout.type);
            }
            // Starts at the largest int so that the first pass leaves it equal to the smallest
            // item height.
            this.rowHeight = Integer.MAX_VALUE;
            for (int i = 0; i < this.itemCount; i++) {
                // Scales small items up so that their width, then their height, reaches
                // minMediaSize, keeping the ratio. With a minimum of 100, a 50x80 item scales by 2
                // to 100x160, and then its height needs no change.
                if (this.itemWidths[i] < layoutConfig.minMediaSize) {
                    float scale1 = (layoutConfig.minMediaSize * 1.0f) / ((float) this.itemWidths[i]);

                    int[] itemWidths = this.itemWidths;
                    itemWidths[i] = (int) (((float) itemWidths[i]) * scale1);
                    itemHeights[i] = (int) (scale1 * ((float) itemHeights[i]));
                }
                if (itemHeights[i] < layoutConfig.minMediaSize) {
                    float scale1 = (layoutConfig.minMediaSize * 1.0f) / ((float) itemHeights[i]);

                    int[] itemWidths = this.itemWidths;
                    itemWidths[i] = (int) (((float) itemWidths[i]) * scale1);
                    itemHeights[i] = (int) (scale1 * ((float) itemHeights[i]));
                }
                if (itemHeights[i] < this.rowHeight) {
                    this.rowHeight = itemHeights[i];
                }
            }
            // Scales every taller item down to rowHeight, keeping the ratio, so all items share
            // one height. For example 900x600 with rowHeight 160 scales by 0.267 to 240x160.
            for (int i = 0; i < this.itemCount; i++) {
                if (itemHeights[i] > this.rowHeight) {
                    float scale2 = (((float) this.rowHeight) * 1.0f) / ((float) itemHeights[i]);

                    int[] itemWidths2 = this.itemWidths;
                    itemWidths2[i] = (int) (((float) itemWidths2[i]) * scale2);
                    itemHeights[i] = this.rowHeight;
                }
            }
        }
        // Removing and re-adding the grid, then removing the caption and button, leaves the grid
        // as the only child. The button and caption are then added above it in that order.
        removeView(this.photoGrid);
        this.photoGrid.setAdapter(this.adapter, 0);
        addView(this.photoGrid);
        removeView(this.captionOverlay);
        removeView(this.viewAllButton);
        // No album and no caption: no overlay is added and the grid background is removed. reset()
        // puts the background back.
        if ((this.albumInfo == null
                && (this.singleMedia == null || TextUtils.isEmpty(this.singleMedia.caption)))) {
            this.photoGrid.setBackgroundDrawable(null);
            return;
        }
        // For an album the caption text is the resource string, preceded by the photo count and "
        // - " only when there is more than one photo. This text becomes the title when the album
        // has no title, and the subtitle otherwise.
        if (this.albumInfo != null) {
            addView(this.viewAllButton);
            CaptionOverlayView captionView = this.captionOverlay;
            captionView.title = this.albumInfo.title;
            int photos = this.albumInfo.photoCount;
            Resources res = captionView.getResources();
            StringBuilder overlayText = StringBuilderPool.obtain();
            if (photos > 1) {
                overlayText.append(res.getQuantityString(
                        2131361810, photos, new Object[]{Integer.valueOf(photos)}));
                overlayText.append(" - ");
            }
            overlayText.append(res.getString(2131296987));
            // recycleToString returns the builder to the pool, so overlayText must not be used
            // after this call.
            String viewAllText = StringBuilderPool.recycleToString(overlayText);
            if (TextUtils.isEmpty(captionView.title)) {
                captionView.title = viewAllText;
            } else {
                captionView.subtitle = viewAllText;
            }
        } else {
            this.captionOverlay.title = this.singleMedia.caption;
        }
        // Each new layout starts with an inactive caption and the overlay in the shown state.
        this.captionOverlay.setActive(false);
        addView(this.captionOverlay);
        this.overlayState = 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The grid fills the whole view.
        this.photoGrid.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        if (this.captionOverlay.getParent() == this) {
            // With an UNSPECIFIED height the caption takes its natural height. It must be
            // measured before the button, whose size comes from the caption's actionBounds.
            this.captionOverlay.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (this.viewAllButton.getParent() == this) {
                Rect bounds = this.captionOverlay.actionBounds;
                this.viewAllButton.measure(
                        MeasureSpec.makeMeasureSpec(bounds.width(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(bounds.height(), MeasureSpec.EXACTLY));
            }
        }
        // The view takes the sizes carried by the specs whatever their mode, so the parent decides
        // the height. The grid's rowHeight is only exposed through getRowHeight.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        this.photoGrid.layout(0, 0, width, height);
        if (this.captionOverlay.getParent() == this) {
            // The caption sits at the bottom of the view, at its measured height.
            int captionTop = height - captionOverlay.getMeasuredHeight();
            this.captionOverlay.layout(0, captionTop, width, height);
            if (this.viewAllButton.getParent() == this) {
                Rect bounds = captionOverlay.actionBounds;
                // actionBounds is relative to the caption, so it is shifted down by captionTop.
                this.viewAllButton.layout(bounds.left, captionTop + bounds.top, bounds.right, captionTop + bounds.bottom);
            }
        }
    }

    /**
     * Any state other than 2 counts as not scrolling. It clears scrollOffset and fades a hidden or
     * fading-out overlay back in when the row is at its start. Child overlays are refreshed only
     * once scrolling stops.
     */
    @Override
    public final void onScrollStateChanged(RecyclingViewGroup view, int scrollState) {
        boolean z = true;
        if (scrollState != 2) {
            this.scrollOffset = 0;
            if (isAtTop() && (this.overlayState == 2 || this.overlayState == 3)) {
                setOverlayState(1);
            }
        }
        if (scrollState != 2) {
            z = false;
        }
        this.isScrolling = z;
        if (!this.isScrolling) {
            updateChildOverlays(shouldShowOverlay(), this.overlayEnabled);
        }
    }

    /**
     * Static accessor that lets other classes read the private shouldShowOverlay.
     */
    public static boolean isOverlayVisible(StreamAlbumViewGroup streamAlbumViewGroup) {
        return streamAlbumViewGroup.shouldShowOverlay();
    }

    /**
     * scrollOffset adds up dy while the direction stays the same, and a change of direction
     * restarts it at the new dy. For example, with touchSlop 8, dy +5 then +5 gives 10 and fades a
     * hidden overlay in. Then -3 then -6 gives -9 and fades a shown overlay out. Being at the
     * start always fades in.
     */
    @Override
    public final void onScrolled(RecyclingViewGroup view, int dx, int dy, int total) {
        if (dy != 0) {
            if (this.scrollOffset == 0) {
                this.scrollOffset += dy;
            } else if (this.scrollOffset < 0) {
                if (dy >= 0) {
                    this.scrollOffset = dy;
                } else {
                    this.scrollOffset += dy;
                }
            } else if (dy < 0) {
                this.scrollOffset = dy;
            } else {
                this.scrollOffset += dy;
            }
            if (this.scrollOffset > this.touchSlop || isAtTop()) {
                if (this.overlayState == 2 || this.overlayState == 3) {
                    setOverlayState(1);
                }
            } else if (this.scrollOffset < (-this.touchSlop) && (this.overlayState == 0 || this.overlayState == 1)) {
                setOverlayState(3);
            }
        }
    }

    @Override
    public final void onRecycle() {
        reset();
    }

    /**
     * Nulls every source, because layoutItems picks its source from whichever one is non-null. It
     * also cancels any fade before clearing the caption, and puts back the side margin and
     * background that layoutItems may have changed. ownerName and allowSharing are kept.
     */
    @Override
    public final void reset() {
        removeAllViews();
        this.albumInfo = null;
        this.singleMedia = null;
        this.animatedMedia = null;
        this.itemCount = 0;
        this.overlayEnabled = false;
        this.forceOverlay = false;
        ViewUtils.cancelAnimation(this.captionOverlay);
        this.captionOverlay.clear();
        this.photoGrid.setAdapter((BaseAdapter) null, 0);
        this.photoGrid.setSideMargin(0);
        this.photoGrid.setBackgroundResource(2131427676);
        this.mediaEntries = null;
        this.itemWidths = null;
        this.mediaItems = null;
        this.rowHeight = 0;
        this.overlayState = 0;
        this.scrollOffset = 0;
        this.isScrolling = false;
    }

    /**
     * Nothing happens until a layout has built mediaEntries. The album button opens the album of
     * the first media item.
     */
    @Override
    public void onClick(View view) {
        if (this.mediaEntries != null) {
            MediaRequest entry;
            if (view == this.viewAllButton) {
                if (this.albumInfo != null) {
                    StreamMedia mediaLayout = this.albumInfo.media[0];
                    ComponentRegistry.get(
                            getContext(), AlbumLauncher.class).openAlbum(mediaLayout.albumId,
                            mediaLayout.ownerId, this.ownerName);
                    return;
                }
                return;
            }
            // Any clicked view other than the button is assumed to be a MediaView tagged with its
            // Integer item index; a different view or tag makes the cast throw.
            int entryIndex = ((Integer) ((MediaView) view).getTag()).intValue();
            // For a media array, a tap opens the link on the item's first image if it has one.
            // Items without a link do nothing.
            if (this.mediaItems != null) {
                if (entryIndex < this.mediaItems.length) {
                    ApiPhoto mediaItem = this.mediaItems[entryIndex];
                    if (!(mediaItem.images == null || mediaItem.images.length == 0 || mediaItem.images[0].link == null)) {
                        ComponentRegistry.get(
                                getContext(), LinkLauncher.class).openLink(mediaItem.images[0].link.url);
                    }
                }
            } else if (entryIndex < this.mediaEntries.length) {
                entry = this.mediaEntries[entryIndex];
                if (entry != null) {
                    // Uses the album's item when the index is within mediaCount, and falls back to
                    // singleMedia otherwise.
                    StreamMedia mediaLayout = (this.albumInfo == null || this.albumInfo.mediaCount <= entryIndex) ? this.singleMedia : this.albumInfo.media[entryIndex];
                    if (mediaLayout != null) {
                        // Local media without an album id, owner id or photo id opens through the
                        // local launcher. Everything else opens through the photo launcher with
                        // its album and owner.
                        if (mediaLayout.isLocal() && (TextUtils.isEmpty(mediaLayout.albumId)
                                || TextUtils.isEmpty(mediaLayout.ownerId) || entry.reference.photoId == 0L)) {
                            ComponentRegistry.get(getContext(), LocalPhotoLauncher.class).openLocalPhoto(entry, this.ownerName);
                            return;
                        } else {
                            ComponentRegistry.get(
                                    getContext(),
                                    PhotoLauncher.class).openPhoto(entry, mediaLayout.albumId,
                                    mediaLayout.ownerId, this.allowSharing);
                            return;
                        }
                    }
                    return;
                }
            }
        }
    }

    public final int getRowHeight() {
        return this.rowHeight;
    }

    /**
     * Ignored when the state is unchanged or there is no album. Cases 2 and 3 fall through to hide
     * the button and make it unclickable, while cases 0 and 1 show it.
     */
    public final void setOverlayState(int nextState) {
        if (this.overlayState != nextState && this.albumInfo != null) {
            this.overlayState = nextState;
            boolean enableAnimation = AvatarUtils.isAnimationSupported();
            switch (this.overlayState) {
                case 0:
                    this.captionOverlay.setVisibility(View.VISIBLE);
                    this.viewAllButton.setVisibility(View.VISIBLE);
                    this.viewAllButton.setClickable(true);
                    return;
                case 1:
                    if (enableAnimation) {
                        // Fades in over 150 ms only from a partly transparent caption. An almost
                        // opaque caption gets no animation, and the state stays at 1.
                        if (this.captionOverlay.getAlpha() < 0.999f) {
                            this.captionOverlay.setVisibility(View.VISIBLE);
                            ViewUtils.cancelAnimation(this.captionOverlay);
                            ViewPropertyAnimator animator =
                                    captionOverlay.animate().setInterpolator(layoutConfig.interpolator).alpha(1.0f).setDuration(150).setListener(
                                            animationListener);
                            if (AvatarUtils.isLayerAnimationSupported()) {
                                animator.withLayer();
                            }
                            animator.start();
                        }
                    } else {
                        // Without animation support, fading in jumps straight to the shown state.
                        this.overlayState = 0;
                        this.captionOverlay.setVisibility(View.VISIBLE);
                    }
                    this.viewAllButton.setVisibility(View.VISIBLE);
                    this.viewAllButton.setClickable(true);
                    return;
                case 2:
                    this.captionOverlay.setVisibility(View.INVISIBLE);
                    break;
                case 3:
                    // The fade runs only if not already almost transparent. Without animation
                    // support the state jumps straight to hidden (2), INVISIBLE.
                    if (enableAnimation) {
                        if (this.captionOverlay.getAlpha() > 0.001f) {
                            ViewUtils.cancelAnimation(this.captionOverlay);
                            this.captionOverlay.setVisibility(View.VISIBLE);
                            ViewPropertyAnimator animator =
                                    captionOverlay.animate().setInterpolator(layoutConfig.interpolator).alpha(0.0f).setDuration(150).setListener(
                                            this.animationListener);
                            if (AvatarUtils.isLayerAnimationSupported()) {
                                animator.withLayer();
                            }
                            animator.start();
                        }
                    } else {
                        this.overlayState = 2;
                        this.captionOverlay.setVisibility(View.INVISIBLE);
                    }
                    break;
                default:
                    return;
            }
            this.viewAllButton.setVisibility(View.INVISIBLE);
            this.viewAllButton.setClickable(false);
        }
    }

    /**
     * Local media can always be opened; remote media needs a nonzero photo id and non-empty album
     * and owner ids.
     */
    public static boolean isOpenable(StreamMedia mediaLayout) {
        return mediaLayout.isLocal() || !(mediaLayout.photoId == 0 || TextUtils.isEmpty(mediaLayout.albumId)
                || TextUtils.isEmpty(mediaLayout.ownerId));
    }

    private boolean isAtTop() {
        // False for an empty grid; otherwise true only when item 0 is the first visible item and
        // its left edge is at 0.
        return this.photoGrid.getChildCount() > 0 && this.photoGrid.firstVisiblePosition == 0
                && this.photoGrid.getChildAt(0).getLeft() == 0;
    }

    @Override
    public final void onMediaClicked(MediaView mediaView) {
        // A tap on any item marks the caption active.
        this.captionOverlay.setActive(true);
    }

    public final void setOverlayEnabled(boolean enabled) {
        this.overlayEnabled = enabled;
        updateChildOverlays(shouldShowOverlay(), this.overlayEnabled);
    }

    @Override
    public final void refreshOverlay() {
        updateChildOverlays(shouldShowOverlay(), this.overlayEnabled);
    }

    @Override
    public final void hideOverlay() {
        updateChildOverlays(false, false);
    }

    /**
     * Shown only when the overlay is enabled and either forced or autoplay is on in the playback
     * settings.
     */
    private boolean shouldShowOverlay() {
        return this.overlayEnabled && (this.forceOverlay || MediaPlaybackSettings.getInstance(getContext()).isAutoPlayEnabled());
    }

    /**
     * Updates only the grid's current MediaView children and skips any other kind of child. -5 is
     * ~4, so the else branch clears just bit 4 and keeps the other flags.
     */
    private void updateChildOverlays(boolean show, boolean tapToShow) {
        int i = 0;
        RecyclingViewGroup recyclingViewGroup = this.photoGrid;
        int len = this.photoGrid.getChildCount();
        while (i < len) {
            View view = this.photoGrid.getChildAt(i);
            if (view instanceof MediaView) {
                MediaView media = (MediaView) view;
                if (show) {
                    media.setFlags(media.flags | 4);
                } else {
                    media.setFlags(media.flags & -5);
                }
                media.tapToShow = tapToShow;
            }
            i++;
        }
    }
}
