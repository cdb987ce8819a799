package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.protobuf.contrib.android.ProtoParsers;

/**
 * Puts proto messages in bundles and reads them back.
 */
public final class IntentUtils {
    private IntentUtils() {
    }

    public static Parcelable toParcelable(GeneratedMessage message) {
        return new ProtoParcelable(message.toByteArray());
    }

    public static void putProto(Bundle bundle, String key, GeneratedMessage message) {
        bundle.putParcelable(key, toParcelable(message));
    }

    public static void putProto(Intent intent, String key, GeneratedMessage message) {
        intent.putExtra(key, toParcelable(message));
    }

    /** The message put under key, parsed as defaultInstance's type; defaultInstance when there is none. */
    public static GeneratedMessage getProto(Bundle bundle, String key, GeneratedMessage defaultInstance,
            ExtensionRegistry registry) {
        if (bundle == null) {
            return defaultInstance;
        }
        bundle.setClassLoader(ProtoParcelable.class.getClassLoader());
        ProtoParcelable parcelable = (ProtoParcelable) bundle.getParcelable(key);
        if (parcelable == null) {
            return defaultInstance;
        }
        return GeneratedMessage.parseFrom(defaultInstance, parcelable.bytes, registry);
    }

    /** A colour (or any message) kept in a saved list, parsed as defaultInstance's type. */
    public static GeneratedMessage parseColor(ProtoParsers.InternalDontUse holder,
            GeneratedMessage defaultInstance, ExtensionRegistry registry) {
        return holder.getMessage(defaultInstance, registry);
    }

    /** The message that bytes hold, parsed as defaultInstance's type. */
    public static GeneratedMessage parseMessage(byte[] bytes, GeneratedMessage defaultInstance,
            ExtensionRegistry registry) {
        return GeneratedMessage.parseFrom(defaultInstance, bytes, registry);
    }
}
