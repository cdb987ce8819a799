package unnamed.server;

import java.util.Map;
import java.util.NoSuchElementException;
import java.util.function.Function;

import unnamed.ConnectionSettings;
import unnamed.DataMessage;
import unnamed.DetailContent;
import unnamed.DetailMessage;
import unnamed.GeneratedMessage;
import unnamed.KeyValueMessage;
import unnamed.MessageBuilder;
import unnamed.NamedOption;
import unnamed.PersonCardsRequest;
import unnamed.ProtobufArrayList;
import unnamed.RootSettings;
import unnamed.SessionConfig;
import unnamed.ValueHolder;
import unnamed.ViewOptions;

/**
 * Part of the stand-in {@link FrontendServer}: the contacts UI service (CustardService) that the
 * people sheet asks, answered from the people that {@link PlusiServer} knows, named by gaia id or
 * by email address (the identifier's kinds 1 and 4). GetProfilePersonCards gives the person's
 * card: the name, the gaia id and the email address; GetProfileQuickActionButtons the person's chat
 * entry (the address and the gaia id) with no chat or meeting app to open, as no stand-in serves
 * one. A person that it does not know is refused.
 */
final class PersonCards {
  private static final String SERVICE = "/google.internal.contactsui.v1.CustardService/";
  /** The identifier's kinds: a gaia id, an email address. */
  private static final int GAIA_ID = 1;
  private static final int EMAIL = 4;

  private final PlusiServer plusi;

  PersonCards(PlusiServer plusi) {
    this.plusi = plusi;
  }

  void register(Map<String, Function<byte[], byte[]>> methods) {
    methods.put(SERVICE + "GetProfilePersonCards", request -> card(((PersonCardsRequest)
        GeneratedMessage.parseFrom(PersonCardsRequest.DEFAULT_INSTANCE, request)).identifier).toByteArray());
    methods.put(SERVICE + "GetProfileQuickActionButtons", request -> buttons(((ConnectionSettings)
        GeneratedMessage.parseFrom(ConnectionSettings.DEFAULT_INSTANCE, request)).auth).toByteArray());
  }

  /** The gaia id of the person that the identifier names, if the server knows that person. */
  private String gaiaIdOf(ValueHolder identifier) {
    String value = identifier == null ? "" : String.valueOf(identifier.value);
    String gaiaId = identifier == null ? null
        : identifier.kind == EMAIL ? plusi.getGaiaIdOfEmail(value)
        : identifier.kind == GAIA_ID ? value : null;
    if (gaiaId == null || plusi.getName(gaiaId) == null) {
      throw new NoSuchElementException("No person " + value);
    }
    return gaiaId;
  }

  /** The person's card: the profile (its name, the gaia id) and the settings (the email address). */
  RootSettings card(ValueHolder identifier) {
    String gaiaId = gaiaIdOf(identifier);
    MessageBuilder key = NamedOption.DEFAULT_INSTANCE.createBuilder();
    ((NamedOption) key.instance).key = gaiaId;
    MessageBuilder profile = ViewOptions.DEFAULT_INSTANCE.createBuilder();
    ((ViewOptions) profile.instance).title = plusi.getName(gaiaId);
    ((ViewOptions) profile.instance).frame = (NamedOption) key.build();
    MessageBuilder settings = KeyValueMessage.DEFAULT_INSTANCE.createBuilder();
    ((KeyValueMessage) settings.instance).keyBytes = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
    if (plusi.getEmail(gaiaId) != null) {
      MessageBuilder email = DetailContent.DEFAULT_INSTANCE.createBuilder();
      ((DetailContent) email.instance).key = plusi.getEmail(gaiaId);
      ((KeyValueMessage) settings.instance).keyBytes.add(email.build());
    }
    MessageBuilder card = RootSettings.DEFAULT_INSTANCE.createBuilder();
    ((RootSettings) card.instance).profile = (ViewOptions) profile.build();
    ((RootSettings) card.instance).settings = (KeyValueMessage) settings.build();
    // Presence: 4 the profile, 2 the settings.
    ((RootSettings) card.instance).version |= 4 | 2;
    return (RootSettings) card.build();
  }

  /** The person's quick actions: the chat entry, of no chat kind, and no meeting. */
  SessionConfig buttons(ValueHolder identifier) {
    String gaiaId = gaiaIdOf(identifier);
    MessageBuilder chat = DetailMessage.DEFAULT_INSTANCE.createBuilder();
    ((DetailMessage) chat.instance).title = gaiaId;
    ((DetailMessage) chat.instance).subtitle = plusi.getEmail(gaiaId) == null ? "" : plusi.getEmail(gaiaId);
    MessageBuilder window = DataMessage.DEFAULT_INSTANCE.createBuilder();
    ((DataMessage) window.instance).data = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
    ((DataMessage) window.instance).data.add(chat.build());
    MessageBuilder buttons = SessionConfig.DEFAULT_INSTANCE.createBuilder();
    ((SessionConfig) buttons.instance).window = (DataMessage) window.build();
    return (SessionConfig) buttons.build();
  }
}
