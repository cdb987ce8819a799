// Stand-in for the platform's com.android.gallery3d.common.Fingerprint (outside code): the
// SHA-1 digest of a media file's content, which names the file's upload stream.
package com.android.gallery3d.common;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public class Fingerprint {
    private final byte[] bytes;

    public Fingerprint(byte[] bytes) {
        // Null or empty bytes stand for "none known" (a media row whose fingerprint nothing answers,
        // rows stored before fingerprints were kept); such a fingerprint's stream id is empty.
        this.bytes = bytes;
    }

    /**
     * Reads the stream to its end and closes it. When byteCount is given, its first element
     * receives the number of bytes read.
     */
    public static Fingerprint fromInputStream(InputStream in, long[] byteCount) throws IOException {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        long total = 0;
        try {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; total += n) digest.update(buffer, 0, n);
        } finally {
            Utils.closeSilently(in);
        }
        if (byteCount != null && byteCount.length > 0) byteCount[0] = total;
        return new Fingerprint(digest.digest());
    }

    public byte[] getBytes() {
        return bytes;
    }

    /** The digest in lowercase hex. */
    public String toStreamId() {
        StringBuilder sb = new StringBuilder(40);
        if (bytes != null) for (byte b : bytes) sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Fingerprint && Arrays.equals(bytes, ((Fingerprint) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
