/*
 * Supplies the HorizontalPollBinder for two-option polls laid out side by side.
 */
package unnamed;

public interface HorizontalPollBinderProvider {
    HorizontalPollBinder getHorizontalBinder();
}
