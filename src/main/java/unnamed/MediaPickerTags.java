/*
 * Holds one shared CacheValueProvider built with the argument 11.
 */
package unnamed;

public final class MediaPickerTags {
    public static final CacheValueProvider pickerTag = new CacheValueProvider(11);
}
