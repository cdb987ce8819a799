/*
 * Single-method contract for anything that yields a boolean flag state when asked.
 */
package unnamed;

public interface FlagValue {

    boolean getValue();

}   // Interface
