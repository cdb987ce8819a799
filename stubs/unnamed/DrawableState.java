// Stand-in for the state of a Material progress drawable (Material components, not fetched): the
// colour it draws with and how far (0 to 1) its show or hide animation has come.
package unnamed;

public final class DrawableState {
    public int color;
    public float fraction;
    public int drawnColor;
}
