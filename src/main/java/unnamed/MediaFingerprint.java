package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Identifies media by its bytes: the SHA-1 digest of the content. */
public final class MediaFingerprint {
    private final byte[] digest;

    private MediaFingerprint(byte[] digest) {
        this.digest = digest;
    }

    /**
     * Reads the stream to its end and closes it; gives the fingerprint (first) with the number of
     * bytes read (second).
     */
    public static FingerprintResult calculate(InputStream stream) throws IOException {
        MessageDigest sha1;
        try {
            sha1 = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        long size = 0L;
        try {
            byte[] buffer = new byte[8192];
            for (int read = stream.read(buffer); read != -1; read = stream.read(buffer)) {
                sha1.update(buffer, 0, read);
                size += read;
            }
        } finally {
            stream.close();
        }
        return new FingerprintResult(new MediaFingerprint(sha1.digest()), size);
    }

    /** The fingerprint of the stream's bytes, in hex; reads the stream to its end and closes it. */
    public static String compute(InputStream stream) throws IOException {
        return calculate(stream).first.toString();
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof MediaFingerprint && java.util.Arrays.equals(((MediaFingerprint) o).digest, digest);
    }

    @Override
    public final int hashCode() {
        return java.util.Arrays.hashCode(digest);
    }

    @Override
    public final String toString() {
        StringBuilder hex = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            hex.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return hex.toString();
    }
}
