/*
 * Re-exports AutoLinkSpan's prefix constant for the span formatters.
 */
package unnamed;

public final class SpanPrefix {
    public static final String prefix = AutoLinkSpan.PREFIX;
}
