/*
 * Receives item moves and the end of a drag.
 */
package unnamed;

public interface ReorderCallback {
    void moveItem(int oldPosition, int newPosition);

    void onDragEnded();
}
