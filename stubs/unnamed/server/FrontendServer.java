package unnamed.server;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.android.apps.plus.json.GsonFactory;
import com.google.api.client.json.JsonFactory;
import com.google.api.services.plus.model.Activity;

import unnamed.CardExtensions;
import unnamed.GeneratedMessage;
import unnamed.ItemType;
import unnamed.MessageBuilder;
import unnamed.MessageBuilder2;
import unnamed.NestedMessage;
import unnamed.NestedMessageRef;
import unnamed.PageLinkSet;
import unnamed.PageRef;
import unnamed.ProtoContainerRecord;
import unnamed.ProtoDetailRecord;
import unnamed.ProtoLabelRecord;
import unnamed.ProtoNamedRecord;
import unnamed.PageRequest;
import unnamed.ProtobufArrayList;
import unnamed.TokenHolder2;
import unnamed.UserRecord;

/**
 * Stand-in for the app's frontend servers, for runs and tests on this machine: an HTTP server on
 * 127.0.0.1 that answers the RPC methods below from an in-memory state, as the app's RPC client
 * sends them (a POST of the request's bytes to the method's full name). Point the app at it with
 * the system property rpc.base_url set to {@link #getBaseUrl}. It serves the social-graph people
 * data service's PeopleInViewerCircles: the people in the viewer's circles, a page at a time. The
 * same methods are answered in batches (POST to "batch"), where each request goes under its
 * method's id; a request of a method that it does not serve gets the status 404. It also answers
 * the Plus API's activity insert (POST plus/v1/people/{userId}/activities, JSON, or multipart/related
 * whose first part is the JSON and whose next part is an image): it keeps the posted activity under
 * a new id and answers with it; with preview=true it keeps nothing and answers with the activity as
 * posted, its link's attachment included. Under "/es" it serves the app's protocol-buffer service
 * ({@link EsServer}), and on GET the images put at their paths (the photos' addresses).
 * It serves a square's stream (the posts kept with {@link #addSquarePost}), and, from the state
 * that the app's own requests fill, the newest screens' methods: communities ({@link Communities}),
 * collections ({@link Collexions}), a post's comments ({@link PostComments}), the signed-in person's
 * profile ({@link Profiles}) and the search and custom streams ({@link Search}). Each method id
 * that it does not serve is logged (System.err) with its 404.
 */
public final class FrontendServer implements AutoCloseable {
  /** The page state's kind when more pages follow; its text is the next page's token. */
  private static final int KIND_MORE = 1;
  private static final int NOT_SERVED = 404;
  /** The Plus API's activity insert: the user's id, then the query. */
  private static final Pattern PLUS_ACTIVITIES = Pattern.compile("/plus/v1/people/([^/?]+)/activities(\\?.*)?");

  private final ServerSocket socket;
  private final List<ProtoDetailRecord> peopleInViewerCircles = new ArrayList<>();
  /** The viewer's circles and their people as PlusiServer holds them, once linked; else null. */
  private Circles circles;
  /** The methods by their paths and by their ids, each from its request's bytes to its response's. */
  private final Map<String, Function<byte[], byte[]>> methodsByPath = new HashMap<>();
  private final Map<Integer, Function<byte[], byte[]>> methodsById = new java.util.concurrent.ConcurrentHashMap<>();
  private final JsonFactory jsonFactory = new GsonFactory();
  /** The posted activities by their users' ids, in the order they came; the posted images by activity id. */
  private final Map<String, List<Activity>> activitiesByUser = new HashMap<>();
  private final Map<String, byte[]> imagesByActivity = new HashMap<>();
  private int activityCount;
  /** The posts of each square by its id, in the order they came: each one's category and card. */
  private final Map<String, List<Object[]>> squarePosts = new HashMap<>();
  /** The app's protocol-buffer service, answered under "/es". */
  private final EsServer es = new EsServer(this);
  /** Image bytes served on GET at their paths: the photos' addresses on this server. */
  private final Map<String, byte[]> imagesByPath = new java.util.concurrent.ConcurrentHashMap<>();
  /** The paths of the images served only to a signed-in request (one with an Authorization header). */
  private final java.util.Set<String> privateImages = java.util.concurrent.ConcurrentHashMap.newKeySet();
  /** The communities that the app creates, with their headers. */
  private final Communities communities = new Communities(es);
  /** The comments that the app writes under posts, by the signed-in person of {@link #es}. */
  private final PostComments comments = new PostComments(es);
  /** The collections that the app creates, with their headers. */
  private final Collexions collexions = new Collexions(es);
  /** The posts that {@link #es} holds, as the newest screens read them. */
  private final Posts posts = new Posts(es, collexions);
  /** The signed-in person's profile, as {@link #es} holds it. */
  private final Profiles profiles = new Profiles(es, posts);
  /** The search stream over the communities and collections. */
  private final Search search = new Search(communities, collexions);

  private FrontendServer(ServerSocket socket) {
    this.socket = socket;
    Function<byte[], byte[]> peopleInViewerCirclesMethod = request -> peopleInViewerCircles(
        (PageRef) GeneratedMessage.parseFrom(PageRef.DEFAULT_INSTANCE, request)).toByteArray();
    methodsByPath.put("/social.frontend.socialgraph.peopledata.v1.SocialGraphPeopleDataService/PeopleInViewerCircles",
        peopleInViewerCirclesMethod);
    methodsById.put(76819624, peopleInViewerCirclesMethod);
    methodsById.put(UserRecord.descriptor.getNumber(), request -> squareStream(
        (UserRecord) GeneratedMessage.parseFrom(UserRecord.DEFAULT_INSTANCE, request)).toByteArray());
    methodsById.put(unnamed.SharingRosterRequest.METHOD.getNumber(), this::sharingRoster);
    methodsById.put(unnamed.RecentAclsOp.METHOD_ID, this::recentAcls);
    methodsByPath.put("/batch", this::batch);
    communities.register(methodsById);
    comments.register(methodsById);
    collexions.register(methodsById);
    profiles.register(methodsById);
    posts.register(methodsById);
    search.register(methodsById);
    new Photos(es).register(methodsById);
    new Discovery(getBaseUrl(), es, communities, collexions, posts, search).register(methodsById, methodsByPath);
    imagesByPath.putAll(Discovery.stockImages());
    Thread acceptor = new Thread(this::serve, "FrontendServer");
    acceptor.setDaemon(true);
    acceptor.start();
  }

  /** Starts a server on a free port of 127.0.0.1. */
  public static FrontendServer start() throws IOException {
    return new FrontendServer(new ServerSocket(0, 50, InetAddress.getLoopbackAddress()));
  }

  public String getBaseUrl() {
    return "http://127.0.0.1:" + socket.getLocalPort() + "/";
  }

  /**
   * Answers the batched method of the id with the given function from its request's bytes to its
   * response's, in place of any that it answered (for a method that this server does not serve).
   */
  public void serve(int methodId, Function<byte[], byte[]> method) {
    methodsById.put(methodId, method);
  }

  /** Serves the image's bytes on GET at the path ("/photos/9.png", under {@link #getBaseUrl}). */
  public void putImage(String path, byte[] bytes) {
    imagesByPath.put(path, bytes);
  }

  /** Serves the image's bytes on GET at the path, to signed-in requests only (a private photo). */
  public void putPrivateImage(String path, byte[] bytes) {
    imagesByPath.put(path, bytes);
    privateImages.add(path);
  }

  /** The protocol-buffer service's state (its address is {@link #getBaseUrl} + "es"). */
  public EsServer es() {
    return es;
  }

  /**
   * Answers the people sync's methods from the circles and people that the app made on plusi ({@link Circles}),
   * and the people sheet's from the people that plusi knows ({@link PersonCards}).
   */
  public synchronized void serveCirclesOf(PlusiServer plusi) {
    circles = new Circles(plusi);
    circles.register(methodsByPath);
    search.servePeopleOf(plusi, methodsById);
    profiles.servePeopleOf(plusi);
    new PersonCards(plusi).register(methodsByPath);
  }

  /** Puts a person in the viewer's circles. */
  public synchronized void addToViewerCircles(ProtoDetailRecord person) {
    peopleInViewerCircles.add(person);
  }

  /** Puts a post (its card) in the stream of the square of {@code squareId}, filed under a category or none. */
  public synchronized void addSquarePost(String squareId, String categoryId, PageRequest card) {
    squarePosts.computeIfAbsent(squareId, square -> new ArrayList<>()).add(new Object[] {categoryId, card});
  }

  /**
   * The stream of the square that the request names (name), in one page: its posts, or those of the
   * category that it names (phone, bit 4), each as a card item.
   */
  synchronized TokenHolder2 squareStream(UserRecord request) {
    MessageBuilder stream = NestedMessage.DEFAULT_INSTANCE.createBuilder();
    ((NestedMessage) stream.instance).items = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
    for (Object[] post : squarePosts.getOrDefault(request.name, new ArrayList<>())) {
      if ((request.flags & 4) == 0 || request.phone.equals(post[0])) {
        MessageBuilder2 item = (MessageBuilder2) NestedMessageRef.DEFAULT_INSTANCE.newBuilder();
        ((NestedMessageRef) item.instance).type = ItemType.CARD.getNumber();
        item.setExtension(CardExtensions.card, post[1]);
        ((NestedMessage) stream.instance).items.add(item.build());
      }
    }
    MessageBuilder response = TokenHolder2.DEFAULT_INSTANCE.createBuilder();
    ((TokenHolder2) response.instance).token = (NestedMessage) stream.build();
    return (TokenHolder2) response.build();
  }

  /** The activities posted to the stream of {@code userId}, in the order they came. */
  public synchronized List<Activity> getActivities(String userId) {
    return new ArrayList<>(activitiesByUser.getOrDefault(userId, new ArrayList<>()));
  }

  /** The image posted with the activity of {@code activityId}, or null. */
  public synchronized byte[] getImage(String activityId) {
    return imagesByActivity.get(activityId);
  }

  /**
   * Inserts the activity of the body into the stream of {@code userId} under a new id, with the
   * image of the body's second part if it has one, and answers with it; a preview is only answered.
   */
  synchronized byte[] insertActivity(String userId, boolean preview, String contentType, byte[] body) {
    List<byte[]> parts = contentType.startsWith("multipart/related")
        ? multipartParts(contentType, body) : Collections.singletonList(body);
    Activity activity;
    try {
      activity = jsonFactory.fromInputStream(new ByteArrayInputStream(parts.get(0)), Activity.class);
    } catch (IOException e) {
      throw new IllegalArgumentException("Malformed activity", e);
    }
    if (!preview) {
      activity.setId(Integer.toString(++activityCount));
      activitiesByUser.computeIfAbsent(userId, user -> new ArrayList<>()).add(activity);
      String imageUrl = null;
      if (parts.size() > 1) {
        imagesByActivity.put(activity.getId(), parts.get(1));
        // Its image is the person's photo in the album of the posts' photos, which the post in the stream shows.
        imageUrl = es.upload("Photos from posts", null, parts.get(1), Collections.emptyList()).getUrl();
      }
      // One server behind both: the post shows in the stream.
      es.addPost(activity.getPlusObject() == null || activity.getPlusObject().getContent() == null ? ""
          : activity.getPlusObject().getContent(), imageUrl);
    }
    return jsonFactory.toByteArray(activity);
  }

  /** The bodies of the parts of a multipart body, in order, split at the content type's boundary. */
  private static List<byte[]> multipartParts(String contentType, byte[] body) {
    String boundary = contentType.substring(contentType.indexOf("boundary=") + "boundary=".length())
        .split(";")[0].replace("\"", "").trim();
    // ISO-8859-1 keeps every byte as one char, so the parts' bytes come back unchanged.
    String text = new String(body, StandardCharsets.ISO_8859_1);
    List<byte[]> parts = new ArrayList<>();
    String[] pieces = text.split(Pattern.quote("--" + boundary), -1);
    for (int i = 1; i < pieces.length; i++) {
      String piece = pieces[i];
      int start = piece.indexOf("\r\n\r\n");
      if (piece.startsWith("--") || start < 0) {
        break;
      }
      int end = piece.endsWith("\r\n") ? piece.length() - 2 : piece.length();
      parts.add(piece.substring(start + 4, end).getBytes(StandardCharsets.ISO_8859_1));
    }
    if (parts.isEmpty()) {
      throw new IllegalArgumentException("Multipart body without parts");
    }
    return parts;
  }

  /** A page of the people: the request's record gives the page size and the token of where it starts. */
  synchronized PageLinkSet peopleInViewerCircles(PageRef request) {
    List<ProtoDetailRecord> peopleInViewerCircles = new ArrayList<>(this.peopleInViewerCircles);
    if (circles != null) {
      peopleInViewerCircles.addAll(circles.people());
    }
    ProtoNamedRecord page = request.entry_ == null ? ProtoNamedRecord.DEFAULT_INSTANCE : request.entry_;
    int start = page.name == null || page.name.isEmpty() ? 0 : Integer.parseInt(page.name);
    int end = page.index > 0 ? Math.min(peopleInViewerCircles.size(), start + page.index) : peopleInViewerCircles.size();
    MessageBuilder container = ProtoContainerRecord.DEFAULT_INSTANCE.createBuilder();
    ProtoContainerRecord links = (ProtoContainerRecord) container.instance;
    links.items = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
    links.items.addAll(peopleInViewerCircles.subList(Math.min(start, end), end));
    if (end < peopleInViewerCircles.size()) {
      MessageBuilder state = ProtoLabelRecord.DEFAULT_INSTANCE.createBuilder();
      ((ProtoLabelRecord) state.instance).kind = KIND_MORE;
      ((ProtoLabelRecord) state.instance).text = Integer.toString(end);
      links.detail = (ProtoLabelRecord) state.build();
    }
    MessageBuilder response = PageLinkSet.DEFAULT_INSTANCE.createBuilder();
    ((PageLinkSet) response.instance).link = (ProtoContainerRecord) container.build();
    return (PageLinkSet) response.build();
  }

  /**
   * The cards of the account's sharing settings roster, as a new account has them, of the two
   * kinds that the app's settings screens read: the settings group "Settings", which holds the
   * section "Sharing" (a group) with the location setting's card (off).
   */
  private final List<PageRequest> sharingRoster = Collections.singletonList(settingsCard(
      unnamed.CardType.SETTING_GROUP_CARD, "settings_card", unnamed.ReportRecord.DESCRIPTOR, settingsGroup(
          "settings", "Settings", settingsCard(unnamed.CardType.SETTING_GROUP_CARD, "sharing_card",
              unnamed.ReportRecord.DESCRIPTOR, settingsGroup("sharing", "Sharing", settingsCard(
                  unnamed.CardType.SETTING_GPLUS_LOCATION_CARD, "location_sharing_card", unnamed.ErrorDetail.DESCRIPTOR,
                  locationSetting("location_sharing", "Location sharing", "Off")))))));

  /**
   * The recent audiences (RecentAclsOp): for each entry of the request, the audiences that the
   * signed-in person shared posts to, the last one first, public ones only where the entry asks for
   * them (its second flag); each one a sharing roster of the targets that it reached (public, a
   * circle, a person). No audience is restricted to a domain.
   */
  private byte[] recentAcls(byte[] body) {
    unnamed.RecentAclsRequest request = (unnamed.RecentAclsRequest) GeneratedMessage.parseFrom(
        unnamed.RecentAclsRequest.DEFAULT_INSTANCE, body);
    MessageBuilder answer = unnamed.ListPair.DEFAULT_INSTANCE.createBuilder();
    answer.copyOnWrite();
    ((unnamed.ListPair) answer.instance).items = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
    for (Object entry : request.flags) {
      MessageBuilder recent = unnamed.ListOwner.DEFAULT_INSTANCE.createBuilder();
      recent.copyOnWrite();
      ((unnamed.ListOwner) recent.instance).items = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
      for (com.google.wireless.tacotruck.proto.Data.Audience audience : es.recentAudiences()) {
        if (!audience.getPublic() || ((unnamed.StatusFlags) entry).secondFlag) {
          ((unnamed.ListOwner) recent.instance).items.add(acl(audience));
        }
      }
      MessageBuilder pair = unnamed.PairHolder.DEFAULT_INSTANCE.createBuilder();
      pair.copyOnWrite();
      ((unnamed.PairHolder) pair.instance).first = (unnamed.ListOwner) recent.build();
      ((unnamed.PairHolder) pair.instance).second = unnamed.ListOwner.DEFAULT_INSTANCE;
      ((unnamed.ListPair) answer.instance).items.add(pair.build());
    }
    return answer.build().toByteArray();
  }

  /** One audience: a sharing roster of its targets. */
  private static GeneratedMessage acl(com.google.wireless.tacotruck.proto.Data.Audience audience) {
    MessageBuilder roster = unnamed.EnvelopeMessage.DEFAULT_INSTANCE.createBuilder();
    roster.copyOnWrite();
    List targets = ((unnamed.EnvelopeMessage) roster.instance).targets = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
    if (audience.getPublic()) {
      targets.add(target(1, null, null, null, "Public"));
    }
    for (com.google.wireless.tacotruck.proto.Data.Circle circle : audience.getCircleList()) {
      targets.add(target(-1, circle.getId(), null, null, circle.getName()));
    }
    for (com.google.wireless.tacotruck.proto.Data.Person person : audience.getUserList()) {
      targets.add(target(-1, null, person.getFocusObfuscatedId(), person.getEmail(), person.getName()));
    }
    MessageBuilder acl = unnamed.SettingsMessage2.DEFAULT_INSTANCE.createBuilder();
    acl.copyOnWrite();
    ((unnamed.SettingsMessage2) acl.instance).type = (unnamed.EnvelopeMessage) roster.build();
    return acl.build();
  }

  /**
   * A sharing target, as the app reads a roster's (its presence bits): a system group (its type
   * number; 1 is public), a circle (its id) or a person (its id and address), with its name.
   */
  private static GeneratedMessage target(int groupType, String circleId, String personId, String email, String name) {
    MessageBuilder id = unnamed.PacketMessage.defaultInstance.createBuilder();
    id.copyOnWrite();
    unnamed.PacketMessage targetId = (unnamed.PacketMessage) id.instance;
    if (groupType >= 0) {
      targetId.groupType = groupType;
      targetId.presenceBits |= 4;
    } else if (circleId != null) {
      targetId.circleId = circleId;
      targetId.presenceBits |= 2;
    } else {
      MessageBuilder person = unnamed.CounterMessage.DEFAULT_INSTANCE.createBuilder();
      person.copyOnWrite();
      ((unnamed.CounterMessage) person.instance).primaryId = personId;
      ((unnamed.CounterMessage) person.instance).profileId = personId;
      ((unnamed.CounterMessage) person.instance).emailAddress = email;
      ((unnamed.CounterMessage) person.instance).presenceBits |= 1;
      targetId.user = (unnamed.CounterMessage) person.build();
      targetId.presenceBits |= 1;
    }
    MessageBuilder target = unnamed.ResponseMessage.DEFAULT_INSTANCE.createBuilder();
    target.copyOnWrite();
    ((unnamed.ResponseMessage) target.instance).sharingTargetId = (unnamed.PacketMessage) id.build();
    ((unnamed.ResponseMessage) target.instance).displayName = name;
    ((unnamed.ResponseMessage) target.instance).presenceBits |= 3;
    return target.build();
  }

  /** A settings group: its name (the section's id), its title and its settings' cards. */
  private static GeneratedMessage settingsGroup(String name, String title, PageRequest... settings) {
    MessageBuilder header = unnamed.LayoutSpec2.DEFAULT_INSTANCE.createBuilder();
    ((unnamed.LayoutSpec2) header.instance).min = unnamed.Utils.toTextValue(title);
    MessageBuilder group = unnamed.ReportRecord.DEFAULT_INSTANCE.createBuilder();
    ((unnamed.ReportRecord) group.instance).name = name;
    ((unnamed.ReportRecord) group.instance).header = (unnamed.LayoutSpec2) header.build();
    ((unnamed.ReportRecord) group.instance).values = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
    ((unnamed.ReportRecord) group.instance).values.addAll(Arrays.asList(settings));
    return group.build();
  }

  /** The location setting: its name, its title and its state. */
  private static GeneratedMessage locationSetting(String name, String title, String state) {
    MessageBuilder detail = unnamed.LayoutSpec2.DEFAULT_INSTANCE.createBuilder();
    ((unnamed.LayoutSpec2) detail.instance).min = unnamed.Utils.toTextValue(title);
    ((unnamed.LayoutSpec2) detail.instance).max = unnamed.Utils.toTextValue(state);
    MessageBuilder setting = unnamed.ErrorDetail.DEFAULT_INSTANCE.createBuilder();
    ((unnamed.ErrorDetail) setting.instance).name = name;
    ((unnamed.ErrorDetail) setting.instance).detail = (unnamed.LayoutSpec2) detail.build();
    return setting.build();
  }

  private static PageRequest settingsCard(unnamed.CardType type, String title, unnamed.Descriptor extension, Object value) {
    unnamed.PageRequestBuilder card = PageRequest.defaultInstance.newBuilder();
    ((PageRequest) card.instance).span = type.number;
    ((PageRequest) card.instance).title = title;
    card.setExtension(extension, value);
    return (PageRequest) card.build();
  }

  /** The roster in one page: its cards of the types that the request asks for, each as a card item. */
  synchronized byte[] sharingRoster(byte[] body) {
    unnamed.SharingRosterRequest request = (unnamed.SharingRosterRequest) GeneratedMessage.parseFrom(
        unnamed.SharingRosterRequest.DEFAULT_INSTANCE, body);
    List<Integer> types = new ArrayList<>();
    if (request.cardTypes != null) {
      for (int i = 0; i < request.cardTypes.cardTypes.size(); i++) {
        types.add(request.cardTypes.cardTypes.getInt(i));
      }
    }
    MessageBuilder container = ProtoContainerRecord.DEFAULT_INSTANCE.createBuilder();
    ((ProtoContainerRecord) container.instance).items = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
    for (PageRequest card : sharingRoster) {
      if (types.contains(card.span)) {
        MessageBuilder2 item = (MessageBuilder2) ProtoDetailRecord.DEFAULT_INSTANCE.newBuilder();
        ((ProtoDetailRecord) item.instance).level = ItemType.CARD.getNumber();
        item.setExtension(CardExtensions.cardExtension, card);
        ((ProtoContainerRecord) container.instance).items.add(item.build());
      }
    }
    MessageBuilder response = unnamed.SharingRosterResponse.DEFAULT_INSTANCE.createBuilder();
    ((unnamed.SharingRosterResponse) response.instance).cards = (ProtoContainerRecord) container.build();
    return response.build().toByteArray();
  }

  /** Answers each request of the batch: its id, its status (0 when it worked), its response. */
  private byte[] batch(byte[] body) {
    try {
      DataInputStream in = new DataInputStream(new ByteArrayInputStream(body));
      ByteArrayOutputStream answers = new ByteArrayOutputStream();
      DataOutputStream out = new DataOutputStream(answers);
      while (true) {
        int id;
        try {
          id = in.readInt();
        } catch (EOFException end) {
          return answers.toByteArray();
        }
        byte[] request = new byte[in.readInt()];
        in.readFully(request);
        Function<byte[], byte[]> method = methodsById.get(id);
        byte[] response = new byte[0];
        int status = NOT_SERVED;
        if (method == null) {
          System.err.println("FrontendServer: method " + id + " is not served (404)");
        } else {
          try {
            response = method.apply(request);
            status = 0;
          } catch (RuntimeException e) {
            System.err.println("FrontendServer: method " + id + " failed: " + e.getMessage());
            status = e instanceof java.util.NoSuchElementException ? NOT_SERVED : 400;
          }
        }
        out.writeInt(id);
        out.writeInt(status);
        out.writeInt(response.length);
        out.write(response);
      }
    } catch (IOException e) {
      throw new IllegalArgumentException("Malformed batch", e);
    }
  }

  private void serve() {
    while (!socket.isClosed()) {
      try (Socket connection = socket.accept()) {
        // An accept under way when the socket closes can still take in a connection: it gets no
        // answer, as a closed server gives none.
        if (!socket.isClosed()) {
          handle(connection);
        }
      } catch (IOException | RuntimeException e) {
        // A closed socket ends the loop; a broken request only ends its connection.
      }
    }
  }

  /** Reads one POST (its request line, headers and Content-Length body) and writes the answer. */
  private void handle(Socket connection) throws IOException {
    InputStream in = new BufferedInputStream(connection.getInputStream());
    String[] requestLine = readLine(in).split(" ");
    int length = 0;
    String contentType = "";
    boolean signedIn = false;
    Accounts.signIn(null);
    for (String header = readLine(in); !header.isEmpty(); header = readLine(in)) {
      signedIn |= header.toLowerCase(Locale.ROOT).startsWith("authorization:");
      if (header.toLowerCase(Locale.ROOT).startsWith("authorization:")) {
        Accounts.signIn(header.substring(header.indexOf(':') + 1).trim());
      }
      if (header.toLowerCase(Locale.ROOT).startsWith("content-length:")) {
        length = Integer.parseInt(header.substring(header.indexOf(':') + 1).trim());
      } else if (header.toLowerCase(Locale.ROOT).startsWith("content-type:")) {
        contentType = header.substring(header.indexOf(':') + 1).trim();
      }
    }
    byte[] body = new byte[length];
    new DataInputStream(in).readFully(body);
    Function<byte[], byte[]> method = requestLine.length > 1 ? methodsByPath.get(requestLine[1]) : null;
    Matcher plusActivities = PLUS_ACTIVITIES.matcher(requestLine.length > 1 ? requestLine[1] : "");
    String answerType = "application/x-protobuf";
    if (method == null && requestLine.length > 1 && requestLine[1].matches("/es(\\?.*)?")) {
      method = es::batch;
    }
    if (method == null && requestLine.length > 1 && requestLine[0].equals("GET")
        && imagesByPath.containsKey(requestLine[1]) && (signedIn || !privateImages.contains(requestLine[1]))) {
      byte[] image = imagesByPath.get(requestLine[1]);
      method = request -> image;
      answerType = java.net.URLConnection.guessContentTypeFromName(requestLine[1]);
    }
    if (method == null && plusActivities.matches()) {
      String query = plusActivities.group(2) == null ? "" : plusActivities.group(2);
      boolean preview = Arrays.asList(query.substring(Math.min(1, query.length())).split("&"))
          .contains("preview=true");
      String type = contentType;
      method = request -> insertActivity(plusActivities.group(1), preview, type, request);
      answerType = "application/json; charset=UTF-8";
    }
    int status = 200;
    byte[] answer = new byte[0];
    if (method == null) {
      status = NOT_SERVED;
      System.err.println("FrontendServer: " + String.join(" ", requestLine) + " is not served (404)");
    } else {
      try {
        answer = method.apply(body);
      } catch (RuntimeException e) {
        status = 400;
      }
    }
    OutputStream out = connection.getOutputStream();
    out.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : " Error") + "\r\nContent-Type: " + answerType
        + "\r\nContent-Length: " + answer.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
    out.write(answer);
    out.flush();
  }

  private static String readLine(InputStream in) throws IOException {
    StringBuilder line = new StringBuilder();
    for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
      if (c != '\r') {
        line.append((char) c);
      }
    }
    return line.toString();
  }

  @Override
  public void close() {
    try {
      socket.close();
    } catch (IOException e) {
      // Already closed.
    }
  }
}
