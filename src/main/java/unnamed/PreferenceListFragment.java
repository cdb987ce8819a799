package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import androidx.preference.PreferenceGroupAdapter;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

/**
 * A fragment that shows a preference screen (androidx preferences) in a RecyclerView, as the
 * support library's preference fragment does: on create it makes the preference manager and has
 * the subclass build the screen (configurePreferences); the subclass's view puts listView into
 * its list container; once the view exists the screen is bound to the list, and a screen set
 * later is bound through message 1 of handler. Between the rows it draws dividerDecoration.
 */
public abstract class PreferenceListFragment extends AndroidFragment {
    /** The message that binds the screen to the list. */
    private static final int MSG_BIND_PREFERENCES = 1;

    /** The manager of the shown screen; made in onCreate. */
    public PreferenceManager preferenceManager;
    /** The list that shows the screen's rows, while the view exists. */
    public RecyclerView listView;
    public final PreferenceDividerDecoration dividerDecoration = new PreferenceDividerDecoration(this);
    /** The layout of the fragment's view; it holds a ViewGroup with id android.R.id.list_container. */
    public int layoutResId = R.layout.preference_list_fragment;
    /** Whether a screen has been set. */
    public boolean havePrefs;
    /** Whether the view has been made, so that a screen set now is bound at once. */
    public boolean initDone;
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            if (message.what == MSG_BIND_PREFERENCES) {
                bindPreferences();
            }
        }
    };
    /** Lets the list take the focus once it is shown. */
    public final Runnable requestFocusRunnable = new Runnable() {
        @Override
        public void run() {
            listView.focusableViewAvailable(listView);
        }
    };

    /** Builds the screen and sets it on preferenceManager. */
    public abstract void configurePreferences();

    @Override
    public void g(Bundle savedInstanceState) {
        super.g(savedInstanceState);
        preferenceManager = new PreferenceManager(requireContext());
        configurePreferences();
    }

    public final PreferenceScreen getPreferenceScreen() {
        return preferenceManager == null ? null : preferenceManager.getPreferenceScreen();
    }

    /** Shows the screen's rows in the list. */
    public final void bindPreferences() {
        PreferenceScreen screen = getPreferenceScreen();
        if (screen != null && listView != null) {
            listView.setAdapter(new PreferenceGroupAdapter(screen));
        }
    }

    @Override
    public void gl() {
        handler.removeCallbacks(requestFocusRunnable);
        handler.removeMessages(MSG_BIND_PREFERENCES);
        if (havePrefs && listView != null) {
            listView.setAdapter(null);
        }
        listView = null;
        super.gl();
    }

    /**
     * Draws divider, dividerHeight pixels high, below each row; below the last row only when
     * allowDividerAfterLastItem is set.
     */
    public static final class PreferenceDividerDecoration extends RecyclerView.ItemDecoration {
        public Drawable divider;
        public int dividerHeight;
        public boolean allowDividerAfterLastItem = true;
        public final PreferenceListFragment fragment;

        PreferenceDividerDecoration(PreferenceListFragment fragment) {
            this.fragment = fragment;
        }

        private boolean hasDividerBelow(View view, RecyclerView parent) {
            int position = parent.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION) {
                return false;
            }
            RecyclerView.Adapter adapter = parent.getAdapter();
            return allowDividerAfterLastItem || adapter == null || position < adapter.getItemCount() - 1;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.set(0, 0, 0, divider != null && hasDividerBelow(view, parent) ? dividerHeight : 0);
        }

        @Override
        public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            if (divider == null) {
                return;
            }
            int width = parent.getWidth();
            for (int index = 0; index < parent.getChildCount(); index++) {
                View view = parent.getChildAt(index);
                if (hasDividerBelow(view, parent)) {
                    int top = (int) view.getY() + view.getHeight();
                    divider.setBounds(0, top, width, top + dividerHeight);
                    divider.draw(canvas);
                }
            }
        }
    }
}
