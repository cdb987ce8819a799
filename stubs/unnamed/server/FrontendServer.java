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
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

import unnamed.GeneratedMessage;
import unnamed.MessageBuilder;
import unnamed.PageLinkSet;
import unnamed.PageRef;
import unnamed.ProtoContainerRecord;
import unnamed.ProtoDetailRecord;
import unnamed.ProtoLabelRecord;
import unnamed.ProtoNamedRecord;
import unnamed.ProtobufArrayList;

/**
 * Stand-in for the app's frontend servers, for runs and tests on this machine: an HTTP server on
 * 127.0.0.1 that answers the RPC methods below from an in-memory state, as the app's RPC client
 * sends them (a POST of the request's bytes to the method's full name). Point the app at it with
 * the system property rpc.base_url set to {@link #getBaseUrl}. It serves the social-graph people
 * data service's PeopleInViewerCircles: the people in the viewer's circles, a page at a time. The
 * same methods are answered in batches (POST to "batch"), where each request goes under its
 * method's id; a request of a method that it does not serve gets the status 404.
 */
public final class FrontendServer implements AutoCloseable {
  /** The page state's kind when more pages follow; its text is the next page's token. */
  private static final int KIND_MORE = 1;
  private static final int NOT_SERVED = 404;

  private final ServerSocket socket;
  private final List<ProtoDetailRecord> peopleInViewerCircles = new ArrayList<>();
  /** The methods by their paths and by their ids, each from its request's bytes to its response's. */
  private final Map<String, Function<byte[], byte[]>> methodsByPath = new HashMap<>();
  private final Map<Integer, Function<byte[], byte[]>> methodsById = new HashMap<>();

  private FrontendServer(ServerSocket socket) {
    this.socket = socket;
    Function<byte[], byte[]> peopleInViewerCirclesMethod = request -> peopleInViewerCircles(
        (PageRef) GeneratedMessage.parseFrom(PageRef.DEFAULT_INSTANCE, request)).toByteArray();
    methodsByPath.put("/social.frontend.socialgraph.peopledata.v1.SocialGraphPeopleDataService/PeopleInViewerCircles",
        peopleInViewerCirclesMethod);
    methodsById.put(76819624, peopleInViewerCirclesMethod);
    methodsByPath.put("/batch", this::batch);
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

  /** Puts a person in the viewer's circles. */
  public synchronized void addToViewerCircles(ProtoDetailRecord person) {
    peopleInViewerCircles.add(person);
  }

  /** A page of the people: the request's record gives the page size and the token of where it starts. */
  synchronized PageLinkSet peopleInViewerCircles(PageRef request) {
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
        byte[] response = method == null ? new byte[0] : method.apply(request);
        out.writeInt(id);
        out.writeInt(method == null ? NOT_SERVED : 0);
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
        handle(connection);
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
    for (String header = readLine(in); !header.isEmpty(); header = readLine(in)) {
      if (header.toLowerCase(Locale.ROOT).startsWith("content-length:")) {
        length = Integer.parseInt(header.substring(header.indexOf(':') + 1).trim());
      }
    }
    byte[] body = new byte[length];
    new DataInputStream(in).readFully(body);
    Function<byte[], byte[]> method = requestLine.length > 1 ? methodsByPath.get(requestLine[1]) : null;
    int status = 200;
    byte[] answer = new byte[0];
    if (method == null) {
      status = NOT_SERVED;
    } else {
      try {
        answer = method.apply(body);
      } catch (RuntimeException e) {
        status = 400;
      }
    }
    OutputStream out = connection.getOutputStream();
    out.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : " Error") + "\r\nContent-Type: application/x-protobuf"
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
