/*
 * Preference fragment that forwards each lifecycle callback to its own LifecycleDispatcher, so
 * registered listeners take part in the fragment's lifecycle. Most callbacks dispatch before
 * calling super, so listeners act before the base class. onCreateView and onViewCreated also
 * inflate a fixed layout and size the view to the screen's width. onSaveInstanceState stores the
 * preference hierarchy in a nested bundle. getLifecycleDispatcher hands the dispatcher to other
 * parts.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.social.settings.PreferenceScreen;

public class PreferenceHostActivity extends PreferenceHost implements LifecycleDispatcherOwner {
    /**
     * Created in the constructor, so it exists before the first callback, onAttach.
     */
    public final LifecycleDispatcher lifecycleDispatcher;
    /** The key of the registry that a subclass puts its parts' registry under: the fragment. */
    protected final Object hostKey = this;

    public PreferenceHostActivity() {
        this.lifecycleDispatcher = new LifecycleDispatcher();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.lifecycleDispatcher.dispatchCreateView(bundle);
        // The layout is inflated without attaching it to the container (false), since the fragment
        // framework adds the returned view itself.
        return layoutInflater.inflate(2131624539, viewGroup, false);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        this.lifecycleDispatcher.dispatchActivityCreated(bundle);
        super.onActivityCreated(bundle);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        this.lifecycleDispatcher.dispatchActivityResult(i, i2, intent);
        super.onActivityResult(i, i2, intent);
    }

    @Override
    public void onAttach(Activity activity) {
        this.lifecycleDispatcher.dispatchAttach(activity);
        super.onAttach(activity);
    }

    @Override
    public void onDestroy() {
        this.lifecycleDispatcher.dispatchDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        this.lifecycleDispatcher.dispatchPause();
        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        // Permission results go only to the dispatcher; super is not called.
        this.lifecycleDispatcher.dispatchRequestPermissionsResult(i, strArr, iArr);
    }

    @Override
    public void onResume() {
        this.lifecycleDispatcher.dispatchResume();
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        this.lifecycleDispatcher.dispatchViewCreated(view, bundle);
        PreferenceScreen preferenceScreen = getPreferenceScreen();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The screen's width is copied into the view's layout params only when both are present.
        if (!(preferenceScreen == null || layoutParams == null)) {
            layoutParams.width = preferenceScreen.width;
        }
    }

    @Override
    public final void onHiddenChanged(boolean z) {
        this.lifecycleDispatcher.dispatchHiddenChanged(z);
        super.onHiddenChanged(z);
    }

    @Override
    public void onCreate(Bundle bundle) {
        this.lifecycleDispatcher.dispatchCreate(bundle);
        super.onCreate(bundle);
    }

    @Override
    public void onStart() {
        this.lifecycleDispatcher.dispatchStart();
        super.onStart();
    }

    @Override
    public void onStop() {
        this.lifecycleDispatcher.dispatchStop();
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Listeners save first; then the screen's hierarchy is stored under
        // "settings:preferences", and nothing is added when there is no screen.
        this.lifecycleDispatcher.dispatchSaveInstanceState(bundle);
        ActionItem preferenceScreen = getPreferenceScreen();
        if (preferenceScreen != null) {
            Bundle bundle2 = new Bundle();
            preferenceScreen.saveHierarchyState(bundle2);
            bundle.putBundle("settings:preferences", bundle2);
        }
    }

    @Override
    public void onDestroyView() {
        this.lifecycleDispatcher.dispatchDestroyView();
        super.onDestroyView();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        this.lifecycleDispatcher.dispatchConfigurationChanged();
        super.onConfigurationChanged(configuration);
    }

    @Override
    public final void onLowMemory() {
        this.lifecycleDispatcher.dispatchLowMemory();
        super.onLowMemory();
    }

    @Override
    public final LifecycleDispatcher getLifecycleDispatcher() {
        return this.lifecycleDispatcher;
    }
}
