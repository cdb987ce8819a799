/*
 * Spinner adapter over ConfigRecord items. Both the closed view and the dropdown rows come from
 * the platform's simple spinner layouts and are then styled by bindText. When the spinner reports
 * a selection, onItemSelected sends a MultipleChoiceItemSelectedEvent for that item to the stored
 * fragment inside a trace span, then refreshes the rows.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import java.util.List;

final class MultipleChoiceSpinnerAdapter extends ArrayAdapter
        implements SpinnerAdapter, ItemSelectedCallback {
    private final TracingContext stringSource;
    private final Fragment cache;
    private final ViewRecycler styler;
    private final ImageRequestFactory iconResolver;

    public MultipleChoiceSpinnerAdapter(
            final TracingContext stringSource,
            final Fragment cache,
            final WrappedContext contextProvider4,
            final ViewRecycler styler,
            final ImageRequestFactory iconResolver,
            final List list) {
        super(contextProvider4, android.R.layout.simple_spinner_item);
        this.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.stringSource = stringSource;
        this.cache = cache;
        this.styler = styler;
        this.iconResolver = iconResolver;
        // A null list leaves the adapter empty.
        if (list != null) {
            this.addAll(list);
        }
    }

    /**
     * Recycled rows may carry a click from an earlier item. So the click is either rebound from
     * details when flags bit 4 is set, or removed.
     */
    private final void bindText(TextView textView, ConfigRecord configRecord) {
        ViewRecycler viewRecycler = this.styler;
        viewRecycler.bindText(configRecord.header == null ? TextBinding.DEFAULT_INSTANCE : configRecord.header, textView, 2132085058);
        if (!((configRecord.flags & 4) == 0)) {
            ViewUtils2.bindClick(textView, this.iconResolver.create(configRecord.details == null ? ReportMessage2.DEFAULT_INSTANCE : configRecord.details));
        } else {
            ViewUtils2.unbindClick(textView);
        }
    }

    @Override
    public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
        TextView textView =
                (TextView) super.getDropDownView(i, view, viewGroup);
        this.bindText(textView, (ConfigRecord) this.getItem(i));
        return textView;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        TextView textView = (TextView) super.getView(i, view, viewGroup);
        this.bindText(textView, (ConfigRecord) this.getItem(i));
        return textView;
    }

    @Override
    public final void onItemSelected(int i) {
        TraceSpan traceSpan =
                this.stringSource.startTrace("MultipleChoiceAdapter:onSpinnerItemSelected");
        try {
            ConfigRecord configRecord = (ConfigRecord) this.getItem(i);
            // The event is sent before the rows are refreshed with notifyDataSetChanged.
            Events.send(new MultipleChoiceItemSelectedEvent(configRecord), this.cache);
            this.notifyDataSetChanged();
        } catch (Throwable th) {
            try {
                traceSpan.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        traceSpan.close();
    }
}
