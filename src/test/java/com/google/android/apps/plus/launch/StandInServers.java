package com.google.android.apps.plus.launch;

import com.google.wireless.tacotruck.proto.Data;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.shadows.ShadowSystemProperties;
import unnamed.server.ChatServer;
import unnamed.server.CirclesContactsServer;
import unnamed.server.FrontendServer;
import unnamed.server.PicasaServer;
import unnamed.server.PlusiServer;

/**
 * The app's stand-in servers (stubs/unnamed/server) on this machine, with the app pointed at them
 * through the settings that README names, until closed; the launcher and the tests start them
 * here. The Plus API's part answers over HTTPS only, under the tests' key for 127.0.0.1, which the
 * host then trusts.
 */
public final class StandInServers implements AutoCloseable {
  public final FrontendServer frontend;
  public final PlusiServer plusi;
  public final PicasaServer picasa;
  public final ChatServer chat;
  public final CirclesContactsServer circlesContacts;
  private final List<String> settings = new ArrayList<>();
  /** The people that the user gave, by name, with their gaia ids. */
  private final java.util.Map<String, String> people = new java.util.LinkedHashMap<>();
  /** The last gaia id that an account took (the people of addPeople come after it). */
  private long lastAccountId = 100;

  private StandInServers() throws Exception {
    frontend = FrontendServer.start();
    plusi = PlusiServer.start();
    picasa = PicasaServer.start();
    chat = ChatServer.start();
    circlesContacts = CirclesContactsServer.start(plusi);
    frontend.serveCirclesOf(plusi);
    // One server behind both: a post made through the Plus API shows in the stream.
    plusi.streamTo(post -> frontend.es().addPost(post.optJSONObject("object") == null ? ""
        : post.optJSONObject("object").optString("content"), post.optString("placeName", null), post.optString("geocode", null),
        audienceOf(post.optJSONObject("access"))));
    // And one photo service: a photo uploaded to it is the person's photo, in its album, as the
    // photos screens read them, its image served by the frontend.
    plusi.photosAt(frontend.getBaseUrl());
    // And one album of a copy: the photos home lists it with the copied photos (numbered as the
    // photo service numbers its uploads).
    plusi.copiesTo((photo, album) -> frontend.es().copy(picasa.nextId(), photo, album));
    // And one +1 of a post: the stream answers the post with it.
    plusi.plusOnesTo(frontend.es()::plusOne);
    // And one notification store: the JSON methods answer the notifications that EsServer holds.
    plusi.notificationsOf(frontend.es());
    picasa.photosTo((albumId, albumTitle, photoId, title, bytes, streamIds) -> {
      String path = "photos/" + photoId + ".jpg";
      frontend.putImage("/" + path, bytes);
      long owner = frontend.es().addUpload(photoId, albumTitle, null, frontend.getBaseUrl() + path,
          streamIds).getOwnerGaiaId();
      plusi.addUpload(albumId, albumTitle, photoId, title, frontend.getBaseUrl() + path, Long.toString(owner));
    });
    // The chats read their server's address through Android's system properties.
    ShadowSystemProperties.override("debug.plus.xmpp.host", chat.getHost());
    ShadowSystemProperties.override("debug.plus.xmpp.port", "" + chat.getPort());
    // The older apps read their services' addresses in a debuggable build only, as this one runs:
    // their web updates service is the es service; the circles app's contacts service is its own.
    org.robolectric.RuntimeEnvironment.getApplication().getApplicationInfo().flags |= android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE;
    ShadowSystemProperties.override("debug.plus.webupdates.url", frontend.getBaseUrl() + "es");
    ShadowSystemProperties.override("debug.plus.contacts.url", circlesContacts.getUrl());
    set("rpc.base_url", frontend.getBaseUrl());
    set("debug.plus.es_url", frontend.getBaseUrl() + "es");
    set("debug.plus.plusi_url", plusi.getPlusiUrl());
    set("debug.plus.contacts_data_url", plusi.getContactsUrl() + "data");
    set("debug.plus.contacts_action_url", plusi.getContactsUrl() + "action");
    set("debug.uploader.picasa_url", picasa.getUrl());
    // The places that the user gives (-Dlaunch.places=Name@lat,lng;...), for the server to find.
    for (String place : System.getProperty("launch.places", "").split(";")) {
      String[] position = place.substring(place.lastIndexOf('@') + 1).split(",");
      if (place.lastIndexOf('@') > 0 && position.length == 2) {
        frontend.es().addPlace(com.google.wireless.tacotruck.proto.Data.Location.newBuilder()
            .setName(place.substring(0, place.lastIndexOf('@')).trim())
            .setPosition(com.google.wireless.tacotruck.proto.Data.Point.newBuilder()
                .setLatitudeE7((int) Math.round(Double.parseDouble(position[0].trim()) * 1e7))
                .setLongitudeE7((int) Math.round(Double.parseDouble(position[1].trim()) * 1e7))).build());
      }
    }
    char[] password = "stand-in".toCharArray();
    KeyStore keys = KeyStore.getInstance("PKCS12");
    try (InputStream in = StandInServers.class.getResourceAsStream("/unnamed/server/loopback.p12")) {
      keys.load(in, password);
    }
    KeyStore trusted = KeyStore.getInstance("PKCS12");
    trusted.load(null, null);
    trusted.setCertificateEntry("stand-in", keys.getCertificate(keys.aliases().nextElement()));
    File trust = File.createTempFile("trust", ".p12");
    trust.deleteOnExit();
    try (FileOutputStream out = new FileOutputStream(trust)) {
      trusted.store(out, password);
    }
    set("debug.plus.frontend.url", plusi.startTls(keys, password));
    set("javax.net.ssl.trustStore", trust.getPath());
    set("javax.net.ssl.trustStorePassword", "stand-in");
    set("javax.net.ssl.trustStoreType", "PKCS12");
  }

  /** The audience of a Plus API post's access entries: public, the circles and the people that it names. */
  private static Data.Audience audienceOf(org.json.JSONObject access) {
    Data.Audience.Builder audience = Data.Audience.newBuilder();
    org.json.JSONArray items = access == null ? null : access.optJSONArray("items");
    for (int i = 0; items != null && i < items.length(); i++) {
      org.json.JSONObject item = items.optJSONObject(i);
      switch (item.optString("type")) {
        case "public" -> audience.setPublic(true);
        case "circle" -> audience.addCircle(Data.Circle.newBuilder().setId(item.optString("id")));
        case "person" -> audience.addUser(Data.Person.newBuilder().setFocusObfuscatedId(item.optString("id")));
        default -> { }
      }
    }
    return audience.build();
  }

  /** Starts the servers, each on a free port of 127.0.0.1, and points the app at them. */
  public static StandInServers start() throws Exception {
    return new StandInServers();
  }

  /**
   * Makes the person of the name the servers' signed-in person under the gaia id: the writer of
   * its posts, the creator of its events, with its own profile.
   */
  public void setMe(long gaiaId, String name) {
    frontend.es().setMe(gaiaId, name);
    circlesContacts.setMe("g:" + gaiaId, name);
    plusi.setMe(Long.toString(gaiaId), name);
  }

  /**
   * Makes the person of the name a user of its own under the gaia id, the signed-in person of the
   * requests that carry one of the tokens (those that the device gives an account): another
   * account of the device acts as itself.
   */
  public void addAccount(long gaiaId, String name, String... tokens) {
    frontend.es().addAccount(gaiaId, name, tokens);
    circlesContacts.addAccount("g:" + gaiaId, name, tokens);
    plusi.addAccount(Long.toString(gaiaId), name, tokens);
    lastAccountId = Math.max(lastAccountId, gaiaId);
  }

  /**
   * Makes the account one that has not signed up yet (-Dlaunch.signup=true), as a new user's may
   * be: the service asks for its sign-up form first.
   */
  public void requireSignup() {
    frontend.es().setSignupRequired(true);
  }

  /**
   * Makes the people of the list ("Alice Example <alice@example.com>;Bob <bob@example.com>"), as
   * the user gives it, known to the servers that answer about people: each one a user of the
   * service under the same gaia id in each (101, 102, ... after the accounts' 100, ...), with
   * the name and email address, suggested to the viewer.
   */
  public void addPeople(String people) {
    java.util.regex.Pattern named = java.util.regex.Pattern.compile("\\s*(.+?)\\s*<([^>]+)>\\s*");
    long gaiaId = lastAccountId;
    for (String person : people.split(";")) {
      java.util.regex.Matcher match = named.matcher(person);
      if (!match.matches()) {
        continue;
      }
      String id = Long.toString(++gaiaId);
      String name = match.group(1);
      this.people.put(name, id);
      circlesContacts.addPerson("g:" + id, name);
      circlesContacts.addEmail("g:" + id, match.group(2));
      circlesContacts.addSuggestion("g:" + id);
      plusi.putProfile(id, com.google.wireless.contacts.proto.Profile.MobileProfile.newBuilder().setFullName(name).build());
      plusi.addSuggestion(id, name);
      plusi.addEmail(id, match.group(2));
    }
  }

  /**
   * Gives the signed-in person the notifications of the list ("Alice Example added you to a
   * circle;Bob commented on your post"), as the user gives it, oldest first, in the stand-ins' one
   * notification store: each one is what the person of addPeople whose name starts it did, with
   * its text, and names its target as a real one does: one that names a circle the person's
   * profile, one that names a post the signed-in person's newest post, which comes once that
   * person has made one.
   */
  public void addNotifications(String notifications) {
    int count = 0;
    for (String text : notifications.split(";")) {
      if (text.isBlank()) {
        continue;
      }
      Data.CoalescedNotification.Builder notification = Data.CoalescedNotification.newBuilder().setId("n" + ++count)
          .setDisplayMessage(text.trim()).setTimestamp((System.currentTimeMillis() + count) * 1000);
      for (java.util.Map.Entry<String, String> person : people.entrySet()) {
        if (!text.trim().startsWith(person.getKey())) {
          continue;
        }
        if (text.contains("circle")) {
          notification.setType(Data.CoalescedNotification.Type.MY_CIRCLE).setCircleData(
              Data.CircleActionData.newBuilder().addGaiaId(person.getValue()).addName(person.getKey()).build());
        } else if (text.contains("post")) {
          notification.setType(text.contains("comment") ? Data.CoalescedNotification.Type.MY_COMMENT
              : Data.CoalescedNotification.Type.POST).setStreamData(Data.StreamActionData.getDefaultInstance());
        }
      }
      frontend.es().addNotification(notification.build());
    }
  }

  /**
   * Gives the stand-ins the posts of the list ("Alice Example: Text of her post;Bob: other text"),
   * as the user gives it, oldest first: each a public post of the person of addPeople whose name
   * comes before the colon, with the text after it.
   */
  public void addPosts(String posts) {
    for (String post : posts.split(";")) {
      int colon = post.indexOf(':');
      String name = colon < 0 ? "" : post.substring(0, colon).trim();
      if (people.containsKey(name)) {
        frontend.es().addPostOf(Long.parseLong(people.get(name)), name, post.substring(colon + 1).trim());
      }
    }
  }

  private void set(String key, String value) {
    System.setProperty(key, value);
    settings.add(key);
  }

  /** Stops the servers and clears the settings that pointed at them. */
  @Override
  public void close() {
    settings.forEach(System::clearProperty);
    frontend.close();
    plusi.close();
    picasa.close();
    circlesContacts.close();
    try {
      chat.close();
    } catch (java.io.IOException e) {
      // Already closed.
    }
  }
}
