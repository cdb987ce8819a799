package unnamed;

/** Told that the user cancelled or confirmed a picker (AclPickerResultListener ends the ACL picker). */
public interface PickerResultCallbacks {
    void onCancel();

    void onConfirm();
}
