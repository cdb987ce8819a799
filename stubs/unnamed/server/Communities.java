package unnamed.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import com.google.wireless.tacotruck.proto.Data;
import unnamed.CallToActionRequest;
import unnamed.ChatMessage;
import unnamed.CreateSquareRequest;
import unnamed.CreateSquareResponse;
import unnamed.GeneratedMessage;
import unnamed.GroupMessage;
import unnamed.MessageBuilder;
import unnamed.ProtobufArrayList;
import unnamed.ProfileMessage;
import unnamed.ReportMessage;
import unnamed.SettingsMessage;
import unnamed.SquareCategoriesRequest;
import unnamed.UserMessage;

/**
 * Part of the stand-in {@link FrontendServer}: the communities (squares) that the app creates, kept
 * in memory under ids handed out in order ("sq1", "sq2", ...), and the methods that read them: the
 * header's settings (its id and name), its categories and its members (the signed-in person of
 * {@link EsServer} who created it), and the viewer's member state: its volume, normal until the app sets
 * another (SetVolume, which the legacy settings' volume goes to too); the viewer's stream order and
 * notification type that the app sets are kept. The header's other requests (membership flags, members, media
 * tag, location, room) get empty answers.
 */
final class Communities {
  /** CreateSquare (SquaresDataServiceDescriptor's id). */
  static final int CREATE = 88238325;
  /** The header's requests, as SquareHeaderFetcher sends them, settings first. */
  static final int[] HEADER = {87982462, 82685829, 87743998, 77703834, 126141751, 88167897, 93421532};
  static final int CATEGORIES = 79988855;
  /** The square-members method: GroupMessage (square id, list type, page token), answered by a ChatMessage. */
  static final int MEMBERS = 94098474;
  /** The member list type of the people who ask to join. */
  static final int PENDING = 3;

  private final Map<String, CreateSquareRequest> squares = new LinkedHashMap<>();
  /** The viewer's volume of each square (SetVolume's wire value; a new member's is normal, 3). */
  private final Map<String, Integer> volumes = new LinkedHashMap<>();
  /** The viewer's stream order and notification type of each square, as the app last set them (their wire values). */
  private final Map<String, Integer> streamOrders = new LinkedHashMap<>();
  private final Map<String, Integer> notificationTypes = new LinkedHashMap<>();
  /** Each square's creator: the signed-in person of {@link EsServer} who made it. */
  private final Map<String, Data.Person> creators = new LinkedHashMap<>();
  private final EsServer es;

  Communities(EsServer es) {
    this.es = es;
  }

  void register(Map<Integer, Function<byte[], byte[]>> methods) {
    methods.put(CREATE, request -> create(
        (CreateSquareRequest) GeneratedMessage.parseFrom(CreateSquareRequest.DEFAULT_INSTANCE, request)).toByteArray());
    methods.put(HEADER[0], request -> settings(
        ((CallToActionRequest) GeneratedMessage.parseFrom(CallToActionRequest.DEFAULT_INSTANCE, request)).key).toByteArray());
    for (int i = 1; i < HEADER.length; i++) {
      methods.put(HEADER[i], request -> new byte[0]);
    }
    methods.put(CATEGORIES, request -> categories(((SquareCategoriesRequest) GeneratedMessage.parseFrom(
        SquareCategoriesRequest.DEFAULT_INSTANCE, request)).squareId).toByteArray());
    methods.put(MEMBERS, request -> {
      GroupMessage asked = (GroupMessage) GeneratedMessage.parseFrom(GroupMessage.DEFAULT_INSTANCE, request);
      // The pending list (type 3, the moderation's requests tab): no request that the app sends asks to join.
      return asked.total == PENDING ? new byte[0] : members(asked.headline).toByteArray();
    });
    methods.put(HEADER[6], request -> memberState(((unnamed.SquareBlockPolicy) GeneratedMessage.parseFrom(
        unnamed.SquareBlockPolicy.DEFAULT_INSTANCE, request)).token).toByteArray());
    methods.put(unnamed.SetVolumeRequest.METHOD.getNumber(), request -> setVolume(
        (unnamed.SetVolumeRequest) GeneratedMessage.parseFrom(unnamed.SetVolumeRequest.DEFAULT_INSTANCE, request)).toByteArray());
    methods.put(unnamed.StreamOrderSettingsProto.rpcSpec.getNumber(), request -> {
      unnamed.StreamOrderSettingsProto order = (unnamed.StreamOrderSettingsProto) GeneratedMessage.parseFrom(
          unnamed.StreamOrderSettingsProto.defaultInstance, request);
      return keep(streamOrders, order.squareId, order.streamOrder, order).toByteArray();
    });
    methods.put(unnamed.NotificationSettingsProto.rpcSpec.getNumber(), request -> {
      unnamed.NotificationSettingsProto type = (unnamed.NotificationSettingsProto) GeneratedMessage.parseFrom(
          unnamed.NotificationSettingsProto.defaultInstance, request);
      return keep(notificationTypes, type.squareId, type.notificationType, type).toByteArray();
    });
  }

  /** Keeps the viewer's setting of the square and answers the setting taken; an unknown square is an error. */
  private synchronized GeneratedMessage keep(Map<String, Integer> settings, String squareId, int value,
      GeneratedMessage taken) {
    find(squareId);
    settings.put(squareId, value);
    return taken;
  }

  synchronized CreateSquareResponse create(CreateSquareRequest request) {
    String id = "sq" + (squares.size() + 1);
    squares.put(id, request);
    creators.put(id, es.me());
    MessageBuilder response = CreateSquareResponse.DEFAULT_INSTANCE.createBuilder();
    ((CreateSquareResponse) response.instance).squareId = id;
    return (CreateSquareResponse) response.build();
  }

  /**
   * The square's settings: its id and name; an unknown square is an error. SquareCardProvider keys
   * the header card and its actions by the field named title, and shows the one named squareId as
   * the square's name, so the id goes in title and the name in squareId.
   */
  synchronized ProfileMessage settings(String squareId) {
    CreateSquareRequest square = find(squareId);
    MessageBuilder settings = SettingsMessage.DEFAULT_INSTANCE.createBuilder();
    ((SettingsMessage) settings.instance).squareId = square.name;
    ((SettingsMessage) settings.instance).title = squareId;
    ((SettingsMessage) settings.instance).memberCount = 1;
    MessageBuilder profile = ProfileMessage.DEFAULT_INSTANCE.createBuilder();
    ((ProfileMessage) profile.instance).settings = (SettingsMessage) settings.build();
    return (ProfileMessage) profile.build();
  }

  /** The square's categories: none was made through the app. */
  synchronized ReportMessage categories(String squareId) {
    find(squareId);
    return ReportMessage.DEFAULT_INSTANCE;
  }

  /** The square's members, in one page: its creator, by gaia id and name. */
  synchronized ChatMessage members(String squareId) {
    find(squareId);
    Data.Person creator = creators.get(squareId);
    MessageBuilder member = UserMessage.DEFAULT_INSTANCE.createBuilder();
    ((UserMessage) member.instance).personId = Long.toString(creator.getGaiaId());
    ((UserMessage) member.instance).nickname = creator.getName();
    MessageBuilder response = ChatMessage.DEFAULT_INSTANCE.createBuilder();
    ((ChatMessage) response.instance).messages = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
    ((ChatMessage) response.instance).messages.add(member.build());
    return (ChatMessage) response.build();
  }

  /** Keeps the viewer's volume of the square; an unknown square is an error. */
  synchronized unnamed.SetVolumeResponse setVolume(unnamed.SetVolumeRequest request) {
    find(request.squareId);
    volumes.put(request.squareId, request.volumeType);
    return unnamed.SetVolumeResponse.DEFAULT_INSTANCE;
  }

  /** The viewer's member state in the square: its volume (under joinedAt, as the app reads it). */
  synchronized unnamed.SquareMemberState memberState(String squareId) {
    if (squareId.isEmpty()) {
      // The header's request names no square: its answer stays empty.
      return unnamed.SquareMemberState.DEFAULT_INSTANCE;
    }
    find(squareId);
    MessageBuilder state = unnamed.SquareMemberState.DEFAULT_INSTANCE.createBuilder();
    ((unnamed.SquareMemberState) state.instance).joinedAt = volumes.getOrDefault(squareId, 3);
    return (unnamed.SquareMemberState) state.build();
  }

  /** The ids and names of the squares whose names hold the query, case aside, in the order they came. */
  synchronized Map<String, String> named(String query) {
    Map<String, String> found = new LinkedHashMap<>();
    squares.forEach((id, square) -> {
      if (square.name.toLowerCase(java.util.Locale.ROOT).contains(query.toLowerCase(java.util.Locale.ROOT))) {
        found.put(id, square.name);
      }
    });
    return found;
  }

  /** The ids and names of the squares that the person of the gaia id made, in the order they came. */
  synchronized Map<String, String> ownedBy(String gaiaId) {
    Map<String, String> owned = new LinkedHashMap<>();
    squares.forEach((id, square) -> {
      if (Long.toString(creators.get(id).getGaiaId()).equals(gaiaId)) {
        owned.put(id, square.name);
      }
    });
    return owned;
  }

  private CreateSquareRequest find(String squareId) {
    CreateSquareRequest square = squares.get(squareId);
    if (square == null) {
      throw new java.util.NoSuchElementException("No square " + squareId);
    }
    return square;
  }
}
