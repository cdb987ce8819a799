package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The audience of a post as the ACL picker and the share box pass it around (intent extra
 * "extra_acl"): the circles, the people and the squares (entities) that it reaches. The audience
 * that the newer screens put there is an AccountController2, which is one.
 */
public class Acl implements Parcelable {
    public final CircleInfo[] circles;
    public final PersonInfo[] people;
    public final EntityInfo[] entities;

    public Acl(CircleInfo[] circles, PersonInfo[] people, EntityInfo[] entities) {
        this.circles = circles == null ? new CircleInfo[0] : circles;
        this.people = people == null ? new PersonInfo[0] : people;
        this.entities = entities == null ? new EntityInfo[0] : entities;
    }

    /** An audience of the given people and circles; either list may be null. */
    public Acl(List<PersonInfo> people, List<CircleInfo> circles) {
        this(circles == null ? null : circles.toArray(new CircleInfo[0]),
                people == null ? null : people.toArray(new PersonInfo[0]), null);
    }

    /** An audience of one circle. */
    public Acl(CircleInfo circle) {
        this(new CircleInfo[] {circle}, null, null);
    }

    /** An audience of one square's stream. */
    public Acl(EntityInfo square) {
        this(null, null, new EntityInfo[] {square});
    }

    /** The audience that a share's state holds under its key, or null when it holds none. */
    public static Acl from(Parcelable value) {
        return value instanceof Acl ? (Acl) value : null;
    }

    public boolean isEmpty() {
        return circles.length == 0 && people.length == 0 && entities.length == 0;
    }

    /** Whether no audience was chosen, so the account's default one applies. */
    public boolean isDefault() {
        return isEmpty();
    }

    /** The names of its circles, people and squares, in that order, joined by commas. */
    public String getDisplayName(Context context) {
        List<String> names = new ArrayList<>();
        for (CircleInfo circle : circles) {
            names.add(circle.name);
        }
        for (PersonInfo person : people) {
            names.add(TextUtils.isEmpty(person.name) ? person.fallbackName : person.name);
        }
        for (EntityInfo square : entities) {
            names.add(square.name);
        }
        names.removeIf(TextUtils::isEmpty);
        return TextUtils.join(", ", names);
    }

    /** Whether both name the same audience; two nulls are the same. */
    public static boolean isSame(Acl first, Acl second) {
        return first == null ? second == null : first.equals(second);
    }

    @Override
    public boolean equals(Object other) {
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        Acl acl = (Acl) other;
        return sameItems(circles, acl.circles) && sameItems(people, acl.people)
                && sameItems(entities, acl.entities);
    }

    /** The same items, in any order. */
    static boolean sameItems(Object[] first, Object[] second) {
        return first.length == second.length
                && new java.util.HashSet<>(Arrays.asList(first)).equals(new java.util.HashSet<>(Arrays.asList(second)));
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (Object item : circles) {
            hash += item.hashCode();
        }
        for (Object item : people) {
            hash += item.hashCode();
        }
        for (Object item : entities) {
            hash += item.hashCode();
        }
        return hash;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedArray(circles, flags);
        out.writeTypedArray(people, flags);
        out.writeTypedArray(entities, flags);
    }

    public static final Creator<Acl> CREATOR = new Creator<Acl>() {
        @Override
        public Acl createFromParcel(Parcel in) {
            CircleInfo[] circles = in.createTypedArray(new Creator<CircleInfo>() {
                @Override
                public CircleInfo createFromParcel(Parcel parcel) {
                    return (CircleInfo) CircleInfo.CREATOR.createFromParcel(parcel);
                }

                @Override
                public CircleInfo[] newArray(int size) {
                    return new CircleInfo[size];
                }
            });
            PersonInfo[] people = in.createTypedArray(PersonInfo.CREATOR);
            EntityInfo[] entities = in.createTypedArray(EntityInfo.CREATOR);
            return new Acl(circles, people, entities);
        }

        @Override
        public Acl[] newArray(int size) {
            return new Acl[size];
        }
    };
}
