/*
 * Converts a social-post card, a PageRequest carrying a ScreenConfig extension, between its full
 * form and a form whose pieces live in a byte cache keyed by the post title. collect strips nested
 * fields out of the ScreenConfig and its ArticleContent and hands each one to the collector as
 * bytes under a title-derived key. It also registers the span and extra child cards and finally
 * adds the trimmed card. transform does the reverse for the keys it knows: it parses bytes from
 * bytesByKey back into fields, swaps child cards for versions found in requestsByKey by title, and
 * stamps the SOCIAL_POST card type. Every edit goes through a builder obtained with
 * dynamicMethod(5) and merged from the source message, with ensureMutable called before each write
 * and a presence bit set or cleared next to each field.
 */
package unnamed;

import java.util.Map;

/**
 * A CardHandler with two overrides, transform and collect, that share the injected parser and
 * store and touch no other instance state.
 */
public final class CardCacheCodec extends CardHandler {
  /**
   * Decodes cached byte values in transform; its value field is also cast to an ExtensionRegistry
   * when the read-state message is parsed.
   */
  private final StringResolver parser;
  /**
   * Receives the title and the banner's listing options in transform, before those options are
   * removed from the banner.
   */
  private final FragmentPeer store;

  /**
   * Rebuilds a card from cache entries and returns the result of building a new PageRequest
   * builder merged from request. Keys absent from bytesByKey, or mapped to null, leave the
   * matching field as it came in the request.
   */
  @Override
  public final PageRequest transform(PageRequest request, Map requestsByKey, Map bytesByKey) {
    Descriptor screenExtension = ScreenConfig.descriptor;
    // The extension must be verified before getField; an unset extension falls back to the
    // descriptor's default ScreenConfig.
    request.verifyExtension(screenExtension);
    Object extensionValue = request.extensions.getField(screenExtension.descriptor);
    if (extensionValue == null) {
      extensionValue = screenExtension.defaultValue;
    } else {
      screenExtension.fromFieldSetType(extensionValue);
    }
    ScreenConfig screen = (ScreenConfig)extensionValue;
    // All writes go to builder.instance, while screen keeps the incoming values; later flag tests
    // on screen.id therefore see the request's bits, not ones set here.
    MessageBuilder2 builder = (MessageBuilder2)screen.dynamicMethod(5);
    builder.mergeFrom(screen);
    // The nested article is read from the builder and falls back to ArticleContent's default
    // instance when unset, so articleBuilder is never built from null.
    GeneratedMessage article = ((ScreenConfig)builder.instance).timeline;
    if (article == null)
      article = ArticleContent.DEFAULT_INSTANCE;
    MessageBuilder articleBuilder = (MessageBuilder)article.dynamicMethod(5);
    articleBuilder.mergeFrom(article);
    String title = ((ArticleContent)articleBuilder.instance).text;
    // Every cache key below is derived from this title, so the article text and the request title
    // must match; a mismatch fails the check before any lookup happens.
    Checks.checkArgument(title.equals(request.title));

    String authorKey = SocialIntentHelper.getAuthorNameKey(title);
    // Both containsKey and a null check are needed, because the map may hold the key with a null
    // value; either case skips the field.
    if (bytesByKey.containsKey(authorKey)) {
      byte[] value = (byte[])bytesByKey.get(authorKey);
      // The author name is restored only when bit 0x1 is set on the screen under construction. For
      // example, id 0x09 restores it, but id 0x08 leaves the media untouched even if the key is
      // cached.
      if (value != null && (((ScreenConfig)builder.instance).id & 0x1) != 0)
      {
        TextValue2 media = SquareUtils.parseTextValue(value);
        GeneratedMessage mediaGen = ((ScreenConfig)builder.instance).media;
        if (mediaGen == null)
          mediaGen = ContentRequest.defaultInstance;
        // The media message is rebuilt from its own builder so the parsed filter can be set in it,
        // with its bit 0x2, before it is put back into the screen.
        MessageBuilder2 mediaBuilder = (MessageBuilder2)mediaGen.dynamicMethod(5);
        mediaBuilder.mergeFrom(mediaGen);
        if (!mediaBuilder.instance.isMutable())
          mediaBuilder.ensureMutable();
        ContentRequest mediaMessage = (ContentRequest)mediaBuilder.instance;
        mediaMessage.filter = media;
        mediaMessage.bitField0 |= 2;
        if (!builder.instance.isMutable())
          builder.ensureMutable();
        ScreenConfig screenMessage = (ScreenConfig)builder.instance;
        screenMessage.media = ((ContentRequest)mediaBuilder.build());
        // Bit 1 was already set for this branch to run; setting it again keeps media marked
        // present after replacing it.
        screenMessage.id |= 1;
      }
    }
    // The post text key fills the screen banner and sets bit 8, the same bit collect clears with
    // the mask -9 (every bit except 8).
    String postTextKey = SocialIntentHelper.getPostTextKey(title);
    if (bytesByKey.containsKey(postTextKey)) {
      byte[] value = (byte[])bytesByKey.get(postTextKey);
      if (value != null)
      {
        TextValue2 banner = SquareUtils.parseTextValue(value);
        if (!builder.instance.isMutable())
          builder.ensureMutable();
        ScreenConfig screenMessage = (ScreenConfig)builder.instance;
        screenMessage.banner = banner;
        screenMessage.id |= 8;
      }
    }
    // A span child exists only when bit 0x40 is set. Its title is looked up in requestsByKey; on a
    // hit the cached PageRequest replaces the span, and on a miss the span stays as it came.
    if ((screen.id & 0x40) != 0)
    {
      PageRequest span = (screen.span == null ? PageRequest.defaultInstance : screen.span);
      if (requestsByKey.containsKey(span.title))
      {
        // The expression inside get() resolves to the same span computed two lines up, so this
        // lookup uses span.title.
        PageRequest spanToReplace = (PageRequest)requestsByKey.get((screen.span == null ? PageRequest.defaultInstance : screen.span).title);
        if (!builder.instance.isMutable())
          builder.ensureMutable();
        ScreenConfig screenMessage = (ScreenConfig)builder.instance;
        screenMessage.span = spanToReplace;
        screenMessage.id |= 64;
      }
    }
    // The steps from here up to the sensor step each parse one cached value with the parser and
    // set one ArticleContent field and bit: mute→viewport 512, comment→gauge 2048, control
    // comment→marker 4096, reshare→window 16, control reshare→notice 32, translate→timeline 1024,
    // visibility→frame 32768. These bits match the ones collect clears.
    String mutePostKey = SocialIntentHelper.getMutePostKey(title);
    if (bytesByKey.containsKey(mutePostKey)) {
      byte[] value = (byte[])bytesByKey.get(mutePostKey);
      if (value != null)
      {
        // The parse method differs per field because each field holds a different message type;
        // the bytes come from that type's toByteArray in collect.
        ToggleState3 viewport = this.parser.parseStreamMessage(value);
        if (!articleBuilder.instance.isMutable())
          articleBuilder.ensureMutable();
        ArticleContent articleMessage = (ArticleContent)articleBuilder.instance;
        articleMessage.viewport = viewport;
        articleMessage.id |= 512;
      }
    }
    String commentKey = SocialIntentHelper.getCommentKey(title);
    if (bytesByKey.containsKey(commentKey)) {
      byte[] value = (byte[])bytesByKey.get(commentKey);
      if (value != null)
      {
        TextStyle gauge = this.parser.parseFormatSpec(value);
        if (!articleBuilder.instance.isMutable())
          articleBuilder.ensureMutable();
        ArticleContent articleMessage = (ArticleContent)articleBuilder.instance;
        articleMessage.gauge = gauge;
        articleMessage.id |= 2048;
      }
    }
    String controlCommentKey = SocialIntentHelper.getControlCommentKey(title);
    if (bytesByKey.containsKey(controlCommentKey)) {
      byte[] value = (byte[])bytesByKey.get(controlCommentKey);
      if (value != null)
      {
        Flag marker = this.parser.parseCommentsFlag(value);
        if (!articleBuilder.instance.isMutable())
          articleBuilder.ensureMutable();
        ArticleContent articleMessage = (ArticleContent)articleBuilder.instance;
        articleMessage.marker = marker;
        articleMessage.id |= 4096;
      }
    }
    // Bit 16 here is 0x10, the same bit collect tests before it writes the window bytes under this
    // key.
    String reshareKey = SocialIntentHelper.getReshareKey(title);
    if (bytesByKey.containsKey(reshareKey)) {
      byte[] value = (byte[])bytesByKey.get(reshareKey);
      if (value != null)
      {
        RouteConfig window = this.parser.parseRouteConfig(value);
        if (!articleBuilder.instance.isMutable())
          articleBuilder.ensureMutable();
        ArticleContent articleMessage = (ArticleContent)articleBuilder.instance;
        articleMessage.window = window;
        articleMessage.id |= 16;
      }
    }
    String controlReshareKey = SocialIntentHelper.getControlReshareKey(title);
    if (bytesByKey.containsKey(controlReshareKey)) {
      byte[] value = (byte[])bytesByKey.get(controlReshareKey);
      if (value != null)
      {
        Counter4 notice = this.parser.parseCounter(value);
        if (!articleBuilder.instance.isMutable())
          articleBuilder.ensureMutable();
        ArticleContent articleMessage = (ArticleContent)articleBuilder.instance;
        articleMessage.notice = notice;
        articleMessage.id |= 32;
      }
    }
    // Bit 1024 is 0x400; this fills the article's timeline field, which is separate from the
    // screen's timeline field that holds the article itself.
    String translateKey = SocialIntentHelper.getTranslateKey(title);
    if (bytesByKey.containsKey(translateKey)) {
      byte[] value = (byte[])bytesByKey.get(translateKey);
      if (value != null)
      {
        SyncStatus timeline = this.parser.parseUnitMessage(value);
        if (!articleBuilder.instance.isMutable())
          articleBuilder.ensureMutable();
        ArticleContent articleMessage = (ArticleContent)articleBuilder.instance;
        articleMessage.timeline = timeline;
        articleMessage.id |= 1024;
      }
    }
    // Bit 32768 is 0x8000, matching the visibility step in collect.
    String visibilityKey = SocialIntentHelper.getVisibilityKey(title);
    if (bytesByKey.containsKey(visibilityKey)) {
      byte[] value = (byte[])bytesByKey.get(visibilityKey);
      if (value != null)
      {
        Selection2 frame = this.parser.parseElement(value);
        if (!articleBuilder.instance.isMutable())
          articleBuilder.ensureMutable();
        ArticleContent articleMessage = (ArticleContent)articleBuilder.instance;
        articleMessage.frame = frame;
        articleMessage.id |= 32768;
      }
    }
    // The sensor is read from articleBuilder, so the test below sees the read state carried by the
    // incoming card, after the earlier steps, which never touch it.
    ItemMessage2 sensor = ((ArticleContent)articleBuilder.instance).sensor;
    if (sensor == null)
      sensor = ItemMessage2.DEFAULT_INSTANCE;
    // The cached read state is only restored while the stored record is enabled but not yet flagged.
    if ((sensor.active) && (!(sensor.config == null ? ProtoFlagRecord.DEFAULT_INSTANCE : sensor.config).enabled)) {
      String isReadStateKey = SocialIntentHelper.getIsReadStateKey(title);
      if (bytesByKey.containsKey(isReadStateKey)) {
        byte[] value = (byte[])bytesByKey.get(isReadStateKey);
        if (value != null)
        {
          StringResolver resolver = this.parser;
          ItemMessage2 isReadState;
          try {
            // Parsed directly with a fresh builder of ItemMessage2 rather than through a parser
            // method. A ProtoParseException is wrapped in a RuntimeException, so bad cached bytes
            // make transform throw unchecked.
            isReadState = (ItemMessage2)ItemMessage2.DEFAULT_INSTANCE.newBuilderForType().mergeFromBytes(value, (ExtensionRegistry)resolver.value).build();
          } catch (ProtoParseException e) {
            throw new RuntimeException(e);
          }
          if (!articleBuilder.instance.isMutable())
            articleBuilder.ensureMutable();
          ArticleContent articleMessage = (ArticleContent)articleBuilder.instance;
          articleMessage.sensor = isReadState;
          // 262144 is 0x40000, the bit collect tests before writing the is-read-state key.
          articleMessage.id |= 262144;
        }
      }
    }
    // The banner is read from articleBuilder, after the cache steps above, which never change it.
    GeneratedMessage bannerGen = ((ArticleContent)articleBuilder.instance).banner;
    if (bannerGen == null)
      bannerGen = Banner2.DEFAULT_INSTANCE;
    MessageBuilder bannerBuilder = (MessageBuilder)bannerGen.dynamicMethod(5);
    bannerBuilder.mergeFrom(bannerGen);
    Banner2 banner = (Banner2)bannerBuilder.instance;
    // When banner bit 0x4 marks listing options as present, they go to the store together with the
    // title and are then removed. Mask -5 clears bit 4 only; for example bitField0 0x7 becomes
    // 0x3.
    if ((banner.bitField0 & 0x4) != 0) {
      this.store.dispatch(title, (banner.listingOptions == null ? ListingOptions.DEFAULT_INSTANCE : banner.listingOptions));
      if (!bannerBuilder.instance.isMutable())
        bannerBuilder.ensureMutable();
      Banner2 bannerMessage = (Banner2)bannerBuilder.instance;
      bannerMessage.listingOptions = null;
      bannerMessage.bitField0 &= -5;
      if (!articleBuilder.instance.isMutable())
        articleBuilder.ensureMutable();
      ArticleContent articleMessage = (ArticleContent)articleBuilder.instance;
      // The trimmed banner replaces the article's banner and sets article bit 2; when bit 0x4 is
      // clear the banner is left alone.
      articleMessage.banner = ((Banner2)bannerBuilder.build());
      articleMessage.id |= 2;
    }
    if (!builder.instance.isMutable())
      builder.ensureMutable();
    ScreenConfig screenMessage = (ScreenConfig)builder.instance;
    // This is the last use of articleBuilder, so every article edit above ends up in the timeline
    // placed on the screen with bit 512.
    screenMessage.timeline = ((ArticleContent)articleBuilder.build());
    screenMessage.id |= 512;
    // The extras container comes from the original screen and falls back to the default
    // ExtraOptions when the window is unset.
    GeneratedMessage extraOptions = (screen.window == null ? ExtraOptions.DEFAULT_INSTANCE : screen.window);
    MessageBuilder extraOptionsBuilder = (MessageBuilder)extraOptions.dynamicMethod(5);
    extraOptionsBuilder.mergeFrom(extraOptions);
    if ((screen.id & 0x20) != 0)
    {
      // Each extra whose title is found in requestsByKey is replaced at the same index, so list
      // order and length stay the same and unmatched extras are kept.
      for (int i = 0; i < ((ExtraOptions)extraOptionsBuilder.instance).extras.size(); i++) {
        String extra = ((PageRequest)((ExtraOptions)extraOptionsBuilder.instance).extras.get(i)).title;
        if (requestsByKey.containsKey(extra))
        {
          PageRequest spanToReplace = (PageRequest)requestsByKey.get(extra);
          if (!extraOptionsBuilder.instance.isMutable())
            extraOptionsBuilder.ensureMutable();
          ExtraOptions extraOptionsMessage = (ExtraOptions)extraOptionsBuilder.instance;
          ProtoList extras = extraOptionsMessage.extras;
          // Before set() the list must be modifiable; if it is not, mutableCopy gives the message
          // its own list.
          if (!extras.isModifiable())
            extraOptionsMessage.extras = GeneratedMessage.mutableCopy(extras);
          extraOptionsMessage.extras.set(i, spanToReplace);
        }
      }
    }
    if (!builder.instance.isMutable())
      builder.ensureMutable();
    screenMessage = (ScreenConfig)builder.instance;
    // This runs whether or not bit 0x20 was set, so the returned screen always carries a window
    // message (the default one when none was present) and bit 32.
    screenMessage.window = ((ExtraOptions)extraOptionsBuilder.build());
    screenMessage.id |= 32;

    // The outgoing request starts from the incoming one, records the SOCIAL_POST card-type number
    // in its span field with flags bit 2, and replaces the screen extension with the rebuilt
    // screen.
    PageRequestBuilder extension = (PageRequestBuilder)request.dynamicMethod(5);
    extension.mergeFrom(request);
    CardType cardType = CardType.SOCIAL_POST;
    if (!extension.instance.isMutable())
      extension.ensureMutable();
    PageRequest requestMessage = (PageRequest)extension.instance;
    requestMessage.span = cardType.number;
    requestMessage.flags |= 2;
    extension.setExtension(ScreenConfig.descriptor, (ScreenConfig)builder.build());
    return (PageRequest)extension.build();
  }

  /**
   * Splits a card for caching. It writes title-keyed byte entries and parent-child links to the
   * collector, hands child cards on through collectCard, and ends by adding a builder of the card
   * whose screen has lost the fields it wrote out.
   */
  @Override
  public final void collect(PageRequest request, CardCollector collector) {
    Descriptor screenExtension = ScreenConfig.descriptor;
    request.verifyExtension(screenExtension);
    Object extensionValue = request.extensions.getField(screenExtension.descriptor);
    if (extensionValue == null) {
      extensionValue = screenExtension.defaultValue;
    } else {
      screenExtension.fromFieldSetType(extensionValue);
    }
    ScreenConfig screen = (ScreenConfig)extensionValue;
    // The article is taken from the original screen, and the tests below read article.id rather
    // than the builder's bits, so clearing a bit in articleBuilder does not affect later checks.
    ArticleContent article = screen.timeline == null ? ArticleContent.DEFAULT_INSTANCE : screen.timeline;
    String title = article.text;
    Checks.checkArgument(title.equals(request.title));
    MessageBuilder2 builder = (MessageBuilder2)screen.dynamicMethod(5);
    builder.mergeFrom(screen);
    GeneratedMessage banner = (screen.banner == null ? TextValue2.DEFAULT_INSTANCE : screen.banner);

    // Written without looking at bit 0x8, so an unset banner gives the default instance's bytes.
    collector.addCacheableDataInfo(CacheableDataInfo.create(title, SocialIntentHelper.getPostTextKey(title), banner.toByteArray()));
    if (!builder.instance.isMutable()) {
      builder.ensureMutable();
    }
    ScreenConfig screenMessage = (ScreenConfig)builder.instance;
    screenMessage.banner = null;
    // Mask -9 keeps every bit except 8, the banner's presence bit.
    screenMessage.id &= -9;

    // Three flag entries come from the screen bits: is-reshare from 0x4, is-text-only true when
    // the span bit 0x40 is clear, and a stream-type entry always set to 0. For example, id 0x44
    // gives is-reshare true and is-text-only false.
    int bitFieldAnd = screen.id & 0x4;
    collector.addCacheableDataInfo(CacheableDataInfo.create(title, SocialIntentHelper.getIsReshareKey(title), SquareUtils.booleanToBytes(bitFieldAnd != 0)));
    collector.addCacheableDataInfo(CacheableDataInfo.create(title, SocialIntentHelper.getIsTextOnlyKey(title), SquareUtils.booleanToBytes((screen.id & 0x40) == 0)));
    collector.addCacheableDataInfo(CacheableDataInfo.create(title, SocialIntentHelper.getLastAccessedStreamTypeKey(title), StringResolver.intToBytes(0)));
    // When media is present (bit 0x1), the media filter goes to the author-name key, which
    // transform reads under the same bit. The filter is then cleared with bit 2 of the
    // ContentRequest, while media itself stays in the screen with bit 1 still set.
    if ((screen.id & 0x1) != 0)
    {
      String authorNameKey = SocialIntentHelper.getAuthorNameKey(title);
      ContentRequest media = (screen.media == null ? ContentRequest.defaultInstance : screen.media);
      GeneratedMessage mediaFilter = (media.filter == null ? TextValue2.DEFAULT_INSTANCE : media.filter);
      collector.addCacheableDataInfo(CacheableDataInfo.create(title, authorNameKey, mediaFilter.toByteArray()));
      GeneratedMessage media2 = (screen.media == null ? ContentRequest.defaultInstance : screen.media);
      MessageBuilder2 mediaBuilder = (MessageBuilder2)media2.dynamicMethod(5);
      mediaBuilder.mergeFrom(media2);
      if (!mediaBuilder.instance.isMutable())
        mediaBuilder.ensureMutable();
      ContentRequest mediaMessage = (ContentRequest)mediaBuilder.instance;
      mediaMessage.filter = null;
      // ~2 clears only the filter's presence bit in the media message.
      mediaMessage.bitField0 &= ~2;
      if (!builder.instance.isMutable())
        builder.ensureMutable();
      screenMessage = (ScreenConfig)builder.instance;
      screenMessage.media = ((ContentRequest)mediaBuilder.build());
      screenMessage.id |= 1;
    }

    // A span child is handled only when bit 0x40 is set. It stays inside the screen, and transform
    // later swaps it by title; here it is also registered as a child and collected on its own.
    if ((screen.id & 0x40) != 0)
    {
      PageRequest span = (screen.span == null ? PageRequest.defaultInstance : screen.span);
      // An unknown card-type number gives null, which counts as CARD_TYPE_UNKNOWN, so only poll
      // spans are rewritten.
      CardType type = CardType.forNumber(span.span);
      if ((type == null ? CardType.CARD_TYPE_UNKNOWN : type) == CardType.POLL)
      {
        // For a poll span, the parent title is written into the poll metadata (bit 1024). The
        // chain is rebuilt inside out: metadata, then PollData (bit 1), then PollCardMessage (bit
        // 4), then the span, because each parent needs its child's built message.
        Descriptor pollExtension = PollCardMessage.EXTENSION;
        span.verifyExtension(pollExtension);
        Object pollValue = span.extensions.getField(pollExtension.descriptor);
        if (pollValue == null) {
          pollValue = pollExtension.defaultValue;
        } else {
          pollExtension.fromFieldSetType(pollValue);
        }
        PollCardMessage poll = (PollCardMessage)pollValue;
        PollData pollMessage = (poll.pollData == null ? PollData.DEFAULT_INSTANCE : poll.pollData);
        GeneratedMessage metadataPoll = (pollMessage.metadata == null ? PollMetadata.DEFAULT_INSTANCE : pollMessage.metadata);
        PageRequestBuilder spanBuilder = (PageRequestBuilder)span.dynamicMethod(5);
        spanBuilder.mergeFrom(span);
        MessageBuilder pollBuilder = (MessageBuilder)poll.dynamicMethod(5);
        pollBuilder.mergeFrom(poll);
        MessageBuilder pollDataBuilder = (MessageBuilder)pollMessage.dynamicMethod(5);
        pollDataBuilder.mergeFrom(pollMessage);
        MessageBuilder pollMetadataBuilder = (MessageBuilder)metadataPoll.dynamicMethod(5);
        pollMetadataBuilder.mergeFrom(metadataPoll);
        if (!pollMetadataBuilder.instance.isMutable())
          pollMetadataBuilder.ensureMutable();
        PollMetadata metadataInstance = (PollMetadata)pollMetadataBuilder.instance;
        metadataInstance.bitField0 |= 1024;
        metadataInstance.title = title;
        PollMetadata metadataMessage = (PollMetadata)pollMetadataBuilder.build();
        if (!pollDataBuilder.instance.isMutable())
          pollDataBuilder.ensureMutable();
        PollData pollDataInstance = (PollData)pollDataBuilder.instance;
        pollDataInstance.metadata = metadataMessage;
        pollDataInstance.bitField0 |= 1;
        PollData pollMessage2 = (PollData)pollDataBuilder.build();
        if (!pollBuilder.instance.isMutable())
          pollBuilder.ensureMutable();
        PollCardMessage pollInstance = (PollCardMessage)pollBuilder.instance;
        pollInstance.pollData = pollMessage2;
        pollInstance.bitField0 |= 4;
        spanBuilder.setExtension(PollCardMessage.EXTENSION, (PollCardMessage)pollBuilder.build());
        span = (PageRequest)spanBuilder.build();
      }
      // The relationship is added before the child is collected, and it uses the span's own title.
      collector.addParentChildRelationship(title, span.title);
      collector.collectCard(span);
    }
    // Each block from here has the same shape: if the article bit is set, the field's bytes
    // (default bytes when null) go to the collector under a title-derived key, then the field is
    // nulled and its bit cleared with a mask equal to the bit's complement.
    MessageBuilder articleBuilder = (MessageBuilder)article.dynamicMethod(5);
    articleBuilder.mergeFrom(article);
    if ((article.id & 0x100000) != 0)
    {
      GeneratedMessage border = (article.border == null ? NameHolder2.DEFAULT_INSTANCE : article.border);
      collector.addCacheableDataInfo(CacheableDataInfo.create(title, SocialIntentHelper.getSquareTaglineKey(title), border.toByteArray()));

      if (!articleBuilder.instance.isMutable()) {
        articleBuilder.ensureMutable();
      }
      ArticleContent articleMessage = (ArticleContent)articleBuilder.instance;
      articleMessage.border = null;
      // -1048577 equals ~0x100000, so only the tagline bit is cleared; for example an id of
      // 0x100200 becomes 0x200.
      articleMessage.id &= -1048577;
    }
    // The delete-post quota bit 0x100 is cleared with -257, which is ~0x100.
    if ((article.id & 0x100) != 0)
    {
      GeneratedMessage quota = (article.quota == null ? QuotaMessage.DEFAULT_INSTANCE : article.quota);
      collector.addCacheableDataInfo(CacheableDataInfo.create(title, SocialIntentHelper.getDeletePostKey(title), quota.toByteArray()));

      if (!articleBuilder.instance.isMutable()) {
        articleBuilder.ensureMutable();
      }
      ArticleContent articleMessage = (ArticleContent)articleBuilder.instance;
      articleMessage.quota = null;
      articleMessage.id &= -257;
    }
    if ((article.id & 0x80) != 0)
    {
      GeneratedMessage region = (article.region == null ? ToggleOptions.DEFAULT_INSTANCE : article.region);
      collector.addCacheableDataInfo(CacheableDataInfo.create(title, SocialIntentHelper.getEditPostKey(title), region.toByteArray()));

      if (!articleBuilder.instance.isMutable()) {
        articleBuilder.ensureMutable();
      }
      ArticleContent articleMessage = (ArticleContent)articleBuilder.instance;
      articleMessage.region = null;
      articleMessage.id &= -129;
    }
    // Permalink data uses bit 0x4000, cleared with -16385, which is ~0x4000.
    if ((article.id & 0x4000) != 0)
    {
      GeneratedMessage tag = (article.tag == null ? ThrottleConfig.DEFAULT_INSTANCE : article.tag);
      collector.addCacheableDataInfo(CacheableDataInfo.create(title, SocialIntentHelper.getPermalinkKey(title), tag.toByteArray()));

      if (!articleBuilder.instance.isMutable()) {
        articleBuilder.ensureMutable();
      }
      ArticleContent articleMessage = (ArticleContent)articleBuilder.instance;
      articleMessage.tag = null;
      articleMessage.id &= -16385;
    }
    // The mute-post entry holds the viewport, which transform parses back with parseStreamMessage
    // under bit 512.
    if ((article.id & 0x200) != 0)
    {
      GeneratedMessage viewport = (article.viewport == null ? ToggleState3.DEFAULT_INSTANCE : article.viewport);
      collector.addCacheableDataInfo(CacheableDataInfo.create(title, SocialIntentHelper.getMutePostKey(title), viewport.toByteArray()));

      if (!articleBuilder.instance.isMutable()) {
        articleBuilder.ensureMutable();
      }
      ArticleContent articleMessage = (ArticleContent)articleBuilder.instance;
      articleMessage.viewport = null;
      articleMessage.id &= -513;
    }
    if ((article.id & 0x1000) != 0)
    {
      GeneratedMessage marker = (article.marker == null ? Flag.DEFAULT_INSTANCE : article.marker);
      collector.addCacheableDataInfo(CacheableDataInfo.create(title, SocialIntentHelper.getControlCommentKey(title), marker.toByteArray()));

      if (!articleBuilder.instance.isMutable()) {
        articleBuilder.ensureMutable();
      }
      ArticleContent articleMessage = (ArticleContent)articleBuilder.instance;
      articleMessage.marker = null;
      articleMessage.id &= -4097;
    }
    // The control-reshare entry holds the notice; -33 clears bit 0x20.
    if ((article.id & 0x20) != 0)
    {
      GeneratedMessage notice = (article.notice == null ? Counter4.DEFAULT_INSTANCE : article.notice);
      collector.addCacheableDataInfo(CacheableDataInfo.create(title, SocialIntentHelper.getControlReshareKey(title), notice.toByteArray()));

      if (!articleBuilder.instance.isMutable()) {
        articleBuilder.ensureMutable();
      }
      ArticleContent articleMessage = (ArticleContent)articleBuilder.instance;
      articleMessage.notice = null;
      articleMessage.id &= -33;
    }
    if ((article.id & 0x800) != 0)
    {
      GeneratedMessage gauge = (article.gauge == null ? TextStyle.DEFAULT_INSTANCE : article.gauge);
      collector.addCacheableDataInfo(CacheableDataInfo.create(title, SocialIntentHelper.getCommentKey(title), gauge.toByteArray()));

      if (!articleBuilder.instance.isMutable()) {
        articleBuilder.ensureMutable();
      }
      ArticleContent articleMessage = (ArticleContent)articleBuilder.instance;
      articleMessage.gauge = null;
      articleMessage.id &= -2049;
    }
    // The reshare entry holds the window; -17 clears bit 0x10.
    if ((article.id & 0x10) != 0)
    {
      GeneratedMessage window = (article.window == null ? RouteConfig.DEFAULT_INSTANCE : article.window);
      collector.addCacheableDataInfo(CacheableDataInfo.create(title, SocialIntentHelper.getReshareKey(title), window.toByteArray()));

      if (!articleBuilder.instance.isMutable()) {
        articleBuilder.ensureMutable();
      }
      ArticleContent articleMessage = (ArticleContent)articleBuilder.instance;
      articleMessage.window = null;
      articleMessage.id &= -17;
    }
    // The move-to-collexion entry holds the signal; -131073 is ~0x20000.
    if ((article.id & 0x20000) != 0)
    {
      GeneratedMessage signal = (article.signal == null ? ShortMessage.DEFAULT_INSTANCE : article.signal);
      collector.addCacheableDataInfo(CacheableDataInfo.create(title, SocialIntentHelper.getMoveToCollexionKey(title), signal.toByteArray()));

      if (!articleBuilder.instance.isMutable()) {
        articleBuilder.ensureMutable();
      }
      ArticleContent articleMessage = (ArticleContent)articleBuilder.instance;
      articleMessage.signal = null;
      articleMessage.id &= -131073;
    }
    // The report entry holds the layout; -65537 is ~0x10000.
    if ((article.id & 0x10000) != 0)
    {
      GeneratedMessage layout = (article.layout == null ? VisibilityState.DEFAULT_INSTANCE : article.layout);
      collector.addCacheableDataInfo(CacheableDataInfo.create(title, SocialIntentHelper.getReportKey(title), layout.toByteArray()));

      if (!articleBuilder.instance.isMutable()) {
        articleBuilder.ensureMutable();
      }
      ArticleContent articleMessage = (ArticleContent)articleBuilder.instance;
      articleMessage.layout = null;
      articleMessage.id &= -65537;
    }
    // The translate entry holds the article timeline; -1025 is ~0x400.
    if ((article.id & 0x400) != 0)
    {
      GeneratedMessage timeline = (article.timeline == null ? SyncStatus.DEFAULT_INSTANCE : article.timeline);
      collector.addCacheableDataInfo(CacheableDataInfo.create(title, SocialIntentHelper.getTranslateKey(title), timeline.toByteArray()));

      if (!articleBuilder.instance.isMutable()) {
        articleBuilder.ensureMutable();
      }
      ArticleContent articleMessage = (ArticleContent)articleBuilder.instance;
      articleMessage.timeline = null;
      articleMessage.id &= -1025;
    }
    // The remove-from-collexion entry holds the padding; -2097153 is ~0x200000.
    if ((article.id & 0x200000) != 0)
    {
      GeneratedMessage padding = (article.padding == null ? FlagStringMessage.DEFAULT_INSTANCE : article.padding);
      collector.addCacheableDataInfo(CacheableDataInfo.create(title, SocialIntentHelper.getRemoveFromCollexionKey(title), padding.toByteArray()));

      if (!articleBuilder.instance.isMutable()) {
        articleBuilder.ensureMutable();
      }
      ArticleContent articleMessage = (ArticleContent)articleBuilder.instance;
      articleMessage.padding = null;
      articleMessage.id &= -2097153;
    }
    // The visibility entry holds the frame; -32769 is ~0x8000.
    if ((article.id & 0x8000) != 0)
    {
      GeneratedMessage frame = (article.frame == null ? Selection2.DEFAULT_INSTANCE : article.frame);
      collector.addCacheableDataInfo(CacheableDataInfo.create(title, SocialIntentHelper.getVisibilityKey(title), frame.toByteArray()));

      if (!articleBuilder.instance.isMutable()) {
        articleBuilder.ensureMutable();
      }
      ArticleContent articleMessage = (ArticleContent)articleBuilder.instance;
      articleMessage.frame = null;
      articleMessage.id &= -32769;
    }
    // Writes the sensor bytes under the is-read-state key, which transform parses back at its
    // sensor step.
    if ((article.id & 0x40000) != 0)
    {
      GeneratedMessage sensor = (article.sensor == null ? ItemMessage2.DEFAULT_INSTANCE : article.sensor);
      collector.addCacheableDataInfo(CacheableDataInfo.create(title, SocialIntentHelper.getIsReadStateKey(title), sensor.toByteArray()));

      if (!articleBuilder.instance.isMutable()) {
        articleBuilder.ensureMutable();
      }
      ArticleContent articleMessage = (ArticleContent)articleBuilder.instance;
      articleMessage.frame = null;
      articleMessage.id &= -32769;
    }

    // The article is built once, after every strip above, and placed back as the screen timeline
    // with bit 512.
    article = (ArticleContent)articleBuilder.build();
    if (!builder.instance.isMutable())
      builder.ensureMutable();
    screenMessage = (ScreenConfig)builder.instance;
    screenMessage.timeline = article;
    screenMessage.id |= 512;

    // The extension is tested on the original screen, but builder.clearExtension removes it from
    // the card that is handed on; verifyExtension is repeated before each access.
    Descriptor channelInfoDesc = ChannelInfo.descriptor;
    screen.verifyExtension(channelInfoDesc);
    if (screen.extensions.hasField(channelInfoDesc.descriptor))
    {
      channelInfoDesc = ChannelInfo.descriptor;
      screen.verifyExtension(channelInfoDesc);
      Object channelValue = screen.extensions.getField(channelInfoDesc.descriptor);
      if (channelValue == null) {
        channelValue = channelInfoDesc.defaultValue;
      } else {
        channelInfoDesc.fromFieldSetType(channelValue);
      }
      ChannelInfo channelInfo = (ChannelInfo)channelValue;
      // The whole ChannelInfo is cached, including body and header, before the extension is
      // dropped from the screen.
      collector.addCacheableDataInfo(CacheableDataInfo.create(title, SocialIntentHelper.getCollexionPostContentKey(title), channelInfo.toByteArray()));

      // A pinned-post entry mapping the header name, as a collexion entity, to the encoded post
      // title is written only when the body bit 0x2 is set and the body's mode record is enabled.
      if ((channelInfo.bitField0 & 0x2) != 0)
      {
        CallbackInfo body = (channelInfo.body == null ? CallbackInfo.DEFAULT_INSTANCE : channelInfo.body);
        ProtoFlagRecord mode = body.mode;
        if ((mode == null ? ProtoFlagRecord.DEFAULT_INSTANCE : mode).enabled)
        {
          ResourceRef header = (channelInfo.header == null ? ResourceRef.DEFAULT_INSTANCE : channelInfo.header);
          collector.addCacheableDataInfo(CacheableDataInfo.create(title, SocialIntentHelper.getPlusEntityPinnedPostMapKey(header.name, EntityType.COLLEXION_ENTITY), StringResolver.encodeString(title)));
        }
      }
      builder.clearExtension(ChannelInfo.descriptor);
    }

    Descriptor refPairDesc = RefPairMessage.DESCRIPTOR;
    screen.verifyExtension(refPairDesc);
    // The RefPairMessage extension is cleared from the builder whether or not its body bit is set,
    // so with bit 0x2 clear nothing from it is cached.
    if (screen.extensions.hasField(refPairDesc.descriptor))
    {
      refPairDesc = RefPairMessage.DESCRIPTOR;
      screen.verifyExtension(refPairDesc);
      Object refPairValue = screen.extensions.getField(refPairDesc.descriptor);
      if (refPairValue == null) {
        refPairValue = refPairDesc.defaultValue;
      } else {
        refPairDesc.fromFieldSetType(refPairValue);
      }
      RefPairMessage refPairMessage = (RefPairMessage)refPairValue;
      if ((refPairMessage.bitField0 & 0x2) != 0)
      {
        // The body bytes go under the user pinned-post key; if its mode is enabled, the header key
        // is also mapped, as a user entity, to the encoded title.
        String userPinnedPostKey = SocialIntentHelper.getUserPinnedPostKey(title);
        GeneratedMessage body = (refPairMessage.body == null ? SizeBounds.DEFAULT_INSTANCE : refPairMessage.body);
        collector.addCacheableDataInfo(CacheableDataInfo.create(title, userPinnedPostKey, body.toByteArray()));

        ProtoFlagRecord mode = (refPairMessage.body == null ? SizeBounds.DEFAULT_INSTANCE : refPairMessage.body).mode;
        if ((mode == null ? ProtoFlagRecord.DEFAULT_INSTANCE : mode).enabled)
        {
          NamedValueMessage header = (refPairMessage.header == null ? NamedValueMessage.DEFAULT_INSTANCE : refPairMessage.header);
          collector.addCacheableDataInfo(CacheableDataInfo.create(title, SocialIntentHelper.getPlusEntityPinnedPostMapKey(header.key, EntityType.USER_ENTITY), StringResolver.encodeString(title)));
        }
      }
      builder.clearExtension(RefPairMessage.DESCRIPTOR);
    }

    Descriptor vaultDesc = Vault.EXTENSION;
    screen.verifyExtension(vaultDesc);
    if (screen.extensions.hasField(vaultDesc.descriptor))
    {
      vaultDesc = Vault.EXTENSION;
      screen.verifyExtension(vaultDesc);
      Object vaultValue = screen.extensions.getField(vaultDesc.descriptor);
      if (vaultValue == null) {
        vaultValue = vaultDesc.defaultValue;
      } else {
        vaultDesc.fromFieldSetType(vaultValue);
      }
      Vault vault = (Vault)vaultValue;
      // With revision bit 0x10 set, the backup is cached under a key derived from its label rather
      // than the title, then removed from the vault. Mask -17 clears bit 0x10, so the settings
      // entry below does not repeat it.
      if ((vault.revision & 0x10) != 0)
      {
        SettingsMessage5 backup = (vault.backup_ == null ? SettingsMessage5.DEFAULT_INSTANCE : vault.backup_);
        collector.addCacheableDataInfo(CacheableDataInfo.create(title, SocialIntentHelper.getJoinSquareKey(backup.label), backup.toByteArray()));

        MessageBuilder vaultBuilder = (MessageBuilder)vault.dynamicMethod(5);
        vaultBuilder.mergeFrom(vault);
        if (!vaultBuilder.instance.isMutable())
          vaultBuilder.ensureMutable();
        Vault vaultMessage = (Vault)vaultBuilder.instance;
        vaultMessage.backup_ = null;
        vaultMessage.revision &= -17;
        vault = (Vault)vaultBuilder.build();
      }
      // The square-settings entry is written on every pass through this block, with whatever the
      // vault still holds after the backup removal.
      collector.addCacheableDataInfo(CacheableDataInfo.create(title, SocialIntentHelper.getSquareSettingsKey(title), vault.toByteArray()));

      // With revision bit 0x4 set, the archive bytes go under the share key. An enabled archive
      // mode also maps the metadata text, as a square entity, to the encoded title.
      if ((vault.revision & 0x4) != 0)
      {
        String squareShareKey = SocialIntentHelper.getSquareShareKey(title);
        GeneratedMessage archive = (vault.archive_ == null ? ScaleOption.DEFAULT_INSTANCE : vault.archive_);
        collector.addCacheableDataInfo(CacheableDataInfo.create(title, squareShareKey, archive.toByteArray()));

        ProtoFlagRecord mode = (vault.archive_ == null ? ScaleOption.DEFAULT_INSTANCE : vault.archive_).mode;
        if ((mode == null ? ProtoFlagRecord.DEFAULT_INSTANCE : mode).enabled)
        {
          Label5 metadata = (vault.metadata_ == null ? Label5.DEFAULT_INSTANCE : vault.metadata_);
          String value = metadata.text_;
          EntityType type = EntityType.SQUARE_ENTITY;
          collector.addCacheableDataInfo(CacheableDataInfo.create(title, SocialIntentHelper.getPlusEntityPinnedPostMapKey(value, type), StringResolver.encodeString(title)));
        }
      }
      // The sync bytes are cached under the leave key but are not removed from the vault, so they
      // also appear inside the settings entry.
      if ((vault.revision & 0x20) != 0)
      {
        GeneratedMessage sync = (vault.sync_ == null ? ManyRefsMessage.DEFAULT_INSTANCE : vault.sync_);
        collector.addCacheableDataInfo(CacheableDataInfo.create(title, SocialIntentHelper.getSquareLeaveKey(title), sync.toByteArray()));
      }
      builder.clearExtension(Vault.EXTENSION);
    }
    // Extras are registered as children and collected only when bit 0x20 is set; the window keeps
    // them so transform can swap each one by title.
    if ((screen.id & 0x20) != 0)
      for (PageRequest extra : (Iterable<PageRequest>)(screen.window == null ? ExtraOptions.DEFAULT_INSTANCE : screen.window).extras) {
        collector.addParentChildRelationship(title, extra.title);
        collector.collectCard(extra);
      }
    String postTextKey = SocialIntentHelper.getPostTextKey(title);
    GeneratedMessage banner2;
    // Unlike the first write of this key, this one checks bit 0x8 and falls back to default bytes
    // when the banner is not marked present.
    if ((screen.id & 0x8) != 0) {
      banner2 = screen.banner;
      if (banner2 == null) banner2 = TextValue2.DEFAULT_INSTANCE;
    }
    else
      banner2 = TextValue2.DEFAULT_INSTANCE;
    collector.addCacheableDataInfo(CacheableDataInfo.create(title, postTextKey, banner2.toByteArray()));

    if (!builder.instance.isMutable())
      builder.ensureMutable();
    screenMessage = (ScreenConfig)builder.instance;
    screenMessage.banner = null;
    screenMessage.id &= -9;

    // The collector receives the request builder itself, not a built message, carrying the trimmed
    // screen extension; the card-type field is not changed here.
    PageRequestBuilder extension = (PageRequestBuilder)request.dynamicMethod(5);
    extension.mergeFrom(request);
    extension.setExtension(ScreenConfig.descriptor, (ScreenConfig)builder.build());
    collector.addCard(extension);
  }

  /**
   * Both collaborators are stored once and used only by transform: the parser for decoding and the
   * store for listing options.
   */
  public CardCacheCodec(StringResolver parser, FragmentPeer store)
  {
    this.parser = parser;
    this.store = store;
  }
}
