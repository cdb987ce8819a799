/*
 * Callback for an ACL choice being made or the picker being dismissed.
 */
package unnamed;

public interface AclSelectionListener {
    void onAclSelected(AclSelection acl);
    void onDismiss();
}
