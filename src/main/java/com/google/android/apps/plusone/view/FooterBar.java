/*
 * A comment bar for a post. It switches between three modes: no text, focused, and text entered.
 * Focus changes and text edits drive the mode through setMode, and each mode sets whether the post
 * button is enabled, whether the sharing-with text is visible and whether the soft keyboard is
 * shown. The hosting Context must implement CommentPoster; it receives the posted text, clicks on
 * the editor and the people count, and focus events. setMentionSource attaches people suggestions
 * that are offered while mentions are being typed.
 */
package com.google.android.apps.plusone.view;

import android.accounts.Account;
import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.MultiAutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.apps.circles.people.MentionTokenizer;
import com.google.android.apps.circles.people.PeopleFilter;
import com.google.android.apps.circles.people.PeopleListAdapter;
import com.google.android.apps.photos.imageloader.ImageSource;
import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.widgets.ActionButton;

/**
 * A small control for posting comments for an activity. Contains a comment editor and a button
 * that posts the comment.
 */
public class FooterBar extends RelativeLayout implements
        View.OnClickListener, TextWatcher, View.OnFocusChangeListener,
        TextView.OnEditorActionListener {

    /**
     * Callbacks to the hosting context, which is cast to this type on inflation.
     */
    public interface CommentPoster {
        void onPostCommentButtonClicked(String text);

        void onPeopleSharedWithClicked();

        void onEditTextClicked();

        void onFocusGained();
    }

    public FooterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FooterBar(Context context) {
        super(context);
    }

    /**
     * Mode values. Since mMode starts at 0, the initial mode is MODE_NO_TEXT.
     */
    private static final int MODE_NO_TEXT = 0;
    private static final int MODE_FOCUS_GAINED = 1;
    private static final int MODE_TEXT_ENTERED = 2;

    private ActionButton mPostCommentButton;
    private MultiAutoCompleteTextView mCommentText;
    private TextView mDisabledText;
    private TextView mPeopleCountText;
    private TextView mSharingWithText;
    CommentPoster mCallback;
    private int mMode;
    private int mPeopleCount;
    private boolean mCommentingEnabled = true;
    /**
     * Tracks whether this bar asked for the keyboard, so showSoftInput is not called again while
     * it is shown.
     */
    private boolean mSoftKeyboardShown = false;
    private boolean mShowPeopleCount;

    @Override
    public void onFinishInflate() {
        // Throws ClassCastException if the hosting context does not implement CommentPoster.
        mCallback = (CommentPoster) getContext();

        mPostCommentButton = (ActionButton) findViewById(R.id.post_comment_button);
        mPostCommentButton.setOnClickListener(this);
        // The post button starts disabled until text is entered.
        mPostCommentButton.setEnabled(false);

        mCommentText = (MultiAutoCompleteTextView) findViewById(R.id.comment_text);
        mDisabledText = (TextView) findViewById(R.id.disabled_comment_text);
        // Clears the auto-complete flag from the input type while keeping every other flag.
        int inputType = mCommentText.getInputType() & ~(InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE);
        mCommentText.setRawInputType(inputType);
        mCommentText.setOnFocusChangeListener(this);
        mCommentText.addTextChangedListener(this);
        mCommentText.setOnClickListener(this);
        mCommentText.setOnEditorActionListener(this);

        mSharingWithText = (TextView) findViewById(R.id.sharing_with_text);
        mShowPeopleCount = true;

        mPeopleCountText = (TextView) findViewById(R.id.people_count_text);
        mPeopleCountText.setOnClickListener(this);

        mPeopleCount = 0;
        // Puts the starting state in place: keyboard hidden, post button disabled, people text
        // hidden.
        setMode(MODE_NO_TEXT);
    }

    /**
     * Shows either the comment editor or the text explaining that commenting is disabled.
     *
     * @param enabled whether commenting is viable for this particular activity
     * (defaults to true)
     */
    public void setCommentsEnabled(boolean enabled) {
        // Changes only visibility; the current mode and the button's enabled state are left as
        // they are.
        mCommentingEnabled = enabled;
        if (mCommentingEnabled) {
            mCommentText.setVisibility(VISIBLE);
            mPostCommentButton.setVisibility(VISIBLE);
            mDisabledText.setVisibility(GONE);
        } else {
            mCommentText.setVisibility(GONE);
            mPostCommentButton.setVisibility(GONE);
            mDisabledText.setVisibility(VISIBLE);
        }
    }

    /**
     * Sets up the people search plugin for the mention widget.
     */
    public void setMentionSource(Account account, ImageSource.ImageProvider imageProvider) {
        final Context context = getContext();
        PeopleListAdapter adapter = new PeopleListAdapter(context, imageProvider);
        adapter.setFilter(
                new PeopleFilter(account, context, adapter, true, true, false));
        adapter.setShowIdentityHint(false);
        mCommentText.setTokenizer(new MentionTokenizer());
        mCommentText.setAdapter(adapter);
        // Suggestions appear once 2 characters of a token have been typed.
        mCommentText.setThreshold(2);
    }

    public void setPeopleSharingWithCount(int numPeople) {
        mPeopleCount = numPeople;
        // Updates the text even if it is hidden, so it is current when the text is next shown.
        updatePeopleText();
    }

    /**
     * Sets the mode, except that text-entered mode is only dropped back to focus-gained mode
     * when forced.
     */
    private void setMode(int newMode) {
        setMode(newMode, false);
    }

    private void setMode(int newMode, boolean force) {
        // The only switch blocked without force is from text-entered to focus-gained. Example:
        // when the editor regains focus while holding text, the post button stays enabled.
        if ((mMode != MODE_TEXT_ENTERED || newMode != MODE_FOCUS_GAINED) || force) {
            switch (newMode) {
                case MODE_NO_TEXT:
                    setShowSoftKeyboard(false);
                    setPostCommentButtonEnabled(false);
                    setPeopleTextEnabled(false);
                    break;
                case MODE_FOCUS_GAINED:
                    setPostCommentButtonEnabled(false);
                    setPeopleTextEnabled(true);
                    // The host is told about the focus each time this mode is applied, including
                    // after text is cleared.
                    mCallback.onFocusGained();
                    break;
                case MODE_TEXT_ENTERED:
                    setPostCommentButtonEnabled(true);
                    setPeopleTextEnabled(true);
                    setShowSoftKeyboard(true);
                    break;
            }
            // The mode is stored only when it was actually applied.
            mMode = newMode;
        }
    }

    private void setShowSoftKeyboard(boolean show) {
        InputMethodManager inputMethodManager = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
            if (!mSoftKeyboardShown) {
                inputMethodManager.showSoftInput(mCommentText, InputMethodManager.SHOW_IMPLICIT);
                mSoftKeyboardShown = true;
            }
        } else {
            // Hiding always runs, whether or not this bar showed the keyboard.
            inputMethodManager.hideSoftInputFromWindow(mCommentText.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
            mSoftKeyboardShown = false;
        }
    }

    private void setPeopleTextEnabled(final boolean isEnabled) {
        // The people text appears only when it is enabled and also allowed by setShowPeopleCount.
        // It is refreshed before being shown.
        if (isEnabled && mShowPeopleCount) {
            updatePeopleText();
            mSharingWithText.setVisibility(VISIBLE);
            mPeopleCountText.setVisibility(VISIBLE);
        } else {
            mSharingWithText.setVisibility(GONE);
            mPeopleCountText.setVisibility(GONE);
        }
    }

    private void setPostCommentButtonEnabled(boolean isEnabled) {
        mPostCommentButton.setEnabled(isEnabled);
    }

    private void updatePeopleText() {
        Resources res = getContext().getResources();
        String peopleText = res.getQuantityString(R.plurals.person, mPeopleCount);

        // For a count of 1 the plural string is used as it is; for other counts, such as 0 or 3,
        // the count is formatted into it.
        if (mPeopleCount != 1) {
            peopleText = String.format(peopleText, mPeopleCount);
        }

        mPeopleCountText.setText(peopleText);
    }

    private void onPostCommentButtonClicked() {
        String null_string = null;
        final String text = mCommentText.getText().toString();
        // Clearing the text fires afterTextChanged with length 0, which forces focus-gained mode.
        // The next line then drops to no-text mode, hiding the keyboard, and only after that does
        // the host get the text captured earlier.
        mCommentText.setText(null_string);
        setMode(MODE_NO_TEXT);
        mCallback.onPostCommentButtonClicked(text);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_text:
                mCallback.onEditTextClicked();
                break;
            case R.id.post_comment_button:
                // A disabled button posts nothing, even if a click arrives.
                if (mPostCommentButton.isEnabled()) {
                    onPostCommentButtonClicked();
                }
                break;
            case R.id.people_count_text:
                mCallback.onPeopleSharedWithClicked();
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        int length = s.length();
        // Empty text means focus-gained and any text means text-entered. Forcing lets deleting
        // every character fall back from text-entered mode.
        int newMode = (length == 0) ? MODE_FOCUS_GAINED : MODE_TEXT_ENTERED;
        setMode(newMode, true /* force */);
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start,
            final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start,
            final int before, final int count) {
    }

    public void setShowPeopleCount(boolean shouldShow) {
        // Takes effect the next time setPeopleTextEnabled runs, when the mode next changes.
        mShowPeopleCount = shouldShow;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Uses the unforced setter, so focus alone never takes away an entered-text state.
            setMode(MODE_FOCUS_GAINED);
        } else if (mMode == MODE_FOCUS_GAINED) {
            // Don't hide if we've started entering text
            setMode(MODE_NO_TEXT);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            // Same rule as the post button: nothing is posted while it is disabled.
            if (mPostCommentButton.isEnabled()) {
                onPostCommentButtonClicked();
            }
            // The send action is always consumed, even when nothing is posted. Other actions
            // return false and fall through to default handling.
            return true;
        }
        return false;
    }
}
