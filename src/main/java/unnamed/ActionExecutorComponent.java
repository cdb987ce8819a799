package unnamed;

import android.view.View;

/**
 * Ties one element action to a view: once attached, a tap on the view runs the action that apply
 * set last, through the action dispatcher, inside a trace. Without an action the view takes no taps.
 */
public final class ActionExecutorComponent implements View.OnClickListener, ButtonViewBinder {
    private final UriActionDispatcher dispatcher;
    private final TracingContext tracingContext;
    private View view;
    private ElementAction action;

    public ActionExecutorComponent(UriActionDispatcher dispatcher, TracingContext tracingContext) {
        this.dispatcher = dispatcher;
        this.tracingContext = tracingContext;
    }

    /** As a button presenter's binder: follows the button (attach). */
    @Override
    public final void bind(View view) {
        attach(view);
    }

    public final void attach(View view) {
        this.view = view;
        view.setOnClickListener(tracingContext.wrapClickListener(this, "Element action clicked"));
        view.setClickable(action != null);
    }

    public final void apply(ElementAction action) {
        this.action = action;
        if (view != null) {
            view.setClickable(action != null);
        }
    }

    @Override
    public final void onClick(View clicked) {
        if (action != null) {
            dispatcher.execute(action);
        }
    }
}
