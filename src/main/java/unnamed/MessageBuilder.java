package unnamed;

/**
 * Builder of a message: it holds a mutable instance that the files' setters write through, copied
 * first when the instance has already been handed out by build (copy-on-write). A message's dispatch
 * method makes its builder with array arguments that only pick an overload; such a builder takes the
 * default instance of the message class that made it.
 */
public class MessageBuilder implements MessageOrBuilder, Cloneable {
  public GeneratedMessage defaultInstance;
  /** The message being built; message and b are the same object under the files' other names. */
  public GeneratedMessage instance;
  public GeneratedMessage message;
  public GeneratedMessage b;
  /** The message as a caller last built it partially (MapperFunction kind 18 keeps it here). */
  public GeneratedMessage result;

  protected MessageBuilder(GeneratedMessage defaultInstance) {
    attach(defaultInstance);
  }

  /** The arguments only select this constructor; the calling message class names the type. */
  public MessageBuilder(Object... overload) {
    String caller = new Throwable().getStackTrace()[1].getClassName();
    try {
      Class type = Class.forName(caller, false, MessageBuilder.class.getClassLoader());
      if (GeneratedMessage.class.isAssignableFrom(type)) {
        attach(GeneratedMessage.defaultInstanceOf(type));
      }
    } catch (ClassNotFoundException | IllegalStateException e) {
      // left unattached: GeneratedMessage.createBuilder attaches it
    }
  }

  /** A new empty mutable message of the builder's type. */
  public final GeneratedMessage newMutableInstance() {
    return defaultInstance.newMutableInstance();
  }

  /** Points this builder at a message type, starting from an empty mutable instance. */
  final void attach(GeneratedMessage defaultInstance) {
    if (defaultInstance == null || this.defaultInstance == defaultInstance) {
      return;
    }
    this.defaultInstance = defaultInstance;
    setInstance(defaultInstance.newMutableInstance());
  }

  private void setInstance(GeneratedMessage value) {
    instance = value;
    message = value;
    b = value;
    current = value;
  }

  /** The message that the three names last held together. */
  private GeneratedMessage current;

  /**
   * Takes the message that a caller put under one of its names (SwitchingFunction replaces
   * message with a fresh instance) as the builder's message under all of them.
   */
  private void adoptReplaced() {
    if (instance != current) {
      setInstance(instance);
    } else if (message != current) {
      setInstance(message);
    } else if (b != current) {
      setInstance(b);
    }
  }

  /** Copies the built message into a new mutable instance before the first change after build. */
  public void ensureOwnCopy() {
    adoptReplaced();
    GeneratedMessage copy = defaultInstance.newMutableInstance();
    byte[] bytes = instance.toByteArray();
    ProtoCodec.merge(copy, bytes, 0, bytes.length, null);
    setInstance(copy);
  }

  public final void copyOnWrite() {
    ensureOwnCopy();
  }

  public final void u() {
    ensureOwnCopy();
  }

  public final void makeMutable() {
    ensureOwnCopy();
  }

  public final void makeMutableCopy() {
    ensureOwnCopy();
  }

  public final void copyOnWriteInternal() {
    ensureOwnCopy();
  }

  /** Makes the instance writable when it is not. */
  public final void ensureMutable() {
    adoptReplaced();
    if (!instance.isMutable()) {
      ensureOwnCopy();
    }
  }

  public GeneratedMessage buildPartial() {
    adoptReplaced();
    if (!instance.isMutable()) {
      return instance;
    }
    instance.makeImmutable();
    return instance;
  }

  public final GeneratedMessage build() {
    return GeneratedMessage.checkMessageInitialized(buildPartial());
  }

  public final GeneratedMessage q() {
    return build();
  }

  public final GeneratedMessage getDefaultInstanceForType() {
    return defaultInstance;
  }

  /** Merges another message of this type: set fields replace, lists append, messages merge. */
  public final MessageBuilder mergeFrom(GeneratedMessage other) {
    if (other == defaultInstance) {
      return this;
    }
    byte[] bytes = other.toByteArray();
    return mergeFrom(bytes, 0, bytes.length, ExtensionRegistry.EMPTY_REGISTRY);
  }

  public final MessageBuilder x(GeneratedMessage other) {
    return mergeFrom(other);
  }

  public final MessageBuilder copyFrom(GeneratedMessage other) {
    return mergeFrom(other);
  }

  public final MessageBuilder f(byte[] bytes, ExtensionRegistry registry) {
    return mergeFrom(bytes, 0, bytes.length, registry);
  }

  public final MessageBuilder mergeFrom(byte[] bytes, int offset, int length, ExtensionRegistry registry) {
    ensureMutable();
    ProtoCodec.merge(instance, bytes, offset, offset + length, registry);
    return this;
  }

  public final MessageBuilder mergeFrom(byte[] bytes, ExtensionRegistry registry) {
    return mergeFrom(bytes, 0, bytes.length, registry);
  }

  public final MessageBuilder mergeFrom(byte[] bytes) {
    return mergeFrom(bytes, 0, bytes.length, ExtensionRegistry.EMPTY_REGISTRY);
  }

  public final MessageBuilder mergeFromBytes(byte[] bytes, ExtensionRegistry registry) {
    return mergeFrom(bytes, 0, bytes.length, registry);
  }

  public final MessageBuilder mergeBytes(byte[] bytes, ExtensionRegistry registry) {
    return mergeFrom(bytes, 0, bytes.length, registry);
  }

  public final MessageBuilder copy() {
    return clone();
  }

  @Override
  public MessageBuilder clone() {
    MessageBuilder copy = defaultInstance.createBuilder();
    copy.mergeFrom(buildPartial());
    return copy;
  }

  // ---- typed adders of the files' list messages ----

  /** A writable form of a list field, copied when it is shared or frozen. */
  private static ProtoList mutableList(ProtoList list) {
    return list.isMutable() ? list : GeneratedMessage.mutableCopy(list);
  }

  /** Adds a built SectionConfig to a CardContainer's options (its section settings). */
  public final void setBody(MessageBuilder section) {
    GeneratedMessage value = section.build();
    ensureMutable();
    CardContainer container = (CardContainer) instance;
    container.options = mutableList(container.options);
    container.options.add(value);
  }

  /** Adds the values, in order, to an ImageBlock's items (a person's circle tags on a people card). */
  public final void setWidth(Iterable values) {
    ensureMutable();
    ImageBlock block = (ImageBlock) instance;
    block.items = mutableList(block.items);
    for (Object value : values) {
      value.getClass();
      block.items.add(value);
    }
  }

  /** Adds sources to a RequestLogProto's sources. */
  public final void addAllSources(java.util.List values) {
    ensureMutable();
    RequestLogProto log = (RequestLogProto) instance;
    log.sources = mutableList(log.sources);
    for (Object value : values) {
      value.getClass();
      log.sources.add(value);
    }
  }

  /** Sets an OctonaryReportPayload's stream id (presence bit 1). */
  public final void setStreamId(String streamId) {
    ensureMutable();
    OctonaryReportPayload payload = (OctonaryReportPayload) instance;
    streamId.getClass();
    payload.streamId = streamId;
    payload.bitField0 |= 1;
  }

  /**
   * Adds the items, in order, to an ItemList2's entries (a comment's segments merged with a card),
   * where addItem puts segments and the text's readers find them.
   */
  public final MessageBuilder mergeFrom(java.util.List<?> items) {
    ensureMutable();
    ItemList2 list = (ItemList2) instance;
    list.entries = mutableList(list.entries);
    for (Object item : items) {
      item.getClass();
      list.entries.add(item);
    }
    return this;
  }

  /** Adds an entry to an ItemList2's entries. */
  public final void addItem(MessageBuilder2 entry) {
    addItem((ItemEntry2) entry.build());
  }

  public final void addItem(ItemEntry2 entry) {
    ensureMutable();
    ItemList2 list = (ItemList2) instance;
    entry.getClass();
    list.entries = mutableList(list.entries);
    list.entries.add(entry);
  }

  /** Adds a built item to the message's list: an EntryList's entries, a NamedEntry's items or a LayoutMessage2's labels (foreground). */
  public final void addItem(MessageBuilder item) {
    if (instance instanceof NamedEntry) {
      addParameter((LabelSpec) item.build());
    } else if (instance instanceof LayoutMessage2) {
      ensureMutable();
      ((LayoutMessage2) instance).foreground = mutableList(((LayoutMessage2) instance).foreground);
      ((LayoutMessage2) instance).foreground.add(item.build());
    } else {
      addEntry((CardMetadata) item.build());
    }
  }

  public final void addEntry(ItemEntry2 entry) {
    addItem(entry);
  }

  public final void addBuiltItem(ItemEntry2 entry) {
    addItem(entry);
  }

  public final void addItems(ItemEntry2 entry) {
    addItem(entry);
  }

  /** Adds a sync request (its key, next and last sync times) to a SyncData's requests. */
  public final void addSyncRequest(SyncSettings request) {
    ensureMutable();
    SyncData data = (SyncData) instance;
    request.getClass();
    data.syncRequests = mutableList(data.syncRequests);
    data.syncRequests.add(request);
  }

  /** Adds the names to a StatsEvent's names. */
  public final void addAllNames(java.util.List names) {
    ensureMutable();
    StatsEvent event = (StatsEvent) instance;
    event.names = mutableList(event.names);
    event.names.addAll(names);
  }

  /** Adds card metadata to an EntryList's entries. */
  public final void addEntry(CardMetadata entry) {
    ensureMutable();
    EntryList list = (EntryList) instance;
    entry.getClass();
    list.entries = mutableList(list.entries);
    list.entries.add(entry);
  }

  /** Adds an entry to the list of the message being built: its entries, fonts or items. */
  public final void addEntry(MessageBuilder entry) {
    GeneratedMessage value = entry.build();
    if (instance instanceof ProfileMessage4) {
      ensureMutable();
      ProfileMessage4 profile = (ProfileMessage4) instance;
      profile.entries = mutableList(profile.entries);
      profile.entries.add(value);
    } else if (instance instanceof ThemeMessage) {
      ensureMutable();
      ThemeMessage theme = (ThemeMessage) instance;
      theme.fonts = mutableList(theme.fonts);
      theme.fonts.add(value);
    } else if (instance instanceof ProfileList) {
      ensureMutable();
      ProfileList list = (ProfileList) instance;
      list.items = mutableList(list.items);
      list.items.add(value);
    } else {
      addEntry((CardMetadata) value);
    }
  }

  /** Adds a built section (a card action) to a CardContent's items. */
  public final void addSection(MessageBuilder section) {
    ensureMutable();
    CardContent content = (CardContent) instance;
    content.items = mutableList(content.items);
    content.items.add(section.build());
  }

  /** Adds a built text entry to a SecondaryReportPayload's items. */
  public final void add(MessageBuilder entry) {
    ensureMutable();
    SecondaryReportPayload payload = (SecondaryReportPayload) instance;
    payload.items = mutableList(payload.items);
    payload.items.add(entry.build());
  }

  public final void addEntryBuilder(MessageBuilder entry) {
    addEntry((CardMetadata) entry.build());
  }

  public final void addRepeated(MessageBuilder entry) {
    addEntry(entry);
  }

  public final void addMetadata(MessageBuilder entry) {
    addEntry((CardMetadata) entry.build());
  }

  public final void addCard(CardMetadata entry) {
    addEntry(entry);
  }

  public final void af(CardMetadata entry) {
    addEntry(entry);
  }

  /** Adds a label spec to a NamedEntry's items. */
  public final void addParameter(LabelSpec label) {
    ensureMutable();
    NamedEntry entry = (NamedEntry) instance;
    label.getClass();
    entry.items = mutableList(entry.items);
    entry.items.add(label);
  }

  public final void ai(LabelSpec label) {
    addParameter(label);
  }

  public final void addLabel(MessageBuilder label) {
    addParameter((LabelSpec) label.build());
  }

  public final void addLabelSpec(MessageBuilder label) {
    addParameter((LabelSpec) label.build());
  }

  public final void addChild(MessageBuilder label) {
    addParameter((LabelSpec) label.build());
  }

  // ---- setters of a ValueRange ----

  /** Adds the value to a ValueRange's values (its first value is the count that CountMatcher reads). */
  public final void setValue(int value) {
    ensureMutable();
    ValueRange range = (ValueRange) instance;
    if (!range.values.isMutable()) {
      range.values = GeneratedMessage.mutableCopy(range.values);
    }
    range.values.addInt(value);
  }

  // ---- setters of a FlagEntry and a FlagMap ----

  /** Adds a value to a FlagEntry's values, or a name to a StringListProto's. */
  public final void addValue(String value) {
    ensureMutable();
    if (instance instanceof StringListProto) {
      StringListProto list = (StringListProto) instance;
      value.getClass();
      list.values = mutableList(list.values);
      list.values.add(value);
      return;
    }
    FlagEntry entry = (FlagEntry) instance;
    value.getClass();
    entry.values_ = mutableList(entry.values_);
    entry.values_.add(value);
  }

  /** Puts a FlagMap's entry for the key, replacing the one that it had. */
  public final void putEntry(String key, FlagEntry entry) {
    ensureMutable();
    FlagMap map = (FlagMap) instance;
    key.getClass();
    entry.getClass();
    if (!map.entries_.isMutable()) {
      map.entries_ = map.entries_.mutableCopy();
    }
    map.entries_.put(key, entry);
  }

  /** Adds the numbers of the legal notices (LegalNoticeType) to an OptionsMessage's options. */
  public final void addAllNotices(java.util.List notices) {
    ensureMutable();
    OptionsMessage message = (OptionsMessage) instance;
    message.options = (IntList) mutableList(message.options);
    for (Object notice : notices) {
      message.options.addInt(((LegalNoticeType) notice).getNumber());
    }
  }

  /** Adds a stream kind's number to a ThreadSummary's items. */
  public final void addStreamKind(StreamKind kind) {
    ensureMutable();
    ThreadSummary summary = (ThreadSummary) instance;
    summary.items = (IntList) mutableList(summary.items);
    summary.items.addInt(kind.getNumber());
  }

  /** Sets a StyleInfo's role (presence bit 1). */
  public final void setRole(TextRole role) {
    ensureMutable();
    StyleInfo style = (StyleInfo) instance;
    style.role = role.getNumber();
    style.bitField0 |= 1;
  }

  /** Sets a StyledStringCard's style to the built StyleInfo (presence bit 4). */
  public final void setStyleInfo(MessageBuilder styleBuilder) {
    ensureMutable();
    StyledStringCard card = (StyledStringCard) instance;
    card.styleInfo = (StyleInfo) styleBuilder.build();
    card.bitField0 |= 4;
  }

  /** Sets a SpecProto's style to the built StyleInfo (presence bit 4). */
  public final void setSpec(MessageBuilder styleBuilder) {
    ensureMutable();
    SpecProto spec = (SpecProto) instance;
    spec.spec = (StyleInfo) styleBuilder.build();
    spec.bitField0 |= 4;
  }

  public final void setKind(StreamKind kind) {
    addStreamKind(kind);
  }

  /** Adds a layout type's number to a TileGroup's tags. */
  public final void setLayoutType(LayoutType type) {
    ensureMutable();
    TileGroup group = (TileGroup) instance;
    group.tags = (IntList) mutableList(group.tags);
    group.tags.addInt(type.value);
  }

  public final void setLayout(LayoutType type) {
    setLayoutType(type);
  }

  public final void setLeading(LayoutType type) {
    setLayoutType(type);
  }

  /** Adds a built tile group to a PageSection (a bundle card)'s tile groups (its rows). */
  public final void addGroup(MessageBuilder groupBuilder) {
    ensureMutable();
    PageSection layout = (PageSection) instance;
    layout.rows = mutableList(layout.rows);
    layout.rows.add(groupBuilder.build());
  }

  public final void setTileGroup(MessageBuilder groupBuilder) {
    addGroup(groupBuilder);
  }

  /** Adds a built tile row to a PageSection's tile rows (its groups). */
  public final void addRow(MessageBuilder rowBuilder) {
    ensureMutable();
    PageSection layout = (PageSection) instance;
    layout.groups = mutableList(layout.groups);
    layout.groups.add(rowBuilder.build());
  }

  public final void setRow(MessageBuilder rowBuilder) {
    addRow(rowBuilder);
  }

  /** Adds cards to a PageSection's member cards (its modules). */
  public final void addTiles(java.util.List<?> tiles) {
    ensureMutable();
    PageSection layout = (PageSection) instance;
    layout.modules = mutableList(layout.modules);
    for (Object tile : tiles) {
      tile.getClass();
      layout.modules.add(tile);
    }
  }

  public final void addAllCards(java.util.List<?> cards) {
    addTiles(cards);
  }

  /** Adds a card's content to a CardRoot's children. */
  public final void setContent(CardContent content) {
    ensureMutable();
    CardRoot root = (CardRoot) instance;
    content.getClass();
    root.children = mutableList(root.children);
    root.children.add(content);
  }

  public final void setChildren(CardContent content) {
    setContent(content);
  }

  public final void aa(CardContent content) {
    setContent(content);
  }

  // ---- setters of a CardRequestSpec ----

  /** Adds a card type to the cards that a request asks for. */
  public final void addCardType(CardType type) {
    ensureMutable();
    CardRequestSpec spec = (CardRequestSpec) instance;
    spec.cardTypes = (IntList) mutableList(spec.cardTypes);
    spec.cardTypes.addInt(type.getNumber());
  }

  public final void setCardType(CardType type) {
    if (instance instanceof PageRequest) {
      // A card's page request carries its card type as span (bit 2 of flags).
      ensureMutable();
      PageRequest request = (PageRequest) instance;
      request.span = type.number;
      request.flags |= 2;
      return;
    }
    addCardType(type);
  }

  /** A Preferences2's URL (bit 1). */
  public final void setUrl(String url) {
    ensureMutable();
    url.getClass();
    Preferences2 preferences = (Preferences2) instance;
    preferences.url = url;
    preferences.bitField0 |= 1;
  }

  /** Adds an avatar (a Preferences2) to a DefaultSettings2's member cluster. */
  public final void addAvatar(MessageBuilder avatar) {
    ensureMutable();
    DefaultSettings2 settings = (DefaultSettings2) instance;
    settings.avatars = mutableList(settings.avatars);
    settings.avatars.add(avatar.build());
  }

  /** An ActionMessage's item (its origin: the invitee's name and profile link). */
  public final void setItem(MessageBuilder2 item) {
    ensureMutable();
    ((ActionMessage) instance).origin = (ItemEntry2) item.build();
  }

  /** A Wrapper2 body's item list. */
  public final void setItemList(ItemList2 items) {
    ensureMutable();
    items.getClass();
    ((Wrapper2) instance).itemList = items;
  }

  public final void setType(CardType type) {
    addCardType(type);
  }

  public final void ac(CardType type) {
    addCardType(type);
  }

  /** Adds each card type of the list; a null entry throws before the list changes. */
  public final void addAllCardTypes(Iterable types) {
    for (Object type : types) {
      type.getClass();
    }
    for (Object type : types) {
      addCardType((CardType) type);
    }
  }

  public final void addAll(Iterable types) {
    addAllCardTypes(types);
  }

  public final void ab(Iterable types) {
    addAllCardTypes(types);
  }

  public final void setCards(Iterable types) {
    addAllCardTypes(types);
  }

  public final void addAllValues(Iterable types) {
    addAllCardTypes(types);
  }

  public final void addItems(Iterable types) {
    addAllCardTypes(types);
  }

  public final void addAllStreamIds(Iterable types) {
    addAllCardTypes(types);
  }

  /**
   * Sets a CardRequestSpec's mode, or adds the mode to a layout's (Preferences4) list of them;
   * MessageBuilder2 gives another message its own setMode.
   */
  public void setMode(int mode) {
    ensureMutable();
    if (instance instanceof Preferences4) {
      Preferences4 layout = (Preferences4) instance;
      layout.theme_ = (IntList) mutableList(layout.theme_);
      layout.theme_.addInt(mode);
      return;
    }
    CardRequestSpec spec = (CardRequestSpec) instance;
    spec.mode = mode;
    spec.bitField0 |= 1;
  }

  /** {@link #setMode(int)} with the mode's number. */
  public final void setMode(Mode mode) {
    setMode(mode.value);
  }

  /** A CardAction's type goes to its action types (setStyle); any other message's to setMode. */
  public final void setType(int mode) {
    if (instance instanceof CardAction) {
      setStyle(mode);
      return;
    }
    if (instance instanceof Wrapper2) {
      // A square header body's kind (3: an item list).
      ensureMutable();
      ((Wrapper2) instance).count = mode;
      return;
    }
    setMode(mode);
  }

  // ---- setters of a CardAction and of the CardContent that holds it ----

  /** Adds an action type to a CardAction's types (its icons). */
  public final void setStyle(int actionType) {
    ensureMutable();
    if (instance instanceof SectionConfig) {
      // A section's setting (2 the body section of a people card).
      SectionConfig section = (SectionConfig) instance;
      IntList values = (IntList) mutableList(section.values);
      values.addInt(actionType);
      section.values = values;
      return;
    }
    CardAction action = (CardAction) instance;
    action.icons = (IntList) mutableList(action.icons);
    action.icons.addInt(actionType);
  }

  /** Adds a built CardAction to a CardContent's sections, as addSection does. */
  public final void setAction(MessageBuilder action) {
    addSection(action);
  }

  public final void setCount(int mode) {
    setMode(mode);
  }

  public final void setFlags(int mode) {
    setMode(mode);
  }

  public final void setRenderMode(int mode) {
    setMode(mode);
  }

  public final void setLayout(int mode) {
    setMode(mode);
  }

  /** Sets a RowItem's layout to the mode's number. */
  public final void setLayout(Mode mode) {
    ensureMutable();
    RowItem item = (RowItem) instance;
    item.layout = mode.value;
    item.bitField0 |= 1;
  }

  public final void ad(int mode) {
    setMode(mode);
  }

  /** Sets a CardRequestSpec's variant. */
  public final void setKind(int variant) {
    ensureMutable();
    CardRequestSpec spec = (CardRequestSpec) instance;
    spec.variant = variant;
    spec.bitField0 |= 2;
  }

  public final void setFilter(int variant) {
    setKind(variant);
  }

  public final void setSearchMode(int variant) {
    setKind(variant);
  }

  public final void ae(int variant) {
    setKind(variant);
  }

  public final GeneratedMessage buildMessage() {
    return build();
  }

  /** Adds a target's gaia id to the user ids of the MembershipRequest being built. */
  public final MessageBuilder addTargetGaiaId(String gaiaId) {
    if (!instance.isMutable()) {
      copyOnWrite();
    }
    MembershipRequest request = (MembershipRequest) instance;
    gaiaId.getClass();
    request.ensureUserIdsMutable();
    request.userIds.add(gaiaId);
    return this;
  }
}
