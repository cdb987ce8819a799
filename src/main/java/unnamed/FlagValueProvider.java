/*
 * Turns a MetricSample and a CollectionBasisContext into a FlagValue.
 */
package unnamed;

public interface FlagValueProvider {

    FlagValue getFlagValue(MetricSample sample, CollectionBasisContext ctx);

}   // Interface
