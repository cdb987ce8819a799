package unnamed;

final class Descriptors {
   static final ecy DEFAULT_DESC = ecy.B(oqt.STRING, "", oqt.STRING, "");
}
