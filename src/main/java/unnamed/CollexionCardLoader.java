/*
 * Builds the single header card for a collexion page once its inputs have loaded. The call method
 * reads five responses through the account helper (profile, post counter, people count,
 * description text and sort mode). It then assembles nested protocol-buffer messages through
 * builders: a preview and an owner content request, six button options, a color palette, and
 * promo, sort and section modules. All of these go into one SearchRequest, which is attached as an
 * extension to a PageRequest card. That card is returned in a one-element list inside an
 * already-completed future, and CollexionCardProvider supplies the context, number format, gaia id
 * and card factory each step reads.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

/**
 * Holds the provider and account handed over by CollexionCardProvider.load; call reads only these
 * two fields, so each call rebuilds the card from the current responses.
 */
public final class CollexionCardLoader implements FutureSource
{
	public final CollexionCardProvider provider;
	/**
	 * Helper whose getResponse futures carry the collexion's loaded data, keyed by the data keys
	 * held in provider.collexion.
	 */
	public final NetworkConnectivityHelper account;

	public CollexionCardLoader(CollexionCardProvider provider, NetworkConnectivityHelper account)
	{
		this.provider = provider;
		this.account = account;
	}

	@Override
	public final ListenableFuture call()
	{
		CollexionCardProvider provider = this.provider;
		NetworkConnectivityHelper account = this.account;
		// The profile response carries the collexion config; a null profile is replaced by the
		// default instance so every later read of color, name, owners, status and extensions works
		// on a non-null message.
		Config3 config = ((ListCardKey) FutureUtils2.getUnchecked(account.getResponse((DataKey) provider.collexion.textResolver))).profile;
		if (config == null)
			config = Config3.DEFAULT_INSTANCE;
		// Posts count comes from the counter message, with the default instance standing in for a
		// null counter; a count of 0 or less later leaves the posts text out.
		PairCounter counter = ((ContactCardKey) FutureUtils2.getUnchecked(account.getResponse((DataKey) provider.collexion.fragmentArgs))).counter;
		if (counter == null)
			counter = PairCounter.DEFAULT_INSTANCE;
		final int postsCount = counter.count;
		// People count and description are read directly; a people count of 0 or less later leaves
		// its text out.
		int peopleCount = ((LinkCardKey) FutureUtils2.getUnchecked(account.getResponse((DataKey) provider.collexion.title))).count;
		String description = ((TextCardKey) FutureUtils2.getUnchecked(account.getResponse((DataKey) provider.collexion.fragment))).text;
		// A sort mode of 0 from toMode becomes 1, so the action header and the section module
		// receive a nonzero sort.
		int loadedSort = Utils.toMode(((ProtoDeltaRecord) FutureUtils2.getUnchecked(account.getResponse((DataKey) provider.collexion.message))).mode);
		if (loadedSort == 0)
			loadedSort = 1;
		// A null color uses the default instance; it is read only when the palette is built
		// further down.
		ColorProto color = config.color;
		if (color == null)
			color = ColorProto.DEFAULT_INSTANCE;
		String name = config.name;
		String imageUrl = config.imageUrl;
		// Preview request: query is the collexion name, offset is the collexion entity type
		// number, filter is the image URL as text, and source is a thumbnail spec whose
		// preferences title is the profile subtitle; each write also sets its presence bit in
		// bitField0.
		MessageBuilder2 previewTemp1 = (MessageBuilder2) ContentRequest.defaultInstance.newBuilder();
		// The builder's message is checked before every write because ensureMutable may replace
		// it, which is why the cast on the next line re-reads the builder's current message
		// instead of keeping the old reference.
		if (!previewTemp1.message.isMutable())
			previewTemp1.ensureMutable();
		ContentRequest previewX1 = (ContentRequest) previewTemp1.message;
		// Calling getClass on a null reference throws NullPointerException, so a null name stops
		// the build here; the same idiom guards every value placed into a message below.
		name.getClass();
		previewX1.bitField0 |= 4;
		previewX1.query = name;
		EntityType entityType1 = EntityType.COLLEXION_ENTITY;
		if (!previewTemp1.message.isMutable())
			previewTemp1.ensureMutable();
		previewX1 = (ContentRequest) previewTemp1.message;
		previewX1.offset = entityType1.number;
		previewX1.bitField0 |= 16;
		TextValue2 previewX2 = Utils.toTextValue(imageUrl);
		if (!previewTemp1.message.isMutable())
			previewTemp1.ensureMutable();
		previewX1 = (ContentRequest) previewTemp1.message;
		previewX2.getClass();
		previewX1.filter = previewX2;
		previewX1.bitField0 |= 2;
		MessageBuilder2 previewTemp2 = (MessageBuilder2) ThumbnailSpec.DEFAULT_INSTANCE.newBuilder();
		MessageBuilder previewTemp3 = Preferences2.DEFAULT_INSTANCE.newBuilder();
		// The profile subtitle becomes the title of the inner Preferences2; a null subtitle fails
		// the getClass check.
		String subtitle = config.subtitle;
		if (!previewTemp3.message.isMutable())
			previewTemp3.ensureMutable();
		Preferences2 subtitleX1 = (Preferences2) previewTemp3.message;
		subtitle.getClass();
		subtitleX1.bitField0 |= 1;
		subtitleX1.title = subtitle;
		if (!previewTemp2.message.isMutable())
			previewTemp2.ensureMutable();
		ThumbnailSpec subtitleX2 = (ThumbnailSpec) previewTemp2.message;
		// The inner preferences are built before being assigned as the spec's size, and the spec
		// is built before becoming the preview's source, so each outer message receives a finished
		// inner message.
		subtitleX1 = (Preferences2) previewTemp3.build();
		subtitleX1.getClass();
		subtitleX2.size = subtitleX1;
		subtitleX2.bitField0 |= 4;
		if (!previewTemp1.message.isMutable())
			previewTemp1.ensureMutable();
		previewX1 = (ContentRequest) previewTemp1.message;
		subtitleX2 = (ThumbnailSpec) previewTemp2.build();
		subtitleX2.getClass();
		previewX1.source = subtitleX2;
		previewX1.bitField0 |= 1;
		// The finished preview is stored in request.start further down.
		ContentRequest preview = (ContentRequest) previewTemp1.build();
		OwnerList ownerX4 = config.ownerList;
		if (ownerX4 == null)
			ownerX4 = OwnerList.DEFAULT_INSTANCE;
		// Reads the first owner; an empty owner list falls back to the default owner.
		CollexionOwner ownerX3 = (CollexionOwner) (ownerX4.owners.isEmpty() ? CollexionOwner.DEFAULT_INSTANCE : ownerX4.owners.get(0));
		// userIsMember is true only when the account's gaia id equals the first owner's person id;
		// it drives the start-post, share, block and report buttons, the promo and action header,
		// and whether the section module is added.
		String ownerId = ownerX3.personId;
		boolean userIsMember = TextUtils.equals(provider.gaiaId, ownerId);
		// Owner label is a string resource formatted with the owner's account name; it becomes the
		// summary of the owner thumbnail's preferences.
		String ownerName = provider.context.getString(2132017429, ownerX3.accountName);
		// Owner request mirrors the preview: query is the owner's person id, offset the user
		// entity type number, filter the account name as text, and source a thumbnail whose
		// preferences carry the owner subtitle as title and ownerName as summary; this builder
		// stays open until it is built into request.end.
		MessageBuilder2 ownerTempBuilder2 = (MessageBuilder2) ContentRequest.defaultInstance.newBuilder();
		if (!ownerTempBuilder2.message.isMutable())
			ownerTempBuilder2.ensureMutable();
		ContentRequest ownerXX2 = (ContentRequest) ownerTempBuilder2.message;
		ownerId.getClass();
		ownerXX2.bitField0 |= 4;
		ownerXX2.query = ownerId;
		EntityType owner2 = EntityType.USER_ENTITY;
		if (!ownerTempBuilder2.message.isMutable())
			ownerTempBuilder2.ensureMutable();
		ownerXX2 = (ContentRequest) ownerTempBuilder2.message;
		ownerXX2.offset = owner2.number;
		ownerXX2.bitField0 |= 16;
		TextValue2 ownerXXX3 = Utils.toTextValue(ownerX3.accountName);
		if (!ownerTempBuilder2.message.isMutable())
			ownerTempBuilder2.ensureMutable();
		ownerXX2 = (ContentRequest) ownerTempBuilder2.message;
		ownerXXX3.getClass();
		ownerXX2.filter = ownerXXX3;
		ownerXX2.bitField0 |= 2;
		MessageBuilder2 ownerTempSpecBuilder = (MessageBuilder2) ThumbnailSpec.DEFAULT_INSTANCE.newBuilder();
		MessageBuilder ownerTempPrefsBuilder = Preferences2.DEFAULT_INSTANCE.newBuilder();
		String title3 = ownerX3.subtitle;
		if (!ownerTempPrefsBuilder.message.isMutable())
			ownerTempPrefsBuilder.ensureMutable();
		Preferences2 beta3 = (Preferences2) ownerTempPrefsBuilder.message;
		title3.getClass();
		beta3.bitField0 |= 1;
		beta3.title = title3;
		if (!ownerTempPrefsBuilder.message.isMutable())
			ownerTempPrefsBuilder.ensureMutable();
		beta3 = (Preferences2) ownerTempPrefsBuilder.message;
		ownerName.getClass();
		beta3.bitField0 |= 2;
		beta3.summary = ownerName;
		if (!ownerTempSpecBuilder.message.isMutable())
			ownerTempSpecBuilder.ensureMutable();
		ThumbnailSpec beta4 = (ThumbnailSpec) ownerTempSpecBuilder.message;
		Preferences2 title1 = (Preferences2) ownerTempPrefsBuilder.build();
		title1.getClass();
		beta4.size = title1;
		beta4.bitField0 |= 4;
		if (!ownerTempBuilder2.message.isMutable())
			ownerTempBuilder2.ensureMutable();
		ownerXX2 = (ContentRequest) ownerTempBuilder2.message;
		beta4 = (ThumbnailSpec) ownerTempSpecBuilder.build();
		beta4.getClass();
		ownerXX2.source = beta4;
		ownerXX2.bitField0 |= 1;
		// A null status uses the default instance; userHasFullDescription is true only when the
		// status text is non-empty, and it later feeds both verbose and the subheader rule.
		StatusInfo status = config.status;
		if (status == null)
			status = StatusInfo.DEFAULT_INSTANCE;
		boolean userHasFullDescription = !status.text.isEmpty();
		// A type code of 0 becomes 1, so loadedStatus is never 0 from here on, and the button
		// rules below compare it with 2, 4 and 5.
		int loadedStatus = Utils.typeCode(status.type);
		if (loadedStatus == 0)
			loadedStatus = 1;
		int statusCode = loadedStatus;
		String string2 = "";
		// Switches on statusCode minus 1: codes 2, 3 and 4 pick fixed string resources, code 5
		// uses the status text itself, and code 1 or any other value leaves string2 empty so no
		// status text is added; for example, a raw code 0 becomes 1, switches on 0 and matches no
		// case.
		switch (statusCode - 1)
		{
			case 1:
				string2 = provider.context.getString(2132017806);
				break;
			case 2:
				string2 = provider.context.getString(2132017804);
				break;
			case 3:
				string2 = provider.context.getString(2132017805);
				break;
			case 4:
				string2 = status.text;
				break;
		}
		// Defaults that stay in force when the settings extension or its flags are absent:
		// comments shown and subheader hidden.
		boolean hasSettings = false;
		boolean showComments = true;
		boolean showSubheader = false;
		// Settings are stored as an extension of the profile; missing values fall back to the extension default.
		Descriptor extension = ExtensionData.extension;
		config.verifyExtension(extension);
		Object extensionValue = config.extensions.getField(extension.descriptor);
		if (extensionValue == null)
			extensionValue = extension.defaultValue;
		else
			extension.convert(extensionValue);
		ExtensionData settings = (ExtensionData) extensionValue;
		// The comment and subheader flags are read only when the extension's bit 4 and the
		// settings' bit 1 are both set; showSubheader also needs non-empty status text, so
		// subheaderEnabled true with empty text still gives false.
		if (settings != null)
		{
			hasSettings = ((settings.bitField0 & 4) != 0);
			if (hasSettings)
			{
				ExtensionSettings settings2 = settings.settings;
				if (settings2 == null)
					settings2 = ExtensionSettings.DEFAULT_INSTANCE;
				if ((settings2.bitField0 & 1) != 0)
				{
					showComments = settings2.commentsEnabled;
					showSubheader = (userHasFullDescription && settings2.subheaderEnabled);
				}
			}
		}
		// Start-post button: enabled (bit 8) only when comments are shown and userIsMember holds;
		// its label is a string resource (bit 1); details is a ReportMessage2 with height 1 (bit
		// 2) and width set to the START_POST field id (bit 1), attached with bit 2; the share,
		// follow, block and report buttons repeat this shape.
		MessageBuilder2 displayOptionsTemp1 = (MessageBuilder2) DisplayOptions2.DEFAULT_INSTANCE.newBuilder();
		boolean buttonDisplayOptions = showComments && userIsMember;
		if (!displayOptionsTemp1.message.isMutable())
			displayOptionsTemp1.ensureMutable();
		DisplayOptions2 button = (DisplayOptions2) displayOptionsTemp1.message;
		button.flags |= 8;
		button.enabled = buttonDisplayOptions;
		TextValue2 button2 = Utils.toTextValue(provider.context.getString(2132017635));
		if (!displayOptionsTemp1.message.isMutable())
			displayOptionsTemp1.ensureMutable();
		button = (DisplayOptions2) displayOptionsTemp1.message;
		button2.getClass();
		button.origin = button2;
		button.flags |= 1;
		MessageBuilder2 button3 = ReportMessage2.DEFAULT_INSTANCE.newBuilder();
		if (!button3.message.isMutable())
			button3.ensureMutable();
		ReportMessage2 startPostAction = (ReportMessage2) button3.message;
		startPostAction.height = 1;
		startPostAction.flags |= 2;
		// result is reused for the START_POST, SHARE and FOLLOW ids, each copied into its action's
		// width before being overwritten.
		int result = FieldIds.START_POST.id;
		if (!button3.message.isMutable())
			button3.ensureMutable();
		startPostAction = (ReportMessage2) button3.message;
		startPostAction.flags |= 1;
		startPostAction.width = result;
		if (!displayOptionsTemp1.message.isMutable())
			displayOptionsTemp1.ensureMutable();
		button = (DisplayOptions2) displayOptionsTemp1.message;
		startPostAction = (ReportMessage2) button3.build();
		startPostAction.getClass();
		button.details = startPostAction;
		button.flags |= 2;
		DisplayOptions2 startPostButton = (DisplayOptions2) displayOptionsTemp1.build();
		// Share button: enabled exactly when userIsMember holds, and its action width is the SHARE
		// field id.
		MessageBuilder2 shareOptionsTemp1 = (MessageBuilder2) DisplayOptions2.DEFAULT_INSTANCE.newBuilder();
		if (!shareOptionsTemp1.message.isMutable())
			shareOptionsTemp1.ensureMutable();
		button = (DisplayOptions2) shareOptionsTemp1.message;
		button.flags |= 8;
		button.enabled = userIsMember;
		button2 = Utils.toTextValue(provider.context.getString(2132017633));
		if (!shareOptionsTemp1.message.isMutable())
			shareOptionsTemp1.ensureMutable();
		button = (DisplayOptions2) shareOptionsTemp1.message;
		button2.getClass();
		button.origin = button2;
		button.flags |= 1;
		MessageBuilder2 shareActionTemp1 = ReportMessage2.DEFAULT_INSTANCE.newBuilder();
		if (!shareActionTemp1.message.isMutable())
			shareActionTemp1.ensureMutable();
		ReportMessage2 shareAction = (ReportMessage2) shareActionTemp1.message;
		shareAction.height = 1;
		shareAction.flags |= 2;
		result = FieldIds.SHARE.id;
		if (!shareActionTemp1.message.isMutable())
			shareActionTemp1.ensureMutable();
		shareAction = (ReportMessage2) shareActionTemp1.message;
		shareAction.flags |= 1;
		shareAction.width = result;
		if (!shareOptionsTemp1.message.isMutable())
			shareOptionsTemp1.ensureMutable();
		button = (DisplayOptions2) shareOptionsTemp1.message;
		shareAction = (ReportMessage2) shareActionTemp1.build();
		shareAction.getClass();
		button.details = shareAction;
		button.flags |= 2;
		DisplayOptions2 shareButton = (DisplayOptions2) shareOptionsTemp1.build();
		MessageBuilder2 followUnfollowOptionsTemp1 = (MessageBuilder2) DisplayOptions2.DEFAULT_INSTANCE.newBuilder();
		// Follow button: enabled when loadedStatus is 2 or 5, regardless of membership; its action
		// width is the FOLLOW field id.
		boolean cardDisplayOptions = ((loadedStatus == 2)
				|| (loadedStatus == 5));
		if (!followUnfollowOptionsTemp1.message.isMutable())
			followUnfollowOptionsTemp1.ensureMutable();
		button = (DisplayOptions2) followUnfollowOptionsTemp1.message;
		button.flags |= 8;
		button.enabled = cardDisplayOptions;
		button2 = Utils.toTextValue(provider.context.getString(2132017686));
		if (!followUnfollowOptionsTemp1.message.isMutable())
			followUnfollowOptionsTemp1.ensureMutable();
		button = (DisplayOptions2) followUnfollowOptionsTemp1.message;
		button2.getClass();
		button.origin = button2;
		button.flags |= 1;
		MessageBuilder2 followUnfollowActionTemp1 = ReportMessage2.DEFAULT_INSTANCE.newBuilder();
		if (!followUnfollowActionTemp1.message.isMutable())
			followUnfollowActionTemp1.ensureMutable();
		ReportMessage2 followUnfollowAction = (ReportMessage2) followUnfollowActionTemp1.message;
		followUnfollowAction.height = 1;
		followUnfollowAction.flags |= 2;
		result = FieldIds.FOLLOW.id;
		if (!followUnfollowActionTemp1.message.isMutable())
			followUnfollowActionTemp1.ensureMutable();
		followUnfollowAction = (ReportMessage2) followUnfollowActionTemp1.message;
		followUnfollowAction.flags |= 1;
		followUnfollowAction.width = result;
		if (!followUnfollowOptionsTemp1.message.isMutable())
			followUnfollowOptionsTemp1.ensureMutable();
		button = (DisplayOptions2) followUnfollowOptionsTemp1.message;
		followUnfollowAction = (ReportMessage2) followUnfollowActionTemp1.build();
		followUnfollowAction.getClass();
		button.details = followUnfollowAction;
		button.flags |= 2;
		DisplayOptions2 followUnfollowButton = (DisplayOptions2) followUnfollowOptionsTemp1.build();
		// Header profile for the preview-card options: title is a string resource formatted with
		// the collexion name (revision bit 1), summary a plain string resource (bit 2).
		MessageBuilder headerTempBuilder = UserProfile.DEFAULT_INSTANCE.newBuilder();
		String headerTitle = provider.context.getString(2132017687, name);
		if (!headerTempBuilder.message.isMutable())
			headerTempBuilder.ensureMutable();
		UserProfile header = (UserProfile) headerTempBuilder.message;
		headerTitle.getClass();
		header.revision |= 1;
		header.title = headerTitle;
		String headerSubtitle = provider.context.getString(2132017651);
		if (!headerTempBuilder.message.isMutable())
			headerTempBuilder.ensureMutable();
		header = (UserProfile) headerTempBuilder.message;
		headerSubtitle.getClass();
		header.revision |= 2;
		header.summary = headerSubtitle;
		UserProfile header2 = (UserProfile) headerTempBuilder.build();
		MessageBuilder2 previewCardDisplayOptions = (MessageBuilder2) DisplayOptions2.DEFAULT_INSTANCE.newBuilder();
		// Preview-card options use the same status rule as the follow button but carry no action
		// details; instead the header profile is stored on them as a UserProfile extension.
		boolean previewOptions = (loadedStatus == 2) || (loadedStatus == 5);
		if (!previewCardDisplayOptions.message.isMutable())
			previewCardDisplayOptions.ensureMutable();
		DisplayOptions2 previewCard = (DisplayOptions2) previewCardDisplayOptions.message;
		previewCard.flags |= 8;
		previewCard.enabled = previewOptions;
		TextValue2 previewCardTitle = Utils.toTextValue(provider.context.getString(2132017912));
		if (!previewCardDisplayOptions.message.isMutable())
			previewCardDisplayOptions.ensureMutable();
		previewCard = (DisplayOptions2) previewCardDisplayOptions.message;
		previewCardTitle.getClass();
		previewCard.origin = previewCardTitle;
		previewCard.flags |= 1;
		previewCardDisplayOptions.setExtension(UserProfile.descriptor, header2);
		DisplayOptions2 previewCardDisplayOptions2 = (DisplayOptions2) previewCardDisplayOptions.build();
		MessageBuilder2 blockOptionsTemp1 = (MessageBuilder2) DisplayOptions2.DEFAULT_INSTANCE.newBuilder();
		// Block button: enabled when userIsMember holds and loadedStatus is not 4; for example, a
		// member with status 5 gets true, a member with status 4 gets false, and a non-member
		// always gets false.
		boolean block = userIsMember && (loadedStatus != 4);
		if (!blockOptionsTemp1.message.isMutable())
			blockOptionsTemp1.ensureMutable();
		DisplayOptions2 block2 = (DisplayOptions2) blockOptionsTemp1.message;
		block2.flags |= 8;
		block2.enabled = block;
		TextValue2 blockLabel = Utils.toTextValue(provider.context.getString(2132017734));
		if (!blockOptionsTemp1.message.isMutable())
			blockOptionsTemp1.ensureMutable();
		block2 = (DisplayOptions2) blockOptionsTemp1.message;
		blockLabel.getClass();
		block2.origin = blockLabel;
		block2.flags |= 1;
		MessageBuilder2 blockActionTemp1 = ReportMessage2.DEFAULT_INSTANCE.newBuilder();
		if (!blockActionTemp1.message.isMutable())
			blockActionTemp1.ensureMutable();
		ReportMessage2 blockAction = (ReportMessage2) blockActionTemp1.message;
		blockAction.height = 1;
		blockAction.flags |= 2;
		result = FieldIds.BLOCK.id;
		if (!blockActionTemp1.message.isMutable())
			blockActionTemp1.ensureMutable();
		blockAction = (ReportMessage2) blockActionTemp1.message;
		blockAction.flags |= 1;
		blockAction.width = result;
		if (!blockOptionsTemp1.message.isMutable())
			blockOptionsTemp1.ensureMutable();
		block2 = (DisplayOptions2) blockOptionsTemp1.message;
		blockAction = (ReportMessage2) blockActionTemp1.build();
		blockAction.getClass();
		block2.details = blockAction;
		block2.flags |= 2;
		DisplayOptions2 blockButton = (DisplayOptions2) blockOptionsTemp1.build();
		MessageBuilder2 reportOptionsTemp1 = (MessageBuilder2) DisplayOptions2.DEFAULT_INSTANCE.newBuilder();
		// Report button: enabled only for a non-member whose status is not 5, so it and the block
		// button are never enabled together; its action width is the REPORT field id.
		boolean report = (!userIsMember)
				&& (loadedStatus != 5);
		if (!reportOptionsTemp1.message.isMutable())
			reportOptionsTemp1.ensureMutable();
		DisplayOptions2 report2 = (DisplayOptions2) reportOptionsTemp1.message;
		report2.flags |= 8;
		report2.enabled = report;
		TextValue2 reportLabel = Utils.toTextValue(provider.context.getString(2132018712));
		if (!reportOptionsTemp1.message.isMutable())
			reportOptionsTemp1.ensureMutable();
		report2 = (DisplayOptions2) reportOptionsTemp1.message;
		reportLabel.getClass();
		report2.origin = reportLabel;
		report2.flags |= 1;
		MessageBuilder2 reportActionTemp1 = ReportMessage2.DEFAULT_INSTANCE.newBuilder();
		if (!reportActionTemp1.message.isMutable())
			reportActionTemp1.ensureMutable();
		ReportMessage2 reportAction = (ReportMessage2) reportActionTemp1.message;
		reportAction.height = 1;
		reportAction.flags |= 2;
		int accountId = FieldIds.REPORT.id;
		if (!reportActionTemp1.message.isMutable())
			reportActionTemp1.ensureMutable();
		reportAction = (ReportMessage2) reportActionTemp1.message;
		reportAction.flags |= 1;
		reportAction.width = accountId;
		if (!reportOptionsTemp1.message.isMutable())
			reportOptionsTemp1.ensureMutable();
		report2 = (DisplayOptions2) reportOptionsTemp1.message;
		reportAction = (ReportMessage2) reportActionTemp1.build();
		reportAction.getClass();
		report2.details = reportAction;
		report2.flags |= 2;
		DisplayOptions2 report3 = (DisplayOptions2) reportOptionsTemp1.build();
		// The SearchRequest collects the whole header card; entries receives one ToggleSettings
		// whose mode list holds the single value 1.
		MessageBuilder2 searchTemp1 = (MessageBuilder2) SearchRequest.DEFAULT_INSTANCE.newBuilder();
		MessageBuilder searchRequest = ToggleSettings.DEFAULT_INSTANCE.newBuilder();
		if (!searchRequest.message.isMutable())
			searchRequest.ensureMutable();
		ToggleSettings toggleSettings = (ToggleSettings) searchRequest.message;
		// Repeated fields may be unmodifiable lists, so the mode list and the entries list are
		// each copied into modifiable lists before anything is added.
		IntList toggleValues = toggleSettings.mode;
		if (!toggleValues.isModifiable())
			toggleSettings.mode = GeneratedMessage.copyAsMutableProto(toggleValues);
		toggleSettings.mode.addInt(1);
		if (!searchTemp1.message.isMutable())
			searchTemp1.ensureMutable();
		SearchRequest request = (SearchRequest) searchTemp1.message;
		ToggleSettings toggleSettings2 = (ToggleSettings) searchRequest.build();
		toggleSettings2.getClass();
		ProtoList toggleList = request.entries;
		if (!toggleList.isModifiable())
			request.entries = GeneratedMessage.copyAsMutable(toggleList);
		request.entries.add(toggleSettings2);
		if (!searchTemp1.message.isMutable())
			searchTemp1.ensureMutable();
		request = (SearchRequest) searchTemp1.message;
		preview.getClass();
		// The built preview becomes the request's start, marked with bit 1.
		request.start = preview;
		request.flags |= 1;
		// The palette copies the profile color: label into name (bit 16), primary into red (bit
		// 1), secondary into green (bit 2) and accent into blue (bit 4); it is then stored in
		// request.channel with bit 0x10000.
		MessageBuilder notifierTempBuilder = Palette.DEFAULT_INSTANCE.newBuilder();
		String notifierTitle = color.label;
		if (!notifierTempBuilder.message.isMutable())
			notifierTempBuilder.ensureMutable();
		Palette notifier2 = (Palette) notifierTempBuilder.message;
		notifierTitle.getClass();
		notifier2.bitField0 |= 16;
		notifier2.name = notifierTitle;
		int notifier0 = color.primaryColor;
		if (!notifierTempBuilder.message.isMutable())
			notifierTempBuilder.ensureMutable();
		notifier2 = (Palette) notifierTempBuilder.message;
		notifier2.bitField0 |= 1;
		notifier2.red = notifier0;
		notifier0 = color.secondaryColor;
		if (!notifierTempBuilder.message.isMutable())
			notifierTempBuilder.ensureMutable();
		notifier2 = (Palette) notifierTempBuilder.message;
		notifier2.bitField0 |= 2;
		notifier2.green = notifier0;
		notifier0 = color.accentColor;
		if (!notifierTempBuilder.message.isMutable())
			notifierTempBuilder.ensureMutable();
		notifier2 = (Palette) notifierTempBuilder.message;
		notifier2.bitField0 |= 4;
		notifier2.blue = notifier0;
		if (!searchTemp1.message.isMutable())
			searchTemp1.ensureMutable();
		request = (SearchRequest) searchTemp1.message;
		Palette notifier3 = (Palette) notifierTempBuilder.build();
		notifier3.getClass();
		request.channel = notifier3;
		request.flags |= 0x10000;
		if (!searchTemp1.message.isMutable())
			searchTemp1.ensureMutable();
		request = (SearchRequest) searchTemp1.message;
		// The owner builder is built only here, after all its fields were set above, and stored as
		// request.end with bit 2.
		ContentRequest notifier1 = (ContentRequest) ownerTempBuilder2.build();
		notifier1.getClass();
		request.end = notifier1;
		request.flags |= 2;
		// Description text becomes originA (bit 8), then limit is set to 3 with bit 4.
		TextValue2 filterRequest = Utils.toTextValue(description);
		if (!searchTemp1.message.isMutable())
			searchTemp1.ensureMutable();
		request = (SearchRequest) searchTemp1.message;
		filterRequest.getClass();
		request.originA = filterRequest;
		request.flags |= 8;
		if (!searchTemp1.message.isMutable())
			searchTemp1.ensureMutable();
		request = (SearchRequest) searchTemp1.message;
		request.limit = 3;
		request.flags |= 4;
		ModuleProtoBuilder searchRequest2 = provider.cardFactory;
		Context secondRequest = provider.context;
		// Promo module inputs: a size code of 0 becomes 1 and a null promoInfo uses its default;
		// the card factory builds the module from membership, size, promo and image URL, stored in
		// filter with bit 0x80.
		int searchMode = Utils.sizeCode(config.sizeType);
		if (searchMode == 0)
			searchMode = 1;
		int promoVisual = searchMode;
		Object2 promoInfo = config.promoInfo;
		if (promoInfo == null)
			promoInfo = Object2.DEFAULT_INSTANCE;
		MessageEnvelope filterPreview1 = searchRequest2.buildPromoModule(secondRequest, userIsMember, promoVisual, promoInfo.promo, imageUrl);
		if (!searchTemp1.message.isMutable())
			searchTemp1.ensureMutable();
		request = (SearchRequest) searchTemp1.message;
		filterPreview1.getClass();
		request.filter = filterPreview1;
		request.flags |= 0x80;
		// The action header depends on membership and the nonzero sort and is stored in sorter
		// with bit 0x100.
		PayloadEnvelope filterPreview2 = ModuleProtoBuilder.buildActionHeader(provider.context, userIsMember, loadedSort);
		if (!searchTemp1.message.isMutable())
			searchTemp1.ensureMutable();
		request = (SearchRequest) searchTemp1.message;
		filterPreview2.getClass();
		request.sorter = filterPreview2;
		request.flags |= 0x100;
		if (!searchTemp1.message.isMutable())
			searchTemp1.ensureMutable();
		// The six button options fill options, optionsE, optionsB, optionsC, optionsD and
		// optionsF, with bits 0x200 through 0x4000 in that order.
		request = (SearchRequest) searchTemp1.message;
		startPostButton.getClass();
		request.options = startPostButton;
		request.flags |= 0x200;
		if (!searchTemp1.message.isMutable())
			searchTemp1.ensureMutable();
		request = (SearchRequest) searchTemp1.message;
		shareButton.getClass();
		request.optionsE = shareButton;
		request.flags |= 0x400;
		if (!searchTemp1.message.isMutable())
			searchTemp1.ensureMutable();
		request = (SearchRequest) searchTemp1.message;
		followUnfollowButton.getClass();
		request.optionsB = followUnfollowButton;
		request.flags |= 0x800;
		if (!searchTemp1.message.isMutable())
			searchTemp1.ensureMutable();
		request = (SearchRequest) searchTemp1.message;
		previewCardDisplayOptions2.getClass();
		request.optionsC = previewCardDisplayOptions2;
		request.flags |= 0x1000;
		if (!searchTemp1.message.isMutable())
			searchTemp1.ensureMutable();
		request = (SearchRequest) searchTemp1.message;
		blockButton.getClass();
		request.optionsD = blockButton;
		request.flags |= 0x2000;
		if (!searchTemp1.message.isMutable())
			searchTemp1.ensureMutable();
		request = (SearchRequest) searchTemp1.message;
		report3.getClass();
		request.optionsF = report3;
		request.flags |= 0x4000;
		if (!searchTemp1.message.isMutable())
			searchTemp1.ensureMutable();
		// verbose mirrors non-empty status text (bit 0x40000) and strict mirrors showSubheader
		// (bit 0x20000).
		request = (SearchRequest) searchTemp1.message;
		request.flags |= 0x40000;
		request.verbose = userHasFullDescription;
		if (!searchTemp1.message.isMutable())
			searchTemp1.ensureMutable();
		request = (SearchRequest) searchTemp1.message;
		request.flags |= 0x20000;
		request.strict = showSubheader;
		// Only non-members get a section module built from the name and sort, stored in extras
		// with bit 0x80000; for members, extras and its bit stay unset.
		if (!userIsMember)
		{
			RequestConfig request2 = provider.cardFactory.buildSectionModule(provider.context, name, loadedSort);
			if (!searchTemp1.message.isMutable())
				searchTemp1.ensureMutable();
			request = (SearchRequest) searchTemp1.message;
			request2.getClass();
			request.extras = request2;
			request.flags |= 0x80000;
		}
		Resources resources = provider.context.getResources();
		// Count texts are added only for counts above zero, otherwise their fields and bits stay
		// absent; for example, postsCount 1200 selects the plural form for 1200 and formats the
		// number with the locale's integer grouping, such as 1,200 in US English.
		if (postsCount > 0)
		{
			String postsCountText = resources.getQuantityString(2131886194, postsCount, new Object[]{provider.integerFormat.format(postsCount)});
			TextValue2 postsCountTextValue = Utils.toTextValue(postsCountText);
			if (!searchTemp1.message.isMutable())
				searchTemp1.ensureMutable();
			request = (SearchRequest) searchTemp1.message;
			postsCountTextValue.getClass();
			request.originB = postsCountTextValue;
			request.flags |= 0x20;
		}
		if (peopleCount > 0)
		{
			String peopleCountText = resources.getQuantityString(2131886193, peopleCount, new Object[]{provider.integerFormat.format(peopleCount)});
			TextValue2 peopleCountTextValue = Utils.toTextValue(peopleCountText);
			if (!searchTemp1.message.isMutable())
				searchTemp1.ensureMutable();
			request = (SearchRequest) searchTemp1.message;
			peopleCountTextValue.getClass();
			request.originC = peopleCountTextValue;
			request.flags |= 0x10;
		}
		// The status text chosen by the switch is added as originD (bit 0x40) only when it is
		// non-empty.
		if (!TextUtils.isEmpty(string2))
		{
			TextValue2 title2 = Utils.toTextValue(string2);
			if (!searchTemp1.message.isMutable())
				searchTemp1.ensureMutable();
			request = (SearchRequest) searchTemp1.message;
			title2.getClass();
			request.originD = title2;
			request.flags |= 0x40;
		}
		PageRequestBuilder temp1 = PageRequest.DEFAULT_INSTANCE.newBuilder();
		// Card id is the prefix plus the collexion name, so the name Hiking gives
		// collexionHeader:Hiking; span then holds the header card type number.
		String collexionId = String.valueOf(name);
		if (!temp1.message.isMutable())
			temp1.ensureMutable();
		PageRequest page = (PageRequest) temp1.message;
		collexionId = "collexionHeader:".concat(collexionId);
		page.flags |= 1;
		page.title = collexionId;
		CardType cardType = CardType.PLUS_COLLEXION_HEADER_CARD;
		if (!temp1.message.isMutable())
			temp1.ensureMutable();
		page = (PageRequest) temp1.message;
		page.span = cardType.number;
		page.flags |= 2;
		// The SearchRequest is built only after every optional field is set, then attached to the
		// page as its request extension.
		SearchRequest request3 = (SearchRequest) searchTemp1.build();
		temp1.setExtension(SearchRequest.requestExtension, request3);
		PageRequest collexionHeaderCard = (PageRequest) temp1.build();
		// The single header card goes into a one-element list result, returned in an
		// already-completed future because all work above ran synchronously within call.
		ShareDialogPeer pageResult = CardListResult.create("", "", java.util.Collections.singletonList(collexionHeaderCard));
		return FutureUtils2.immediateFuture(pageResult);
	}
}
