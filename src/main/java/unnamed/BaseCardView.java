/*
 * Abstract ViewGroup base for BasicCardView that requests dependency injection from each of its
 * four constructors. The injected flag makes the injection run only once per instance, even if
 * ensureInjected is called again. generatedComponent builds a ViewComponentManager for this view
 * on first use and returns its component, which ensureInjected casts to CardComponentInjector
 * before calling inject.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.google.android.libraries.social.cardkit.basiccard.BasicCardView;

public abstract class BaseCardView extends ViewGroup implements ComponentHolder {
  private boolean injected;
  private ViewComponentManager componentManager;

  public BaseCardView(Context context) {
    super(context);
    ensureInjected();
  }

  @Override
  public final Object generatedComponent() {
    // Created on first call and reused afterwards, so every call goes through the same manager.
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this);
    }
    return componentManager.generatedComponent();
  }

  protected final void ensureInjected() {
    if (!injected) {
      injected = true;
      CardComponentInjector injector = ((CardComponentInjector) generatedComponent());
      BasicCardView view = (BasicCardView) this;
      injector.inject();
    }
  }

  public BaseCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    ensureInjected();
  }

  public BaseCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    ensureInjected();
  }

  public BaseCardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    ensureInjected();
  }
}
