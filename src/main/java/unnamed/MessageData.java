/*
 * Holds a message's name, label, url, token and kind, built from a ClientInfo2 whose bitField
 * marks which fields are present, and carries it through a Parcel or into a byte array. Parcel
 * writing and reading use the same order: four strings, then the kind as an int. toBytes writes
 * that same order through a DataOutputStream, putting name in place of a missing label.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

public final class MessageData extends BaseRecord implements Parcelable {
  public static final Parcelable.Creator CREATOR = new CreatorFactory(16);

  private String name, label, url, token;

  private int kind;

  public MessageData(ClientInfo2 data) {
    // Each field is copied only when its bit in bitField is set and is otherwise left null: bit 1
    // gives name, 4 gives email as url and 8 gives version as token.
    name = (data.bitField & 1) != 0 ? data.name : null;

    if ((data.bitField & 0x20000) != 0) {
      kind = EnumMapper.fromNumber(data.platform);
      // Unrecognised values fall back to 1.
      if (kind == 0) {
        kind = 1;
      }
    } else {
      kind = 0;
    }

    url = (data.bitField & 4) != 0 ? data.email : null;
    token = (data.bitField & 8) != 0 ? data.version : null;

    // With bit 0x20 set, label comes from metadata, or from Metadata.DEFAULT_INSTANCE when
    // metadata is null; without the bit, label stays null.
    if ((data.bitField & 0x20) != 0) {
      Metadata metadata;

      if (data.metadata == null) {
        metadata = Metadata.DEFAULT_INSTANCE;
      } else {
        metadata = data.metadata;
      }

      label = metadata.label;
    }
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(name);
    parcel.writeString(label);
    parcel.writeString(url);
    parcel.writeString(token);

    int value = kind;

    if (value == 0) {
      throw null;
    } else {
      parcel.writeInt(value);
    }
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  private MessageData() {
  }

  public MessageData(Parcel parcel) {
    name = parcel.readString();
    label = parcel.readString();
    url = parcel.readString();
    token = parcel.readString();

    // Reads in exactly the order writeToParcel wrote.
    kind = EnumMapper.fromNumber(parcel.readInt());
  }

  public static byte[] toBytes(MessageData data) {
    try {
      ByteArrayOutputStream bytesOut = new ByteArrayOutputStream(256);
      DataOutputStream out = new DataOutputStream(bytesOut);

      writeString(out, data.name);
      writeString(out, data.label != null ? data.label : data.name);
      writeString(out, data.url);
      writeString(out, data.token);

      int value = data.kind;

      if (value == 0) {
        throw null;
      }

      out.writeInt(value);

      byte[] bytes = bytesOut.toByteArray();

      out.close();

      return bytes;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
