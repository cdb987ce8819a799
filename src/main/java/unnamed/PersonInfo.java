package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * A person in a post's audience (Acl.people): the person's id and name, or only an e-mail address
 * for someone who is not on the network yet. The e-mail stands in for a missing name.
 */
public final class PersonInfo implements Parcelable {
    public final String id;
    public final String name;
    public final String email;
    public final String fallbackName;

    public PersonInfo(String id, String name, String email) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.fallbackName = email;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PersonInfo)) {
            return false;
        }
        PersonInfo person = (PersonInfo) other;
        return id != null ? id.equals(person.id) : person.id == null && TextUtils.equals(email, person.email);
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : email != null ? email.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "PersonInfo{" + id + ", " + name + ", " + email + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(name);
        out.writeString(email);
    }

    public static final Creator<PersonInfo> CREATOR = new Creator<PersonInfo>() {
        @Override
        public PersonInfo createFromParcel(Parcel in) {
            return new PersonInfo(in.readString(), in.readString(), in.readString());
        }

        @Override
        public PersonInfo[] newArray(int size) {
            return new PersonInfo[size];
        }
    };
}
