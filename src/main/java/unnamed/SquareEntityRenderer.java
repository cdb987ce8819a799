/*
 * Binds a square-entity feed card onto the card view's builder. It reads the FeedResponse
 * extension from the account proto and the GeometryMessage extension inside it. From these it sets
 * the title, unread badge, subtitle, description, image, a spoken content description, a role and
 * action chosen by membership index and square type, a badge label, clickability, options and
 * tags. Colors are resolved once in the constructor and reused on every bind.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

public final class SquareEntityRenderer implements ViewBinder {
	private final Context context;
	private final int accentTint;
	private final int badgeTint;
	private final AccountHelper durationFormatter;
	private final int primaryTint;
	private final Resources resources;
	private final int secondaryTint;
	private final TextFormatter textResolver;
	private final int tertiaryTint;
	private final int dividerTint;
	public SquareEntityRenderer(Context context2, TextFormatter textResolver2, AccountHelper durationFormatter2) {
		this.context = context2;
		this.textResolver = textResolver2;
		this.durationFormatter = durationFormatter2;
		this.resources = context2.getResources();
		// The six tints are looked up once here, so bind only reads the fields.
		this.primaryTint = ColorResources.getColor(context2, 2131102351);
		this.badgeTint = ColorResources.getColor(context2, 2131102356);
		this.secondaryTint = ColorResources.getColor(context2, 2131102044);
		this.tertiaryTint = ColorResources.getColor(context2, 2131102043);
		this.accentTint = ColorResources.getColor(context2, 2131100939);
		this.dividerTint = ColorResources.getColor(context2, 2131101153);
	}
	/**
	 * Passes the geometry's rotation and scale to durationFormatter.formatCounts; an absent
	 * extension uses the descriptor default.
	 */
	private final String formatMemberCount(FeedResponse feedResponse) {
		Descriptor descriptor = GeometryMessage.extension;
		feedResponse.verifyExtension(descriptor);
		Object obj = feedResponse.extensions.get(descriptor.key);
		if (obj == null) {
			obj = descriptor.defaultValue;
		} else {
			descriptor.setValue(obj);
		}
		GeometryMessage geometryMessage = (GeometryMessage) obj;
		return this.durationFormatter.formatCounts(geometryMessage.rotation, geometryMessage.scale);
	}
	// Invite-only squares can never be joined; otherwise an explicit restriction flag decides.
	private static boolean isJoinable(GeometryMessage geometryMessage) {
		SquareType squareType = SquareType.forNumber(geometryMessage.h);
		if ((squareType == null ? SquareType.UNKNOWN_SQUARE_TYPE : squareType) != SquareType.PRIVATE_REQUIRES_INVITE) {
			// Only when bit 0x10 marks pivot present and pivot's own bit 1 is set does the enabled
			// flag decide, with enabled meaning not joinable; every other non-invite square is
			// joinable.
			if ((geometryMessage.x & 0x10) != 0) {
				SyncState2 restriction = geometryMessage.pivot;
				if (restriction == null) {
					restriction = SyncState2.DEFAULT_INSTANCE;
				}
				if ((restriction.bitField0 & 1) != 0) {
					return !restriction.enabled;
				}
			}
			return true;
		}
		return false;
	}
	// Empty for no unread posts, capped at "99+".
	private static final String formatBadgeCount(int count) {
		if (count > 0) {
			// E.g. 150 gives "99+", 7 gives "7", and 0 or any negative count gives "".
			return count > 99 ? "99+" : Integer.toString(count);
		}
		return "";
	}
	@Override
	public final void bind(CardView2 cardView, AccountKey2 accountKey) {
		AbstractProto account = accountKey.account;
		Descriptor descriptor = FeedResponse.descriptor;
		account.verifyExtension(descriptor);
		Object obj = account.extensions.get(descriptor.key);
		if (obj == null) {
			obj = descriptor.defaultValue;
		} else {
			descriptor.setValue(obj);
		}
		FeedResponse feedResponse = (FeedResponse) obj;
		// The account must carry the feed-response extension, and its request must be a square
		// entity.
		if (feedResponse == null) {
			throw null;
		}
		ContentRequest contentRequest = feedResponse.request;
		if (contentRequest == null) {
			contentRequest = ContentRequest.defaultInstance;
		}
		EntityType entityType = EntityType.fromValue(contentRequest.offset);
		EntityType resolvedType = entityType == null ? EntityType.PLUS_ENTITY_UNKNOWN : entityType;
		EntityType squareEntity = EntityType.SQUARE_ENTITY;
		Checks.checkState(resolvedType == squareEntity);
		CardBuilder cardBuilder = cardView.getPeer();
		Descriptor descriptor2 = GeometryMessage.extension;
		feedResponse.verifyExtension(descriptor2);
		Object obj2 = feedResponse.extensions.get(descriptor2.key);
		if (obj2 == null) {
			obj2 = descriptor2.defaultValue;
		} else {
			descriptor2.setValue(obj2);
		}
		GeometryMessage geometryMessage = (GeometryMessage) obj2;
		cardBuilder.setTextColor(this.primaryTint);
		cardBuilder.setIcon(2131231901);
		cardBuilder.setIconColor(this.primaryTint);
		Preferences2 preferences2 = (contentRequest.source == null ? ThumbnailSpec.DEFAULT_INSTANCE : contentRequest.source).size;
		if (preferences2 == null) {
			preferences2 = Preferences2.DEFAULT_INSTANCE;
		}
		// A level index of 0 is treated as 1, and only index 3 passes true to setTitle.
		int levelIndex = Utils.levelIndex(preferences2.level);
		boolean z = false;
		if (levelIndex == 0) {
			levelIndex = 1;
		}
		if (levelIndex == 3) {
			z = true;
		}
		cardBuilder.setTitle(preferences2.title, z);
		cardBuilder.setAccentColor(this.primaryTint);
		int i = geometryMessage.y;
		// The badge text is always set, possibly empty; its colors are applied only for a positive
		// count.
		cardBuilder.setCount(formatBadgeCount(i));
		if (i > 0) {
			cardBuilder.setCountColor(this.badgeTint);
			cardBuilder.setCountBackgroundColor(this.accentTint);
		}
		TextFormatter textFormatter = this.textResolver;
		TextValue2 textValue2 = contentRequest.filter;
		if (textValue2 == null) {
			textValue2 = TextValue2.DEFAULT_INSTANCE;
		}
		cardBuilder.setSubtitle(textFormatter.format(textValue2));
		cardBuilder.setSubtitleColor(this.secondaryTint);
		MediaItemDetail mediaItemDetail = feedResponse.extra;
		String subtitle;
		// Bit 2 of extra.width gates whether the thumbnail text is used at all.
		if (((mediaItemDetail == null ? MediaItemDetail.DEFAULT_INSTANCE : mediaItemDetail).width & 2) != 0) {
			TextFormatter textFormatter2 = this.textResolver;
			MediaItemDetail mediaItemDetail2 = feedResponse.extra;
			TextValue2 textValue22 = (mediaItemDetail2 == null ? MediaItemDetail.DEFAULT_INSTANCE : mediaItemDetail2).thumbnail;
			if (textValue22 == null) {
				textValue22 = TextValue2.DEFAULT_INSTANCE;
			}
			subtitle = textFormatter2.format(textValue22);
		} else {
			subtitle = null;
		}
		String formatMemberCount = formatMemberCount(feedResponse);
		// Both non-empty are joined through a two-argument format string; an empty first part
		// gives the member count alone; an empty member count leaves the first part as is.
		if (!TextUtils.isEmpty(subtitle) && !TextUtils.isEmpty(formatMemberCount)) {
			subtitle = this.resources.getString(2132020126, subtitle, formatMemberCount);
		} else if (TextUtils.isEmpty(subtitle)) {
			subtitle = formatMemberCount;
		}
		cardBuilder.setDescription(subtitle);
		cardBuilder.setDescriptionColor(this.tertiaryTint);
		MediaItemDetail mediaItemDetail3 = feedResponse.extra;
		if (mediaItemDetail3 == null) {
			mediaItemDetail3 = MediaItemDetail.DEFAULT_INSTANCE;
		}
		if ((mediaItemDetail3.width & 1) != 0) {
			ThumbnailSpec thumbnailSpec = mediaItemDetail3.dimensions;
			if (thumbnailSpec == null) {
				thumbnailSpec = ThumbnailSpec.DEFAULT_INSTANCE;
			}
			Preferences2 preferences22 = thumbnailSpec.size;
			if (preferences22 == null) {
				preferences22 = Preferences2.DEFAULT_INSTANCE;
			}
			cardBuilder.setImage(preferences22);
		}
		// Assigned directly after the setters, replacing the primary tint given to setTextColor
		// earlier.
		cardBuilder.textColor = this.tertiaryTint;
		Resources resources2 = this.context.getResources();
		// The spoken description appends, in order: the formatted filter text, the member count,
		// the caption (when bit 16 of width is set) or the thumbnail text, and the unread phrase.
		StringBuilder sb = new StringBuilder();
		ContentRequest contentRequest4 = feedResponse.request;
		if (contentRequest4 == null) {
			contentRequest4 = ContentRequest.defaultInstance;
		}
		Resources resources3 = resources2;
		Object[] objArr = new Object[1];
		TextFormatter textFormatter3 = this.textResolver;
		TextValue2 textValue23 = contentRequest4.filter;
		if (textValue23 == null) {
			textValue23 = TextValue2.DEFAULT_INSTANCE;
		}
		objArr[0] = textFormatter3.format(textValue23);
		TextAppender.append(sb, resources3.getString(2132020018, objArr));
		TextAppender.append(sb, formatMemberCount(feedResponse));
		MediaItemDetail mediaItemDetail4 = feedResponse.extra;
		if (mediaItemDetail4 == null) {
			mediaItemDetail4 = MediaItemDetail.DEFAULT_INSTANCE;
		}
		if ((mediaItemDetail4.width & 16) != 0) {
			TextAppender.append(sb, mediaItemDetail4.caption);
		} else {
			TextFormatter textFormatter4 = this.textResolver;
			TextValue2 textValue24 = mediaItemDetail4.thumbnail;
			TextAppender.append(sb, textFormatter4.format(textValue24 == null ? TextValue2.DEFAULT_INSTANCE : textValue24));
		}
		Descriptor descriptor3 = GeometryMessage.extension;
		feedResponse.verifyExtension(descriptor3);
		Object obj3 = feedResponse.extensions.get(descriptor3.key);
		if (obj3 == null) {
			obj3 = descriptor3.defaultValue;
		} else {
			descriptor3.setValue(obj3);
		}
		int unreadCount = ((GeometryMessage) obj3).y;
		String formatBadgeCount = formatBadgeCount(unreadCount);
		if (unreadCount > 0) {
			// The plural form is chosen from the raw count while the shown number is capped, e.g.
			// 120 unread selects the form for 120 but reads "99+".
			TextAppender.append(sb, resources3.getQuantityString(2131886207, unreadCount, new Object[]{formatBadgeCount}));
		}
		cardView.setContentDescription(sb.toString());
		// Index 0 is mapped to 1, so the switches below on index - 1 never see -1.
		int typeIndex = Utils.typeIndex(geometryMessage.w);
		if (typeIndex == 0) {
			typeIndex = 1;
		}
		SquareType forNumber = SquareType.forNumber(geometryMessage.h);
		if (forNumber == null) {
			forNumber = SquareType.UNKNOWN_SQUARE_TYPE;
		}
		String queryId = contentRequest.query;
		int typeIndex2 = Utils.typeIndex(geometryMessage.w);
		if (typeIndex2 == 0) {
			typeIndex2 = 1;
		}
		SquareType forNumber2 = SquareType.forNumber(geometryMessage.h);
		if (forNumber2 == null) {
			forNumber2 = SquareType.UNKNOWN_SQUARE_TYPE;
		}
		boolean isJoinable = isJoinable(geometryMessage);
		RoleSpec roleSpec = null;
		// In restricted states 2 and 7, a non-joinable square exits the block with no role; a
		// joinable one falls through to the switch.
		roleLookup: {
			if (isRestrictedState(typeIndex2)) {
				if (!isJoinable) {
					break roleLookup;
				}
				isJoinable = true;
			}
			// Indexes 3, 4 and 8 get no role. Index 5 gets a text role chosen by joinability and
			// public type. Index 6 gets code 4 and index 7 gets code 5. Any other index is decided
			// by square-type ordinal: ordinal 1 gives code 2, ordinals 2 and 3 give code 3.
			switch (typeIndex2 - 1) {
				case 2:
				case 3:
				case 7:
					break;
				case 4: {
					String string;
					if (!isJoinable) {
						string = this.context.getString(2132020016);
					} else if (forNumber2 != SquareType.PUBLIC && forNumber2 != SquareType.PUBLIC_REQUIRES_APPROVAL) {
						string = this.context.getString(2132019968);
					} else {
						string = this.context.getString(2132019969);
					}
					roleSpec = RoleSpec.createWithDescription(queryId, string);
					break;
				}
				case 5:
					roleSpec = RoleSpec.createWithCode(queryId, 4);
					break;
				case 6:
					roleSpec = RoleSpec.createWithCode(queryId, 5);
					break;
				default:
					switch (forNumber2.ordinal()) {
						case 1:
							roleSpec = RoleSpec.createWithCode(queryId, 2);
							break;
						case 2:
						case 3:
							roleSpec = RoleSpec.createWithCode(queryId, 3);
							break;
						default:
							break;
					}
					break;
			}
		}
		if (roleSpec != null) {
			cardBuilder.setRole(roleSpec);
			// The action is added only when a role was chosen and an icon exists for this index
			// and type.
			IconType iconForType = SquareUtils2.getIconForType(typeIndex, forNumber);
			if (iconForType != null) {
				cardBuilder.setAction(new SquareLogParams(iconForType, contentRequest.query));
			}
		}
		int typeIndex3 = Utils.typeIndex(geometryMessage.w);
		if (typeIndex3 == 0) {
			typeIndex3 = 1;
		}
		String str2 = null;
		// The badge label follows the same index cases as the role; index 8 and unmatched type
		// ordinals leave it null.
		switch (typeIndex3 - 1) {
			case 2:
				str2 = this.resources.getString(2132019027);
				break;
			case 3:
				str2 = this.resources.getString(2132018757);
				break;
			case 4:
				str2 = this.resources.getString(2132018646);
				break;
			case 5:
				str2 = this.resources.getString(2132017483);
				break;
			case 6:
				str2 = this.resources.getString(2132017194);
				break;
			case 7:
				break;
			default:
				SquareType forNumber3 = SquareType.forNumber(geometryMessage.h);
				if (forNumber3 == null) {
					forNumber3 = SquareType.UNKNOWN_SQUARE_TYPE;
				}
				switch (forNumber3.ordinal()) {
					case 1:
						str2 = this.resources.getString(2132018469);
						break;
					case 2:
					case 3:
						str2 = this.resources.getString(2132019665);
						break;
					case 4:
						str2 = this.resources.getString(2132018463);
						break;
					default:
						break;
				}
				break;
		}
		cardBuilder.setBadge(str2);
		cardBuilder.finishBinding();
		// The card is greyed and not clickable for a restricted, non-joinable square or for index
		// 3 or 4; otherwise it uses the accent tint and can be clicked.
		if ((isRestrictedState(typeIndex) && !isJoinable(geometryMessage)) || typeIndex == 4 || typeIndex == 3) {
			cardBuilder.setBackgroundColor(this.dividerTint);
			cardBuilder.setClickable(false);
		} else {
			cardBuilder.setBackgroundColor(this.accentTint);
			cardBuilder.setClickable(true);
		}
		EntryList entryList = feedResponse.tag;
		if (entryList == null) {
			entryList = EntryList.DEFAULT_INSTANCE;
		}
		cardBuilder.setOptions(ActionOptionsEvent.create(entryList));
		// Only layout mode 3 gets the square's label and the second action.
		if (cardBuilder.layoutMode == 3) {
			cardBuilder.setLabel(SquareActionEvents.forSquare(contentRequest.query));
			cardBuilder.setActionSecond(new SquareLogParams(SquareLabels.DEFAULT_LABEL, contentRequest.query));
		}
		ItemBundle itemBundle = feedResponse.bundle;
		if (itemBundle == null) {
			itemBundle = ItemBundle.defaultInstance;
		}
		// One tag per bundle item, taken from its source's title; missing messages fall back to
		// defaults, and an empty bundle gives an empty array.
		String[] strArr = new String[itemBundle.items.size()];
		for (int i2 = 0; i2 < strArr.length; i2++) {
			ContentRequest contentRequest5 = (ContentRequest) itemBundle.items.get(i2);
			ThumbnailSpec thumbnailSpec2 = contentRequest5.source == null ? ThumbnailSpec.DEFAULT_INSTANCE : contentRequest5.source;
			Preferences2 preferences23 = thumbnailSpec2.size;
			if (preferences23 == null) {
				preferences23 = Preferences2.DEFAULT_INSTANCE;
			}
			strArr[i2] = preferences23.title;
		}
		cardBuilder.setTags(strArr);
	}
	/**
	 * States 2 and 7 are the ones where joinability decides the role and clickability.
	 */
	private static boolean isRestrictedState(int state) {
		return state == 2 || state == 7;
	}
}
