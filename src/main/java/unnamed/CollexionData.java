/*
 * Carries one collection's display data as plain fields and moves it between a protocol message
 * state, an Android Parcel and value comparison. The state constructor copies each field only when
 * its presence bit is set, reading Address and DeviceInfo extensions of nested messages. The
 * Parcel constructor and writeToParcel must keep the same field order. Both data-filling
 * constructors leave visibility non-zero, and the parcel carries it shifted down by one.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

public final class CollexionData extends BaseRecord implements Parcelable {

    public static final Parcelable.Creator CREATOR = new ParcelableCreator(12);
    public String id;
    public String name;
    public String description;
    /**
     * Street from the owner's Address extension, set only when the state has owner bit 0x200000.
     */
    public String ownerStreet;
    public String osVersion;
    public String model;
    /**
     * Street from the Address extension of the first attribute's device location.
     */
    public String location;
    /**
     * Packed color int, either built from the theme's RGB parts or taken from a resource.
     */
    public int color;
    /**
     * Replaced by 1 whenever decoding yields 0 in either data constructor; it stays 0 only after
     * the no-argument constructor.
     */
    public int visibility;
    public String sharingRoster;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares all ten fields, using Utils.equal for strings and == for color and visibility, and
     * so agrees with hashCode, which mixes the same fields.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CollexionData data = (CollexionData) obj;
        return Utils.equal(id, data.id)
                && Utils.equal(name, data.name)
                && Utils.equal(description, data.description)
                && Utils.equal(ownerStreet, data.ownerStreet)
                && Utils.equal(osVersion, data.osVersion)
                && Utils.equal(model, data.model)
                && Utils.equal(location, data.location)
                && color == data.color
                && visibility == data.visibility
                && Utils.equal(sharingRoster, data.sharingRoster);
    }

    /**
     * Chains the same fields as equals with multiplier 31, counting null as 0. ownerStreet is
     * mixed before description; this changes only the hash value, not which objects are equal.
     */
    @Override
    public final int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = result * 31 + (name != null ? name.hashCode() : 0);
        result = result * 31 + (ownerStreet != null ? ownerStreet.hashCode() : 0);
        result = result * 31 + (description != null ? description.hashCode() : 0);
        result = result * 31 + (osVersion != null ? osVersion.hashCode() : 0);
        result = result * 31 + (model != null ? model.hashCode() : 0);
        result = result * 31 + (location != null ? location.hashCode() : 0);
        result = result * 31 + color;
        result = result * 31 + visibility;
        return result * 31 + (sharingRoster != null ? sharingRoster.hashCode() : 0);
    }

    /**
     * Writes fields in exactly the order the Parcel constructor reads them. ownerStreet and
     * description come after location here, so both methods must change together.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(osVersion);
        parcel.writeString(model);
        parcel.writeString(location);
        parcel.writeString(ownerStreet);
        parcel.writeString(description);
        parcel.writeInt(color);
        // The reader passes this value through Utils.decodeRank and turns a 0 result into 1.
        parcel.writeInt(visibility - 1);

        parcel.writeString(sharingRoster);
    }

    public CollexionData(Parcel parcel) {
        id = parcel.readString();
        name = parcel.readString();
        osVersion = parcel.readString();
        model = parcel.readString();
        location = parcel.readString();
        ownerStreet = parcel.readString();
        description = parcel.readString();
        color = parcel.readInt();
        int visibilityValue = Utils.decodeRank(parcel.readInt());
        // A decoded 0 becomes 1, so an unparcelled object never holds visibility 0.
        visibility = visibilityValue == 0 ? 1 : visibilityValue;
        sharingRoster = parcel.readString();
    }

    public CollexionData() {
    }

    /**
     * Builds from a protocol state, copying each field only when its bit in the state's or nested
     * message's bitField is set; otherwise the field stays null.
     */
    public CollexionData(CollexionState state, Context context) {
        // Uses id when bit 0x40000 is set, falls back to alternateId under bit 0x8000000, and is
        // otherwise null.
        id = (0x40000 & state.bitField) != 0 ? state.id : (0x8000000 & state.bitField) != 0 ? state.alternateId : null;
        description = (1 & state.bitField) != 0 ? state.tagline : null;
        name = (4 & state.bitField) != 0 ? state.name : null;
        // Only the first attribute is read; its DeviceInfo extension, or the extension default
        // when it is not stored, supplies OS version, model and location.
        if (state.attributes.size() > 0) {
            AbstractProto attribute = (Attribute) state.attributes.get(0);
            Descriptor deviceExtension = DeviceInfo.DESCRIPTOR;
            // A stored extension value is passed to fromStoredValue and used; a missing one is
            // replaced by the descriptor's default value. The owner and location lookups below
            // follow the same pattern.
            attribute.checkContainingType(deviceExtension);
            Object obj = attribute.extensions.getField(deviceExtension.descriptor);
            if (obj == null) {
                obj = deviceExtension.defaultValue;
            } else {
                deviceExtension.fromStoredValue(obj);
            }
            DeviceInfo deviceInfo = (DeviceInfo) obj;

            osVersion = (0x200 & deviceInfo.bitField) != 0 ? deviceInfo.osVersion : null;
            model = (4 & deviceInfo.bitField) != 0 ? deviceInfo.model : null;
            // Bit 0x2000 gates location; a null location message is replaced by
            // Attribute.DEFAULT_INSTANCE before its Address extension is read.
            if ((0x2000 & deviceInfo.bitField) != 0) {
                AbstractProto locationProto = deviceInfo.location == null ? Attribute.DEFAULT_INSTANCE : deviceInfo.location;
                Descriptor addressExtension = Address.DESCRIPTOR;
                locationProto.checkContainingType(addressExtension);
                Object addressObj = locationProto.extensions.getField(addressExtension.descriptor);
                if (addressObj == null) {
                    addressObj = addressExtension.defaultValue;
                } else {
                    addressExtension.fromStoredValue(addressObj);
                }
                Address baseAddress = (Address) addressObj;

                location = (1 & baseAddress.bitField) != 0 ? baseAddress.street : null;
            }
        }
        // Bit 0x200000 gates the owner; a null owner falls back to the default instance before its
        // Address street is read.
        if ((state.bitField & 0x200000) != 0) {
            AbstractProto owner = state.owner == null ? Attribute.DEFAULT_INSTANCE : state.owner;
            Descriptor addressExtension = Address.DESCRIPTOR;
            owner.checkContainingType(addressExtension);
            Object obj = owner.extensions.getField(addressExtension.descriptor);
            if (obj == null) {
                obj = addressExtension.defaultValue;
            } else {
                addressExtension.fromStoredValue(obj);
            }
            Address baseAddress = (Address) obj;

            ownerStreet = (1 & baseAddress.bitField) != 0 ? baseAddress.street : null;
        }
        // A missing theme or colors message falls back to its default instance, so the bit checks
        // below never see null.
        ThemeColors themeColors = (state.theme == null ? ThemeInfo.DEFAULT_INSTANCE : state.theme).colors != null
                ? (state.theme == null ? ThemeInfo.DEFAULT_INSTANCE : state.theme).colors
                : ThemeColors.DEFAULT_INSTANCE;
        // RGB is used only when bits 1, 2 and 4 mark all three parts present. For example, red
        // 255, green 0 and blue 0 give Color.rgb = 0xFFFF0000.
        if ((1 & themeColors.bitField) != 0
                && (2 & themeColors.bitField) != 0
                && (4 & themeColors.bitField) != 0) {
            color = Color.rgb(themeColors.red, themeColors.green, themeColors.blue);
        } else {
            // If any part is missing, the color comes from a resource instead.
            color = context.getResources().getColor(2131102122);
        }
        // unknown values fall back to 1 before and after re-mapping
        int visibilityValue = Utils.decodeRank(state.followState);
        // followState is decoded, 0 becomes 1, then the value is shifted down by one and decoded
        // again. For example, a first decode of 3 leads to decoding 2.
        visibility = Utils.decodeRank((visibilityValue == 0 ? 1 : visibilityValue) - 1);
        visibility = visibility == 0 ? 1 : visibility;
        // sharingRoster is set only under header bit 1. A null header or info is replaced by its
        // default instance, so the text may come from a default.
        if ((1 & (state.header == null ? Header.DEFAULT_INSTANCE : state.header).bitField) != 0) {
            HeaderInfo info = (state.header == null ? Header.DEFAULT_INSTANCE : state.header).info;
            sharingRoster = (info == null ? HeaderInfo.DEFAULT_INSTANCE : info).text;
        }
    }
}
