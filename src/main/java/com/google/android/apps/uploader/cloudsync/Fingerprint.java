package com.google.android.apps.uploader.cloudsync;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * The SHA-1 digest of a media file's content, by which the uploader and the sync match a local
 * file with the photo uploaded from it. The same value as the platform's fingerprint, with the
 * uploader's ways of making and reading it; an empty one (no bytes) stands for "not known".
 */
public class Fingerprint extends com.android.gallery3d.common.Fingerprint {

    private static final int LENGTH = 20;

    /** The digester that {@link FingerprintInputStream} passes the bytes it reads through. */
    static final MessageDigest DIGESTER;

    static {
        try {
            DIGESTER = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public Fingerprint(byte[] bytes) {
        super(bytes == null ? new byte[0] : bytes);
    }

    /** Reads the stream to its end, closes it, and gives the fingerprint of what it read. */
    public static Fingerprint fromInputStream(InputStream input) throws IOException {
        synchronized (DIGESTER) {
            DIGESTER.reset();
            FingerprintInputStream in = new FingerprintInputStream(input);
            try {
                byte[] buffer = new byte[8192];
                while (in.read(buffer) != -1) {
                }
            } finally {
                in.close();
            }
            return in.fingerprint();
        }
    }

    public static Fingerprint fromUri(ContentResolver resolver, Uri uri) throws IOException {
        InputStream in = resolver.openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        return fromInputStream(in);
    }

    public static Fingerprint fromPath(String path) throws IOException {
        return fromInputStream(new FileInputStream(path));
    }

    /**
     * The fingerprint among a photo's stream ids (the one that is a fingerprint's hex form), or
     * an empty fingerprint when none is.
     */
    public static Fingerprint extractFingerprint(List<String> streamIds) {
        if (streamIds != null) {
            for (String id : streamIds) {
                byte[] bytes = parseHex(id);
                if (bytes != null) {
                    return new Fingerprint(bytes);
                }
            }
        }
        return new Fingerprint(new byte[0]);
    }

    public static boolean isEmpty(Fingerprint fingerprint) {
        return fingerprint == null || fingerprint.getBytes().length == 0;
    }

    public String toHexString() {
        return toStreamId();
    }

    private static byte[] parseHex(String s) {
        if (s == null || s.length() != LENGTH * 2) {
            return null;
        }
        byte[] bytes = new byte[LENGTH];
        for (int i = 0; i < LENGTH; i++) {
            int hi = Character.digit(s.charAt(2 * i), 16);
            int lo = Character.digit(s.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                return null;
            }
            bytes[i] = (byte) ((hi << 4) | lo);
        }
        return bytes;
    }
}
