package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * An audience: the people, circles, squares and account keys chosen for a share or a collection,
 * with the number of people it reaches (those listed and those only counted). It is the Acl that
 * the share boxes read from "extra_acl": its people and squares stand there as Acl.people and
 * Acl.entities (this class's own {@code entities} are the people, as its callers name them).
 */
public final class AccountController2 extends Acl {
    public final EntityId[] entities;
    public final GroupInfo[] groups;
    public final AccountKey[] accountKeys;
    public final int count;

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            List entities = Arrays.asList(parcel.createTypedArray(EntityId.CREATOR));
            List circles = Arrays.asList(parcel.createTypedArray(CircleInfo.CREATOR));
            List groups = Arrays.asList(parcel.createTypedArray(GroupInfo.CREATOR));
            List keys = Arrays.asList(parcel.createTypedArray(AccountKey.CREATOR));
            return new AccountController2(entities, circles, groups, keys, parcel.readInt());
        }

        @Override
        public Object[] newArray(int size) {
            return new AccountController2[size];
        }
    };

    /** The count is at least the number of people listed. */
    public AccountController2(List entities, List circles, List groups, List accountKeys, int count) {
        super(circles == null ? null : (CircleInfo[]) circles.toArray(new CircleInfo[0]), asPeople(entities),
                asSquares(groups));
        this.entities = entities == null ? new EntityId[0] : (EntityId[]) entities.toArray(new EntityId[0]);
        this.groups = groups == null ? new GroupInfo[0] : (GroupInfo[]) groups.toArray(new GroupInfo[0]);
        this.accountKeys = accountKeys == null ? new AccountKey[0] : (AccountKey[]) accountKeys.toArray(new AccountKey[0]);
        this.count = Math.max(count, this.entities.length);
    }

    public AccountController2(List entities, List circles) {
        this(entities, circles, null, null, 0);
    }

    public AccountController2(EntityId entity) {
        this(Collections.singletonList(entity), null, null, null, 1);
    }

    /** A circle's audience counts its members. */
    public AccountController2(CircleInfo circle) {
        this(null, Collections.singletonList(circle), null, null, circle.memberCount);
    }

    public AccountController2(GroupInfo group) {
        this(null, null, Collections.singletonList(group), null, 0);
    }

    public AccountController2(AccountKey accountKey) {
        this(null, null, null, Collections.singletonList(accountKey), 0);
    }

    public int getEntityCount() {
        return entities.length;
    }

    public EntityId getEntity(int index) {
        return entities[index];
    }

    public int getCircleCount() {
        return circles.length;
    }

    /** The people it reaches that it does not list. */
    public int remainingCount() {
        return count - entities.length;
    }

    /** Fails on a null audience, before one is shown. */
    public static void validate(AccountController2 audience) {
        if (audience == null) {
            throw new NullPointerException("audience");
        }
    }

    /** What it lists, in order: circles, people, groups, then account keys. */
    public List getMembers() {
        List members = new ArrayList(circles.length + entities.length + groups.length + accountKeys.length);
        members.addAll(Arrays.asList(circles));
        members.addAll(Arrays.asList(entities));
        members.addAll(Arrays.asList(groups));
        members.addAll(Arrays.asList(accountKeys));
        return members;
    }

    @Override
    public boolean isEmpty() {
        return entities.length == 0 && circles.length == 0 && groups.length == 0 && accountKeys.length == 0;
    }

    /** The same audience: the same people, circles and squares, and the same account keys. */
    @Override
    public boolean equals(Object other) {
        return super.equals(other) && sameItems(accountKeys, ((AccountController2) other).accountKeys);
    }

    @Override
    public int hashCode() {
        return super.hashCode() + new java.util.HashSet<>(Arrays.asList(accountKeys)).hashCode();
    }

    /** Its people as Acl.people: id and name. */
    private static PersonInfo[] asPeople(List entities) {
        PersonInfo[] people = new PersonInfo[entities == null ? 0 : entities.size()];
        for (int i = 0; i < people.length; i++) {
            EntityId person = (EntityId) entities.get(i);
            people[i] = new PersonInfo(person.id, person.name, null);
        }
        return people;
    }

    /** Its squares as Acl.entities, with no stream chosen yet. */
    private static EntityInfo[] asSquares(List groups) {
        EntityInfo[] squares = new EntityInfo[groups == null ? 0 : groups.size()];
        for (int i = 0; i < squares.length; i++) {
            GroupInfo square = (GroupInfo) groups.get(i);
            squares[i] = new EntityInfo(square.id, square.name, null, null, false, false);
        }
        return squares;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedArray(entities, flags);
        parcel.writeTypedArray(circles, flags);
        parcel.writeTypedArray(groups, flags);
        parcel.writeTypedArray(accountKeys, flags);
        parcel.writeInt(count);
    }
}
