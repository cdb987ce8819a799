package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The base of this app's fragments: a support fragment (hosted by its framework shell) that has a
 * lifecycle of its own, which it moves through as the host calls it, and that knows the fragment
 * that it is a child of once attached. It shows as a dialog only where showsDialog is set before
 * it is created (as BaseAndroidFragment does) and it is added without a container.
 */
public class Fragment extends android.support.v4.app.DialogFragment implements Lifecycled, SavedStateOwner {
  /** The lifecycle of this fragment, moved on by its callbacks. */
  public final LifecycleTracer lifecycleRegistry = new LifecycleTracer(this);
  /** The fragment whose child this one is, set on attach; null for a fragment of the activity. */
  public Fragment parentFragment;
  /** Whether this fragment shows as a dialog; from onCreate on, whether it does. */
  public boolean showsDialog;
  /** The dialog that this fragment shows, made as its inflater is (see getDialog); else null. */
  public Dialog f;
  /** The manager that this fragment was added with, set on attach (getFragmentManager). */
  public android.support.v4.app.FragmentManager fragmentManager;

  @Override
  public LifecycleTracer getLifecycle() {
    return lifecycleRegistry;
  }

  /** Whether the fragment is added to its activity (GunsDataService fetches more only then). */
  public boolean isActive() {
    return isAdded();
  }

  /** The lifecycle that this fragment's view follows: the fragment's own. */
  public Lifecycled getViewLifecycleOwner() {
    return this;
  }

  /*
   * The generated fragments override the lifecycle under short names; each real callback below
   * runs its short name, which does the work here, so an override (calling super first) runs at
   * that step: fA is onAttach(Context), Y onAttach(Activity) (which fA's super call reaches),
   * g onCreate, fw onGetLayoutInflater, W onActivityCreated, k onStart, ae onResume,
   * j onSaveInstanceState, ab onPause, aa onStop, gl onDestroyView, gm onDestroy, gp onDetach,
   * K onCreateView, X onActivityResult and Z onCreateOptionsMenu (BaseAndroidFragment adds the
   * dialog's). Calls take the same form: go is getContext and aH startActivity.
   */
  @Override
  public void onAttach(Context context) {
    fA(context);
  }

  public void fA(Context context) {
    android.support.v4.app.Fragment parent = getParentFragment();
    parentFragment = parent instanceof Fragment ? (Fragment) parent : null;
    super.onAttach(context);
  }

  @Override
  public void onAttach(Activity activity) {
    Y(activity);
  }

  public void Y(Activity activity) {
    super.onAttach(activity);
    fragmentManager = getFragmentManager();
  }

  @Override
  public Context getContext() {
    return go();
  }

  public Context go() {
    return super.getContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return fw(savedInstanceState);
  }

  public LayoutInflater fw(Bundle savedInstanceState) {
    return getBaseLayoutInflater(savedInstanceState);
  }

  /**
   * The host's inflater, before any fragment wraps it: what onGetLayoutInflater gives unless
   * overridden, and what the fragments that wrap it start from.
   */
  public final LayoutInflater getBaseLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    f = getDialog();
    return inflater;
  }

  @Override
  public void startActivity(Intent intent) {
    aH(intent);
  }

  public void aH(Intent intent) {
    super.startActivity(intent);
  }

  /*
   * Getters and calls that some callers use under short names, each read from its callers: A is
   * getResources, G getChildFragmentManager (one caller names it getChildManager), fj show
   * (with a manager and a tag, as the dialogs are shown), aq setTargetFragment, z getContext and
   * E getActivity.
   */
  public final Resources A() {
    return getResources();
  }

  public final android.support.v4.app.FragmentManager G() {
    return getChildFragmentManager();
  }

  public final Context z() {
    return getContext();
  }

  public final android.support.v4.app.FragmentActivity E() {
    return getActivity();
  }

  public void fj(android.support.v4.app.FragmentManager manager, String tag) {
    show(manager, tag);
  }

  public final void aq(android.support.v4.app.Fragment target, int requestCode) {
    setTargetFragment(target, requestCode);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    g(savedInstanceState);
  }

  public void g(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (!showsDialog) {
      setShowsDialog(false);
    }
    showsDialog = getShowsDialog();
    lifecycleRegistry.handleLifecycleEvent(LifecycleTracer.Event.ON_CREATE);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    W(savedInstanceState);
  }

  public void W(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onStart() {
    k();
  }

  /** Tells that the fragment has an options menu (setHasOptionsMenu(true)), under the short name its callers use. */
  public final void aF() {
    setHasOptionsMenu(true);
  }

  public void k() {
    super.onStart();
    continueEventsFromDialog();
    lifecycleRegistry.handleLifecycleEvent(LifecycleTracer.Event.ON_START);
  }

  /**
   * Shown as a dialog, this fragment's events go on from its dialog's window to the view of its
   * parent fragment, else of its activity, as they would from a view within them.
   */
  private void continueEventsFromDialog() {
    Dialog dialog = getDialog();
    if (dialog == null || dialog.getWindow() == null) {
      return;
    }
    android.support.v4.app.Fragment parent = getParentFragment();
    View next = parent != null && parent.getView() != null ? parent.getView()
        : getActivity() != null ? getActivity().findViewById(android.R.id.content) : null;
    if (next != null) {
      Events.continueFrom(dialog.getWindow().getDecorView(), next);
    }
  }

  @Override
  public void onResume() {
    ae();
  }

  public void ae() {
    super.onResume();
    lifecycleRegistry.handleLifecycleEvent(LifecycleTracer.Event.ON_RESUME);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    j(outState);
  }

  public void j(Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  @Override
  public void onPause() {
    ab();
  }

  public void ab() {
    lifecycleRegistry.handleLifecycleEvent(LifecycleTracer.Event.ON_PAUSE);
    super.onPause();
  }

  @Override
  public void onStop() {
    aa();
  }

  public void aa() {
    lifecycleRegistry.handleLifecycleEvent(LifecycleTracer.Event.ON_STOP);
    super.onStop();
  }

  @Override
  public void onDestroyView() {
    gl();
  }

  public void gl() {
    super.onDestroyView();
    f = null;
  }

  @Override
  public void onDestroy() {
    gm();
  }

  public void gm() {
    lifecycleRegistry.handleLifecycleEvent(LifecycleTracer.Event.ON_DESTROY);
    super.onDestroy();
  }

  @Override
  public void onDetach() {
    gp();
  }

  public void gp() {
    super.onDetach();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return K(inflater, container, savedInstanceState);
  }

  public View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    X(requestCode, resultCode, data);
  }

  public void X(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultLifecycle != null) {
      resultLifecycle.dispatchActivityResult(requestCode, resultCode, data);
    }
  }

  /** The lifecycle of the fragment's parts that hears its activity results (FragmentComponent's), else null. */
  public ComponentRegistrar3 resultLifecycle;

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    Z(menu, inflater);
  }

  public void Z(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
  }

  /** Starts an activity as startActivity does; traced fragments tag the intent first. */
  public void as(Intent intent) {
    startActivityWithCheck(intent);
  }

  /** The name that some traced fragments give to {@link #as}. */
  public void startActivityWithCheck(Intent intent) {
    startActivity(intent);
  }

  /**
   * Called as the animations that this fragment runs as it comes and goes are set, each an
   * animation resource id or 0 for none; traced fragments continue a trace for them.
   */
  public void prepareAnimation(int enter, int exit) {}

  /** Called as the animation of a change to this fragment is made; traced fragments trace it. */
  public void createAnimation(int transit, int animation) {}

  private final ViewModelStore viewModelStore = new ViewModelStore();

  /** The view models of this fragment (see ViewModelLoader). */
  public ViewModelStore getViewModelStore() {
    return viewModelStore;
  }

  /** Makes the view models that this fragment asks for, each by its no-argument constructor. */
  public ViewModelFactory getDefaultViewModelProviderFactory() {
    return modelClass -> {
      try {
        return modelClass.getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("Cannot create an instance of " + modelClass, e);
      }
    };
  }

  public final Bundle requireArguments() {
    Bundle arguments = getArguments();
    if (arguments == null) {
      throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
    }
    return arguments;
  }

  public final Context requireContext() {
    Context context = getContext();
    if (context == null) {
      throw new IllegalStateException("Fragment " + this + " not attached to a context.");
    }
    return context;
  }

  public final android.support.v4.app.FragmentActivity requireActivity() {
    android.support.v4.app.FragmentActivity activity = getActivity();
    if (activity == null) {
      throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
    }
    return activity;
  }

  public final View requireView() {
    View view = getView();
    if (view == null) {
      throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView.");
    }
    return view;
  }

  /** Starts the enter transition that the fragment postponed; this build runs none, so it is done. */
  public void startPostponedTransition() {
  }
}
