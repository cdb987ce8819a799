// Stand-in for android.support.v8.renderscript.RSInvalidStateException (support RenderScript,
// not fetched): thrown on a call through a destroyed context or object.
package android.support.v8.renderscript;

public class RSInvalidStateException extends RuntimeException {
    public RSInvalidStateException(String message) {
        super(message);
    }
}
