/*
 * Callback that is told each time a span ends.
 */
package unnamed;

public abstract class SpanListener2 {
    public abstract void onSpanEnded(Span2 span);
}
