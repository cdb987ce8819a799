/*
 * Edits a single text field of the profile: occupation, skills, tagline or bragging rights, chosen
 * by the "profile_edit_view_type" argument with values 1 to 4. Current and original StringField
 * values are parsed from JSON, and the card's title, hint and border follow the type. An
 * EditTextWatcher compares the text with the original value. When the circle loader finishes, the
 * audience view is filled from the field's metadata. onSave wraps the text and fresh metadata into
 * the matching slot of a SimpleProfile and hands it to mutateProfile.
 */
package com.google.android.apps.plus.fragments;

import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.AudienceData;
import com.google.android.apps.plus.util.PeopleUtils;
import com.google.api.services.plusi.model.CommonContent;
import com.google.api.services.plusi.model.Metadata;
import com.google.api.services.plusi.model.SimpleProfile;
import com.google.api.services.plusi.model.StringField;
import com.google.api.services.plusi.model.StringFieldJson;
import com.google.api.services.plusi.model.User;

public class ProfileEditStringFieldFragment extends ProfileEditFragment {
    ViewGroup mEditCard;
    EditText mEditView;
    StringField mOriginalStringField;
    StringField mStringField;
    TextView mTitleView;
    /**
     * Read from the fragment arguments, with -1 when absent. A value outside 1 to 4 gives no
     * title, no hint and an empty profile on save.
     */
    int mViewType;

    public final void onCreate(Bundle savedInstanceState) {
        // The type is read before super.onCreate, so it is already set if the base onCreate leads
        // into code that reads it.
        this.mViewType = getArguments().getInt("profile_edit_view_type", -1);
        super.onCreate(savedInstanceState);
    }

    /**
     * Uses the metadata of both the original and the current field, so the update methods must
     * have set both fields before the loader finishes.
     */
    public final void onLoadFinishedCircleLoader(Cursor newCursor) {
        this.mOriginalAudience = PeopleUtils.normalizeAudience(getAudience(this.mOriginalStringField.metadata));
        AudienceData audience = PeopleUtils.normalizeAudience(getAudience(this.mStringField.metadata));
        this.mAudienceView.replaceAudience(audience);
        switch (this.mViewType) {
            case 3:
                // The tagline type (3) locks the audience: the view is disabled and its chevron
                // hidden (8 is View.GONE, while 0 in the default branch is View.VISIBLE).
                this.mAudienceView.setEnabled(false);
                this.mAudienceView.setChevronVisibility(8);
                return;
            default:
                this.mAudienceView.setEnabled(true);
                this.mAudienceView.setChevronVisibility(0);
                return;
        }
    }

    /**
     * A missing or unparsable value leaves an empty StringField, so the later reads of value and
     * metadata never hit a null field object.
     */
    protected final void parseItemsJson() {
        this.mStringField = null;
        if (!TextUtils.isEmpty(this.mItemsJson)) {
            try {
                this.mStringField = (StringField) StringFieldJson.getInstance().fromString(this.mItemsJson);
            } catch (Exception e) {
            }
        }
        if (this.mStringField == null) {
            this.mStringField = new StringField();
        }
    }

    protected final void updateOriginalItems() {
        super.updateOriginalItems();
        // origMetadata is set only after a successful parse, so a failed parse leaves
        // mOriginalRequiredScopeId untouched.
        Metadata origMetadata = null;
        this.mOriginalStringField = null;
        if (!TextUtils.isEmpty(this.mOriginalItemsJson)) {
            try {
                this.mOriginalStringField = (StringField) StringFieldJson.getInstance().fromString(this.mOriginalItemsJson);
                origMetadata = this.mOriginalStringField.metadata;
            } catch (Exception e) {
            }
        }
        if (this.mOriginalStringField == null) {
            this.mOriginalStringField = new StringField();
        }
        // The original required scope id is copied only when the original metadata has a sharing
        // roster; otherwise the inherited value stays as it was.
        if (!(origMetadata == null || origMetadata.sharingRoster == null)) {
            this.mOriginalRequiredScopeId = origMetadata.sharingRoster.requiredScopeId;
        }
    }

    protected final void updateViewsWithItemData() {
        super.updateViewsWithItemData();
        this.mEditCard = (ViewGroup) getLayoutInflater(null).inflate(R.layout.profile_edit_item_string_field, this.mContentView, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.setMargins(sProfileAboutDefaultPadding, sProfileAboutDefaultPadding, sProfileAboutDefaultPadding, sProfileAboutDefaultPadding);
        this.mContentView.addView(this.mEditCard, params);
        this.mTitleView = (TextView) this.mEditCard.findViewById(R.id.title);
        this.mEditView = (EditText) this.mEditCard.findViewById(R.id.edit);
        this.mEditView.setInputType(16433);
        // Multi-line input with the text anchored at the top of the box.
        this.mEditView.setSingleLine(false);
        this.mEditView.setGravity(Gravity.TOP);
        int newViewSubtitle = 0;
        int newViewHintText = 0;
        Resources res = getResources();
        // Types 1 and 2 use the teal-bordered card and types 3 and 4 the red-bordered one. Each
        // type sets its own title and hint strings.
        switch (this.mViewType) {
            case 1:
                this.mEditCard.setBackgroundDrawable(res.getDrawable(R.drawable.card_tealborder));
                newViewSubtitle = R.string.profile_about_work_occupation;
                newViewHintText = R.string.profile_about_work_occupation_default;
                break;
            case 2:
                this.mEditCard.setBackgroundDrawable(res.getDrawable(R.drawable.card_tealborder));
                newViewSubtitle = R.string.profile_about_work_skills;
                newViewHintText = R.string.profile_about_work_skills_default;
                break;
            case 3:
                this.mEditCard.setBackgroundDrawable(res.getDrawable(R.drawable.card_redborder));
                newViewSubtitle = R.string.profile_about_my_story_tagline;
                newViewHintText = R.string.profile_about_my_story_tagline_default;
                break;
            case 4:
                this.mEditCard.setBackgroundDrawable(res.getDrawable(R.drawable.card_redborder));
                newViewSubtitle = R.string.profile_about_my_story_bragging_rights;
                newViewHintText = R.string.profile_about_my_story_bragging_rights_default;
                break;
        }
        // A zero subtitle, which means an unknown type, hides the title rather than leaving it
        // empty.
        if (newViewSubtitle != 0) {
            this.mTitleView.setText(newViewSubtitle);
            this.mTitleView.setVisibility(View.VISIBLE);
        } else {
            this.mTitleView.setVisibility(View.GONE);
        }
        if (newViewHintText != 0) {
            this.mEditView.setHint(newViewHintText);
        }
        // A null value leaves the box empty, so the hint stays visible.
        if (this.mStringField.value != null) {
            this.mEditView.setText(this.mStringField.value);
        }
    }

    public final void updateViewsWithOriginalValues() {
        super.updateViewsWithOriginalValues();
        // A null original is compared as the empty string. The watcher is run once on the current
        // text before it is registered, so the initial content is checked too.
        String originalValue = this.mOriginalStringField.value != null ? this.mOriginalStringField.value : "";
        EditTextWatcher editTextWatcher = new EditTextWatcher(this.mEditView, originalValue);
        editTextWatcher.onTextChanged(this.mEditView.getText(), 0, 0, 0);
        this.mEditView.addTextChangedListener(editTextWatcher);
    }

    protected final void onSave() {
        SimpleProfile profile;
        super.onSave();
        // One metadata object is shared by mStringField and by the field sent in the profile.
        Metadata metadata = createMetadata();
        this.mStringField.metadata = metadata;
        profile = new SimpleProfile();
        switch (this.mViewType) {
            case 1:
                profile.user = new User();
                profile.user.occupation = new StringField();
                profile.user.occupation.value = this.mEditView.getText().toString();
                profile.user.occupation.metadata = metadata;
                break;
            case 2:
                profile.user = new User();
                profile.user.skills = new StringField();
                profile.user.skills.value = this.mEditView.getText().toString();
                profile.user.skills.metadata = metadata;
                break;
            // The tagline goes under profile.content, while the other three types go under
            // profile.user.
            case 3:
                profile.content = new CommonContent();
                profile.content.tagLine = new StringField();
                profile.content.tagLine.value = this.mEditView.getText().toString();
                profile.content.tagLine.metadata = metadata;
                break;
            case 4:
                profile.user = new User();
                profile.user.braggingRights = new StringField();
                profile.user.braggingRights.value = this.mEditView.getText().toString();
                profile.user.braggingRights.metadata = metadata;
                break;
        }
        // For an unknown type no case matches, and an empty SimpleProfile is passed on.
        mutateProfile(profile);
    }
}
