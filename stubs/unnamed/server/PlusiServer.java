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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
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
 * and events, the people in the circles, and the viewer's +1s. Point the app at it with the
 * system property debug.plus.plusi_url set to {@link #getPlusiUrl}. A method that it does not
 * serve, or a request naming an event or circle that it does not hold, gets the status 404, which
 * the app takes as a failed call.
 */
public final class PlusiServer implements AutoCloseable {
  private static final int NOT_FOUND = 404;

  private final ServerSocket socket;
  private final Map<String, JSONObject> circles = new LinkedHashMap<>();
  private final Set<String> muted = new LinkedHashSet<>();
  private final Map<String, String> blocked = new LinkedHashMap<>();
  private final Map<String, JSONObject> events = new LinkedHashMap<>();
  /** Per event id: the viewer's answer, the invited people and circles, the blacklisted guests. */
  private final Map<String, String> rsvps = new HashMap<>();
  private final Map<String, Set<String>> invitees = new HashMap<>();
  private final Map<String, Set<String>> blacklists = new HashMap<>();
  /** The people in each circle (by the circle's id without "f."): gaia ids, or emails. */
  private final Map<String, Set<String>> members = new HashMap<>();
  /** The viewer's profile and circle settings as last saved; the squares' members by square id. */
  private JSONObject profile = new JSONObject();
  private JSONObject visibleCircles = new JSONObject();
  private final Map<String, Set<String>> squareMembers = new HashMap<>();
  /** The abuse reported, by person. */
  private final Map<String, String> reports = new HashMap<>();
  /** The viewer's +1s: the +1's id by the type and id of what was +1'd ("TACO:a1"). */
  private final Map<String, String> plusOnes = new LinkedHashMap<>();
  private int count;

  private PlusiServer(ServerSocket socket) {
    this.socket = socket;
    Thread acceptor = new Thread(this::serve, "PlusiServer");
    acceptor.setDaemon(true);
    acceptor.start();
  }

  /** Starts a server on a free port of 127.0.0.1. */
  public static PlusiServer start() throws IOException {
    return new PlusiServer(new ServerSocket(0, 50, InetAddress.getLoopbackAddress()));
  }

  /** The API's address, to which each method's name is added. */
  public String getPlusiUrl() {
    return "http://127.0.0.1:" + socket.getLocalPort() + "/plusi/";
  }

  /** Blocks the person of the id under the name (people are blocked on other clients too). */
  public synchronized void block(String gaiaId, String name) {
    blocked.put(gaiaId, name);
  }

  public synchronized boolean isMuted(String gaiaId) {
    return muted.contains(gaiaId);
  }

  /** The circle's name, or null when the viewer has no circle of the id (without "f."). */
  public synchronized String getCircleName(String focusId) {
    JSONObject circle = circles.get(focusId);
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
    circles.put(focusId, new JSONObject().put("name", name));
  }

  /** The people in the viewer's circle of the id (without "f."). */
  public synchronized Set<String> getMembers(String focusId) {
    return new LinkedHashSet<>(members.getOrDefault(focusId, new LinkedHashSet<>()));
  }

  /** The viewer's profile as last saved (a SimpleProfile). */
  public synchronized JSONObject getProfile() {
    return profile;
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

  /** The abuse that the viewer reported of the person's profile, or null. */
  public synchronized String getReport(String gaiaId) {
    return reports.get(gaiaId);
  }

  /** The id of the viewer's +1 of the item of the type ("TACO", "ENTITY", ...), or null. */
  public synchronized String getPlusOneId(String type, String itemId) {
    return plusOnes.get(type + ":" + itemId);
  }

  /** Answers one method; null when the method or what it names is not held. */
  synchronized JSONObject answer(String method, JSONObject request)
      throws JSONException {
    JSONObject response = new JSONObject();
    switch (method) {
      case "createcircle": {
        String id = "c" + (++count);
        circles.put(id, new JSONObject().put("name", request.optString("name"))
            .put("justFollowingStatus", request.optString("justFollowingStatus")));
        return response.put("circleId", new JSONObject().put("focusId", id));
      }
      case "modifycircleproperties": {
        JSONObject circle = circles.get(request.getJSONObject("circleId").optString("focusId"));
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
          circles.remove(ids.getJSONObject(i).optString("focusId"));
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
        for (Map.Entry<String, String> person : blocked.entrySet()) {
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
            if (!circles.containsKey(ids.getJSONObject(i).optString("focusId"))) {
              return null;
            }
          }
        }
        JSONArray people = request.getJSONObject("circleMembershipModificationParams").getJSONArray("person");
        for (int p = 0; p < people.length(); p++) {
          JSONObject id = people.getJSONObject(p).getJSONObject("memberId");
          String member = id.has("obfuscatedGaiaId") ? id.getString("obfuscatedGaiaId") : id.optString("email");
          for (int i = 0; add != null && i < add.length(); i++) {
            members.computeIfAbsent(add.getJSONObject(i).getString("focusId"), c -> new LinkedHashSet<>()).add(member);
          }
          for (int i = 0; remove != null && i < remove.length(); i++) {
            members.getOrDefault(remove.getJSONObject(i).getString("focusId"), new LinkedHashSet<>()).remove(member);
          }
        }
        return response;
      }
      case "mutateprofile":
        profile = request.getJSONObject("profile");
        return response;
      case "mutatevisiblecircles":
        visibleCircles = request.getJSONObject("visibleCirclesInfo");
        return response;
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
      case "plusone": {
        String item = request.optString("type") + ":" + request.optString("itemId");
        if (request.optBoolean("isPlusone")) {
          plusOnes.putIfAbsent(item, "p" + (++count));
        } else if (plusOnes.remove(item) == null) {
          return response.put("success", false);
        }
        JSONObject plusOne = new JSONObject().put("isPlusonedByViewer", plusOnes.containsKey(item));
        if (plusOnes.containsKey(item)) {
          plusOne.put("id", plusOnes.get(item));
        }
        return response.put("success", true).put("plusOne", plusOne);
      }
      case "createevent": {
        JSONObject event = request.getJSONObject("event");
        String id = "e" + (++count);
        event.put("id", id);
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
        return response.put("event", event);
      }
      case "getevent": {
        JSONObject event = events.get(request.optString("eventId"));
        return event == null ? null : response.put("plusEvent", event);
      }
      case "upcomingevents": {
        JSONArray upcoming = new JSONArray();
        for (JSONObject event : events.values()) {
          upcoming.put(event);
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

  private void serve() {
    while (!socket.isClosed()) {
      try (Socket connection = socket.accept()) {
        handle(connection);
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
    for (String header = readLine(in); !header.isEmpty(); header = readLine(in)) {
      if (header.toLowerCase(Locale.ROOT).startsWith("content-length:")) {
        length = Integer.parseInt(header.substring(header.indexOf(':') + 1).trim());
      }
    }
    byte[] body = new byte[length];
    new DataInputStream(in).readFully(body);
    String path = requestLine.length > 1 ? requestLine[1].split("\\?")[0] : "";
    String method = path.substring(path.lastIndexOf('/') + 1);
    int status = 200;
    byte[] answer = new byte[0];
    try {
      JSONObject request = new JSONObject(body.length == 0 ? "{}"
          : new String(body, StandardCharsets.UTF_8));
      JSONObject response = path.startsWith("/plusi/") ? answer(method, request) : null;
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
