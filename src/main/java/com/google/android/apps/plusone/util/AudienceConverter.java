package com.google.android.apps.plusone.util;

import com.google.android.apps.circles.people.Audience;
import com.google.android.apps.circles.people.Circle;
import com.google.android.apps.circles.people.Person;
import com.google.wireless.contacts.proto.Circles;
import com.google.wireless.tacotruck.proto.Data;

/**
 * Converts between the audience that the audience views edit and the audience that posts carry
 * to the server. The public circle (or, for a domain account, the domain circle) is the
 * audience's public flag; the other circles go by id, and people by Gaia id or email address.
 */
public final class AudienceConverter {

    private AudienceConverter() {
    }

    public static Data.Audience build(Audience audience) {
        Data.Audience.Builder builder = Data.Audience.newBuilder();
        for (Circle circle : audience.getCircles()) {
            Circle.Type type = circle.getType();
            if (type == Circle.Type.PUBLIC || type == Circle.Type.DOMAIN) {
                builder.setPublic(true);
                continue;
            }
            Data.Circle.Builder proto = Data.Circle.newBuilder()
                    .setId(circle.getId())
                    .setCircleType(type == Circle.Type.MY_CIRCLES
                            ? Circles.MobileCircle.Type.MY_CIRCLES
                            : Circles.MobileCircle.Type.PERSONAL)
                    .setSize(circle.getMemberCount());
            if (circle.getName() != null) {
                proto.setName(circle.getName());
            }
            builder.addCircle(proto);
        }
        for (Person person : audience.getPeople()) {
            Data.Person.Builder proto = Data.Person.newBuilder();
            if (person.getName() != null) {
                proto.setName(person.getName());
            }
            if (person.getGaiaId() != null) {
                proto.setGaiaId(person.getGaiaId());
            } else if (person.isEmailType()) {
                proto.setEmail(person.getIdentityHint());
            }
            builder.addUser(proto);
        }
        return builder.build();
    }

    /**
     * The audience of the user's default post audience; its public flag becomes the given
     * public circle. A null default gives an empty audience.
     */
    public static Audience convertDefaultPostAudience(Data.Audience defaultAudience,
            Circle publicCircle) {
        Audience audience = new Audience();
        if (defaultAudience == null) {
            return audience;
        }
        if (defaultAudience.getPublic() && publicCircle != null) {
            audience.addCircle(publicCircle);
        }
        for (Data.Circle proto : defaultAudience.getCircleList()) {
            Circle.Type type = proto.getCircleType() == Circles.MobileCircle.Type.MY_CIRCLES
                    ? Circle.Type.MY_CIRCLES
                    : proto.getCircleType() == Circles.MobileCircle.Type.PUBLIC
                            ? Circle.Type.PUBLIC
                            : Circle.Type.DEFAULT;
            audience.addCircle(new Circle(proto.getId(), type, proto.getName(), proto.getSize(), 0));
        }
        for (Data.Person proto : defaultAudience.getUserList()) {
            if (proto.hasGaiaId()) {
                audience.addPerson(new Person(proto.getGaiaId(), proto.getName()));
            } else if (proto.hasEmail()) {
                audience.addPerson(Person.fromEmail(proto.getEmail()));
            }
        }
        return audience;
    }
}
