/*
 * Makes an autocomplete card view inject itself once during construction. Every constructor calls
 * injectIfNecessary, which fetches the component through generatedComponent and calls
 * AutocompleteCardInjector.inject4 on it. The ViewComponentManager is created on first use and
 * reused on later calls.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.android.apps.plus.search.autocomplete.autocompletecard.PlusAutocompleteCardView;

public class HiltAutocompleteCardView extends LinearLayout implements ComponentHolder {
    private boolean injected;
    private ViewComponentManager componentManager;

    public HiltAutocompleteCardView(Context context) {
        super(context);
        this.injected = false;
        this.injectIfNecessary();
    }

    public HiltAutocompleteCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.injected = false;
        this.injectIfNecessary();
    }

    public HiltAutocompleteCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.injected = false;
        this.injectIfNecessary();
    }

    public HiltAutocompleteCardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.injected = false;
        this.injectIfNecessary();
    }

    /**
     * The injected flag makes injection run once per instance; it is set before inject4 runs.
     */
    protected final void injectIfNecessary() {
        if(!this.injected) {
            this.injected = true;
            AutocompleteCardInjector injector = (AutocompleteCardInjector) this.generatedComponent();
            // This cast throws ClassCastException unless the instance is a
            // PlusAutocompleteCardView or a subclass of it, so only such views construct
            // successfully.
            PlusAutocompleteCardView view = (PlusAutocompleteCardView) this;
            injector.inject4();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The manager is created lazily, on the first call, and kept for every later call.
        if(this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this);
        }

        return this.componentManager.generatedComponent();
    }
}
