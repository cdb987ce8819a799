package unnamed;

/** The host of an audience picker fragment, told of the audience chosen and its label. */
public interface AclPickerListener {
    void onAclSelected(Acl acl, String label, boolean restrictToDomain);
}
