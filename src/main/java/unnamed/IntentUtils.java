package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

/**
 * Puts proto messages in bundles and reads them back.
 */
public final class IntentUtils {
    private IntentUtils() {
    }

    public static Parcelable toParcelable(GeneratedMessage message) {
        return new ProtoParcelable(message.toByteArray());
    }

    /** The message put under key, parsed as defaultInstance's type; null when there is none. */
    public static GeneratedMessage getProto(Bundle bundle, String key, GeneratedMessage defaultInstance,
            ExtensionRegistry registry) {
        bundle.setClassLoader(ProtoParcelable.class.getClassLoader());
        ProtoParcelable parcelable = (ProtoParcelable) bundle.getParcelable(key);
        if (parcelable == null) {
            return null;
        }
        return GeneratedMessage.parseFrom(defaultInstance, parcelable.bytes, registry);
    }
}
