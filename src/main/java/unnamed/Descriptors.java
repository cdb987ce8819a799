/*
 * Keeps one shared entry description, made once at class load, which Entry's op 3 passes along.
 */
package unnamed;

final class Descriptors {
   static final MapEntryInfo DEFAULT_DESC = MapEntryInfo.create(ExtensionType.STRING, "", ExtensionType.STRING, "");
}
