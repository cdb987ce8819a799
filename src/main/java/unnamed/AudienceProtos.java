package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Converts a sharing audience between the Acl that the screens pass and its stored AudienceProto. */
public final class AudienceProtos {
    private AudienceProtos() {
    }

    /** The circles and people of the audience (its squares are no default audience and are left out). */
    public static AudienceProto fromAcl(Acl acl) {
        AudienceProto proto = new AudienceProto();
        proto.circleIds = GeneratedMessage.mutableCopy(proto.circleIds);
        proto.circleNames = GeneratedMessage.mutableCopy(proto.circleNames);
        IntArrayList types = new IntArrayList();
        proto.personIds = GeneratedMessage.mutableCopy(proto.personIds);
        proto.personNames = GeneratedMessage.mutableCopy(proto.personNames);
        for (CircleInfo circle : acl.circles) {
            proto.circleIds.add(nonNull(circle.id));
            proto.circleNames.add(nonNull(circle.name));
            types.addInt(circle.type);
        }
        proto.circleTypes = types;
        for (PersonInfo person : acl.people) {
            proto.personIds.add(nonNull(person.id));
            proto.personNames.add(nonNull(person.name));
        }
        return proto;
    }

    /** The audience that the proto holds; a blank proto gives the empty (default) audience. */
    public static Acl toAcl(AudienceProto proto) {
        List<CircleInfo> circles = new ArrayList<>();
        for (int i = 0; i < proto.circleIds.size(); i++) {
            int type = i < proto.circleTypes.size() ? ((Number) proto.circleTypes.get(i)).intValue() : 1;
            String name = i < proto.circleNames.size() ? proto.circleNames.get(i) : null;
            circles.add(new CircleInfo(proto.circleIds.get(i), type, name, 0));
        }
        List<PersonInfo> people = new ArrayList<>();
        for (int i = 0; i < proto.personIds.size(); i++) {
            String name = i < proto.personNames.size() ? proto.personNames.get(i) : null;
            people.add(new PersonInfo(proto.personIds.get(i), name, null));
        }
        return new Acl(people, circles);
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
