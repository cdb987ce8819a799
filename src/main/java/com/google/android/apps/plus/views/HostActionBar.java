package com.google.android.apps.plus.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.google.android.apps.plus.R;

/**
 * The bar at the top of a hosted screen: an up button, a title, a spinner or a search box, the
 * screen's action buttons and a refresh button. The host clears it with {@link #reset}, lets the
 * screen add what it shows, and ends with {@link #commit}. In the context action mode (a
 * selection) it shows a close button, the selection's title and a done button instead.
 */
public class HostActionBar extends LinearLayout implements View.OnClickListener,
        AdapterView.OnItemSelectedListener {

    /** Told of the bar's buttons and spinner. */
    public interface HostActionBarListener {
        void onActionBarInvalidated();

        void onPrimarySpinnerSelectionChange(int position);

        void onRefreshButtonClicked();

        void onActionButtonClicked(int actionId);
    }

    public interface OnUpButtonClickListener {
        void onUpButtonClick();
    }

    public interface OnDoneButtonClickListener {
        void onDoneButtonClick();
    }

    private static final int BAR_COLOR = 0xFF424242;
    private static final int DARK_TRANSLUCENT_BAR_COLOR = 0x99000000;
    /** The action buttons beyond which a refresh button "if room" is left out. */
    private static final int MAX_ACTION_BUTTONS_WITH_REFRESH = 2;

    private final ImageView mUpButton;
    private final TextView mTitle;
    private final Spinner mSpinner;
    private final LinearLayout mActionButtons;
    private final ImageView mRefreshButton;
    private final ProgressBar mProgressIndicator;
    private final TextView mDoneButton;
    private final SearchViewAdapter mSearchViewAdapter;

    private HostActionBarListener mListener;
    private OnUpButtonClickListener mUpListener;
    private OnDoneButtonClickListener mDoneListener;
    private boolean mUpButtonEnabled = true;
    private boolean mContextActionMode;
    private boolean mRefreshShown;
    private boolean mRefreshing;
    private boolean mProgressShown;
    private boolean mSpinnerSetUp;

    public HostActionBar(Context context) {
        this(context, null);
    }

    public HostActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(BAR_COLOR);
        int padding = dp(8);

        mUpButton = new ImageView(context);
        mUpButton.setImageResource(R.drawable.quantum_ic_arrow_back_white_24);
        mUpButton.setPadding(padding, padding, padding, padding);
        mUpButton.setOnClickListener(this);
        addView(mUpButton, new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48)));

        // The screen's icon (empty until a screen sets one), in the icon container.
        FrameLayout iconContainer = new FrameLayout(context);
        iconContainer.setId(R.id.icon_container);
        iconContainer.addView(new ImageView(context));
        addView(iconContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mTitle = new TextView(context);
        mTitle.setTextColor(Color.WHITE);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitle.setSingleLine(true);
        mTitle.setPadding(padding, 0, padding, 0);
        addView(mTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mSpinner = new Spinner(context);
        addView(mSpinner, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mSearchViewAdapter = SearchViewAdapter.createInstance(context);
        addView(mSearchViewAdapter.getView(), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mActionButtons = new LinearLayout(context);
        mActionButtons.setOrientation(HORIZONTAL);
        addView(mActionButtons, new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT));

        mProgressIndicator = new ProgressBar(context);
        addView(mProgressIndicator, new LayoutParams(dp(32), dp(32)));

        mRefreshButton = new ImageView(context);
        mRefreshButton.setImageResource(android.R.drawable.ic_popup_sync);
        mRefreshButton.setContentDescription(context.getString(R.string.host_action_bar_refresh));
        mRefreshButton.setPadding(padding, padding, padding, padding);
        mRefreshButton.setOnClickListener(this);
        addView(mRefreshButton, new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48)));

        mDoneButton = newTextButton(R.string.host_action_bar_done);
        mDoneButton.setOnClickListener(this);
        addView(mDoneButton, new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48)));

        reset();
    }

    public void setHostActionBarListener(HostActionBarListener listener) {
        mListener = listener;
    }

    public void setOnUpButtonClickListener(OnUpButtonClickListener listener) {
        mUpListener = listener;
    }

    public void setOnDoneButtonClickListener(OnDoneButtonClickListener listener) {
        mDoneListener = listener;
    }

    /** Clears what a screen added: the bar then shows only its up button. */
    public void reset() {
        mContextActionMode = false;
        mTitle.setText(null);
        mTitle.setVisibility(GONE);
        mSpinner.setVisibility(GONE);
        mSearchViewAdapter.getView().setVisibility(GONE);
        mActionButtons.removeAllViews();
        mRefreshShown = false;
        mDoneButton.setVisibility(GONE);
        mUpButton.setVisibility(mUpButtonEnabled ? VISIBLE : GONE);
        updateProgress();
    }

    /** Ends a round of changes that began with {@link #reset}. */
    public void commit() {
        updateProgress();
        requestLayout();
        invalidate();
    }

    /** Asks the host to rebuild the bar. */
    public void invalidateActionBar() {
        if (mListener != null) {
            mListener.onActionBarInvalidated();
        }
    }

    public void initForDarkTranslucentTheme(Context context) {
        setBackgroundColor(DARK_TRANSLUCENT_BAR_COLOR);
    }

    public void setUpButtonEnabled(boolean enabled) {
        mUpButtonEnabled = enabled;
        mUpButton.setVisibility(enabled || mContextActionMode ? VISIBLE : GONE);
    }

    public void setUpButtonVisible(boolean visible) {
        setUpButtonEnabled(visible);
    }

    public void showTitle(int resId) {
        showTitle(getContext().getString(resId));
    }

    public void showTitle(CharSequence title) {
        mTitle.setText(title);
        mTitle.setVisibility(VISIBLE);
    }

    /** Shows the spinner with the adapter's items, on the given position. */
    public void showPrimarySpinner(SpinnerAdapter adapter, int position) {
        mTitle.setVisibility(GONE);
        mSpinner.setOnItemSelectedListener(null);
        mSpinnerSetUp = false;
        mSpinner.setAdapter(adapter);
        mSpinner.setSelection(position);
        mSpinner.setOnItemSelectedListener(this);
        mSpinner.setVisibility(VISIBLE);
    }

    public void showSpinner(SpinnerAdapter adapter, int position) {
        showPrimarySpinner(adapter, position);
    }

    public void showSearchView() {
        mTitle.setVisibility(GONE);
        mSearchViewAdapter.getView().setVisibility(VISIBLE);
    }

    public SearchViewAdapter getSearchViewAdapter() {
        return mSearchViewAdapter;
    }

    /** An icon button whose label is its description; a click tells the listener its id. */
    public void showActionButton(int actionId, int iconResId, int labelResId) {
        ImageView button = new ImageView(getContext());
        button.setImageResource(iconResId);
        button.setContentDescription(getContext().getString(labelResId));
        int padding = dp(8);
        button.setPadding(padding, padding, padding, padding);
        addActionButton(button, actionId);
    }

    /** An icon button that shows its label beside the icon. */
    public void showActionButtonWithLabel(int actionId, int iconResId, int labelResId) {
        TextView button = newTextButton(labelResId);
        button.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0);
        addActionButton(button, actionId);
    }

    public void showTextActionButton(int labelResId, int actionId) {
        addActionButton(newTextButton(labelResId), actionId);
    }

    public void showRefreshButton() {
        mRefreshShown = true;
        updateProgress();
    }

    /** Shows the refresh button unless the screen's action buttons leave no room. */
    public void showRefreshButtonIfRoom() {
        if (mActionButtons.getChildCount() < MAX_ACTION_BUTTONS_WITH_REFRESH) {
            showRefreshButton();
        }
    }

    public boolean isRefreshButtonVisible() {
        return mRefreshShown;
    }

    /** While refreshing, the progress indicator stands in place of the refresh button. */
    public void updateRefreshButtonIcon(boolean refreshing) {
        mRefreshing = refreshing;
        updateProgress();
    }

    public void showProgressIndicator() {
        mProgressShown = true;
        updateProgress();
    }

    public void hideProgressIndicator() {
        mProgressShown = false;
        updateProgress();
    }

    /** Turns the bar to a selection: a close button and the selection's title. */
    public void startContextActionMode() {
        mContextActionMode = true;
        mSpinner.setVisibility(GONE);
        mSearchViewAdapter.getView().setVisibility(GONE);
        mActionButtons.removeAllViews();
        mRefreshShown = false;
        updateProgress();
        mUpButton.setVisibility(GONE);
    }

    public void finishContextActionMode() {
        if (mContextActionMode) {
            reset();
            invalidateActionBar();
        }
    }

    public void showContextActionTitle(CharSequence title) {
        showTitle(title);
    }

    /** Shows the button that leaves the selection, through the up listener. */
    public void showContextActionUp() {
        mUpButton.setVisibility(VISIBLE);
    }

    public void showContextActionDone() {
        mDoneButton.setVisibility(VISIBLE);
    }

    @Override
    public void onClick(View view) {
        if (view == mUpButton) {
            if (mUpListener != null) {
                mUpListener.onUpButtonClick();
            }
        } else if (view == mRefreshButton) {
            if (mListener != null) {
                mListener.onRefreshButtonClicked();
            }
        } else if (view == mDoneButton) {
            if (mDoneListener != null) {
                mDoneListener.onDoneButtonClick();
            }
        } else if (view.getTag() instanceof Integer && mListener != null) {
            mListener.onActionButtonClicked((Integer) view.getTag());
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The selection that setSelection makes while the spinner is set up is not the user's.
        if (!mSpinnerSetUp) {
            mSpinnerSetUp = true;
            return;
        }
        if (mListener != null) {
            mListener.onPrimarySpinnerSelectionChange(position);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    private void addActionButton(View button, int actionId) {
        button.setTag(actionId);
        button.setOnClickListener(this);
        mActionButtons.addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private TextView newTextButton(int labelResId) {
        TextView button = new TextView(getContext());
        button.setText(labelResId);
        button.setTextColor(Color.WHITE);
        button.setGravity(Gravity.CENTER);
        button.setPadding(dp(8), 0, dp(8), 0);
        return button;
    }

    private void updateProgress() {
        boolean busy = mProgressShown || mRefreshing;
        mProgressIndicator.setVisibility(busy ? VISIBLE : GONE);
        mRefreshButton.setVisibility(mRefreshShown && !busy ? VISIBLE : GONE);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
