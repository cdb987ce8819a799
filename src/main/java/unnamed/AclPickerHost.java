package unnamed;

/** The screen that shows an audience picker: it closes with the given result once a pick is made. */
public interface AclPickerHost {
  void finishWithResult(int resultCode);
}
