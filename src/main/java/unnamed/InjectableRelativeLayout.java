/*
 * A RelativeLayout in which each constructor calls super first and then inject(). inject() gets
 * the view's component from a ViewComponentManager, casts it to ActionCallback2 and calls onUpdate
 * on it. The injected flag limits that step to once per instance. generatedComponent creates the
 * manager on first use and reuses it on later calls.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.google.android.apps.plus.cards.socialpost.MaterialAuthorNameAndSource;

public class InjectableRelativeLayout extends RelativeLayout
  implements ComponentHolder
{
  private ViewComponentManager componentManager;
  private boolean injected;

  public InjectableRelativeLayout(Context context)
  {
    super(context);
    inject();
  }

  protected final void inject()
  {
    // The guard is set before the work, so a second call returns without touching the component.
    if (!injected) {
      this.injected = true;
      ActionCallback2 component = (ActionCallback2)generatedComponent();
      MaterialAuthorNameAndSource source = (MaterialAuthorNameAndSource)this;
      component.onUpdate();
    }
  }

  @Override
  public final Object generatedComponent() {
    if (this.componentManager == null) {
      this.componentManager = new ViewComponentManager(this);
    }

    return this.componentManager.generatedComponent();
  }

  public InjectableRelativeLayout(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    inject();
  }

  public InjectableRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    inject();
  }

  public InjectableRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
  {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }
}
