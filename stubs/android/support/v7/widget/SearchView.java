// Stand-in for android.support.v7.widget.SearchView (Android support library, not fetched): the
// framework's android.widget.SearchView. The members that the app's minified callers use under
// short names are at the end: the framework's own child views (a, c, d, e, j), the query listener
// l that screens set, the last query o, iconified-by-default m, and the steps that the app's
// click hub and text watcher run for them.
package android.support.v7.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public class SearchView extends android.widget.SearchView {
    /** Told of submits and text changes; gw is its short name for onQueryTextChange. */
    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        void onQueryTextChange(String newText);

        default void gw(String newText) {
            onQueryTextChange(newText);
        }
    }

    /** The query field; a(visible) shows or hides the soft keyboard for it. */
    public interface QueryText {
        Editable getText();

        void setText(CharSequence text);

        boolean requestFocus();

        void a(boolean visible);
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
        public void a(boolean visible) {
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
    public QueryText a;
    /** The search (open) button, the submit button, the close button and the voice button. */
    public View c;
    public View d;
    public View e;
    public View j;
    /** The screen's query listener. */
    public OnQueryTextListener l;
    /** Whether the view collapses to its icon when the query is cleared. */
    public boolean m = true;
    /** The query last handed to l. */
    public CharSequence o;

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

    /** Finds the framework's child views and hands its query events on to l. */
    private void bindChildren() {
        View query = child("search_src_text");
        a = query instanceof TextView ? new FrameworkQueryText((TextView) query) : null;
        c = child("search_button");
        d = child("search_go_btn");
        e = child("search_close_btn");
        j = child("search_voice_btn");
        m = isIconfiedByDefault();
        super.setOnQueryTextListener(new android.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return l != null && l.onQueryTextSubmit(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (l != null && !TextUtils.equals(newText, o)) {
                    l.gw(newText);
                }
                o = newText;
                return l != null;
            }
        });
    }

    @Override
    public void setIconifiedByDefault(boolean iconified) {
        super.setIconifiedByDefault(iconified);
        m = iconified;
    }

    private boolean hasQuery() {
        return !TextUtils.isEmpty(getQuery());
    }

    private static void show(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /** setQuery. */
    public void k(CharSequence query, boolean submit) {
        setQuery(query, submit);
    }

    /** setIconified. */
    public void j(boolean iconified) {
        setIconified(iconified);
    }

    /** setQueryHint. */
    public void l(CharSequence hint) {
        setQueryHint(hint);
    }

    /** The query field was clicked: shows its suggestions again. */
    public void c() {
        View query = child("search_src_text");
        if (query instanceof android.widget.AutoCompleteTextView) {
            android.widget.AutoCompleteTextView field = (android.widget.AutoCompleteTextView) query;
            if (field.enoughToFilter() && field.getAdapter() != null) {
                field.showDropDown();
            }
        }
    }

    /** The search button was clicked: opens the query field. */
    public void g() {
        setIconified(false);
    }

    /** The submit button was clicked: submits the query. */
    public void h() {
        setQuery(getQuery(), true);
    }

    /** Collapses the view to its icon, or opens it. */
    public void v(boolean collapsed) {
        setIconified(collapsed);
    }

    /** After a text change: the submit button shows while there is a query to submit. */
    public void w() {
        show(d, isSubmitButtonEnabled() && !isIconified() && hasQuery());
    }

    /** After a text change: the voice button hides while there is a query. */
    public void x() {
        if (hasQuery()) {
            show(j, false);
        }
    }

    /** After a text change: the close button shows while there is a query or the view may collapse. */
    public void m() {
        show(e, hasQuery() || (m && !isIconified()));
    }

    /** After a text change: the submit area is laid out again for the buttons that show. */
    public void o() {
        requestLayout();
    }
}
