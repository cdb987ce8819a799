/*
 * Builds a card's child views and keeps their sizes, spacing and layout type. The constructor adds
 * title, subtitle, caption, a rounded media view and an avatar badge to the card, in that order,
 * and reads dimensions and colors from resources. bind decides whether the rounded media shows.
 * setLayoutData picks a layout type from numeric tags and adjusts title padding and the media
 * placeholder. setMedia creates a second MediaView on first use, with a gradient background whose
 * corner radii come from the minimum media size.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.libraries.social.cardkit.basiccard.BasicCardView;
import com.google.android.libraries.social.media.ui.MediaView;
import com.google.android.libraries.social.media.ui.RoundedCornerMediaView;

import java.util.Arrays;
import java.util.List;

public final class BasicCardController implements Resettable {
  /**
   * Layout types this card can render; updateLayout skips any other tag, including UNKNOWN, which
   * stands for an unrecognized number.
   */
  private static final List ALLOWED_TYPES =
      Arrays.asList(new CardLayoutType[] {
          CardLayoutType.IMAGE_WITH_ICON,
          CardLayoutType.PRIMARY_TEXT_WITH_STYLE_AND_ICON,
          CardLayoutType.PRIMARY_TEXT_WITH_STYLE,
          CardLayoutType.IMAGE_WITH_TEXT_BELOW,
          CardLayoutType.IMAGE_WITH_TEXT_BELOW_V2,
          CardLayoutType.TEXT_WITH_IMAGE_BELOW,
          CardLayoutType.STANDARD,
          CardLayoutType.STANDARD_COMPACT,
          CardLayoutType.STANDARD_COMPACT_NO_IMAGE });

  /**
   * Set at construction and again at the start of every updateLayout, so it is the result whenever
   * no allowed tag is found.
   */
  private static final CardLayoutType DEFAULT_TYPE = CardLayoutType.STANDARD;

  public final BasicCardView card;
  public final Context context;

  public final int defaultPadding;
  public int currentPadding;
  public final int contentPadding;

  /**
   * Minimum media size, clamped to zero or above by setMediaSize; updateMediaCorners derives the
   * corner radii from it.
   */
  public int mediaMinWidth;
  public int mediaMinHeight;
  public int mediaWidth;
  private int mediaHeight;
  /**
   * Height divided by width, computed in updateMediaAspect only while still 0. A 600x300 media
   * gives 0.5, and that value is then kept until something sets it back to 0.
   */
  public double aspectRatio;
  public boolean useAspectRatio;
  private final int mediaCornerRadius;

  public final int titleSpacing;
  public int currentTitleSpacing;
  public final int textSpacing;
  public final int mediaSpacingLarge;
  public int mediaSpacing;
  public int currentMediaSpacing;
  public final int defaultColor;
  public int currentColor;

  public final TextView titleView;
  public final TextView subtitleView;
  public final TextView captionView;
  public final RoundedCornerMediaView roundedMediaView;

  public final ImageView badgeView;

  private final ActionExecutorComponent actionHandler;
  public final TooltipLayout overlayLayouter;

  public MediaView mediaView;

  public CardLayoutType layoutType;

  private TileSection layoutData;

  private boolean hasAvatar;
  /**
   * Without an aspect ratio the media keeps its configured corner radius; with one, the corners
   * are squared and the ratio is filled in if unset. mediaWidth must be non-zero here, or the
   * double division gives an infinite or NaN ratio.
   */
  public final void updateMediaAspect() {
    if (!useAspectRatio) {
      roundedMediaView.setCornerRadius(mediaCornerRadius);
      return;
    }

    if (aspectRatio == 0) {
      aspectRatio = mediaHeight / (double) mediaWidth;
    }

    roundedMediaView.setCornerRadius(0);
  }

  /**
   * Places the badge at the media's bottom-right, with top being the media's vertical offset.
   * Media 200x120 with a 24x24 badge and top 16 passes 176 and 112 to layoutStart.
   */
  public final void positionBadge(int top) {
    if (badgeView.getVisibility() != View.GONE) {
      int right = roundedMediaView.getMeasuredWidth() - badgeView.getMeasuredWidth();
      int bottom = roundedMediaView.getMeasuredHeight() + top - badgeView.getMeasuredHeight();
      overlayLayouter.layoutStart(badgeView, right, bottom);
    }
  }



  /**
   * Stores the size even when the media will be hidden. Media shows only if the layout is not
   * STANDARD_COMPACT_NO_IMAGE, the URL is non-empty and both dimensions are non-zero; the badge
   * also needs hasAvatar.
   */
  public final void bind(String mediaUrl, int orientation, int mediaWidth, int mediaHeight, String mediaContentDescription) {
    this.mediaWidth = mediaWidth;
    this.mediaHeight = mediaHeight;

    boolean showMedia = layoutType != CardLayoutType.STANDARD_COMPACT_NO_IMAGE && !TextUtils.isEmpty(mediaUrl)
        && mediaWidth != 0
        && mediaHeight != 0;
    roundedMediaView.setVisibility(showMedia ? View.VISIBLE : View.GONE);
    badgeView.setVisibility(showMedia && hasAvatar ? View.VISIBLE : View.GONE);
    // Layout is requested before the early return, so hiding the media also re-lays out the card.
    card.requestLayout();

    if (!showMedia) {
      return;
    }

    BannerPhoto photo = BannerPhoto.create(context, mediaUrl, orientation);
    roundedMediaView.setMediaRef(photo);
    roundedMediaView.setContentDescription(mediaContentDescription);

    // Re-runs layout selection from the last setLayoutData input, which resets layoutType before
    // choosing again.
    updateLayout();
  }

  public BasicCardController(BasicCardView card, final ActionExecutorComponent actionHandler, TypedArray attrs) {
    layoutType = DEFAULT_TYPE;

    this.card = card;
    context = card.getContext();
    Resources resources = card.getResources();

    defaultPadding = resources.getDimensionPixelOffset(R.dimen.plus_card_spacing_normal);
    currentPadding = defaultPadding;
    contentPadding = resources.getDimensionPixelOffset(R.dimen.plus_card_content_padding);
    int maxTitle = resources.getInteger(R.integer.plus_cards_max_title_lines);
    int maxSubtitle = resources.getInteger(R.integer.plus_cards_max_subtitle_lines);

    mediaCornerRadius = resources.getDimensionPixelSize(R.dimen.plus_card_media_radius);
    titleSpacing = resources.getDimensionPixelOffset(R.dimen.plus_card_spacing_title);
    currentTitleSpacing = titleSpacing;
    textSpacing = resources.getDimensionPixelOffset(R.dimen.plus_card_spacing_text);
    mediaSpacingLarge = resources.getDimensionPixelOffset(R.dimen.plus_card_spacing_media_expanded);
    currentMediaSpacing = mediaSpacingLarge;
    defaultColor = resources.getColor(R.color.plus_card_default_background_color);
    currentColor = defaultColor;
    titleView = new TextView(context);
    titleView.setTextAppearance(context, R.style.Widget_CardKit_Plus_Card_Title);
    titleView.setMaxLines(maxTitle);
    titleView.setEllipsize(TextUtils.TruncateAt.END);
    titleView.setGravity(android.view.Gravity.CENTER_VERTICAL);
    titleView.setId(R.id.plus_card_title);
    // Children are added title, subtitle, caption, media, then badge; a ViewGroup draws children
    // in order, so the badge is drawn above the media.
    card.addView(titleView);
    subtitleView = new TextView(context);
    subtitleView.setTextAppearance(context, R.style.Widget_CardKit_Plus_Card_Subtitle);
    subtitleView.setMaxLines(maxSubtitle);
    subtitleView.setEllipsize(TextUtils.TruncateAt.END);
    card.addView(subtitleView);
    captionView = new TextView(context);
    captionView.setTextAppearance(context, R.style.Widget_CardKit_Plus_Card_Caption);
    captionView.setMaxLines(1);
    captionView.setEllipsize(TextUtils.TruncateAt.END);
    captionView.setId(R.id.plus_card_caption);
    card.addView(captionView);

    roundedMediaView = new RoundedCornerMediaView(context);
    roundedMediaView.showPlaceholder = true;
    roundedMediaView.mediaFlags = 0;
    roundedMediaView.setScaleMode(1);
    roundedMediaView.focusY = 0.5F;
    roundedMediaView.foregroundDrawable = null;
    roundedMediaView.setCropEnabled(false);
    card.addView(roundedMediaView);

    TypedArray a = attrs;
    if (a != null) {
      int[] styleable = CardAttrs.ATTRS;
      // Index 0 of the given attributes is read as a boolean that controls the badge; with no
      // attributes, or the attribute unset, hasAvatar stays false.
      hasAvatar = a.getBoolean(0, false);
    }

    badgeView = new ImageView(context);
    badgeView.setVisibility(hasAvatar ? View.VISIBLE : View.GONE);
    badgeView.setFocusable(false);
    badgeView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    badgeView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    badgeView.setImageResource(R.drawable.quantum_ic_account_circle_vd_24);
    card.addView(badgeView);

    this.actionHandler = actionHandler;
    // The action handler is attached to the card here; bindAction later passes actions on to that
    // handler.
    actionHandler.attach(card);
    TypedArray typedArray =
        context.obtainStyledAttributes(new int[] {
            android.R.attr.selectableItemBackground
        });
    // Uses the theme's selectable-item background, or resource 0 if the theme lacks it; the
    // TypedArray is recycled right after being read.
    card.setBackgroundResource(typedArray.getResourceId(0, 0));
    typedArray.recycle();

    overlayLayouter = new TooltipLayout(card);
    // The card draws nothing itself; its children still draw.
    card.setWillNotDraw(true);
  }

  public final void bindAction(ElementAction action) {
    actionHandler.apply(action);
  }

  @Override
  public final void reset() {
    roundedMediaView.unbind();
  }

  /**
   * An empty URL only hides an existing media view and returns. A non-empty URL creates the view
   * on first use, using currentMediaSpacing as padding and currentColor as fill at that moment;
   * later changes to those fields are not reapplied to an existing view.
   */
  public final void setMedia(String imageUrl, int width, int height) {
    if (TextUtils.isEmpty(imageUrl)) {
      if (mediaView != null) {
        mediaView.setVisibility(View.GONE);
      }
      return;
    }
    if (mediaView == null) {
      mediaView = new MediaView(context);
      mediaView.showPlaceholder = false;
      mediaView.mediaFlags = 0;
      mediaView.setScaleMode(1);
      mediaView.focusY = 0.4F;
      mediaView.foregroundDrawable = null;
      mediaView.setCropEnabled(false);
      mediaView.setPadding(currentMediaSpacing, currentMediaSpacing,
          currentMediaSpacing, currentMediaSpacing);
      GradientDrawable gradientDrawable = new GradientDrawable();
      gradientDrawable.mutate();
      gradientDrawable.setColor(currentColor);
      mediaView.setBackgroundDrawable(gradientDrawable);
      card.addView(mediaView);
    }
    mediaView.setFixedSize(width, height);
    // If either minimum dimension is still 0, the image size becomes the minimum size, which in
    // turn sets the corners; otherwise the corners are only refreshed from the stored minimums.
    if (mediaMinWidth == 0 || mediaMinHeight == 0) {
      setMediaSize(width, height);
    } else {
      updateMediaCorners();
    }
    BannerPhoto photo = BannerPhoto.create(context,
        imageUrl, 1);
    mediaView.setMediaRef(photo);
    mediaView.setVisibility(View.VISIBLE);
  }

  public final void setMediaSize(int minWidth, int minHeight) {
    // Negative sizes are clamped to 0, which leaves the size counted as unset on the next
    // setMedia.
    this.mediaMinWidth = Math.max(0, minWidth);
    this.mediaMinHeight = Math.max(0, minHeight);
    updateMediaCorners();
  }

  public final void setMediaBackground(int backgroundColor) {
    roundedMediaView.setBackgroundColor(backgroundColor);
  }

  /**
   * The first allowed tag wins. Tags mapping to an unrecognized number, then STANDARD_COMPACT,
   * then IMAGE_WITH_ICON select STANDARD_COMPACT and set useAspectRatio to false. The two
   * PRIMARY_TEXT types leave useAspectRatio as it was; other image types set it to true.
   */
  private final void updateLayout() {
    layoutType = DEFAULT_TYPE;
    if (layoutData == null) {
      CardLayoutType type = layoutType;
      // With no layout data the type stays STANDARD, so the placeholder is shown.
      roundedMediaView.showPlaceholder = type != CardLayoutType.IMAGE_WITH_ICON;
      return;
    }

    int i = 0;
    for (int size = layoutData.tags.size(); i < size; i++) {
      CardLayoutType candidate = CardLayoutType.fromNumber(layoutData.tags.getInt(i));
      if (candidate == null) {
        candidate = CardLayoutType.UNKNOWN;
      }

      if (!ALLOWED_TYPES.contains(candidate)) {
        continue;
      }

      if (candidate != CardLayoutType.PRIMARY_TEXT_WITH_STYLE && candidate != CardLayoutType.PRIMARY_TEXT_WITH_STYLE_AND_ICON) {
        useAspectRatio = candidate != CardLayoutType.STANDARD && candidate != CardLayoutType.STANDARD_COMPACT && candidate != CardLayoutType.STANDARD_COMPACT_NO_IMAGE;
      }
      layoutType = candidate;
      break;
    }

    // The two primary-text layouts pad the title on all sides by currentPadding; every other
    // layout clears the title padding.
    if (layoutType == CardLayoutType.PRIMARY_TEXT_WITH_STYLE || layoutType == CardLayoutType.PRIMARY_TEXT_WITH_STYLE_AND_ICON) {
      titleView.setPadding(
          currentPadding, currentPadding, currentPadding, currentPadding);
    } else {
      titleView.setPadding(0, 0, 0, 0);
    }

    // Only IMAGE_WITH_ICON hides the media placeholder.
    roundedMediaView.showPlaceholder = layoutType != CardLayoutType.IMAGE_WITH_ICON;
  }

  /**
   * Passing null selects the default layout and leaves title padding and useAspectRatio untouched.
   */
  public final void setLayoutData(TileSection data) {
    layoutData = data;
    updateLayout();
  }

  public final void setTitle(String title) {
    titleView.setText(title);
    titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
  }

  public final void setSubtitle(String subtitle) {
    subtitleView.setText(subtitle);
    subtitleView.setVisibility(TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE);
  }

  public final void setCaption(String caption) {
    captionView.setText(caption);
    captionView.setVisibility(TextUtils.isEmpty(caption) ? View.GONE : View.VISIBLE);
  }

  /**
   * Does nothing until setMedia has created the media view. Each corner gets half the padded width
   * and half the padded height, so a 40x40 minimum with 8px padding gives 56x56 and radii of 28: a
   * circle.
   */
  public final void updateMediaCorners() {
    if (mediaView != null) {
      int width = mediaMinWidth + mediaView.getPaddingLeft() + mediaView.getPaddingRight();
      int height = mediaMinHeight + mediaView.getPaddingTop() + mediaView.getPaddingBottom();
      GradientDrawable gradientDrawable = (GradientDrawable) mediaView.getBackground();
      gradientDrawable.setCornerRadii(new float[] {
          width / 2, height / 2, width / 2, height / 2, width / 2, height / 2, width / 2, height / 2
      });
    }
  }
}
