/*
 * Image source with a prepare step, which MediaPickerCardPresenter calls before loading it.
 */
package unnamed;

public interface PreparableMediaSource extends ImageSource2 {
    void prepare();
}
