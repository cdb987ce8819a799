package unnamed.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import unnamed.CircleGroup;
import unnamed.GeneratedMessage;
import unnamed.ItemType;
import unnamed.MessageBuilder;
import unnamed.MessageBuilder2;
import unnamed.ProfileSettings;
import unnamed.ProtoDetailRecord;
import unnamed.ProtobufArrayList;
import unnamed.SettingsMessage3;
import unnamed.SystemGroupsResponse;
import unnamed.ViewerCirclesResponse;

/**
 * Part of the stand-in {@link FrontendServer}: the people sync's methods, answered from the circles
 * and people that the app made on {@link PlusiServer} (createcircle, modifymemberships). The
 * viewer's circles (ViewerCircles) are each one's id (without "f."), name and count of people; the
 * system groups (SystemGroups) are the audiences that every account has: public, your circles and
 * extended circles; the people in the viewer's circles (PeopleInViewerCircles, with the
 * server's own list) are each one's gaia id, name and the names of the circles it is in.
 */
final class Circles {
  /** The system groups' types (public, your circles, extended circles) and names. */
  private static final int[] GROUP_TYPES = {1, 3, 4};
  private static final String[] GROUP_NAMES = {"Public", "Your circles", "Extended circles"};

  private final PlusiServer plusi;

  Circles(PlusiServer plusi) {
    this.plusi = plusi;
  }

  void register(Map<String, Function<byte[], byte[]>> methodsByPath) {
    methodsByPath.put("/social.frontend.socialgraph.circlesdata.v1.SocialGraphCirclesDataService/ViewerCircles",
        request -> viewerCircles().toByteArray());
    methodsByPath.put("/social.plus.app.systemgroups.data.v1.PlusAppSystemGroupsDataService/SystemGroups",
        request -> systemGroups().toByteArray());
  }

  ViewerCirclesResponse viewerCircles() {
    MessageBuilder response = ViewerCirclesResponse.defaultInstance.createBuilder();
    ((ViewerCirclesResponse) response.instance).circles_ = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
    for (Map.Entry<String, String> circle : plusi.getCircles().entrySet()) {
      MessageBuilder item = SettingsMessage3.DEFAULT_INSTANCE.createBuilder();
      SettingsMessage3 settings = (SettingsMessage3) item.instance;
      settings.name = circle.getKey();
      settings.author = circle.getValue();
      settings.version = circle.getKey();
      settings.size = plusi.getMembers(circle.getKey()).size();
      settings.enabled = true;
      settings.visible = true;
      ((ViewerCirclesResponse) response.instance).circles_.add(item.build());
    }
    return (ViewerCirclesResponse) response.build();
  }

  SystemGroupsResponse systemGroups() {
    MessageBuilder response = SystemGroupsResponse.defaultInstance.createBuilder();
    ((SystemGroupsResponse) response.instance).groups = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
    for (int i = 0; i < GROUP_TYPES.length; i++) {
      MessageBuilder item = CircleGroup.DEFAULT_INSTANCE.createBuilder();
      CircleGroup group = (CircleGroup) item.instance;
      group.bitField = 1;
      group.type = GROUP_TYPES[i];
      group.circleId = Integer.toString(GROUP_TYPES[i]);
      group.displayName = GROUP_NAMES[i];
      ((SystemGroupsResponse) response.instance).groups.add(item.build());
    }
    return (SystemGroupsResponse) response.build();
  }

  /** The people in the viewer's circles, each once, in the order of their circles. */
  List<ProtoDetailRecord> people() {
    Map<String, String> circles = plusi.getCircles();
    Map<String, List<String>> circlesOfPerson = new java.util.LinkedHashMap<>();
    for (Map.Entry<String, String> circle : circles.entrySet()) {
      for (String member : plusi.getMembers(circle.getKey())) {
        circlesOfPerson.computeIfAbsent(member, m -> new ArrayList<>()).add(circle.getValue());
      }
    }
    List<ProtoDetailRecord> people = new ArrayList<>();
    for (Map.Entry<String, List<String>> person : circlesOfPerson.entrySet()) {
      MessageBuilder profile = ProfileSettings.DEFAULT_INSTANCE.createBuilder();
      ProfileSettings settings = (ProfileSettings) profile.instance;
      settings.id = person.getKey();
      String name = plusi.getName(person.getKey());
      settings.name = name == null ? person.getKey() : name;
      settings.displayName = settings.name;
      settings.tags = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
      settings.tags.addAll(person.getValue());
      MessageBuilder2 item = (MessageBuilder2) ProtoDetailRecord.DEFAULT_INSTANCE.newBuilder();
      ((ProtoDetailRecord) item.instance).level = ItemType.BASIC_PERSON.getNumber();
      item.setExtension(ProfileSettings.descriptor, profile.build());
      people.add((ProtoDetailRecord) item.build());
    }
    return people;
  }
}
