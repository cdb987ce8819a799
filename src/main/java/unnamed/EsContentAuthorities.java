/*
 * Supplies fixed provider authority strings. The name, label and authority lookups all return the
 * same content provider authority; the media picker authority is a separate value.
 */
package unnamed;

public final class EsContentAuthorities implements TextSource, NamedValue, Labeled, StorageAuthority {

    @Override
    public String getName() {
        return "com.google.android.apps.plus.content.EsProvider";
    }

    @Override
    public String getLabel() {
        return "com.google.android.apps.plus.content.EsProvider";
    }

    @Override
    public String getAuthority() {
        return "com.google.android.apps.plus.content.EsProvider";
    }

    @Override
    public String getMediaPickerAuthority() {
        return "com.google.android.apps.plus.mediapicker";
    }
}
