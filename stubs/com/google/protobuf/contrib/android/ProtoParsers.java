// Stand-in for the outside library's com.google.protobuf.contrib.android.ProtoParsers: only the
// holder of a proto's bytes that this app's callbacks and parcels pass around, parsed on demand with
// the runtime of package unnamed.
package com.google.protobuf.contrib.android;

import android.os.Parcel;
import android.os.Parcelable;
import unnamed.ExtensionRegistry;
import unnamed.GeneratedMessage;

public final class ProtoParsers {

  private ProtoParsers() {}

  /** A proto kept as bytes, parsed when a caller asks for it with the message type's default. */
  public static final class InternalDontUse implements Parcelable {
    private final byte[] bytes;
    private GeneratedMessage message;

    public InternalDontUse(byte[] bytes, GeneratedMessage message) {
      this.bytes = bytes != null ? bytes : message.toByteArray();
      this.message = message;
    }

    /** Parses the bytes as the message type of {@code defaultInstance}, once. */
    public GeneratedMessage getMessage(GeneratedMessage defaultInstance, ExtensionRegistry registry) {
      if (message == null || message.getClass() != defaultInstance.getClass()) {
        message = GeneratedMessage.parseFrom(defaultInstance, bytes, registry);
      }
      return message;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeInt(bytes.length);
      parcel.writeByteArray(bytes);
    }
  }
}
