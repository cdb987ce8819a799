// Stand-in for the app's JSON API and the contacts service (outside servers): see the class comment.
package unnamed.server;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the app's own JSON API (the methods that PlusiOperation posts to, each at the API's
 * address followed by the method's name), for runs and tests on this machine: an HTTP server on
 * 127.0.0.1 that answers from an in-memory state of the viewer's circles, muted and blocked people
 * and events, the people in the circles, the viewer's +1s and photos (each viewer, the person of the
 * request's token, with circles, their people, blocks and profile of its own). Point the app at it with the
 * system property debug.plus.plusi_url set to {@link #getPlusiUrl}. A method that it does not
 * serve, or a request naming an event or circle that it does not hold, gets the status 404, which
 * the app takes as a failed call. It also serves the contacts service's circles and blocking
 * (see {@link #contacts}), and over HTTPS the Plus API's activity insert (see {@link #startTls}).
 */
public final class PlusiServer implements AutoCloseable {
  private static final int NOT_FOUND = 404;

  private final ServerSocket socket;
  /** The HTTPS socket of the Plus API's part (see {@link #startTls}), or null. */
  private ServerSocket tlsSocket;
  /** The activities posted to the viewer's stream through the Plus API, oldest first. */
  private final List<JSONObject> posts = new ArrayList<>();
  /** Where a post's text goes on to the viewer's stream (the stream's server), if anywhere. */
  private java.util.function.Consumer<JSONObject> stream = post -> {};
  /** Each viewer's circles, blocked people (with their names) and the people in its circles, by the viewer (see {@link #me}). */
  private final Map<String, Map<String, JSONObject>> circles = new HashMap<>();
  private final Set<String> muted = new LinkedHashSet<>();
  private final Map<String, Map<String, String>> blocked = new HashMap<>();
  private final Map<String, JSONObject> events = new LinkedHashMap<>();
  /** Per event id: the viewer's answer, the invited people and circles, the blacklisted guests. */
  private final Map<String, String> rsvps = new HashMap<>();
  private final Map<String, Set<String>> invitees = new HashMap<>();
  private final Map<String, Set<String>> blacklists = new HashMap<>();
  private final Map<String, Map<String, Set<String>>> members = new HashMap<>();
  /** Each viewer's profile as saved (see {@link #profile}), the viewer's circle settings as last saved; the squares' members by square id. */
  private final Map<String, JSONObject> savedProfiles = new HashMap<>();
  private JSONObject visibleCircles = new JSONObject();
  private final Map<String, Set<String>> squareMembers = new HashMap<>();
  /**
   * The viewer's photos as tiles, oldest first; the photos copied into albums (by album id, or by
   * title for a new album).
   */
  private final List<JSONObject> photoTiles = new ArrayList<>();
  private final Map<String, List<String>> albumPhotos = new LinkedHashMap<>();
  /** The viewer's profile cover as last set (a SetScrapbookCoverPhotoRequest's fields). */
  private JSONObject cover;
  /** The people's profiles, by gaia id, as the contacts service gives them. */
  private final Map<String, com.google.wireless.contacts.proto.Profile.MobileProfile> profiles = new HashMap<>();
  /** The people's email addresses, by gaia id. */
  private final Map<String, String> emails = new HashMap<>();
  /** The people suggested to the viewer (gaia ids, with their names), and those reported (with the abuse type). */
  final Map<String, String> suggestions = new LinkedHashMap<>();
  /** The suggestions that each viewer dismissed, by the viewer (see {@link #me}). */
  private final Map<String, Set<String>> dismissed = new HashMap<>();
  private final Map<String, Integer> reported = new HashMap<>();
  /** The abuse reported, by person. */
  private final Map<String, String> reports = new HashMap<>();
  /** The viewer's +1s: the +1's id by the type and id of what was +1'd ("TACO:a1"). */
  private final Map<String, String> plusOnes = new LinkedHashMap<>();
  /** The viewer's photo albums by id: each one's title and banner (cover) photo id. */
  private final Map<String, JSONObject> albums = new LinkedHashMap<>();
  /** The viewer's photos settings, as the last save left them. */
  private final JSONObject photosSettings = new JSONObject();
  /** Whether the viewer's photos are tagged automatically: off for a new account. */
  private boolean autoTagging;
  /** The viewer's device location sharing as last saved (its type, the roster, whether cleared). */
  private JSONObject locationSharing = new JSONObject();
  /** The names of the people in the viewer's circles, by gaia id. */
  private final Map<String, String> names = new HashMap<>();
  /** The last location of each person who shares one with the viewer (a UserDeviceLocation). */
  private final Map<String, JSONObject> locations = new LinkedHashMap<>();
  /** The name tags of the people on the photos: by gaia id, each tagged photo's id and whether approved. */
  private final Map<String, Map<String, Boolean>> tags = new HashMap<>();
  private int count;
  /** Where a post's +1 goes on to (the stream's server, which answers the posts with their +1s). */
  private java.util.function.BiConsumer<String, Boolean> postPlusOnes = (post, add) -> {};
  /** Where a photo copied into an album goes on to (the photo store, which lists the person's albums). */
  private java.util.function.BiConsumer<Long, String> copies = (photo, album) -> {};
  /** The address of the server that serves the photos' images (the frontend), or null. */
  private String photosUrl;
  /** The signed-in person's gaia id (the creator of the events made), or null. */
  private String me;
  /** The gaia id of each account's person of the device, by the tokens that its requests carry. */
  private final Accounts<String> accounts = new Accounts<>();
  /** The store of the viewer's notifications (EsServer's, as the launcher links them), or null for none. */
  private EsServer notifications;

  private PlusiServer(ServerSocket socket) {
    this.socket = socket;
    Thread acceptor = new Thread(() -> serve(socket), "PlusiServer");
    acceptor.setDaemon(true);
    acceptor.start();
  }

  /** Hands each post made through the Plus API (its text, its place) on to the viewer's stream. */
  public synchronized void streamTo(java.util.function.Consumer<JSONObject> stream) {
    this.stream = stream;
  }

  /** Starts a server on a free port of 127.0.0.1. */
  public static PlusiServer start() throws IOException {
    return new PlusiServer(new ServerSocket(0, 50, InetAddress.getLoopbackAddress()));
  }

  /**
   * Also serves the Plus API's activity insert (a POST to /plus/v1/people/me/activities, which the
   * app makes over HTTPS only) on a free port of 127.0.0.1, under the key of the store; the answer
   * is the address ("127.0.0.1:port") for the setting debug.plus.frontend.url.
   */
  public synchronized String startTls(java.security.KeyStore keys, char[] password)
      throws java.security.GeneralSecurityException, IOException {
    javax.net.ssl.KeyManagerFactory keyManagers =
        javax.net.ssl.KeyManagerFactory.getInstance(javax.net.ssl.KeyManagerFactory.getDefaultAlgorithm());
    keyManagers.init(keys, password);
    javax.net.ssl.SSLContext tls = javax.net.ssl.SSLContext.getInstance("TLS");
    tls.init(keyManagers.getKeyManagers(), null, null);
    tlsSocket = tls.getServerSocketFactory().createServerSocket(0, 50, InetAddress.getLoopbackAddress());
    ServerSocket secure = tlsSocket;
    Thread acceptor = new Thread(() -> serve(secure), "PlusiServer-tls");
    acceptor.setDaemon(true);
    acceptor.start();
    return "127.0.0.1:" + tlsSocket.getLocalPort();
  }

  /** The activities posted to the viewer's stream through the Plus API, as the server keeps them. */
  public synchronized List<JSONObject> getPosts() {
    return new ArrayList<>(posts);
  }

  /** Suggests the person of the gaia id to the viewer. */
  public synchronized void addSuggestion(String gaiaId, String name) {
    suggestions.put(gaiaId, name);
  }

  /** The abuse type that the person of the gaia id was reported for, or null. */
  public synchronized Integer getAbuseType(String gaiaId) {
    return reported.get(gaiaId);
  }

  /** The contacts service's address, to which "data" or "action" is added. */
  public String getContactsUrl() {
    return "http://127.0.0.1:" + socket.getLocalPort() + "/contacts/";
  }

  /** Names the signed-in person, whose profile has the name. */
  public synchronized void setMe(String gaiaId, String name) {
    me = gaiaId;
    profiles.put(gaiaId, com.google.wireless.contacts.proto.Profile.MobileProfile.newBuilder().setFullName(name).build());
  }

  /** Makes the person of the gaia id and name the signed-in one of the requests that carry one of the tokens. */
  public synchronized void addAccount(String gaiaId, String name, String... tokens) {
    profiles.put(gaiaId, com.google.wireless.contacts.proto.Profile.MobileProfile.newBuilder().setFullName(name).build());
    accounts.add(gaiaId, tokens);
  }

  /** The signed-in person of the request: the person of the token that it carries, else setMe's. */
  private String me() {
    return accounts.of(me);
  }

  /** The signed-in person's circles by id (without "f."), each its "name" (these three are used under this server's lock). */
  Map<String, JSONObject> circles() {
    return circles.computeIfAbsent(me(), viewer -> new LinkedHashMap<>());
  }

  /** The people in each of the signed-in person's circles (by the circle's id without "f."): gaia ids, or emails. */
  Map<String, Set<String>> members() {
    return members.computeIfAbsent(me(), viewer -> new HashMap<>());
  }

  /** The signed-in person's profile as saved (a SimpleProfile of the sections sent). */
  JSONObject profile() {
    return savedProfiles.computeIfAbsent(me(), viewer -> new JSONObject());
  }

  /** The people whom the signed-in person blocked, with their names, by gaia id. */
  Map<String, String> blocked() {
    return blocked.computeIfAbsent(me(), viewer -> new LinkedHashMap<>());
  }

  /** The people whose suggestion the signed-in person dismissed, by gaia id. */
  Set<String> dismissed() {
    return dismissed.computeIfAbsent(me(), viewer -> new LinkedHashSet<>());
  }

  /** Keeps the profile of the person of the gaia id. */
  public synchronized void putProfile(String gaiaId, com.google.wireless.contacts.proto.Profile.MobileProfile profile) {
    profiles.put(gaiaId, profile);
  }

  /** Whether the person of the gaia id is blocked. */
  public synchronized boolean isBlocked(String gaiaId) {
    return blocked().containsKey(gaiaId);
  }

  /** The API's address, to which each method's name is added. */
  public String getPlusiUrl() {
    return "http://127.0.0.1:" + socket.getLocalPort() + "/plusi/";
  }

  /** Blocks the person of the id under the name (people are blocked on other clients too). */
  public synchronized void block(String gaiaId, String name) {
    blocked().put(gaiaId, name);
  }

  public synchronized boolean isMuted(String gaiaId) {
    return muted.contains(gaiaId);
  }

  /** The circle's name, or null when the viewer has no circle of the id (without "f."). */
  public synchronized String getCircleName(String focusId) {
    JSONObject circle = circles().get(focusId);
    return circle == null ? null : circle.optString("name", null);
  }

  /** The answer that the viewer gave to the event's invitation, or null. */
  public synchronized String getRsvp(String eventId) {
    return rsvps.get(eventId);
  }

  /** The ids of the people and circles ("f." then the circle's id) invited to the event. */
  public synchronized Set<String> getInvitees(String eventId) {
    return invitees.getOrDefault(eventId, new LinkedHashSet<>());
  }

  public synchronized Set<String> getBlacklist(String eventId) {
    return blacklists.getOrDefault(eventId, new LinkedHashSet<>());
  }

  /** Gives the viewer a circle of the id (without "f.") and name. */
  public synchronized void addCircle(String focusId, String name) throws JSONException {
    circles().put(focusId, new JSONObject().put("name", name));
  }

  /** Puts the person of the gaia id and name into the viewer's circle of the id (without "f."). */
  public synchronized void addMember(String focusId, String gaiaId, String name) {
    members().computeIfAbsent(focusId, c -> new LinkedHashSet<>()).add(gaiaId);
    names.put(gaiaId, name);
  }

  /** The person of the gaia id and name shares with the viewer that they are at the point. */
  public synchronized void shareLocation(String gaiaId, String name, double lat, double lng) throws JSONException {
    locations.put(gaiaId, new JSONObject().put("obfuscatedGaiaId", gaiaId).put("displayName", name)
        .put("deviceLocation", new JSONArray().put(new JSONObject().put("lat", lat).put("lng", lng)
            .put("timestampUsec", System.currentTimeMillis() * 1000))));
  }

  /** Tags the person of the gaia id on the photo (one of the tiles, by its photo id), approved or waiting. */
  public synchronized void tagPhoto(long photoId, String gaiaId, boolean approved) {
    tags.computeIfAbsent(gaiaId, g -> new HashMap<>()).put(Long.toString(photoId), approved);
  }

  /** The viewer's circles: each one's name by its id (without "f."), in the order they came. */
  public synchronized Map<String, String> getCircles() {
    Map<String, String> names = new LinkedHashMap<>();
    circles().forEach((id, circle) -> names.put(id, circle.optString("name")));
    return names;
  }

  /** The name of the person of the gaia id as the server knows it, or null. */
  public synchronized String getName(String gaiaId) {
    return nameOf(gaiaId);
  }

  /** The names of the people whose names hold the text (any case), by gaia id in order. */
  public synchronized Map<String, String> getPeopleNamed(String text) {
    Set<String> known = new java.util.TreeSet<>(profiles.keySet());
    known.addAll(names.keySet());
    known.addAll(suggestions.keySet());
    Map<String, String> found = new LinkedHashMap<>();
    for (String gaiaId : known) {
      if (nameOf(gaiaId) != null && nameOf(gaiaId).toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) {
        found.put(gaiaId, nameOf(gaiaId));
      }
    }
    return found;
  }

  /** Gives the person of the gaia id the email address. */
  public synchronized void addEmail(String gaiaId, String email) {
    emails.put(gaiaId, email);
  }

  /** The email address of the person of the gaia id, or null. */
  public synchronized String getEmail(String gaiaId) {
    return emails.get(gaiaId);
  }

  /** The gaia id of the person of the email address (any case), or null. */
  public synchronized String getGaiaIdOfEmail(String email) {
    for (Map.Entry<String, String> person : emails.entrySet()) {
      if (person.getValue().equalsIgnoreCase(email)) {
        return person.getKey();
      }
    }
    return null;
  }

  /** The people in the viewer's circle of the id (without "f."). */
  public synchronized Set<String> getMembers(String focusId) {
    return new LinkedHashSet<>(members().getOrDefault(focusId, new LinkedHashSet<>()));
  }

  /** The viewer's profile as last saved (a SimpleProfile). */
  public synchronized JSONObject getProfile() {
    return profile();
  }

  /** Which of the viewer's circles others see, as last saved (a VisibleCirclesInfo). */
  public synchronized JSONObject getVisibleCircles() {
    return visibleCircles;
  }

  /** Puts the person into the square. */
  public synchronized void joinSquare(String squareId, String gaiaId) {
    squareMembers.computeIfAbsent(squareId, id -> new LinkedHashSet<>()).add(gaiaId);
  }

  public synchronized Set<String> getSquareMembers(String squareId) {
    return new LinkedHashSet<>(squareMembers.getOrDefault(squareId, new LinkedHashSet<>()));
  }

  /** Hands each +1 of a post given or taken back (the post's id, whether given) on to the stream. */
  public synchronized void plusOnesTo(java.util.function.BiConsumer<String, Boolean> postPlusOnes) {
    this.postPlusOnes = postPlusOnes;
  }

  /** Hands each photo copied into an album (the photo's id, the album's title) on to the photo store. */
  public synchronized void copiesTo(java.util.function.BiConsumer<Long, String> copies) {
    this.copies = copies;
  }

  /** The photos' images are served at the address ("http://127.0.0.1:port/"), under "photos/". */
  public synchronized void photosAt(String url) {
    photosUrl = url;
  }

  /**
   * Adds a photo of the viewer, shown as a tile of the id with the photo's id and title; its image
   * is at "photos/" + its id + ".jpg" of the photos' server.
   */
  public synchronized void addPhotoTile(String tileId, long photoId, String title) throws JSONException {
    addPhotoTile(tileId, new JSONObject().put("id", Long.toString(photoId)), title, photosUrl + "photos/" + photoId + ".jpg");
  }

  private void addPhotoTile(String tileId, JSONObject photo, String title, String url) throws JSONException {
    photoTiles.add(new JSONObject().put("tileId", tileId).put("type", "PHOTO").put("title", title)
        .put("image", new JSONObject().put("url", url)).put("photoTile", new JSONObject().put("photo", photo)));
  }

  /**
   * Puts the photo that its owner (the viewer, by gaia id) uploaded, at the address, into the
   * album of the id, which the viewer gets with the title if it is new; the photo shows as the
   * tile "photo" + its id.
   */
  public synchronized void addUpload(String albumId, String albumTitle, long photoId, String title, String url,
      String ownerId) throws JSONException {
    if (!albums.containsKey(albumId)) {
      addAlbum(albumId, albumTitle);
    }
    addPhotoTile("photo" + photoId, new JSONObject().put("id", Long.toString(photoId))
        .put("owner", new JSONObject().put("id", ownerId)), title, url);
    addToAlbum(albumId, photoId);
  }

  /** The ids of the photos in the viewer's album of the title (or id), or an empty list. */
  public synchronized List<String> getAlbumPhotos(String album) {
    return new ArrayList<>(albumPhotos.getOrDefault(album, new ArrayList<>()));
  }

  /** The viewer's profile cover as last set ("photoId", "coordinate", "rotation", "offset"...). */
  public synchronized JSONObject getCover() {
    return cover;
  }

  /** The abuse that the viewer reported of the person's profile, or null. */
  public synchronized String getReport(String gaiaId) {
    return reports.get(gaiaId);
  }

  /** The id of the viewer's +1 of the item of the type ("TACO", "ENTITY", ...), or null. */
  public synchronized String getPlusOneId(String type, String itemId) {
    return plusOnes.get(type + ":" + itemId);
  }

  /** Puts the viewer's photo (one of the tiles, by its photo id) into the album of the id. */
  public synchronized void addToAlbum(String albumId, long photoId) {
    albumPhotos.computeIfAbsent(albumId, a -> new ArrayList<>()).add(Long.toString(photoId));
  }

  /** Gives the viewer a photo album of the id and title. */
  public synchronized void addAlbum(String albumId, String title) throws JSONException {
    albums.put(albumId, new JSONObject().put("title", title));
  }

  /** The album of the id (its "title" and "bannerPhotoId"), or null when it is not held. */
  public synchronized JSONObject getAlbum(String albumId) {
    return albums.get(albumId);
  }

  /** The viewer's photos settings (DataSettings' fields, such as "enableDownloadPhoto"). */
  public synchronized JSONObject getPhotosSettings() {
    return photosSettings;
  }

  public synchronized JSONObject getLocationSharing() {
    return locationSharing;
  }

  /** Answers the notification methods from the store of the viewer's notifications (one for all the stand-ins). */
  public synchronized void notificationsOf(EsServer store) {
    notifications = store;
  }

  /**
   * A notification of the store as the JSON methods carry it: its heading, and its target as a
   * real notification names it (the post's address and, for the older list, its entity reference;
   * the profile of the one person who circled the viewer, and that person as its picture).
   */
  private JSONObject toJson(com.google.wireless.tacotruck.proto.Data.CoalescedNotification notification)
      throws JSONException {
    String version = Long.toString((long) notification.getTimestamp());
    JSONObject collapsed = new JSONObject().put("creationTimestampUsec", version)
        .put("simpleCollapsedLayout", new JSONObject().put("heading", notification.getDisplayMessage()));
    JSONObject json = new JSONObject().put("key", notification.getId()).put("priority", "HIGH")
        .put("readState", notifications.getReadState(notification)).put("updatedVersion", version)
        .put("renderInfo", new JSONObject().put("collapsedInfo", collapsed));
    String url = null;
    if (notification.getStreamData().hasActivityId()) {
      String post = notification.getStreamData().getActivityId();
      String author = Long.toString(notifications.getActivity(post).getAuthorGaiaId());
      String name = nameOf(author);
      url = "https://plus.google.com/" + (name == null ? author : "+" + name.replace(" ", "")) + "/posts/" + post;
      json.put("entityReference", new JSONArray().put(new JSONObject().put("reference", post).put("type", "ACTIVITY")));
    } else if (notification.getCircleData().getGaiaIdCount() == 1) {
      // Under the person's vanity name, as the gateway opens a profile link only so.
      String person = notification.getCircleData().getGaiaId(0);
      String name = nameOf(person);
      url = "https://plus.google.com/" + (name == null ? person : "+" + name.replace(" ", ""));
      // A circle notification's type, and the person as its picture (which the older list opens).
      json.put("notificationType", new JSONArray().put("CIRCLE_ADD"));
      collapsed.getJSONObject("simpleCollapsedLayout").put("profileImage",
          new JSONArray().put(new JSONObject().put("oid", person).put("displayName", name)));
    }
    if (url != null) {
      collapsed.put("defaultDestination", new JSONObject().put("url", url));
    }
    return json;
  }

  /** The name of the person of the gaia id as the server knows it (profile, circles, suggestions), or null. */
  private String nameOf(String gaiaId) {
    if (profiles.containsKey(gaiaId)) {
      return profiles.get(gaiaId).getFullName();
    }
    String name = names.containsKey(gaiaId) ? names.get(gaiaId) : suggestions.get(gaiaId);
    return name != null ? name : blocked().get(gaiaId);
  }

  /**
   * The person as far as the server knows them, or null: the sections that they saved, the name
   * (the user's too), and whether the viewer muted them.
   */
  private JSONObject simpleProfile(String owner) throws JSONException {
    String name = nameOf(owner);
    if (name == null) {
      return null;
    }
    JSONObject profile = new JSONObject(savedProfiles.getOrDefault(owner, new JSONObject()).toString());
    JSONObject user = profile.has("user") ? profile.getJSONObject("user") : new JSONObject();
    return profile.put("profileType", "USER").put("displayName", name)
        .put("user", user.put("name", new JSONObject().put("display", name)))
        .put("config", new JSONObject().put("socialGraphData", new JSONObject().put("muted", muted.contains(owner))));
  }

  /** The employments' or educations' items of a saved profile, or null. */
  private static JSONArray almaMaters(JSONObject profile, boolean school) {
    JSONObject user = profile.optJSONObject("user");
    JSONObject part = user == null ? null : user.optJSONObject(school ? "educations" : "employments");
    return part == null ? null : part.optJSONArray(school ? "education" : "employment");
  }

  /** The people suggested to the viewer, less those in one of its circles, blocked or dismissed. */
  Map<String, String> suggested() {
    Map<String, String> left = new LinkedHashMap<>(suggestions);
    left.keySet().removeAll(blocked().keySet());
    left.keySet().removeAll(dismissed());
    members().forEach((circle, people) -> left.keySet().removeAll(circles().containsKey(circle) ? people : Set.of()));
    return left;
  }

  /** Holds the event (a PlusEvent with its "id"), as one that its creator made elsewhere. */
  public synchronized void addEvent(JSONObject event) throws JSONException {
    events.put(event.getString("id"), event);
  }

  /** Answers one method; null when the method or what it names is not held. */
  synchronized JSONObject answer(String method, JSONObject request)
      throws JSONException {
    JSONObject response = new JSONObject();
    switch (method) {
      case "createcircle": {
        // Ids in order, past those of the circles that the viewer has.
        String id;
        do {
          id = "c" + (++count);
        } while (circles().containsKey(id));
        circles().put(id, new JSONObject().put("name", request.optString("name"))
            .put("justFollowingStatus", request.optString("justFollowingStatus")));
        return response.put("circleId", new JSONObject().put("focusId", id));
      }
      case "modifycircleproperties": {
        JSONObject circle = circles().get(request.getJSONObject("circleId").optString("focusId"));
        if (circle == null) {
          return null;
        }
        circle.put("name", request.optString("name"))
            .put("justFollowingStatus", request.optString("justFollowingStatus"));
        return response;
      }
      case "deletecircle": {
        JSONArray ids = request.optJSONArray("circleId");
        for (int i = 0; ids != null && i < ids.length(); i++) {
          circles().remove(ids.getJSONObject(i).optString("focusId"));
        }
        return response;
      }
      case "muteuser": {
        String gaiaId = request.getString("obfuscatedGaiaId");
        if (request.optBoolean("shouldMute")) {
          muted.add(gaiaId);
        } else {
          muted.remove(gaiaId);
        }
        return response.put("isMuted", muted.contains(gaiaId));
      }
      case "loadblockedpeople": {
        JSONArray people = new JSONArray();
        for (Map.Entry<String, String> person : blocked().entrySet()) {
          people.put(new JSONObject()
              .put("memberId", new JSONObject().put("obfuscatedGaiaId", person.getKey()))
              .put("memberProperties", new JSONObject().put("displayName", person.getValue())));
        }
        return response.put("person", people);
      }
      case "modifymemberships": {
        JSONArray add = request.optJSONArray("circleToAdd");
        JSONArray remove = request.optJSONArray("circleToRemove");
        for (JSONArray ids : new JSONArray[] {add, remove}) {
          for (int i = 0; ids != null && i < ids.length(); i++) {
            if (!circles().containsKey(ids.getJSONObject(i).optString("focusId"))) {
              return null;
            }
          }
        }
        JSONArray people = request.getJSONObject("circleMembershipModificationParams").getJSONArray("person");
        for (int p = 0; p < people.length(); p++) {
          JSONObject id = people.getJSONObject(p).getJSONObject("memberId");
          String member = id.has("obfuscatedGaiaId") ? id.getString("obfuscatedGaiaId") : id.optString("email");
          if (people.getJSONObject(p).has("displayName")) {
            names.put(member, people.getJSONObject(p).getString("displayName"));
          }
          for (int i = 0; add != null && i < add.length(); i++) {
            members().computeIfAbsent(add.getJSONObject(i).getString("focusId"), c -> new LinkedHashSet<>()).add(member);
          }
          for (int i = 0; remove != null && i < remove.length(); i++) {
            members().getOrDefault(remove.getJSONObject(i).getString("focusId"), new LinkedHashSet<>()).remove(member);
          }
        }
        return response;
      }
      case "mutateprofile": {
        // The app sends the sections edited (its user's and content's parts, other fields): each
        // takes the place of the one saved; the answer is the profile as saved.
        JSONObject sent = request.getJSONObject("profile");
        for (java.util.Iterator<String> keys = sent.keys(); keys.hasNext(); ) {
          String key = keys.next();
          JSONObject part = sent.optJSONObject(key);
          if (part != null && profile().optJSONObject(key) != null) {
            for (java.util.Iterator<String> sections = part.keys(); sections.hasNext(); ) {
              String section = sections.next();
              profile().getJSONObject(key).put(section, part.get(section));
            }
          } else {
            profile().put(key, sent.get(key));
          }
        }
        return response.put("updatedProfile", simpleProfile(me()));
      }
      case "mutatevisiblecircles":
        visibleCircles = request.getJSONObject("visibleCirclesInfo");
        return response;
      case "setscrapbookcoverphoto":
        cover = request;
        return response.put("success", true);
      case "reportprofile":
        reports.put(request.getString("ownerId"),
            request.getJSONObject("abuseReport").optString("abuseType"));
        return response;
      case "editsquaremembership": {
        // A join or leave that names nobody is the viewer's own ("viewer").
        Set<String> square = squareMembers.get(request.optString("obfuscatedSquareId"));
        if (square == null) {
          return null;
        }
        JSONArray targets = request.optJSONArray("targetObfuscatedGaiaId");
        String action = request.optString("action");
        for (int i = 0; i < (targets == null ? 1 : targets.length()); i++) {
          String member = targets == null ? "viewer" : targets.getString(i);
          if (action.equals("JOIN") || action.equals("APPROVE_JOIN_REQUEST")) {
            square.add(member);
          } else if (action.equals("LEAVE") || action.equals("REMOVE_MEMBER_FROM_SQUARE")
              || action.equals("BAN")) {
            square.remove(member);
          }
        }
        return response.put("isViewerBlockingModerator", false);
      }
      case "allphotosview":
        return tilePage(photoTiles, request.optString("resumeToken", ""), 50, response);
      case "photossearch": {
        // The tiles whose titles hold the search, at most the number asked for at a time.
        String search = request.getJSONObject("searchQuery").optString("searchString").toLowerCase(Locale.ROOT);
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject tile : photoTiles) {
          if (tile.optString("title").toLowerCase(Locale.ROOT).contains(search)) {
            found.add(tile);
          }
        }
        return tilePage(found, request.optString("resumeToken", ""), request.optInt("maxNumberOfTiles", 100), response);
      }
      case "copyphotosbyshare": {
        // Into the album of the id, or a new one of the title (its id), and into the photo store's
        // album of that title, the signed-in person's.
        String album = request.has("albumId") ? request.getString("albumId") : request.optString("albumTitle");
        if (request.has("albumId") && !albums.containsKey(album)) {
          return null;
        }
        albums.putIfAbsent(album, new JSONObject().put("title", album));
        JSONArray ids = request.optJSONArray("photoId");
        List<String> photos = albumPhotos.computeIfAbsent(album, a -> new ArrayList<>());
        for (int i = 0; ids != null && i < ids.length(); i++) {
          photos.add(ids.getString(i));
          copies.accept(Long.valueOf(ids.getString(i)), albums.get(album).optString("title"));
        }
        return response;
      }
      case "plusone": {
        String item = request.optString("type") + ":" + request.optString("itemId");
        if (request.optBoolean("isPlusone")) {
          plusOnes.putIfAbsent(item, "p" + (++count));
        } else if (plusOnes.remove(item) == null) {
          return response.put("success", false);
        }
        if (request.optString("type").equals("TACO")) {
          postPlusOnes.accept(request.optString("itemId"), request.optBoolean("isPlusone"));
        }
        JSONObject plusOne = new JSONObject().put("isPlusonedByViewer", plusOnes.containsKey(item));
        if (plusOnes.containsKey(item)) {
          plusOne.put("id", plusOnes.get(item));
        }
        return response.put("success", true).put("plusOne", plusOne);
      }
      case "deletephotoalbum":
        return response.put("success", albums.remove(request.optString("albumId")) != null);
      case "collectionupdate": {
        JSONObject album = albums.get(request.getJSONObject("header").optString("collectionId"));
        JSONArray actions = request.optJSONArray("action");
        boolean rename = actions != null && actions.toString().contains("\"RENAME\"");
        if (album != null && rename) {
          album.put("title", request.getJSONObject("renameParams").optString("title"));
        }
        return response.put("header", new JSONObject().put("status", new JSONObject()
            .put("code", album != null ? "OK" : "NOT_FOUND")));
      }
      case "updatephotoalbum": {
        JSONObject album = albums.get(request.optString("albumId"));
        if (album != null && request.has("bannerPhotoId")) {
          album.put("bannerPhotoId", request.getString("bannerPhotoId"));
        }
        return response.put("success", album != null);
      }
      case "getautotaggingpreference":
        return response.put("disableAutoTagging", !autoTagging);
      case "setautotaggingpreference":
        autoTagging = !request.optBoolean("disableAutoTagging", !autoTagging);
        return response;
      case "getphotossettings":
        return response.put("settings", new JSONObject(photosSettings.toString()));
      case "setphotossettings": {
        JSONObject settings = request.optJSONObject("settings");
        for (java.util.Iterator<String> keys = settings == null
            ? java.util.Collections.<String>emptyIterator() : settings.keys(); keys.hasNext(); ) {
          String key = keys.next();
          photosSettings.put(key, settings.get(key));
        }
        return response;
      }
      case "readsquaremembers": {
        // The square's members, in the order they joined, are its plain members ("MEMBER").
        Set<String> all = squareMembers.get(request.optString("obfuscatedSquareId"));
        if (all == null) {
          return null;
        }
        JSONArray lists = new JSONArray();
        JSONArray queries = request.optJSONArray("memberListQuery");
        for (int q = 0; queries != null && q < queries.length(); q++) {
          JSONObject query = queries.getJSONObject(q);
          String status = query.optString("membershipStatus");
          java.util.List<String> matching = new java.util.ArrayList<>();
          if (status.equals("MEMBER")) {
            matching.addAll(all);
          }
          // A page starts where the token says (the index of its first member).
          int start = Math.min(matching.size(), Integer.parseInt(query.optString("continuationToken", "0")));
          int limit = query.optInt("pageLimit", 0);
          int end = limit > 0 ? Math.min(matching.size(), start + limit) : matching.size();
          JSONArray page = new JSONArray();
          for (String member : matching.subList(start, end)) {
            page.put(new JSONObject().put("obfuscatedGaiaId", member).put("membershipStatus", status));
          }
          JSONObject list = new JSONObject().put("membershipStatus", status).put("member", page)
              .put("totalMembers", matching.size());
          if (end < matching.size()) {
            list.put("continuationToken", Integer.toString(end));
          }
          lists.put(list);
        }
        return response.put("memberList", lists);
      }
      case "activities": {
        // An activity posted to the viewer's stream: it comes back with its id and kind.
        JSONObject post = new JSONObject(request.toString()).put("id", "pa" + (++count)).put("kind", "plus#activity");
        posts.add(post);
        stream.accept(post);
        return post;
      }
      case "mutatedevicelocationacls":
        locationSharing = request;
        return response;
      case "getdevicelocations": {
        JSONArray people = new JSONArray();
        for (JSONObject location : locations.values()) {
          people.put(location);
        }
        return response.put("userDeviceLocation", people);
      }
      case "getownerdevicelocationinfo": {
        // The viewer shares (and so reports) a location once it saved a sharing that it did not clear.
        boolean sharing = locationSharing.has("type") && !locationSharing.optBoolean("clearAcl");
        return response.put("ownerInfo", new JSONObject().put("isSharing", sharing).put("isReporting", sharing)
            .put("deviceLocation", new JSONArray()));
      }
      case "eventlanding":
      case "eventpolling": {
        // The landing page and its updates carry the event in its plain form: times as
        // milliseconds. No photos or comments are kept here, so the page holds none.
        JSONObject event = events.get(request.optString("eventId"));
        if (event == null) {
          return null;
        }
        JSONObject plain = new JSONObject(event.toString());
        plain.remove("theme");
        String rsvp = rsvps.get(event.getString("id"));
        if (rsvp != null) {
          plain.put("viewerInfo", new JSONObject().put("rsvpType", rsvp));
        }
        for (String time : new String[] {"startTime", "endTime"}) {
          JSONObject eventTime = event.optJSONObject(time);
          if (eventTime != null) {
            plain.put(time, eventTime.opt("timeMs"));
          }
        }
        return response.put("plusEvent", plain);
      }
      case "collectionread": {
        // A person's photos, those waiting for the person's approval of the name tag or the
        // approved ones, at most the group's maxPhotos (else 50) at a time.
        String album = request.getJSONObject("header").optString("collectionId");
        if (album.equals("~pending_photos_of_user") || album.equals("~approved_photos_of_user")) {
          Map<String, Boolean> tagged = tags.getOrDefault(request.getJSONObject("header").optString("ownerId"), new HashMap<>());
          List<JSONObject> tiles = new ArrayList<>();
          for (JSONObject tile : photoTiles) {
            Boolean approved = tagged.get(tile.getJSONObject("photoTile").getJSONObject("photo").getString("id"));
            if (approved != null && approved == album.startsWith("~approved")) {
              tiles.add(tile);
            }
          }
          JSONObject group = request.optJSONObject("groupOptions");
          return tilePage(tiles, request.optString("resumeToken", ""), group == null ? 50 : group.optInt("maxPhotos", 50), response);
        }
        // An album's photos (the viewer's photo tiles that it holds), 50 at a time.
        if (!albums.containsKey(album)) {
          return null;
        }
        List<String> inAlbum = albumPhotos.getOrDefault(album, new ArrayList<>());
        List<JSONObject> tiles = new ArrayList<>();
        for (JSONObject tile : photoTiles) {
          if (inAlbum.contains(tile.getJSONObject("photoTile").getJSONObject("photo").getString("id"))) {
            tiles.add(tile);
          }
        }
        return tilePage(tiles, request.optString("resumeToken", ""), 50, response);
      }
      case "userphotoalbums": {
        // The viewer's albums as tiles with their photo counts, newest last, a page of 50 at a time.
        List<JSONObject> tiles = new ArrayList<>();
        for (Map.Entry<String, JSONObject> album : albums.entrySet()) {
          tiles.add(new JSONObject().put("tileId", "album" + album.getKey()).put("type", "ALBUM")
              .put("title", album.getValue().optString("title"))
              .put("collectionTile", new JSONObject().put("collection",
                  new JSONObject().put("collectionId", album.getKey()).put("photoCount",
                      String.valueOf(albumPhotos.getOrDefault(album.getKey(), new ArrayList<>()).size())))));
        }
        return tilePage(tiles, request.optString("resumeToken", ""), 50, response);
      }
      case "createevent": {
        JSONObject event = request.getJSONObject("event");
        String id = "e" + (++count);
        event.put("id", id).put("displayContent", displayContent(event));
        if (me() != null) {
          event.put("creatorObfuscatedId", me());
        }
        events.put(id, event);
        invite(id, request);
        return response.put("event", event);
      }
      case "updateevent": {
        JSONObject edit = request.getJSONObject("event");
        JSONObject event = events.get(edit.optString("id"));
        if (event == null) {
          return null;
        }
        for (java.util.Iterator<String> keys = edit.keys(); keys.hasNext(); ) {
          String key = keys.next();
          event.put(key, edit.get(key));
        }
        event.put("displayContent", displayContent(event));
        return response.put("event", event);
      }
      case "fetchnotifications": {
        // The notifications newer than the request's oldest time, of its priorities, newest first.
        JSONObject param = request.optJSONObject("fetchParam");
        long oldest = param == null ? 0 : Long.parseLong(param.optString("oldestTimestampUsec", "0"));
        JSONArray priorities = param == null ? null : param.optJSONArray("limitToPriority");
        int max = param == null ? Integer.MAX_VALUE : param.optInt("maxResults", Integer.MAX_VALUE);
        JSONArray fetched = new JSONArray();
        long latest = oldest;
        List<com.google.wireless.tacotruck.proto.Data.CoalescedNotification> stored = notifications == null
            ? new ArrayList<>() : notifications.getNotifications();
        for (int i = stored.size() - 1; i >= 0; i--) {
          JSONObject notification = toJson(stored.get(i));
          long version = Long.parseLong(notification.getString("updatedVersion"));
          latest = Math.max(latest, version);
          if (version > oldest && fetched.length() < max && (priorities == null
              || priorities.toString().contains("\"" + notification.getString("priority") + "\""))) {
            fetched.put(notification);
          }
        }
        return response.put("coalescedNotification", fetched).put("latestVersion", Long.toString(latest))
            .put("lastViewedVersion", "0");
      }
      case "getsimpleprofile": {
        JSONObject profile = simpleProfile(request.optString("ownerId"));
        return profile == null ? null : response.put("profile", profile);
      }
      case "loadpeopleviewdata": {
        // One list a parameter: the people suggested to the viewer ("YOU_MAY_KNOW"), at most
        // maxResults of them; an organization's or a school's list only for one that the server
        // knows, with its almaMater: the one that the parameter names, else one a workplace or
        // school of the viewer's profile as last saved, and the people whose saved profiles name
        // it, the viewer left out. The server keeps no people of the other lists.
        JSONArray lists = new JSONArray();
        JSONArray parameters = request.optJSONArray("parameter");
        for (int i = 0; parameters != null && i < parameters.length(); i++) {
          JSONObject parameter = parameters.getJSONObject(i);
          String type = parameter.optString("listType");
          JSONArray people = new JSONArray();
          if (type.equals("ORGANIZATION") || type.equals("SCHOOL")) {
            boolean school = type.equals("SCHOOL");
            JSONArray known = new JSONArray();
            JSONArray items = almaMaters(profile(), school);
            if (parameter.has("almaMater")) {
              known.put(parameter.get("almaMater"));
            } else {
              for (int j = 0; items != null && j < items.length(); j++) {
                String name = items.getJSONObject(j).optString(school ? "school" : "employer", null);
                if (name != null) {
                  known.put(new JSONObject().put("type", type).put("name", name));
                }
              }
            }
            for (int j = 0; j < known.length(); j++) {
              String name = known.getJSONObject(j).optString("name");
              JSONArray there = new JSONArray();
              for (Map.Entry<String, JSONObject> person : savedProfiles.entrySet()) {
                JSONArray theirs = java.util.Objects.equals(person.getKey(), me()) ? null : almaMaters(person.getValue(), school);
                for (int k = 0; theirs != null && k < theirs.length(); k++) {
                  if (name.equalsIgnoreCase(theirs.getJSONObject(k).optString(school ? "school" : "employer"))) {
                    there.put(new JSONObject().put("member", new JSONObject()
                        .put("memberId", new JSONObject().put("obfuscatedGaiaId", person.getKey()))
                        .put("memberProperties", new JSONObject().put("displayName", nameOf(person.getKey())))));
                    break;
                  }
                }
              }
              lists.put(new JSONObject().put("listType", type).put("people", there).put("almaMater", known.get(j)));
            }
            continue;
          }
          if (type.equals("YOU_MAY_KNOW")) {
            for (Map.Entry<String, String> person : suggested().entrySet()) {
              if (people.length() < parameter.optInt("maxResults", Integer.MAX_VALUE)) {
                people.put(new JSONObject().put("member", new JSONObject()
                    .put("memberId", new JSONObject().put("obfuscatedGaiaId", person.getKey()))
                    .put("memberProperties", new JSONObject().put("displayName", person.getValue()))));
              }
            }
          }
          lists.put(new JSONObject().put("listType", type).put("people", people));
        }
        return response.put("listResponse", lists);
      }
      case "setnotificationsreadstates": {
        // Each named notification takes the new read state.
        JSONObject param = request.getJSONObject("setReadStatesParam");
        JSONArray named = param.optJSONArray("notificationToSet");
        for (int i = 0; named != null && notifications != null && i < named.length(); i++) {
          notifications.setReadState(named.getJSONObject(i).optString("key"), param.optString("newReadState"));
        }
        return response;
      }
      case "getevent": {
        JSONObject event = events.get(request.optString("eventId"));
        return event == null ? null : response.put("plusEvent", event);
      }
      case "upcomingevents": {
        // The events that have not ended: one without an end lasts two hours, as the app takes it.
        JSONArray upcoming = new JSONArray();
        for (JSONObject event : events.values()) {
          boolean hasEnd = event.has("endTime");
          JSONObject time = event.optJSONObject(hasEnd ? "endTime" : "startTime");
          long ends = Long.parseLong(time == null ? "0" : time.optString("timeMs", "0"))
              + (hasEnd ? 0 : 2 * 60 * 60 * 1000L);
          if (ends > System.currentTimeMillis()) {
            upcoming.put(event);
          }
        }
        return response.put("upcoming", upcoming);
      }
      case "eventrespond": {
        String eventId = request.getJSONObject("eventSelector").optString("eventId");
        if (!events.containsKey(eventId)) {
          return response.put("success", false).put("result", "EVENT_NOT_FOUND");
        }
        rsvps.put(eventId, request.optString("response"));
        return response.put("success", true);
      }
      case "deleteevent":
        return events.remove(request.optString("eventId")) == null ? null : response;
      case "eventinvite": {
        String eventId = request.getJSONObject("eventSelector").optString("eventId");
        if (!events.containsKey(eventId)) {
          return response.put("success", false);
        }
        invite(eventId, request);
        return response.put("success", true);
      }
      case "eventmanageguests": {
        String eventId = request.optString("eventId");
        if (!events.containsKey(eventId)) {
          return response.put("success", false);
        }
        Set<String> list = blacklists.computeIfAbsent(eventId, id -> new LinkedHashSet<>());
        JSONArray guests = request.optJSONArray("invitee");
        for (int i = 0; guests != null && i < guests.length(); i++) {
          String guest = guests.getJSONObject(i).optString("obfuscatedGaiaId");
          if ("BLACKLIST".equals(request.optString("actionType"))) {
            list.add(guest);
          } else {
            list.remove(guest);
          }
        }
        return response.put("success", true);
      }
      default:
        return null;
    }
  }

  /** The event as the server shows it: its description as HTML, when it has one. */
  private static JSONObject displayContent(JSONObject event) throws JSONException {
    JSONObject shown = new JSONObject();
    if (event.has("description")) {
      shown.put("descriptionHtml", event.getString("description")
          .replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
    }
    return shown;
  }

  /** The page of the tiles that starts at the token (an index), with the next page's token. */
  private static JSONObject tilePage(List<JSONObject> tiles, String token, int size, JSONObject response)
      throws JSONException {
    int start = token.isEmpty() ? 0 : Integer.parseInt(token);
    int end = Math.min(tiles.size(), start + size);
    JSONArray page = new JSONArray();
    for (JSONObject tile : tiles.subList(Math.min(start, end), end)) {
      page.put(tile);
    }
    response.put("tile", page);
    return end < tiles.size() ? response.put("resumeToken", Integer.toString(end)) : response;
  }

  private void invite(String eventId, JSONObject request) throws JSONException {
    Set<String> invited = invitees.computeIfAbsent(eventId, id -> new LinkedHashSet<>());
    JSONArray people = request.optJSONArray("inviteePerson");
    for (int i = 0; people != null && i < people.length(); i++) {
      invited.add(people.getJSONObject(i).optString("obfuscatedGaiaId"));
    }
    JSONArray circleIds = request.optJSONArray("inviteeCircle");
    for (int i = 0; circleIds != null && i < circleIds.length(); i++) {
      invited.add("f." + circleIds.getJSONObject(i).optString("focusId"));
    }
  }

  private void serve(ServerSocket server) {
    while (!server.isClosed()) {
      try (Socket connection = server.accept()) {
        // An accept under way when the socket closes can still take in a connection: it gets no
        // answer, as a closed server gives none.
        if (!server.isClosed()) {
          handle(connection);
        }
      } catch (IOException | RuntimeException e) {
        // A closed socket ends the loop; a broken request only ends its connection.
      }
    }
  }

  /** Reads one POST to /plusi/{method} and writes the method's JSON answer. */
  private void handle(Socket connection) throws IOException {
    InputStream in = new BufferedInputStream(connection.getInputStream());
    String[] requestLine = readLine(in).split(" ");
    int length = 0;
    Accounts.signIn(null);
    for (String header = readLine(in); !header.isEmpty(); header = readLine(in)) {
      if (header.toLowerCase(Locale.ROOT).startsWith("content-length:")) {
        length = Integer.parseInt(header.substring(header.indexOf(':') + 1).trim());
      } else if (header.toLowerCase(Locale.ROOT).startsWith("authorization:")) {
        Accounts.signIn(header.substring(header.indexOf(':') + 1).trim());
      }
    }
    byte[] body = new byte[length];
    new DataInputStream(in).readFully(body);
    String path = requestLine.length > 1 ? requestLine[1].split("\\?")[0] : "";
    String method = path.substring(path.lastIndexOf('/') + 1);
    int status = 200;
    byte[] answer = new byte[0];
    if (path.startsWith("/contacts/")) {
      contacts(connection, new String(body, StandardCharsets.UTF_8));
      return;
    }
    try {
      JSONObject request = new JSONObject(body.length == 0 ? "{}"
          : new String(body, StandardCharsets.UTF_8));
      // The API client's kind of request comes in an envelope ({"params": ...}), and its answer
      // goes back in one ({"response": ...}).
      boolean enveloped = request.length() == 1 && request.optJSONObject("params") != null;
      JSONObject response = path.startsWith("/plusi/") || path.equals("/plus/v1/people/me/activities")
          ? answer(method, enveloped ? request.getJSONObject("params") : request) : null;
      if (response != null && enveloped) {
        response = new JSONObject().put("response", response);
      }
      if (response == null) {
        status = NOT_FOUND;
      } else {
        answer = response.toString().getBytes(StandardCharsets.UTF_8);
      }
    } catch (JSONException | RuntimeException e) {
      status = 400;
    }
    OutputStream out = connection.getOutputStream();
    out.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : " Error")
        + "\r\nContent-Type: application/json; charset=UTF-8\r\nContent-Length: " + answer.length
        + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
    out.write(answer);
    out.flush();
  }

  /**
   * The contacts service's part (its data and action addresses, {@link #getContactsUrl} + "data"
   * or "action"): a form of fields ("query=cir&contactid=g:7", "a=b&id=g:7") answered in
   * protocol buffers. It serves the viewer's circles (query "cir" naming no one) and the people in
   * them (query "ppl", a page from "offset"), the circles a person is in (query "cir"), a person's profile
   * (query "m"), the contact of a person (query "c": none is kept), the people suggested to the
   * viewer (query "ps"), the people found by a name (query "l", the text in "search"), blocking
   * ("a=b") or unblocking ("a=ub") a person, dismissing a suggestion
   * ("a=rps") and reporting a person ("a=rp", the abuse type in "at"); anything else gets the
   * status 404.
   */
  private void contacts(Socket connection, String form) throws IOException {
    Map<String, String> fields = new HashMap<>();
    for (String field : form.split("&")) {
      int equals = field.indexOf('=');
      if (equals > 0) {
        fields.put(field.substring(0, equals), field.substring(equals + 1));
      }
    }
    String person = fields.getOrDefault(fields.containsKey("id") ? "id" : "contactid", "").replaceFirst("^g:", "");
    byte[] answer = null;
    synchronized (this) {
      if ("cir".equals(fields.get("query")) && person.isEmpty()) {
        // All the viewer's circles, each with the count of the people in it.
        com.google.wireless.contacts.proto.Client.MobileCirclesResponse.Builder response =
            com.google.wireless.contacts.proto.Client.MobileCirclesResponse.newBuilder();
        for (Map.Entry<String, JSONObject> circle : circles().entrySet()) {
          response.addCircle(com.google.wireless.contacts.proto.Circles.MobileCircle.newBuilder()
              .setId(circle.getKey()).setName(circle.getValue().optString("name"))
              .setType(com.google.wireless.contacts.proto.Circles.MobileCircle.Type.PERSONAL)
              .setMemberCount(members().getOrDefault(circle.getKey(), new LinkedHashSet<>()).size()).build());
        }
        answer = response.build().toByteArray();
      } else if ("ppl".equals(fields.get("query"))) {
        // The people in the viewer's circles, from the offset, at most count of them; each with
        // the circles it is in, under the ids that the app keeps them by ("f." and the id).
        Map<String, com.google.wireless.contacts.proto.Contact.MobileContact.Builder> people = new java.util.TreeMap<>();
        for (Map.Entry<String, Set<String>> circle : members().entrySet()) {
          for (String member : circles().containsKey(circle.getKey()) ? circle.getValue() : new LinkedHashSet<String>()) {
            people.computeIfAbsent(member, m -> com.google.wireless.contacts.proto.Contact.MobileContact.newBuilder()
                .setId("g:" + m).setDisplayName(java.util.Objects.toString(nameOf(m), "")).setAttributes(1))
                .addCircleId("f." + circle.getKey());
          }
        }
        List<com.google.wireless.contacts.proto.Contact.MobileContact.Builder> all = new ArrayList<>(people.values());
        int from = Math.min(all.size(), Integer.parseInt(fields.getOrDefault("offset", "0")));
        int to = Math.min(all.size(), from + Integer.parseInt(fields.getOrDefault("count", "500")));
        com.google.wireless.contacts.proto.Client.MobileContactsResponse.Builder response =
            com.google.wireless.contacts.proto.Client.MobileContactsResponse.newBuilder();
        for (com.google.wireless.contacts.proto.Contact.MobileContact.Builder contact : all.subList(from, to)) {
          response.addContact(contact.build());
        }
        answer = response.build().toByteArray();
      } else if ("cir".equals(fields.get("query"))) {
        com.google.wireless.contacts.proto.Client.MobileCirclesResponse.Builder response =
            com.google.wireless.contacts.proto.Client.MobileCirclesResponse.newBuilder();
        for (Map.Entry<String, Set<String>> circle : members().entrySet()) {
          if (circle.getValue().contains(person) && circles().containsKey(circle.getKey())) {
            response.addCircle(com.google.wireless.contacts.proto.Circles.MobileCircle.newBuilder()
                .setId(circle.getKey()).setName(circles().get(circle.getKey()).optString("name"))
                .setType(com.google.wireless.contacts.proto.Circles.MobileCircle.Type.PERSONAL).build());
          }
        }
        answer = response.build().toByteArray();
      } else if ("m".equals(fields.get("query")) && profiles.containsKey(person)) {
        answer = com.google.wireless.contacts.proto.Client.MobileProfileResponse.newBuilder()
            .setProfile(profiles.get(person)).build().toByteArray();
      } else if ("c".equals(fields.get("query"))) {
        // The viewer keeps no contacts here: the answer holds none.
        answer = new byte[0];
      } else if ("l".equals(fields.get("query"))) {
        // The people whose names hold the search (any case), each with the viewer's circles it is in.
        String search = java.net.URLDecoder.decode(fields.getOrDefault("search", ""), StandardCharsets.UTF_8).toLowerCase(Locale.ROOT);
        Set<String> known = new java.util.TreeSet<>(profiles.keySet());
        known.addAll(names.keySet());
        known.addAll(suggestions.keySet());
        com.google.wireless.contacts.proto.Client.MobileContactsResponse.Builder response =
            com.google.wireless.contacts.proto.Client.MobileContactsResponse.newBuilder();
        for (String gaiaId : known) {
          String name = nameOf(gaiaId);
          if (name != null && name.toLowerCase(Locale.ROOT).contains(search)) {
            com.google.wireless.contacts.proto.Contact.MobileContact.Builder contact =
                com.google.wireless.contacts.proto.Contact.MobileContact.newBuilder().setId("g:" + gaiaId).setDisplayName(name);
            for (Map.Entry<String, Set<String>> circle : members().entrySet()) {
              if (circle.getValue().contains(gaiaId) && circles().containsKey(circle.getKey())) {
                contact.addCircleId("f." + circle.getKey());
              }
            }
            response.addContact(contact.build());
          }
        }
        answer = response.build().toByteArray();
      } else if ("ps".equals(fields.get("query"))) {
        com.google.wireless.contacts.proto.Client.MobilePeopleSuggestionsResponse.Builder response =
            com.google.wireless.contacts.proto.Client.MobilePeopleSuggestionsResponse.newBuilder();
        for (Map.Entry<String, String> suggested : suggested().entrySet()) {
          response.addSuggestion(com.google.wireless.contacts.proto.Contact.MobileContact.newBuilder()
              .setId("g:" + suggested.getKey()).setDisplayName(suggested.getValue()).build());
        }
        answer = response.build().toByteArray();
      } else if ("rps".equals(fields.get("a")) || "rp".equals(fields.get("a"))) {
        if ("rps".equals(fields.get("a"))) {
          dismissed().add(person);
        } else {
          reported.put(person, Integer.valueOf(fields.getOrDefault("at", "0")));
        }
        answer = com.google.wireless.contacts.proto.Client.MobileActionResponse.newBuilder()
            .setResponseCode(com.google.wireless.contacts.proto.Client.MobileActionResponse.ResponseCode.SUCCESS)
            .build().toByteArray();
      } else if ("b".equals(fields.get("a")) || "ub".equals(fields.get("a"))) {
        if ("b".equals(fields.get("a"))) {
          blocked().putIfAbsent(person, java.util.Objects.toString(nameOf(person), ""));
        } else {
          blocked().remove(person);
        }
        answer = com.google.wireless.contacts.proto.Client.MobileActionResponse.newBuilder()
            .setResponseCode(com.google.wireless.contacts.proto.Client.MobileActionResponse.ResponseCode.SUCCESS)
            .build().toByteArray();
      }
    }
    int status = answer == null ? NOT_FOUND : 200;
    answer = answer == null ? new byte[0] : answer;
    OutputStream out = connection.getOutputStream();
    out.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : " Error")
        + "\r\nContent-Type: application/x-protobuf\r\nContent-Length: " + answer.length
        + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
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
      if (tlsSocket != null) {
        tlsSocket.close();
      }
    } catch (IOException e) {
      // Already closed.
    }
  }
}
