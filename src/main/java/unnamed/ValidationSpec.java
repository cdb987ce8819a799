/*
 * Shared string-to-string map-entry spec used by LabelProto's message info.
 */
package unnamed;

final class ValidationSpec {
   static final MapEntryInfo SPEC = MapEntryInfo.create(ExtensionType.STRING, "", ExtensionType.STRING, "");
}
