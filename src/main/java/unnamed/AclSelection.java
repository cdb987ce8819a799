package unnamed;

/**
 * The audience a user picked in an ACL picker, as handed to AclSelectionListener.onAclSelected.
 */
public final class AclSelection {
}
