package unnamed.server;

import java.util.Map;
import java.util.NoSuchElementException;
import java.util.function.Function;

import com.google.wireless.tacotruck.proto.Data;

import unnamed.ChannelSetting;
import unnamed.ConfigMessage2;
import unnamed.ConfigRegistry;
import unnamed.ConfigSpec;
import unnamed.ContactInfo2;
import unnamed.ContactMessage;
import unnamed.ContactParser;
import unnamed.GeneratedMessage;
import unnamed.IndexEntry;
import unnamed.MessageBuilder;
import unnamed.PageMessage;
import unnamed.PageParser;
import unnamed.ProfileNameRequest;
import unnamed.ProfileNameResponse;

/**
 * Part of the stand-in {@link FrontendServer}: the profile of the signed-in person that {@link
 * EsServer} holds (the name that the app gave it and the profile photo that the app set), by that
 * person's id. It answers the profile header's requests (ConfigRegistry's specs: the name under
 * the page spec, the photo's address under the contact spec, the gaia id of the person that an id or a vanity name
 * names under the profile spec, the others empty), the profile's
 * display name, its flair (none) and its stream (the posts that the person wrote, as {@link Posts} gives them). Once linked, it
 * answers so for another person that {@link PlusiServer} knows too (by id or vanity name; the name that it knows, no photo), as the
 * circle picker's check and a notification's profile link need; another profile is not found.
 */
final class Profiles {
  static final int STREAM = ContactInfo2.descriptor.getNumber();

  private final EsServer es;
  private final Posts posts;
  /** The people that the stand-ins share, once linked; else null. */
  private PlusiServer plusi;

  Profiles(EsServer es, Posts posts) {
    this.es = es;
    this.posts = posts;
  }

  void register(Map<Integer, Function<byte[], byte[]>> methods) {
    ConfigRegistry specs = new ConfigRegistry("");
    for (ConfigSpec spec : new ConfigSpec[] {specs.albumSpec, specs.squareSpec,
        specs.eventSpec, specs.circleSpec, specs.commentSpec, specs.photoSpec, specs.videoSpec, specs.linkSpec,
        specs.streamSpec, specs.activitySpec}) {
      methods.put(spec.descriptor.getNumber(), request -> new byte[0]);
    }
    methods.put(specs.pageSpec.descriptor.getNumber(), request -> name(
        ((PageMessage) GeneratedMessage.parseFrom(PageMessage.defaultInstance, request)).name).toByteArray());
    methods.put(specs.contactSpec.descriptor.getNumber(), request -> photo(
        ((ContactMessage) GeneratedMessage.parseFrom(ContactMessage.DEFAULT_INSTANCE, request)).name).toByteArray());
    methods.put(ProfileNameRequest.descriptor.getNumber(), request -> displayName(
        ((ProfileNameRequest) GeneratedMessage.parseFrom(ProfileNameRequest.DEFAULT_INSTANCE, request)).gaiaId).toByteArray());
    methods.put(IndexEntry.descriptor.getNumber(), request -> ConfigMessage2.defaultInstance.toByteArray());
    methods.put(STREAM, request -> stream(
        ((ContactInfo2) GeneratedMessage.parseFrom(ContactInfo2.defaultInstance, request)).label).toByteArray());
    methods.put(specs.profileSpec.descriptor.getNumber(), request -> {
      // The profile header names the person under message, the vanity name's look-up under personId.
      unnamed.ErrorResponse asked = (unnamed.ErrorResponse) GeneratedMessage.parseFrom(unnamed.ErrorResponse.defaultInstance, request);
      return person(asked.message == null || asked.message.isEmpty() ? asked.personId : asked.message).toByteArray();
    });
  }

  /**
   * The person of a profile id or a vanity name ("+" and the person's name, spaces and case aside,
   * as in a profile's link): the gaia id.
   */
  unnamed.PagerState person(String profileId) {
    MessageBuilder person = unnamed.PagerState.defaultInstance.createBuilder();
    ((unnamed.PagerState) person.instance).gaiaId = gaiaIdOf(profileId);
    return (unnamed.PagerState) person.build();
  }

  /** Answers for the people of {@link PlusiServer} too. */
  void servePeopleOf(PlusiServer plusi) {
    this.plusi = plusi;
  }

  /**
   * The gaia id of the person of the profile id or vanity name: the signed-in person, under either
   * of its ids, or, once linked, a person that PlusiServer knows.
   */
  private String gaiaIdOf(String profileId) {
    Data.Person me = es.me();
    if (profileId.startsWith("+")) {
      String vanity = profileId.substring(1);
      if (vanity.equalsIgnoreCase(me.getName().replace(" ", ""))) {
        return Long.toString(me.getGaiaId());
      }
      for (Map.Entry<String, String> person : (plusi == null ? Map.<String, String>of() : plusi.getPeopleNamed("")).entrySet()) {
        if (vanity.equalsIgnoreCase(person.getValue().replace(" ", ""))) {
          return person.getKey();
        }
      }
    } else if (profileId.equals(me.getFocusObfuscatedId()) || profileId.equals(Long.toString(me.getGaiaId()))) {
      return Long.toString(me.getGaiaId());
    } else if (plusi != null && plusi.getName(profileId) != null) {
      return profileId;
    }
    throw new NoSuchElementException("No profile " + profileId);
  }

  /** The person of the profile id or vanity name (see gaiaIdOf), with the name that the server knows. */
  private Data.Person find(String profileId) {
    String gaiaId = gaiaIdOf(profileId);
    Data.Person me = es.me();
    return gaiaId.equals(Long.toString(me.getGaiaId())) ? me : Data.Person.newBuilder()
        .setFocusObfuscatedId(gaiaId).setGaiaId(Long.parseLong(gaiaId)).setName(plusi.getName(gaiaId)).build();
  }

  PageParser name(String profileId) {
    MessageBuilder name = PageParser.DEFAULT_INSTANCE.createBuilder();
    ((PageParser) name.instance).id = find(profileId).getName();
    return (PageParser) name.build();
  }

  ContactParser photo(String profileId) {
    boolean mine = find(profileId).getGaiaId() == es.me().getGaiaId();
    MessageBuilder contact = ContactParser.defaultInstance.createBuilder();
    ((ContactParser) contact.instance).title = mine ? es.getProfilePhoto() : null;
    return (ContactParser) contact.build();
  }

  ProfileNameResponse displayName(String profileId) {
    MessageBuilder name = ProfileNameResponse.DEFAULT_INSTANCE.createBuilder();
    ((ProfileNameResponse) name.instance).gaiaId = profileId;
    ((ProfileNameResponse) name.instance).displayName = find(profileId).getName();
    return (ProfileNameResponse) name.build();
  }

  /** The profile's stream in one page: the posts that the person wrote, newest first. */
  ChannelSetting stream(String profileId) {
    MessageBuilder response = ChannelSetting.defaultInstance.createBuilder();
    ((ChannelSetting) response.instance).header = posts.streamOf(find(profileId).getGaiaId());
    return (ChannelSetting) response.build();
  }
}
