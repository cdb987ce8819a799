/*
 * Abstract event type whose subclasses each report one boolean result from evaluate().
 */
package unnamed;

abstract class BooleanCondition implements Event {

    public BooleanCondition() {}

    public abstract boolean evaluate();

}
