/*
 * A titled, sized collection of squares that can be refreshed.
 */
package unnamed;

public interface SquareCollection {

    public String getTitle();

    public int getSize();

    public void refresh();
}
