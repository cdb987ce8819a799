// Stand-in for the older circles app's contacts service (outside server): see the class comment.
package unnamed.server;

import com.google.protobuf.MessageLite;
import com.google.wireless.contacts.proto.Circles;
import com.google.wireless.contacts.proto.Client;
import com.google.wireless.contacts.proto.Contact;
import com.google.wireless.contacts.proto.Profile;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the contacts service as the older circles app (com.google.android.apps.circles,
 * its ContactsClient) speaks it, for runs and tests on this machine: an HTTP server on 127.0.0.1
 * taking the app's forms ("fmt=pb&in=..&query=cir", "..&id=g:7&a=am&add=f.c1") at
 * /app/contacts/data and /app/contacts/action and answering in protocol buffers. Point the app at
 * it with the system property debug.plus.contacts.url set to {@link #getUrl}. Its version of the
 * service differs from the one that {@link PlusiServer} serves the newer app: a contact names its
 * circles by the circles' own ids and its attributes are the circles app's bits (1: the viewer,
 * 8: in my circles, 0x40: a user of the service, as everyone with a "g:" id is). From an
 * in-memory state of the viewer, the people it knows (with their email addresses) and their
 * profiles, and from the viewer's circles, who is in them, suggestions and blocks as the
 * PlusiServer that it is started with keeps them for the viewer (the service is one), it answers:
 * the viewer's contact (query "c" naming no one) and a person's ("c" with an id), the people in
 * the viewer's circles or taken out of them ("ppl"), the circles with their member counts ("cir"),
 * a person's profile ("m"), the people suggested ("ps") and found by name ("l"); and the actions:
 * circle membership ("a=am": "add" and "remove" list "f."-prefixed circle ids), a new circle
 * ("a=cc", under PlusiServer's fresh ids), blocking ("b", "ub"), reporting ("rp") and
 * dismissing a suggestion ("rps"). Anything else (avatars among them) gets the status 404.
 */
public final class CirclesContactsServer implements AutoCloseable {
  private static final int IS_ME = 1;
  private static final int IS_IN_MY_CIRCLES = 8;
  private static final int IS_ES_USER = 0x40;

  private final ServerSocket socket;
  private final PlusiServer plusi;
  /** The viewer's id ("g:1"), or null; the names of the people it knows, by id. */
  private String me;
  private final Map<String, String> names = new LinkedHashMap<>();
  /** The id of each account's person of the device, by the tokens that its requests carry. */
  private final Accounts<String> accounts = new Accounts<>();
  /** The email addresses of the people it knows, by id (their contacts show them). */
  private final Map<String, String> emails = new HashMap<>();
  /** The people once in each viewer's circles (they stay the viewer's contacts), by the viewer. */
  private final Map<String, Set<String>> contacts = new HashMap<>();
  private final Map<String, Profile.MobileProfile> profiles = new HashMap<>();
  /** The abuse type that each reported person was reported for. */
  private final Map<String, String> reported = new HashMap<>();

  private CirclesContactsServer(ServerSocket socket, PlusiServer plusi) {
    this.socket = socket;
    this.plusi = plusi;
    Thread acceptor = new Thread(this::serve, "CirclesContactsServer");
    acceptor.setDaemon(true);
    acceptor.start();
  }

  /** Starts a server on a free port of 127.0.0.1, answering from the circles, blocks and suggestions of the PlusiServer. */
  public static CirclesContactsServer start(PlusiServer plusi) throws IOException {
    return new CirclesContactsServer(new ServerSocket(0, 50, InetAddress.getLoopbackAddress()), plusi);
  }

  /** The value for debug.plus.contacts.url (the app puts its own paths after the host). */
  public String getUrl() {
    return "http://127.0.0.1:" + socket.getLocalPort() + "/";
  }

  /** Names the viewer: the person of the id ("g:1") and name. */
  public synchronized void setMe(String id, String name) {
    me = id;
    names.put(id, name);
  }

  /** Makes the person of the id and name the viewer of the requests that carry one of the tokens. */
  public synchronized void addAccount(String id, String name, String... tokens) {
    names.put(id, name);
    accounts.add(id, tokens);
  }

  /** The viewer of the request: the person of the token that it carries, else setMe's. */
  private String me() {
    return accounts.of(me);
  }

  /** Makes the person of the id known by the name (a user whom the viewer may find). */
  public synchronized void addPerson(String id, String name) {
    names.put(id, name);
  }

  /** Gives the known person of the id the email address. */
  public synchronized void addEmail(String id, String email) {
    emails.put(id, email);
  }

  /** Makes a circle of the viewer's, as another client of the viewer would. */
  public synchronized void addCircle(String id, String name) throws JSONException {
    plusi.addCircle(id, name);
  }

  /** Puts the person of the id in the viewer's circle of the id (an existing circle). */
  public synchronized void addToCircle(String circleId, String id) {
    if (plusi.getCircles().containsKey(circleId)) {
      plusi.addMember(circleId, gaiaIdOf(id), nameOf(id));
    }
  }

  /** The people in the viewer's circle of the id. */
  public synchronized Set<String> getMembers(String circleId) {
    Set<String> people = new LinkedHashSet<>();
    plusi.getMembers(circleId).forEach(member -> people.add((member.contains("@") ? "e:" : "g:") + member));
    return people;
  }

  /** The name of the person of the id, as this server or PlusiServer knows it, or null. */
  private String nameOf(String id) {
    return names.containsKey(id) ? names.get(id) : plusi.getName(gaiaIdOf(id));
  }

  /** The person of the id as PlusiServer names it: "g:7" is 7, "e:" and an email the email. */
  private static String gaiaIdOf(String id) {
    return id.replaceFirst("^[ge]:", "");
  }

  /** Keeps the profile of the person of the id (as its owner wrote it). */
  public synchronized void putProfile(String id, Profile.MobileProfile profile) {
    profiles.put(id, profile);
  }

  /** Suggests the known person of the id to the viewer. */
  public synchronized void addSuggestion(String id) {
    plusi.addSuggestion(gaiaIdOf(id), nameOf(id));
  }

  /** The abuse type ("at") that the person of the id was reported for, or null. */
  public synchronized String getReport(String id) {
    return reported.get(id);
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

  /** Reads one POST (its request line, headers and form body) and writes the answer. */
  private void handle(Socket connection) throws IOException {
    InputStream in = new BufferedInputStream(connection.getInputStream());
    String path = readLine(in).split(" ")[1].split("\\?")[0];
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
    Map<String, String> form = new HashMap<>();
    for (String field : new String(body, StandardCharsets.UTF_8).split("&")) {
      int equals = field.indexOf('=');
      if (equals > 0) {
        form.put(field.substring(0, equals), URLDecoder.decode(field.substring(equals + 1), StandardCharsets.UTF_8));
      }
    }
    MessageLite answer;
    synchronized (this) {
      synchronized (plusi) {
        try {
          answer = path.equals("/app/contacts/data") ? data(form)
              : path.equals("/app/contacts/action") ? action(form) : null;
        } catch (JSONException e) {
          answer = null;
        }
      }
    }
    byte[] bytes = answer == null ? new byte[0] : answer.toByteArray();
    OutputStream out = connection.getOutputStream();
    out.write(("HTTP/1.1 " + (answer == null ? "404 Not Found" : "200 OK")
        + "\r\nContent-Type: application/x-protobuf\r\nContent-Length: " + bytes.length
        + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
    out.write(bytes);
    out.flush();
  }

  /** The person whom the form names: "id" as the app keeps it, or a gaia id with "idtype=g". */
  private static String person(Map<String, String> form) {
    String id = form.get("id");
    return id != null && "g".equals(form.get("idtype")) ? "g:" + id : id;
  }

  private MessageLite data(Map<String, String> form) {
    String person = person(form);
    switch (form.getOrDefault("query", "")) {
      case "c": {
        String id = person == null ? me() : person;
        Client.MobileContactsResponse.Builder response = Client.MobileContactsResponse.newBuilder();
        if (id != null && names.containsKey(id)) {
          response.addContact(contact(id));
        }
        return response.build();
      }
      case "ppl": {
        Client.MobileContactsResponse.Builder response = Client.MobileContactsResponse.newBuilder()
            .setServerTime(System.currentTimeMillis()).setKey("");
        Set<String> people = contacts.computeIfAbsent(me(), viewer -> new LinkedHashSet<>());
        plusi.getCircles().keySet().forEach(circle -> people.addAll(getMembers(circle)));
        for (String id : people) {
          response.addContact(contact(id));
        }
        return response.build();
      }
      case "cir": {
        Client.MobileCirclesResponse.Builder response = Client.MobileCirclesResponse.newBuilder();
        for (Map.Entry<String, String> circle : plusi.getCircles().entrySet()) {
          response.addCircle(Circles.MobileCircle.newBuilder().setId(circle.getKey()).setName(circle.getValue())
              .setType(Circles.MobileCircle.Type.PERSONAL).setMemberCount(getMembers(circle.getKey()).size()).build());
        }
        return response.build();
      }
      case "m": {
        if (!names.containsKey(person)) {
          return null;
        }
        Profile.MobileProfile.Builder profile = profiles.getOrDefault(person, Profile.MobileProfile.getDefaultInstance()).toBuilder();
        if (plusi.isBlocked(gaiaIdOf(person))) {
          profile.addProperty(Profile.ProfileProperty.newBuilder().setType(Profile.ProfileProperty.Type.BLOCKED).build());
        }
        return Client.MobileProfileResponse.newBuilder().setProfile(profile.build()).build();
      }
      case "ps": {
        Client.MobilePeopleSuggestionsResponse.Builder response = Client.MobilePeopleSuggestionsResponse.newBuilder();
        for (String id : plusi.suggested().keySet()) {
          response.addSuggestion(contact("g:" + id));
        }
        return response.build();
      }
      case "l": {
        String search = form.getOrDefault("search", "").toLowerCase(Locale.ROOT);
        Client.MobileContactsResponse.Builder response = Client.MobileContactsResponse.newBuilder();
        for (String id : names.keySet()) {
          if (!search.isEmpty() && names.get(id).toLowerCase(Locale.ROOT).contains(search)) {
            response.addContact(contact(id));
          }
        }
        return response.build();
      }
      default:
        return null;
    }
  }

  private MessageLite action(Map<String, String> form) throws JSONException {
    String person = person(form);
    switch (form.getOrDefault("a", "")) {
      case "am":
        for (String circle : form.getOrDefault("remove", "").split(",")) {
          plusi.members().getOrDefault(circle.replaceFirst("^f\\.", ""), new LinkedHashSet<>()).remove(gaiaIdOf(person));
        }
        for (String circle : form.getOrDefault("add", "").split(",")) {
          addToCircle(circle.replaceFirst("^f\\.", ""), person);
        }
        break;
      case "cc":
        return Circles.CreateCircleResponse.newBuilder().setResponseCode(Circles.CreateCircleResponse.ResponseCode.SUCCESS)
            .setId(plusi.answer("createcircle", new JSONObject().put("name", form.getOrDefault("cn", "")))
                .getJSONObject("circleId").getString("focusId")).build();
      case "b":
        plusi.block(gaiaIdOf(person), java.util.Objects.toString(nameOf(person), ""));
        break;
      case "ub":
        plusi.blocked().remove(gaiaIdOf(person));
        break;
      case "rp":
        reported.put(person, form.get("at"));
        break;
      case "rps":
        plusi.dismissed().add(gaiaIdOf(person));
        break;
      default:
        return null;
    }
    return Client.MobileActionResponse.newBuilder()
        .setResponseCode(Client.MobileActionResponse.ResponseCode.SUCCESS).build();
  }

  /** The person as a contact: id, name, the viewer's circles that it is in, its attributes. */
  private Contact.MobileContact contact(String id) {
    Contact.MobileContact.Builder contact = Contact.MobileContact.newBuilder().setId(id)
        .setDisplayName(java.util.Objects.toString(nameOf(id), ""));
    if (emails.containsKey(id)) {
      contact.addEmail(Contact.Email.newBuilder().setEmail(emails.get(id)).build());
    }
    for (String circle : plusi.getCircles().keySet()) {
      if (getMembers(circle).contains(id)) {
        contact.addCircleId(circle);
      }
    }
    return contact.setAttributes((id.equals(me()) ? IS_ME : 0) | (id.startsWith("g:") ? IS_ES_USER : 0)
        | (contact.getCircleIdCount() > 0 ? IS_IN_MY_CIRCLES : 0)).build();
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
