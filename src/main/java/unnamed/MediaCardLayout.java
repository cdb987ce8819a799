/*
 * LinearLayout base that runs dependency injection once from each of its four constructors. It
 * casts its lazily created view component to MediaCardInjector and calls it.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.android.apps.plus.media.card.PlusMediaCardView;

public class MediaCardLayout extends LinearLayout implements ComponentHolder {
    private ViewComponentManager componentManager;
    /**
     * Set before the injector runs, so a second call on the same instance does nothing, even if
     * the first call threw.
     */
    private boolean injected;

    public MediaCardLayout(Context context) {
        super(context);
        injectIfNeeded();
    }

    /**
     * Every constructor calls this after super, so the component is created on first use by the
     * constructing instance itself.
     */
    protected final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            MediaCardInjector injector = (MediaCardInjector) generatedComponent();
            PlusMediaCardView view = (PlusMediaCardView) this;
            injector.injectPlusMediaCardView();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Created on first request and reused afterwards. There is no locking, so this expects
        // calls on one thread, as views are.
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this);
        }
        return this.componentManager.generatedComponent();
    }

    public MediaCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectIfNeeded();
    }

    public MediaCardLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        injectIfNeeded();
    }

    public MediaCardLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        injectIfNeeded();
    }
}
