package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One item of this app's own preference library: a key, title and summary shown in a row of its
 * screen's list, enabled and visible flags, a click handler, and a value that subclasses store
 * through the screen's PreferenceStore under the key.
 */
public class ActionItem {
    public final Context context;
    /** The context the item was made with, used to start what a click opens. */
    public final Context host;
    public String key;
    public CharSequence title;
    public CharSequence summary;
    public CharSequence defaultTitle;
    public CharSequence defaultSummary;
    public boolean enabled = true;
    public boolean visible = true;
    public boolean persistent = true;
    public int layoutResource;
    public Object defaultValue;
    public PreferenceStore store;
    public PreferenceClickHandler clickListener;
    /** Decides whether a new value is taken; null takes every value. */
    public ItemPredicate changeListener;
    /** Told whenever the item's row must be shown again. */
    public Runnable changeObserver;
    private final List<ActionItem> dependents = new ArrayList<>();

    public ActionItem(Context context) {
        this(context, null, 0);
    }

    /** The byte array stands where other items take attributes; it is not read. */
    public ActionItem(Context context, byte[] unused) {
        this(context, null, 0);
    }

    public ActionItem(Context context, AttributeSet attributeSet, int defStyle) {
        this.context = context;
        this.host = context;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final void setTitle(CharSequence title) {
        if (!TextUtils.equals(this.title, title)) {
            this.title = title;
            notifyChanged();
        }
    }

    public CharSequence getSummary() {
        return summary;
    }

    public void setSummary(CharSequence summary) {
        if (!TextUtils.equals(this.summary, summary)) {
            this.summary = summary;
            notifyChanged();
        }
    }

    public final void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            notifyDependencyChange(shouldDisableDependents());
            notifyChanged();
        }
    }

    public final void setVisible(boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            notifyChanged();
        }
    }

    public final void setLayoutResource(int layoutResource) {
        this.layoutResource = layoutResource;
    }

    /** Makes this item enabled only while the given one does not disable its dependents. */
    public final void addDependent(ActionItem dependent) {
        dependents.add(dependent);
        dependent.setEnabled(!shouldDisableDependents());
    }

    public boolean shouldDisableDependents() {
        return !enabled;
    }

    public final void notifyDependencyChange(boolean disableDependents) {
        for (ActionItem dependent : dependents) {
            dependent.setEnabled(!disableDependents);
        }
    }

    public final void notifyChanged() {
        if (changeObserver != null) {
            changeObserver.run();
        }
    }

    protected final boolean callChangeListener(Object newValue) {
        return changeListener == null || changeListener.test(this, newValue);
    }

    /** Runs the item's own click, then its click handler, while it is enabled. */
    public final void performClick() {
        if (!enabled) {
            return;
        }
        onClickPreference();
        if (clickListener != null) {
            clickListener.onPreferenceClick(this);
        }
    }

    protected void onClickPreference() {
    }

    // Storage

    protected final boolean shouldPersist() {
        return store != null && persistent && !TextUtils.isEmpty(key);
    }

    protected final boolean getPersistedBoolean(boolean defaultReturnValue) {
        return shouldPersist() ? store.getPreferences().getBoolean(key, defaultReturnValue) : defaultReturnValue;
    }

    protected final String getPersistedString(String defaultReturnValue) {
        return shouldPersist() ? store.getPreferences().getString(key, defaultReturnValue) : defaultReturnValue;
    }

    protected final boolean persistString(String value) {
        if (!shouldPersist()) {
            return false;
        }
        if (!TextUtils.equals(value, getPersistedString(null))) {
            SharedPreferences.Editor editor = store.getEditor();
            editor.putString(key, value);
            commitEditor(editor);
        }
        return true;
    }

    protected final void commitEditor(SharedPreferences.Editor editor) {
        editor.apply();
    }

    protected Object onGetDefaultValue(TypedArray typedArray) {
        return null;
    }

    protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
    }

    /** Ties the item to its screen's store and gives it its stored or default value. */
    public void attachStore(PreferenceStore store) {
        this.store = store;
        if (shouldPersist() && store.getPreferences().contains(key)) {
            onSetInitialValue(true, null);
        } else if (defaultValue != null) {
            onSetInitialValue(false, defaultValue);
        }
    }

    // Rows

    /** Makes the row: the item's layout where it has one, else a title over a summary. */
    public View getView(View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = onCreateView(parent);
        }
        onBindView(view);
        return view;
    }

    /** Makes a new row for the item, before it is bound. */
    protected View onCreateView(ViewGroup parent) {
        if (layoutResource != 0) {
            return LayoutInflater.from(context).inflate(layoutResource, parent, false);
        }
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        TextView titleView = new TextView(context);
        titleView.setId(android.R.id.title);
        titleView.setTextSize(16);
        row.addView(titleView);
        TextView summaryView = new TextView(context);
        summaryView.setId(R.id.textView);
        row.addView(summaryView);
        return row;
    }

    protected void onBindView(View view) {
        TextView titleView = view.findViewById(android.R.id.title);
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }
        TextView summaryView = view.findViewById(R.id.textView);
        if (summaryView != null) {
            CharSequence text = getSummary();
            summaryView.setText(text);
            summaryView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
        setEnabledDeep(view, enabled);
    }

    private static void setEnabledDeep(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setEnabledDeep(group.getChildAt(i), enabled);
            }
        }
    }

    // Saved state

    protected Parcelable onSaveInstanceState() {
        return android.view.AbsSavedState.EMPTY_STATE;
    }

    protected void onRestoreSavedState(Parcelable state) {
    }

    /** Saves this item's state in the bundle under its key; items without a key save nothing. */
    public void saveHierarchyState(Bundle container) {
        if (!TextUtils.isEmpty(key)) {
            Parcelable state = onSaveInstanceState();
            if (state != null) {
                container.putParcelable(key, state);
            }
        }
    }

    public void restoreHierarchyState(Bundle container) {
        if (!TextUtils.isEmpty(key)) {
            Parcelable state = container.getParcelable(key);
            if (state != null) {
                onRestoreSavedState(state);
            }
        }
    }
}
