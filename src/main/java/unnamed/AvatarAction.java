/*
 * No-argument callback, which AvatarRequest holds as the click action for its avatar root.
 */
package unnamed;

public interface AvatarAction {
   void onAction();
}
