/*
 * Converts an input object using a Range2; its single method is deprecated.
 */
package unnamed;

public interface Transformer {
    @Deprecated
    Object transform(Object input, Range2 ranges);
}
