package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A person of the viewer's circles as the people cache keeps them (PeopleCacheLoader): the profile,
 * its id and name, and the circles it is in. The profile's tags name those circles; each is looked
 * up among the account's circles by name, and a name that is no circle of the account is left out.
 * As an ItemEntry it is the person of a people list (PeopleListObserver) and of a picked audience
 * (PersonItem): keyed by its id, shown by its name; what the cache does not know is empty.
 */
public final class PersonEntry implements ItemEntry {
    public static final Parcelable.Creator<PersonEntry> CREATOR = new Parcelable.Creator<PersonEntry>() {
        @Override
        public PersonEntry createFromParcel(Parcel parcel) {
            return new PersonEntry(parcel.readString(), parcel.readString());
        }

        @Override
        public PersonEntry[] newArray(int size) {
            return new PersonEntry[size];
        }
    };

    public final ProfileSettings profile;
    public final String personId;
    public final String name;
    private final List values;

    public PersonEntry(ProfileSettings profile, Map circlesByName) {
        this.profile = profile;
        this.personId = profile.id;
        this.name = profile.name;
        List circles = new ArrayList();
        if (circlesByName != null && profile.tags != null) {
            for (Object tag : profile.tags) {
                Object circle = circlesByName.get(tag);
                if (circle instanceof MediaItem2) {
                    circles.add(circle);
                }
            }
        }
        this.values = Collections.unmodifiableList(circles);
    }

    /** A person known only by id and name (a member of a profile's circles), in no circle of the account. */
    public PersonEntry(String personId, String name) {
        this.profile = null;
        this.personId = personId;
        this.name = name;
        this.values = Collections.emptyList();
    }

    /** The circles (MediaItem2) that the person is in, in the order of the profile's tags. */
    public List getValues() {
        return values;
    }

    @Override
    public List<MediaItem2> getCircles() {
        return values;
    }

    @Override
    public String getKey() {
        return personId;
    }

    @Override
    public String getDisplayName() {
        return name;
    }

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public String getSortKey() {
        return name;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override public int getIndex() { return 0; }
    @Override public int getCount() { return 0; }
    @Override public long getStartTime() { return 0; }
    @Override public long getEndTime() { return 0; }
    @Override public String getSubtitle() { return null; }
    @Override public String getSummary() { return null; }
    @Override public String getDescription() { return null; }
    @Override public String getLegacyLabel() { return null; }
    @Override public String getAvatarUrl() { return null; }
    @Override public int getProfileType() { return 0; }
    @Override public int getAvatarType() { return 0; }
    @Override public boolean isBadged() { return false; }
    @Override public int getEntryType() { return 0; }

    /** The same person: the same id. */
    @Override
    public boolean equals(Object o) {
        return o instanceof PersonEntry && String.valueOf(personId).equals(String.valueOf(((PersonEntry) o).personId));
    }

    @Override
    public int hashCode() {
        return String.valueOf(personId).hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(personId);
        parcel.writeString(name);
    }
}
