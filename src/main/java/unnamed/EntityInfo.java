package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * A square in a post's audience (Acl.entities): the square's id and name, the stream of it that
 * the post goes to (id and name, the subtitle), whether the square is restricted to its domain,
 * and whether it is shown with the default icon instead of its own.
 */
public final class EntityInfo implements Parcelable {
    public final String id;
    public final String name;
    public final String streamId;
    public final String subtitle;
    public final boolean isRestricted;
    public final boolean useDefaultIcon;

    public EntityInfo(String id, String name, String streamId, String subtitle, boolean isRestricted,
            boolean useDefaultIcon) {
        this.id = id;
        this.name = name;
        this.streamId = streamId;
        this.subtitle = subtitle;
        this.isRestricted = isRestricted;
        this.useDefaultIcon = useDefaultIcon;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EntityInfo && TextUtils.equals(((EntityInfo) other).id, id)
                && TextUtils.equals(((EntityInfo) other).streamId, streamId);
    }

    @Override
    public int hashCode() {
        return (id == null ? 0 : id.hashCode()) * 31 + (streamId == null ? 0 : streamId.hashCode());
    }

    @Override
    public String toString() {
        return "EntityInfo{" + id + ", " + name + ", " + streamId + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(name);
        out.writeString(streamId);
        out.writeString(subtitle);
        out.writeInt(isRestricted ? 1 : 0);
        out.writeInt(useDefaultIcon ? 1 : 0);
    }

    public static final Creator<EntityInfo> CREATOR = new Creator<EntityInfo>() {
        @Override
        public EntityInfo createFromParcel(Parcel in) {
            return new EntityInfo(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readInt() != 0, in.readInt() != 0);
        }

        @Override
        public EntityInfo[] newArray(int size) {
            return new EntityInfo[size];
        }
    };
}
