// Stand-in for the realtime chat's server behind its XMPP push channel (outside server): see the class comment.
package unnamed.server;

import com.google.wireless.realtimechat.proto.Client;
import com.google.wireless.realtimechat.proto.Data;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the chat server that both chats (circles.realtimechat's BunchClient and
 * plus.realtimechat's RealTimeChatService) reach through GoogleTalkClient, for runs and tests on
 * this machine: a plain XMPP endpoint on 127.0.0.1 (point the chats at it with the system
 * properties debug.plus.xmpp.host and debug.plus.xmpp.port set to {@link #getHost} and
 * {@link #getPort}). It offers no TLS: its features ask for the token at once, and it takes any
 * token as the account's name, signing in one chat user per name (participant ids g:1, g:2, ... in
 * the order of first sign-in). After resource binding, each pushed BatchCommand is answered from
 * what the chats sent: user creation, new conversations (ids c1, c2, ..., a group's with "g": g3),
 * chat messages (ids m1, m2, ...: acknowledged to the sender and pushed to the other participants
 * that are signed in), the conversation list and the event stream of a conversation, who may chat
 * with the user (kept per user), and pings. Anything else is not answered.
 */
public final class ChatServer implements AutoCloseable {
  private static final String BOT = "realtime-chat@bot.talk.google.com";
  private static final Pattern DATA = Pattern.compile("<data>([^<]*)</data>");
  private static final Pattern AUTH = Pattern.compile("<auth[^>]*>([^<]*)</auth>");

  private final ServerSocket socket;
  /** The signed-in users, by the token (the account's name) that they gave. */
  private final Map<String, Data.Participant> users = new LinkedHashMap<>();
  private final Map<String, Conversation> conversations = new LinkedHashMap<>();
  private final List<Connection> connections = new ArrayList<>();
  /** Who may chat with each user (SetAclsRequest), by the user's token. */
  private final Map<String, Client.SetAclsRequest.Acl> acls = new LinkedHashMap<>();
  private int messageCount;
  private long lastTimestamp;

  /** A conversation: its kind, everyone in it, and its messages in order. */
  private static final class Conversation {
    final String id;
    final Data.ConversationType type;
    final long createdAt;
    final Map<String, Data.Participant> participants = new LinkedHashMap<>();
    final List<Client.ChatMessage> messages = new ArrayList<>();

    Conversation(String id, Data.ConversationType type, long createdAt) {
      this.id = id;
      this.type = type;
      this.createdAt = createdAt;
    }
  }

  private ChatServer(ServerSocket socket) {
    this.socket = socket;
    Thread acceptor = new Thread(this::serve, "ChatServer");
    acceptor.setDaemon(true);
    acceptor.start();
  }

  /** Starts a server on a free port of 127.0.0.1. */
  public static ChatServer start() throws IOException {
    return new ChatServer(new ServerSocket(0, 50, InetAddress.getLoopbackAddress()));
  }

  /** The value for debug.plus.xmpp.host. */
  public String getHost() {
    return "127.0.0.1";
  }

  /** The value for debug.plus.xmpp.port. */
  public int getPort() {
    return socket.getLocalPort();
  }

  /** The texts of the messages that the conversations hold, in the order they came. */
  public synchronized List<String> getMessageTexts() {
    List<String> texts = new ArrayList<>();
    for (Conversation conversation : conversations.values()) {
      for (Client.ChatMessage message : conversation.messages) {
        texts.add(message.getContent(0).getText());
      }
    }
    return texts;
  }

  private void serve() {
    while (!socket.isClosed()) {
      try {
        Socket client = socket.accept();
        Thread thread = new Thread(() -> talk(new Connection(client)), "ChatServer connection");
        thread.setDaemon(true);
        thread.start();
      } catch (IOException e) {
        // A closed socket ends the loop.
      }
    }
  }

  /** One chat's connection: the user it signed in as, once it has. */
  private static final class Connection {
    final Socket socket;
    String token;
    Data.Participant user;

    Connection(Socket socket) {
      this.socket = socket;
    }

    synchronized void write(String text) throws IOException {
      OutputStream out = socket.getOutputStream();
      out.write(text.getBytes(StandardCharsets.UTF_8));
      out.flush();
    }

    void push(Client.BatchCommand batch) throws IOException {
      write("<message from=\"" + BOT + "\"><push xmlns=\"google:push\" channel=\"" + BOT
          + "\"><data>" + Base64.getEncoder().encodeToString(batch.toByteArray())
          + "</data></push></message>");
    }
  }

  private void talk(Connection connection) {
    try (Socket client = connection.socket) {
      InputStream in = client.getInputStream();
      for (String stanza = readStanza(in); stanza != null; stanza = readStanza(in)) {
        if (stanza.startsWith("<stream:stream")) {
          connection.write("<?xml version=\"1.0\"?><stream:stream from=\"talk.example\""
              + " xmlns=\"jabber:client\" xmlns:stream=\"http://etherx.jabber.org/streams\">"
              + "<stream:features>" + (connection.token == null
                  ? "<mechanisms xmlns=\"urn:ietf:params:xml:ns:xmpp-sasl\"><mechanism>"
                      + "X-GOOGLE-TOKEN</mechanism></mechanisms>"
                  : "<bind xmlns=\"urn:ietf:params:xml:ns:xmpp-bind\"/>")
              + "</stream:features>");
        } else if (stanza.startsWith("<auth")) {
          Matcher auth = AUTH.matcher(stanza);
          String token = auth.find() ? new String(Base64.getMimeDecoder().decode(auth.group(1)),
              StandardCharsets.UTF_8) : "";
          if (token.isEmpty()) {
            connection.write("<failure xmlns=\"urn:ietf:params:xml:ns:xmpp-sasl\">"
                + "<not-authorized/></failure>");
          } else {
            connection.token = token;
            connection.write("<success xmlns=\"urn:ietf:params:xml:ns:xmpp-sasl\"/>");
          }
        } else if (stanza.startsWith("<iq") && stanza.contains("<bind")) {
          connection.write("<iq type=\"result\" id=\"bind\"><bind"
              + " xmlns=\"urn:ietf:params:xml:ns:xmpp-bind\"><jid>" + connection.token
              + "/bunch" + client.getPort() + "</jid></bind></iq>");
        } else if (stanza.startsWith("<message") && connection.token != null) {
          Matcher data = DATA.matcher(stanza);
          if (data.find()) {
            answer(connection, Client.BatchCommand.parseFrom(
                Base64.getMimeDecoder().decode(data.group(1))));
          }
        }
      }
    } catch (IOException e) {
      // A broken connection is dropped.
    } finally {
      synchronized (this) {
        connections.remove(connection);
      }
    }
  }

  /** Answers each command of the batch, in one batch back to the sender. */
  private void answer(Connection connection, Client.BatchCommand batch) throws IOException {
    Client.BatchCommand.Builder reply = Client.BatchCommand.newBuilder();
    Map<Connection, Client.BatchCommand.Builder> pushes = new LinkedHashMap<>();
    synchronized (this) {
      for (Client.BunchCommand command : batch.getCommandList()) {
        Client.BunchCommand.Builder answer = Client.BunchCommand.newBuilder();
        if (command.hasRequestClientId()) {
          answer.setRequestClientId(command.getRequestClientId());
        }
        if (command.hasUserCreationRequest()) {
          connection.user = signIn(connection.token);
          if (!connections.contains(connection)) {
            connections.add(connection);
          }
          answer.setUserCreationResponse(Client.UserCreationResponse.newBuilder()
              .setParticipant(connection.user)
              .setParticipantId(connection.user.getParticipantId())
              .setTimestamp(nextTimestamp()).build());
        } else if (connection.user == null) {
          continue;
        } else if (command.hasConversationRequest()) {
          answer.setConversationResponse(createConversation(connection.user,
              command.getConversationRequest(), pushes));
        } else if (command.hasChatMessage()) {
          Conversation conversation =
              conversations.get(command.getChatMessage().getConversationId());
          if (conversation == null || !conversation.participants.containsKey(
              connection.user.getParticipantId())) {
            continue;
          }
          Client.ChatMessage message = addMessage(conversation, connection.user,
              command.getChatMessage(), pushes);
          answer.setReceipt(acknowledge(message));
        } else if (command.hasConversationListRequest()) {
          answer.setConversationListResponse(
              listConversations(connection.user, command.getConversationListRequest()));
        } else if (command.hasEventStreamRequest()) {
          Client.EventStreamResponse events =
              eventStream(connection.user, command.getEventStreamRequest());
          if (events == null) {
            continue;
          }
          answer.setEventSteamResponse(events);
        } else if (command.hasSetAclsRequest()) {
          acls.put(connection.token, command.getSetAclsRequest().getAcl());
          answer.setSetAclsResponse(Client.SetAclsResponse.newBuilder()
              .setStatus(Data.ResponseStatus.OK).build());
        } else if (command.hasPingRequest()) {
          answer.setPingResponse(Client.PingResponse.newBuilder()
              .setTimestamp(command.getPingRequest().getTimestamp()).build());
        } else {
          continue;
        }
        reply.addCommand(answer);
      }
    }
    if (reply.getCommandCount() > 0) {
      connection.push(reply.build());
    }
    for (Map.Entry<Connection, Client.BatchCommand.Builder> push : pushes.entrySet()) {
      if (push.getKey() != connection) {
        push.getKey().push(push.getValue().build());
      }
    }
  }

  /** Who may chat with the user of the token, as the user last set it; null when never set. */
  public synchronized Client.SetAclsRequest.Acl getAcl(String token) {
    return acls.get(token);
  }

  /** The user of the token: the one signed in before under it, else a new one. */
  private Data.Participant signIn(String token) {
    Data.Participant user = users.get(token);
    if (user == null) {
      int at = token.indexOf('@');
      user = Data.Participant.newBuilder().setParticipantId("g:" + (users.size() + 1))
          .setFirstName(at > 0 ? token.substring(0, at) : token).setFullName(token)
          .setType(Data.Participant.Type.ANDROID).build();
      users.put(token, user);
    }
    return user;
  }

  private Client.NewConversationResponse createConversation(Data.Participant creator,
      Client.NewConversationRequest request,
      Map<Connection, Client.BatchCommand.Builder> pushes) {
    long now = nextTimestamp();
    // The chats take a conversation whose id starts with "g" for a group.
    Conversation conversation = new Conversation((request.getType() == Data.ConversationType.GROUP
        ? "g" : "c") + (conversations.size() + 1), request.getType(), now);
    conversation.participants.put(creator.getParticipantId(), creator);
    for (Data.Participant participant : request.getParticipantList()) {
      conversation.participants.put(participant.getParticipantId(), participant);
    }
    conversations.put(conversation.id, conversation);
    Client.NewConversationResponse.Builder response = Client.NewConversationResponse.newBuilder()
        .setStatus(Data.ResponseStatus.OK)
        .setConversationClientId(request.getConversationClientId())
        .setTimestamp(now);
    if (request.hasChatMessage()) {
      Client.ChatMessage message =
          addMessage(conversation, creator, request.getChatMessage(), pushes);
      response.setReceipt(acknowledge(message));
    }
    return response.setClientConversation(describe(conversation)).build();
  }

  /** Keeps the message under a new id and queues it for the other participants signed in. */
  private Client.ChatMessage addMessage(Conversation conversation, Data.Participant sender,
      Client.ChatMessage sent, Map<Connection, Client.BatchCommand.Builder> pushes) {
    Client.ChatMessage.Builder kept = Client.ChatMessage.newBuilder()
        .setConversationId(conversation.id)
        .setId("m" + (++messageCount))
        .setSenderId(sender.getParticipantId())
        .setTimestamp(nextTimestamp())
        .setReceiverState(Client.EventStreamResponse.ReceiverState.NO_RECEIPT);
    for (Data.Content content : sent.getContentList()) {
      kept.addContent(content);
    }
    Client.ChatMessage delivered = kept.build();
    Client.ChatMessage message = kept.setMessageClientId(sent.getMessageClientId()).build();
    conversation.messages.add(message);
    for (Connection other : connections) {
      if (other.user != null && !other.user.getParticipantId().equals(sender.getParticipantId())
          && conversation.participants.containsKey(other.user.getParticipantId())) {
        pushes.computeIfAbsent(other, c -> Client.BatchCommand.newBuilder())
            .addCommand(Client.BunchCommand.newBuilder().setChatMessage(delivered));
      }
    }
    return message;
  }

  private static Client.Receipt acknowledge(Client.ChatMessage message) {
    return Client.Receipt.newBuilder().setType(Client.Receipt.Type.ACKNOWLEDGED)
        .setConversationId(message.getConversationId()).setMessageId(message.getId())
        .setMessageClientId(message.getMessageClientId()).setSenderId(message.getSenderId())
        .setTimestamp(message.getTimestamp()).build();
  }

  /** The user's conversations: the one asked for, else those with news since the timestamp. */
  private Client.ConversationListResponse listConversations(Data.Participant user,
      Client.ConversationListRequest request) {
    Client.ConversationListResponse.Builder response = Client.ConversationListResponse.newBuilder();
    for (Conversation conversation : conversations.values()) {
      if (!conversation.participants.containsKey(user.getParticipantId())
          || (request.hasConversationId() && !request.getConversationId().equals(conversation.id))
          || latest(conversation) < request.getTimestamp()) {
        continue;
      }
      response.addClientConversation(describe(conversation));
    }
    return response.build();
  }

  /** The conversation's messages in the asked range, newest first, at most the count asked. */
  private Client.EventStreamResponse eventStream(Data.Participant user,
      Client.EventStreamRequest request) {
    Conversation conversation = conversations.get(request.getConversationId());
    if (conversation == null || !conversation.participants.containsKey(user.getParticipantId())) {
      return null;
    }
    List<Client.ChatMessage> found = new ArrayList<>();
    for (int i = conversation.messages.size() - 1; i >= 0; i--) {
      Client.ChatMessage message = conversation.messages.get(i);
      boolean inRange = request.hasMessageId() ? request.getMessageId().equals(message.getId())
          : (!request.hasStart() || message.getTimestamp() > request.getStart())
              && (!request.hasEnd() || message.getTimestamp() < request.getEnd());
      if (inRange) {
        found.add(message);
      }
    }
    boolean more = request.hasCount() && found.size() > request.getCount();
    if (more) {
      found = found.subList(0, request.getCount());
    }
    Client.EventStreamResponse.Builder response = Client.EventStreamResponse.newBuilder()
        .setConversationId(conversation.id).setMore(more);
    for (Client.ChatMessage message : found) {
      response.addEvent(Client.EventStreamResponse.Event.newBuilder()
          .setChatMessage(message).setTimestamp(message.getTimestamp())
          .setReceiverState(message.getReceiverState()).build());
    }
    if (!found.isEmpty()) {
      response.setLatest(found.get(0).getTimestamp())
          .setEarliest(found.get(found.size() - 1).getTimestamp());
    }
    return response.build();
  }

  private static Client.ClientConversation describe(Conversation conversation) {
    Client.ClientConversation.Builder described = Client.ClientConversation.newBuilder()
        .setId(conversation.id).setType(conversation.type).setCreatedAt(conversation.createdAt);
    for (Data.Participant participant : conversation.participants.values()) {
      described.addParticipant(participant);
    }
    if (!conversation.messages.isEmpty()) {
      described.setLastMessage(conversation.messages.get(conversation.messages.size() - 1));
    }
    return described.build();
  }

  private static long latest(Conversation conversation) {
    return conversation.messages.isEmpty() ? conversation.createdAt
        : conversation.messages.get(conversation.messages.size() - 1).getTimestamp();
  }

  /** The time in microseconds, later than any given before. */
  private long nextTimestamp() {
    lastTimestamp = Math.max(System.currentTimeMillis() * 1000, lastTimestamp + 1);
    return lastTimestamp;
  }

  /**
   * The next top-level element of the client's stream as text, or the stream's opening tag
   * itself; null at the stream's end.
   */
  private static String readStanza(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    int depth = 0;
    boolean inTag = false;
    int quote = 0;
    ByteArrayOutputStream tag = new ByteArrayOutputStream();
    for (int c = in.read(); c >= 0; c = in.read()) {
      if (!inTag) {
        if (c == '<') {
          inTag = true;
          tag.reset();
          tag.write(c);
        } else if (depth > 0) {
          out.write(c);
        }
        continue;
      }
      tag.write(c);
      if (quote != 0) {
        quote = c == quote ? 0 : quote;
        continue;
      } else if (c == '"' || c == '\'') {
        quote = c;
        continue;
      } else if (c != '>') {
        continue;
      }
      inTag = false;
      String text = tag.toString(StandardCharsets.UTF_8.name());
      if (depth == 0 && (text.startsWith("<?") || text.startsWith("<stream:stream"))) {
        if (text.startsWith("<stream:stream")) {
          return text;
        }
        continue;
      } else if (depth == 0 && text.startsWith("</")) {
        return null;
      }
      out.write(tag.toByteArray());
      depth += text.startsWith("</") ? -1 : text.endsWith("/>") ? 0 : 1;
      if (depth == 0) {
        return out.toString(StandardCharsets.UTF_8.name());
      }
    }
    return null;
  }

  @Override
  public void close() throws IOException {
    socket.close();
    synchronized (this) {
      for (Connection connection : connections) {
        connection.socket.close();
      }
    }
  }
}
