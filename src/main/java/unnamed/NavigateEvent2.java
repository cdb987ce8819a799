/*
 * An Event whose subclasses supply the ProfileData account that getAccount returns.
 */
package unnamed;

public abstract class NavigateEvent2 implements Event {
    public abstract ProfileData getAccount();
}
