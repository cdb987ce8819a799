package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * A fragment made of parts, as BaseActivity3 is an activity made of parts: each part registers on
 * lifecycle, which hands it the fragment's events, and shares objects through binder, the
 * fragment's registry, whose parent is its activity's. Subclasses add parts in their constructor
 * and bind more in onAttachBinder; the registry is sealed before the parts are created. Added
 * without a container, it shows as a dialog.
 */
public class BaseFragment extends BaseAndroidFragment {
  protected final ComponentRegistrar3 lifecycle = new ComponentRegistrar3();
  protected final ComponentRegistry binder = ComponentRegistry.create(this);
  {
    // Parts that follow the fragment's visibility register with it in initialize.
    binder.bind(BackDispatcher.class, new BackDispatcher(lifecycle));
  }
  /** The same registry, under the names that the older screens use. */
  protected final ComponentRegistry componentRegistry = binder;
  protected final ComponentRegistry services = binder;
  protected final ComponentRegistry components = binder;
  /** The context of the activity that the fragment is attached to; null before attach. */
  protected Context context;
  /** The same context, under the name that the fragments of the social screens read. */
  public Context hostContext;
  /** The account that the fragment works for: the one its activity was started with. */
  public final AccountHandler account = new AccountHandlerImpl(this, lifecycle);

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
    this.hostContext = context;
    // A child fragment's registry sits under its parent fragment's, as BaseFragmentComponent's does.
    Fragment parent = parentFragment;
    Context above = parent != null && parent.getContext() != null ? parent.getContext() : context;
    binder.attach(context, parent instanceof BaseFragment ? ((BaseFragment) parent).binder
        : ComponentRegistry.getRegistry(above));
    if (context instanceof android.app.Activity) {
      lifecycle.dispatchActivityAttach((android.app.Activity) context);
    }
  }

  /** Binds what this fragment adds to binder; its parts are initialized already. */
  protected void onAttachBinder(Bundle savedInstanceState) {
    onAttachComponents(savedInstanceState);
  }

  /** onAttachBinder, under the name that the older dialogs use. */
  protected void onAttachComponents(Bundle savedInstanceState) {
  }

  /** Sets up what a subclass makes in its constructor (ConfigHolder3); nothing here. */
  protected void init() {
  }

  /**
   * Told when the data that the fragment shows was loaded or cleared (FragmentDataCallbacks, a
   * stream's data callbacks); the update says whether the change went through. Nothing here.
   */
  protected void handleDataUpdate(StreamUpdate update) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // In the order they were bound, as BaseActivity3 runs its extensions.
    for (Object extension : binder.getAll(ActionHandler2.class)) {
      ((ActionHandler2) extension).registerComponents(this, lifecycle, binder);
    }
    lifecycle.dispatchInitialize(context, binder, savedInstanceState);
    onAttachBinder(savedInstanceState);
    binder.seal();
    super.onCreate(savedInstanceState);
    lifecycle.dispatchCreate(savedInstanceState);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    lifecycle.dispatchViewCreated(view, savedInstanceState);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    restoreState(savedInstanceState);
    lifecycle.dispatchLoad(savedInstanceState);
  }

  /**
   * Reads back what onSaveInstanceState stored, once the view exists; savedInstanceState is null
   * on a fresh start.
   */
  protected void restoreState(Bundle savedInstanceState) {
  }

  @Override
  public void onStart() {
    super.onStart();
    lifecycle.dispatchStart();
  }

  @Override
  public void onResume() {
    super.onResume();
    lifecycle.dispatchResume();
  }

  @Override
  public void onPause() {
    lifecycle.dispatchPause();
    super.onPause();
  }

  @Override
  public void onStop() {
    lifecycle.dispatchStop();
    super.onStop();
  }

  @Override
  public void onDestroyView() {
    lifecycle.dispatchDestroyView();
    super.onDestroyView();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    lifecycle.dispatchSaveInstanceState(outState);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    lifecycle.dispatchActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onDestroy() {
    lifecycle.dispatchDestroy();
    super.onDestroy();
  }
}
