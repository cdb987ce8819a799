/*
 * Single-method contract through which a BlockAction is reported together with a string.
 */
package unnamed;

public interface BlockActionReporter {

    void report(String str,BlockAction blockAction);
}
