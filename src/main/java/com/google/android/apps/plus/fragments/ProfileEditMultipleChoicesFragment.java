/*
 * Edits one multiple-choice profile field, picked by the view type argument: 5 for gender, 6 for
 * relationship interests, 7 for relationship status. parseItemsJson and updateOriginalItems turn
 * the current and original JSON into model objects. updateViewsWithItemData builds radio buttons
 * or check boxes whose view ids encode the enum values and checks the current ones.
 * updateViewsWithOriginalValues attaches watchers seeded with the original choices. onSave maps
 * the checked ids back to enum strings and sends a SimpleProfile holding only that field. The id
 * ranges 1000, 2000 and 3000 are the shared link between views and enum strings.
 */
package com.google.android.apps.plus.fragments;

import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.AudienceData;
import com.google.android.apps.plus.util.PeopleUtils;
import com.google.api.services.plusi.model.Gender;
import com.google.api.services.plusi.model.GenderJson;
import com.google.api.services.plusi.model.Metadata;
import com.google.api.services.plusi.model.RelationshipInterest;
import com.google.api.services.plusi.model.RelationshipInterests;
import com.google.api.services.plusi.model.RelationshipInterestsJson;
import com.google.api.services.plusi.model.RelationshipStatus;
import com.google.api.services.plusi.model.RelationshipStatusJson;
import com.google.api.services.plusi.model.SimpleProfile;
import com.google.api.services.plusi.model.User;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ProfileEditMultipleChoicesFragment extends ProfileEditFragment
{
  /**
   * Holds 5, 6 or 7, as used by the switches below. The default -1 matches no case, so every
   * switch does nothing and the title is hidden.
   */
  private int mViewType;
  private ViewGroup mMultipleChoicesCard;
  private ViewGroup mChoicesViewGroup;
  private TextView mTitleView;
  private RadioGroup mRadioGroup;
  private CheckBox[] mLookingForCheckBoxes;
  private Gender mGender;
  private Gender mOriginalGender;
  private RelationshipInterests mLookingFor;
  private RelationshipInterests mOriginalLookingFor;
  private RelationshipStatus mRelationship;
  private RelationshipStatus mOriginalRelationship;

  /**
   * Reverses the id tables used when building the controls, turning a checked view id back into
   * its enum string. Ids outside the table give null, including -1 from a RadioGroup with nothing
   * checked. Example: 2004 gives "MARRIED".
   */
  private static String idToEnum(int id)
  {
    switch (id)
    {
    case 1000:
      return "MALE";
    case 1001:
      return "FEMALE";
    case 1002:
      return "OTHER";
    case 2000:
      return "UNKNOWN";
    case 2001:
      return "SINGLE";
    case 2002:
      return "IN_A_RELATIONSHIP";
    case 2003:
      return "ENGAGED";
    case 2004:
      return "MARRIED";
    case 2005:
      return "ITS_COMPLICATED";
    case 2006:
      return "OPEN_RELATIONSHIP";
    case 2007:
      return "WIDOWED";
    case 2008:
      return "IN_DOMESTIC_PARTNERSHIP";
    case 2009:
      return "IN_CIVIL_UNION";
    case 3000:
      return "FRIEND";
    case 3001:
      return "DATE";
    case 3002:
      return "RELATIONSHIP";
    case 3003:
      return "NETWORKING";
    }
    return null;
  }

  /**
   * Null or unlisted strings give 0, which matches none of the buttons created here, so nothing
   * gets checked. Example: "FEMALE" gives 1001.
   */
  private static int genderEnumToId(String enumStr)
  {
    if ("MALE".equals(enumStr))
      return 1000;
    if ("FEMALE".equals(enumStr))
      return 1001;
    if ("OTHER".equals(enumStr))
      return 1002;
    return 0;
  }

  /**
   * Uses the same scheme for the 2000 range. For example, "OTHER" or any unlisted string gives 0.
   */
  private static int relationshipEnumToId(String enumStr)
  {
    if ("UNKNOWN".equals(enumStr))
      return 2000;
    if ("SINGLE".equals(enumStr))
      return 2001;
    if ("IN_A_RELATIONSHIP".equals(enumStr))
      return 2002;
    if ("ENGAGED".equals(enumStr))
      return 2003;
    if ("MARRIED".equals(enumStr))
      return 2004;
    if ("ITS_COMPLICATED".equals(enumStr))
      return 2005;
    if ("OPEN_RELATIONSHIP".equals(enumStr))
      return 2006;
    if ("WIDOWED".equals(enumStr))
      return 2007;
    if ("IN_DOMESTIC_PARTNERSHIP".equals(enumStr))
      return 2008;
    if ("IN_CIVIL_UNION".equals(enumStr))
      return 2009;
    return 0;
  }

  public final void onCreate(Bundle savedInstanceState)
  {
    // This is stored before super.onCreate, so anything reached from that call already sees the
    // view type.
    this.mViewType = getArguments().getInt("profile_edit_view_type", -1);

    super.onCreate(savedInstanceState);
  }

  protected final void parseItemsJson()
  {
    // Empty JSON and parse failures leave an empty object, so later code can read the object
    // without null checks.
    switch (this.mViewType)
    {
    case 5:
      this.mGender = null;
      if (!TextUtils.isEmpty(this.mItemsJson))
      {
        try
        {
          this.mGender = ((Gender)GenderJson.getInstance().fromString(this.mItemsJson));
        }
        catch (Exception e)
        {
        }
      }
      if (this.mGender == null)
        this.mGender = new Gender();
      break;
    case 6:
      this.mLookingFor = null;
      if (!TextUtils.isEmpty(this.mItemsJson))
      {
        try
        {
          this.mLookingFor = ((RelationshipInterests)RelationshipInterestsJson.getInstance().fromString(this.mItemsJson));
        }
        catch (Exception e)
        {
        }
      }
      if (this.mLookingFor == null)
      {
        this.mLookingFor = new RelationshipInterests();
        // The interests case also gets an empty list, so readers of interest find no entries
        // rather than null.
        this.mLookingFor.interest = new ArrayList();
      }
      break;
    case 7:
      this.mRelationship = null;
      if (!TextUtils.isEmpty(this.mItemsJson))
      {
        try
        {
          this.mRelationship = ((RelationshipStatus)RelationshipStatusJson.getInstance().fromString(this.mItemsJson));
        }
        catch (Exception e)
        {
        }
      }
      if (this.mRelationship == null)
        this.mRelationship = new RelationshipStatus();
      break;
    }
  }

  protected final void updateOriginalItems()
  {
    // The base update runs first. This subclass then sets its own original model and, when
    // present, the required scope id.
    super.updateOriginalItems();

    Metadata metadata = null;
    // Empty JSON and parse failures leave an empty original object, as in parseItemsJson.
    switch (this.mViewType)
    {
    case 5:
      this.mOriginalGender = null;
      if (!TextUtils.isEmpty(this.mOriginalItemsJson))
      {
        try
        {
          this.mOriginalGender = ((Gender)GenderJson.getInstance().fromString(this.mOriginalItemsJson));
          // Metadata is taken only when parsing succeeds. A failed parse leaves it null, and the
          // scope id is left untouched.
          metadata = this.mOriginalGender.metadata;
        }
        catch (Exception e)
        {
        }
      }
      if (this.mOriginalGender == null)
        this.mOriginalGender = new Gender();
      break;
    case 6:
      this.mOriginalLookingFor = null;
      if (!TextUtils.isEmpty(this.mOriginalItemsJson))
      {
        try
        {
          this.mOriginalLookingFor = ((RelationshipInterests)RelationshipInterestsJson.getInstance().fromString(this.mOriginalItemsJson));
          metadata = this.mOriginalLookingFor.metadata;
        }
        catch (Exception e)
        {
        }
      }
      if (this.mOriginalLookingFor == null)
      {
        this.mOriginalLookingFor = new RelationshipInterests();
        this.mOriginalLookingFor.interest = new ArrayList();
      }
      break;
    case 7:
      this.mOriginalRelationship = null;
      if (!TextUtils.isEmpty(this.mOriginalItemsJson))
      {
        try
        {
          this.mOriginalRelationship = ((RelationshipStatus)RelationshipStatusJson.getInstance().fromString(this.mOriginalItemsJson));
          metadata = this.mOriginalRelationship.metadata;
        }
        catch (Exception e)
        {
        }
      }
      if (this.mOriginalRelationship == null)
        this.mOriginalRelationship = new RelationshipStatus();
      break;
    }
    // The required scope id comes from the original metadata's sharing roster. Without a roster,
    // mOriginalRequiredScopeId keeps the value it already had.
    if ((metadata != null) && (metadata.sharingRoster != null))
      this.mOriginalRequiredScopeId = metadata.sharingRoster.requiredScopeId;
  }

  protected final void updateViewsWithItemData()
  {
    super.updateViewsWithItemData();

    // Each call inflates a new card and appends it to mContentView; removeAllViews below clears
    // only that new card's choices group.
    this.mMultipleChoicesCard = ((ViewGroup)getLayoutInflater(null).inflate(R.layout.profile_edit_item_multiple_choices, this.mContentView, false));
    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and content height, with the
    // default padding as a margin on every side.
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
    params.setMargins(sProfileAboutDefaultPadding, sProfileAboutDefaultPadding, sProfileAboutDefaultPadding, sProfileAboutDefaultPadding);
    this.mContentView.addView(this.mMultipleChoicesCard, params);
    this.mTitleView = ((TextView)this.mMultipleChoicesCard.findViewById(R.id.title));
    this.mChoicesViewGroup = ((ViewGroup)this.mMultipleChoicesCard.findViewById(R.id.choices));

    Resources resources = getResources();
    this.mMultipleChoicesCard.setBackgroundDrawable(resources.getDrawable(R.drawable.card_greenborder));
    this.mChoicesViewGroup.removeAllViews();

    int titleId = 0;
    switch (this.mViewType)
    {
    case 5:
      titleId = R.string.profile_about_basic_gender;
      this.mRadioGroup = new RadioGroup(getActivity());
      // Orientation 1 is vertical, so each option gets its own row.
      this.mRadioGroup.setOrientation(1);
      this.mChoicesViewGroup.addView(this.mRadioGroup);

      // Button ids equal the enum ids, so the group's checked id feeds straight into idToEnum on
      // save. Sharing one RadioGroup makes the three choices mutually exclusive.
      addRadioButton(this.mRadioGroup, 1000, R.string.profile_about_basic_gender_male);
      addRadioButton(this.mRadioGroup, 1001, R.string.profile_about_basic_gender_female);
      addRadioButton(this.mRadioGroup, 1002, R.string.profile_about_basic_gender_other);

      int id = 0;
      if (this.mGender.value != null)
        id = genderEnumToId(this.mGender.value);

      // With no stored or a recognised value missing, id stays 0 and no button is checked.
      RadioButton toCheck = (RadioButton)this.mRadioGroup.findViewById(id);
      if (toCheck != null)
        toCheck.setChecked(true);
      break;
    case 6:
      titleId = R.string.profile_about_basic_looking_for;
      // The check boxes sit directly in mChoicesViewGroup rather than in a RadioGroup, so any
      // number can be checked. The array keeps the order friend, date, relationship, networking,
      // which the watcher and save loops use.
      this.mLookingForCheckBoxes = new CheckBox[] { addCheckBox(3000, R.string.profile_about_basic_looking_for_friend), addCheckBox(3001, R.string.profile_about_basic_looking_for_date), addCheckBox(3002, R.string.profile_about_basic_looking_for_relationship), addCheckBox(3003, R.string.profile_about_basic_looking_for_networking) };

      if (this.mLookingFor.interest != null)
      {
        Iterator iterator = this.mLookingFor.interest.iterator();
        while (iterator.hasNext())
        {
          RelationshipInterest interest = (RelationshipInterest)iterator.next();
          String enumStr = interest.value;

          int interestId = 0;
          if ("FRIEND".equals(enumStr))
            interestId = 3000;
          else if ("DATE".equals(enumStr))
            interestId = 3001;
          else if ("RELATIONSHIP".equals(enumStr))
            interestId = 3002;
          else if ("NETWORKING".equals(enumStr))
            interestId = 3003;

          // The lookup goes through mChoicesViewGroup because it is the check boxes' parent. An
          // unlisted value leaves interestId at 0 and finds nothing, and a repeated value just
          // checks the same box again.
          CheckBox checkBox = (CheckBox)this.mChoicesViewGroup.findViewById(interestId);
          if (checkBox != null)
            checkBox.setChecked(true);
        }
      }

      break;
    case 7:
      titleId = R.string.profile_about_basic_relationship;
      this.mRadioGroup = new RadioGroup(getActivity());
      this.mRadioGroup.setOrientation(1);
      this.mChoicesViewGroup.addView(this.mRadioGroup);

      // "UNKNOWN" has its own button here, labelled as private. It is a selectable choice and also
      // the value saved when nothing is checked.
      addRadioButton(this.mRadioGroup, 2000, R.string.profile_about_basic_relationship_private);
      addRadioButton(this.mRadioGroup, 2001, R.string.profile_about_basic_relationship_single);
      addRadioButton(this.mRadioGroup, 2002, R.string.profile_about_basic_relationship_in_a_relationship);
      addRadioButton(this.mRadioGroup, 2003, R.string.profile_about_basic_relationship_engaged);
      addRadioButton(this.mRadioGroup, 2004, R.string.profile_about_basic_relationship_married);
      addRadioButton(this.mRadioGroup, 2005, R.string.profile_about_basic_relationship_complicated);
      addRadioButton(this.mRadioGroup, 2006, R.string.profile_about_basic_relationship_open_relationship);
      addRadioButton(this.mRadioGroup, 2007, R.string.profile_about_basic_relationship_widowed);
      addRadioButton(this.mRadioGroup, 2008, R.string.profile_about_basic_relationship_domestic_partnership);
      addRadioButton(this.mRadioGroup, 2009, R.string.profile_about_basic_relationship_civil_union);

      int relationshipId = 0;
      if (this.mRelationship.value != null)
      {
        String relationshipStr = this.mRelationship.value;
        // Uses the same mapping as relationshipEnumToId. Example: "ENGAGED" selects button 2003.
        if ("UNKNOWN".equals(relationshipStr))
          relationshipId = 2000;
        else if ("SINGLE".equals(relationshipStr))
          relationshipId = 2001;
        else if ("IN_A_RELATIONSHIP".equals(relationshipStr))
          relationshipId = 2002;
        else if ("ENGAGED".equals(relationshipStr))
          relationshipId = 2003;
        else if ("MARRIED".equals(relationshipStr))
          relationshipId = 2004;
        else if ("ITS_COMPLICATED".equals(relationshipStr))
          relationshipId = 2005;
        else if ("OPEN_RELATIONSHIP".equals(relationshipStr))
          relationshipId = 2006;
        else if ("WIDOWED".equals(relationshipStr))
          relationshipId = 2007;
        else if ("IN_DOMESTIC_PARTNERSHIP".equals(relationshipStr))
          relationshipId = 2008;
        else if ("IN_CIVIL_UNION".equals(relationshipStr))
          relationshipId = 2009;
      }

      RadioButton relationshipButton = (RadioButton)this.mRadioGroup.findViewById(relationshipId);
      if (relationshipButton != null)
        relationshipButton.setChecked(true);
      break;
    }

    // Only the three known view types set a title; any other value hides the title view.
    if (titleId != 0)
    {
      this.mTitleView.setText(titleId);
      this.mTitleView.setVisibility(View.VISIBLE);
    }
    else
    {
      this.mTitleView.setVisibility(View.GONE);
    }
  }

  private void addRadioButton(RadioGroup radioGroup, int id, int stringId)
  {
    RadioButton radio = new RadioButton(getActivity());
    // getCheckedRadioButtonId returns the id set here, which ties the button to its enum string.
    radio.setId(id);
    radio.setText(getString(stringId));
    radioGroup.addView(radio);
  }

  private CheckBox addCheckBox(int id, int stringId)
  {
    CheckBox box = new CheckBox(getActivity());
    box.setId(id);
    box.setText(getString(stringId));
    this.mChoicesViewGroup.addView(box);
    // The box is returned so the caller can record it in mLookingForCheckBoxes.
    return box;
  }

  /**
   * The current and original models for this view type must already exist, since each case reads
   * their metadata without a null check. The cursor argument is not read. The original audience is
   * stored normalized, and the current one is shown in the audience view, which is then enabled.
   */
  public final void onLoadFinishedCircleLoader(Cursor cursor)
  {
    Metadata originalMetadata = null;
    Metadata metadata = null;
    switch (this.mViewType)
    {
    case 5:
      originalMetadata = this.mOriginalGender.metadata;
      metadata = this.mGender.metadata;
      break;
    case 6:
      originalMetadata = this.mOriginalLookingFor.metadata;
      metadata = this.mLookingFor.metadata;
      break;
    case 7:
      originalMetadata = this.mOriginalRelationship.metadata;
      metadata = this.mRelationship.metadata;
    }

    this.mOriginalAudience = PeopleUtils.normalizeAudience(getAudience(originalMetadata));
    AudienceData audienceData = PeopleUtils.normalizeAudience(getAudience(metadata));
    this.mAudienceView.replaceAudience(audienceData);
    this.mAudienceView.setEnabled(true);
  }

  public final void updateViewsWithOriginalValues()
  {
    super.updateViewsWithOriginalValues();

    RadioGroupWatcher watcher = null;
    switch (this.mViewType)
    {
    case 5:
      // Each watcher gets the original selection's id, or 0 when the original value is missing or
      // unlisted. This needs the mRadioGroup built by updateViewsWithItemData.
      watcher = new RadioGroupWatcher(genderEnumToId(this.mOriginalGender.value));
      this.mRadioGroup.setOnCheckedChangeListener(watcher);
      break;
    case 6:
      for (int i = 0; i < this.mLookingForCheckBoxes.length; i++)
      {
        // For each box, checked becomes true when the original interest list holds that box's enum
        // string. Example: an original list of [DATE] gives box 3001 true and the other three
        // false.
        String enumStr = idToEnum(this.mLookingForCheckBoxes[i].getId());
        boolean checked = false;
        List<RelationshipInterest> interests = this.mOriginalLookingFor.interest;
        if (interests != null)
        {
          Iterator<RelationshipInterest> iterator = interests.iterator();
          while (iterator.hasNext())
          {
            RelationshipInterest interest = iterator.next();
            if (TextUtils.equals(interest.value, enumStr))
            {
              checked = true;
              break;
            }
          }
        }
        CheckboxWatcher checkboxWatcher = new CheckboxWatcher(checked);
        this.mLookingForCheckBoxes[i].setOnCheckedChangeListener(checkboxWatcher);
      }

      break;
    case 7:
      watcher = new RadioGroupWatcher(relationshipEnumToId(this.mOriginalRelationship.value));
      this.mRadioGroup.setOnCheckedChangeListener(watcher);
    }
  }

  protected final void onSave()
  {
    super.onSave();

    // The payload's user carries only the field for this view type; the other fields stay unset.
    SimpleProfile simpleProfile = new SimpleProfile();
    simpleProfile.user = new User();
    switch (this.mViewType)
    {
    case 5:
      simpleProfile.user.gender = new Gender();
      // With nothing checked the group returns -1, idToEnum gives null, and "UNKNOWN" is sent.
      simpleProfile.user.gender.value = idToEnum(this.mRadioGroup.getCheckedRadioButtonId());
      if (simpleProfile.user.gender.value == null)
        simpleProfile.user.gender.value = "UNKNOWN";
      // The same new metadata object is stored on the local model and placed in the payload.
      this.mGender.metadata = createMetadata();
      simpleProfile.user.gender.metadata = this.mGender.metadata;
      break;
    case 6:
      simpleProfile.user.relationshipInterests = new RelationshipInterests();
      simpleProfile.user.relationshipInterests.interest = new ArrayList();
      // Only checked boxes are sent, in array order. With none checked, an empty interest list is
      // sent.
      for (int i = 0; i < this.mLookingForCheckBoxes.length; i++)
      {
        if (this.mLookingForCheckBoxes[i].isChecked())
        {
          RelationshipInterest interest = new RelationshipInterest();
          interest.value = idToEnum(this.mLookingForCheckBoxes[i].getId());
          simpleProfile.user.relationshipInterests.interest.add(interest);
        }
      }
      this.mLookingFor.metadata = createMetadata();
      simpleProfile.user.relationshipInterests.metadata = this.mLookingFor.metadata;
      break;
    case 7:
      simpleProfile.user.relationshipStatus = new RelationshipStatus();
      simpleProfile.user.relationshipStatus.value = idToEnum(this.mRadioGroup.getCheckedRadioButtonId());
      if (simpleProfile.user.relationshipStatus.value == null)
        simpleProfile.user.relationshipStatus.value = "UNKNOWN";
      this.mRelationship.metadata = createMetadata();
      simpleProfile.user.relationshipStatus.metadata = this.mRelationship.metadata;
    }

    mutateProfile(simpleProfile);
  }
}
