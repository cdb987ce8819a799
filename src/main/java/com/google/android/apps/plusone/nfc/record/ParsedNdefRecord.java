package com.google.android.apps.plusone.nfc.record;

import android.net.Uri;

/**
 * A NdefRecord that has been parsed, organized and simplified for Google's needs
 */
public interface ParsedNdefRecord {
    /**
     * Some NDEF Records contain a Uri
     * @return the Uri if present or null
     */
    Uri getUri();
    /**
     * Some NDEF Records contain additional content that we pass in via text.
     * @return the additional text or null
     */
    String getText();
}
