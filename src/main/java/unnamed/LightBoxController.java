/*
 * Holds the state and helpers of one lightbox screen and drives how its media is loaded and shown.
 * The constructor copies the screen arguments and injected helpers into fields and puts the status
 * view into its loading state. It also builds the card pager adapter, and builds a NumberedMessage
 * from the square ids only when both are non-empty. loadItems asks the stream manager for a stream
 * of cards at an offset taken from currentPage and subscribes the loader with listener, an
 * AlbumLoadCallback bound to this controller. The show methods point mediaView at a source and
 * then call fitMediaView to size it, so mediaView must be assigned before either is called.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.apps.plus.lightbox.LightBoxActivity;
import com.google.android.libraries.social.media.ui.MediaView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class LightBoxController {
  public final LightBoxActivity activity;
  public final DownloadMediaMenuMixin downloadMenu;
  public final PhotoMenuHelper photoMenuHelper;
  private final Provider2 provider;
  public final DataSubscriber loader;
  public final CardPagerAdapter pagerAdapter;
  public final StreamDataManager streamManager;
  public final ListenerTracer itemLookup;
  public final ProfileData profile;
  public final LightBoxFragment host;
  public final ToolbarController thumbnailCache;
  public DrawerLayout drawerLayout;
  public final ExtensionRegistry registry;
  public final boolean shareable;
  public final StatusViewController statusView;
  public final Executor executor;
  public final boolean restricted;
  public final PhotoListRequester requester;
  public final String ownerId;
  public final AlbumLoadCallback listener;
  /**
   * Set only by the constructor from the two square ids; it stays null when either id is empty.
   */
  public NumberedMessage numbered;
  public final String caption;

  public final String albumId;

  public final List items;
  public String leadingIdPrimary;
  public final String mediaId;

  public final List otherItems;
  public String leadingIdSecondary;
  /**
   * Starts at -1, so getActiveList returns otherItems until this is set to 1.
   */
  public int listType;
  /**
   * Starts at -1; loadItems derives the stream offset from it, together with hasMore.
   */
  public int currentPage;
  public int pendingPage;
  public int streamViewId;
  public boolean pending;

  public boolean firstRun;

  /**
   * When true, loadItems moves its offset one card further.
   */
  public boolean hasMore;
  public int lastPage;

  public ViewPager viewPager;
  public TimedRecord summary;
  /** Whether the loaded stream began with an album details card (kept in summary). */
  public boolean hasAlbumDetails;
  public String albumTitle;
  /** The pager position, saved with the screen and restored when the items load again. */
  public int currentPosition;
  public String albumCardId;

  public MediaView mediaView;

  public View placeholderView;

  public String nextKey;

  public MediaFragment fragment;
  /** The fragment in the info drawer that shows the caption of the current item. */
  public CaptionFragment captionFragment;
  /** The adapter that the view pager shows: pagerAdapter, traced (LightBoxFragment sets it). */
  public PagerAdapter pager;
  /** The owner's gaia id: the caption drawer's argument, and the stream of a profile album. */
  public final String streamKey;
  /** The post whose card holds the media, looked up on a fresh start. */
  public final String cardKey;
  /** A profile album: the items come from the owner's stream. */
  public final boolean fromStream;
  /** In-album navigation: a restored screen resumes from its saved page. */
  public final boolean restoring;
  /** The album's auth key, handed on to each page's request. */
  public final String pageUrl;
  /** Whether the pages show their social actions. */
  public final boolean enabled;

  public LightBoxController(MediaArguments args, LightBoxFragment host,
      ProfileData profile, ListenerTracer itemLookup,
      StreamDataManager streamManager, DataSubscriber loader,
      DownloadMediaMenuMixin downloadMenu, StatusViewController statusView,
      PhotoMenuHelper photoMenuHelper, ToolbarController thumbnailCache,
      PhotoListRequester requester, Provider2 provider,
      ExtensionRegistry registry, Executor executor, ActionLogger logger) {
    // The callback that loadItems passes to each loader subscription; it is constructed with this
    // controller.
    this.listener = new AlbumLoadCallback(this);
    items = new ArrayList<>();
    otherItems = new ArrayList<>();
    listType = -1;
    currentPage = -1;
    pendingPage = -1;
    hasMore = false;
    lastPage = -1;
    summary = TimedRecord.DEFAULT_INSTANCE;

    this.host = host;
    // The cast requires the host fragment to sit in a LightBoxActivity, and fails with
    // ClassCastException otherwise.
    activity = (LightBoxActivity) host.getActivity();
    this.profile = profile;
    this.itemLookup = itemLookup;
    this.streamManager = streamManager;
    this.loader = loader;
    this.downloadMenu = downloadMenu;
    this.photoMenuHelper = photoMenuHelper;
    this.thumbnailCache = thumbnailCache;
    this.requester = requester;
    this.provider = provider;
    this.registry = registry;
    this.executor = executor;
    this.statusView = statusView;

    // Shows the loading title with display state 2 before any stream has been requested.
    statusView.setTitle(R.string.loading);
    statusView.setDisplayState(2);
    logger.log(LogEvents.DEFAULT_EVENT);

    pagerAdapter = new CardPagerAdapter(this, host.getChildFragmentManager());

    ownerId = args.ownerId;
    albumId = args.albumId;
    mediaId = args.photoId;
    restricted = args.restricted;
    shareable = args.socialActionsEnabled;
    streamKey = args.ownerId;
    cardKey = args.activityId;
    fromStream = args.profileAlbum;
    restoring = args.inAlbumNavigationEnabled;
    pageUrl = args.authKey;
    enabled = args.socialActionsEnabled;

    firstRun = args.firstRun;
    // isEmpty dereferences both ids, so a null id throws here, and an empty id leaves numbered
    // null.
    if (!args.squareId.isEmpty() && !args.squareStreamId.isEmpty()) {
      MessageBuilder numBuilder = NumberedMessage.defaultInstance.newBuilder();
      String text = args.squareId;
      // Each setter step makes the builder's message mutable if it is not, then sets a presence
      // bit: 0x1 for the text and 0x2 for the detail.
      if (!numBuilder.message.isMutable()) {
        numBuilder.makeMutable();
      }
      NumberedMessage textMessage = (NumberedMessage) numBuilder.message;
      if (text == null) {
        throw new NullPointerException();
      }
      textMessage.number |= 0x1;
      textMessage.text = text;
      String detail = args.squareStreamId;
      if (!numBuilder.message.isMutable()) {
        numBuilder.makeMutable();
      }
      NumberedMessage detailMessage = (NumberedMessage) numBuilder.message;
      if (detail == null) {
        throw new NullPointerException();
      }
      detailMessage.number |= 0x2;
      detailMessage.detail = detail;
      numbered = ((NumberedMessage) numBuilder.build());
    }
    caption = args.photoId;
  }

  /**
   * Requests 12 cards, starting at an offset computed from currentPage and hasMore, and delivers
   * them to listener. For example, currentPage 2 gives num 30, which becomes 31 with hasMore, so
   * the offset is 30 with hasMore and 29 without.
   */
  public final void loadItems() {
    // Pages are ten cards apart; the extra card marks that more are available.
    int num = (this.currentPage + 1) * 10;
    if (this.hasMore) {
      num++;
    }
    StreamDescriptionBuilder description = StreamDescription.builder();
    description.streamProvider = this.requester;
    description.streamViewId = this.streamViewId;
    description.cardTypes = ImmutableList.of();
    description.setNumberOfCardsRequested(12);
    description.setOffset(num - 1);
    this.loader.subscribe(this.streamManager.createStream(description.build()),
        DurationUnit.FEW_SECONDS, this.listener);
  }

  /**
   * Reads cursor.header.caption, putting each message's default instance in place of a null level,
   * so a request without a cursor returns the default label's caption instead of throwing.
   */
  public static String getCaption(FetchRequest req) {
    BundleMessage header = req.cursor;
    if (header == null) {
      header = BundleMessage.DEFAULT_INSTANCE;
    }
    LabelMessage caption = header.header;
    if (caption == null) {
      caption = LabelMessage.DEFAULT_INSTANCE;
    }
    return caption.caption;
  }

  /**
   * Points mediaView at the thumbnail through a target obtained from the provider, sets fixed
   * display, flag and scale settings with full resolution, and then sizes the view.
   */
  public final void showImageItem(ThumbnailSpec item) {
    TargetBuilder target = (TargetBuilder) provider.get();
    target.setThumbnail(item);
    mediaView.displayMode = 2;
    mediaView.setFlags(4);
    mediaView.setScaleMode(1);
    mediaView.focusY = 0.4F;
    mediaView.fullResolution = true;
    mediaView.setMediaRef(target.target);
    fitMediaView(item);
  }

  /**
   * Shows a banner built from the size record's title, using the default record when the thumbnail
   * has no size, and then sizes the view in the same way as a real image.
   */
  public final void showPlaceholderItem(ThumbnailSpec item) {
    Context context = host.getContext();
    Preferences2 size = item.size;
    if (size == null) {
      size = Preferences2.DEFAULT_INSTANCE;
    }
    mediaView.setMediaRef(BannerPhoto.create(context, size.title,
        1));
    fitMediaView(item);
  }

  /**
   * Sizes mediaView to fill the display width at the target's aspect ratio, and narrows the width
   * when the height would exceed the display. The same size is applied as fixed size and as
   * FrameLayout params.
   */
  public final void fitMediaView(ThumbnailSpec item) {
    TargetBuilder target = (TargetBuilder) provider.get();
    target.setThumbnail(item);
    DisplayMetrics displayMetrics = AvatarUtils
        .getDisplayMetrics(host.getContext());
    int displayWidth = displayMetrics.widthPixels;
    int displayHeight = displayMetrics.heightPixels;
    int aspectWidth = target.ratioWidth;
    int aspectHeight = target.ratioHeight;
    // Height over width; used as 0.75 when the width is zero or negative, which also avoids
    // dividing by zero.
    float aspectRatio = 0.75f;
    if (aspectWidth > 0) {
      aspectRatio = (float) aspectHeight / aspectWidth;
    }
    float mediaHeight = displayWidth * aspectRatio;
    int height;
    // Example on a 1080x1920 display: a target with ratioWidth 4 and ratioHeight 3 gives ratio
    // 0.75 and height 810, so the view is 1080x810. A 1:3 target gives ratio 3 and a height of
    // 3240, which exceeds 1920, so the width becomes 640 and the height 1920.
    if (mediaHeight > displayHeight) {
      displayWidth = (int) (displayHeight / aspectRatio);
      height = displayHeight;
    } else {
      height = (int) mediaHeight;
    }
    mediaView.setFixedSize(displayWidth, height);
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
        displayWidth, height);
    layoutParams.gravity = 17;
    mediaView.setLayoutParams(layoutParams);
  }

  static void clearPending(LightBoxController controller) {
    controller.pending = false;
  }

  static void clearFirstRun(LightBoxController controller) {
    controller.firstRun = false;
  }

  /**
   * Returns items when listType is 1, and otherItems for any other value, including the initial
   * -1.
   */
  public final List getActiveList() {
    return listType == 1 ? items : otherItems;
  }
}
