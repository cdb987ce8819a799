/*
 * Abstract Event whose subclasses each supply a FollowConsentState through getContent.
 */
package unnamed;

abstract class BaseContentDelegate implements Event {
    public BaseContentDelegate() {
    }

    public abstract FollowConsentState getContent();
}
