// Stand-in for android.support.v4.app.FragmentActivity (Android support library, not fetched).
// A framework Activity, through the app's own unnamed.HostActivity that it builds on, whose
// support fragment manager and loader manager wrap the framework's own (getFragmentManager(),
// getLoaderManager()). A <fragment> tag of a support fragment in its layouts becomes a FrameLayout
// with the tag's id, into which the fragment (made once, and found again by that id after a
// restart) is added: at once while the activity is being created, else once the FrameLayout is
// attached.
package android.support.v4.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class FragmentActivity extends unnamed.HostActivity {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private boolean created;

    @Override
    protected void onStart() {
        created = true;
        super.onStart();
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if (!"fragment".equals(name)) {
            return super.onCreateView(parent, name, context, attrs);
        }
        String className = attrs.getAttributeValue(null, "class");
        if (className == null) {
            className = attrs.getAttributeValue(ANDROID_NS, "name");
        }
        if (!isSupportFragment(className)) {
            return super.onCreateView(parent, name, context, attrs);
        }
        FrameLayout container = new FrameLayout(context, attrs);
        int id = container.getId();
        String tag = attrs.getAttributeValue(ANDROID_NS, "tag");
        if (id == View.NO_ID) {
            throw new IllegalArgumentException(attrs.getPositionDescription()
                    + ": <fragment> of " + className + " needs an id");
        }
        String fragmentClass = className;
        if (!created) {
            addLayoutFragment(fragmentClass, id, tag);
        } else {
            container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    addLayoutFragment(fragmentClass, id, tag);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return container;
    }

    private void addLayoutFragment(String className, int id, String tag) {
        if (getFragmentManager().findFragmentById(id) == null) {
            Fragment fragment = Fragment.instantiate(this, className, null);
            getFragmentManager().beginTransaction().add(id, fragment.shell(), tag).commitNow();
        }
    }

    private boolean isSupportFragment(String className) {
        try {
            return className != null && Fragment.class.isAssignableFrom(
                    Class.forName(className, false, getClassLoader()));
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }

    /** getSupportFragmentManager under the short name that some callers use. */
    public FragmentManager fJ() {
        return getSupportFragmentManager();
    }

    public LoaderManager getSupportLoaderManager() {
        return new LoaderManager(getLoaderManager());
    }

    /** Called when a support fragment is attached to this activity. */
    public void onAttachFragment(Fragment fragment) {
    }

    /** Pops the fragment back stack first, as the support library's activity does. */
    @Override
    public void onBackPressed() {
        android.app.FragmentManager manager = getFragmentManager();
        if (!manager.isStateSaved() && manager.popBackStackImmediate()) {
            return;
        }
        super.onBackPressed();
    }
}
