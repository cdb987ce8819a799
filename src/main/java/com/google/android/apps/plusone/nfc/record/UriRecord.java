package com.google.android.apps.plusone.nfc.record;

import android.net.Uri;
import android.nfc.NdefRecord;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Parses NdefRecords for Uri attributes.
 */
public class UriRecord implements ParsedNdefRecord {

    /**
     * This is a name used to tag parsed records and is not an NDEF type.
     */
    public static final String RECORD_TYPE = "UriRecord";

    private static final Map<Byte, String> URI_PREFIX_MAP = new HashMap<Byte, String>();
    static {
        // The key is the first payload byte of a well-known URI record, and code 0x00 adds no
        // prefix.
        URI_PREFIX_MAP.put((byte) 0x00, "");
        URI_PREFIX_MAP.put((byte) 0x01, "http://www.");
        URI_PREFIX_MAP.put((byte) 0x02, "https://www.");
        URI_PREFIX_MAP.put((byte) 0x03, "http://");
        URI_PREFIX_MAP.put((byte) 0x04, "https://");
    }

    private final Uri mUri;

    /**
     * A null Uri is rejected here, so every instance holds a non-null Uri.
     */
    private UriRecord(Uri uri) {
        if (uri == null) {
            throw new IllegalArgumentException();
        }
        mUri = uri;
    }

    @Override
    public Uri getUri() {
        return mUri;
    }

    @Override
    public String getText() {
        return "";  // This record does not support nesting additional content.
    }

    /**
     * Parse a NDEF record when we know it as a {@link UriRecord}
     * @param record an NDEF record that is a {@link UriRecord}
     * @return an UriRecord or throws an exception
     */
    public static UriRecord parse(NdefRecord record) {
        // Only well-known and absolute-URI records are accepted, and any other TNF throws.
        final short tnf = record.getTnf();
        if (tnf == NdefRecord.TNF_WELL_KNOWN) {
            return parseWellKnown(record);
        } else if (tnf == NdefRecord.TNF_ABSOLUTE_URI) {
            return parseAbsolute(record);
        }
        throw new IllegalArgumentException("Unknown TNF " + tnf);
    }

    /**
     * Parse a Uri from an absolute URI record
     * @param record an NDEF record
     * @return an UriRecord or throws an exception
     */
    private static UriRecord parseAbsolute(NdefRecord record) {
        final byte[] payload = record.getPayload();
        // The whole payload is the URI text, decoded with the platform default charset.
        final Uri uri = Uri.parse(new String(payload));
        return new UriRecord(uri);
    }

    /**
     * Parse a Uri from a well known URI record
     * @param record an NDEF record
     * @return an UriRecord or throws an exception
     */
    private static UriRecord parseWellKnown(NdefRecord record) {
        // must be an URI type
        if (!Arrays.equals(record.getType(), NdefRecord.RTD_URI)) {
            throw new IllegalArgumentException();
        }

        // payload is: [ abbreviation_code | uri-field ]
        final byte[] payload = record.getPayload();

        // if payload is null or empty, return null
        if (payload == null || payload.length == 0) {
            // An empty or null payload yields null rather than an exception, so callers of parse
            // must handle null.
            return null;
        }

        // first payload byte specifies URI prefix as integer abbreviation code [0,0x04]
        final byte prefixKey = payload[0];
        final String prefixValue = URI_PREFIX_MAP.get(prefixKey);
        if (prefixValue == null) {
            // Codes outside the map throw, which makes isUri return false for them.
            throw new IllegalArgumentException("Unknown URI prefix " + prefixKey);
        }
        final byte[] prefixValueBytes = prefixValue.getBytes();
        // The rest of the payload after the code byte is the URI field and may be empty.
        final byte[] fieldBytes = new byte[payload.length - 1];
        System.arraycopy(payload, 1, fieldBytes, 0, fieldBytes.length);

        final byte[] uriBytes = new byte[prefixValueBytes.length + fieldBytes.length];
        System.arraycopy(prefixValueBytes, 0, uriBytes, 0, prefixValueBytes.length);
        System.arraycopy(fieldBytes, 0, uriBytes, prefixValueBytes.length, fieldBytes.length);
        final String uri = new String(uriBytes);
        return new UriRecord(Uri.parse(uri));
    }

    /**
     * A record counts as a URI when parse does not throw, even if it returns null for an empty
     * well-known payload.
     */
    public static boolean isUri(NdefRecord record) {
        try {
            parse(record);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
