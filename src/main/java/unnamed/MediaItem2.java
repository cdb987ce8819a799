package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * One circle or ACL entry of the people pickers: its id, display name, type, flags, tag label,
 * member count and whether its type is shown beside the name.
 */
public class MediaItem2 implements Parcelable {
    public static final Parcelable.Creator<MediaItem2> CREATOR = new Parcelable.Creator<MediaItem2>() {
        @Override
        public MediaItem2 createFromParcel(Parcel parcel) {
            return new MediaItem2(parcel);
        }

        @Override
        public MediaItem2[] newArray(int size) {
            return new MediaItem2[size];
        }
    };

    private final String id;
    private final String name;
    private final int type;
    private final int flags;
    private final String label;
    private final int memberCount;
    private final boolean typeVisible;

    public MediaItem2(String id, String name, int type, int flags, String label, int memberCount,
            boolean typeVisible) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.flags = flags;
        this.label = label;
        this.memberCount = memberCount;
        this.typeVisible = typeVisible;
    }

    private MediaItem2(Parcel parcel) {
        this(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(),
                parcel.readString(), parcel.readInt(), parcel.readInt() != 0);
    }

    public String getId() { return id; }

    /** Circles are keyed by their id. */
    public String getCircleId() { return id; }

    public String getKey() { return id; }

    public String getName() { return name; }

    public int getType() { return type; }

    public int getFlags() { return flags; }

    public String getLabel() { return label; }

    public int getMemberCount() { return memberCount; }

    public boolean isTypeVisible() { return typeVisible; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeInt(type);
        parcel.writeInt(this.flags);
        parcel.writeString(label);
        parcel.writeInt(memberCount);
        parcel.writeInt(typeVisible ? 1 : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MediaItem2)) {
            return false;
        }
        MediaItem2 other = (MediaItem2) o;
        return type == other.type && flags == other.flags && memberCount == other.memberCount
                && typeVisible == other.typeVisible && Objects.equals(id, other.id)
                && Objects.equals(name, other.name) && Objects.equals(label, other.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, type, flags, label, memberCount, typeVisible);
    }

    @Override
    public String toString() {
        return "MediaItem2{id=" + id + ", name=" + name + ", type=" + type + "}";
    }
}
