/*
 * FrameLayout base that injects itself once during construction, whichever of its four
 * constructors runs. Its component comes from a ViewComponentManager created on first use. inject
 * casts that component to TagLayoutInjectable and calls injectInto, and the injected flag blocks
 * any second injection.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.apps.plus.tags.autocomplete.TagAutoCompleteFragmentRootView;

public class TagAutoCompleteHiltLayout extends FrameLayout implements ComponentHolder
{
    private ViewComponentManager componentManager;
    private boolean injected;

    public TagAutoCompleteHiltLayout(Context context) { super(context); inject(); }

    public TagAutoCompleteHiltLayout(Context context, AttributeSet attrs) { super(context, attrs); inject(); }

    public TagAutoCompleteHiltLayout(Context context, AttributeSet attrs, int defStyleAttr)
    { super(context, attrs, defStyleAttr); inject(); }

    public TagAutoCompleteHiltLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    { super(context, attrs, defStyleAttr, defStyleRes); inject(); }

    protected final void inject()
    {
        if (!injected)
        {
            injected = true;
            TagLayoutInjectable injectable = (TagLayoutInjectable) generatedComponent();
            // This cast fails for any instance that is not a TagAutoCompleteFragmentRootView.
            TagAutoCompleteFragmentRootView view = (TagAutoCompleteFragmentRootView) this;
            injectable.injectInto();
        }
    }

    @Override public final Object generatedComponent()
    {
        // Created on the first call and reused on every later call.
        if (componentManager == null) componentManager = new ViewComponentManager(this);
        return componentManager.generatedComponent();
    }
}
