// Stand-in for android.support.v8.renderscript.Sampler (support RenderScript, not fetched): how
// a kernel reads a texture beyond its edges (clamped or mirrored), kept for the kernel.
package android.support.v8.renderscript;

public class Sampler {
    /** What a read beyond the edge gives. */
    public enum Value {
        CLAMP,
        MIRRORED_REPEAT
    }

    final Value wrap;

    private Sampler(Value wrap) {
        this.wrap = wrap;
    }

    public static Sampler CLAMP_LINEAR(RenderScript rs) {
        return new Sampler(Value.CLAMP);
    }

    public static Sampler MIRRORED_REPEAT_LINEAR(RenderScript rs) {
        return new Sampler(Value.MIRRORED_REPEAT);
    }

    /** What a read beyond the edge gives. */
    public Value getWrapS() {
        return wrap;
    }
}
