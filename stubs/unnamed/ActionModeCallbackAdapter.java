// Stand-in for appcompat's SupportActionModeWrapper.CallbackWrapper (Android support, not
// fetched): a framework ActionMode.Callback run as a support action mode's callback, with the
// support mode handed to it as a framework ActionMode and its menu as it is.
package unnamed;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import java.util.WeakHashMap;

public final class ActionModeCallbackAdapter implements ActionModeCallback {
    public final ActionMode.Callback mWrappedCallback;
    public final Context mContext;
    private final WeakHashMap<ActionMode2, ActionMode> modes = new WeakHashMap<>();

    public ActionModeCallbackAdapter(Context context, ActionMode.Callback callback) {
        this.mContext = context;
        this.mWrappedCallback = callback;
    }

    /** The framework face of the support mode (one for each mode). */
    public ActionMode getActionModeWrapper(ActionMode2 mode) {
        ActionMode wrapper = modes.get(mode);
        if (wrapper == null) {
            wrapper = new ModeWrapper(mContext, mode);
            modes.put(mode, wrapper);
        }
        return wrapper;
    }

    /** The mode's menu, as the framework callback takes it. */
    public Menu getMenuWrapper(Menu menu) {
        return menu;
    }

    @Override
    public boolean onCreateActionMode(ActionMode2 mode, Menu menu) {
        return mWrappedCallback.onCreateActionMode(getActionModeWrapper(mode), getMenuWrapper(menu));
    }

    @Override
    public boolean onActionItemClicked(ActionMode2 mode, MenuItem item) {
        return mWrappedCallback.onActionItemClicked(getActionModeWrapper(mode), item);
    }

    @Override
    public void onPrepareActionMode(ActionMode2 mode, Menu menu) {
        mWrappedCallback.onPrepareActionMode(getActionModeWrapper(mode), getMenuWrapper(menu));
    }

    @Override
    public void onDestroyActionMode(ActionMode2 mode) {
        mWrappedCallback.onDestroyActionMode(getActionModeWrapper(mode));
    }

    /** A support mode as a framework ActionMode: finishing ends it; its texts are kept here. */
    private static final class ModeWrapper extends ActionMode {
        private final Context context;
        private final ActionMode2 mode;
        private CharSequence title;
        private CharSequence subtitle;
        private View customView;

        ModeWrapper(Context context, ActionMode2 mode) {
            this.context = context;
            this.mode = mode;
        }

        @Override
        public void setTitle(CharSequence title) {
            this.title = title;
        }

        @Override
        public void setTitle(int resId) {
            this.title = context.getString(resId);
        }

        @Override
        public void setSubtitle(CharSequence subtitle) {
            this.subtitle = subtitle;
        }

        @Override
        public void setSubtitle(int resId) {
            this.subtitle = context.getString(resId);
        }

        @Override
        public void setCustomView(View view) {
            this.customView = view;
        }

        @Override
        public void invalidate() {
        }

        @Override
        public void finish() {
            mode.finish();
        }

        @Override
        public Menu getMenu() {
            return null;
        }

        @Override
        public CharSequence getTitle() {
            return title;
        }

        @Override
        public CharSequence getSubtitle() {
            return subtitle;
        }

        @Override
        public View getCustomView() {
            return customView;
        }

        @Override
        public MenuInflater getMenuInflater() {
            return new MenuInflater(context);
        }
    }
}
