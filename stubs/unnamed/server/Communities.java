package unnamed.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import unnamed.CallToActionRequest;
import unnamed.CreateSquareRequest;
import unnamed.CreateSquareResponse;
import unnamed.GeneratedMessage;
import unnamed.MessageBuilder;
import unnamed.ProfileMessage;
import unnamed.ReportMessage;
import unnamed.SettingsMessage;
import unnamed.SquareCategoriesRequest;

/**
 * Part of the stand-in {@link FrontendServer}: the communities (squares) that the app creates, kept
 * in memory under ids handed out in order ("sq1", "sq2", ...), and the methods that read them: the
 * header's settings (its id and name) and its categories. The header's other requests (membership
 * flags, members, media tag, location, room, the viewer's member state) get empty answers.
 */
final class Communities {
  /** CreateSquare (CreateSquareTask's id). */
  static final int CREATE = 80193121;
  /** The header's requests, as SquareHeaderFetcher sends them, settings first. */
  static final int[] HEADER = {87982462, 93371854, 87743998, 77703834, 126141751, 88167897, 93421532};
  static final int CATEGORIES = 93371849;

  private final Map<String, CreateSquareRequest> squares = new LinkedHashMap<>();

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
  }

  synchronized CreateSquareResponse create(CreateSquareRequest request) {
    String id = "sq" + (squares.size() + 1);
    squares.put(id, request);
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

  private CreateSquareRequest find(String squareId) {
    CreateSquareRequest square = squares.get(squareId);
    if (square == null) {
      throw new java.util.NoSuchElementException("No square " + squareId);
    }
    return square;
  }
}
