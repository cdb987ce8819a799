/*
 * Observer callbacks that a poll option list and its options fire on visibility, focus, slot and
 * caption changes.
 */
package unnamed;

interface AttachmentListener {
   void onVisibilityChanged();

   void onFocusItem(int listenerId);

   void onSlotsRefreshed();

   void onTextChanged();
}
