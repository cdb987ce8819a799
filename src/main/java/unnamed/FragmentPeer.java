/*
 * Keeps the state of several unrelated peers in two untyped fields, with the constructor deciding
 * what they hold. The largest constructor fills a bottom sheet with comment actions read from the
 * comment's ViewState extension; others build a reshare sheet, a popup window, an Intent, or a
 * list, map, registry or context holder. Instance methods cast holder or host back to the type
 * their constructor stored, and a static helper builds a user ContentRequest from profile
 * settings.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.apps.plus.customstreams.stream.CustomStreamsStreamActivity;
import com.google.android.apps.plus.navigation.tiktok.navdrawer.NavMenuItemView;
import com.google.android.apps.plus.recommendations.stream.RecommendedActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FragmentPeer {
	/**
	 * Each method casts holder to the type one constructor stored (list, map, registry, context or
	 * sheet manager), so calling it on a peer built by another constructor throws
	 * ClassCastException. The AppComponent, ThemedContext and Context-with-array constructors
	 * leave it null.
	 */
	public Object holder;
	// What host holds depends on the constructor: a context, a component, a popup window or an intent.
	public Object host;
	public Object dialog;

	/**
	 * The array type only picks the holder: byte[] gives the ArrayList that addPair fills, and
	 * char[] gives the CompactMap that dispatch reads.
	 */
	public FragmentPeer(byte[] param1) {
		super();
		holder = new ArrayList();
	}

	public FragmentPeer(char[] param1) {
		super();
		holder = new CompactMap();
	}

	public FragmentPeer(CommentActionMenuArgs argument, Context context, ColorResolver colorResolver, BottomSheetManager holder) {
		super();
		this.holder = holder;
		// The sheet is configured (list UI, title, no landscape width) before any option is added;
		// options then appear in the order of the checks below, each added only when its flag is
		// on.
		holder.setListUi(BottomSheetUi.newBuilder().build());
		holder.setTitleRes(2132017823);
		holder.disableLandscapeWidth();
		PageRequest comment = argument.comment;
		// A missing comment falls back to the default instance, so the extension lookup never runs
		// on null.
		if(comment == null) {
			comment = PageRequest.defaultInstance;
		}

		Descriptor viewStateDescriptor = ViewState.descriptor;
		comment.verifyExtension(viewStateDescriptor);
		// An absent ViewState extension falls back to the descriptor's default value.
		Object value = comment.extensions.getField(viewStateDescriptor.fieldKey);
		if(value == null) {
			value = viewStateDescriptor.defaultValue;
		}
		else {
			viewStateDescriptor.convertValue(value);
		}

		ViewState viewState = (ViewState) value;
		// getClass() here and below acts as a null check: a null value throws NullPointerException
		// at this point rather than later.
		viewState.getClass();
		ScreenModel settings = viewState.settings;
		if(settings == null) {
			settings = ScreenModel.DEFAULT_INSTANCE;
		}

		// Each unset sub-message is replaced by its default instance before its flag is read, so
		// an unset group adds an option only if that default has its flag on.
		FlagsOptions idOptions = settings.idOptions;
		if((idOptions == null ? FlagsOptions.DEFAULT_INSTANCE : idOptions).enabled) {
			BottomSheetOptionBuilder option = BottomSheetOption.newBuilder();
			option.setTextId(2132017818);
			String title = comment.title;
			option.onClickEvent = new CommentIdWrapper(title);
			holder.addOption(option.build());
		}

		Toggle copyOptions = settings.copyOptions;
		if((copyOptions == null ? Toggle.DEFAULT_INSTANCE : copyOptions).visible) {
			BottomSheetOptionBuilder option = BottomSheetOption.newBuilder();
			option.setTextId(2132017816);
			TextValue2 bounds = viewState.bounds;
			TextValue2 text = bounds == null ? TextValue2.DEFAULT_INSTANCE : bounds;
			option.onClickEvent = new CommentCopyTextEvent(text);
			holder.addOption(option.build());
		}

		DualToggle reportOptions = settings.reportOptions;
		if((reportOptions == null ? DualToggle.DEFAULT_INSTANCE : reportOptions).visible) {
			ItemDetail info = settings.info;
			if(info == null) {
				info = ItemDetail.DEFAULT_INSTANCE;
			}

			BottomSheetOptionBuilder option = BottomSheetOption.newBuilder();
			option.setTextId(2132017820);
			DualToggle reportToggle = settings.reportOptions;
			CommentReportAbuseEvent reportEvent;
			// When the report toggle is active, the option is still added but carries no click
			// event; otherwise the comment title and the info title and description must all be
			// non-empty to pass the checks below.
			if((reportToggle == null ? DualToggle.DEFAULT_INSTANCE : reportToggle).active) {
				reportEvent = null;
			}
			else {
				String commentTitle = comment.title;
				String infoTitle = info.title;
				String description = info.description;
				Checks.checkArgument(!TextUtils.isEmpty(commentTitle));
				Checks.checkArgument(!TextUtils.isEmpty(infoTitle));
				Checks.checkArgument(!TextUtils.isEmpty(description));
				reportEvent = new CommentReportAbuseEvent(commentTitle, infoTitle, description);
			}

			option.onClickEvent = reportEvent;
			holder.addOption(option.build());
		}

		Marker2 deleteOptions = settings.deleteOptions;
		if((deleteOptions == null ? Marker2.DEFAULT_INSTANCE : deleteOptions).marked) {
			BottomSheetOptionBuilder option = BottomSheetOption.newBuilder();
			option.setTextId(2132017817);
			ItemDetail info = settings.info;
			ItemDetail detail = info == null ? ItemDetail.DEFAULT_INSTANCE : info;
			String title = comment.title;
			option.onClickEvent = new CommentDeleteEvent(detail, title);
			holder.addOption(option.build());
		}

		ColorSpec plusOneOptions = settings.border;
		// The plus-one list option needs style.beta above 0; zero or a negative value adds
		// nothing.
		FlagSet style = (plusOneOptions == null ? ColorSpec.DEFAULT_INSTANCE : plusOneOptions).style;
		if((style == null ? FlagSet.DEFAULT_INSTANCE : style).beta > 0) {
			ItemDetail info = settings.info;
			String description = (info == null ? ItemDetail.DEFAULT_INSTANCE : info).description;
			BottomSheetOptionBuilder option = BottomSheetOption.newBuilder();
			option.setTextId(2132017819);
			option.onClickEvent = new CommentPlusOneListEvent(description);
			holder.addOption(option.build());
		}

		TenRefsMessage banOptions = settings.banOptions;
		if((banOptions == null ? TenRefsMessage.DEFAULT_INSTANCE : banOptions).enabled) {
			TenRefsMessage banSettings = settings.banOptions;
			if(banSettings == null) {
				banSettings = TenRefsMessage.DEFAULT_INSTANCE;
			}

			BottomSheetOptionBuilder option = BottomSheetOption.newBuilder();
			TextValue2 ref1 = banSettings.ref1;
			// The ban, block, remove and restore options get their label by resolving a text
			// message through colorResolver rather than from a fixed string id.
			option.setText(colorResolver.resolve(ref1 == null ? TextValue2.DEFAULT_INSTANCE : ref1));
			option.onClickEvent = new CommentRemoveReportAndBanEvent(banSettings);
			holder.addOption(option.build());
		}

		Profile6 blockOptions = settings.blockOptions;
		if(blockOptions == null) {
			blockOptions = Profile6.DEFAULT_INSTANCE;
		}

		if(blockOptions.verified) {
			BottomSheetOptionBuilder option = BottomSheetOption.newBuilder();
			TextValue2 primaryAddress = blockOptions.primaryAddress;
			option.setText(colorResolver.resolve(primaryAddress == null ? TextValue2.DEFAULT_INSTANCE : primaryAddress));
			option.onClickEvent = new CommentDeleteReportAndBlockEvent(blockOptions);
			holder.addOption(option.build());
		}

		SyncStatus translateOptions = settings.translateOptions;
		if((translateOptions == null ? SyncStatus.DEFAULT_INSTANCE : translateOptions).synced) {
			boolean enabled = argument.enabled;
			BottomSheetOptionBuilder option = BottomSheetOption.newBuilder();
			// argument.enabled chooses between the two labels, and the same flag is passed to the
			// event along with the comment.
			option.setTextId(enabled ? 2132017821 : 2132017822);
			option.onClickEvent = new CommentTranslateEvent(comment, enabled);
			holder.addOption(option.build());
		}

		FlagRefMessage2 removeOptions = settings.removeOptions;
		if(removeOptions == null) {
			removeOptions = FlagRefMessage2.DEFAULT_INSTANCE;
		}

		if(removeOptions.enabled) {
			BottomSheetOptionBuilder option = BottomSheetOption.newBuilder();
			SevenRefsMessage ref = removeOptions.ref;
			TextValue2 ref1 = (ref == null ? SevenRefsMessage.DEFAULT_INSTANCE : ref).ref1;
			option.setText(colorResolver.resolve(ref1 == null ? TextValue2.DEFAULT_INSTANCE : ref1));
			option.onClickEvent = new RemoveCommentEvent(removeOptions);
			holder.addOption(option.build());
		}

		Descriptor layoutDescriptor = ScreenLayout.descriptor;
		viewState.verifyExtension(layoutDescriptor);
		// The restore option needs all three conditions: the ScreenLayout extension present, bit
		// 0x40 set in its width and fallback.fixed true. A width of 0x41 passes the bit test, and
		// 0x3F fails it.
		if(viewState.extensions.hasField(layoutDescriptor.fieldKey)) {
			Descriptor descriptor = ScreenLayout.descriptor;
			viewState.verifyExtension(descriptor);
			Object layoutValue = viewState.extensions.getField(descriptor.fieldKey);
			if(layoutValue == null) {
				layoutValue = descriptor.defaultValue;
			}
			else {
				descriptor.convertValue(layoutValue);
			}

			ScreenLayout layout = (ScreenLayout) layoutValue;
			if((layout.width & 0x40) != 0) {
				SizeSpec fallback = layout.fallback;
				if(fallback == null) {
					fallback = SizeSpec.DEFAULT_INSTANCE;
				}

				if(fallback.fixed) {
					BottomSheetOptionBuilder option = BottomSheetOption.newBuilder();
					TextValue2 margin = fallback.margin;
					option.setText(colorResolver.resolve(margin == null ? TextValue2.DEFAULT_INSTANCE : margin));
					option.onClickEvent = new CommentRestoreEvent(comment);
					holder.addOption(option.build());
				}
			}
		}

		// The last option is added only when TextAppender supports the context; it carries an
		// EntryList holding one CardMetadata, whose entry's name is the anchor's query appended as
		// an encoded URI path segment.
		if(TextAppender.isSupported(context)) {
			Uri.Builder uriBuilder = new Uri.Builder();
			ContentRequest anchor = viewState.anchor;
			String path = uriBuilder.appendPath((anchor == null ? ContentRequest.defaultInstance : anchor).query).build().toString();
			MessageBuilder entryListBuilder = EntryList.DEFAULT_INSTANCE.createBuilder();
			MessageBuilder metadataBuilder = CardMetadata.DEFAULT_INSTANCE.createBuilder();
			// Each write first calls copyOnWrite when the builder's instance is not mutable, then
			// sets the value and ORs in its presence bit: 1 and 4 on the metadata, 1 and 2 on the
			// entry.
			if(!metadataBuilder.instance.isMutable()) {
				metadataBuilder.copyOnWrite();
			}

			CardMetadata metadata = (CardMetadata) metadataBuilder.instance;
			metadata.primaryCode = 1;
			metadata.presentFields |= 1;
			MessageBuilder entryBuilder = NamedEntry.DEFAULT_INSTANCE.createBuilder();
			if(!entryBuilder.instance.isMutable()) {
				entryBuilder.copyOnWrite();
			}

			NamedEntry entry = (NamedEntry) entryBuilder.instance;
			entry.index = 2;
			entry.flags |= 1;
			if(!entryBuilder.instance.isMutable()) {
				entryBuilder.copyOnWrite();
			}

			NamedEntry namedEntry = (NamedEntry) entryBuilder.instance;
			path.getClass();
			namedEntry.flags = 2 | namedEntry.flags;
			namedEntry.name = path;
			if(!metadataBuilder.instance.isMutable()) {
				metadataBuilder.copyOnWrite();
			}

			CardMetadata cardMetadata = (CardMetadata) metadataBuilder.instance;
			NamedEntry builtEntry = (NamedEntry) entryBuilder.build();
			builtEntry.getClass();
			cardMetadata.entry = builtEntry;
			cardMetadata.presentFields |= 4;
			// addRepeated receives the metadata builder itself, whose entry field now holds the
			// built entry.
			entryListBuilder.addRepeated(metadataBuilder);
			EntryList entryList = (EntryList) entryListBuilder.build();
			BottomSheetOptionBuilder option = BottomSheetOption.newBuilder();
			option.setTextId(2132017813);
			option.onClickEvent = ActionOptionsEvent.create(entryList);
			holder.addOption(option.build());
		}
	}

	/**
	 * Fills a ContentRequest from the profile: query from the id, filter from the name, offset
	 * from USER_ENTITY, and source and sortOrder from helper requests keyed by the id. pageSize
	 * collects one bit per field set (4, 2, 16, 1, 8), so its low five bits all end up set (31). A
	 * null id, filter, source or sortOrder throws NullPointerException at its getClass() check.
	 */
	public static ContentRequest buildUserEntity(ProfileSettings profileRef) {
		String id = profileRef.id;
		MessageBuilder2 builder = (MessageBuilder2)ContentRequest.defaultInstance.createBuilder();
		if(!builder.instance.isMutable()) {
			builder.copyOnWrite();
		}

		ContentRequest entity = (ContentRequest)builder.instance;
		id.getClass();
		entity.pageSize |= 4;
		entity.query = id;
		TextValue2 filter = Utils.toTextValue(profileRef.name);
		if(!builder.instance.isMutable()) {
			builder.copyOnWrite();
		}

		ContentRequest filtered = (ContentRequest)builder.instance;
		filter.getClass();
		filtered.filter = filter;
		filtered.pageSize |= 2;
		EntityType entityType = EntityType.USER_ENTITY;
		if(!builder.instance.isMutable()) {
			builder.copyOnWrite();
		}

		ContentRequest typed = (ContentRequest)builder.instance;
		typed.offset = entityType.value;
		typed.pageSize |= 16;
		ProtoHolderRecord record = profileRef.settings;
		// Missing settings or preferences fall back to default instances, so buildRequest gets a
		// default rather than null.
		if(record == null) {
			record = ProtoHolderRecord.DEFAULT_INSTANCE;
		}

		Preferences2 preferences = record.holder;
		if(preferences == null) {
			preferences = Preferences2.DEFAULT_INSTANCE;
		}

		ThumbnailSpec source = ProfileHeaderPeer.buildRequest(id, preferences, false);
		if(!builder.instance.isMutable()) {
			builder.copyOnWrite();
		}

		ContentRequest sourced = (ContentRequest)builder.instance;
		source.getClass();
		sourced.source = source;
		sourced.pageSize |= 1;
		EntryList sortOrder = StatsProtoUtil.buildQueryRequest(id);
		if(!builder.instance.isMutable()) {
			builder.copyOnWrite();
		}

		ContentRequest sorted = (ContentRequest)builder.instance;
		sortOrder.getClass();
		sorted.sortOrder = sortOrder;
		sorted.pageSize |= 8;
		return (ContentRequest)builder.build();
	}

	/**
	 * Works only on a peer built with the byte[] constructor, whose holder is a List; duplicate
	 * keys are kept as separate pairs.
	 */
	public final void addPair(String key, byte[] value) {
		((List)holder).add(Pair.create(key, value));
	}

	/**
	 * Parses with the ExtensionRegistry stored by the registry constructor; a ProtoParseException
	 * is rethrown wrapped in an unchecked RuntimeException, so callers need no catch.
	 */
	public final InviteLinkProto parseInviteLink(byte[] input) {
		try {
			return (InviteLinkProto) InviteLinkProto.DEFAULT_INSTANCE.createBuilder().mergeFrom(input, ((ExtensionRegistry)holder)).build();
		}
		catch(ProtoParseException exception) {
			throw new RuntimeException(exception);
		}
	}

	public final SquareMemberState parseMemberState(byte[] input) {
		try {
			return (SquareMemberState) SquareMemberState.DEFAULT_INSTANCE.createBuilder().mergeFrom(input, ((ExtensionRegistry)holder)).build();
		}
		catch(ProtoParseException exception) {
			throw new RuntimeException(exception);
		}
	}

	public final DisplayOptions2 parseMemberList(byte[] input) {
		try {
			return (DisplayOptions2) DisplayOptions2.DEFAULT_INSTANCE.createBuilder().mergeFrom(input, ((ExtensionRegistry)holder)).build();
		}
		catch(ProtoParseException exception) {
			throw new RuntimeException(exception);
		}
	}

	public final DisplayOptions2 parseDisplayOptions(byte[] input) {
		return SquareUtils.parseDisplayOptions(input, ((ExtensionRegistry)holder));
	}

	/**
	 * A response whose key is not in the map is dropped without error; a present key must map to a
	 * MentionPeer, or the cast throws.
	 */
	public final void dispatch(String key, ListingOptions response) {
		if(((Map)holder).containsKey(key)) {
			((MentionPeer)((Map)holder).get(key)).addPeople(response);
		}
	}

	/**
	 * Builds a menu row from the item's presence bits: bit 2 sets the label from a string resource
	 * and wins over bit 4's literal label, bit 1 sets the icon, and bit 8 fills the end container
	 * from a layout id. With neither bit 2 nor bit 4, the label stays as inflated. holder must be
	 * the Context from that constructor.
	 */
	public final NavMenuItemView createNavMenuItem(InfoLinkProto item) {
		NavMenuItemView view = ((NavMenuItemView)LayoutInflater.from(((Context)holder)).inflate(2131624258, null));
		Resources resources = ((Context)holder).getResources();
		// Width -1 is ViewGroup.LayoutParams.MATCH_PARENT; the height comes from a dimension
		// resource.
		view.setLayoutParams(new ViewGroup.LayoutParams(-1, resources.getDimensionPixelSize(2131166970)));
		int flags = item.bitField0;
		if((flags & 2) != 0) {
			view.setLabel(resources.getString(item.textRes));
		}
		else if((flags & 4) != 0) {
			view.setLabel(item.label);
		}

		if((item.bitField0 & 1) != 0) {
			Object context = holder;
			int iconRes = item.iconRes;
			Drawable drawable = DrawableLoader.getDrawable(((Context)context), iconRes);
			CompoundDrawables.setRelative(view.labelView, drawable, null, null, null);
		}

		if((item.bitField0 & 8) != 0) {
			int layoutRes = item.styleCode;
			// The ViewStub is inflated only on first use, and the resulting container is kept.
			// Later calls clear it and inflate into it only when styleCode is non-zero, so 0
			// leaves it empty.
			if(view.endContainer == null) {
				view.endContainer = ((FrameLayout)((ViewStub)view.findViewById(2131428591)).inflate());
			}

			view.endContainer.removeAllViews();
			if(layoutRes != 0) {
				LayoutInflater.from(view.getContext()).inflate(layoutRes, view.endContainer, true);
			}
		}

		return view;
	}

	/**
	 * Sets bits 2 and 1, so the row takes its label from textRes and its icon from iconRes and has
	 * no end container.
	 */
	public final NavMenuItemView createNavMenuItemFrom(int textRes, int iconRes) {
		MessageBuilder builder = InfoLinkProto.DEFAULT_INSTANCE.createBuilder();
		if(!builder.instance.isMutable()) {
			builder.copyOnWrite();
		}

		InfoLinkProto textItem = (InfoLinkProto)builder.instance;
		textItem.bitField0 |= 2;
		textItem.textRes = textRes;
		if(!builder.instance.isMutable()) {
			builder.copyOnWrite();
		}

		InfoLinkProto iconItem = (InfoLinkProto)builder.instance;
		iconItem.bitField0 |= 1;
		iconItem.iconRes = iconRes;
		return this.createNavMenuItem(((InfoLinkProto)builder.build()));
	}

	/**
	 * The reshare chooser's sheet (PeerFragment2, argument: the ReshareRequest): sharing the post's
	 * photo or video with another app when it has one, and sharing or copying its link when it has
	 * one. Each option sends the event that the chooser handles (SwitchActionHandler 17 to 19).
	 */
	public FragmentPeer(Activity activity, BottomSheetManager sheetManager, BottomSheetEventLogger eventLogger, ReshareRequest request) {
		this.holder = sheetManager;
		this.host = activity;
		sheetManager.setListUi(BottomSheetUi.newBuilder().build());
		eventLogger.setSheetManager(sheetManager);
		// An empty mediaUrl drops the media option and an empty permalinkUrl drops both link
		// options, so a request with neither gives a sheet with no options.
		if (!request.mediaUrl.isEmpty()) {
			BottomSheetOptionBuilder option = BottomSheetOption.newBuilder();
			option.setTextId(R.string.reshare_chooser_share_media);
			option.onClickEvent = new MediaExternalShareEvent(request.accountId);
			sheetManager.addOption(option.build());
		}
		if (!request.permalinkUrl.isEmpty()) {
			BottomSheetOptionBuilder shareOption = BottomSheetOption.newBuilder();
			shareOption.setTextId(R.string.reshare_chooser_share_link);
			shareOption.onClickEvent = new ShareLinkEvent();
			sheetManager.addOption(shareOption.build());
			BottomSheetOptionBuilder copyOption = BottomSheetOption.newBuilder();
			copyOption.setTextId(R.string.reshare_chooser_copy_link);
			copyOption.onClickEvent = new CopyLinkEvent();
			sheetManager.addOption(copyOption.build());
		}
	}

	/** The account peer of the square menus and invite link (FragmentPeerFactory): the profile and the account store. */
	public FragmentPeer(ProfileData profileData, AccountStore accountStore) {
		this.holder = profileData;
		this.host = accountStore;
	}

	/** The shared peer of CustomStreamsBindings: its holder is the Google Plus content URI handler. */
	public FragmentPeer() {
		holder = new PlusContentUriHandler();
	}

	/**
	 * The same context fills both fields; createNavMenuItem reads it through holder.
	 */
	public FragmentPeer(Context holder) {
		this.holder = holder;
		this.host = holder;
	}

	public FragmentPeer(ExtensionRegistry holder) {
		this.holder = holder;
	}

	public FragmentPeer(Scheduler holder) {
		this.holder = holder;
	}

	/** The people search results' entity peer (PeopleSearchProvider): its holder is the account's data. */
	public FragmentPeer(AccountDataReader account) {
		this.holder = account;
	}

	public FragmentPeer(AppComponent appComponent) {
		this.host = appComponent;
	}

	public FragmentPeer(Context context, byte[] b, byte[] b2) {
		this.host = context;
	}

	/**
	 * Builds the popup kept in host for isPopupShowing: a ColorDrawable of -1 gives an opaque
	 * white background, input method mode 1 is INPUT_METHOD_NEEDED, soft input mode 16 is
	 * SOFT_INPUT_ADJUST_RESIZE, and the popup overlaps its anchor.
	 */
	public FragmentPeer(ThemedContext contextProvider) {
		this.host = new PopupWindow(contextProvider);
		Drawable drawable = new ColorDrawable(-1);
		((PopupWindow) this.host).setBackgroundDrawable(drawable);
		Resources resources = contextProvider.getResources();
		float dimension = resources.getDimension(R.dimen.menu_elevation);
		((PopupWindow) this.host).setElevation(dimension);
		((PopupWindow) this.host).setInputMethodMode(1);
		((PopupWindow) this.host).setSoftInputMode(16);
		((PopupWindow) this.host).setOverlapAnchor(true);
	}

	/**
	 * This overload and the next differ only in the array type, which picks the activity that the
	 * Intent in host starts: char[] for custom streams, byte[] for recommendations.
	 */
	public FragmentPeer(Context context, char[] c) {
		this.host = new Intent(context, CustomStreamsStreamActivity.class);
	}

	public FragmentPeer(Context context, byte[] b) {
		this.host = new Intent(context, RecommendedActivity.class);
	}

	/**
	 * Works only for a peer built from a ThemedContext; other constructors leave host another type
	 * or null, and the cast or the call then fails.
	 */
	public final boolean isPopupShowing() {
		return ((PopupWindow) this.host).isShowing();
	}

	/**
	 * Gives the baseline of the line holding the selection end, minus the current scroll, so the
	 * value is relative to the visible text: a baseline of 120 with scrollY 40 gives 80. Returns 0
	 * before the TextView has a layout.
	 */
	public static final int getSelectionBaseline(TextView textView) {
		Layout layout = textView.getLayout();
		if (layout == null) {
			return 0;
		}
		Integer valueOf = Integer.valueOf(layout.getLineForOffset(textView.getSelectionEnd()));
		int intValue = valueOf.intValue();
		int lineBaseline = layout.getLineBaseline(intValue);
		int scrollY = textView.getScrollY();
		return lineBaseline - scrollY;
	}
}
