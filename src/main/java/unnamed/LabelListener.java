/*
 * Callbacks told when a label is added to or removed from an account.
 */
package unnamed;

public interface LabelListener {

  void onLabelAdded(int accountId, String label);

  void onLabelRemoved(int accountId, String label);
}
