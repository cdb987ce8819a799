/*
 * Builds the single header card for a square. apply takes the request object, starts seven
 * ViewHolder futures keyed on it and the CardBinder, and once all succeed runs a SwitchingCallable
 * on the squareInfo executor. buildSquareCard reads those same futures' results with getUnchecked
 * and assembles one ScreenMessage from the square's settings, membership flags, members, media
 * tag, location, invite list and member state. Join state and square type pick which action,
 * labels and options appear. The ScreenMessage rides as an extension on a PageRequest, which is
 * returned already completed inside a one-element CardListResult.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class SquareCardProvider implements SquareHeaderTransform {
	private final Context context;
	/**
	 * Taken from the ViewHolder's config in the constructor and passed, together with the request,
	 * to every ViewHolder future helper in both methods.
	 */
	private final CardBinder settings;
	private final AccountHelper squareCodeFormatter;
	private final SquareActionBuilder cardBuilder;
	/**
	 * Executor on which apply runs its follow-up callable after the seven futures succeed.
	 */
	private final TaskExecutor squareInfo;

	/**
	 * The Object argument is cast to NetworkConnectivityHelper, so any other type fails here with
	 * ClassCastException before any future is started.
	 */
	@Override
	public final ListenableFuture apply(Object obj) {
		NetworkConnectivityHelper actions = (NetworkConnectivityHelper) obj;
		// whenAllSucceed fails the returned future if any of the seven inputs fails; the wrapped
		// SwitchingCallable, built with this provider, the request and the int 1, runs only after
		// all have completed successfully.
		return FutureUtils2.whenAllSucceed(
				ViewHolder.viewFuture(actions, this.settings),
				ViewHolder.contextFuture(actions, this.settings),
				ViewHolder.rectsFuture(actions, this.settings),
				ViewHolder.executorFuture(actions, this.settings),
				ViewHolder.titleFuture(actions, this.settings),
				ViewHolder.positionFuture(actions, this.settings),
				ViewHolder.paramsFuture(actions, this.settings))
		.callAsync(
				TraceWrappers.wrapAsyncCallable(
						new SwitchingCallable(this, actions, 1)), this.squareInfo);
	}

	/**
	 * Assembles the card synchronously and returns it as an already completed future. Each input
	 * is read with getUnchecked, so the futures must already be done; apply gathers the same seven
	 * with whenAllSucceed before its callable runs. A missing nested message is replaced by its
	 * default instance, while a null string or built message that is about to be stored throws
	 * NullPointerException and aborts the whole card.
	 */
	public final ListenableFuture buildSquareCard(NetworkConnectivityHelper networkConnectivityHelper) {
		ProfileMessage profileMessage = (ProfileMessage) FutureUtils2.getUnchecked(ViewHolder.viewFuture(networkConnectivityHelper, this.settings));
		SettingsMessage squareDetails = profileMessage.settings;
		// Absent square settings fall back to the default instance, so every later read of
		// squareDetails works on a non-null message.
		if (squareDetails == null) {
			squareDetails = SettingsMessage.DEFAULT_INSTANCE;
		}
		// The sync state may be absent too; the default instance is tested in that case. The
		// result feeds the invite, membership, reminder, notify, search and status builders below.
		boolean isPendingLeaveOrDelete = NotificationChannelHelper.isUnset(squareDetails.syncState == null ? SyncState2.DEFAULT_INSTANCE : squareDetails.syncState);
		ReviewFlagsMessage reviewFlagsMessage = ((MembershipCapabilitiesResponse) FutureUtils2.getUnchecked(ViewHolder.contextFuture(networkConnectivityHelper, this.settings))).flags;
		if (reviewFlagsMessage == null) {
			reviewFlagsMessage = ReviewFlagsMessage.DEFAULT_INSTANCE;
		}
		// An unset owner flag counts as true
		boolean isOwner = (reviewFlagsMessage.bitField0 & 32) != 0 ? reviewFlagsMessage.owner : true;
		// Presence bit 0x400 of the flags message; the same bit, written as 1024, later decides
		// whether rating info is copied onto the screen.
		boolean isSystemAccount = (reviewFlagsMessage.bitField0 & 0x400) != 0;
		MemberListMessage memberListMessage = ((AttachmentMessage) FutureUtils2.getUnchecked(ViewHolder.rectsFuture(networkConnectivityHelper, this.settings))).attachment;
		if (memberListMessage == null) {
			memberListMessage = MemberListMessage.DEFAULT_INSTANCE;
		}
		SquareMediaTag squareMediaTag = (SquareMediaTag) FutureUtils2.getUnchecked(ViewHolder.executorFuture(networkConnectivityHelper, this.settings));
		String mediaTag = squareMediaTag.tag;
		LocationMessage locationMessage3 = (LocationMessage) FutureUtils2.getUnchecked(ViewHolder.titleFuture(networkConnectivityHelper, this.settings));
		SquareMemberState squareMemberState = (SquareMemberState) FutureUtils2.getUnchecked(ViewHolder.paramsFuture(networkConnectivityHelper, this.settings));
		boolean isMuted = squareMemberState.muted;
		String squareId = squareDetails.squareId;
		String title = squareDetails.title;
		// Builds the content request. The builder may still hold an instance it does not own, so
		// each direct field write is preceded by the isMutable check and copyOnWrite; this pattern
		// repeats for every builder in the method. Each write also sets that field's presence bit.
		final MessageBuilder2 builderForKey = (MessageBuilder2) ContentRequest.defaultInstance.newBuilderForType();
		if (!builderForKey.instance.isMutable()) {
			builderForKey.copyOnWrite();
		}
		ContentRequest contentRequest$$ContentRequest00o1 = (ContentRequest) builderForKey.instance;
		if (title == null) {
			throw new NullPointerException("null");
		}
		// Bit 4 marks the query as set; the query is the square's title, which must be non-null.
		contentRequest$$ContentRequest00o1.bitField0 = 4 | contentRequest$$ContentRequest00o1.bitField0;
		contentRequest$$ContentRequest00o1.query = title;
		EntityType entityType$$SQUARE_ENTITY0 = EntityType.SQUARE_ENTITY;
		if (!builderForKey.instance.isMutable()) {
			builderForKey.copyOnWrite();
		}
		ContentRequest contentRequest$$ContentRequest3 = (ContentRequest) builderForKey.instance;
		// The offset field receives the numeric value of SQUARE_ENTITY, with presence bit 16.
		contentRequest$$ContentRequest3.offset = entityType$$SQUARE_ENTITY0.number;
		contentRequest$$ContentRequest3.bitField0 |= 16;
		TextValue2 textValueWrapper1 = Utils.toTextValue(squareId);
		builderForKey.ensureMutable();
		ContentRequest contentRequest$$ContentRequest5 = (ContentRequest) builderForKey.instance;
		if (textValueWrapper1 == null) {
			throw new NullPointerException("null");
		}
		// The filter carries the square id as a text value, presence bit 2.
		contentRequest$$ContentRequest5.filter = textValueWrapper1;
		contentRequest$$ContentRequest5.bitField0 |= 2;
		// The origin is a default thumbnail spec whose details hold the square's url.
		MessageBuilder2 imageSpecBuilder = ThumbnailSpec.buildDefaultThumbnail();
		MessageBuilder urlSpecBuilder1 = Preferences2.DEFAULT_INSTANCE.newBuilder();
		urlSpecBuilder1.setUrl(squareDetails.url);
		imageSpecBuilder.setDetails(urlSpecBuilder1);
		builderForKey.setOrigin(imageSpecBuilder);
		// Built here but stored on the screen only near the end, as its request under flag 1.
		ContentRequest contentRequest$$ContentRequest00$$ContentRequest00o00 = (ContentRequest) builderForKey.build();
		// Cluster settings collect one avatar per member, an avatar size spec and, when counts are
		// known, a label.
		MessageBuilder squareClusterJsonPrefsBuilder2 = DefaultSettings2.DEFAULT_INSTANCE.newBuilder();
		List members = memberListMessage.members_;
		// Members keep their list order: for three members, three avatar prefs are added, each
		// with url set to that member's profile id. A member with a null profile id throws and
		// aborts the whole card.
		for (int i = 0; i < members.size(); i++) {
			MemberMessage memberMessage0 = (MemberMessage) members.get(i);
			MessageBuilder squareAvatarPrefsBuilder3 = Preferences2.DEFAULT_INSTANCE.newBuilderForType();
			String profileId = memberMessage0.profileId;
			if (!squareAvatarPrefsBuilder3.instance.isMutable()) {
				squareAvatarPrefsBuilder3.copyOnWrite();
			}
			Preferences2 prefs$$Prefs00o0 = (Preferences2) squareAvatarPrefsBuilder3.instance;
			if (profileId == null) {
				throw new NullPointerException("null");
			}
			prefs$$Prefs00o0.bitField0 |= 1;
			prefs$$Prefs00o0.url = profileId;
			squareClusterJsonPrefsBuilder2.addAvatar(squareAvatarPrefsBuilder3);
		}
		// Size specs all start from this default instance: depth 1 with flag 2, then height set to
		// a size constant with flag 1. This first one uses the square avatar size and becomes the
		// cluster's avatarSize, presence bit 4.
		ReportMessage2 opaquePayloadMessage3 = ReportMessage2.DEFAULT_INSTANCE;
		MessageBuilder2 messageBuilder000 = (MessageBuilder2) opaquePayloadMessage3.newBuilderForType();
		if (!messageBuilder000.instance.isMutable()) {
			messageBuilder000.copyOnWrite();
		}
		ReportMessage2 opaquePayloadMessage00o1 = (ReportMessage2) messageBuilder000.instance;
		opaquePayloadMessage00o1.depth = 1;
		opaquePayloadMessage00o1.flags |= 2;
		int sUMMARY_SQUARE_AVATAR_SIZE0 = SizeConstants.SQUARE_AVATAR.value;
		if (!messageBuilder000.instance.isMutable()) {
			messageBuilder000.copyOnWrite();
		}
		ReportMessage2 opaquePayloadMessageArg2 = (ReportMessage2) messageBuilder000.instance;
		opaquePayloadMessageArg2.flags |= 1;
		opaquePayloadMessageArg2.height = sUMMARY_SQUARE_AVATAR_SIZE0;
		if (!squareClusterJsonPrefsBuilder2.instance.isMutable()) {
			squareClusterJsonPrefsBuilder2.copyOnWrite();
		}
		DefaultSettings2 clusterSettings = (DefaultSettings2) squareClusterJsonPrefsBuilder2.instance;
		ReportMessage2 opaquePayloadMessage2OpaquePayloadMessage00 = (ReportMessage2) messageBuilder000.build();
		if (opaquePayloadMessage2OpaquePayloadMessage00 == null) {
			throw new NullPointerException("null");
		}
		clusterSettings.avatarSize = opaquePayloadMessage2OpaquePayloadMessage00;
		clusterSettings.bitField0 |= 4;
		String tileLabel = squareDetails.tileLabel;
		// A non-empty tile label switches the type label to its with-url string form and also
		// disables the share option below.
		boolean squareTileHasTileUrl = !TextUtils.isEmpty(tileLabel);
		// Square type numbers with no enum constant fall back to UNKNOWN_SQUARE_TYPE.
		SquareType squareTypeForNumber$$SQUARE_TYPE_UNKNOWN0 = SquareType.forNumber(squareDetails.squareType);
		if (squareTypeForNumber$$SQUARE_TYPE_UNKNOWN0 == null) {
			squareTypeForNumber$$SQUARE_TYPE_UNKNOWN0 = SquareType.UNKNOWN_SQUARE_TYPE;
		}
		String summaryTypeTileLabel4 = "";
		// The switch uses ordinal(), not the wire number. Ordinals 1 and 2 yield a public label, 3
		// and 4 a private one; for example ordinal 3 with a tile label present formats the private
		// with-url string around that label. Any other ordinal leaves the label empty, which later
		// skips the type-label block.
		switch (squareTypeForNumber$$SQUARE_TYPE_UNKNOWN0.ordinal()) {
		case 1:
		case 2:
			summaryTypeTileLabel4 = squareTileHasTileUrl ?
					this.context.getString(R.string.square_type_public_label_with_url, tileLabel) :
						this.context.getString(R.string.square_type_public_label);
					break;
		case 3:
		case 4:
			summaryTypeTileLabel4 = squareTileHasTileUrl ?
					this.context.getString(R.string.square_type_private_label_with_url, tileLabel) :
						this.context.getString(R.string.square_type_private_label);
					break;
		}
		// A join state of 0 is treated as 1, so the branches below never see 0.
		int joinState = Utils.getJoinState(squareDetails.joinState);
		if (joinState == 0) {
			joinState = 1;
		}
		boolean isJoined = false;
		// Only join states 3 and 4 count as joined.
		switch (joinState) {
		case 3:
			isJoined = true;
			break;
		case 4:
			isJoined = true;
			break;
		}
		// hasMuteLink is just the 0x400 flag, passed on to the invite action and the status
		// options.
		boolean hasMuteLink = isSystemAccount;
		DisplayOptions2 squareTypeOptions000 = null;
		Wrapper3 optionMessageWrapper4 = null;
		// Picks the main action wrapper. Joined squares get the location action; otherwise join
		// states 5, 7, 6 and 8 are checked in that order, and only then does the square type
		// decide. For example join state 1 on a PUBLIC square reaches the reminder action.
		if (isJoined) {
			optionMessageWrapper4 = this.cardBuilder.buildLocationAction(this.context,
					isOwner, locationMessage3, squareId);
		} else if (joinState == 5) {
			optionMessageWrapper4 = this.cardBuilder.buildInviteAction(this.context,
					squareId, squareTypeForNumber$$SQUARE_TYPE_UNKNOWN0, isPendingLeaveOrDelete, hasMuteLink);
		} else if (joinState == 7) {
			// Join state 7 is the only branch that also builds an invite option; every other path
			// leaves it null and the screen later gets the default instance.
			optionMessageWrapper4 = this.cardBuilder.buildMembershipAction(this.context,
					isPendingLeaveOrDelete, squareId);
			// The option is enabled (flag 8), titled with the invited-state string (flag 1),
			// described with the pending-invite string formatted with the square id (flag 16) and
			// given an invite icon size spec (flag 2).
			MessageBuilder2 builderForKey4 = (MessageBuilder2) DisplayOptions2.DEFAULT_INSTANCE.newBuilderForType();
			if (!builderForKey4.instance.isMutable()) {
				builderForKey4.copyOnWrite();
			}
			DisplayOptions2 displayOptions$$DisplayOptions = (DisplayOptions2) builderForKey4.instance;
			displayOptions$$DisplayOptions.flags |= 8;
			displayOptions$$DisplayOptions.enabled = true;
			TextValue2 textValueWrapper2 = Utils.toTextValue(this.context
					.getString(R.string.invited_state_title));
			if (!builderForKey4.instance.isMutable()) {
				builderForKey4.copyOnWrite();
			}
			DisplayOptions2 displayOptions$$DisplayOptions2 = (DisplayOptions2) builderForKey4.instance;
			if (textValueWrapper2 == null) {
				throw new NullPointerException("null");
			}
			displayOptions$$DisplayOptions2.origin = textValueWrapper2;
			displayOptions$$DisplayOptions2.flags |= 1;
			String localizedString = this.context.getString(R.string.summary_invite_pending_title, squareId);
			if (!builderForKey4.instance.isMutable()) {
				builderForKey4.copyOnWrite();
			}
			DisplayOptions2 displayOptions$$DisplayOptions3 = (DisplayOptions2) builderForKey4.instance;
			if (localizedString == null) {
				throw new NullPointerException("null");
			}
			displayOptions$$DisplayOptions3.flags |= 16;
			displayOptions$$DisplayOptions3.description = localizedString;
			ReportMessage2 opaquePayloadMessage7 = opaquePayloadMessage3;
			MessageBuilder2 messageBuilder00$$TemplateList4 = (MessageBuilder2) opaquePayloadMessage7.newBuilderForType();
			if (!messageBuilder00$$TemplateList4.instance.isMutable()) {
				messageBuilder00$$TemplateList4.copyOnWrite();
			}
			ReportMessage2 opaquePayloadMessage8 = (ReportMessage2) messageBuilder00$$TemplateList4.instance;
			opaquePayloadMessage8.depth = 1;
			opaquePayloadMessage8.flags |= 2;
			int sUMMARY_INVITE_AVATAR_SIZE4 = IconConstants.INVITE_ICON.value;
			if (!messageBuilder00$$TemplateList4.instance.isMutable()) {
				messageBuilder00$$TemplateList4.copyOnWrite();
			}
			ReportMessage2 opaquePayloadMessageArg4 = (ReportMessage2) messageBuilder00$$TemplateList4.instance;
			opaquePayloadMessageArg4.flags |= 1;
			opaquePayloadMessageArg4.height = sUMMARY_INVITE_AVATAR_SIZE4;
			if (!builderForKey4.instance.isMutable()) {
				builderForKey4.copyOnWrite();
			}
			DisplayOptions2 displayOptions$$DisplayOptions5 = (DisplayOptions2) builderForKey4.instance;
			ReportMessage2 opaquePayloadMessage113 = (ReportMessage2) messageBuilder00$$TemplateList4
					.build();
			if (opaquePayloadMessage113 == null) {
				throw new NullPointerException("null");
			}
			displayOptions$$DisplayOptions5.details = opaquePayloadMessage113;
			displayOptions$$DisplayOptions5.flags |= 2;
			squareTypeOptions000 = (DisplayOptions2) builderForKey4.build();
		} else if (joinState == 6) {
			// Join state 6 uses a static link wrapper that takes no pending-state input.
			optionMessageWrapper4 = SquareActionBuilder.buildLinkWrapper(this.context, squareId);
		} else if (joinState == 8) {
			// Join state 8 gets a bare wrapper: kind 1 with a default DisplayOptions payload, the
			// same shape as the unknown-type fallback below.
			MessageBuilder wrapperBuilder5 = Wrapper3.DEFAULT_INSTANCE.newBuilderForType();
			DisplayOptions2 displayOptions2$9DefaultInstance =
					DisplayOptions2.DEFAULT_INSTANCE;
			if (!wrapperBuilder5.instance.isMutable()) {
				wrapperBuilder5.copyOnWrite();
			}
			Wrapper3 wrapper0 = (Wrapper3) wrapperBuilder5.instance;
			if (displayOptions2$9DefaultInstance == null) {
				throw new NullPointerException("null");
			}
			wrapper0.payload = displayOptions2$9DefaultInstance;
			wrapper0.kind = 1;
			optionMessageWrapper4 = (Wrapper3) wrapperBuilder5.build();
		} else if (squareTypeForNumber$$SQUARE_TYPE_UNKNOWN0 ==
				SquareType.PUBLIC) {
			// From here the join state is none of 3 to 8, so the square type alone chooses the
			// action.
			optionMessageWrapper4 = this.cardBuilder.buildReminderAction(this.context, isPendingLeaveOrDelete, squareId);
		} else if (squareTypeForNumber$$SQUARE_TYPE_UNKNOWN0 !=
				SquareType.PUBLIC_REQUIRES_APPROVAL) {
			if (squareTypeForNumber$$SQUARE_TYPE_UNKNOWN0 !=
					SquareType.PRIVATE_REQUIRES_APPROVAL) {
				if (squareTypeForNumber$$SQUARE_TYPE_UNKNOWN0 == SquareType.PRIVATE_REQUIRES_INVITE) {
					// Private invite-only squares get the search wrapper.
					optionMessageWrapper4 = SquareActionBuilder.buildSearchWrapper(this.context, isPendingLeaveOrDelete, squareId);
				} else {
					// Any other type, including UNKNOWN_SQUARE_TYPE, gets the bare kind 1 wrapper.
					MessageBuilder wrapperBuilder4 = Wrapper3.DEFAULT_INSTANCE.newBuilderForType();
					DisplayOptions2 displayOptions2$4DefaultInstance =
							DisplayOptions2.DEFAULT_INSTANCE;
					if (!wrapperBuilder4.instance.isMutable()) {
						wrapperBuilder4.copyOnWrite();
					}
					Wrapper3 wrapper4 = (Wrapper3) wrapperBuilder4.instance;
					if (displayOptions2$4DefaultInstance == null) {
						throw new NullPointerException("null");
					}
					wrapper4.payload = displayOptions2$4DefaultInstance;
					wrapper4.kind = 1;
					optionMessageWrapper4 = (Wrapper3) wrapperBuilder4.build();
				}
			} else {
				// Both approval-required types, private here and public in the last branch, build
				// the same notify action.
				optionMessageWrapper4 = this.cardBuilder.buildNotifyAction(this.context, isPendingLeaveOrDelete, squareId);
			}
		} else {
			optionMessageWrapper4 = this.cardBuilder.buildNotifyAction(this.context, isPendingLeaveOrDelete, squareId);
		}
		// Allow-invites option: enabled straight from the flags' allowInvites, named from a string
		// resource and given its own icon size spec.
		MessageBuilder2 statusOptionBuilder = (MessageBuilder2) DisplayOptions2.DEFAULT_INSTANCE.newBuilderForType();
		boolean sUMMARY_ALLOW_INVITES_OPTION$$STATE_ON6 = reviewFlagsMessage.allowInvites;
		if (!statusOptionBuilder.instance.isMutable()) {
			statusOptionBuilder.copyOnWrite();
		}
		DisplayOptions2 displayOptions$$DisplayOptions6 = (DisplayOptions2) statusOptionBuilder.instance;
		displayOptions$$DisplayOptions6.flags |= 8;
		displayOptions$$DisplayOptions6.enabled = sUMMARY_ALLOW_INVITES_OPTION$$STATE_ON6;
		TextValue2 textValueWrapper5 = Utils.toTextValue(this.context
				.getString(R.string.summary_allow_invites_option_name));
		if (!statusOptionBuilder.instance.isMutable()) {
			statusOptionBuilder.copyOnWrite();
		}
		DisplayOptions2 displayOptions$$DisplayOptions7 = (DisplayOptions2) statusOptionBuilder.instance;
		if (textValueWrapper5 == null) {
			throw new NullPointerException("null");
		}
		displayOptions$$DisplayOptions7.origin = textValueWrapper5;
		displayOptions$$DisplayOptions7.flags |= 1;
		MessageBuilder2 builderForKey8 = (MessageBuilder2) opaquePayloadMessage3.newBuilderForType();
		if (!builderForKey8.instance.isMutable()) {
			builderForKey8.copyOnWrite();
		}
		ReportMessage2 opaquePayloadMessage9 = (ReportMessage2) builderForKey8.instance;
		opaquePayloadMessage9.depth = 1;
		opaquePayloadMessage9.flags |= 2;
		int sUMMARY_OPTION_ICON_SIZE4 = IconConstants.ALLOW_INVITES_ICON.value;
		if (!builderForKey8.instance.isMutable()) {
			builderForKey8.copyOnWrite();
		}
		ReportMessage2 opaquePayloadMessageArg5 = (ReportMessage2) builderForKey8.instance;
		opaquePayloadMessageArg5.flags |= 1;
		opaquePayloadMessageArg5.height = sUMMARY_OPTION_ICON_SIZE4;
		if (!statusOptionBuilder.instance.isMutable()) {
			statusOptionBuilder.copyOnWrite();
		}
		DisplayOptions2 displayOptions$$DisplayOptions9 = (DisplayOptions2) statusOptionBuilder.instance;
		ReportMessage2 opaquePayloadMessage101 = (ReportMessage2) builderForKey8.build();
		if (opaquePayloadMessage101 == null) {
			throw new NullPointerException("null");
		}
		displayOptions$$DisplayOptions9.details = opaquePayloadMessage101;
		displayOptions$$DisplayOptions9.flags |= 2;
		DisplayOptions2 squareTypeOptions5 = (DisplayOptions2) statusOptionBuilder
				.build();
		MessageBuilder2 labelOptionsBuilder = (MessageBuilder2) DisplayOptions2.DEFAULT_INSTANCE.newBuilderForType();
		// The tag option is enabled only for join state 3, not for the other joined state 4.
		boolean showSquareTagAction = joinState == 3;
		if (!labelOptionsBuilder.instance.isMutable()) {
			labelOptionsBuilder.copyOnWrite();
		}
		((DisplayOptions2) labelOptionsBuilder.instance).setEnabled(showSquareTagAction);
		labelOptionsBuilder.setSource(Utils.toTextValue(this.context
				.getString(R.string.square_tag_label_option)));
		MessageBuilder2 tagOptionsTagOptionsActionInfoMessage000 = (MessageBuilder2) ReportMessage2.DEFAULT_INSTANCE.createBuilder();
		// This spec is built through setters instead of direct field writes and uses width 2
		// rather than depth 1; its height is the tag icon size.
		tagOptionsTagOptionsActionInfoMessage000.setWidth(2);
		tagOptionsTagOptionsActionInfoMessage000.setHeight(IconConstants.TAG_ICON.value);
		labelOptionsBuilder.setDetails(tagOptionsTagOptionsActionInfoMessage000);
		DisplayOptions2 labelOptions4 = (DisplayOptions2) labelOptionsBuilder
				.build();
		MessageBuilder2 builderForKey10 = DisplayOptions2.DEFAULT_INSTANCE
				.createBuilder();
		// Share is enabled only when there is no tile label and the viewer has not joined; for
		// example join state 4 disables it even without a label.
		boolean shareOptionEnabled5 = !squareTileHasTileUrl && !isJoined;
		if (!builderForKey10.instance.isMutable()) {
			builderForKey10.copyOnWrite();
		}
		DisplayOptions2 tagOptions000CreateBuilder1 = (DisplayOptions2) builderForKey10.instance;
		tagOptions000CreateBuilder1.flags |= 8;
		tagOptions000CreateBuilder1.enabled = shareOptionEnabled5;
		TextValue2 textValueWrapper7 = Utils.toTextValue(this.context
				.getString(R.string.share_square_title));
		if (!builderForKey10.instance.isMutable()) {
			builderForKey10.copyOnWrite();
		}
		DisplayOptions2 tagOptions2download2 = (DisplayOptions2) builderForKey10.instance;
		if (textValueWrapper7 == null) {
			throw new NullPointerException("null");
		}
		tagOptions2download2.origin = textValueWrapper7;
		tagOptions2download2.flags |= 1;
		ReportMessage2 opaquePayloadMessage11 = opaquePayloadMessage3;
		MessageBuilder2 messageBuilder$$UpdateType6 = (MessageBuilder2) opaquePayloadMessage11.newBuilderForType();
		if (!messageBuilder$$UpdateType6.instance.isMutable()) {
			messageBuilder$$UpdateType6.copyOnWrite();
		}
		ReportMessage2 opaquePayloadMessage12 = (ReportMessage2) messageBuilder$$UpdateType6.instance;
		opaquePayloadMessage12.depth = 1;
		opaquePayloadMessage12.flags |= 2;
		int sUMMARY_OPTION_ICON_SIZE7 = IconConstants.SHARE_ICON.value;
		if (!messageBuilder$$UpdateType6.instance.isMutable()) {
			messageBuilder$$UpdateType6.copyOnWrite();
		}
		ReportMessage2 opaquePayloadMessageArg7 = (ReportMessage2) messageBuilder$$UpdateType6.instance;
		opaquePayloadMessageArg7.flags |= 1;
		opaquePayloadMessageArg7.height = sUMMARY_OPTION_ICON_SIZE7;
		if (!builderForKey10.instance.isMutable()) {
			builderForKey10.copyOnWrite();
		}
		DisplayOptions2 tagOptions000DisplayOptions3 = (DisplayOptions2) builderForKey10.instance;
		ReportMessage2 opaquePayloadMessage133 = (ReportMessage2) messageBuilder$$UpdateType6
				.build();
		if (opaquePayloadMessage133 == null) {
			throw new NullPointerException("null");
		}
		tagOptions000DisplayOptions3.details = opaquePayloadMessage133;
		tagOptions000DisplayOptions3.flags |= 2;
		DisplayOptions2 tagOptions6 = (DisplayOptions2) builderForKey10.build();
		// Root screen message; every section built above is attached to it from here on.
		MessageBuilder2 builderForKey12 = (MessageBuilder2) ScreenMessage.DEFAULT_INSTANCE.newBuilderForType();
		int memberCount = squareDetails.memberCount;
		int memberLimit = squareDetails.memberLimit;
		// Counts are formatted from member count and limit; an empty result skips both the count
		// text (flag 16) and the cluster label.
		String formattedCounts = this.squareCodeFormatter.formatCounts(memberCount, memberLimit);
		if (!TextUtils.isEmpty(formattedCounts)) {
			TextValue2 textValueWrapper9 = Utils.toTextValue(formattedCounts);
			if (!builderForKey12.instance.isMutable()) {
				builderForKey12.copyOnWrite();
			}
			ScreenMessage imageTileParams$$ImageTile000 = (ScreenMessage) builderForKey12.instance;
			if (textValueWrapper9 == null) {
				throw new NullPointerException("null");
			}
			imageTileParams$$ImageTile000.memberCountText = textValueWrapper9;
			imageTileParams$$ImageTile000.flags |= 16;
			// The cluster label combines the formatted counts with the type label, which may still
			// be empty here.
			String squareUrlLabel9 = this.context.getString(R.string.square_url_label_format_prefix,
					formattedCounts, summaryTypeTileLabel4);
			if (!squareClusterJsonPrefsBuilder2.instance.isMutable()) {
				squareClusterJsonPrefsBuilder2.copyOnWrite();
			}
			DefaultSettings2 defaultSettings$$DefaultSettings4 = (DefaultSettings2) squareClusterJsonPrefsBuilder2.instance;
			if (squareUrlLabel9 == null) {
				throw new NullPointerException("null");
			}
			defaultSettings$$DefaultSettings4.bitField0 |= 2;
			defaultSettings$$DefaultSettings4.label = squareUrlLabel9;
		}
		// The type-label block (flag 64) appears only when the ordinal switch produced a label;
		// its icon uses the type-label size.
		if (!TextUtils.isEmpty(summaryTypeTileLabel4)) {
			MessageBuilder expectedStringBuilderForKey = MediaItemDetail.DEFAULT_INSTANCE.newBuilderForType();
			TextValue2 localizedTextValue16 = Utils.toTextValue(summaryTypeTileLabel4);
			if (!(expectedStringBuilderForKey).instance.isMutable()) {
				expectedStringBuilderForKey.copyOnWrite();
			}
			MediaItemDetail avatarImageSpecExpectedString4 = (MediaItemDetail) expectedStringBuilderForKey.instance;
			if (localizedTextValue16 == null) {
				throw new NullPointerException("null");
			}
			avatarImageSpecExpectedString4.text = localizedTextValue16;
			avatarImageSpecExpectedString4.bitField0 |= 2;
			ReportMessage2 opaquePayloadMessageOpaquePayloadMessage15 = opaquePayloadMessage3;
			MessageBuilder2 opaquePayloadMessageOpaquePayloadMessageBuilder15 = (MessageBuilder2) opaquePayloadMessageOpaquePayloadMessage15
					.newBuilderForType();
			if (!opaquePayloadMessageOpaquePayloadMessageBuilder15.instance.isMutable()) {
				opaquePayloadMessageOpaquePayloadMessageBuilder15.copyOnWrite();
			}
			ReportMessage2 opaquePayloadMessageOpaquePayloadMessage16 = (ReportMessage2) opaquePayloadMessageOpaquePayloadMessageBuilder15.instance;
			opaquePayloadMessageOpaquePayloadMessage16.depth = 1;
			opaquePayloadMessageOpaquePayloadMessage16.flags |= 2;
			int sUMMARY_TILE_AVATAR_SIZE16 = SizeConstants.TYPE_LABEL_ICON.value;
			if (!opaquePayloadMessageOpaquePayloadMessageBuilder15.instance.isMutable()) {
				opaquePayloadMessageOpaquePayloadMessageBuilder15.copyOnWrite();
			}
			ReportMessage2 opaquePayloadMessageOpaquePayloadMessage17 = (ReportMessage2) opaquePayloadMessageOpaquePayloadMessageBuilder15.instance;
			opaquePayloadMessageOpaquePayloadMessage17.flags |= 1;
			opaquePayloadMessageOpaquePayloadMessage17.height = sUMMARY_TILE_AVATAR_SIZE16;
			if (!expectedStringBuilderForKey.instance.isMutable()) {
				expectedStringBuilderForKey.copyOnWrite();
			}
			MediaItemDetail avatarImageSpecMediaItemDetail = (MediaItemDetail) expectedStringBuilderForKey.instance;
			ReportMessage2 defaultImageMarginsDefaultInstance21 = (ReportMessage2) opaquePayloadMessageOpaquePayloadMessageBuilder15
					.build();
			if (defaultImageMarginsDefaultInstance21 == null) {
				throw new NullPointerException("null");
			}
			avatarImageSpecMediaItemDetail.icon = defaultImageMarginsDefaultInstance21;
			avatarImageSpecMediaItemDetail.bitField0 |= 32;
			if (!builderForKey12.instance.isMutable()) {
				builderForKey12.copyOnWrite();
			}
			ScreenMessage avatarImageSpecScreenMessage01 = (ScreenMessage) builderForKey12.instance;
			MediaItemDetail squareClusterImageSpecMediaItemDetail00 = (MediaItemDetail) expectedStringBuilderForKey
					.build();
			if (squareClusterImageSpecMediaItemDetail00 == null) {
				throw new NullPointerException("null");
			}
			avatarImageSpecScreenMessage01.typeLabel = squareClusterImageSpecMediaItemDetail00;
			avatarImageSpecScreenMessage01.flags |= 64;
		}
		// A non-empty media tag becomes the screen's edge spec (flag 32).
		if (!TextUtils.isEmpty(mediaTag)) {
			MessageBuilder tagCardSpecBuilderForKey1 = EdgeSpec.DEFAULT_INSTANCE.newBuilderForType();
			TextValue2 localizedTextValue17 = Utils.toTextValue(mediaTag);
			if (!tagCardSpecBuilderForKey1.instance.isMutable()) {
				tagCardSpecBuilderForKey1.copyOnWrite();
			}
			EdgeSpec tagCardSpec$$EdgeSpec0 = (EdgeSpec) tagCardSpecBuilderForKey1.instance;
			if (localizedTextValue17 == null) {
				throw new NullPointerException("null");
			}
			tagCardSpec$$EdgeSpec0.text = localizedTextValue17;
			tagCardSpec$$EdgeSpec0.bitField0 |= 1;
			// The edge is clickable only when the viewer is not joined and not in join state 5;
			// the same test picks the empty card style later.
			boolean squareOverviewShowInviteButton555 = !isJoined && joinState != 5;
			if (!tagCardSpecBuilderForKey1.instance.isMutable()) {
				tagCardSpecBuilderForKey1.copyOnWrite();
			}
			EdgeSpec ratingDetailsEdgeSpecEdgeSpec1 = (EdgeSpec) tagCardSpecBuilderForKey1.instance;
			ratingDetailsEdgeSpecEdgeSpec1.bitField0 |= 2;
			ratingDetailsEdgeSpecEdgeSpec1.clickable = squareOverviewShowInviteButton555;
			if (!builderForKey12.instance.isMutable()) {
				builderForKey12.copyOnWrite();
			}
			ScreenMessage tagCardSpecScreenMessage01 = (ScreenMessage) builderForKey12.instance;
			EdgeSpec tagCardEdgeSpecEdgeSpec000 = (EdgeSpec) tagCardSpecBuilderForKey1
					.build();
			if (tagCardEdgeSpecEdgeSpec000 == null) {
				throw new NullPointerException("null");
			}
			tagCardSpecScreenMessage01.edge = tagCardEdgeSpecEdgeSpec000;
			tagCardSpecScreenMessage01.flags |= 32;
		}
		// The seventh future supplies the invite list; an absent room info falls back to its
		// default instance.
		RoomSettings orderedInviteListResponsePayload = (RoomSettings) FutureUtils2.getUnchecked(ViewHolder.positionFuture(networkConnectivityHelper, this.settings));
		SessionMessage inviteListArrayList00 = orderedInviteListResponsePayload.roomInfo;
		if (inviteListArrayList00 == null) {
			inviteListArrayList00 = SessionMessage.DEFAULT_INSTANCE;
		}
		List inviteListOrderedInviteListResponsePayload0 = inviteListArrayList00.members;
		List inviteListArrayList5 = new ArrayList(
				inviteListOrderedInviteListResponsePayload0.size());
		// Each entry becomes an ActionMessage: its avatar url as target (bit 2) and an item whose
		// text is the display name and whose options carry the profile url. A null avatar url,
		// display name or profile url throws.
		for (int j = 0; j < inviteListOrderedInviteListResponsePayload0.size(); j++) {
			ProfileMessage3 orderedInviteListInviteListResponsePayload0 = (ProfileMessage3) inviteListOrderedInviteListResponsePayload0.get(
					j);
			MessageBuilder inviteListActionMessageBuilderForKey0 = ActionMessage.DEFAULT_INSTANCE.newBuilderForType();
			MessageBuilder inviteListPreferencesBuilderForKey0 = Preferences2.DEFAULT_INSTANCE.newBuilderForType();
			String inviteListNameInviteListResponsePayload0 = orderedInviteListInviteListResponsePayload0.avatarUrl;
			if (!inviteListPreferencesBuilderForKey0.instance.isMutable()) {
				inviteListPreferencesBuilderForKey0.copyOnWrite();
			}
			Preferences2 inviteListPrefs$$Prefs01 = (Preferences2) inviteListPreferencesBuilderForKey0.instance;
			if (inviteListNameInviteListResponsePayload0 == null) {
				throw new NullPointerException("null");
			}
			inviteListPrefs$$Prefs01.bitField0 |= 1;
			inviteListPrefs$$Prefs01.url = inviteListNameInviteListResponsePayload0;
			if (!inviteListActionMessageBuilderForKey0.instance.isMutable()) {
				inviteListActionMessageBuilderForKey0.copyOnWrite();
			}
			ActionMessage inviteListActionMessageActionMessage0 = (ActionMessage) inviteListActionMessageBuilderForKey0
					.instance;
			Preferences2 inviteListPreferences2Preferences00 = (Preferences2) inviteListPreferencesBuilderForKey0
					.build();
			if (inviteListPreferences2Preferences00 == null) {
				throw new NullPointerException("null");
			}
			inviteListActionMessageActionMessage0.target = inviteListPreferences2Preferences00;
			inviteListActionMessageActionMessage0.bitField0 |= 2;
			MessageBuilder2 context2MessageBuilderForKey16 = (MessageBuilder2) ItemEntry2.DEFAULT_INSTANCE.newBuilderForType();
			String galleryImagesContext2Message16 = orderedInviteListInviteListResponsePayload0.displayName;
			if (!context2MessageBuilderForKey16.instance.isMutable()) {
				context2MessageBuilderForKey16.copyOnWrite();
			}
			ItemEntry2 itemEntry$$ItemEntry00 = (ItemEntry2) context2MessageBuilderForKey16.instance;
			if (galleryImagesContext2Message16 == null) {
				throw new NullPointerException("null");
			}
			itemEntry$$ItemEntry00.bitField0 |= 2;
			itemEntry$$ItemEntry00.text = galleryImagesContext2Message16;
			MessageBuilder messageBuilderItemLabel36 = ItemLabel2.DEFAULT_INSTANCE.newBuilderForType();
			String primaryActionInviteListResponsePayload2 = orderedInviteListInviteListResponsePayload0.profileUrl;
			if (!messageBuilderItemLabel36.instance.isMutable()) {
				messageBuilderItemLabel36.copyOnWrite();
			}
			ItemLabel2 itemLabel$$ItemLabel0 = (ItemLabel2) messageBuilderItemLabel36.instance;
			if (primaryActionInviteListResponsePayload2 == null) {
				throw new NullPointerException("null");
			}
			itemLabel$$ItemLabel0.bitField0 |= 1;
			itemLabel$$ItemLabel0.url = primaryActionInviteListResponsePayload2;
			context2MessageBuilderForKey16.setOptions(messageBuilderItemLabel36);
			inviteListActionMessageBuilderForKey0.setItem(context2MessageBuilderForKey16);
			inviteListArrayList5.add((ActionMessage) inviteListActionMessageBuilderForKey0
					.build());
		}
		// The privacy block is shown only to viewers in none of the join states 3, 4 and 5
		int firstJoinState = Utils.getJoinState(squareDetails.joinState);
		// Each test also needs a non-zero value, so this reads the raw join state rather than the
		// remapped one; states 0 and 1 both fall outside 3 to 5, so the result matches.
		boolean isNotMember = true;
		if (firstJoinState != 0 && firstJoinState == 3) {
			isNotMember = false;
		} else {
			int secondJoinState = Utils.getJoinState(squareDetails.joinState);
			if (secondJoinState != 0 && secondJoinState == 4) {
				isNotMember = false;
			} else {
				int thirdJoinState = Utils.getJoinState(squareDetails.joinState);
				if (thirdJoinState != 0 && thirdJoinState == 5) {
					isNotMember = false;
				}
			}
		}
		int squareTypeNumber = squareDetails.squareType;
		SquareType approvalSquareType = SquareType.forNumber(squareTypeNumber);
		if (approvalSquareType == null) {
			approvalSquareType = SquareType.UNKNOWN_SQUARE_TYPE;
		}
		// Private here means PRIVATE_REQUIRES_APPROVAL or PRIVATE_REQUIRES_INVITE; the type number
		// is mapped again with the same unknown fallback.
		boolean isPrivateSquare = approvalSquareType == SquareType.PRIVATE_REQUIRES_APPROVAL;
		if (!isPrivateSquare) {
			SquareType inviteSquareType = SquareType.forNumber(squareTypeNumber);
			if (inviteSquareType == null) {
				inviteSquareType = SquareType.UNKNOWN_SQUARE_TYPE;
			}
			isPrivateSquare = inviteSquareType == SquareType.PRIVATE_REQUIRES_INVITE;
		}
		// For a non-member viewing a private square, the body becomes a list of two entries: the
		// block title (kind 0) and the block message (kind 2) linked to the help page for
		// plus_privacy_block.
		if (isNotMember && isPrivateSquare) {
			Uri uri7 = AvatarUtils.getHelpUri(this.context, "plus_privacy_block");
			String string444 = this.context.getResources().getString(R.string.square_private_block_title);
			String string5 = this.context.getResources().getString(R.string.privacy_block_message);
			MessageBuilder messageBuilderForKey0 = ItemList2.DEFAULT_INSTANCE.newBuilderForType();
			MessageBuilder2 builderForKey6 = (MessageBuilder2) ItemEntry2.DEFAULT_INSTANCE.newBuilderForType();
			if (!builderForKey6.instance.isMutable()) {
				builderForKey6.copyOnWrite();
			}
			ItemEntry2 titleItem = (ItemEntry2) builderForKey6.instance;
			if (string444 == null) {
				throw new NullPointerException("null");
			}
			titleItem.bitField0 |= 2;
			titleItem.text = string444;
			if (!builderForKey6.instance.isMutable()) {
				builderForKey6.copyOnWrite();
			}
			ItemEntry2 autoTitleName = (ItemEntry2) builderForKey6.instance;
			autoTitleName.kind = 0;
			autoTitleName.bitField0 |= 1;
			messageBuilderForKey0.addItem(builderForKey6);
			MessageBuilder2 builderForKey7 = (MessageBuilder2) ItemEntry2.DEFAULT_INSTANCE.newBuilderForType();
			if (!builderForKey7.instance.isMutable()) {
				builderForKey7.copyOnWrite();
			}
			ItemEntry2 subtitleItem = (ItemEntry2) builderForKey7.instance;
			if (string5 == null) {
				throw new NullPointerException("null");
			}
			subtitleItem.bitField0 |= 2;
			subtitleItem.text = string5;
			if (!builderForKey7.instance.isMutable()) {
				builderForKey7.copyOnWrite();
			}
			ItemEntry2 builderForKey9 = (ItemEntry2) builderForKey7.instance;
			builderForKey9.kind = 2;
			builderForKey9.bitField0 |= 1;
			MessageBuilder url7 = ItemLabel2.DEFAULT_INSTANCE.newBuilderForType();
			String urlAsString7 = uri7.toString();
			if (!url7.instance.isMutable()) {
				url7.copyOnWrite();
			}
			ItemLabel2 url$$ItemLabel00 = (ItemLabel2) url7.instance;
			if (urlAsString7 == null) {
				throw new NullPointerException("null");
			}
			url$$ItemLabel00.bitField0 |= 1;
			url$$ItemLabel00.url = urlAsString7;
			builderForKey7.setOptions(url7);
			messageBuilderForKey0.addItem(builderForKey7);
			ItemList2 builderForKey13 = (ItemList2) messageBuilderForKey0
					.build();
			MessageBuilder itemListProtoBuilderList15 = Wrapper2.DEFAULT_INSTANCE.newBuilderForType();
			// The list is wrapped with type 3 and set as the screen body; otherwise the body stays
			// unset.
			itemListProtoBuilderList15.setType(3);
			itemListProtoBuilderList15.setItemList(builderForKey13);
			builderForKey12.setBody((Wrapper2) itemListProtoBuilderList15
					.build());
		}
		// Member role 0 is treated as 1 before the header is built from the title and role.
		int role8 = Utils.getRole(squareMemberState.role);
		if (role8 == 0) {
			role8 = 1;
		}
		HeaderSection squareId0 = this.cardBuilder.buildHeader(this.context, title, role8);
		if (!builderForKey12.instance.isMutable()) {
			builderForKey12.copyOnWrite();
		}
		ScreenMessage squareOverviewScreenMessage00 = (ScreenMessage) builderForKey12.instance;
		if (squareId0 == null) {
			throw new NullPointerException("null");
		}
		squareOverviewScreenMessage00.summary = squareId0;
		// The header summary is stored under flag bit 22 (4194304).
		squareOverviewScreenMessage00.flags |= 4194304;
		// Rating info is copied only when presence bit 1024 is set, using a default instance if
		// the message itself is null; bit 23 records it on the screen.
		if ((reviewFlagsMessage.bitField0 & 1024) != 0) {
			EmptyMessage5 fullRatingPageInfoReviewFlagsMessage00 = reviewFlagsMessage.details_;
			if (fullRatingPageInfoReviewFlagsMessage00 == null) {
				fullRatingPageInfoReviewFlagsMessage00 = EmptyMessage5.defaultInstance;
			}
			if (!builderForKey12.instance.isMutable()) {
				builderForKey12.copyOnWrite();
			}
			ScreenMessage squareOverviewScreenMessage02 = (ScreenMessage) builderForKey12.instance;
			if (fullRatingPageInfoReviewFlagsMessage00 == null) {
				throw new NullPointerException("null");
			}
			squareOverviewScreenMessage02.ratingInfo = fullRatingPageInfoReviewFlagsMessage00;
			squareOverviewScreenMessage02.flags |= 8388608;
		}
		// Profile links follow the same rule with presence bit 8192 and screen bit 24.
		if ((reviewFlagsMessage.bitField0 & 8192) != 0) {
			SquareProfileLinks fullRatingPageInfoReviewFlagsMessage01 = reviewFlagsMessage.extra_;
			if (fullRatingPageInfoReviewFlagsMessage01 == null) {
				fullRatingPageInfoReviewFlagsMessage01 = SquareProfileLinks.DEFAULT_INSTANCE;
			}
			if (!builderForKey12.instance.isMutable()) {
				builderForKey12.copyOnWrite();
			}
			ScreenMessage squareOverviewScreenMessage03 = (ScreenMessage) builderForKey12.instance;
			if (fullRatingPageInfoReviewFlagsMessage01 == null) {
				throw new NullPointerException("null");
			}
			squareOverviewScreenMessage03.profileLinks = fullRatingPageInfoReviewFlagsMessage01;
			squareOverviewScreenMessage03.flags |= 16777216;
		}
		// Layout mode 2 is set on a fresh Preferences4 builder and attached to the screen.
		MessageBuilder layoutBuilder = Preferences4.DEFAULT_INSTANCE.newBuilderForType();
		layoutBuilder.setMode(2);
		builderForKey12.setLayout(layoutBuilder);
		if (!builderForKey12.instance.isMutable()) {
			builderForKey12.copyOnWrite();
		}
		ScreenMessage squareOverviewScreenMessage08 = (ScreenMessage) builderForKey12.instance;
		if (contentRequest$$ContentRequest00$$ContentRequest00o00 == null) {
			throw new NullPointerException("null");
		}
		squareOverviewScreenMessage08.request = contentRequest$$ContentRequest00$$ContentRequest00o00;
		squareOverviewScreenMessage08.flags |= 1;
		if (!builderForKey12.instance.isMutable()) {
			builderForKey12.copyOnWrite();
		}
		ScreenMessage squareOverviewScreenMessage04 = (ScreenMessage) builderForKey12.instance;
		DefaultSettings2 imageTileParamsDefaultSettings000 = (DefaultSettings2) squareClusterJsonPrefsBuilder2
				.build();
		if (imageTileParamsDefaultSettings000 == null) {
			throw new NullPointerException("null");
		}
		squareOverviewScreenMessage04.settings = imageTileParamsDefaultSettings000;
		squareOverviewScreenMessage04.flags |= 2;
		// The square description becomes the caption (flag 8); the layout type is then fixed at 3
		// with flag 4.
		TextValue2 textValueWrapper10 = Utils.toTextValue(squareDetails.description);
		if (!builderForKey12.instance.isMutable()) {
			builderForKey12.copyOnWrite();
		}
		ScreenMessage defaultImageMarginsScreenMessage01 = (ScreenMessage) builderForKey12.instance;
		if (textValueWrapper10 == null) {
			throw new NullPointerException("null");
		}
		defaultImageMarginsScreenMessage01.caption = textValueWrapper10;
		defaultImageMarginsScreenMessage01.flags |= 8;
		if (!builderForKey12.instance.isMutable()) {
			builderForKey12.copyOnWrite();
		}
		ScreenMessage imageTileParamsImageTile0 = (ScreenMessage) builderForKey12.instance;
		imageTileParamsImageTile0.layoutType = 3;
		imageTileParamsImageTile0.flags |= 4;
		if (!builderForKey12.instance.isMutable()) {
			builderForKey12.copyOnWrite();
		}
		ScreenMessage summaryStatusScreenMessage9 = (ScreenMessage) builderForKey12.instance;
		// Every branch above assigns the action wrapper, so this throws only if one of the action
		// builders returned null.
		if (optionMessageWrapper4 == null) {
			throw new NullPointerException("null");
		}
		summaryStatusScreenMessage9.wrapper = optionMessageWrapper4;
		summaryStatusScreenMessage9.flags |= 128;
		// Outside join state 7 the invite option is the default instance, so flag 256 is always
		// set.
		DisplayOptions2 tagOptions000DisplayOptions00 = squareTypeOptions000 == null ?
				DisplayOptions2.DEFAULT_INSTANCE : squareTypeOptions000;
		if (!builderForKey12.instance.isMutable()) {
			builderForKey12.copyOnWrite();
		}
		ScreenMessage messageOptionsScreenMessage01 = (ScreenMessage) builderForKey12.instance;
		if (tagOptions000DisplayOptions00 == null) {
			throw new NullPointerException("null");
		}
		messageOptionsScreenMessage01.inviteOption = tagOptions000DisplayOptions00;
		messageOptionsScreenMessage01.flags |= 256;
		// Viewers neither joined nor in state 5 get the empty card style; others get the close
		// action, which depends on the mute state.
		ActionWrapper squareCardStyle0 = !isJoined && joinState != 5 ? SquareActionBuilder
				.buildEmptyAction() : SquareActionBuilder.buildCloseAction(this.context, isMuted);
		if (!builderForKey12.instance.isMutable()) {
			builderForKey12.copyOnWrite();
		}
		ScreenMessage useRatingPageScreenMessage01 = (ScreenMessage) builderForKey12.instance;
		if (squareCardStyle0 == null) {
			throw new NullPointerException("null");
		}
		useRatingPageScreenMessage01.cardStyle = squareCardStyle0;
		useRatingPageScreenMessage01.flags |= 512;
		if (!builderForKey12.instance.isMutable()) {
			builderForKey12.copyOnWrite();
		}
		ScreenMessage tileParamsScreenMessage01 = (ScreenMessage) builderForKey12.instance;
		if (squareTypeOptions5 == null) {
			throw new NullPointerException("null");
		}
		tileParamsScreenMessage01.allowInvitesOption = squareTypeOptions5;
		tileParamsScreenMessage01.flags |= 1024;
		if (!builderForKey12.instance.isMutable()) {
			builderForKey12.copyOnWrite();
		}
		ScreenMessage imageTileParamsImageTile00 = (ScreenMessage) builderForKey12.instance;
		if (labelOptions4 == null) {
			throw new NullPointerException("null");
		}
		imageTileParamsImageTile00.tagOption = labelOptions4;
		imageTileParamsImageTile00.flags |= 2048;
		// Manage and notify options come from the flags' manageState and notifyState; manageState
		// is also used, with the title, for the background option.
		DisplayOptions2 imageTileParamsDisplayOptions01 = SquareActionBuilder
				.buildShareAction(this.context, reviewFlagsMessage.manageState);
		if (!builderForKey12.instance.isMutable()) {
			builderForKey12.copyOnWrite();
		}
		ScreenMessage messageOptionsScreenMessage05 = (ScreenMessage) builderForKey12.instance;
		if (imageTileParamsDisplayOptions01 == null) {
			throw new NullPointerException("null");
		}
		messageOptionsScreenMessage05.manageOption = imageTileParamsDisplayOptions01;
		messageOptionsScreenMessage05.flags |= 4096;
		DisplayOptions2 memberListScreenMessage5 = SquareActionBuilder
				.buildInviteAction(this.context, reviewFlagsMessage.notifyState);
		if (!builderForKey12.instance.isMutable()) {
			builderForKey12.copyOnWrite();
		}
		ScreenMessage imageTileParamsImageTile5 = (ScreenMessage) builderForKey12.instance;
		if (memberListScreenMessage5 == null) {
			throw new NullPointerException("null");
		}
		imageTileParamsImageTile5.notifyOption = memberListScreenMessage5;
		imageTileParamsImageTile5.flags |= 8192;
		DisplayOptions2 tagOptions7 = SquareActionBuilder.buildCopyLinkAction(this.context, reviewFlagsMessage.manageState,
				title);
		if (!builderForKey12.instance.isMutable()) {
			builderForKey12.copyOnWrite();
		}
		((ScreenMessage) builderForKey12.instance).setBackground(tagOptions7);
		// Status options see the remapped join state, the type, the pending flag and hasMuteLink;
		// the footer toggles depend on being joined and on state 5.
		builderForKey12.setStatus(this.cardBuilder.buildDisplayOptions(this.context,
				joinState, squareId, squareTypeForNumber$$SQUARE_TYPE_UNKNOWN0,
				isPendingLeaveOrDelete, hasMuteLink));
		builderForKey12.setShareOption(tagOptions6);
		builderForKey12.setFooter(SquareActionBuilder.buildToggleOptions(this.context, isJoined, joinState == 5));
		builderForKey12.setHasTileLabel(squareTileHasTileUrl);
		builderForKey12.setShowDetails(reviewFlagsMessage.showDetails);
		builderForKey12.setInvites(inviteListArrayList5);
		// The page request is keyed by headerKey of the title, typed as the square header card and
		// carries the built screen as its extension.
		PageRequestBuilder builderForKey14 = PageRequest.defaultInstance.newBuilder();
		builderForKey14.setTitle(SquareActionBuilder.headerKey(title));
		builderForKey14.setCardType(CardType.PLUS_SQUARE_HEADER_CARD);
		builderForKey14.setExtension(ScreenMessage.extension, (ScreenMessage) builderForKey12
				.build());
		PageRequest summaryStatusPageRequest000 = (PageRequest) builderForKey14.build();
		// Returned as an already completed future holding a one-element list, so callers never
		// wait on it.
		return FutureUtils2.immediateFuture(CardListResult.create("", "", ListFactory.of(summaryStatusPageRequest000)));
	}

	/**
	 * Keeps only the ViewHolder's config, cast to CardBinder; the ViewHolder itself is not stored.
	 */
	public SquareCardProvider(Context context1, ViewHolder settings2, AccountHelper squareCodeFormatter111, SquareActionBuilder cardBuilder113, TaskExecutor squareInfo) {
		this.context = context1;
		this.settings = (CardBinder) settings2.config;
		this.squareCodeFormatter = squareCodeFormatter111;
		this.cardBuilder = cardBuilder113;
		this.squareInfo = squareInfo;
	}
}
