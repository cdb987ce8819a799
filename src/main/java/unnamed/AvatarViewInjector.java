/*
 * Called once from AvatarViewGroup's constructor on its generated component to inject that view's
 * members.
 */
package unnamed;

public interface AvatarViewInjector {
    void injectMembers();
}
