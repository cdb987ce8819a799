// Stand-in for androidx.preference.Preference (AndroidX, not fetched): the framework's
// android.preference.Preference, which keeps the key, title, summary and persisted value and
// makes the row's view; the androidx preferences below extend it.
package androidx.preference;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class Preference extends android.preference.Preference {
    /** The context. */
    public final Context mContext;
    /** The layout resource of the row, taken when its view is made; 0 keeps the framework's. */
    public int mLayoutResId;
    /** Told of each new value that the preference accepts; may be null. */
    public unnamed.aon mOnChangeListener;
    /** The manager of the screen that this preference is on, once attached; else null. */
    private PreferenceManager preferenceManager;
    /** The adapter that shows this preference, told of its changes; else null. */
    PreferenceGroupAdapter changeListener;

    public Preference(Context context) {
        super(context);
        mContext = context;
    }

    public Preference(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public Preference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        if (mLayoutResId != 0) {
            setLayoutResource(mLayoutResId);
        }
        return super.onCreateView(parent);
    }

    @Override
    public boolean callChangeListener(Object newValue) {
        boolean accepted = super.callChangeListener(newValue);
        if (accepted && mOnChangeListener != null) {
            mOnChangeListener.a(newValue);
        }
        return accepted;
    }

    /**
     * For a click on the row's view: an enabled preference runs onClick, then its click listener,
     * and when that does not take the click, starts its intent.
     */
    public void performClick(View view) {
        if (!isEnabled()) {
            return;
        }
        onClick();
        OnPreferenceClickListener listener = getOnPreferenceClickListener();
        if (listener != null && listener.onPreferenceClick(this)) {
            return;
        }
        Intent intent = getIntent();
        if (intent != null) {
            getContext().startActivity(intent);
        }
    }

    /** Puts this preference on the screen of the manager. */
    public void onAttachedToHierarchy(PreferenceManager manager) {
        preferenceManager = manager;
    }

    /** Takes this preference off its screen. */
    public void onDetached() {
        preferenceManager = null;
    }

    /** The manager that onAttachedToHierarchy gave (the framework's getPreferenceManager is another type). */
    PreferenceManager screenManager() {
        return preferenceManager;
    }

    @Override
    protected void notifyChanged() {
        super.notifyChanged();
        if (changeListener != null) {
            changeListener.onPreferenceChange(this);
        }
    }
}
