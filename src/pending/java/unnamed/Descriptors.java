package unnamed;

final class Descriptors {
   static final ecy DEFAULT_DESC = ecy.B(ExtensionType.STRING, "", ExtensionType.STRING, "");
}
