/*
 * Holds one shared map-entry descriptor with string keys and string values, built once at class
 * load.
 */
package unnamed;

final class StringMapEntryDescriptor {
    static final MapEntryInfo entryDescriptor;

    static {
        entryDescriptor = MapEntryInfo.create(ExtensionType.STRING, "", ExtensionType.STRING, "");
    }
}
