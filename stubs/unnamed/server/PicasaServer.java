// Stand-in for the photo service's GData album feed and resumable upload (an outside server): see the class comment.
package unnamed.server;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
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
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the photo service that the uploader talks to, for runs and tests on this machine:
 * an HTTP server on 127.0.0.1 (point the uploader at it with the system property
 * debug.uploader.picasa_url set to {@link #getUrl}) that keeps the viewer's albums and photos in
 * memory. It answers the album feed (GET data/feed/api/user/default/), makes an album from a posted
 * Atom entry (its title), and takes a resumable upload: a POST to
 * data/upload/resumable/media/create-session/feed/api/user/default/albumid/{album} opens a session
 * whose address it gives in Location, each PUT with a Content-Range adds its bytes (308 with the
 * Range held so far until the last byte, then 201 with the photo's entry), and a PUT of "bytes
 * &#42;/&#42;" asks how far the session got. Anything else gets 404. Each photo uploaded goes on to
 * {@link #photosTo}'s uploads, the same service's other parts, as a photo from the phone: with the
 * stream ids that its entry sent (the uploader's fingerprint of the file) and the stream of the
 * photos from the phone, camera_sync_created, where the uploader looks for what it sent before.
 */
public final class PicasaServer implements AutoCloseable {
  private static final Pattern TITLE = Pattern.compile("<title[^>]*>([^<]*)</title>");
  private static final Pattern RANGE = Pattern.compile("bytes (\\d+)-(\\d+)/(\\d+)");
  private static final Pattern STREAM_ID = Pattern.compile("<gphoto:streamId>([^<]*)</gphoto:streamId>");

  private final ServerSocket socket;
  /** The viewer's albums: titles (as the posted entry wrote them) by id, in the order they were made. */
  private final Map<String, String> albums = new LinkedHashMap<>();
  /** The photos uploaded into each album: each photo's bytes, by album id. */
  private final Map<String, List<byte[]>> photos = new HashMap<>();
  /** The open upload sessions: the album of each, and the bytes it holds so far. */
  private final Map<String, String> sessionAlbums = new HashMap<>();
  private final Map<String, ByteArrayOutputStream> sessions = new HashMap<>();
  /** The title that each open session's entry gives its photo. */
  private final Map<String, String> sessionTitles = new HashMap<>();
  /** The stream ids of each open session's photo. */
  private final Map<String, List<String>> sessionStreamIds = new HashMap<>();
  /** The Authorization header of the request that opened each session: its photo is that token's person's. */
  private final Map<String, String> sessionAuthorizations = new HashMap<>();
  /** Where each uploaded photo goes on to, once whole (the service's other parts); nowhere until {@link #photosTo}. */
  private Uploads uploads = (albumId, albumTitle, photoId, title, bytes, streamIds) -> { };
  private int count;

  /** Takes each uploaded photo: its album's id and title, the photo's id, title, bytes and stream ids. */
  public interface Uploads {
    void add(String albumId, String albumTitle, long photoId, String title, byte[] bytes, List<String> streamIds) throws Exception;
  }

  private PicasaServer(ServerSocket socket) {
    this.socket = socket;
    Thread acceptor = new Thread(this::serve, "PicasaServer");
    acceptor.setDaemon(true);
    acceptor.start();
  }

  /** Starts a server on a free port of 127.0.0.1. */
  public static PicasaServer start() throws IOException {
    return new PicasaServer(new ServerSocket(0, 50, InetAddress.getLoopbackAddress()));
  }

  /** The base address for debug.uploader.picasa_url, ending in "/". */
  public String getUrl() {
    return "http://127.0.0.1:" + socket.getLocalPort() + "/";
  }

  /** The next id of the service's numbering (its albums, sessions and photos), for a photo that its other parts make. */
  public synchronized long nextId() {
    return ++count;
  }

  /** Hands each photo uploaded from now on to the uploads. */
  public synchronized void photosTo(Uploads uploads) {
    this.uploads = uploads;
  }

  /** The titles of the viewer's albums, in the order they were made. */
  public synchronized List<String> getAlbumTitles() {
    return new ArrayList<>(albums.values());
  }

  /** The photos uploaded into the album so far, each one's bytes. */
  public synchronized List<byte[]> getPhotos(String albumId) {
    return new ArrayList<>(photos.getOrDefault(albumId, new ArrayList<>()));
  }

  private void serve() {
    while (!socket.isClosed()) {
      try (Socket connection = socket.accept()) {
        answer(connection);
      } catch (IOException e) {
        // A closed socket ends the loop; a broken connection is dropped.
      }
    }
  }

  private void answer(Socket connection) throws IOException {
    DataInputStream in = new DataInputStream(new BufferedInputStream(connection.getInputStream()));
    String[] requestLine = readLine(in).split(" ");
    Map<String, String> headers = new HashMap<>();
    for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
      int colon = line.indexOf(':');
      headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
    }
    Accounts.signIn(headers.get("authorization"));
    byte[] body = new byte[Integer.parseInt(headers.getOrDefault("content-length", "0"))];
    in.readFully(body);
    if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
      // A body of unknown length (the new album's entry) comes in chunks, each after its size.
      ByteArrayOutputStream chunks = new ByteArrayOutputStream();
      for (int size; (size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) > 0; readLine(in)) {
        byte[] chunk = new byte[size];
        in.readFully(chunk);
        chunks.write(chunk);
      }
      body = chunks.toByteArray();
    }
    String path = requestLine[1].replaceFirst("\\?.*", "");
    int status = 404;
    String location = null;
    String range = null;
    String xml = "";
    synchronized (this) {
      if (requestLine[0].equals("GET") && path.endsWith("/data/feed/api/user/default/")) {
        StringBuilder feed = new StringBuilder("<feed xmlns='http://www.w3.org/2005/Atom'"
            + " xmlns:gphoto='http://schemas.google.com/photos/2007'>");
        for (Map.Entry<String, String> album : albums.entrySet()) {
          feed.append(albumEntry(album.getKey(), album.getValue(), false));
        }
        xml = feed.append("</feed>").toString();
        status = 200;
      } else if (requestLine[0].equals("POST") && path.endsWith("/data/feed/api/user/default/")) {
        Matcher title = TITLE.matcher(new String(body, StandardCharsets.UTF_8));
        String id = String.valueOf(++count);
        albums.put(id, title.find() ? title.group(1) : "");
        xml = albumEntry(id, albums.get(id), true);
        status = 201;
      } else if (requestLine[0].equals("POST") && path.contains("/data/upload/resumable/media/create-session/")) {
        String session = "upload/session/" + (++count);
        sessionAlbums.put(session, path.substring(path.lastIndexOf('/') + 1));
        sessions.put(session, new ByteArrayOutputStream());
        Matcher title = TITLE.matcher(new String(body, StandardCharsets.UTF_8));
        sessionTitles.put(session, title.find() ? title.group(1) : "");
        List<String> streamIds = new ArrayList<>(List.of("camera_sync_created"));
        for (Matcher streamId = STREAM_ID.matcher(new String(body, StandardCharsets.UTF_8)); streamId.find(); ) {
          streamIds.add(streamId.group(1));
        }
        sessionStreamIds.put(session, streamIds);
        sessionAuthorizations.put(session, headers.get("authorization"));
        location = getUrl() + session;
        status = 200;
      } else if (requestLine[0].equals("PUT") && sessions.containsKey(path.substring(1))) {
        String session = path.substring(1);
        ByteArrayOutputStream held = sessions.get(session);
        Matcher chunk = RANGE.matcher(headers.getOrDefault("content-range", ""));
        // A chunk that starts where the session stands is added; a status query adds nothing.
        if (chunk.matches() && Long.parseLong(chunk.group(1)) == held.size()) {
          held.write(body);
        }
        if (chunk.matches() && held.size() == Long.parseLong(chunk.group(3))) {
          String album = sessionAlbums.remove(session);
          sessions.remove(session);
          photos.computeIfAbsent(album, a -> new ArrayList<>()).add(held.toByteArray());
          long id = ++count;
          Accounts.signIn(sessionAuthorizations.remove(session));
          try {
            // An album that the viewer does not hold (the uploader's "default") is named by its id.
            uploads.add(album, albums.getOrDefault(album, album), id, sessionTitles.remove(session), held.toByteArray(),
                sessionStreamIds.remove(session));
          } catch (Exception e) {
            throw new IOException(e);
          }
          xml = "<entry xmlns='http://www.w3.org/2005/Atom' xmlns:gphoto='http://schemas.google.com/photos/2007'>"
              + "<gphoto:id>" + id + "</gphoto:id><gphoto:albumid>" + album + "</gphoto:albumid>"
              + "<gphoto:size>" + held.size() + "</gphoto:size><gphoto:timestamp>"
              + System.currentTimeMillis() + "</gphoto:timestamp></entry>";
          status = 201;
        } else {
          range = held.size() == 0 ? null : "bytes=0-" + (held.size() - 1);
          status = 308;
        }
      }
    }
    byte[] answer = xml.getBytes(StandardCharsets.UTF_8);
    OutputStream out = connection.getOutputStream();
    out.write(("HTTP/1.1 " + status + " " + (status < 300 ? "OK" : status == 308 ? "Resume Incomplete" : "Not Found")
        + (location == null ? "" : "\r\nLocation: " + location)
        + (range == null ? "" : "\r\nRange: " + range)
        + "\r\nContent-Type: application/atom+xml; charset=UTF-8\r\nContent-Length: " + answer.length
        + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
    out.write(answer);
    out.flush();
  }

  private static String albumEntry(String id, String title, boolean namespaces) {
    return "<entry" + (namespaces ? " xmlns='http://www.w3.org/2005/Atom'"
        + " xmlns:gphoto='http://schemas.google.com/photos/2007'" : "") + "><title>"
        + title + "</title><gphoto:id>" + id
        + "</gphoto:id></entry>";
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
