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
 * and events. Point the app at it with the system property debug.plus.plusi_url set to
 * {@link #getPlusiUrl}. A method that it does not serve, or a request naming an event or circle that
 * it does not hold, gets the status 404, which the app takes as a failed call.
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
      case "createevent": {
        JSONObject event = request.getJSONObject("event");
        String id = "e" + (++count);
        event.put("id", id);
        events.put(id, event);
        invite(id, request);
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
