/*
 * Builds or reuses basic card views and fills them from the HomeFeed extension read out of the
 * bound AccountKey2's account. createView takes a pooled view for the basic card type and creates
 * one only when the pool returns none. bindView casts the data and hands off to bindCard. bindCard
 * first clears every field of the view's controller, then applies style colors, title, subtitle,
 * the first matching tile, a visual element tag, caption, header media, media and action. The
 * optional styler's onReset runs after the reset and its onAccept runs after all binding.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.social.cardkit.basiccard.BasicCardView;
import com.google.android.libraries.social.media.ui.MediaView;

import java.util.List;
import java.util.Set;

/** Presenter for {@link BasicCardView}. */
public final class BasicCardPresenter extends AbstractBaseModel {
  /**
   * Formats TextValue2 protos into the title, subtitle and caption text.
   */
  private final TextFormatter colorResolver;
  private final DetailBuilder actionResolver;
  /**
   * Supplies, through its payload, the filter that picks which tile's layout data is bound.
   */
  private final CardFilter conditionEvaluator;
  private final ViewPool viewFactory;
  private final ImageRequestFactory clickHandlerFactory;
  /**
   * Null when no styler was injected; every use checks for null first.
   */
  private final BasicCardStyler styler;

  /**
   * The styler set may be empty or hold one element; more than one fails checkArgument, and the
   * single element is cast to BasicCardStyler.
   */
  public BasicCardPresenter(
      TextFormatter colorResolver,
      DetailBuilder actionResolver,
      CardFilter conditionEvaluator,
      ViewPool viewFactory,
      Set stylers,
      ImageRequestFactory clickHandlerFactory) {
    this.colorResolver = colorResolver;
    this.actionResolver = actionResolver;
    this.conditionEvaluator = conditionEvaluator;
    this.viewFactory = viewFactory;
    this.clickHandlerFactory = clickHandlerFactory;
    if (!stylers.isEmpty()) {
      Checks.checkArgument(stylers.size() == 1, "At most one styler should be injected for basic card.");
      this.styler = (BasicCardStyler) stylers.iterator().next();
    } else {
      this.styler = null;
    }
  }

  @Override
  public View createView(ViewGroup parent) {
    // The pool is keyed by the card type number and can return null, for example when it is empty,
    // so a new BasicCardView is built from the parent's context.
    View view = viewFactory.poll(CardType.BASIC.number);
    if (view == null) {
      view = new BasicCardView(parent.getContext());
    }
    return view;
  }

  @Override
  public void bindView(View view, Object data) {
    bindCard(view, (AccountKey2) data);
  }

  /**
   * The view must be a BasicCardView, because it is cast without a check; each call goes through
   * cardView.fc() to reach the controller.
   */
  public void bindCard(View view, AccountKey2 cardKey) {
    AbstractProto account = cardKey.account;
    Descriptor descriptor = HomeFeed.descriptor;
    // The extension is checked against the account first, then read by field; a null field value
    // falls back to the descriptor default, so card is never null.
    account.verifyExtension(descriptor);
    Object value = account.extensions.getField(descriptor.fieldDescriptor);
    if (value == null) {
      value = descriptor.defaultValue;
    } else {
      descriptor.fromFieldValue(value);
    }
    HomeFeed card = (HomeFeed) value;
    BasicCardView cardView = (BasicCardView) view;

    // Reset the view for the new presentation, in case the view is being reused.
    BasicCardController peer = cardView.fc();
    // Every controller field is reset before binding because pooled views keep the previous card's
    // title, media, colors, padding and action.
    peer.useAspectRatio = false;
    peer.aspectRatio = 0.0;
    peer.bind(null, 0, 0, 0, null);
    peer.setMediaBackground(0);
    peer.currentPadding = peer.defaultPadding;
    peer.currentTitleSpacing = peer.titleSpacing;
    peer.setMedia(null, 0, 0);
    peer.mediaSpacing = peer.textSpacing;
    peer.setMediaSize(0, 0);
    int mediaPadding = peer.mediaSpacingLarge;
    peer.currentMediaSpacing = mediaPadding;
    MediaView mediaView = peer.mediaView;
    if (mediaView != null) {
      mediaView.setPadding(mediaPadding, mediaPadding, mediaPadding, mediaPadding);
      peer.updateMediaCorners();
    }
    // The chained assignment resets currentColor to the default and reuses that value for the
    // media view's background drawable.
    int mediaBackgroundColor = peer.currentColor = peer.defaultColor;
    MediaView coloredMediaView = peer.mediaView;
    if (coloredMediaView != null) {
      ((GradientDrawable) coloredMediaView.getBackground()).setColor(mediaBackgroundColor);
    }
    peer.setTitle(null);
    peer.setSubtitle(null);
    peer.setCaption(null);
    peer.bindAction(null);
    peer.titleView.setTextAppearance(peer.context, 2132083733);
    peer.subtitleView.setTextAppearance(peer.context, 2132083734);
    peer.card.setBackgroundColor(0);
    peer.setLayoutData(null);
    // onReset runs only after the view reset, so the styler sees a cleared view.
    if (styler != null) {
      styler.onReset();
    }

    // Style colors apply only when bit 32 of the card flags is set; a null extras falls back to
    // the default instance.
    if ((card.flags & 32) != 0) {
      CardStyleProto style = card.extras;
      if (style == null) {
        style = CardStyleProto.DEFAULT_INSTANCE;
      }
      // Bit 2 sets the card background and bit 1 sets the title and subtitle text color, so either
      // can apply without the other.
      if ((style.flags & 2) != 0) {
        ConfigHolder2 p = style.backgroundColor;
        Palette colors = (p == null ? ConfigHolder2.DEFAULT_INSTANCE : p).config;
        cardView.setBackgroundColor(StatsProtoUtil.toColorInt(colors == null ? Palette.DEFAULT_INSTANCE : colors));
      }
      if ((style.flags & 1) != 0) {
        BasicCardController textPeer = cardView.fc();
        ConfigHolder2 p = style.textColor;
        Palette colors = (p == null ? ConfigHolder2.DEFAULT_INSTANCE : p).config;
        int textColor = StatsProtoUtil.toColorInt(colors == null ? Palette.DEFAULT_INSTANCE : colors);
        textPeer.titleView.setTextColor(textColor);
        textPeer.subtitleView.setTextColor(textColor);
      }
    }
    // A null hero or footer is formatted as the default TextValue2 instance, so the formatter is
    // always called.
    cardView
        .fc()
        .setTitle(
            colorResolver.format(
                card.hero != null
                    ? card.hero
                    : TextValue2.DEFAULT_INSTANCE));
    cardView
        .fc()
        .setSubtitle(
            colorResolver.format(
                card.footer != null
                    ? card.footer
                    : TextValue2.DEFAULT_INSTANCE));

    BasicCardController tilePeer = cardView.fc();
    CardFilter evaluator = this.conditionEvaluator;
    List tiles = card.items;
    int size = tiles.size();
    TileSection matchingTile = null;
    // Tiles are checked in list order and the first one whose condition passes wins; if none
    // matches, matchingTile stays null and setLayoutData(null) leaves the layout data cleared.
    for (int i = 0; i < size; i++) {
      TileSection tile = (TileSection) tiles.get(i);
      Object delegate = evaluator.payload;
      Range2 condition = tile.tiles;
      if (condition == null) {
        condition = Range2.DEFAULT_INSTANCE;
      }
      // The filter called here is the evaluator's payload, not the evaluator itself.
      if (((CardFilter) delegate).matchesFilter(condition, null)) {
        matchingTile = tile;
        break;
      }
    }
    tilePeer.setLayoutData(matchingTile);

    // With bit 256 set, the view gets a visual element tag made from sectionList, or from the
    // default instance when it is null.
    if ((card.flags & 256) != 0) {
      ReportMessage2 menu =
          card.sectionList != null ? card.sectionList : ReportMessage2.DEFAULT_INSTANCE;
      ViewUtils2.setVisualElementTag(
          view, clickHandlerFactory.create(menu));
    }
    if ((card.flags & 16) != 0) {
      Settings5 buttonSpec = card.cursor != null ? card.cursor : Settings5.DEFAULT_INSTANCE;
      int mode = Utils.toCaptionMode(buttonSpec.mode);
      // The caption is set only when bit 16 of the flags is set, the mode converts to 0 or 3, and
      // bit 4 of the cursor version is set; in any other case the caption stays null from the
      // reset.
      if ((mode == 0 || mode == 3)
          && (buttonSpec.version & 4) != 0) {
        BasicCardController captionPeer = cardView.fc();
        ActionBar header = buttonSpec.header;
        TextValue2 button = (header == null ? ActionBar.DEFAULT_INSTANCE : header).button;
        captionPeer.setCaption(
            colorResolver.format(
                button != null
                    ? button
                    : TextValue2.DEFAULT_INSTANCE));
      }
    }
    // Header media binds only when bit 4 of the header version is set; a null header is read as
    // the default instance.
    if (((card.header != null ? card.header : ThumbnailSpec.DEFAULT_INSTANCE).version & 4) != 0) {
      ThumbnailSpec headerSpec = card.header != null ? card.header : ThumbnailSpec.DEFAULT_INSTANCE;
      Preferences2 profile = headerSpec.size != null ? headerSpec.size : Preferences2.DEFAULT_INSTANCE;
      int nameSize = Utils.levelIndex(profile.level);
      // A level index of 0 is replaced with 2 before the name size is resolved.
      if (nameSize == 0) {
        nameSize = 2;
      }
      cardView
          .fc()
          .bind(
              profile.url,
              TextFormatter.resolveNameSize(nameSize),
              profile.width,
              profile.height,
              profile.title);
      // Bit 8 of the same header version also sets a media background color from crop.
      if ((headerSpec.version & 8) != 0) {
        BasicCardController backgroundPeer = cardView.fc();
        ConfigHolder2 bg = headerSpec.crop;
        Palette bgColor = (bg == null ? ConfigHolder2.DEFAULT_INSTANCE : bg).config;
        backgroundPeer.setMediaBackground(
            StatsProtoUtil.toColorInt(bgColor == null ? Palette.DEFAULT_INSTANCE : bgColor));
      }
    }
    ThumbnailSpec subheader = card.subheader;
    // Media is set only when bit 4 of the subheader version is set; a null size uses the default
    // Preferences2 dimensions.
    if (((subheader != null ? subheader : ThumbnailSpec.DEFAULT_INSTANCE).version & 4) != 0) {
      Preferences2 media = (subheader != null ? subheader : ThumbnailSpec.DEFAULT_INSTANCE).size;
      if (media == null) {
        media = Preferences2.DEFAULT_INSTANCE;
      }
      cardView.fc().setMedia(media.url, media.width, media.height);
    }
    // The resolver may return null, in which case no action is bound and the null action from the
    // reset stays.
    CardMetadata action =
        actionResolver.resolve(card.styleInfo != null ? card.styleInfo : EntryList.DEFAULT_INSTANCE);
    if (action != null) {
      BasicCardController actionPeer = cardView.fc();
      CardActionsBuilder actions = CardActions.newBuilder();
      actions.setMetadata(action);
      actionPeer.bindAction(actions.build());
    }
    // onAccept runs after every field is bound.
    if (styler != null) {
      styler.onAccept();
    }
  }
}
