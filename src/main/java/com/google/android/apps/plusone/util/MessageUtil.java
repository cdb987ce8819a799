/*
 * Saves protocol buffer messages as serialized byte arrays in Bundles and Intent extras, and
 * parses them back through a builder the caller supplies.
 */
package com.google.android.apps.plusone.util;

import android.content.Intent;
import android.os.Bundle;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

/**
 * Utility class for getting/putting proto buffers on Intent extras and Bundles.
 */
public class MessageUtil {

    /**
     * A null message leaves the key unset, so a later read of that key returns null.
     */
    public static void putMessage(Bundle args, String key, MessageLite proto) {
        if (proto != null) {
            args.putByteArray(key, proto.toByteArray());
        }
    }

    public static void putMessageExtra(Intent intent, String key, MessageLite proto) {
        if (proto != null) {
            intent.putExtra(key, proto.toByteArray());
        }
    }

    private static <T extends MessageLite> T getMessage(byte[] bytes, MessageLite.Builder builder) {
        try {
            // A missing key or malformed bytes give null instead of an exception; fields already
            // on the builder stay unless the bytes overwrite them.
            return (T) (bytes != null ? builder.mergeFrom(bytes).build() : null);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    public static <T extends MessageLite> T getMessage(Bundle args, String key, MessageLite.Builder builder) {
        return getMessage(args.getByteArray(key), builder);
    }

    public static <T extends MessageLite> T getMessageExtra(
            Intent intent, String key, MessageLite.Builder builder) {
        return getMessage(intent.getByteArrayExtra(key), builder);
    }
}
