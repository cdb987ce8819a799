package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * The base of a fragment that may show as a dialog whose objects its component makes: once attached, its context is the
 * fragment's own (wrapping the host's), its views are inflated in that context, and its component
 * is made from the manager that the subclass gives (FragmentComponentSupport).
 */
public class InjectableDialogFragment extends BaseAndroidFragment implements ComponentHolder {
  private final FragmentComponentSupport components =
      new FragmentComponentSupport(this, this::createComponentManager);

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    components.context(super.getContext());
    inject();
  }

  @Override
  public Context getContext() {
    return components.context(super.getContext());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return components.inflater(super.onGetLayoutInflater(savedInstanceState));
  }

  @Override
  public final Object generatedComponent() {
    return components.generatedComponent();
  }

  /** The manager of this fragment's component; subclasses give their own. */
  protected ComponentContextManager createComponentManager() {
    return new ComponentContextManager(this);
  }

  /** Makes the component once, on the first attach. */
  protected final void inject() {
    components.inject();
  }
}
