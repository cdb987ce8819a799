package unnamed;

import java.text.NumberFormat;

/**
 * What a post's count buttons are bound with: the format of their counts, the tracing that wraps
 * their clicks and the factory of their click listeners.
 */
public final class CountButtonHelper {
    public final NumberFormat numberFormat;
    public final TracingContext tracing;
    public final ClickHandlerFactory clickHandlers;

    public CountButtonHelper(NumberFormat numberFormat, TracingContext tracing, ClickHandlerFactory clickHandlers) {
        this.numberFormat = numberFormat;
        this.tracing = tracing;
        this.clickHandlers = clickHandlers;
    }
}
