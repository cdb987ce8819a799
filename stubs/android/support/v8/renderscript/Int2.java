// Stand-in for android.support.v8.renderscript.Int2 (support RenderScript, not fetched): two ints.
package android.support.v8.renderscript;

public class Int2 {
    public int x;
    public int y;

    public Int2(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
