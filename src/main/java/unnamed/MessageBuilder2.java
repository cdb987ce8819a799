/*
 * Builder that holds one message in this.message and changes it through typed setters and adders,
 * most of which cast that message to a concrete type, so each method must be called on a builder
 * made for the matching message. Each typed setter and adder calls ensureOwnCopy before writing
 * when the message is not mutable. Repeated fields are swapped for a mutable copy before
 * appending, and many singular setters also set a presence bit in an int field. Extensions are
 * written and removed through the FieldSet from getBuilderExtensions, and buildPartial freezes
 * that set before building. The array-typed constructors ignore their arguments; their parameter
 * types only choose the starting default instance.
 */
package unnamed;

import java.util.Map;

public class MessageBuilder2 extends MessageBuilder implements MessageOrBuilder {
  @Override
  public final AbstractProto buildPartial() {
    // A message that is already immutable is returned directly, skipping both the freeze and the
    // superclass build.
    if (!((AbstractProto) this.message).isMutable()) {
      return (AbstractProto) this.message;
    }
    ((AbstractProto) this.message).extensions.makeImmutable();
    return (AbstractProto) super.buildPartial();
  }

  /**
   * Starts from the given instance; every other constructor passes a fixed default instance here.
   */
  protected MessageBuilder2(GeneratedMessage abstractProto) {
    super(abstractProto);
  }

  public MessageBuilder2() {
    this(NotificationCardData.DEFAULT_INSTANCE);
  }

  /**
   * The message must be a SessionRequest, or the cast throws ClassCastException.
   */
  public final void addItem(SessionRequest value) {
    if (!this.message.isMutable()) {
      ensureOwnCopy();
    }
    SessionRequest request = (SessionRequest) this.message;
    ProtoList protoList = request.items;
    // A frozen list is replaced with a mutable copy first; for example a frozen list of 2 items
    // becomes a mutable copy of those 2 and then holds 3 after the add.
    if (!protoList.isMutable()) {
      request.items = GeneratedMessage.copyAsMutable(protoList);
    }
    request.items.add(value);
  }

  /**
   * Appends j to a MonitorEvent's events list after ensureEventsMutable, so repeated calls
   * accumulate values instead of replacing one.
   */
  public final void setTimestamp(long j) {
    if (!this.message.isMutable()) {
      ensureOwnCopy();
    }
    MonitorEvent monitorEvent = (MonitorEvent) this.message;
    MonitorEvent monitorEvent2 = MonitorEvent.DEFAULT_INSTANCE;
    monitorEvent.ensureEventsMutable();
    monitorEvent.events.add(j);
  }

  /** Adds the kind to the types of the embed's attribute. */
  public final void addType(ObjectType type) {
    if (!this.message.isMutable()) {
      ensureOwnCopy();
    }
    Attribute attribute = (Attribute) this.message;
    IntList intList = attribute.types;
    // The enum's int value is stored, not the enum, and a frozen IntList is swapped for a mutable
    // copy first.
    if (!intList.isMutable()) {
      attribute.types = GeneratedMessage.copyAsMutableProto(intList);
    }
    attribute.types.addInt(type.value);
  }

  /**
   * Appends every value from itemSource.getItems() to an Attribute's options list;
   * itemSource.getClass() throws NullPointerException on a null source before the list is touched.
   */
  public final void addAllItems(ItemSource itemSource) {
    if (!this.message.isMutable()) {
      ensureOwnCopy();
    }
    Attribute attribute = (Attribute) this.message;
    Attribute attribute2 = Attribute.DEFAULT_INSTANCE;
    itemSource.getClass();
    IntList intList = attribute.options;
    if (!intList.isMutable()) {
      attribute.options = GeneratedMessage.copyAsMutableProto(intList);
    }
    attribute.options.addAll(itemSource.getItems());
  }

  /**
   * On a ReportMessage2, stores i in height and sets bit 1 of width as its presence mark;
   * setHeight has the same effect.
   */
  public final void setIndex(int i) {
    if (!this.message.isMutable()) {
      ensureOwnCopy();
    }
    ReportMessage2 reportMessage2 = (ReportMessage2) this.message;
    ReportMessage2 reportMessage22 = ReportMessage2.DEFAULT_INSTANCE;
    reportMessage2.width |= 1;
    reportMessage2.height = i;
  }

  /**
   * Stores i in depth and sets bit 2 of width, the same effect as setWidth.
   */
  public final void setMode(int i) {
    if (!this.message.isMutable()) {
      ensureOwnCopy();
    }
    ReportMessage2 reportMessage2 = (ReportMessage2) this.message;
    ReportMessage2 reportMessage22 = ReportMessage2.DEFAULT_INSTANCE;
    reportMessage2.depth = i;
    reportMessage2.width |= 2;
  }

  /**
   * Sets a DisplayOptions2's origin with bit 1 of flags; a null argument throws
   * NullPointerException at getClass before either field changes.
   */
  public final void setSource(TextValue2 textValue2) {
    if (!this.message.isMutable()) {
      ensureOwnCopy();
    }
    DisplayOptions2 displayOptions2 = (DisplayOptions2) this.message;
    DisplayOptions2 displayOptions22 = DisplayOptions2.DEFAULT_INSTANCE;
    textValue2.getClass();
    displayOptions2.origin = textValue2;
    displayOptions2.flags |= 1;
  }

  /**
   * Appends every element of iterable to a ScreenMessage's entries through
   * GeneratedMessage.addAll, after a frozen list is replaced by a mutable copy.
   */
  public final void addAllEntries(Iterable iterable) {
    if (!this.message.isMutable()) {
      ensureOwnCopy();
    }
    ScreenMessage screenMessage = (ScreenMessage) this.message;
    ScreenMessage screenMessage2 = ScreenMessage.DEFAULT_INSTANCE;
    ProtoList protoList = screenMessage.entries;
    if (!protoList.isMutable()) {
      screenMessage.entries = GeneratedMessage.copyAsMutable(protoList);
    }
    GeneratedMessage.addAll(iterable, screenMessage.entries);
  }

  /**
   * Each flagged ScreenMessage setter pairs its field with its own flags bit: label 0x200000,
   * visible 0x80000, enabled 0x100000, header 0x8000, footer 0x10000, body 0x20000.
   */
  public final void setLabel(TextValue2 textValue2) {
    if (!this.message.isMutable()) {
      ensureOwnCopy();
    }
    ScreenMessage screenMessage = (ScreenMessage) this.message;
    ScreenMessage screenMessage2 = ScreenMessage.DEFAULT_INSTANCE;
    textValue2.getClass();
    screenMessage.label = textValue2;
    screenMessage.flags |= 0x200000;
  }

  /**
   * The bit is set even when z is false, so false is recorded as a present value rather than as
   * unset.
   */
  public final void setVisible(boolean z) {
    if (!this.message.isMutable()) {
      ensureOwnCopy();
    }
    ScreenMessage screenMessage = (ScreenMessage) this.message;
    ScreenMessage screenMessage2 = ScreenMessage.DEFAULT_INSTANCE;
    screenMessage.flags |= 0x80000;
    screenMessage.visible = z;
  }

  /**
   * As in setVisible, false still sets bit 0x100000 and counts as present.
   */
  public final void setEnabled(boolean z) {
    if (!this.message.isMutable()) {
      ensureOwnCopy();
    }
    ScreenMessage screenMessage = (ScreenMessage) this.message;
    ScreenMessage screenMessage2 = ScreenMessage.DEFAULT_INSTANCE;
    screenMessage.flags |= 0x100000;
    screenMessage.enabled = z;
  }

  /**
   * A null argument throws NullPointerException at getClass, leaving header and its bit unchanged.
   */
  public final void setHeader(DisplayOptions2 displayOptions2) {
    if (!this.message.isMutable()) {
      ensureOwnCopy();
    }
    ScreenMessage screenMessage = (ScreenMessage) this.message;
    ScreenMessage screenMessage2 = ScreenMessage.DEFAULT_INSTANCE;
    displayOptions2.getClass();
    screenMessage.header = displayOptions2;
    screenMessage.flags |= 0x8000;
  }

  /**
   * Same pattern as setHeader, for footer.
   */
  public final void setFooter(DisplayOptions2 displayOptions2) {
    if (!this.message.isMutable()) {
      ensureOwnCopy();
    }
    ScreenMessage screenMessage = (ScreenMessage) this.message;
    ScreenMessage screenMessage2 = ScreenMessage.DEFAULT_INSTANCE;
    displayOptions2.getClass();
    screenMessage.footer = displayOptions2;
    screenMessage.flags |= 0x10000;
  }

  /**
   * Same pattern as setHeader, for body; the Wrapper2 overload below writes bodyContent instead.
   */
  public final void setBody(DisplayOptions2 displayOptions2) {
    if (!this.message.isMutable()) {
      ensureOwnCopy();
    }
    ScreenMessage screenMessage = (ScreenMessage) this.message;
    ScreenMessage screenMessage2 = ScreenMessage.DEFAULT_INSTANCE;
    displayOptions2.getClass();
    screenMessage.body = displayOptions2;
    screenMessage.flags |= 0x20000;
  }

  /**
   * Builds the given builder and stores the result as an ItemEntry2's label with flags bit 8; the
   * built message must be an ItemLabel2 or the cast throws.
   */
  public final void setOptions(MessageBuilder builder) {
    if (!this.message.isMutable()) {
      ensureOwnCopy();
    }
    ItemEntry2 itemEntry2 = (ItemEntry2) this.message;
    ItemLabel2 itemLabel2 = (ItemLabel2) builder.build();
    ItemEntry2 itemEntry22 = ItemEntry2.DEFAULT_INSTANCE;
    itemLabel2.getClass();
    itemEntry2.label = itemLabel2;
    itemEntry2.flags |= 8;
  }

  /**
   * Chooses by the runtime type of the message: a DisplayOptions2 takes the built ReportMessage2
   * as details with flags bit 2, and any other message is cast to ThumbnailSpec and takes the
   * built Preferences2 as size with bit 4 of version.
   */
  public final void setDetails(MessageBuilder builder) {
    if (!this.message.isMutable()) {
      ensureOwnCopy();
    }
    if (this.message instanceof DisplayOptions2) {
      // A DisplayOptions2's details: its icon's size spec (SquareCardProvider's tag option).
      ReportMessage2 details = (ReportMessage2) builder.build();
      ((DisplayOptions2) this.message).details = details;
      ((DisplayOptions2) this.message).flags |= 2;
      // Returning here keeps the ThumbnailSpec path below from running and casting a
      // DisplayOptions2.
      return;
    }
    ThumbnailSpec thumbnailSpec = (ThumbnailSpec) this.message;
    Preferences2 preferences2 = (Preferences2) builder.build();
    ThumbnailSpec thumbnailSpec2 = ThumbnailSpec.DEFAULT_INSTANCE;
    preferences2.getClass();
    thumbnailSpec.size = preferences2;
    thumbnailSpec.version |= 4;
  }

  /** A ReportMessage2 size spec's depth (bit 2 of width): 2 for a wide icon. */
  public final void setWidth(int depth) {
    if (!this.message.isMutable()) {
      ensureOwnCopy();
    }
    ReportMessage2 spec = (ReportMessage2) this.message;
    // Writes the same field and bit as setMode, so a value set by one is overwritten by the other.
    spec.depth = depth;
    spec.width |= 2;
  }

  /** A ReportMessage2 size spec's height, the icon's size number (bit 1 of width). */
  public final void setHeight(int height) {
    if (!this.message.isMutable()) {
      ensureOwnCopy();
    }
    ReportMessage2 spec = (ReportMessage2) this.message;
    // Writes the same field and bit as setIndex.
    spec.height = height;
    spec.width |= 1;
  }

  // ---- a square header's parts (SquareCardProvider) ----

  private ScreenMessage mutableScreen() {
    // Shared copy step for the header setters below; the cast throws ClassCastException when the
    // message is not a ScreenMessage.
    if (!this.message.isMutable()) {
      ensureOwnCopy();
    }
    return (ScreenMessage) this.message;
  }

  /** The header's body: the privacy block of a private square for one who is not a member. */
  public final void setBody(Wrapper2 body) {
    // The null check runs before mutableScreen, so a null body throws before any copy is made; no
    // flags bit is set for bodyContent.
    body.getClass();
    mutableScreen().bodyContent = body;
  }

  /** The header's layout. */
  public final void setLayout(MessageBuilder layout) {
    // Builds the given builder and stores the result as layout; a built message that is not a
    // Preferences4 throws ClassCastException.
    mutableScreen().layout = (Preferences4) layout.build();
  }

  /** The header's status option (the viewer's membership). */
  public final void setStatus(DisplayOptions2 status) {
    // getClass rejects a null status with NullPointerException before mutableScreen copies the
    // message.
    status.getClass();
    mutableScreen().status = status;
  }

  /** The header's share option. */
  public final void setShareOption(DisplayOptions2 option) {
    // As in setStatus, a null option throws before the message is copied.
    option.getClass();
    mutableScreen().shareOption = option;
  }

  /** Whether the square has a tile label (its own address). */
  public final void setHasTileLabel(boolean hasTileLabel) {
    mutableScreen().hasTileLabel = hasTileLabel;
  }

  /** Whether the header shows the square's details. */
  public final void setShowDetails(boolean showDetails) {
    mutableScreen().showDetails = showDetails;
  }

  /** The people invited to the square, as the header lists them (ActionMessage). */
  public final void setInvites(java.util.List invites) {
    ScreenMessage screen = mutableScreen();
    // copyAsMutable runs on every call, even on a list that is already mutable, and the invites
    // are then appended, so repeated calls add to earlier invites rather than replacing them.
    screen.invites = GeneratedMessage.copyAsMutable(screen.invites);
    GeneratedMessage.addAll(invites, screen.invites);
  }

  /**
   * Stores the built ReportMessage2 as a DisplayOptions2's details with flags bit 2, like the
   * DisplayOptions2 branch of setDetails, and null-checks the built message first.
   */
  public final void setSettings(MessageBuilder2 builder) {
    if (!this.message.isMutable()) {
      ensureOwnCopy();
    }
    DisplayOptions2 displayOptions2 = (DisplayOptions2) this.message;
    ReportMessage2 reportMessage2 = (ReportMessage2) builder.build();
    DisplayOptions2 displayOptions22 = DisplayOptions2.DEFAULT_INSTANCE;
    reportMessage2.getClass();
    displayOptions2.details = reportMessage2;
    displayOptions2.flags |= 2;
  }

  /**
   * Stores the built ThumbnailSpec as a ContentRequest's source; its presence bit is bit 1 of
   * pageSize.
   */
  public final void setOrigin(MessageBuilder2 builder) {
    if (!this.message.isMutable()) {
      ensureOwnCopy();
    }
    ContentRequest contentRequest = (ContentRequest) this.message;
    ThumbnailSpec thumbnailSpec = (ThumbnailSpec) builder.build();
    ContentRequest contentRequest2 = ContentRequest.defaultInstance;
    thumbnailSpec.getClass();
    contentRequest.source = thumbnailSpec;
    contentRequest.pageSize |= 1;
  }

  /** Adds the built ValueRange (a count rule) to a FeedResponse's entries. */
  public final void addBuilder(MessageBuilder builder) {
    if (!this.message.isMutable()) {
      ensureOwnCopy();
    }
    FeedResponse feedResponse = (FeedResponse) this.message;
    ValueRange range = (ValueRange) builder.build();
    range.getClass();
    // ValueRange here and FeedEntry from addEvent both go to entries, while CardStyle from addRule
    // goes to pendingEntries.
    ProtoList protoList = feedResponse.entries;
    if (!protoList.isMutable()) {
      feedResponse.entries = GeneratedMessage.copyAsMutable(protoList);
    }
    feedResponse.entries.add(range);
  }

  /**
   * Same copy-then-append pattern as addBuilder, on pendingEntries, with the built message cast to
   * CardStyle.
   */
  public final void addRule(MessageBuilder builder) {
    if (!this.message.isMutable()) {
      ensureOwnCopy();
    }
    FeedResponse feedResponse = (FeedResponse) this.message;
    CardStyle cardStyle = (CardStyle) builder.build();
    FeedResponse feedResponse2 = FeedResponse.defaultInstance;
    cardStyle.getClass();
    ProtoList protoList = feedResponse.pendingEntries;
    if (!protoList.isMutable()) {
      feedResponse.pendingEntries = GeneratedMessage.copyAsMutable(protoList);
    }
    feedResponse.pendingEntries.add(cardStyle);
  }

  /**
   * Appends the built FeedEntry to entries, the same list addBuilder writes.
   */
  public final void addEvent(MessageBuilder builder) {
    if (!this.message.isMutable()) {
      ensureOwnCopy();
    }
    FeedResponse feedResponse = (FeedResponse) this.message;
    FeedEntry feedEntry = (FeedEntry) builder.build();
    FeedResponse feedResponse2 = FeedResponse.defaultInstance;
    feedEntry.getClass();
    ProtoList protoList = feedResponse.entries;
    if (!protoList.isMutable()) {
      feedResponse.entries = GeneratedMessage.copyAsMutable(protoList);
    }
    feedResponse.entries.add(feedEntry);
  }

  /**
   * Appends the built ObjectListMessage to a LayoutMessage2's foreground list, copying a frozen
   * list first.
   */
  public final void addAttachment(MessageBuilder builder) {
    if (!this.message.isMutable()) {
      ensureOwnCopy();
    }
    LayoutMessage2 layoutMessage2 = (LayoutMessage2) this.message;
    ObjectListMessage objectListMessage = (ObjectListMessage) builder.build();
    LayoutMessage2 layoutMessage22 = LayoutMessage2.DEFAULT_INSTANCE;
    objectListMessage.getClass();
    ProtoList protoList = layoutMessage2.foreground;
    if (!protoList.isMutable()) {
      layoutMessage2.foreground = GeneratedMessage.copyAsMutable(protoList);
    }
    layoutMessage2.foreground.add(objectListMessage);
  }

  /**
   * Appends the built Preferences4 to a ScreenMessage's columns; setLayout stores the same type
   * singly as layout.
   */
  public final void addColumn(MessageBuilder builder) {
    if (!this.message.isMutable()) {
      ensureOwnCopy();
    }
    ScreenMessage screenMessage = (ScreenMessage) this.message;
    Preferences4 preferences4 = (Preferences4) builder.build();
    ScreenMessage screenMessage2 = ScreenMessage.DEFAULT_INSTANCE;
    preferences4.getClass();
    ProtoList protoList = screenMessage.columns;
    if (!protoList.isMutable()) {
      screenMessage.columns = GeneratedMessage.copyAsMutable(protoList);
    }
    screenMessage.columns.add(preferences4);
  }

  @Override
  public final void ensureOwnCopy() {
    // The superclass step runs first and this.message is read again afterwards, so the clone is
    // made for whatever message that step leaves in place.
    super.ensureOwnCopy();
    // The shared EMPTY set is not cloned here; writes reach it only through getBuilderExtensions,
    // which clones any set marked immutable.
    if (((AbstractProto) this.message).extensions != FieldSet.EMPTY) {
      AbstractProto abstractProto = (AbstractProto) this.message;
      abstractProto.extensions = abstractProto.extensions.clone();
    }
  }

  /**
   * Reads from the message being built and checks the type against that message's
   * dynamicMethod(6); a missing key gives descriptor.defaultValue, otherwise the stored value
   * passed through descriptor.resolve.
   */
  public final Object getExtension(Descriptor descriptor) {
    AbstractProto abstractProto = (AbstractProto) this.message;
    abstractProto.verifyExtensionContainingType(descriptor);
    Object field = abstractProto.extensions.getField(descriptor.key);
    if (field == null) {
      return descriptor.defaultValue;
    }
    return descriptor.resolve(field);
  }

  private final void verifyContainingType(Descriptor descriptor) {
    // Reference check against this builder's defaultInstance, used by setExtension and
    // clearExtension before any copy is made.
    if (descriptor.containingType != this.defaultInstance) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
  }

  public final void clearExtension(Descriptor descriptor) {
    Map defaultInstanceMap = GeneratedMessage.defaultInstanceMap;
    // The type check comes first, so a wrong descriptor throws without copying the message.
    verifyContainingType(descriptor);
    if (!this.message.isMutable()) {
      ensureOwnCopy();
    }
    FieldSet builderExtensions = getBuilderExtensions();
    Object obj2 = descriptor.key;
    builderExtensions.map.remove(obj2);
    // Once the last key is removed, dirty is reset to false; removing the only extension leaves an
    // empty map with dirty false, while removing one of two leaves dirty unchanged.
    if (builderExtensions.map.isEmpty()) {
      builderExtensions.dirty = false;
    }
  }

  private final FieldSet getBuilderExtensions() {
    // Returns a writable set: an immutable one, such as one frozen by buildPartial, is replaced on
    // the message by its clone and the clone is returned.
    FieldSet fieldSet = ((AbstractProto) this.message).extensions;
    if (fieldSet.immutable) {
      AbstractProto abstractProto = (AbstractProto) this.message;
      FieldSet clone = fieldSet.clone();
      abstractProto.extensions = clone;
      return clone;
    }
    return fieldSet;
  }

  /**
   * Delegates to setExtension, like setField and setCard.
   */
  public final void aY(Descriptor descriptor, Object obj) {
    setExtension(descriptor, obj);
  }

  public final void setField(Descriptor descriptor, Object obj) {
    setExtension(descriptor, obj);
  }

  /** {@link #setExtension} under the name that the card builders use. */
  public final void setCard(Descriptor descriptor, Object obj) {
    setExtension(descriptor, obj);
  }

  /**
   * Steps in order: type check, own copy, writable extension set, then store under the
   * descriptor's ContextKey.
   */
  public final void setExtension(Descriptor descriptor, Object obj) {
    Map defaultInstanceMap = GeneratedMessage.defaultInstanceMap;
    verifyContainingType(descriptor);
    if (!this.message.isMutable()) {
      ensureOwnCopy();
    }
    FieldSet builderExtensions = getBuilderExtensions();
    ContextKey contextKey = descriptor.key;
    JavaType liteJavaType = contextKey.getLiteJavaType();
    // Enum values are stored as their number; a CodedEnum whose getNumber() is 3 is stored as
    // Integer 3, and values of every other Java type are stored unchanged.
    if (liteJavaType == JavaType.ENUM) {
      obj = Integer.valueOf(((CodedEnum) obj).getNumber());
    }
    builderExtensions.setField(contextKey, obj);
  }

  /**
   * These constructors ignore their arguments; the parameter types alone choose the starting
   * default instance, so a caller selects a message type by passing, for example, an empty array
   * of the matching type.
   */
  public MessageBuilder2(byte[] bArr) {
    this(ByteDefaults.DEFAULT_INSTANCE);
  }

  public MessageBuilder2(boolean[] zArr) {
    this(BooleanDefaults.DEFAULT_INSTANCE);
  }

  public MessageBuilder2(short[][][] sArr) {
    this(ProtoRegistry.DEFAULT_INSTANCE);
  }

  public MessageBuilder2(float[][] fArr) {
    this(FileSyntax.DEFAULT_INSTANCE);
  }

  public MessageBuilder2(byte[] bArr, byte[] bArr2) {
    this(ProtoFile.DEFAULT_INSTANCE);
  }

  public MessageBuilder2(short[][] sArr) {
    this(ProtoSchema.DEFAULT_INSTANCE);
  }

  public MessageBuilder2(int[] iArr, byte[] bArr) {
    this(LevelMessage2.DEFAULT_INSTANCE);
  }

  public MessageBuilder2(byte[][] bArr, byte[] bArr2) {
    this(ByteFlag.DEFAULT_INSTANCE);
  }

  public MessageBuilder2(int[][][] iArr, byte[] bArr) {
    this(ByteSwitch.DEFAULT_INSTANCE);
  }

  public MessageBuilder2(byte[][][] bArr, byte[] bArr2) {
    this(Kind.DEFAULT_INSTANCE);
  }

  /**
   * Starts from SessionRequest, the type addItem needs.
   */
  public MessageBuilder2(byte[] bArr, char[] cArr) {
    this(SessionRequest.defaultInstance);
  }

  public MessageBuilder2(int[][] iArr, byte[] bArr) {
    this(NestedMessageRef.DEFAULT_INSTANCE);
  }

  public MessageBuilder2(int[] iArr, char[] cArr) {
    this(IntDefaults.DEFAULT_INSTANCE);
  }

  public MessageBuilder2(byte[][] bArr, char[] cArr) {
    this(TypedMessage.DEFAULT_INSTANCE);
  }

  /**
   * Starts from MonitorEvent, the type setTimestamp needs.
   */
  public MessageBuilder2(int[][][] iArr, char[] cArr) {
    this(MonitorEvent.DEFAULT_INSTANCE);
  }

  /**
   * Starts from Attribute, for addType and addAllItems.
   */
  public MessageBuilder2(byte[][][] bArr, char[] cArr) {
    this(Attribute.DEFAULT_INSTANCE);
  }

  public MessageBuilder2(byte[] bArr, short[] sArr) {
    this(ToggleState2.DEFAULT_INSTANCE);
  }

  public MessageBuilder2(int[][] iArr, char[] cArr) {
    this(ItemDefaults.DEFAULT_INSTANCE);
  }

  public MessageBuilder2(char[] cArr) {
    this(CharDefaults.DEFAULT_INSTANCE);
  }

  /**
   * Starts from ItemEntry2, for setOptions.
   */
  public MessageBuilder2(float[] fArr) {
    this(ItemEntry2.DEFAULT_INSTANCE);
  }

  public MessageBuilder2(int[][][] iArr) {
    this(Config3.DEFAULT_INSTANCE);
  }

  public MessageBuilder2(byte[][][] bArr) {
    this(ProtoDetailRecord.DEFAULT_INSTANCE);
  }

  public MessageBuilder2(char[] cArr, byte[] bArr) {
    this(VersionedMessage.defaultInstance);
  }

  public MessageBuilder2(int[][] iArr) {
    this(BoundsMessage.defaultInstance);
  }

  public MessageBuilder2(boolean[] zArr, byte[] bArr) {
    this(FlagMessage.defaultInstance);
  }

  public MessageBuilder2(char[][] cArr, byte[] bArr) {
    this(CounterMessage3.defaultInstance);
  }

  public MessageBuilder2(boolean[][][] zArr, byte[] bArr) {
    this(FlagDefaults.DEFAULT_INSTANCE);
  }

  public MessageBuilder2(char[][][] cArr, byte[] bArr) {
    this(ProfileSettings.DEFAULT_INSTANCE);
  }

  public MessageBuilder2(char[] cArr, char[] cArr2) {
    this(PagingRequest.DEFAULT_INSTANCE);
  }

  public MessageBuilder2(boolean[][] zArr, byte[] bArr) {
    this(SquareAudioState.DEFAULT_INSTANCE);
  }

  public MessageBuilder2(boolean[] zArr, char[] cArr) {
    this(Banner.defaultInstance);
  }

  public MessageBuilder2(char[][] cArr, char[] cArr2) {
    this(ViewState.DEFAULT_INSTANCE);
  }

  public MessageBuilder2(boolean[][][] zArr, char[] cArr) {
    this(Range2.DEFAULT_INSTANCE);
  }

  public MessageBuilder2(char[][][] cArr, char[] cArr2) {
    this(Dimensions3.DEFAULT_INSTANCE);
  }

  /**
   * Starts from ThumbnailSpec, for the non-DisplayOptions2 branch of setDetails.
   */
  public MessageBuilder2(char[] cArr, short[] sArr) {
    this(ThumbnailSpec.DEFAULT_INSTANCE);
  }

  /**
   * Starts from ReportMessage2, for setIndex, setMode, setWidth and setHeight.
   */
  public MessageBuilder2(boolean[][] zArr, char[] cArr) {
    this(ReportMessage2.DEFAULT_INSTANCE);
  }

  public MessageBuilder2(short[] sArr) {
    this(SessionMessage2.DEFAULT_INSTANCE);
  }

  /**
   * Starts from DisplayOptions2, for setSource, setSettings and the first branch of setDetails.
   */
  public MessageBuilder2(byte[][] bArr) {
    this(DisplayOptions2.DEFAULT_INSTANCE);
  }

  public MessageBuilder2(boolean[][][] zArr) {
    this(TimedRecord.DEFAULT_INSTANCE);
  }

  public MessageBuilder2(char[][][] cArr) {
    this(SearchRequest.DEFAULT_INSTANCE);
  }

  /**
   * Starts from ContentRequest, for setOrigin.
   */
  public MessageBuilder2(short[] sArr, byte[] bArr) {
    this(ContentRequest.defaultInstance);
  }

  public MessageBuilder2(boolean[][] zArr) {
    this(ContentPage.defaultInstance);
  }

  public MessageBuilder2(float[] fArr, byte[] bArr) {
    this(ActivityEntry.defaultInstance);
  }

  /**
   * Starts from FeedResponse, for addBuilder, addRule and addEvent.
   */
  public MessageBuilder2(short[][] sArr, byte[] bArr) {
    this(FeedResponse.defaultInstance);
  }

  public MessageBuilder2(float[][][] fArr, byte[] bArr) {
    this(ListPage.defaultInstance);
  }

  public MessageBuilder2(short[][][] sArr, byte[] bArr) {
    this(SyncRequest.DEFAULT_INSTANCE);
  }

  public MessageBuilder2(short[] sArr, char[] cArr) {
    this(FetchRequest.DEFAULT_INSTANCE);
  }

  /**
   * Starts from LayoutMessage2, for addAttachment.
   */
  public MessageBuilder2(float[][] fArr, byte[] bArr) {
    this(LayoutMessage2.DEFAULT_INSTANCE);
  }

  /**
   * Starts from ScreenMessage, for the flagged setters, addColumn, addAllEntries and the header
   * setters.
   */
  public MessageBuilder2(float[] fArr, char[] cArr) {
    this(ScreenMessage.DEFAULT_INSTANCE);
  }

  public MessageBuilder2(short[][] sArr, char[] cArr) {
    this(EnvelopeMessage.DEFAULT_INSTANCE);
  }

  public MessageBuilder2(float[][][] fArr, char[] cArr) {
    this(ScreenConfig.DEFAULT_INSTANCE);
  }

  public MessageBuilder2(short[][][] sArr, char[] cArr) {
    this(ShortTripleDefaults.DEFAULT_INSTANCE);
  }

  public MessageBuilder2(short[] sArr, short[] sArr2) {
    this(ShortPairDefaults.DEFAULT_INSTANCE);
  }

  public MessageBuilder2(float[][] fArr, char[] cArr) {
    this(FloatPairDefaults.DEFAULT_INSTANCE);
  }

  public MessageBuilder2(int[] iArr) {
    this(RetryConfig.DEFAULT_INSTANCE);
  }

  public MessageBuilder2(char[][] cArr) {
    this(CharPairDefaults.DEFAULT_INSTANCE);
  }

  /**
   * Starts from FloatTripleDefaults; none of the typed setters here casts to that type.
   */
  public MessageBuilder2(float[][][] fArr) {
    this(FloatTripleDefaults.DEFAULT_INSTANCE);
  }
}
