/*
 * Binds an ActionBarSpinner to the spinner extension of a page request. bindView reads that
 * extension and builds a fresh MultipleChoiceSpinnerAdapter from its options. It installs the
 * adapter as both adapter and selection listener, so selections flow back through the adapter's
 * onItemSelected. unbindView does nothing, so the adapter stays until the next bind replaces it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.plus.actionbar.ActionBarSpinner;

public final class MultipleChoiceSpinnerBinder extends AbstractBaseModel {
    private final TracingContext stringSource;
    private final ViewRecycler styler;
    private final ImageRequestFactory iconResolver;
    private final WrappedContext context;
    private final Fragment adapterCache;

    public MultipleChoiceSpinnerBinder(
            final TracingContext stringSource,
            final ViewRecycler styler,
            final ImageRequestFactory iconResolver,
            final Fragment adapterCache,
            final WrappedContext context) {
        this.stringSource = stringSource;
        this.styler = styler;
        this.iconResolver = iconResolver;
        this.adapterCache = adapterCache;
        this.context = context;
    }

    @Override
    public final View createView(ViewGroup viewGroup) {
        return new ActionBarSpinner(this.context);
    }

    @Override
    public final void bindView(View view, Object obj) {
        PageRequest identity = ((AccountKey2) obj).account;
        Descriptor generatedExtension = PositionMessage2.positionExtension;
        identity.verifyExtension(generatedExtension);
        // Reads the spinner extension, falling back to its default value.
        Object extensionValue = identity.extensions.getField(generatedExtension.fieldDescriptor);
        if (extensionValue == null) {
            extensionValue = generatedExtension.defaultValue;
        } else {
            generatedExtension.convertValue(extensionValue);
        }
        PositionMessage2 positionMessage2 = (PositionMessage2) extensionValue;
        // getClass() throws NullPointerException if the extension value, default included, is
        // null.
        positionMessage2.getClass();
        MultipleChoiceSpinnerAdapter multipleChoiceSpinnerAdapter = new MultipleChoiceSpinnerAdapter(
                this.stringSource, this.adapterCache, this.context, this.styler, this.iconResolver, positionMessage2.options);
        ActionBarSpinner actionBarSpinner = (ActionBarSpinner) view;
        actionBarSpinner.setAdapter(multipleChoiceSpinnerAdapter);
        actionBarSpinner.setItemSelectedListener(multipleChoiceSpinnerAdapter);
        // The initial selection is the message's column.
        actionBarSpinner.setSelection(positionMessage2.column, false);
        // Width -1 is ViewGroup.LayoutParams.MATCH_PARENT; the height is a fixed dimension
        // resource in pixels.
        actionBarSpinner.setLayoutParams(new ViewGroup.LayoutParams(-1, this.context.getResources().getDimensionPixelSize(2131166969)));
        // The click is removed when row bit 2 is clear, so a reused view does not keep a previous
        // binding's click.
        if (!((positionMessage2.row & 2) == 0)) {
            ViewUtils2.bindClick(view, this.iconResolver.create(positionMessage2.report == null ? ReportMessage2.DEFAULT_INSTANCE :
                    positionMessage2.report));
        } else {
            ViewUtils2.unbindClick(view);
        }
    }

    @Override
    public final void unbindView(View view) {
    }
}
