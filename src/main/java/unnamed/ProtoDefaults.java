/*
 * Holds DEFAULT_INDEX, fixed at 0, and during class initialisation builds a Transform with zero
 * offsets and unit scales. Its equals, hashCode and toString each throw NullPointerException when
 * called.
 */
package unnamed;

public final class ProtoDefaults implements MessageOrBuilder {
    public static final int DEFAULT_INDEX;

    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        throw null;
    }

    static {
        DEFAULT_INDEX = 0;

        MessageBuilder builder = Transform.DEFAULT_INSTANCE.newBuilder();

        // Each write first makes the builder's instance mutable and then sets that field's
        // presence bit: 1, 2, 4 and 8 for offsetX, offsetY, scaleX and scaleY, so all four end up
        // set.
        if (!builder.instance.isMutable()) builder.makeMutable();
        Transform t1 = (Transform) builder.instance;
        t1.index |= 1;
        t1.offsetX = 0.0f;

        if (!builder.instance.isMutable()) builder.makeMutable();
        Transform t2 = (Transform) builder.instance;
        t2.index |= 2;
        t2.offsetY = 0.0f;

        if (!builder.instance.isMutable()) builder.makeMutable();
        Transform t3 = (Transform) builder.instance;
        t3.index |= 4;
        t3.scaleX = 1.0f;

        if (!builder.instance.isMutable()) builder.makeMutable();
        Transform t4 = (Transform) builder.instance;
        t4.index |= 8;
        t4.scaleY = 1.0f;

        Transform transform = (Transform) builder.build();
    }
}
