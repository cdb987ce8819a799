/*
 * Wraps an Attribute message so it can be written to an Android Parcel as serialized bytes. It can
 * also rewrite that message with an account id first. withAccountId replaces the held message, so
 * a later writeToParcel sends the updated one.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityParcel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(7);

    /**
     * May be null; both withAccountId and writeToParcel handle that case.
     */
    private Attribute proto;

    public ActivityParcel(Attribute attribute) {
        proto = attribute;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final Attribute withAccountId(String accountId) {
        // A null account id or a null message returns the current message untouched.
        if (accountId == null || proto == null) {
            return proto;
        }

        MessageBuilder content = proto.createBuilder(5);
        content.mergeFrom(proto);
        MessageBuilder2 activity = (MessageBuilder2) content;

        MessageBuilder builder = AccountInfo.DEFAULT_INSTANCE.createBuilder();

        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        AccountInfo info = (AccountInfo) builder.instance;
        info.bitField0 |= 2;
        info.accountId = accountId;

        if (!activity.instance.isMutable()) {
            activity.copyOnWrite();
        }
        Attribute attr = (Attribute) activity.instance;

        AccountInfo builtInfo = (AccountInfo) builder.build();
        builtInfo.getClass();
        attr.accountInfo = builtInfo;
        attr.bitField0 |= 4;

        // The rebuilt message replaces the held one and is also returned.
        proto = (Attribute) activity.build();
        return proto;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int dest) {
        GeneratedMessage bytes = proto;
        if (bytes != null) {
            parcel.writeByteArray(bytes.toByteArray());
        } else {
            parcel.writeString(null);
        }
    }
}
