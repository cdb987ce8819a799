/*
 * Implemented by objects that can supply their OptionsController on request.
 */
package unnamed;

public interface OptionsHolder {
    OptionsController getOptionsController();
}
