// Stand-in for android.support.v7.widget.SearchView (Android support library, not fetched): the
// framework's android.widget.SearchView. The support search view's own members that the app's
// callers use are at the end: the framework's own child views, the query listener that screens
// set, the last query, iconified-by-default, and the steps that the app's click hub and text
// watcher run for them.
package android.support.v7.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public class SearchView extends android.widget.SearchView {
    /** Told of submits and text changes. */
    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        void onQueryTextChange(String newText);
    }

    /** The query field; setImeVisibility(visible) shows or hides the soft keyboard for it. */
    public interface QueryText {
        Editable getText();

        void setText(CharSequence text);

        boolean requestFocus();

        void setImeVisibility(boolean visible);
    }

    /** The framework's query field as a QueryText. */
    private static final class FrameworkQueryText implements QueryText {
        private final TextView view;

        FrameworkQueryText(TextView view) {
            this.view = view;
        }

        @Override
        public Editable getText() {
            return view.getEditableText();
        }

        @Override
        public void setText(CharSequence text) {
            view.setText(text);
        }

        @Override
        public boolean requestFocus() {
            return view.requestFocus();
        }

        @Override
        public void setImeVisibility(boolean visible) {
            InputMethodManager imm = (InputMethodManager)
                    view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (visible) {
                imm.showSoftInput(view, 0);
            } else {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /** The query field. */
    public QueryText mSearchSrcTextView;
    /** The search (open) button, the submit button, the close button and the voice button. */
    public View mSearchButton;
    public View mGoButton;
    public View mCloseButton;
    public View mVoiceButton;
    /** The screen's query listener. */
    public OnQueryTextListener mOnQueryChangeListener;
    /** Whether the view collapses to its icon when the query is cleared. */
    public boolean mIconifiedByDefault = true;
    /** The query last handed to mOnQueryChangeListener. */
    public CharSequence mOldQueryText;

    public SearchView(Context context) {
        super(context);
        bindChildren();
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindChildren();
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindChildren();
    }

    private View child(String name) {
        int id = getResources().getIdentifier(name, "id", "android");
        return id == 0 ? null : findViewById(id);
    }

    /** Finds the framework's child views and hands its query events on to the screen's listener. */
    private void bindChildren() {
        View query = child("search_src_text");
        mSearchSrcTextView = query instanceof TextView ? new FrameworkQueryText((TextView) query) : null;
        mSearchButton = child("search_button");
        mGoButton = child("search_go_btn");
        mCloseButton = child("search_close_btn");
        mVoiceButton = child("search_voice_btn");
        mIconifiedByDefault = isIconfiedByDefault();
        super.setOnQueryTextListener(new android.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return mOnQueryChangeListener != null && mOnQueryChangeListener.onQueryTextSubmit(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (mOnQueryChangeListener != null && !TextUtils.equals(newText, mOldQueryText)) {
                    mOnQueryChangeListener.onQueryTextChange(newText);
                }
                mOldQueryText = newText;
                return mOnQueryChangeListener != null;
            }
        });
    }

    @Override
    public void setIconifiedByDefault(boolean iconified) {
        super.setIconifiedByDefault(iconified);
        mIconifiedByDefault = iconified;
    }

    private boolean hasQuery() {
        return !TextUtils.isEmpty(getQuery());
    }

    private static void show(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /** The query field was clicked: shows its suggestions again. */
    public void forceSuggestionQuery() {
        View query = child("search_src_text");
        if (query instanceof android.widget.AutoCompleteTextView) {
            android.widget.AutoCompleteTextView field = (android.widget.AutoCompleteTextView) query;
            if (field.enoughToFilter() && field.getAdapter() != null) {
                field.showDropDown();
            }
        }
    }

    /** The search button was clicked: opens the query field. */
    public void onSearchClicked() {
        setIconified(false);
    }

    /** The submit button was clicked: submits the query. */
    public void onSubmitQuery() {
        setQuery(getQuery(), true);
    }

    /** Collapses the view to its icon, or opens it. */
    public void updateViewsVisibility(boolean collapsed) {
        setIconified(collapsed);
    }

    /** After a text change: the submit button shows while there is a query to submit. */
    public void updateSubmitButton() {
        show(mGoButton, isSubmitButtonEnabled() && !isIconified() && hasQuery());
    }

    /** After a text change: the voice button hides while there is a query. */
    public void updateVoiceButton() {
        if (hasQuery()) {
            show(mVoiceButton, false);
        }
    }

    /** After a text change: the close button shows while there is a query or the view may collapse. */
    public void updateCloseButton() {
        show(mCloseButton, hasQuery() || (mIconifiedByDefault && !isIconified()));
    }

    /** After a text change: the submit area is laid out again for the buttons that show. */
    public void updateSubmitArea() {
        requestLayout();
    }
}
