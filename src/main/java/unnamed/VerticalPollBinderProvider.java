/*
 * Supplies the VerticalPollBinder for polls whose options are stacked vertically.
 */
package unnamed;

public interface VerticalPollBinderProvider {
    VerticalPollBinder getVerticalBinder();
}
