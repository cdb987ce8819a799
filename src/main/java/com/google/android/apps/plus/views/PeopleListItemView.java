/*
 * Builds one row of a people list in code: an avatar, a column with a name line and a details
 * line, and three action buttons that start out hidden. The caller binds a row through setters,
 * and the order matters: setPersonId, setGaiaId and setWillFormedEmail clear the details line, so
 * details must be set after the identity, and updateContentDescription reads the details and
 * should come last. bindName redraws the name whenever the name or the highlighted text changes.
 * Button clicks are turned into codes 0, 1 and 2 and passed to the listener, whose default
 * onActionButtonClick sends each code on to its own method.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.fragments.CircleNameResolver;

import java.util.ArrayList;
import java.util.Locale;

/**
 * A row of a list of people: the avatar, the name (with the search query in bold), a line of
 * details (the circles that hold the person, else an email address or phone number, or a text of
 * the caller's), and the action buttons to add the person to circles (0), remove (1) or unblock
 * (2), which go to the {@link OnActionButtonClickListener}.
 */
public class PeopleListItemView extends LinearLayout implements View.OnClickListener {

    /**
     * Takes the clicks of the action buttons, either by the button's code or by one method each.
     */
    public interface OnActionButtonClickListener {
        /**
         * Codes other than 0, 1 and 2 are ignored. An implementation can override this method to
         * handle the codes itself, or leave it and override only the per-action methods it needs.
         */
        default void onActionButtonClick(PeopleListItemView view, int button) {
            switch (button) {
                case 0:
                    onAddPersonActionButtonClick(view);
                    break;
                case 1:
                    onRemovePersonActionButtonClick(view);
                    break;
                case 2:
                    onUnblockPersonActionButtonClick(view);
                    break;
            }
        }

        /**
         * The three per-action methods do nothing by default, so a listener pays attention only to
         * the buttons it cares about.
         */
        default void onAddPersonActionButtonClick(PeopleListItemView view) {
        }

        default void onRemovePersonActionButtonClick(PeopleListItemView view) {
        }

        default void onUnblockPersonActionButtonClick(PeopleListItemView view) {
        }
    }

    private final AvatarView mAvatarView;
    private final TextView mNameView;
    private final TextView mDetailsView;
    private final ImageButton mAddButton;
    private final ImageButton mRemoveButton;
    private final ImageButton mUnblockButton;

    /**
     * Null until a listener is set; clicks are dropped while it is null.
     */
    private OnActionButtonClickListener mListener;
    /**
     * Without a resolver, packed circle ids are skipped and the details fall back to an email
     * address or phone number.
     */
    private CircleNameResolver mCircleNameResolver;
    private String mHighlightedText;
    private String mPersonId;
    private long mContactId;
    private String mContactName;
    /**
     * Set only by setWillFormedEmail; setPersonId resets it to null, so a row stands either for a
     * person id or for a typed email.
     */
    private String mWellFormedEmail;
    private boolean mPlusPage;
    /**
     * Remembered so setFirstRow cannot bring back an avatar the caller has hidden.
     */
    private boolean mAvatarVisible = true;

    public static PeopleListItemView createInstance(Context context) {
        return new PeopleListItemView(context);
    }

    public PeopleListItemView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mAvatarView = new AvatarView(context);
        mAvatarView.setAvatarSize(1);
        int size = mAvatarView.getAvatarSizeInPixels();
        addView(mAvatarView, new LayoutParams(size, size));

        LinearLayout lines = new LinearLayout(context);
        lines.setOrientation(VERTICAL);
        mNameView = new TextView(context);
        mNameView.setSingleLine();
        mNameView.setEllipsize(TextUtils.TruncateAt.END);
        lines.addView(mNameView);
        mDetailsView = new TextView(context);
        mDetailsView.setSingleLine();
        mDetailsView.setEllipsize(TextUtils.TruncateAt.END);
        lines.addView(mDetailsView);
        // Width 0 with weight 1 gives the text column all the space the avatar and the visible
        // buttons leave, so long text is ellipsized instead of pushing the buttons away.
        addView(lines, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mAddButton = addButton(context, android.R.drawable.ic_menu_add);
        mRemoveButton = addButton(context, android.R.drawable.ic_menu_close_clear_cancel);
        mUnblockButton = addButton(context, android.R.drawable.ic_menu_revert);
        mUnblockButton.setContentDescription(context.getString(R.string.menu_item_unblock_person));
    }

    private ImageButton addButton(Context context, int imageResId) {
        ImageButton button = new ImageButton(context);
        button.setImageResource(imageResId);
        // Not focusable, so the row itself can still take focus.
        button.setFocusable(false);
        button.setOnClickListener(this);
        button.setVisibility(GONE);
        addView(button);
        return button;
    }

    public void setOnActionButtonClickListener(OnActionButtonClickListener listener) {
        mListener = listener;
    }

    public void setCircleNameResolver(CircleNameResolver resolver) {
        mCircleNameResolver = resolver;
    }

    /** The text shown in bold wherever the name holds it, ignoring case. */
    public void setHighlightedText(String text) {
        mHighlightedText = text;
        bindName();
    }

    public void setAvatarVisible(boolean visible) {
        mAvatarVisible = visible;
        mAvatarView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setPersonId(String personId) {
        mPersonId = personId;
        mWellFormedEmail = null;
        // Only ids of the form "g:" plus a gaia id carry an avatar. For "g:123" the avatar gets
        // "123"; any other id, or null, gets null.
        setGaiaId(personId != null && personId.startsWith("g:") ? personId.substring(2) : null);
    }

    public String getPersonId() {
        return mPersonId;
    }

    public void setGaiaId(String gaiaId) {
        setGaiaIdAndAvatarUrl(gaiaId, null);
    }

    public void setGaiaIdAndAvatarUrl(String gaiaId, String avatarUrl) {
        // Clears the details line because it belonged to the previous person. Details must
        // therefore be bound after this call.
        mDetailsView.setText(null);
        mAvatarView.setGaiaIdAndAvatarUrl(gaiaId, avatarUrl);
    }

    public void setContactId(long contactId) {
        mContactId = contactId;
    }

    public void setContactName(String name) {
        mContactName = name;
        bindName();
    }

    public String getContactName() {
        return mContactName;
    }

    public void setPlusPage(boolean plusPage) {
        mPlusPage = plusPage;
    }

    public boolean isPlusPage() {
        return mPlusPage;
    }

    /** Makes the row the one of an email address typed in whole, to add as a new person. */
    public void setWillFormedEmail(String email) {
        mPersonId = null;
        mWellFormedEmail = email;
        mContactName = email;
        setGaiaId(null);
        bindName();
    }

    public String getWellFormedEmail() {
        return mWellFormedEmail;
    }

    /** Shows the circles that hold the person, else the (matched) email address. */
    public void setPackedCircleIdsAndEmailAddress(String packedCircleIds, String emailAddress,
            String matchedEmail) {
        setPackedCircleIdsEmailAddressAndPhoneNumber(packedCircleIds, emailAddress, matchedEmail,
                null, null);
    }

    /** As above, with a phone number and its type shown when there is no email address. */
    public void setPackedCircleIdsEmailAddressAndPhoneNumber(String packedCircleIds,
            String emailAddress, String matchedEmail, String phoneNumber, String phoneType) {
        CharSequence details = null;
        // Circle names take precedence over every other detail.
        if (!TextUtils.isEmpty(packedCircleIds) && mCircleNameResolver != null) {
            ArrayList<String> names = mCircleNameResolver.getCircleNameListForPackedIds(
                    packedCircleIds);
            // If no names resolve, the email and phone fallbacks below are used.
            if (!names.isEmpty()) {
                details = TextUtils.join(", ", names);
            }
        }
        if (details == null) {
            if (!TextUtils.isEmpty(matchedEmail)) {
                details = matchedEmail;
            } else if (!TextUtils.isEmpty(emailAddress)) {
                details = emailAddress;
            } else if (!TextUtils.isEmpty(phoneNumber)) {
                // For example, number "123" with type "home" shows "123 (home)"; without a type
                // only the number is shown. If every input is empty, details stays null and the
                // line is cleared.
                details = TextUtils.isEmpty(phoneType) ? phoneNumber
                        : phoneNumber + " (" + phoneType + ")";
            }
        }
        mDetailsView.setText(details);
    }

    public void setCustomText(String text) {
        mDetailsView.setText(text);
    }

    /**
     * A person's first row shows the avatar and name; the rows after it, of the same person's
     * other addresses, show only their details.
     */
    public void setFirstRow(boolean firstRow) {
        // INVISIBLE rather than GONE on later rows keeps the avatar's space, so details of the
        // same person line up under the first row's text.
        mAvatarView.setVisibility(!mAvatarVisible ? GONE : firstRow ? VISIBLE : INVISIBLE);
        mNameView.setVisibility(firstRow ? VISIBLE : GONE);
    }

    public void setAddButtonVisible(boolean visible) {
        mAddButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRemoveButtonVisible(boolean visible) {
        mRemoveButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setUnblockButtonVisible(boolean visible) {
        mUnblockButton.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Says the name and the details for accessibility. */
    public void updateContentDescription() {
        CharSequence details = mDetailsView.getText();
        // Uses the text currently on the details view, so call this after the details are bound.
        setContentDescription(TextUtils.isEmpty(details) ? mContactName
                : mContactName + ", " + details);
    }

    private void bindName() {
        String name = mContactName;
        // With no name, or nothing to highlight, the plain name is shown.
        if (name == null || TextUtils.isEmpty(mHighlightedText)) {
            mNameView.setText(name);
            return;
        }
        SpannableString text = new SpannableString(name);
        // Both strings are lowercased in the default locale, so the match ignores case. Only the
        // first occurrence is bolded: for name "Ann Lee" and highlight "lee", start is 4 and
        // characters 4 to 7 become bold.
        int start = name.toLowerCase(Locale.getDefault())
                .indexOf(mHighlightedText.toLowerCase(Locale.getDefault()));
        if (start >= 0) {
            text.setSpan(new StyleSpan(Typeface.BOLD), start, start + mHighlightedText.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mNameView.setText(text);
    }

    @Override
    public void onClick(View view) {
        if (mListener == null) {
            return;
        }
        // Matches the view by identity, so only the three buttons added in the constructor produce
        // codes.
        if (view == mAddButton) {
            mListener.onActionButtonClick(this, 0);
        } else if (view == mRemoveButton) {
            mListener.onActionButtonClick(this, 1);
        } else if (view == mUnblockButton) {
            mListener.onActionButtonClick(this, 2);
        }
    }
}
