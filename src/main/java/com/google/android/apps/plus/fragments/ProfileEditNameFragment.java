/*
 * Edits a profile's name for a user or a page: given and family name, nickname, and how the
 * nickname is shown beside the name. The base class feeds in JSON, which parseItemsJson reads into
 * the current values and updateOriginalItems reads into the original values;
 * updateViewsWithItemData then builds the card from those fields, and
 * updateViewsWithOriginalValues attaches watchers to the views it made. So the view methods rely
 * on the parse methods having run first. The chosen display format lives both in mDisplayFormat
 * and in the checked radio button. createJson and onSave read the live field text rather than the
 * parsed fields.
 */
package com.google.android.apps.plus.fragments;

import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.AudienceData;
import com.google.android.apps.plus.content.CircleData;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.api.services.plusi.model.CommonContent;
import com.google.api.services.plusi.model.Name;
import com.google.api.services.plusi.model.NameDisplayOptions;
import com.google.api.services.plusi.model.NickName;
import com.google.api.services.plusi.model.SimpleProfile;
import com.google.api.services.plusi.model.User;

/**
 * Fragment providing UI to edit name/nickname/displayformat items.
 */
public class ProfileEditNameFragment extends ProfileEditFragment {

    private EditText mGivenNameView;
    private EditText mFamilyNameView;
    private EditText mNicknameView;
    private RadioGroup mNameOptionGroup;
    private RadioButton mDisplayFormatDefault;
    private RadioButton mDisplayFormatQuoted;
    private RadioButton mDisplayFormatParen;
    private TextView mFailExplanationView;
    private View mFailExplanationDivider;
    private View mMoreOptionsLayout;
    private Button mNicknameOptionsButton;

    /**
     * Values parsed from the current items JSON; they fill the edit fields once, after which the
     * EditTexts hold the live text.
     */
    private String mGivenName;
    private String mFamilyName;
    private String mNickname;
    /**
     * 0 until parsed; 1–3 match the radio buttons. It keeps the user's last choice while no
     * nickname is entered, so that choice can be checked again later.
     */
    private int mDisplayFormat;
    private boolean mIsPlusPage;
    /**
     * True when the display name begins with the given name, so the given-name field goes first
     * and the default display reads given then family. Saved across recreation.
     */
    private boolean mGivenNameFirst = true;
    /**
     * Tracks whether the extra nickname options are expanded, so a recreated fragment can restore
     * that state.
     */
    private boolean mMoreOptionsVisible;

    private ViewGroup mEditCard;
    private String mOriginalGivenName;
    private String mOriginalFamilyName;
    private String mOriginalNickname;
    /**
     * Set once the user taps the options button. After that the saved expanded state wins over the
     * automatic expand-when-nickname-exists rule in updateViewsWithItemData.
     */
    private boolean mChangedMoreOptionsVisible;

    // Display formats: 1 = default, 2 = quoted nickname, 3 = nickname in parentheses.
    private final CompoundButton.OnCheckedChangeListener mDisplayFormatListener =
            new CompoundButton.OnCheckedChangeListener() {
        @Override
        public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Ignores the unchecking callback of the old button. It also ignores checks made while
            // the nickname is empty, such as the forced default check when the nickname is
            // cleared, so the user's earlier format survives in mDisplayFormat.
            if (buttonView.isChecked() && !TextUtils.isEmpty(getNickname())) {
                final int id = buttonView.getId();
                if (id == R.id.option_default) {
                    mDisplayFormat = 1;
                } else if (id == R.id.option_quoted_nickname) {
                    mDisplayFormat = 2;
                } else if (id == R.id.option_paren_nickname) {
                    mDisplayFormat = 3;
                }
            }
        }
    };

    private final View.OnClickListener mMoreOptionsClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
            // Toggles on the layout's real visibility rather than on mMoreOptionsVisible, so the
            // button always flips what is shown.
            setMoreOptionsVisibility(mMoreOptionsLayout.getVisibility() != View.VISIBLE);
            mChangedMoreOptionsVisible = true;
        }
    };

    /**
     * Keeps the layout, the saved flag and the button label in step; callers use it instead of
     * setting visibility directly.
     */
    private void setMoreOptionsVisibility(boolean visible) {
        mMoreOptionsLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        mMoreOptionsVisible = visible;
        mNicknameOptionsButton.setText(visible
                ? R.string.profile_edit_name_show_fewer_options
                : R.string.profile_edit_name_show_more_options);
    }

    private void setDisplayFormatVisibility(boolean visible) {
        mNameOptionGroup.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each key is read only if present, so a missing key leaves the field default, for example
        // mGivenNameFirst stays true.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("given_name_first")) {
                mGivenNameFirst = savedInstanceState.getBoolean("given_name_first");
            }
            if (savedInstanceState.containsKey("more_options_visible")) {
                mMoreOptionsVisible = savedInstanceState.getBoolean("more_options_visible");
            }
            if (savedInstanceState.containsKey("changed_more_options_visible")) {
                mChangedMoreOptionsVisible =
                    savedInstanceState.getBoolean("changed_more_options_visible");
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("more_options_visible", mMoreOptionsVisible);
        outState.putBoolean("given_name_first", mGivenNameFirst);
        outState.putBoolean("changed_more_options_visible", mChangedMoreOptionsVisible);
        super.onSaveInstanceState(outState);
    }

    private void updateNameDisplayOptions() {
        // Refreshes all three radio labels from the current field text. When there is no nickname,
        // the quoted and parenthesised options just repeat the default text.
        mDisplayFormatDefault.setText(getDefaultNameDisplay());
        mDisplayFormatQuoted.setText(TextUtils.isEmpty(getNickname())
                    ? getDefaultNameDisplay()
                    : getResources().getString(R.string.profile_edit_name_display_format_quoted,
                          getFirstName(), getSecondName(), getNickname()));
        mDisplayFormatParen.setText(TextUtils.isEmpty(getNickname())
                ? getDefaultNameDisplay()
                : getResources().getString(R.string.profile_edit_name_display_format_paren,
                      getFirstName(), getSecondName(), getNickname()));
    }

    @Override
    protected final void parseItemsJson() {
        // Reads the working copy of the items; the originals used for change detection are parsed
        // separately in updateOriginalItems.
        ProfileNameEditInfoJson editInfoJson =
            ProfileNameEditInfoJson.INSTANCE.fromString(mItemsJson);

        mIsPlusPage = editInfoJson.isPlusPage;
        if (editInfoJson.name != null) {
            // A page has only a display name, which goes into the given-name slot; the family name
            // stays null.
            if (mIsPlusPage) {
                mGivenName = editInfoJson.name.display;
            } else {
                mGivenName = editInfoJson.name.given;
                mFamilyName = editInfoJson.name.family;
                if (editInfoJson.name.display != null && mGivenName != null) {
                    // Example: display "Ana Lopez" with given "Ana" gives true, while "Lopez Ana"
                    // gives false, which puts the family-name field first.
                    mGivenNameFirst = editInfoJson.name.display.startsWith(mGivenName);
                }
            }
        }
        if (editInfoJson.nameDisplayOptions != null) {
            mDisplayFormat = EsPeopleData.getNameDisplayOptionsFormat(
                    editInfoJson.nameDisplayOptions.displayFormat);
        }
        if (editInfoJson.nickname != null) {
            mNickname = editInfoJson.nickname.value;
        }
    }

    @Override
    protected final void updateOriginalItems() {
        super.updateOriginalItems();
        // Parses the original JSON the same way as parseItemsJson, and also sets mGivenNameFirst
        // from it, so if both run the original display name decides the field order.
        ProfileNameEditInfoJson editInfoJson =
            ProfileNameEditInfoJson.INSTANCE.fromString(mOriginalItemsJson);

        if (editInfoJson.name != null) {
            if (editInfoJson.isPlusPage) {
                mOriginalGivenName = editInfoJson.name.display;
            } else {
                mOriginalGivenName = editInfoJson.name.given;
                mOriginalFamilyName = editInfoJson.name.family;
                if (editInfoJson.name.display != null && mOriginalGivenName != null) {
                    mGivenNameFirst = editInfoJson.name.display.startsWith(mOriginalGivenName);
                }
            }
        }
        if (editInfoJson.nickname != null) {
            mOriginalNickname = editInfoJson.nickname.value;
        }
    }

    @Override
    protected final String createJson() {
        // Built from the live EditText text, not the parsed fields. The nickname and display
        // format are always included, even when the nickname is empty, and then the format comes
        // from the checked radio button.
        ProfileNameEditInfoJson editInfoJson = new ProfileNameEditInfoJson();
        editInfoJson.name = new Name();
        editInfoJson.name.given = getGivenName();
        editInfoJson.name.family = getFamilyName();
        editInfoJson.nameDisplayOptions = new NameDisplayOptions();
        editInfoJson.nameDisplayOptions.displayFormat = getDisplayFormat();
        editInfoJson.nickname = new NickName();
        editInfoJson.nickname.value = getNickname();
        editInfoJson.isPlusPage = mIsPlusPage;
        return ProfileNameEditInfoJson.INSTANCE.toString(editInfoJson);
    }

    @Override
    protected final void updateViewsWithItemData() {
        super.updateViewsWithItemData();
        // Inflated without attaching, then added with explicit margins, so the card's layout
        // params come from here and not from the XML root.
        mEditCard =
            (ViewGroup) getLayoutInflater(null)
                .inflate(R.layout.profile_edit_item_name, mContentView, false);
        LinearLayout.LayoutParams lp =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(sProfileAboutDefaultPadding,
                sProfileAboutDefaultPadding,
                sProfileAboutDefaultPadding,
                sProfileAboutDefaultPadding);
        mContentView.addView(mEditCard, lp);
        mGivenNameView =
            (EditText) mEditCard.findViewById(R.id.given_name);
        mFamilyNameView =
            (EditText) mEditCard.findViewById(R.id.family_name);
        mNicknameView = (EditText) mEditCard.findViewById(R.id.nickname);
        mFailExplanationView = (TextView) mEditCard.findViewById(R.id.fail_explanation);
        mFailExplanationDivider = mEditCard.findViewById(R.id.explanation_divider);
        mNameOptionGroup = (RadioGroup) mEditCard.findViewById(R.id.name_display_option);
        mDisplayFormatDefault = (RadioButton) mEditCard.findViewById(R.id.option_default);
        mDisplayFormatQuoted = (RadioButton) mEditCard.findViewById(R.id.option_quoted_nickname);
        mDisplayFormatParen = (RadioButton) mEditCard.findViewById(R.id.option_paren_nickname);
        mMoreOptionsLayout = mEditCard.findViewById(R.id.more_options_layout);
        mNicknameOptionsButton = (Button)mEditCard.findViewById(R.id.nickname_display_button);
        // Pages show only the given-name field, with a page-specific hint. The options button is
        // hidden, so nickname options can't be expanded by the user.
        if (mIsPlusPage) {
            // Pages only have display name, set the given name as display name, and hide family
            // name and more options
            mFamilyNameView.setVisibility(View.GONE);
            mNicknameOptionsButton.setVisibility(View.GONE);
            mGivenNameView.setHint(R.string.profile_edit_name_given_name_hint_plus_page);
        } else {
            mFamilyNameView.setVisibility(View.VISIBLE);
            mNicknameOptionsButton.setVisibility(View.VISIBLE);
            mGivenNameView.setHint(R.string.profile_edit_name_given_name_hint);
        }
        mGivenNameView.setText(mGivenName);
        mFamilyNameView.setText(mFamilyName);
        mNicknameView.setText(mNickname);
        updateNameDisplayOptions();
        // Removing a field and adding it back at index 0 moves it to the top of the card, so the
        // field order matches the order of the parsed display name.
        if (mGivenNameFirst) {
            mEditCard.removeView(mGivenNameView);
            mEditCard.addView(mGivenNameView, 0);
        } else {
            mEditCard.removeView(mFamilyNameView);
            mEditCard.addView(mFamilyNameView, 0);
        }

        // A user toggle restores the exact expanded state. Otherwise an existing nickname checks
        // the stored format and expands both the options and the format group, and with no
        // nickname the default format is checked.
        if (mChangedMoreOptionsVisible) {
            setMoreOptionsVisibility(mMoreOptionsVisible);
        } else if(!TextUtils.isEmpty(getNickname())) {
            switch (mDisplayFormat) {
                case 1:
                    mDisplayFormatDefault.setChecked(true);
                    break;
                case 2:
                    mDisplayFormatQuoted.setChecked(true);
                    break;
                case 3:
                    mDisplayFormatParen.setChecked(true);
                    break;
                // An unknown format, such as 0 when no display options were parsed, leaves every
                // button unchecked.
                default:
                    break;
            }
            setMoreOptionsVisibility(true);
            setDisplayFormatVisibility(true);
        } else {
            mDisplayFormatDefault.setChecked(true);
        }
    }

    /**
     * Attach watchers that compare the name, display options and nickname to their
     * original values.
     */
    @Override
    public final void updateViewsWithOriginalValues() {
        super.updateViewsWithOriginalValues();

        // Shared by the given and family fields because both names appear in every display-format
        // label.
        final TextWatcher displayFormatRefresher = new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                updateNameDisplayOptions();
            }
        };

        TextWatcher emptyWatcher = new EmptyTextWatcher(mGivenNameView);
        EditTextWatcher editWatcher = new EditTextWatcher(mGivenNameView, mOriginalGivenName);
        // Runs the watcher once on the pre-filled text, so its comparison with the original value
        // holds before the user types anything.
        editWatcher.onTextChanged(mGivenNameView.getText(), 0, 0, 0);
        mGivenNameView.addTextChangedListener(emptyWatcher);
        mGivenNameView.addTextChangedListener(editWatcher);
        mGivenNameView.addTextChangedListener(displayFormatRefresher);

        // Pages skip the family-name and nickname watchers and the format listeners, since those
        // views are hidden or unused for them.
        if (!mIsPlusPage) {
            emptyWatcher = new EmptyTextWatcher(mFamilyNameView);
            editWatcher = new EditTextWatcher(mFamilyNameView, mOriginalFamilyName);
            editWatcher.onTextChanged(mFamilyNameView.getText(), 0, 0, 0);
            mFamilyNameView.addTextChangedListener(emptyWatcher);
            mFamilyNameView.addTextChangedListener(editWatcher);
            mFamilyNameView.addTextChangedListener(displayFormatRefresher);

            editWatcher = new EditTextWatcher(mNicknameView, mOriginalNickname);
            editWatcher.onTextChanged(mNicknameView.getText(), 0, 0, 0);
            mNicknameView.addTextChangedListener(editWatcher);
            mNicknameView.addTextChangedListener(new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {}
                @Override public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
                }
                @Override public void afterTextChanged(Editable s) {
                    // Clearing the nickname forces the default format and hides the group. Typing
                    // a nickname again re-checks mDisplayFormat if the group differs from it; for
                    // example, a saved format of 2 is checked again after the default was forced.
                    boolean noNickname = TextUtils.isEmpty(s);
                    if (noNickname) {
                        mDisplayFormatDefault.setChecked(true);
                    } else if (mDisplayFormat != getDisplayFormatInt()){
                        switch (mDisplayFormat) {
                            case 1:
                                mDisplayFormatDefault.setChecked(true);
                                break;
                            case 2:
                                mDisplayFormatQuoted.setChecked(true);
                                break;
                            case 3:
                                mDisplayFormatParen.setChecked(true);
                                break;
                            default:
                                break;
                        }
                    }

                    setDisplayFormatVisibility(!noNickname);
                    updateNameDisplayOptions();
                }});

            mNicknameOptionsButton.setOnClickListener(mMoreOptionsClickListener);
            mDisplayFormatDefault.setOnCheckedChangeListener(mDisplayFormatListener);
            mDisplayFormatQuoted.setOnCheckedChangeListener(mDisplayFormatListener);
            mDisplayFormatParen.setOnCheckedChangeListener(mDisplayFormatListener);

            // The watcher gets the button checked at setup as its starting state and is run once
            // by hand before it is registered, the same pattern as the text watchers.
            final int checkedRadioButton = mNameOptionGroup.getCheckedRadioButtonId();
            RadioGroupWatcher groupWatcher = new RadioGroupWatcher(checkedRadioButton);
            groupWatcher.onCheckedChanged(mNameOptionGroup, checkedRadioButton);
            mNameOptionGroup.setOnCheckedChangeListener(groupWatcher);
        }
    }

    @Override
    public final void onLoadFinishedCircleLoader(Cursor data) {
        // Use the circle of type 8 or 9 as the fixed audience for the name.
        int type = 0;
        String name = null;
        String id = null;
        // Cursor columns used: 0 is the circle id, 1 its name and 2 its type. Every row is
        // scanned, and when several rows have type 8 or 9 the last one wins.
        if (data.moveToFirst()) {
            for (;;) {
                final int rowType = data.getInt(2);
                switch (rowType) {
                    case 8:
                    case 9:
                        type = rowType;
                        name = data.getString(1);
                        id = data.getString(0);
                        break;
                }

                if (!data.moveToNext()) {
                    break;
                }
            }
        }

        // Without a matching row the audience stays as it was. When a row matches, the audience is
        // fixed to that circle and the picker is disabled, with its chevron hidden.
        if (id != null) {
            mOriginalAudience = new AudienceData(new CircleData(id, type, name, 1));
            onSetSimpleAudience(id, type, name);
            mAudienceView.setEnabled(false);
            mAudienceView.setChevronVisibility(View.GONE);
        }
    }

    @Override
    protected final void onSave() {
        super.onSave();

        // Users need both names non-empty; pages skip this check. getFirstName and getSecondName
        // together cover both fields whatever their order.
        if (!mIsPlusPage &&
                (TextUtils.isEmpty(getFirstName()) || TextUtils.isEmpty(getSecondName()))) {
            showError(getResources().getString(R.string.profile_edit_name_empty_error));
        } else {
            // The profile sent to the server carries the name, nickname and display format, all
            // read from the live views.
            SimpleProfile profile = new SimpleProfile();
            profile.user = new User();
            profile.user.name = new Name();
            profile.user.name.given = getGivenName();
            profile.user.name.family = getFamilyName();
            profile.content = new CommonContent();
            profile.content.nickname = new NickName();
            profile.content.nickname.value = getNickname();
            profile.user.nameDisplayOptions = new NameDisplayOptions();
            profile.user.nameDisplayOptions.displayFormat = getDisplayFormat();
            mutateProfile(profile);
        }
    }

    @Override
    protected final boolean showErrorToast(ServiceResult result) {
        boolean hasError = false;
        // Returns true for any failure. An exception's message is shown inline in the explanation
        // area, while a null result, or an error without an exception, falls back to a generic
        // toast.
        if ((result == null) || result.hasError() || (result.getException() != null)) {
            hasError = true;
            if ((result != null) && (result.getException() != null)) {
                String errorString = result.getException().getMessage();
                showError(errorString);
            } else {
                String transientError = getString(R.string.transient_server_error);
                Toast.makeText(getActivity(), transientError, Toast.LENGTH_LONG).show();
            }
        }
        return hasError;
    }

    /** {@inheritDoc} */
    @Override
    protected final void removeDisableField(View view) {
        super.removeDisableField(view);
        // Update the explanation visibility.
        if (mDisableViews.size() == 0) {
            mFailExplanationView.setVisibility(View.GONE);
            mFailExplanationDivider.setVisibility(View.GONE);
        }
    }

    /** {@inheritDoc} */
    @Override
    protected final void addDisableField(View view) {
        super.addDisableField(view);
        // Pages never show the empty-name message here, which matches onSave skipping name
        // validation for them.
        if (!mIsPlusPage) {
            if (mDisableViews.size() > 0) {
                // We have validation errors
                showError(getResources().getString(R.string.profile_edit_name_empty_error));
            }
        }
    }
    private void showError(String errorString) {
        // The message is parsed as HTML and then linkified. The LinkMovementMethod makes the
        // resulting links respond to taps.
        mFailExplanationView.setText(Html.fromHtml(errorString));
        Linkify.addLinks(mFailExplanationView, Linkify.WEB_URLS);
        mFailExplanationView.setVisibility(View.VISIBLE);
        mFailExplanationView.setMovementMethod(LinkMovementMethod.getInstance());
        mFailExplanationDivider.setVisibility(View.VISIBLE);
    }

    /**
     * Example: given "Ana" and family "Lopez" with mGivenNameFirst true fill the default format
     * string as ("Ana", "Lopez"); when false, as ("Lopez", "Ana").
     */
    private String getDefaultNameDisplay() {
        return getResources().getString(R.string.profile_edit_name_display_format_default,
                getFirstName(), getSecondName());
    }
    private String getFirstName() {
        return mGivenNameFirst ? getGivenName() : getFamilyName();
    }
    private String getSecondName() {
        return mGivenNameFirst ? getFamilyName() : getGivenName();
    }
    private String getGivenName() {
        return mGivenNameView.getText().toString();
    }
    private String getFamilyName() {
        return mFamilyNameView.getText().toString();
    }
    private String getNickname() {
        return mNicknameView.getText().toString();
    }
    private String getDisplayFormat() {
        return EsPeopleData.nameDisplayOptionIntToString(getDisplayFormatInt());
    }
    /**
     * Maps the checked radio id to 1–3. It returns 0 when no button is checked, for example on a
     * page, where no default is checked once a nickname exists.
     */
    private int getDisplayFormatInt() {
        final int checkedRadioButton = mNameOptionGroup.getCheckedRadioButtonId();
        return checkedRadioButton == R.id.option_default ? 1
                : checkedRadioButton == R.id.option_quoted_nickname ? 2
                : checkedRadioButton == R.id.option_paren_nickname ? 3
                : 0;
    }
}
