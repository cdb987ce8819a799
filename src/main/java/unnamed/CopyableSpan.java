/*
 * Contract for spans that can duplicate themselves and test equivalence against another object.
 */
package unnamed;

public interface CopyableSpan {
    CopyableSpan copy();

    boolean isSameAs(Object other);
}
