// Stand-in for android.support.v4.app.Fragment (Android support library, not fetched). A support
// fragment is hosted by a framework android.app.Fragment (its "shell", Fragment.Shell), which the
// framework FragmentManager adds, restores and drives; the shell hands each lifecycle call on to
// this fragment, and this fragment's getters read the shell. Its getActivity(),
// getFragmentManager() and getLoaderManager() give the support types that the callers use.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    static final String KEY_CLASS = "android.support.v4.app.Fragment.class";
    static final String KEY_ARGS = "android.support.v4.app.Fragment.args";
    static final String KEY_SAVED_STATE = "android.support.v4.app.Fragment.savedState";

    Shell shell;
    private Bundle arguments;
    private boolean hasOptionsMenu;
    private boolean retainInstance;
    private boolean userVisibleHint = true;
    private Fragment targetFragment;
    private int targetRequestCode;

    public Fragment() {
    }

    public static Fragment instantiate(Context context, String className, Bundle args) {
        try {
            Fragment fragment = (Fragment) Class.forName(className, true, context.getClassLoader())
                    .getDeclaredConstructor().newInstance();
            if (args != null) {
                args.setClassLoader(fragment.getClass().getClassLoader());
                fragment.setArguments(args);
            }
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to instantiate fragment " + className, e);
        }
    }

    /** The support fragment hosted by a framework fragment, or null if it hosts none. */
    static Fragment of(android.app.Fragment fragment) {
        return fragment instanceof Shell ? ((Shell) fragment).fragment : null;
    }

    /** The framework fragment that hosts this one, made on first use. */
    Shell shell() {
        if (shell == null) {
            Shell host = new Shell();
            host.fragment = this;
            Bundle shellArgs = new Bundle();
            shellArgs.putString(KEY_CLASS, getClass().getName());
            host.setArguments(shellArgs);
            attachShell(host);
        }
        return shell;
    }

    private void attachShell(Shell host) {
        shell = host;
        if (arguments != null) {
            host.getArguments().putBundle(KEY_ARGS, arguments);
        }
        host.setHasOptionsMenu(hasOptionsMenu);
        host.setRetainInstance(retainInstance);
        host.setUserVisibleHint(userVisibleHint);
        if (targetFragment != null) {
            host.setTargetFragment(targetFragment.shell(), targetRequestCode);
        }
    }

    /**
     * Restores the support fragment of a shell that the framework made again from its saved
     * state (class name and arguments in the shell's arguments).
     */
    private static Fragment restore(Shell host, Context context) {
        Bundle shellArgs = host.getArguments();
        Fragment fragment = instantiate(context, shellArgs.getString(KEY_CLASS),
                shellArgs.getBundle(KEY_ARGS));
        fragment.shell = host;
        return fragment;
    }

    // ----- state read from the shell -----

    public final FragmentActivity getActivity() {
        return shell == null ? null : (FragmentActivity) shell.getActivity();
    }

    public Context getContext() {
        return shell == null ? null : shell.getContext();
    }

    public final Resources getResources() {
        return requireShell().getResources();
    }

    public final CharSequence getText(int resId) {
        return getResources().getText(resId);
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public void setArguments(Bundle args) {
        arguments = args;
        if (shell != null) {
            shell.getArguments().putBundle(KEY_ARGS, args);
        }
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public final FragmentManager getFragmentManager() {
        return shell == null || shell.getFragmentManager() == null
                ? null : new FragmentManager(shell.getFragmentManager());
    }

    /** Starts this fragment, before it is added, from what saveFragmentInstanceState gave. */
    public void setInitialSavedState(unnamed.BundleParcelable state) {
        shell().setInitialSavedState(state == null ? null
                : (android.app.Fragment.SavedState) state.extras.getParcelable(KEY_SAVED_STATE));
    }

    /** The manager that holds this fragment; it must be added to one. */
    public final FragmentManager getParentFragmentManager() {
        FragmentManager manager = getFragmentManager();
        if (manager == null) {
            throw new IllegalStateException(
                    "Fragment " + this + " not associated with a fragment manager.");
        }
        return manager;
    }

    public final FragmentManager getChildFragmentManager() {
        return new FragmentManager(requireShell().getChildFragmentManager());
    }

    public LoaderManager getLoaderManager() {
        return new LoaderManager(requireShell().getLoaderManager());
    }

    /** The support fragment whose child this one is, or null. */
    public final Fragment getParentFragment() {
        return shell == null ? null : of(shell.getParentFragment());
    }

    public final Fragment getTargetFragment() {
        return shell == null ? targetFragment : of(shell.getTargetFragment());
    }

    public final int getTargetRequestCode() {
        return shell == null ? targetRequestCode : shell.getTargetRequestCode();
    }

    public void setTargetFragment(Fragment fragment, int requestCode) {
        targetFragment = fragment;
        targetRequestCode = requestCode;
        if (shell != null) {
            shell.setTargetFragment(fragment == null ? null : fragment.shell(), requestCode);
        }
    }

    public View getView() {
        return shell == null ? null : shell.getView();
    }

    public final int getId() {
        return shell == null ? 0 : shell.getId();
    }

    public final String getTag() {
        return shell == null ? null : shell.getTag();
    }

    public final boolean isAdded() {
        return shell != null && shell.isAdded();
    }

    public final boolean isResumed() {
        return shell != null && shell.isResumed();
    }

    public final boolean isVisible() {
        return shell != null && shell.isVisible();
    }

    public void setHasOptionsMenu(boolean hasMenu) {
        hasOptionsMenu = hasMenu;
        if (shell != null) {
            shell.setHasOptionsMenu(hasMenu);
        }
    }

    public void setRetainInstance(boolean retain) {
        retainInstance = retain;
        if (shell != null) {
            shell.setRetainInstance(retain);
        }
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        userVisibleHint = isVisibleToUser;
        if (shell != null) {
            shell.setUserVisibleHint(isVisibleToUser);
        }
    }

    public boolean getUserVisibleHint() {
        return userVisibleHint;
    }

    public void startActivity(Intent intent) {
        requireShell().startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        requireShell().startActivityForResult(intent, requestCode);
    }

    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        requireShell().startActivityForResult(intent, requestCode, options);
    }

    public void registerForContextMenu(View view) {
        requireShell().registerForContextMenu(view);
    }

    public final void requestPermissions(String[] permissions, int requestCode) {
        requireShell().requestPermissions(permissions, requestCode);
    }

    public LayoutInflater getLayoutInflater() {
        return requireShell().getLayoutInflater();
    }

    /** The older form: the inflater of the host, whatever the saved state. */
    public LayoutInflater getLayoutInflater(android.os.Bundle savedInstanceState) {
        return getLayoutInflater();
    }

    Shell requireShell() {
        if (shell == null) {
            throw new IllegalStateException("Fragment " + this + " not attached");
        }
        return shell;
    }

    // ----- lifecycle, called by the shell -----

    public void onAttach(Context context) {
        if (context instanceof Activity) {
            onAttach((Activity) context);
        }
    }

    public void onAttach(Activity activity) {
    }

    /** Restores the child fragments (as the library's does), once the subclass has set itself up. */
    public void onCreate(Bundle savedInstanceState) {
        if (shell != null) {
            shell.createBase(savedInstanceState);
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    /** The inflater that onCreateView gets; the shell's own unless a fragment wraps it. */
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return requireShell().frameworkLayoutInflater(savedInstanceState);
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onViewStateRestored(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onLowMemory() {
    }

    /** Told when the fragment is hidden or shown again. */
    public void onHiddenChanged(boolean hidden) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults) {
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    public void onPrepareOptionsMenu(Menu menu) {
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    /** Called when a child fragment is attached to this one, before the child is created. */
    public void onAttachFragment(Fragment childFragment) {
    }

    public void onCreateContextMenu(ContextMenu menu, View v,
            ContextMenu.ContextMenuInfo menuInfo) {
    }

    public boolean onContextItemSelected(MenuItem item) {
        return false;
    }

    /**
     * The framework fragment that hosts a support fragment. It is a framework DialogFragment,
     * which shows its dialog only for a support DialogFragment. The framework makes it again by
     * its class name after a restart; then it makes its support fragment from its arguments.
     */
    public static class Shell extends android.app.DialogFragment {
        Fragment fragment;

        public Shell() {
        }

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            if (fragment == null) {
                fragment = restore(this, context);
            }
            fragment.onAttach(context);
            if (context instanceof FragmentActivity) {
                ((FragmentActivity) context).onAttachFragment(fragment);
            }
        }

        /** A child fragment is attached (before it is created): its parent hears of it. */
        @Override
        public void onAttachFragment(android.app.Fragment childFragment) {
            super.onAttachFragment(childFragment);
            if (childFragment instanceof Shell && ((Shell) childFragment).fragment != null) {
                fragment.onAttachFragment(((Shell) childFragment).fragment);
            }
        }

        private boolean baseCreated;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            baseCreated = false;
            fragment.onCreate(savedInstanceState);
            createBase(savedInstanceState);
        }

        /** The platform fragment's create (it restores the children), once per create. */
        void createBase(Bundle savedInstanceState) {
            if (baseCreated) {
                return;
            }
            baseCreated = true;
            super.onCreate(savedInstanceState);
            if (!(fragment instanceof DialogFragment)) {
                setShowsDialog(false);
            }
        }

        @Override
        public android.app.Dialog onCreateDialog(Bundle savedInstanceState) {
            android.app.Dialog dialog = ((DialogFragment) fragment).onCreateDialog(savedInstanceState);
            // As in the support library, the fragment becomes the dialog's cancel and dismiss
            // listener in place of any the dialog came with (the framework refuses to take them).
            if (dialog != null) {
                dialog.setOnCancelListener(null);
                dialog.setOnDismissListener(null);
            }
            return dialog;
        }

        android.app.Dialog frameworkDialog(Bundle savedInstanceState) {
            return super.onCreateDialog(savedInstanceState);
        }

        @Override
        public void onCancel(android.content.DialogInterface dialog) {
            super.onCancel(dialog);
            ((DialogFragment) fragment).onCancel(dialog);
        }

        @Override
        public void onDismiss(android.content.DialogInterface dialog) {
            super.onDismiss(dialog);
            ((DialogFragment) fragment).onDismiss(dialog);
        }

        @Override
        public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
            return fragment.onGetLayoutInflater(savedInstanceState);
        }

        LayoutInflater frameworkLayoutInflater(Bundle savedInstanceState) {
            LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
            if (inflater.getFactory2() == null) {
                inflater.setFactory2(new LayoutFragments(this));
            }
            return inflater;
        }

        /** The view that a layout's fragment made while its layout was inflated, until the framework takes it. */
        private View layoutView;
        private boolean layoutViewMade;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            if (layoutViewMade) {
                View made = layoutView;
                layoutView = null;
                layoutViewMade = false;
                return made;
            }
            return fragment.onCreateView(inflater, container, state);
        }

        /** Makes the view of a fragment of a layout at once (the framework adds it to its frame later). */
        void makeLayoutView(ViewGroup frame) {
            if (!layoutViewMade && getView() == null) {
                layoutView = fragment.onCreateView(onGetLayoutInflater(null), frame, null);
                layoutViewMade = true;
            }
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            fragment.onViewCreated(view, savedInstanceState);
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            fragment.onActivityCreated(savedInstanceState);
        }

        @Override
        public void onViewStateRestored(Bundle savedInstanceState) {
            super.onViewStateRestored(savedInstanceState);
            fragment.onViewStateRestored(savedInstanceState);
        }

        @Override
        public void onStart() {
            super.onStart();
            fragment.onStart();
        }

        @Override
        public void onResume() {
            super.onResume();
            fragment.onResume();
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            fragment.onSaveInstanceState(outState);
        }

        @Override
        public void onPause() {
            fragment.onPause();
            super.onPause();
        }

        @Override
        public void onStop() {
            fragment.onStop();
            super.onStop();
        }

        @Override
        public void onDestroyView() {
            fragment.onDestroyView();
            super.onDestroyView();
        }

        @Override
        public void onDestroy() {
            fragment.onDestroy();
            super.onDestroy();
        }

        @Override
        public void onDetach() {
            fragment.onDetach();
            super.onDetach();
        }

        @Override
        public void onConfigurationChanged(Configuration newConfig) {
            super.onConfigurationChanged(newConfig);
            fragment.onConfigurationChanged(newConfig);
        }

        @Override
        public void onLowMemory() {
            super.onLowMemory();
            fragment.onLowMemory();
        }

        @Override
        public void onHiddenChanged(boolean hidden) {
            super.onHiddenChanged(hidden);
            fragment.onHiddenChanged(hidden);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions,
                int[] grantResults) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

        @Override
        public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
            fragment.onCreateOptionsMenu(menu, inflater);
        }

        @Override
        public void onPrepareOptionsMenu(Menu menu) {
            fragment.onPrepareOptionsMenu(menu);
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            return fragment.onOptionsItemSelected(item);
        }

        @Override
        public void onCreateContextMenu(ContextMenu menu, View v,
                ContextMenu.ContextMenuInfo menuInfo) {
            fragment.onCreateContextMenu(menu, v, menuInfo);
        }

        @Override
        public boolean onContextItemSelected(MenuItem item) {
            return fragment.onContextItemSelected(item);
        }
    }

    /**
     * Inflates the fragment's layout tags that name a support fragment, as the support library does:
     * the tag's place is a frame of the tag's id, into which the fragment (made, or found again by
     * that id after a restart) is added as a child fragment at once, with its view made, so that the
     * layout's owner finds it by id, and its views, right after inflating. Other tags, framework fragments' included, go on as before.
     */
    static final class LayoutFragments implements LayoutInflater.Factory2 {
        private static final String ANDROID = "http://schemas.android.com/apk/res/android";
        private final Shell parent;

        LayoutFragments(Shell parent) {
            this.parent = parent;
        }

        @Override
        public View onCreateView(View container, String name, Context context, android.util.AttributeSet attrs) {
            if (!"fragment".equals(name)) {
                return null;
            }
            String className = attrs.getAttributeValue(null, "class");
            if (className == null) {
                className = attrs.getAttributeValue(ANDROID, "name");
            }
            try {
                if (className == null || !Fragment.class.isAssignableFrom(Class.forName(className, false, context.getClassLoader()))) {
                    return null;
                }
            } catch (ClassNotFoundException e) {
                return null;
            }
            int id = attrs.getAttributeResourceValue(ANDROID, "id", View.NO_ID);
            android.widget.FrameLayout frame = new android.widget.FrameLayout(context);
            frame.setId(id);
            android.app.FragmentManager children = parent.getChildFragmentManager();
            if (children.findFragmentById(id) == null) {
                children.beginTransaction().add(id, Fragment.instantiate(context, className, null).shell(),
                        attrs.getAttributeValue(ANDROID, "tag")).commitNow();
            }
            // As in the support library, the fragment makes its view while the layout is inflated, so
            // that the layout's owner finds the fragment's parts in place.
            android.app.Fragment child = children.findFragmentById(id);
            if (child instanceof Shell) {
                ((Shell) child).makeLayoutView(frame);
            }
            return frame;
        }

        @Override
        public View onCreateView(String name, Context context, android.util.AttributeSet attrs) {
            return onCreateView(null, name, context, attrs);
        }
    }
}
