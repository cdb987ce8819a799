/*
 * Callbacks that ClickDispatcher2 invokes with a summed position for previous and next clicks.
 */
package unnamed;

public interface IndexListener {
    void onPrevious(int position);

    void onNext(int position);
}
