/*
 * Binds one square entity to a CardView2 through its CardBuilder peer. bind reads the FeedResponse
 * extension from the item's account message and checks that it is a square entity. It then reads
 * the GeometryMessage extension for the member count, membership status, square type and join
 * state. From these it sets the title, icon, count, subtitle, description, accessibility text, an
 * optional role and action, the badge, background, clickability, options and tags. Unset nested
 * messages are replaced by their default instances, so missing fields yield defaults rather than
 * null.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;

/** ViewBinder for Square cards */
public final class SquareCardBinder implements ViewBinder {
  private final Context context;
  private final Resources resources;
  private final TextFormatter textFormatter;
  private final AccountHelper accountHelper;

  private final int primaryColor;
  private final int accentColor;
  private final int highlightColor;
  private final int iconColor;
  private final int textColor;
  private final int scrimColor;

  public SquareCardBinder(Context context, TextFormatter textFormatter, AccountHelper accountHelper) {
    this.context = context;
    this.textFormatter = textFormatter;
    this.accountHelper = accountHelper;
    resources = context.getResources();

    accentColor = resources.getColor(R.color.square_accent);
    highlightColor = resources.getColor(R.color.square_highlight);
    iconColor = resources.getColor(R.color.icon_color);
    textColor = resources.getColor(R.color.text_color);

    primaryColor = resources.getColor(R.color.cards_background);
    scrimColor = Color.argb(66, 0, 0, 0); // Black, 26%.
  }

  @Override
  public final void bind(CardView2 view, AccountKey2 item) {
    AbstractProto message = item.account;
    Descriptor entityExtension = FeedResponse.descriptor;
    message.verifyExtension(entityExtension);
    Object entityValue = message.extensions.getField(entityExtension.descriptor);
    // A missing extension falls back to the extension's default value, so square is never null
    // here.
    if (entityValue == null) {
      entityValue = entityExtension.defaultValue;
    } else {
      entityExtension.fromStoredValue(entityValue);
    }
    FeedResponse square = (FeedResponse) entityValue;
    ContentRequest ref = square.request;
    if (ref == null) {
      ref = ContentRequest.defaultInstance;
    }
    EntityType entityType = EntityType.fromValue(ref.offset);
    EntityType type0 = entityType == null ? EntityType.PLUS_ENTITY_UNKNOWN : entityType;
    // Only square entities pass this check; an offset that maps to no EntityType becomes
    // PLUS_ENTITY_UNKNOWN and fails as well.
    CommonUtils.checkTrue(type0 == EntityType.SQUARE_ENTITY);
    CardBuilder builder = view.getPeer();
    Descriptor geoExtension = GeometryMessage.extension;
    square.verifyExtension(geoExtension);
    Object geoValue = square.extensions.getField(geoExtension.descriptor);
    if (geoValue == null) {
      geoValue = geoExtension.defaultValue;
    } else {
      geoExtension.fromStoredValue(geoValue);
    }
    GeometryMessage geo = (GeometryMessage) geoValue;
    builder.setTextColor(accentColor);
    builder.setIcon(R.drawable.gs_circles_vd_theme_24);
    builder.setIconColor(accentColor);

    // Square icon
    ThumbnailSpec imageData = ref.source;
    Preferences2 icon = (imageData == null ? ThumbnailSpec.DEFAULT_INSTANCE : imageData).size;
    if (icon == null) {
      icon = Preferences2.DEFAULT_INSTANCE;
    }
    int quality = Utils.levelIndex(icon.level);
    // The title flag is true only when the level index is 3; index 0 and every other value give
    // false.
    boolean hasIcon = quality == 0 ? false : quality == 3;
    builder.setTitle(icon.title, hasIcon);
    builder.setAccentColor(accentColor);

    int count = geo.y;
    builder.setCount(formatCount(count));
    // Highlight and background count colors are set only for a positive count; otherwise the count
    // text is empty and the colors are left unchanged.
    if (count > 0) {
      builder.setCountColor(highlightColor);
      builder.setCountBackgroundColor(primaryColor);
    }

    TextValue2 title = ref.filter;
    builder.setSubtitle(textFormatter.format(title == null ? TextValue2.DEFAULT_INSTANCE : title));
    builder.setSubtitleColor(iconColor);

    // Description
    MediaItemDetail back = square.extra;
    // Bit 2 of the detail's bits (width) marks the attribution as set. Without it the description starts as
    // null and only the activity subtitle can fill it.
    int attributionBit = (back == null ? MediaItemDetail.DEFAULT_INSTANCE : back).width & 2;
    String label = null;
    String description;
    if (attributionBit != 0) {
      MediaItemDetail detail = square.extra;
      TextValue2 attribution = (detail == null ? MediaItemDetail.DEFAULT_INSTANCE : detail).thumbnail;
      description =
          textFormatter.format(attribution == null ? TextValue2.DEFAULT_INSTANCE : attribution);
    } else {
      description = null;
    }

    String activity = getSubtitle(square);
    // When both texts are present they are combined through one format string. When only the
    // attribution is present it is kept. When the attribution is empty the activity subtitle is
    // used, which may itself be empty.
    if (!TextUtils.isEmpty(description) && !TextUtils.isEmpty(activity)) {
      description =
          resources.getString(R.string.desc_square_description_activity, description, activity);
    } else if (TextUtils.isEmpty(description)) {
      description = activity;
    }

    builder.setDescription(description);
    builder.setDescriptionColor(textColor);

    // Activity icon in corner
    MediaItemDetail iconDetail = square.extra;
    if (iconDetail == null) {
      iconDetail = MediaItemDetail.DEFAULT_INSTANCE;
    }
    // Bit 1 of width marks the corner image as set; without it no image is bound.
    if ((iconDetail.width & 1) != 0) {
      ThumbnailSpec iconSpec = iconDetail.dimensions;
      Preferences2 iconImage = (iconSpec == null ? ThumbnailSpec.DEFAULT_INSTANCE : iconSpec).size;
      builder.setImage(iconImage == null ? Preferences2.DEFAULT_INSTANCE : iconImage);
    }

    builder.textColor = textColor;

    // Content description
    Resources resources = context.getResources();
    // The content description is built as the card title, then the counts subtitle, then caption
    // or attribution, then the member count when it is positive.
    StringBuilder sb = new StringBuilder();
    ContentRequest entity = square.request;
    ContentRequest data = entity == null ? ContentRequest.defaultInstance : entity;
    TextValue2 dataTitle = data.filter;
    TextAppender.append(sb, resources.getString(R.string.desc_square_card,
        textFormatter.format(dataTitle == null ? TextValue2.DEFAULT_INSTANCE : dataTitle)));

    TextAppender.append(sb, getSubtitle(square));

    // Activity summary or attribution
    MediaItemDetail summary = square.extra;
    if (summary == null) {
      summary = MediaItemDetail.DEFAULT_INSTANCE;
    }
    // Bit 0x10 selects the caption; otherwise the formatted attribution is appended, using the
    // default text when it is unset.
    if ((summary.width & 0x10) != 0) {
      TextAppender.append(sb, summary.caption);
    } else {
      CharSequence[] sequences = new CharSequence[1];
      TextValue2 summaryAttribution = summary.thumbnail;
      sequences[0] = textFormatter.format(
          summaryAttribution == null ? TextValue2.DEFAULT_INSTANCE : summaryAttribution);
      TextAppender.append(sb, sequences);
    }
    Descriptor countExtension = GeometryMessage.extension;
    square.verifyExtension(countExtension);
    Object countValue = square.extensions.getField(countExtension.descriptor);
    if (countValue == null) {
      countValue = countExtension.defaultValue;
    } else {
      countExtension.fromStoredValue(countValue);
    }
    int count2 = ((GeometryMessage) countValue).y;
    String countStr = formatCount(count2);
    if (count2 > 0) {
      // The plural form follows the raw count while the shown number is capped. For example, 150
      // members use the plural form for 150 with the text "99+".
      TextAppender.append(sb, resources.getQuantityString(R.plurals.desc_square_card_has_members, count2, countStr));
    }
    view.setContentDescription(sb.toString());

    // Action button
    int status = Utils.typeIndex(geo.w);
    // A status index of 0 is treated as 1, so the switches on status - 1 below see 0 rather than
    // -1 for it.
    if (status == 0) {
      status = 1;
    }
    SquareType type = SquareType.forNumber(geo.h);
    if (type == null) {
      type = SquareType.UNKNOWN_SQUARE_TYPE;
    }
    String squareName = ref.query;

    int status2 = Utils.typeIndex(geo.w);
    if (status2 == 0) {
      status2 = 1;
    }
    SquareType type2 = SquareType.forNumber(geo.h);
    if (type2 == null) {
      type2 = SquareType.UNKNOWN_SQUARE_TYPE;
    }

    boolean joinable = isJoinable(geo);
    RoleSpec role;
    if (isRestrictedType(status2) && !joinable) {
      // Restricted and not joinable: no action
      role = null;
    } else {
      // Cases are the status minus one. Statuses 3, 4 and 8 give no action, and 5 gives a join
      // label chosen by joinability and square type. Statuses 6 and 7 give role codes 4 and 5, and
      // any other status falls through to the square type.
      switch (status2 - 1) {
        case 2:
        case 3:
        case 7:
          role = null;
          break;
        case 4:
          role = RoleSpec.createWithDescription(squareName,
            !joinable
              ? context.getString(R.string.notification_square_request_to_join_label)
              : type2 != SquareType.PUBLIC && type2 != SquareType.PUBLIC_REQUIRES_APPROVAL
              ? context.getString(R.string.square_role_label_join)
              : context.getString(R.string.square_role_label_join_and_follow));
          break;
        case 5:
          role = RoleSpec.createWithCode(squareName, 4);
          break;
        case 6:
          role = RoleSpec.createWithCode(squareName, 5);
          break;
        default:
          // Type ordinal 1 gives role code 2, ordinals 2 and 3 give code 3, and any other type
          // gives no role.
          switch (type2.ordinal()) {
            case 1:
              role = RoleSpec.createWithCode(squareName, 2);
              break;
            case 2:
            case 3:
              role = RoleSpec.createWithCode(squareName, 3);
              break;
            default:
              role = null;
              break;
          }
          break;
      }
    }

    if (role != null) {
      builder.setRole(role);

      // The role is set whenever one was chosen; the action is added only when an icon exists for
      // this status and type.
      IconType icon2 = SquareUtils2.getIconForType(status, type);
      if (icon2 != null) {
        builder.setAction(new SquareLogParams(icon2, ref.query));
      }
    } // end if role != null

    // Badge
    int status3 = Utils.typeIndex(geo.w);
    if (status3 == 0) {
      status3 = 1;
    }
    // The badge uses the same status cases as the role: no label for 3, 4 and 8, and fixed labels
    // for 5 to 7. Otherwise the label depends on the type, including ordinal 4, which has a badge
    // but no role.
    switch (status3 - 1) {
      case 2:
      case 3:
      case 7:
        break;
      case 4:
        label = this.resources.getString(R.string.notification_square_approved_request_detail);
        break;
      case 5:
        label = this.resources.getString(
          R.string.square_suggested_square_badge_follow);
        break;
      case 6:
        label = this.resources.getString(
          R.string.square_suggested_square_badge_unmute);
        break;
      default:
        {
          SquareType type3 = SquareType.forNumber(geo.h);
          switch ((type3 == null ? SquareType.UNKNOWN_SQUARE_TYPE : type3).ordinal()) {
            case 1:
              label = this.resources.getString(
                R.string.square_suggested_square_badge_join_private);
              break;
            case 2:
            case 3:
              label = this.resources
                .getString(R.string.square_suggested_square_badge_join_public);
              break;
            case 4:
              label = this.resources.getString(
                R.string.square_details_action_bar_in_square);
              break;
            default:
              break;
          }
          break;
        }
    }
    builder.setBadge(label);
    builder.finishBinding();

    // Restricted statuses that cannot be joined get the scrim background and are not clickable;
    // every other card uses the primary color and is clickable.
    if (isRestrictedType(status) && !isJoinable(geo)) {
      builder.setBackgroundColor(scrimColor);
      builder.setClickable(false);
    } else {
      builder.setBackgroundColor(primaryColor);
      builder.setClickable(true);
    }

    EntryList menuItems = square.tag;
    builder.setOptions(ActionOptionsEvent.create(menuItems == null
      ? EntryList.DEFAULT_INSTANCE
      : menuItems));

    // Only layout mode 3 also gets a label and a second action carrying the join-prompt log label.
    if (builder.layoutMode == 3) {
      builder.setLabel(SquareActionEvents.forSquare(ref.query));
      builder.setActionSecond(new SquareLogParams(
        SquareLabels.SQUARE_JOIN_PROMPT,
        ref.query));
    }

    ItemBundle items = square.bundle;
    if (items == null) {
      items = ItemBundle.defaultInstance;
    }
    // One tag per bundled item, taken from each item's image title; an empty bundle gives an empty
    // array.
    int size = items.items.size();
    String[] tags = new String[size];
    for (int i = 0; i < size; i++) {
      ThumbnailSpec itemImage = ((ContentRequest) items.items.get(i)).source;
      if (itemImage == null) {
        itemImage = ThumbnailSpec.DEFAULT_INSTANCE;
      }
      Preferences2 tag = itemImage.size;
      if (tag == null) {
        tag = Preferences2.DEFAULT_INSTANCE;
      }
      tags[i] = tag.title;
    }
    builder.setTags(tags);
  } // end method bind

  private static boolean isJoinable(GeometryMessage geo) {
    // Not joinable only when bit 0x10 of x is set, the pivot's bit 1 is set and enabled is true;
    // any missing flag leaves the square joinable.
    if ((geo.x & 0x10) != 0) {
      SyncState2 position = geo.pivot;
      if (position == null) {
        position = SyncState2.DEFAULT_INSTANCE;
      }
      if ((position.bitField0 & 1) != 0) {
        return !position.enabled;
      }
    }
    return true;
  }

  private static boolean isRestrictedType(int status) {
    // Statuses 2 and 7 are restricted. Together with isJoinable they decide both the no-action
    // case and the scrim.
    return status == 2 || status == 7;
  }

  private final String getSubtitle(FeedResponse square) {
    // Passes the geometry extension's rotation and scale fields to accountHelper.formatCounts,
    // using the same default fallback as bind.
    Descriptor extension = GeometryMessage.extension;
    square.verifyExtension(extension);
    Object value = square.extensions.getField(extension.descriptor);
    if (value == null) {
      value = extension.defaultValue;
    } else {
      extension.fromStoredValue(value);
    }
    GeometryMessage geo = (GeometryMessage) value;
    int userCount = geo.rotation;
    int postCount = geo.scale;
    return accountHelper.formatCounts(userCount, postCount);
  }

  private static final String formatCount(int count) {
    // For example, 5 gives "5", 100 gives "99+", and 0 or a negative count gives an empty string.
    if (count > 0) {
      return (count > 99 ? "99+" : Integer.toString(count));
    }
    return "";
  }
}
