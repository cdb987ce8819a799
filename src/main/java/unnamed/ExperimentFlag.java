/*
 * Reads one boolean experiment setting through EsGservices, keyed by the given name with the
 * ozexperiment: prefix, and falls back to the default when the read is denied; getValue hands back
 * the bare name.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;

import com.google.android.gsf.EsGservices;

/**
 * A boolean experiment flag read from a content provider setting.
 */
public final class ExperimentFlag implements RegistryEntry {
  private final boolean defaultValue;
  public final String flagUri;
  private final ContentResolver resolver;

  public ExperimentFlag(Context context, String name, boolean defaultValue) {
    resolver = context.getContentResolver();
    String uri = "ozexperiment:".concat(name);
    this.flagUri = uri;
    this.defaultValue = defaultValue;
  }

  public final boolean read() {
    try {
      return EsGservices.getBoolean(resolver, flagUri, defaultValue);
    } catch (SecurityException e) {
      return defaultValue;
    }
  }

  @Override
  public final Object getValue() {
    // Remove the "ozexperiment:" prefix.
    return flagUri.substring(13);
  }
}
