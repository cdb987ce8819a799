/*
 * Pairs a supplier of optional parameters with a condition. FlagValueFactoryImpl picks the first
 * rule whose parameters are absent or empty.
 */
package unnamed;

abstract class FlagRule {

    public abstract OptionalSupplier getSupplier();
    public abstract ConditionalFlag getCondition();

    public FlagRule() {}

}
