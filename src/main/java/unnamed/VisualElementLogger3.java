/*
 * Builds contact sheet logging messages and sends them through a LoggingContext. The constructor
 * resolves an application and its page once. logVisualElement and logClientEvent, the latter also
 * reached through logInteraction, each wrap their payload in a LoggingEvent, attach metadata
 * freshly built from the application, eventKind and current interactionType, and pass it to
 * sendLogEvent, which drops the event for an unknown application. createVisualElementEvent and
 * newVisualElementNodeBuilder are static helpers that build the visual element payload from a node
 * and a path of element types, and pagesWithCurrent supplies such a path ending in this logger's
 * page.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;

/** VisualElementLogger provides logging methods for contact sheet visual elements. */
public final class VisualElementLogger3 {
  public static final int DEFAULT_NODE_ID = 0;
  /** The loggers' shared state, read before a people sheet logs its load; nothing here sets it. */
  public static int state;

  /** Interaction type recorded in the position of each logged event. */
  public int interactionType = 1;

  private final LoggingContext loggerContext;
  private final Application2 application;
  private final VisualElementType page;
  private final int eventKind;

  /**
   * Maps each listed application to its contact sheet page type; two applications share one page,
   * and any application not listed falls back to SMART_PROFILE_PAGE in the constructor.
   */
  private static final ImmutableMap applicationPages;

  static {
    ImmutableMapBuilder mapBuilder = ImmutableMap.builder();
    mapBuilder.put(Application2.BABEL, VisualElementType.HANGOUTS_CONTACT_SHEET_PAGE);
    mapBuilder.put(Application2.BIGTOP, VisualElementType.INBOX_CONTACT_SHEET_PAGE);
    mapBuilder.put(Application2.CALENDAR, VisualElementType.CALENDAR_CONTACT_SHEET_PAGE);
    mapBuilder.put(Application2.DOCS, VisualElementType.DOCS_CONTACT_SHEET_PAGE);
    mapBuilder.put(Application2.DRIVE, VisualElementType.DRIVE_CONTACT_SHEET_PAGE);
    mapBuilder.put(Application2.DYNAMITE, VisualElementType.DYNAMITE_CONTACT_SHEET_PAGE);
    mapBuilder.put(Application2.GMAIL, VisualElementType.GMAIL_CONTACT_SHEET_PAGE);
    mapBuilder.put(Application2.GOOGLE_QUICK_SEARCH_BOX, VisualElementType.SEARCH_CONTACT_SHEET_PAGE);
    mapBuilder.put(Application2.GOOGLE_VOICE, VisualElementType.VOICE_CONTACT_SHEET_PAGE);
    mapBuilder.put(Application2.GPLUS, VisualElementType.GPLUS_CONTACT_SHEET_PAGE);
    mapBuilder.put(Application2.GPLUS_DASHER, VisualElementType.GPLUS_CONTACT_SHEET_PAGE);
    mapBuilder.put(Application2.MAPS, VisualElementType.MAPS_CONTACT_SHEET_PAGE);
    mapBuilder.put(Application2.TEST_APPLICATION, VisualElementType.TEST_CONTACT_SHEET_PAGE);
    mapBuilder.put(Application2.PLAY_STORE, VisualElementType.PLAY_STORE_CONTACT_SHEET_PAGE);
    applicationPages = mapBuilder.build();
  }

  public VisualElementLogger3(int applicationType, LoggingContext directLogger, int eventKind) {
    this.loggerContext = directLogger;
    // The page is fixed here from the resolved application, so pagesWithCurrent always ends its
    // paths with the same page for this logger.
    application = ActivityUtil.getApplicationType(applicationType);
    page =
        (VisualElementType)
            applicationPages.getOrDefault(application, VisualElementType.SMART_PROFILE_PAGE);
    this.eventKind = eventKind;
  }

  /** Creates a new visual element event. */
  public static Wrapper2 createVisualElementEvent(
      int interactionType, VisualElementNode node, VisualElementType... elementPath) {
    // The node builder is kept open so the interaction type can be set on it before it is built
    // and stored as the wrapper's payload.
    MessageBuilder wrapperBuilder = Wrapper2.DEFAULT_INSTANCE.t();

    MessageBuilder visualElementNodeBuilder = newVisualElementNodeBuilder(node, elementPath);

    if (!visualElementNodeBuilder.b.I()) visualElementNodeBuilder.u();
    VisualElementProto visualElementNode = (VisualElementProto) visualElementNodeBuilder.b;
    VisualElementProto defaultInstance = VisualElementProto.DEFAULT_INSTANCE;
    // Interaction types are stored one lower than given, with bit 4 marking the field as set; for
    // example, type 1 is written as 0.
    visualElementNode.interactionType = interactionType - 1;
    visualElementNode.bitField |= 4;

    if (!wrapperBuilder.b.I()) wrapperBuilder.u();
    Wrapper2 wrapper = (Wrapper2) wrapperBuilder.b;
    VisualElementProto builtVisualElementNode = (VisualElementProto) visualElementNodeBuilder.q();
    builtVisualElementNode.getClass();
    wrapper.payload = builtVisualElementNode;
    wrapper.count |= 1;
    return (Wrapper2) wrapperBuilder.q();
  }

  /**
   * Creates a builder for a visual element proto for {@code target} and the given path of
   * {@link VisualElementType}s.
   */
  public static MessageBuilder newVisualElementNodeBuilder(
      VisualElementNode target, VisualElementType... path) {
    MessageBuilder builder = VisualElementProto.DEFAULT_INSTANCE.t();
    // The node id is always written and marked by bit 1.
    int i = target.nodeId;
    if (!builder.b.I()) builder.u();
    VisualElementProto builderInstance = (VisualElementProto) builder.b;
    builderInstance.bitField |= 1;
    builderInstance.nodeId = i;

    int index = target.index;
    // -1 marks a node without an index.
    if (index != -1) {
      if (!builder.b.I()) builder.u();
      VisualElementProto builderInstance1 = (VisualElementProto) builder.b;
      builderInstance1.bitField |= 2;
      builderInstance1.index = index;
    }

    int length = path.length;
    // Path element ids are appended in argument order after any already in the list; with no path
    // the list is left as it was.
    if (length > 0) {
      ArrayList arrayList = new ArrayList();
      for (int n = 0; n < length; n++) {
        arrayList.add(Integer.valueOf(path[n].elementId));
      }
      if (!builder.b.I()) builder.u();
      VisualElementProto builderInstance2 = (VisualElementProto) builder.b;
      IntList orderedObjects = builderInstance2.pathIds;
      if (!orderedObjects.c()) {
        builderInstance2.pathIds = GeneratedMessage.y(orderedObjects);
      }
      GeneratedMessage.addAll(arrayList, builderInstance2.pathIds);
    }
    // The builder is returned unbuilt so callers such as createVisualElementEvent can still add
    // fields to it.
    return builder;
  }

  /**
   * Rebuilt for every logged event, so a change to interactionType after construction shows up in
   * the position of later events. It fills kind, eventKind, extent, account, mode and position,
   * each with its own presence bit.
   */
  private final EventMetadata buildLoggingEvent() {
    MessageBuilder eventMetadataBuilder = EventMetadata.DEFAULT_INSTANCE.t();
    if (!eventMetadataBuilder.b.I()) eventMetadataBuilder.u();
    EventMetadata eventMetadata = (EventMetadata) eventMetadataBuilder.b;
    eventMetadata.kind = 1;
    eventMetadata.bitField |= 16;

    if (!eventMetadataBuilder.b.I()) eventMetadataBuilder.u();
    EventMetadata builderInstance = (EventMetadata) eventMetadataBuilder.b;
    int j = eventKind;
    // eventKind is stored one lower, like the interaction type, so an eventKind of 1 becomes 0.
    builderInstance.eventKind = j - 1;
    builderInstance.bitField |= 64;

    MessageBuilder extentBuilder = Extent.DEFAULT_INSTANCE.t();
    int applicationNumber = application.value;
    if (!extentBuilder.b.I()) extentBuilder.u();
    Extent builderInstance2 = (Extent) extentBuilder.b;
    // The application's numeric value goes into the extent's length, and the low bit of offset is
    // set alongside it.
    builderInstance2.offset = 1 | builderInstance2.offset;
    builderInstance2.length = applicationNumber;

    if (!eventMetadataBuilder.b.I()) eventMetadataBuilder.u();
    EventMetadata withExtent = (EventMetadata) eventMetadataBuilder.b;
    Extent extent = (Extent) extentBuilder.q();
    extent.getClass();
    withExtent.extent = extent;
    withExtent.bitField |= 1;

    MessageBuilder accountBuilder = UserAccount.DEFAULT_INSTANCE.t();
    if (!accountBuilder.b.I()) {
      accountBuilder.u();
    }
    UserAccount userAccountProto = (UserAccount) accountBuilder.b;
    userAccountProto.bitField |= 1;
    // The account part is the same for every event: a fixed id and version, neither taken from the
    // logger's fields.
    userAccountProto.id = "1";
    if (!accountBuilder.b.I()) {
      accountBuilder.u();
    }
    UserAccount userAccountProto2 = (UserAccount) accountBuilder.b;
    userAccountProto2.bitField |= 2;
    userAccountProto2.version = 526458037L;
    UserAccount builtAccount = (UserAccount) accountBuilder.q();
    if (!eventMetadataBuilder.b.I()) eventMetadataBuilder.u();
    EventMetadata withAccount = (EventMetadata) eventMetadataBuilder.b;
    builtAccount.getClass();
    withAccount.account = builtAccount;
    withAccount.bitField |= 4;

    if (!eventMetadataBuilder.b.I()) eventMetadataBuilder.u();
    EventMetadata withMode = (EventMetadata) eventMetadataBuilder.b;
    withMode.mode = 2;
    withMode.bitField |= 2;

    MessageBuilder positionBuilder = Position.DEFAULT_INSTANCE.t();
    int i = interactionType;
    if (!positionBuilder.b.I()) positionBuilder.u();
    Position positionProto = (Position) positionBuilder.b;
    // Column holds interactionType minus one; with the default of 1 it is 0.
    positionProto.column = i - 1;
    positionProto.row = 1 | positionProto.row;

    Position position2 = (Position) positionBuilder.q();
    if (!eventMetadataBuilder.b.I()) eventMetadataBuilder.u();
    EventMetadata withPosition = (EventMetadata) eventMetadataBuilder.b;
    position2.getClass();
    withPosition.position = position2;
    withPosition.bitField |= 32;
    return (EventMetadata) eventMetadataBuilder.q();
  }

  private final void sendLogEvent(LoggingEvent logEvent) {
    // Events for an unresolved application are dropped silently, after the whole message has
    // already been built.
    if (application == Application2.UNKNOWN_APPLICATION) {
      return;
    }
    LoggingContext ctx = loggerContext;
    DirectLogEventBuilder eventBuilder = ctx.logger.createEventBuilder(logEvent);
    // A sink from the context is attached only when the settings allow it for this context and a
    // sink is present; otherwise the event builder's sink field is not touched.
    if (LoggingSettings.isSinkEnabled(ctx.context)) {
      Object obj = ctx.sink;
      if (obj != null) {
        eventBuilder.sink = (EventSink) obj;
      }
    }
    eventBuilder.log();
  }

  /** Logs an interaction. */
  public final void logInteraction(Range options) {
    // The range is wrapped in a client request marked with mode 2 and flag bits 1 and 8, which
    // becomes the config of a session state passed on to logClientEvent.
    MessageBuilder sessionState3Builder = SessionState3.DEFAULT_INSTANCE.t();
    MessageBuilder clientRequestBuilder = ClientRequest.DEFAULT_INSTANCE.t();
    if (!clientRequestBuilder.b.I()) {
      clientRequestBuilder.u();
    }
    ClientRequest clientRequest = (ClientRequest) clientRequestBuilder.b;
    clientRequest.mode = 2;
    clientRequest.flags |= 1;
    if (!clientRequestBuilder.b.I()) {
      clientRequestBuilder.u();
    }
    ClientRequest clientRequest2 = (ClientRequest) clientRequestBuilder.b;
    // getClass on a null range throws NullPointerException, so nothing is logged for a null
    // argument.
    options.getClass();
    clientRequest2.range = options;
    clientRequest2.flags |= 8;
    if (!sessionState3Builder.b.I()) {
      sessionState3Builder.u();
    }
    SessionState3 sessionState3 = (SessionState3) sessionState3Builder.b;
    ClientRequest clientRequest3 = (ClientRequest) clientRequestBuilder.q();
    clientRequest3.getClass();
    sessionState3.config = clientRequest3;
    sessionState3.mode |= 1;
    logClientEvent((SessionState3) sessionState3Builder.q());
  }

  /** Logs a client event. */
  public final void logClientEvent(SessionState3 clientEvent) {
    // Same shape as logVisualElement: here the payload goes into clientEvent under bit 4 instead
    // of visualElementEvent under bit 1, and both add metadata under bit 2.
    MessageBuilder eventWrapperBuilder = LoggingEvent.DEFAULT_INSTANCE.t();

    if (!eventWrapperBuilder.b.I()) eventWrapperBuilder.u();
    LoggingEvent saneLoggingEvent = (LoggingEvent) eventWrapperBuilder.b;
    clientEvent.getClass();
    saneLoggingEvent.clientEvent = clientEvent;
    saneLoggingEvent.bitField |= 4;

    EventMetadata saneMetadata = buildLoggingEvent();
    if (!eventWrapperBuilder.b.I()) eventWrapperBuilder.u();
    LoggingEvent loggingEvent = (LoggingEvent) eventWrapperBuilder.b;
    saneMetadata.getClass();
    loggingEvent.metadata = saneMetadata;
    loggingEvent.bitField |= 2;

    sendLogEvent((LoggingEvent) eventWrapperBuilder.q());
  }

  /** Logs visual element data. */
  public final void logVisualElement(Wrapper2 visualElementEvent) {
    MessageBuilder eventWrapperBuilder = LoggingEvent.DEFAULT_INSTANCE.t();

    if (!eventWrapperBuilder.b.I()) eventWrapperBuilder.u();
    LoggingEvent saneLoggingEvent = (LoggingEvent) eventWrapperBuilder.b;
    // A null event fails here through getClass, before any metadata is built.
    visualElementEvent.getClass();
    saneLoggingEvent.visualElementEvent = visualElementEvent;
    saneLoggingEvent.bitField |= 1;

    EventMetadata saneMetadata = buildLoggingEvent();
    if (!eventWrapperBuilder.b.I()) eventWrapperBuilder.u();
    LoggingEvent loggingEvent = (LoggingEvent) eventWrapperBuilder.b;
    saneMetadata.getClass();
    loggingEvent.metadata = saneMetadata;
    loggingEvent.bitField |= 2;

    sendLogEvent((LoggingEvent) eventWrapperBuilder.q());
  }

  /** Returns the first element of {@code path} followed by this logger's page, or only the page. */
  public final VisualElementType[] pagesWithCurrent(VisualElementType... path) {
    // For path {A, B, C} the result is {A, page}, for {A} it is {A, page}, and for no path it is
    // {page}; copyOf drops every element after the first.
    if (path.length == 0) {
      return new VisualElementType[] {page};
    }
    VisualElementType[] pages = Arrays.copyOf(path, 2);
    pages[1] = page;
    return pages;
  }
}
