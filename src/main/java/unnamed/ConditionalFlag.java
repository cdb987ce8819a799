/*
 * Subtype of FlagValue that FlagRule conditions return and FlagValueFactoryImpl hands out.
 */
package unnamed;

public interface ConditionalFlag extends FlagValue {

}
