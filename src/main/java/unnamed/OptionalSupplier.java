/*
 * Abstract source of an optional value. FlagRule uses it to supply a rule's parameter list, which
 * may be absent.
 */
package unnamed;

public abstract class OptionalSupplier {

    public abstract Optional2 get();

}
