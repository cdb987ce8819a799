/*
 * Wraps a stream so that every read byte updates Fingerprint.DIGESTER; fingerprint() finishes that
 * digest, which resets it, and wraps the result as a Fingerprint.
 */
package com.google.android.apps.uploader.cloudsync;

import java.io.InputStream;
import java.security.DigestInputStream;

public class FingerprintInputStream extends DigestInputStream {

  public FingerprintInputStream(InputStream input) {
    super(input, Fingerprint.DIGESTER);
  }

  public Fingerprint fingerprint() {
    byte[] digest = getMessageDigest().digest();
    return new Fingerprint(digest);
  }

}
