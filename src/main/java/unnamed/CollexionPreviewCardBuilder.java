/*
 * Builds, for one collexion, a preview-card message tree: a PageRequest whose FeedResponse
 * extension holds the collexion's own content request, a detail block, one content request per
 * entry, a color and toggle extension, a query tag and report metadata. A static initializer
 * prepares four builders once, and buildPreviewCard adds them to every feed it creates before
 * filling the rest from the Config3 argument. The constructor captures the account's gaia_id,
 * which buildPreviewCard compares with the first entry's id to decide the label text and the
 * active flag. Nearly every write follows one pattern: ensure the builder's message is mutable,
 * set a field, then OR in that field's presence bit.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class CollexionPreviewCardBuilder {
  /**
   * Range2 builder with step 2, end set to the PLUS_DATA_SCOPE number and a ThreadSummary
   * extension listing PROMO_FEATURED_COLLEXIONS; it is built twice below, once into
   * containerOptions and once into userEntityConfig.
   */
  private static final MessageBuilder2 baseCardTemplate;
  private static final MessageBuilder containerOptions;
  private static final MessageBuilder userEntityOptions;
  private static final MessageBuilder collexionEntityConfig;
  private static final MessageBuilder userEntityConfig;
  /**
   * Resource id passed to imageResolver.resolve when the collexion's info text is non-empty; the
   * result becomes a span request with arguments 36 and 36.
   */
  private static final int placeholderImageRes = 2131231913;
  private final Context context;
  /**
   * Read once at construction; if it is null, the first-entry comparison in buildPreviewCard is
   * always false, because String.equals(null) returns false.
   */
  private final String gaiaId;
  private final ResourceResolver imageResolver;

  static {
    MessageBuilder2 infoBuilder = (MessageBuilder2) Range2.DEFAULT_INSTANCE.newBuilder();
    // Each field write here and below first ensures the builder holds a mutable message, and the
    // OR that follows marks the field as present.
    if (!infoBuilder.message.isMutable()) {
      infoBuilder.makeMutable();
    }
    Range2 info = (Range2) infoBuilder.message;
    int tag = 2;
    info.step = tag;
    // Bit 1 records step; bit 2 records end.
    info.start |= 1;
    DataScope channelType = DataScope.PLUS_DATA_SCOPE;
    if (!infoBuilder.message.isMutable()) {
      infoBuilder.makeMutable();
    }
    Range2 info2 = (Range2) infoBuilder.message;
    int i = channelType.number;
    info2.end = i;
    info2.start |= 2;
    Descriptor descriptor = ThreadSummary.descriptor;
    MessageBuilder builder = ThreadSummary.defaultInstance.newBuilder();
    builder.addStreamKind(StreamKind.PROMO_FEATURED_COLLEXIONS);
    infoBuilder.setExtension(descriptor, (ThreadSummary) builder.build());
    baseCardTemplate = infoBuilder;

    MessageBuilder builder2 = ValueRange.defaultInstance.newBuilder();
    if (!builder2.message.isMutable()) {
      builder2.makeMutable();
    }
    ValueRange rangeSpec = (ValueRange) builder2.message;
    // Built only after the ThreadSummary extension is set, so the stored Range2 includes it.
    Range2 range2 = (Range2) baseCardTemplate.build();
    // Calls to getClass() here and below only throw NullPointerException on a null value before it
    // is stored.
    range2.getClass();
    rangeSpec.info = range2;
    rangeSpec.count |= 1;
    // containerOptions pairs value 3 with the template, while userEntityOptions pairs value 2 with
    // an empty Range2.
    builder2.setValue(3);
    containerOptions = builder2;

    MessageBuilder builder3 = ValueRange.defaultInstance.newBuilder();
    Range2 range3 = Range2.DEFAULT_INSTANCE;
    if (!builder3.message.isMutable()) {
      builder3.makeMutable();
    }
    ValueRange rangeSpec2 = (ValueRange) builder3.message;
    range3.getClass();
    rangeSpec2.info = range3;
    rangeSpec2.count |= 1;
    builder3.setValue(2);
    userEntityOptions = builder3;

    // collexionEntityConfig pairs an empty Range2 style with a CardSpec whose flags have enabled
    // and mode set; userEntityConfig below does the reverse, a template style with an empty
    // CardSpec.
    MessageBuilder builder4 = CardStyle.DEFAULT_INSTANCE.newBuilder();
    Range2 rangeStyleExt = Range2.DEFAULT_INSTANCE;
    if (!builder4.message.isMutable()) {
      builder4.makeMutable();
    }
    CardStyle cardStyle = (CardStyle) builder4.message;
    rangeStyleExt.getClass();
    cardStyle.style = rangeStyleExt;
    cardStyle.bitField |= 1;
    MessageBuilder builder5 = CardSpec.DEFAULT_INSTANCE.newBuilder();
    MessageBuilder builder6 = CardFlags.DEFAULT_INSTANCE.newBuilder();
    if (!builder6.message.isMutable()) {
      builder6.makeMutable();
    }
    CardFlags.setEnabled((CardFlags) builder6.message);
    if (!builder6.message.isMutable()) {
      builder6.makeMutable();
    }
    CardFlags.setMode((CardFlags) builder6.message);
    if (!builder5.message.isMutable()) {
      builder5.makeMutable();
    }
    CardSpec cardSpec = (CardSpec) builder5.message;
    CardFlags flags = (CardFlags) builder6.build();
    flags.getClass();
    cardSpec.flags = flags;
    cardSpec.bitField |= 2;
    if (!builder4.message.isMutable()) {
      builder4.makeMutable();
    }
    CardStyle cardStyle2 = (CardStyle) builder4.message;
    CardSpec cardSpec2 = (CardSpec) builder5.build();
    cardSpec2.getClass();
    cardStyle2.spec = cardSpec2;
    cardStyle2.bitField |= 2;
    collexionEntityConfig = builder4;

    MessageBuilder builder7 = CardStyle.DEFAULT_INSTANCE.newBuilder();
    if (!builder7.message.isMutable()) {
      builder7.makeMutable();
    }
    CardStyle cardStyle3 = (CardStyle) builder7.message;
    Range2 rangeStyle = (Range2) baseCardTemplate.build();
    rangeStyle.getClass();
    cardStyle3.style = rangeStyle;
    cardStyle3.bitField |= 1;
    CardSpec cardSpec3 = CardSpec.DEFAULT_INSTANCE;
    if (!builder7.message.isMutable()) {
      builder7.makeMutable();
    }
    CardStyle cardStyle4 = (CardStyle) builder7.message;
    cardSpec3.getClass();
    cardStyle4.spec = cardSpec3;
    cardStyle4.bitField |= 2;
    userEntityConfig = builder7;
  }

  /**
   * Only the gaia_id string is kept from accountData; the reader itself is not stored.
   */
  public CollexionPreviewCardBuilder(Context context, AccountDataReader accountData, ResourceResolver imageResolver) {
    this.context = context;
    this.gaiaId = accountData.getString2("gaia_id");
    this.imageResolver = imageResolver;
  }

  /**
   * Creates a new FeedResponse on each call but adds the same four static builders each time; the
   * returned PageRequest carries the feed as an extension, and collexion.id must be non-null.
   */
  public final PageRequest buildPreviewCard(Config3 collexion) {
    MessageBuilder2 builder2 = (MessageBuilder2) FeedResponse.defaultInstance.newBuilder();
    // Options and rules are added in a fixed order: container then user-entity options, then the
    // user then collexion configs.
    builder2.addBuilder(containerOptions);
    builder2.addBuilder(userEntityOptions);
    builder2.addRule(userEntityConfig);
    builder2.addRule(collexionEntityConfig);
    String id = collexion.id;
    MessageBuilder2 builder3 = (MessageBuilder2) ContentRequest.defaultInstance.newBuilder();
    String id2 = collexion.id;
    if (!builder3.message.isMutable()) {
      builder3.makeMutable();
    }
    ContentRequest request = (ContentRequest) builder3.message;
    // A null id throws NullPointerException here, before any later use of the id.
    id2.getClass();
    request.bitField0 |= 4;
    request.query = id2;
    TextValue2 title = Utils.toTextValue(collexion.title);
    if (!builder3.message.isMutable()) {
      builder3.makeMutable();
    }
    ContentRequest request2 = (ContentRequest) builder3.message;
    title.getClass();
    request2.filter = title;
    request2.bitField0 |= 2;
    EntityType collexionEntityType = EntityType.COLLEXION_ENTITY;
    if (!builder3.message.isMutable()) {
      builder3.makeMutable();
    }
    ContentRequest request3 = (ContentRequest) builder3.message;
    // The entity type value is stored in the offset field; the per-entry requests below use
    // USER_ENTITY instead.
    request3.offset = collexionEntityType.value;
    request3.bitField0 |= 16;
    // The cover image gets span arguments 16 and 9, compared with 1 and 1 for entry thumbnails.
    ThumbnailSpec spec = StatsProtoUtil.buildSpanRequest(collexion.imageUrl, 16, 9, null);
    if (!builder3.message.isMutable()) {
      builder3.makeMutable();
    }
    ContentRequest request4 = (ContentRequest) builder3.message;
    spec.getClass();
    request4.source = spec;
    request4.bitField0 |= 1;
    Uri.Builder builder = new Uri.Builder();
    // With no scheme or authority this yields a path-only string: id "abc" gives
    // "/collection/abc", with the id encoded as one segment.
    Uri.Builder builder4 = builder.appendPath("collection");
    EntryList sortOrder = StatsProtoUtil.buildQueryRequest(builder4.appendPath(id).build().toString());
    if (!builder3.message.isMutable()) {
      builder3.makeMutable();
    }
    ContentRequest request5 = (ContentRequest) builder3.message;
    sortOrder.getClass();
    request5.sortOrder = sortOrder;
    request5.bitField0 |= 8;
    // Built once all five fields are set, with bits 1, 2, 4, 8 and 16 in bitField0.
    ContentRequest request6 = (ContentRequest) builder3.build();
    if (!builder2.message.isMutable()) {
      builder2.makeMutable();
    }
    FeedResponse feedResp = (FeedResponse) builder2.message;
    request6.getClass();
    feedResp.request = request6;
    // count is the feed's presence mask: 1 request, 2 bundle, 4 extra, 8 tag, 16 meta.
    feedResp.count |= 1;
    EntityList entities = collexion.entries;
    // A null entries list is replaced by the default instance before the size check.
    if (entities == null) {
      entities = EntityList.DEFAULT_INSTANCE;
    }
    String ownGaiaId = this.gaiaId;
    // Index 0 is read only when there is at least one entry.
    // True when the first entry of the collexion is the signed-in account.
    boolean matches = entities.entries.size() > 0 && ((EntityRef) entities.entries.get(0)).id.equals(ownGaiaId);
    MessageBuilder builder5 = MediaItemDetail.DEFAULT_INSTANCE.newBuilder();
    // Null info falls back to the default instance; its text is read below whether or not the
    // first entry matched.
    ActionInfo info = collexion.info;
    if (info == null) {
      info = ActionInfo.DEFAULT_INSTANCE;
    }
    if (matches) {
      // A toKind result of 0 is treated as 1, which makes the switch see 0 and take the default; 2
      // selects case 1 and 5 selects case 4.
      int rank = Utils.toKind(info.kind);
      if (rank == 0) {
        rank = 1;
      }
      String text;
      switch (rank - 1) {
        case 1:
          text = this.context.getString(2132017806);
          break;
        case 2:
          text = this.context.getString(2132017804);
          break;
        case 3:
          text = this.context.getString(2132017805);
          break;
        // Case 4 uses info.text only when bit 2 of info.flags is set; otherwise it falls through
        // to default and the label is empty, so flags 3 gives info.text and flags 1 gives "".
        case 4:
          int i7 = info.flags;
          if ((i7 & 2) != 0) {
            text = info.text;
            break;
          }
        default:
          text = "";
          break;
      }
      TextValue2 text2 = Utils.toTextValue(text);
      if (!builder5.message.isMutable()) {
        builder5.makeMutable();
      }
      MediaItemDetail detail = (MediaItemDetail) builder5.message;
      text2.getClass();
      // The label goes in the thumbnail field with bit 2, only when the first entry is the
      // account.
      detail.thumbnail = text2;
      detail.width |= 2;
    }
    // Independent of the match, any non-empty info.text attaches the resolved resource image with
    // bit 1.
    if (!info.text.isEmpty()) {
      ThumbnailSpec dims = StatsProtoUtil.buildSpanRequest(this.imageResolver.resolve(placeholderImageRes), 36, 36, null);
      if (!builder5.message.isMutable()) {
        builder5.makeMutable();
      }
      MediaItemDetail detail2 = (MediaItemDetail) builder5.message;
      dims.getClass();
      detail2.dimensions = dims;
      detail2.width |= 1;
    }
    if (!builder2.message.isMutable()) {
      builder2.makeMutable();
    }
    FeedResponse feedResp2 = (FeedResponse) builder2.message;
    // Attached even when neither branch wrote to it, leaving an empty MediaItemDetail.
    MediaItemDetail mediaItem = (MediaItemDetail) builder5.build();
    mediaItem.getClass();
    feedResp2.extra = mediaItem;
    feedResp2.count |= 4;
    MessageBuilder builder6 = ItemBundle.defaultInstance.newBuilder();
    EntityList entryList = collexion.entries;
    if (entryList == null) {
      entryList = EntityList.DEFAULT_INSTANCE;
    }
    // limit records the entry count up front, and the loop adds one request per entry; an empty
    // list gives limit 0 and no items.
    int count = entryList.entries.size();
    if (!builder6.message.isMutable()) {
      builder6.makeMutable();
    }
    ItemBundle itemBundle = (ItemBundle) builder6.message;
    itemBundle.count |= 1;
    itemBundle.limit = count;
    for (EntityRef entity2 : (Iterable<EntityRef>) entryList.entries) {
      // Path-only URI of the entry id, so "u1" becomes "/u1"; it becomes the NamedEntry name.
      String entityUri = new Uri.Builder().appendPath(entity2.id).build().toString();
      MessageBuilder2 builder7 = (MessageBuilder2) ContentRequest.defaultInstance.newBuilder();
      EntityType userEntityType = EntityType.USER_ENTITY;
      if (!builder7.message.isMutable()) {
        builder7.makeMutable();
      }
      ContentRequest request7 = (ContentRequest) builder7.message;
      request7.offset = userEntityType.value;
      request7.bitField0 |= 16;
      TextValue2 createContentName = Utils.toTextValue(entity2.text);
      if (!builder7.message.isMutable()) {
        builder7.makeMutable();
      }
      ContentRequest request8 = (ContentRequest) builder7.message;
      createContentName.getClass();
      request8.filter = createContentName;
      request8.bitField0 |= 2;
      ThumbnailSpec dimensions = StatsProtoUtil.buildSpanRequest(entity2.thumbnail, 1, 1, null);
      if (!builder7.message.isMutable()) {
        builder7.makeMutable();
      }
      ContentRequest request9 = (ContentRequest) builder7.message;
      dimensions.getClass();
      request9.source = dimensions;
      request9.bitField0 |= 1;
      MessageBuilder builder8 = EntryList.DEFAULT_INSTANCE.newBuilder();
      MessageBuilder builder9 = CardMetadata.DEFAULT_INSTANCE.newBuilder();
      MessageBuilder builder10 = NamedEntry.DEFAULT_INSTANCE.newBuilder();
      if (!builder10.message.isMutable()) {
        builder10.makeMutable();
      }
      NamedEntry namedEntry = (NamedEntry) builder10.message;
      // A NamedEntry with index 2 and the entry URI, wrapped in one CardMetadata and then a
      // one-element EntryList, becomes this request's sortOrder.
      namedEntry.index = 2;
      namedEntry.flags |= 1;
      if (!builder10.message.isMutable()) {
        builder10.makeMutable();
      }
      NamedEntry namedEntry2 = (NamedEntry) builder10.message;
      entityUri.getClass();
      namedEntry2.flags |= 2;
      namedEntry2.name = entityUri;
      NamedEntry namedEntry3 = (NamedEntry) builder10.build();
      if (!builder9.message.isMutable()) {
        builder9.makeMutable();
      }
      CardMetadata cardMetadata = (CardMetadata) builder9.message;
      namedEntry3.getClass();
      cardMetadata.entry = namedEntry3;
      cardMetadata.presentFields |= 4;
      builder8.addEntry((CardMetadata) builder9.build());
      EntryList entities2 = (EntryList) builder8.build();
      if (!builder7.message.isMutable()) {
        builder7.makeMutable();
      }
      ContentRequest request10 = (ContentRequest) builder7.message;
      entities2.getClass();
      request10.sortOrder = entities2;
      request10.bitField0 |= 8;
      ContentRequest request11 = (ContentRequest) builder7.build();
      if (!builder6.message.isMutable()) {
        builder6.makeMutable();
      }
      ItemBundle itemBundle2 = (ItemBundle) builder6.message;
      request11.getClass();
      itemBundle2.ensureModifiable();
      itemBundle2.items.add(request11);
    }
    if (!builder2.message.isMutable()) {
      builder2.makeMutable();
    }
    FeedResponse feedResp3 = (FeedResponse) builder2.message;
    ItemBundle bundle2 = (ItemBundle) builder6.build();
    bundle2.getClass();
    feedResp3.bundle = bundle2;
    feedResp3.count |= 2;
    // A result of 0 is raised to 1 before the decrement, so 0 and 1 both give rank 0 and 3 gives
    // 2.
    int visibility = Utils.parseVisibilityType(collexion.kind);
    if (visibility == 0) {
      visibility = 1;
    }
    MessageBuilder builder11 = ChannelInfo2.DEFAULT_INSTANCE.newBuilder();
    if (!builder11.message.isMutable()) {
      builder11.makeMutable();
    }
    ChannelInfo2 channelInfo = (ChannelInfo2) builder11.message;
    visibility--;
    channelInfo.rank = visibility;
    channelInfo.flags |= 2;
    if (!builder11.message.isMutable()) {
      builder11.makeMutable();
    }
    ChannelInfo2 channelInfo2 = (ChannelInfo2) builder11.message;
    channelInfo2.flags |= 8;
    // active mirrors the first-entry match; flags bits are 1 palette, 2 rank, 4 toggle, 8 active.
    channelInfo2.active = matches;
    MessageBuilder builder12 = ToggleInfo.DEFAULT_INSTANCE.newBuilder();
    ToggleInfo toggleInfo = collexion.toggle;
    // A null toggle reads as the default instance's enabled value.
    boolean isEnabled = (toggleInfo == null ? ToggleInfo.DEFAULT_INSTANCE : toggleInfo).enabled;
    if (!builder12.message.isMutable()) {
      builder12.makeMutable();
    }
    ToggleInfo toggleInfo2 = (ToggleInfo) builder12.message;
    toggleInfo2.flags |= 1;
    toggleInfo2.enabled = isEnabled;
    if (!builder11.message.isMutable()) {
      builder11.makeMutable();
    }
    ChannelInfo2 channelInfo3 = (ChannelInfo2) builder11.message;
    ToggleInfo toggleInfo3 = (ToggleInfo) builder12.build();
    toggleInfo3.getClass();
    channelInfo3.source = toggleInfo3;
    channelInfo3.flags |= 4;
    MessageBuilder builder13 = Palette.DEFAULT_INSTANCE.newBuilder();
    ColorProto background = collexion.color;
    // Each channel repeats the null fallback separately, so a null color yields the default
    // instance's red, green and blue with bits 1, 2 and 4.
    int intValue = (background == null ? ColorProto.DEFAULT_INSTANCE : background).red;
    if (!builder13.message.isMutable()) {
      builder13.makeMutable();
    }
    Palette palette = (Palette) builder13.message;
    palette.bitField0 |= 1;
    palette.red = intValue;
    ColorProto background2 = collexion.color;
    int intValue2 = (background2 == null ? ColorProto.DEFAULT_INSTANCE : background2).green;
    if (!builder13.message.isMutable()) {
      builder13.makeMutable();
    }
    Palette palette2 = (Palette) builder13.message;
    palette2.bitField0 |= 2;
    palette2.green = intValue2;
    ColorProto background3 = collexion.color;
    int intValue3 = (background3 == null ? ColorProto.DEFAULT_INSTANCE : background3).blue;
    if (!builder13.message.isMutable()) {
      builder13.makeMutable();
    }
    Palette palette3 = (Palette) builder13.message;
    palette3.bitField0 |= 4;
    palette3.blue = intValue3;
    if (!builder11.message.isMutable()) {
      builder11.makeMutable();
    }
    ChannelInfo2 channelInfo4 = (ChannelInfo2) builder11.message;
    Palette palette4 = (Palette) builder13.build();
    palette4.getClass();
    channelInfo4.channel = palette4;
    channelInfo4.flags |= 1;
    // Channel info is stored as the infoExtension extension, not as a plain feed field.
    builder2.setExtension(ChannelInfo2.infoExtension, (ChannelInfo2) builder11.build());
    // The same "/collection/<id>" query as the collexion request's sortOrder, rebuilt and stored
    // as the feed tag.
    EntryList tag = StatsProtoUtil.buildQueryRequest(new Uri.Builder().appendPath("collection").appendPath(collexion.id).build().toString());
    if (!builder2.message.isMutable()) {
      builder2.makeMutable();
    }
    FeedResponse feedResp4 = (FeedResponse) builder2.message;
    tag.getClass();
    feedResp4.tag = tag;
    feedResp4.count |= 8;
    MessageBuilder2 builder14 = ReportMessage2.DEFAULT_INSTANCE.newBuilder();
    if (!builder14.message.isMutable()) {
      builder14.makeMutable();
    }
    ReportMessage2 reportMessage = (ReportMessage2) builder14.message;
    // Fixed height 20 and width from FIELD_H, plus a ReportSpec extension carrying the collexion
    // id.
    reportMessage.height = 20;
    reportMessage.flags |= 2;
    int i20 = FieldIds.FIELD_H.number;
    if (!builder14.message.isMutable()) {
      builder14.makeMutable();
    }
    ReportMessage2 reportMessage2 = (ReportMessage2) builder14.message;
    reportMessage2.flags |= 1;
    reportMessage2.width = i20;
    Descriptor descriptor2 = ReportExtensions.quinaryExtension;
    ReportSpecBuilder reportBuilder = (ReportSpecBuilder) ReportSpec.DEFAULT_INSTANCE.newBuilder();
    reportBuilder.setId(collexion.id);
    builder14.setExtension(descriptor2, (ReportSpec) reportBuilder.build());
    if (!builder2.message.isMutable()) {
      builder2.makeMutable();
    }
    FeedResponse feedResp5 = (FeedResponse) builder2.message;
    ReportMessage2 reportMessage3 = (ReportMessage2) builder14.build();
    reportMessage3.getClass();
    feedResp5.meta = reportMessage3;
    feedResp5.count |= 16;
    PageRequestBuilder builder15 = PageRequest.defaultInstance.newBuilder();
    CardType cardType = CardType.PLUS_ENTITY_PREVIEW_CARD;
    if (!builder15.message.isMutable()) {
      builder15.makeMutable();
    }
    PageRequest pageRequest = (PageRequest) builder15.message;
    pageRequest.span = cardType.number;
    pageRequest.flags |= 2;
    String stringValue = String.valueOf(collexion.id);
    if (!builder15.message.isMutable()) {
      builder15.makeMutable();
    }
    // Id "abc" gives "client_side_card:collexion_preview:abc".
    String title2 = "client_side_card:collexion_preview:".concat(stringValue);
    PageRequest pageRequest2 = (PageRequest) builder15.message;
    pageRequest2.flags |= 1;
    pageRequest2.title = title2;
    // The feed is built last, after every field and extension has been written to builder2.
    builder15.setExtension(FeedResponse.descriptor, (FeedResponse) builder2.build());
    return (PageRequest) builder15.build();
  }
}
