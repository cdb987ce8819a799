/*
 * Edits which of the user's personal circles, and which related settings, are shown as visible.
 * Current and original settings are parsed from JSON into VisibleCirclesInfo objects.
 * updateViewsWithItemData builds a card with one check box per circle, two radio groups and an
 * incoming-edges check box. updateViewsWithOriginalValues then attaches watchers that compare the
 * views against the original settings. onSave rebuilds a VisibleCirclesInfo from the view state
 * and sends it through EsService, and the completion reaches handleServiceResult through
 * createServiceListener. mCiclesListState is shared by the listeners: it holds each circle box's
 * checked state while the list is hidden or switched off, so the choice can be restored later.
 */
package com.google.android.apps.plus.fragments;

import android.animation.LayoutTransition;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.android.apps.plus.util.PrimitiveUtils;
import com.google.api.services.plusi.model.PersonalCircle;
import com.google.api.services.plusi.model.VisibleCirclesInfo;
import com.google.api.services.plusi.model.VisibleCirclesInfoJson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ProfileEditPeopleFragment extends ProfileEditFragment {
    /**
     * Maps a circle check box's view id to its remembered checked state. It is filled when the
     * section is switched off or "all circles" is chosen, and replayed when the user goes back.
     * onSaveInstanceState saves it under "circles_list".
     */
    HashMap<Integer, Boolean> mCiclesListState;
    ViewGroup mCirclesList;
    ViewGroup mEditCard;
    /**
     * True only when the fragment was created without saved state. It survives recreation under
     * the key "people_in_your_circles", and updateCircleList clears it after it first pre-checks
     * every circle.
     */
    boolean mIsFirstTime;
    /**
     * Parsed from mOriginalItemsJson, and used only to build the watchers' baseline values. After
     * updateOriginalItems it is never null, though its fields may be.
     */
    VisibleCirclesInfo mOriginalSettings;
    RadioGroup mPublicOrYourCircles;
    /**
     * Parsed from mItemsJson to drive the initial view state. After parseItemsJson it is never
     * null.
     */
    VisibleCirclesInfo mSettings;
    RadioGroup mShowOrSelect;
    /**
     * Created lazily and reused across selections of "all circles". It removes itself from the
     * transition after the first endTransition it receives.
     */
    LayoutTransition.TransitionListener mShowOrSelectAnimationListener;
    CheckBox mShowPeopleHaveYouInCircles;
    CheckBox mShowPeopleInYourCircles;
    TextView mWhoCanSeeThisHeading;

    public ProfileEditPeopleFragment() {
        this.mCiclesListState = new HashMap();
    }

    /**
     * Only the visible-circles mutation callback is overridden, so the request started in onSave
     * ends in the shared handleServiceResult path.
     */
    protected final EsServiceListener createServiceListener() {
        return new EsServiceListener() {
            public final void onMutateVisibleCirclesComplete$6a63df5(int returnCode, ServiceResult result) {
                handleServiceResult(returnCode, result);
            }
        };
    }

    /**
     * Turns a stored networkVisibility value into a radio button id. Any value other than the two
     * named ones, including null, falls through to R.id.all_circles.
     */
    private static int networkVisibilityEnumToId(String networkVisibilityEnum) {
        if ("PUBLIC".equals(networkVisibilityEnum)) {
            return R.id.public_can_see;
        }
        if ("ALL_PERSONAL_CIRCLES".equals(networkVisibilityEnum)) {
            return R.id.your_circles_can_see;
        }
        return R.id.all_circles;
    }

    public final void onCreate(Bundle savedInstanceState) {
        // Both flags are set before super.onCreate, so they are already in place while the base
        // onCreate runs.
        this.mDisableAudienceView = true;
        this.mDisableCircleLoader = true;
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // On recreation the saved flag and the saved circle map replace the defaults. The
            // early return keeps mIsFirstTime from being forced back to true.
            this.mIsFirstTime = savedInstanceState.getBoolean("people_in_your_circles");
            this.mCiclesListState = (HashMap) savedInstanceState.getSerializable("circles_list");
            return;
        }
        this.mIsFirstTime = true;
    }

    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("people_in_your_circles", this.mIsFirstTime);
        outState.putSerializable("circles_list", this.mCiclesListState);
    }

    protected final int getCircleLoaderUsageType() {
        return 2;
    }

    /**
     * A parse exception is swallowed, and an empty VisibleCirclesInfo is used instead, so later
     * code can read its fields without checking the object for null.
     */
    protected final void parseItemsJson() {
        super.parseItemsJson();
        this.mSettings = null;
        if (!TextUtils.isEmpty(this.mItemsJson)) {
            try {
                this.mSettings = VisibleCirclesInfoJson.getInstance().fromString(this.mItemsJson);
            } catch (Exception e) {
            }
        }
        if (this.mSettings == null) {
            this.mSettings = new VisibleCirclesInfo();
        }
    }

    /**
     * Mirrors parseItemsJson for the original JSON. A missing or unparsable value gives an empty
     * VisibleCirclesInfo, whose null fields later count as "nothing visible".
     */
    protected final void updateOriginalItems() {
        super.updateOriginalItems();
        this.mOriginalSettings = null;
        if (!TextUtils.isEmpty(this.mOriginalItemsJson)) {
            try {
                this.mOriginalSettings = VisibleCirclesInfoJson.getInstance().fromString(this.mOriginalItemsJson);
            } catch (Exception e) {
            }
        }
        if (this.mOriginalSettings == null) {
            this.mOriginalSettings = new VisibleCirclesInfo();
        }
    }

    protected final void updateViewsWithItemData() {
        super.updateViewsWithItemData();
        this.mEditCard = (ViewGroup) getLayoutInflater(null).inflate(R.layout.profile_edit_item_people, this.mContentView, false);
        // The card is attached at full parent width and its content's height (MATCH_PARENT,
        // WRAP_CONTENT), with the default about-padding on every side.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.setMargins(sProfileAboutDefaultPadding, sProfileAboutDefaultPadding, sProfileAboutDefaultPadding, sProfileAboutDefaultPadding);
        this.mContentView.addView(this.mEditCard, params);
        this.mShowPeopleInYourCircles = (CheckBox) this.mEditCard.findViewById(R.id.show_in_your_circles);
        this.mShowOrSelect = (RadioGroup) this.mEditCard.findViewById(R.id.all_or_select);
        this.mCirclesList = (ViewGroup) this.mEditCard.findViewById(R.id.circles_list);
        this.mWhoCanSeeThisHeading = (TextView) this.mEditCard.findViewById(R.id.who_can_see_this_heading);
        this.mPublicOrYourCircles = (RadioGroup) this.mEditCard.findViewById(R.id.who_can_see_this);
        // The circle boxes are built and set before any listener below is attached, so these
        // initial setChecked calls fire none of them.
        updateCircleList();
        this.mShowPeopleInYourCircles.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int innerCount;
                int i;
                CheckBox cb;
                // Re-checking the section replays the remembered states onto the circle boxes. For
                // example, a stored map {1000: true, 1001: false} checks the first box and clears
                // the second.
                if (isChecked) {
                    for (Map.Entry<Integer, Boolean> entry : ProfileEditPeopleFragment.this.mCiclesListState.entrySet()) {
                        ((CheckBox) ProfileEditPeopleFragment.this.mCirclesList.findViewById(entry.getKey().intValue())).setChecked(entry.getValue().booleanValue());
                    }
                    innerCount = ProfileEditPeopleFragment.this.mCirclesList.getChildCount();
                    for (i = 0; i < innerCount; i++) {
                        cb = (CheckBox) ProfileEditPeopleFragment.this.mCirclesList.getChildAt(i);
                        // Flip and restore so the change listeners see the current state
                        boolean checked = cb.isChecked();
                        cb.setChecked(!checked);
                        cb.setChecked(checked);
                    }
                    ProfileEditPeopleFragment.this.setInYourCirclesSectionEnabled(true);
                    return;
                }
                // Unchecking snapshots every box into mCiclesListState before clearing them all.
                // Without the snapshot, re-checking could not bring the earlier selection back.
                innerCount = ProfileEditPeopleFragment.this.mCirclesList.getChildCount();
                for (i = 0; i < innerCount; i++) {
                    cb = (CheckBox) ProfileEditPeopleFragment.this.mCirclesList.getChildAt(i);
                    ProfileEditPeopleFragment.this.mCiclesListState.put(Integer.valueOf(cb.getId()), Boolean.valueOf(cb.isChecked()));
                }
                innerCount = ProfileEditPeopleFragment.this.mCirclesList.getChildCount();
                for (i = 0; i < innerCount; i++) {
                    ((CheckBox) ProfileEditPeopleFragment.this.mCirclesList.getChildAt(i)).setChecked(false);
                }
                ProfileEditPeopleFragment.this.setInYourCirclesSectionEnabled(false);
            }
        });
        this.mShowOrSelect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public final void onCheckedChanged(RadioGroup group, int checkedId) {
                int i;
                int count;
                CheckBox cb;
                // Choosing "all circles" first saves the current per-circle choices, so picking
                // "select circles" later can restore them.
                if (checkedId == R.id.all_circles) {
                    int childCount = ProfileEditPeopleFragment.this.mCirclesList.getChildCount();
                    for (i = 0; i < childCount; i++) {
                        CheckBox cb2 = (CheckBox) ProfileEditPeopleFragment.this.mCirclesList.getChildAt(i);
                        ProfileEditPeopleFragment.this.mCiclesListState.put(Integer.valueOf(cb2.getId()), Boolean.valueOf(cb2.isChecked()));
                    }
                    // LayoutTransition exists only from API level 11. Older versions therefore
                    // check every box at once, without waiting for an animation.
                    if (Build.VERSION.SDK_INT >= 11) {
                        // Check all circles only once the hide animation has finished
                        if (ProfileEditPeopleFragment.this.mShowOrSelectAnimationListener == null) {
                            ProfileEditPeopleFragment.this.mShowOrSelectAnimationListener = new LayoutTransition.TransitionListener() {
                                public final void startTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
                                }

                                public final void endTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
                                    ProfileEditPeopleFragment.this.setAllCheckedInCirclesList(true);
                                    // The listener unregisters itself, so later transitions, such
                                    // as showing the list again, do not re-check every box.
                                    transition.removeTransitionListener(this);
                                }
                            };
                        }
                        LayoutTransition trans = ProfileEditPeopleFragment.this.mEditCard.getLayoutTransition();
                        trans.addTransitionListener(ProfileEditPeopleFragment.this.mShowOrSelectAnimationListener);
                    } else {
                        ProfileEditPeopleFragment.this.setAllCheckedInCirclesList(true);
                    }
                    ProfileEditPeopleFragment.this.mCirclesList.setVisibility(View.GONE);
                } else {
                    for (Map.Entry<Integer, Boolean> entry : ProfileEditPeopleFragment.this.mCiclesListState.entrySet()) {
                        ((CheckBox) ProfileEditPeopleFragment.this.mCirclesList.findViewById(entry.getKey().intValue())).setChecked(entry.getValue().booleanValue());
                    }
                    count = ProfileEditPeopleFragment.this.mCirclesList.getChildCount();
                    for (i = 0; i < count; i++) {
                        cb = (CheckBox) ProfileEditPeopleFragment.this.mCirclesList.getChildAt(i);
                        boolean checked = cb.isChecked();
                        cb.setChecked(!checked);
                        cb.setChecked(checked);
                    }
                    ProfileEditPeopleFragment.this.mCirclesList.setVisibility(View.VISIBLE);
                }
            }
        });
        this.mShowPeopleHaveYouInCircles = (CheckBox) this.mEditCard.findViewById(R.id.have_you_in_circles);
        // A missing displayIncomingEdges value is shown as checked. updateViewsWithOriginalValues
        // uses the same default for its baseline.
        if (this.mSettings.displayIncomingEdges != null) {
            this.mShowPeopleHaveYouInCircles.setChecked(this.mSettings.displayIncomingEdges.booleanValue());
        } else {
            this.mShowPeopleHaveYouInCircles.setChecked(true);
        }
    }

    /**
     * Each box whose state actually changes fires whatever change listener is attached to it at
     * that moment.
     */
    private void setAllCheckedInCirclesList(boolean isChecked) {
        int count = this.mCirclesList.getChildCount();
        for (int i = 0; i < count; i++) {
            ((CheckBox) this.mCirclesList.getChildAt(i)).setChecked(isChecked);
        }
    }

    private static void setRadioGroupEnabled(RadioGroup radioGroup, boolean isEnabled) {
        int count = radioGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            radioGroup.getChildAt(i).setEnabled(isEnabled);
        }
    }

    /**
     * Switches the whole "in your circles" block together: the all/select radios, the heading
     * colour, every circle box and the audience radios. Disabled text uses sDisabledTextColor.
     */
    private void setInYourCirclesSectionEnabled(boolean isEnabled) {
        setRadioGroupEnabled(this.mShowOrSelect, isEnabled);
        this.mWhoCanSeeThisHeading.setTextColor(isEnabled ? -16777216 : sDisabledTextColor);
        int count = this.mCirclesList.getChildCount();
        for (int i = 0; i < count; i++) {
            this.mCirclesList.getChildAt(i).setEnabled(isEnabled);
        }
        setRadioGroupEnabled(this.mPublicOrYourCircles, isEnabled);
    }

    /**
     * Handles three cases. If some circle is visible, the section is enabled and follows
     * allCirclesVisible and networkVisibility. If circles exist but none is visible, the section
     * is disabled with "all" and "public" selected. If there is no circle list at all, the section
     * is checked, and "select circles" is disabled because there is nothing to pick.
     */
    private void updateCircleList() {
        if (this.mSettings.personalCircle != null) {
            // Circle check boxes get sequential view ids starting at 1000
            int id = 1000;
            boolean atLeastOneChecked = false;
            Iterator iterator = this.mSettings.personalCircle.iterator();
            while (iterator.hasNext()) {
                PersonalCircle pc = (PersonalCircle) iterator.next();
                CheckBox cb = new CheckBox(getActivity());
                // Ids are handed out in iteration order, so three circles get the ids 1000, 1001
                // and 1002. The focusGroupId tag is what onSave reads back.
                int id2 = id + 1;
                cb.setId(id);
                cb.setTag(pc.focusGroupId);
                cb.setText(pc.name);
                boolean visible = PrimitiveUtils.safeBoolean(pc.visible);
                cb.setChecked(visible);
                // ORs every circle's visibility together. For example, [false, true, false] gives
                // true, and only all-false or an empty list gives false.
                atLeastOneChecked |= visible;
                this.mCirclesList.addView(cb);
                id = id2;
            }
            this.mShowPeopleInYourCircles.setChecked(atLeastOneChecked);
            if (atLeastOneChecked) {
                setInYourCirclesSectionEnabled(true);
                boolean allCirclesVisible = PrimitiveUtils.safeBoolean(this.mSettings.allCirclesVisible);
                int i;
                // The list is shown only when the circles are not all visible, that is, when
                // "select circles" is the active choice.
                if (allCirclesVisible) {
                    i = R.id.all_circles;
                } else {
                    i = R.id.select_circles;
                }
                this.mShowOrSelect.check(i);
                this.mCirclesList.setVisibility(allCirclesVisible ? View.GONE : View.VISIBLE);
                this.mPublicOrYourCircles.check(networkVisibilityEnumToId(this.mSettings.networkVisibility));
                return;
            }
            setInYourCirclesSectionEnabled(false);
            this.mShowOrSelect.check(R.id.all_circles);
            this.mCirclesList.setVisibility(View.GONE);
            // On a fresh open with nothing visible, every box is pre-checked. Turning the section
            // on then starts from all circles selected rather than none.
            if (this.mIsFirstTime) {
                setAllCheckedInCirclesList(true);
                this.mIsFirstTime = false;
            }
            this.mPublicOrYourCircles.check(R.id.public_can_see);
            return;
        }
        this.mShowPeopleInYourCircles.setChecked(true);
        this.mShowOrSelect.check(R.id.all_circles);
        this.mCirclesList.setVisibility(View.GONE);
        this.mPublicOrYourCircles.check(R.id.public_can_see);
        ((RadioButton) this.mShowOrSelect.findViewById(R.id.select_circles)).setEnabled(false);
    }

    /**
     * Works out whether any original circle was visible, then pairs the i-th original circle with
     * the i-th check box. It therefore depends on updateViewsWithItemData having already filled
     * mCirclesList, in the same order.
     */
    public final void updateViewsWithOriginalValues() {
        super.updateViewsWithOriginalValues();
        boolean atLeastOneChecked = false;
        if (this.mOriginalSettings.personalCircle != null) {
            for (PersonalCircle pc : this.mOriginalSettings.personalCircle) {
                atLeastOneChecked |= PrimitiveUtils.safeBoolean(pc.visible);
            }
        }
        int i = 0;
        if (this.mOriginalSettings.personalCircle != null) {
            Iterator iterator = this.mOriginalSettings.personalCircle.iterator();
            while (iterator.hasNext()) {
                int i2;
                CheckboxWatcher cbw;
                PersonalCircle pc2 = (PersonalCircle) iterator.next();
                int i3 = i + 1;
                CheckBox cb = (CheckBox) this.mCirclesList.getChildAt(i);
                // When some original circle was visible, each watcher's baseline is that circle's
                // original visibility. The watcher is run once with the box's current state before
                // it is attached.
                if (atLeastOneChecked) {
                    boolean safeBoolean = PrimitiveUtils.safeBoolean(pc2.visible);
                    cbw = new CheckboxWatcher(safeBoolean);
                    cbw.onCheckedChanged(cb, cb.isChecked());
                    i2 = i3;
                } else {
                    // When no original circle was visible, every baseline is false. These watchers
                    // are attached without an initial run.
                    cbw = new CheckboxWatcher(false);
                    i2 = i3;
                }
                cb.setOnCheckedChangeListener(cbw);
                i = i2;
            }
        }
        // The baseline radio id matches what updateCircleList selects. It is the stored network
        // visibility when some circle was visible, and otherwise public_can_see.
        RadioGroupWatcher rbw = new RadioGroupWatcher(atLeastOneChecked ? networkVisibilityEnumToId(this.mOriginalSettings.networkVisibility) : R.id.public_can_see);
        // Each watcher is run once with the current selection before being attached, so the
        // initial view state is measured against the baseline too.
        rbw.onCheckedChanged(this.mPublicOrYourCircles, this.mPublicOrYourCircles.getCheckedRadioButtonId());
        this.mPublicOrYourCircles.setOnCheckedChangeListener(rbw);
        // A null value counts as true, the same default used when the box is first set.
        boolean have_you_in_circles = this.mOriginalSettings.displayIncomingEdges != null ? this.mOriginalSettings.displayIncomingEdges.booleanValue() : true;
        CheckboxWatcher cbw2 = new CheckboxWatcher(have_you_in_circles);
        cbw2.onCheckedChanged(this.mShowPeopleHaveYouInCircles, this.mShowPeopleHaveYouInCircles.isChecked());
        this.mShowPeopleHaveYouInCircles.setOnCheckedChangeListener(cbw2);
    }

    /**
     * Builds a fresh VisibleCirclesInfo from the views alone. The parsed mSettings is not reused.
     */
    protected final void onSave() {
        super.onSave();
        VisibleCirclesInfo settings = new VisibleCirclesInfo();
        settings.personalCircle = new ArrayList();
        int i;
        if (this.mShowPeopleInYourCircles.isChecked()) {
            settings.personalCircle = new ArrayList();
            // Starts true and is ANDed with every box. For example, [true, false] gives false, and
            // a list with no boxes stays true.
            boolean allCirclesVisible = true;
            int count = this.mCirclesList.getChildCount();
            for (i = 0; i < count; i++) {
                CheckBox cb = (CheckBox) this.mCirclesList.getChildAt(i);
                PersonalCircle pc = new PersonalCircle();
                pc.focusGroupId = (String) cb.getTag();
                pc.name = cb.getText().toString();
                pc.visible = Boolean.valueOf(cb.isChecked());
                boolean stillAllVisible = pc.visible.booleanValue() && allCirclesVisible;
                allCirclesVisible = stillAllVisible;
                settings.personalCircle.add(pc);
            }
            settings.allCirclesVisible = Boolean.valueOf(allCirclesVisible);
            // Any checked id other than the two named buttons, including -1 for no selection,
            // sends a null networkVisibility.
            switch (this.mPublicOrYourCircles.getCheckedRadioButtonId()) {
                case R.id.public_can_see:
                    settings.networkVisibility = "PUBLIC";
                    break;
                case R.id.your_circles_can_see:
                    settings.networkVisibility = "ALL_PERSONAL_CIRCLES";
                    break;
                default:
                    settings.networkVisibility = null;
                    break;
            }
        } else {
            // With the section off, every circle is sent as not visible and allCirclesVisible as
            // false. networkVisibility is fixed to "ALL_PERSONAL_CIRCLES".
            int circleCount = this.mCirclesList.getChildCount();
            for (i = 0; i < circleCount; i++) {
                CheckBox cb2 = (CheckBox) this.mCirclesList.getChildAt(i);
                PersonalCircle pc2 = new PersonalCircle();
                pc2.focusGroupId = (String) cb2.getTag();
                pc2.visible = Boolean.valueOf(false);
                pc2.name = cb2.getText().toString();
                settings.personalCircle.add(pc2);
            }
            settings.allCirclesVisible = Boolean.valueOf(false);
            settings.networkVisibility = "ALL_PERSONAL_CIRCLES";
        }
        settings.displayIncomingEdges = Boolean.valueOf(this.mShowPeopleHaveYouInCircles.isChecked());
        // The returned request id is kept in mProfilePendingRequestId. The result later arrives
        // through the listener from createServiceListener.
        this.mProfilePendingRequestId = EsService.mutateVisibleCircleInfo(getActivity(), this.mAccount, settings);
        showProgressDialog(R.string.profile_edit_updating);
    }
}
