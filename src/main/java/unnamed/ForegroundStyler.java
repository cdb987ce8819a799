/*
 * Declares one method, applyStyle, with no arguments and no result.
 */
package unnamed;

public interface ForegroundStyler {
    void applyStyle();
}
