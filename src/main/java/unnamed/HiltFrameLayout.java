/*
 * Frame layout that injects its dependencies once, from whichever constructor runs. injectView
 * asks generatedComponent for the component, which creates a ViewComponentManager on first use,
 * and then calls the injector for the root view. The casts require the component to be that
 * injector and this object to be a PlusMentionFragmentRootView.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.apps.plus.people.plusmention.PlusMentionFragmentRootView;

public class HiltFrameLayout extends FrameLayout implements ComponentHolder {
    private ViewComponentManager componentManager;
    private boolean injected;

    protected final void injectView() {
        // Guards against a second injection if constructors chain or the method is called again.
        if (!this.injected) {
            this.injected = true;
            PlusMentionFragmentRootView_GeneratedInjector injector = (PlusMentionFragmentRootView_GeneratedInjector) generatedComponent();
            PlusMentionFragmentRootView view = (PlusMentionFragmentRootView) this;
            injector.injectPlusMentionFragmentRootView();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Created on first use without locking; later calls reuse the same manager.
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this);
        }
        return this.componentManager.generatedComponent();
    }

    public HiltFrameLayout(Context context) {
        super(context);
        injectView();
    }

    public HiltFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        injectView();
    }

    public HiltFrameLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        injectView();
    }

    public HiltFrameLayout(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        injectView();
    }
}
