/*
 * Runs the shared life cycle of a profile editor: choosing where its items come from, tracking
 * which fields differ, and sending and finishing the save. Two collections drive the Save button:
 * mChangedFields, filled by the watcher classes while fields differ from their originals, and
 * mDisableViews, filled while a field is invalid. Circles loaded into mCircles give names to the
 * audiences read by getAudience, and createMetadata turns the shown audience back into a sharing
 * roster. The pending request id is kept in the saved state, so a save result that arrives while
 * the screen is paused or recreated is still matched in onResume.
 */
package com.google.android.apps.plus.fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.AudienceData;
import com.google.android.apps.plus.content.CircleData;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.content.PersonData;
import com.google.android.apps.plus.json.EsJson;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.android.apps.plus.views.SimpleAudienceView;
import com.google.api.services.plusi.model.DataCircleMemberId;
import com.google.api.services.plusi.model.Metadata;
import com.google.api.services.plusi.model.Name;
import com.google.api.services.plusi.model.NameDisplayOptions;
import com.google.api.services.plusi.model.NameDisplayOptionsJson;
import com.google.api.services.plusi.model.NameJson;
import com.google.api.services.plusi.model.NickName;
import com.google.api.services.plusi.model.NickNameJson;
import com.google.api.services.plusi.model.SharingRoster;
import com.google.api.services.plusi.model.SharingTargetId;
import com.google.api.services.plusi.model.SimpleProfile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The base of the profile edit screens (name, string field, list items, people, multiple
 * choices). The items come in as JSON (argument or extra "profile_edit_items_json"), else from
 * the account's own profile once it has loaded (onLoadProfileFinished); the subclass parses them
 * (parseItemsJson, updateOriginalItems), builds its card into the content
 * view (updateViewsWithItemData) and attaches watchers that report each field that differs from
 * the original (updateViewsWithOriginalValues). Save is enabled while a field differs and no
 * field is invalid; onSave sends the changed profile, and the result finishes the activity with
 * the new items JSON.
 */
public abstract class ProfileEditFragment extends Fragment
        implements LoaderManager.LoaderCallbacks<Cursor>, View.OnClickListener,
        AlertFragmentDialog.AlertDialogListener {

    /**
     * Column order matters: onLoadFinished reads the id at 0, the name at 1 and the type at 2.
     */
    private static final String[] CIRCLES_PROJECTION = {"circle_id", "circle_name", "type"};

    /**
     * Shared by every instance of every editor subclass.
     */
    protected static int sProfileAboutDefaultPadding;
    protected static int sDisabledTextColor;
    protected static int sAddItemButtonTextColor;
    protected static float sAddItemButtonTextSize;
    protected static int sAddItemButtonHeight;
    protected static Drawable sAddItemButtonBackground;

    protected EsAccount mAccount;
    /**
     * The working items; replaced by createJson before the state is saved and before a save is
     * sent.
     */
    protected String mItemsJson;
    /**
     * The items as they were when the editor opened, kept across recreation so changes are still
     * measured from them.
     */
    protected String mOriginalItemsJson;
    protected ViewGroup mContentView;
    protected SimpleAudienceView mAudienceView;
    /**
     * Compared with the picked audience in onSetSimpleAudience, and used by createMetadata when
     * the view gives no audience.
     */
    protected AudienceData mOriginalAudience;
    /**
     * Copied unchanged into each roster that createMetadata builds.
     */
    protected SharingTargetId mOriginalRequiredScopeId;
    protected View mSaveButton;
    /** Stands for the rows the user deleted, among the changed fields. */
    protected View mDeletedFieldView;
    protected int mOriginalCount;
    /**
     * Children of mContentView that are not items; getItemCount subtracts them.
     */
    protected int mFooterItemsCount;
    /**
     * True once there are items to show, either from JSON or from the profile load; until then the
     * card is not built.
     */
    protected boolean mItemsLoaderHasFinished;
    protected boolean mHasPublicCircle;
    protected String mDomainName;
    protected String mDomainId;
    protected boolean mDisableCircleLoader;
    protected boolean mDisableAudienceView;
    /**
     * Id of the save in flight, or null when there is none; it is saved with the instance state.
     */
    protected Integer mProfilePendingRequestId;
    /**
     * Invalid fields; any entry keeps Save disabled, however many fields changed.
     */
    protected final List<View> mDisableViews = new ArrayList<View>();
    /**
     * Fields that differ from the original; because it is a set, a field reported twice counts
     * once.
     */
    private final Set<View> mChangedFields = new HashSet<View>();
    /**
     * Circles by id, rebuilt on each circle load.
     */
    private final Map<String, CircleData> mCircles = new HashMap<String, CircleData>();
    private EsServiceListener mServiceListener;

    /** Parses mItemsJson into the subclass's working items. */
    protected void parseItemsJson() {
    }

    /** Parses mOriginalItemsJson into the subclass's original items. */
    protected void updateOriginalItems() {
    }

    /** Builds the edit card into mContentView from the working items. */
    protected void updateViewsWithItemData() {
    }

    /** Attaches the watchers that compare the fields with the original items. */
    public void updateViewsWithOriginalValues() {
        // Clearing first drops the marks from an earlier build of the card, so Save starts
        // disabled until a watcher reports a difference.
        mChangedFields.clear();
        mDisableViews.clear();
        updateSaveButton();
    }

    /** The working items as JSON. */
    protected String createJson() {
        // onSaveInstanceState and mutateProfile store what this returns into mItemsJson, and from
        // there it goes into the activity's result.
        return mItemsJson;
    }

    /** The original items as JSON. */
    protected String createOriginalJson() {
        return mOriginalItemsJson;
    }

    /** Called with the circles (id, name, type) once they load. */
    public void onLoadFinishedCircleLoader(Cursor data) {
    }

    /** Called with the profile when the items come from the profile rather than the JSON. */
    protected void onLoadProfileFinished(SimpleProfile profile) {
    }

    /** Starts the save; subclasses build the profile and call mutateProfile. */
    protected void onSave() {
        // The base save only clears focus and sends nothing.
        removeFocus();
    }

    protected EsServiceListener createServiceListener() {
        return new EsServiceListener() {
            @Override
            public void onMutateProfileComplete(int requestId, EsAccount account,
                    ServiceResult result) {
                // Every completion is passed on; handleServiceResult drops those whose id is not
                // the pending one.
                handleServiceResult(requestId, result);
            }
        };
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A padding of 0 means the values are not loaded yet, so only the first attach reads the
        // resources.
        if (sProfileAboutDefaultPadding == 0) {
            Resources resources = activity.getResources();
            sProfileAboutDefaultPadding = resources.getDimensionPixelSize(
                    R.dimen.profile_about_default_padding);
            sDisabledTextColor = resources.getColor(R.color.profile_edit_disabled_text);
            sAddItemButtonTextColor = resources.getColor(R.color.profile_edit_add_item_text);
            sAddItemButtonTextSize = resources.getDimension(R.dimen.profile_edit_add_item_text_size);
            sAddItemButtonHeight = resources.getDimensionPixelSize(
                    R.dimen.profile_edit_add_item_height);
            sAddItemButtonBackground = resources.getDrawable(R.drawable.profile_edit_add_item_bg);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The account always comes from the activity's intent, never from the arguments.
        Intent intent = getActivity().getIntent();
        mAccount = intent.getParcelableExtra("account");
        Bundle arguments = getArguments();
        // After recreation the saved JSON wins over the arguments, so the edits, the baseline and
        // a pending save all survive.
        if (savedInstanceState != null) {
            mItemsJson = savedInstanceState.getString("items_json");
            mOriginalItemsJson = savedInstanceState.getString("original_items_json");
            if (savedInstanceState.containsKey("profile_request_id")) {
                mProfilePendingRequestId = savedInstanceState.getInt("profile_request_id");
            }
        } else {
            // The arguments are tried first, then the intent extra; whichever is found also
            // becomes the original.
            if (arguments != null) {
                mItemsJson = arguments.getString("profile_edit_items_json");
            }
            if (mItemsJson == null) {
                mItemsJson = intent.getStringExtra("profile_edit_items_json");
            }
            mOriginalItemsJson = mItemsJson;
        }
        // An editor opened with no items of its own fills its card from the account's own profile.
        mItemsLoaderHasFinished = mItemsJson != null;
        // Both parsers run before any view exists; the card is built later, in onCreateView or
        // after the profile load. With no JSON, mItemsJson is still null here.
        parseItemsJson();
        updateOriginalItems();
        // Created once; registered only between onResume and onPause.
        mServiceListener = createServiceListener();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.profile_edit_fragment, container, false);
        mContentView = (ViewGroup) view.findViewById(R.id.content);
        mAudienceView = (SimpleAudienceView) view.findViewById(R.id.audience);
        // A hidden audience gets no click listener, so it never opens the picker.
        if (mDisableAudienceView) {
            mAudienceView.setVisibility(View.GONE);
        } else {
            mAudienceView.setOnClickListener(this);
        }
        mSaveButton = view.findViewById(R.id.save);
        mSaveButton.setOnClickListener(this);
        view.findViewById(R.id.cancel).setOnClickListener(this);
        // This view is never added to the layout; it only serves as the key that marks deleted
        // rows as a change.
        mDeletedFieldView = new View(getActivity());
        // Without items yet, the card waits for the profile loader's first result.
        if (mItemsLoaderHasFinished) {
            updateViewsWithItemData();
            updateViewsWithOriginalValues();
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loader 0 loads the circles into this fragment's callbacks; loader 1 loads the profile,
        // and only when no items came in.
        if (!mDisableCircleLoader) {
            getLoaderManager().initLoader(0, null, this);
        }
        if (!mItemsLoaderHasFinished) {
            getLoaderManager().initLoader(1, null, mProfileLoaderCallbacks);
        }
    }

    /** Loads the account's own profile, whose items the card then shows (onLoadProfileFinished). */
    private final LoaderManager.LoaderCallbacks<EsPeopleData.ProfileAndContactData>
            mProfileLoaderCallbacks =
            new LoaderManager.LoaderCallbacks<EsPeopleData.ProfileAndContactData>() {
        @Override
        public Loader<EsPeopleData.ProfileAndContactData> onCreateLoader(int id, Bundle args) {
            // Loads the profile of the account's own person id.
            return new ProfileLoader(getActivity(), mAccount, mAccount.getPersonId(), true);
        }

        @Override
        public void onLoadFinished(Loader<EsPeopleData.ProfileAndContactData> loader,
                EsPeopleData.ProfileAndContactData data) {
            // Only the first load fills the card; later changes of the people keep the user's edits.
            if (mItemsLoaderHasFinished) {
                return;
            }
            mItemsLoaderHasFinished = true;
            // With no profile the card is still built, from whatever the parse left.
            if (data.profile != null) {
                onLoadProfileFinished(data.profile);
            }
            updateViewsWithItemData();
            updateViewsWithOriginalValues();
        }

        @Override
        public void onLoaderReset(Loader<EsPeopleData.ProfileAndContactData> loader) {
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        EsService.registerListener(mServiceListener);
        // A save that finished while paused missed the listener. When isRequestPending is false
        // its result is waiting, and removeResult hands it over; a null result counts as a failure
        // in showErrorToast.
        if (mProfilePendingRequestId != null
                && !EsService.isRequestPending(mProfilePendingRequestId)) {
            handleServiceResult(mProfilePendingRequestId,
                    EsService.removeResult(mProfilePendingRequestId));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EsService.unregisterListener(mServiceListener);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Views exist only after onCreateView; once they do, the fields' current values are saved,
        // not the JSON they started from.
        if (mContentView != null) {
            mItemsJson = createJson();
        }
        outState.putString("items_json", mItemsJson);
        outState.putString("original_items_json", mOriginalItemsJson);
        if (mProfilePendingRequestId != null) {
            // Stored only when set; onCreate restores it only when the key is present.
            outState.putInt("profile_request_id", mProfilePendingRequestId);
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new CircleListLoader(getActivity(), mAccount, 1, CIRCLES_PROJECTION);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // The old circles are dropped even when the new cursor is empty or null.
        mCircles.clear();
        if (data != null && data.moveToFirst()) {
            do {
                String id = data.getString(0);
                // Each row becomes a CircleData built from id, type and name; a duplicate id keeps
                // the last row.
                mCircles.put(id, new CircleData(id, data.getInt(2), data.getString(1), 0));
            } while (data.moveToNext());
        }
        // The hook gets the cursor positioned after its last row, so it has to move it before
        // reading; with no cursor the hook is not called.
        if (data != null) {
            onLoadFinishedCircleLoader(data);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    /** The audience that a field's sharing roster names; circles get their loaded names. */
    protected final AudienceData getAudience(Metadata metadata) {
        // Each sharing target is read as a circle when it has a circle id, else as a person; a
        // target with neither is skipped.
        List<PersonData> users = new ArrayList<PersonData>();
        List<CircleData> circles = new ArrayList<CircleData>();
        if (metadata != null && metadata.sharingRoster != null
                && metadata.sharingRoster.sharingTargetId != null) {
            for (SharingTargetId target : metadata.sharingRoster.sharingTargetId) {
                if (target.circleId != null) {
                    CircleData circle = mCircles.get(target.circleId);
                    // A circle that is not among the loaded ones still appears, with type 0 and no
                    // name; for example, before the circle loader finishes, every circle shows
                    // this way.
                    circles.add(circle != null ? circle : new CircleData(target.circleId, 0, null, 0));
                } else if (target.personId != null) {
                    users.add(new PersonData(target.personId.obfuscatedGaiaId, null,
                            target.personId.email));
                }
            }
        }
        return new AudienceData(users, circles);
    }

    /** Metadata whose sharing roster is the audience shown, within the original scope. */
    protected final Metadata createMetadata() {
        Metadata metadata = new Metadata();
        metadata.sharingRoster = new SharingRoster();
        metadata.sharingRoster.requiredScopeId = mOriginalRequiredScopeId;
        metadata.sharingRoster.sharingTargetId = new ArrayList<SharingTargetId>();
        // The shown audience wins; the original is used only when there is no view or the view has
        // no audience.
        AudienceData audience = mAudienceView != null ? mAudienceView.getAudience() : null;
        if (audience == null) {
            audience = mOriginalAudience;
        }
        if (audience != null) {
            // Circles go first, then people, each as its own target; with no audience at all the
            // roster is empty but still set.
            for (CircleData circle : audience.getCircles()) {
                SharingTargetId target = new SharingTargetId();
                target.circleId = circle.getId();
                metadata.sharingRoster.sharingTargetId.add(target);
            }
            for (PersonData person : audience.getUsers()) {
                SharingTargetId target = new SharingTargetId();
                target.personId = new DataCircleMemberId();
                target.personId.obfuscatedGaiaId = person.getObfuscatedId();
                target.personId.email = person.getEmail();
                metadata.sharingRoster.sharingTargetId.add(target);
            }
        }
        return metadata;
    }

    /** Shows one circle as the field's audience. */
    protected final void onSetSimpleAudience(String circleId, int circleType, String circleName) {
        // The shown audience is replaced by this one circle, whatever it held before.
        AudienceData audience = new AudienceData(new CircleData(circleId, circleType, circleName, 1));
        mAudienceView.replaceAudience(audience);
        // Audiences are compared by ids only: picking the original's single circle again, say c1
        // against c1, clears the change, while c1 against c1 plus a person marks it.
        if (PeopleAudienceEquals.same(audience, mOriginalAudience)) {
            removeChangedField(mAudienceView);
        } else {
            addChangedField(mAudienceView);
        }
    }

    /** Save, Cancel and the audience; subclasses that handle more views handle these the same way. */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.cancel) {
            onDiscard();
        } else if (viewId == R.id.save) {
            onSave();
        } else if (viewId == R.id.audience) {
            // Focus is cleared before the picker opens; the picker reports back to this fragment
            // as its target.
            removeFocus();
            SimpleAudiencePickerDialog dialog = SimpleAudiencePickerDialog.newInstance(
                    mDomainName, mDomainId, mHasPublicCircle, mAccount);
            dialog.setTargetFragment(this, 0);
            dialog.show(getFragmentManager(), "simple_audience");
        }
    }

    /** Leaves the editor, asking first while there are unsaved changes. */
    public final void onDiscard() {
        // An enabled Save stands for valid unsaved changes, so only then is the user asked.
        // Changes that leave a field invalid disable Save, and such an editor closes without
        // asking.
        if (mSaveButton != null && mSaveButton.isEnabled()) {
            AlertFragmentDialog dialog = AlertFragmentDialog.newInstance(
                    getString(R.string.app_name),
                    getString(R.string.profile_edit_items_exit_unsaved),
                    getString(R.string.yes), getString(R.string.no));
            dialog.setTargetFragment(this, 0);
            dialog.show(getFragmentManager(), "quit");
        } else {
            getActivity().setResult(Activity.RESULT_CANCELED);
            getActivity().finish();
        }
    }

    @Override
    public void onDialogPositiveClick(Bundle args, String tag) {
        // Only the quit dialog's positive answer finishes the activity here, with no result data.
        if ("quit".equals(tag)) {
            getActivity().setResult(Activity.RESULT_CANCELED);
            getActivity().finish();
        }
    }

    /** Sends the changed profile; the result comes to handleServiceResult. */
    protected final void mutateProfile(SimpleProfile profile) {
        // The JSON is taken before sending, so the result intent carries the items as they were
        // sent.
        mItemsJson = createJson();
        // Stored before the reply can arrive, so handleServiceResult and onResume can match it.
        mProfilePendingRequestId = EsService.mutateProfile(getActivity(), mAccount, profile);
        showProgressDialog(R.string.profile_edit_updating);
    }

    protected final void showProgressDialog(int messageResId) {
        // The tag lets dismissProgressDialog find the dialog again, even after the fragment was
        // recreated.
        ProgressFragmentDialog.newInstance(null, getString(messageResId))
                .show(getFragmentManager(), "profile_edit_pending");
    }

    private void dismissProgressDialog() {
        DialogFragment dialog = (DialogFragment) getFragmentManager()
                .findFragmentByTag("profile_edit_pending");
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** Ends the save: on success the activity finishes with finishActivityCreateIntent. */
    protected final void handleServiceResult(int requestId, ServiceResult result) {
        // Comparing the Integer with the int unboxes it; replies for other or finished requests
        // are dropped. Clearing the id first means a result seen both by the listener and in
        // onResume is handled once.
        if (mProfilePendingRequestId == null || mProfilePendingRequestId != requestId) {
            return;
        }
        mProfilePendingRequestId = null;
        dismissProgressDialog();
        // On failure the editor stays open with its edits, so the user can save again.
        if (!showErrorToast(result)) {
            Activity activity = getActivity();
            activity.setResult(Activity.RESULT_OK, finishActivityCreateIntent());
            activity.finish();
        }
    }

    /** Shows the failure, if any; returns whether the result is a failure. */
    protected boolean showErrorToast(ServiceResult result) {
        // A null result, as removeResult gives when none is stored, is shown as a failure too.
        if (result == null || result.hasError()) {
            Toast.makeText(getActivity(), R.string.transient_server_error, Toast.LENGTH_LONG).show();
            return true;
        }
        return false;
    }

    /** The activity's result: the saved items as JSON. */
    protected Intent finishActivityCreateIntent() {
        Intent intent = new Intent();
        // mItemsJson here is what mutateProfile stored just before sending.
        intent.putExtra("profile_edit_items_json", mItemsJson);
        return intent;
    }

    /** The number of item rows in mContentView, the footer children left out. */
    protected final int getItemCount() {
        // For example, 5 children with 2 footer items give 3; the view must already be built.
        return mContentView.getChildCount() - mFooterItemsCount;
    }

    protected final void removeFocus() {
        // Works when detached: with no activity there is nothing to clear.
        View focus = getActivity() != null ? getActivity().getCurrentFocus() : null;
        if (focus != null) {
            focus.clearFocus();
        }
    }

    protected final void addChangedField(View view) {
        // Every change to either collection recomputes Save at once.
        mChangedFields.add(view);
        updateSaveButton();
    }

    protected final void removeChangedField(View view) {
        mChangedFields.remove(view);
        updateSaveButton();
    }

    /** Marks a field as invalid (for instance empty), which keeps Save disabled. */
    protected void addDisableField(View view) {
        // One entry per view, so a single removeDisableField clears it.
        if (!mDisableViews.contains(view)) {
            mDisableViews.add(view);
        }
        updateSaveButton();
    }

    protected void removeDisableField(View view) {
        mDisableViews.remove(view);
        updateSaveButton();
    }

    private void updateSaveButton() {
        if (mSaveButton != null) {
            // Enabled only with at least one changed field and no invalid one; before the view
            // exists nothing is updated.
            mSaveButton.setEnabled(!mChangedFields.isEmpty() && mDisableViews.isEmpty());
        }
    }

    /** Whether two audiences hold the same circles and people. */
    private static final class PeopleAudienceEquals {
        static boolean same(AudienceData a, AudienceData b) {
            // Two nulls are the same; one null against an audience never is.
            if (a == null || b == null) {
                return a == b;
            }
            // Order and duplicates don't matter. The prefixes keep a circle and a person with the
            // same id apart: circle 7 gives c:7 and person 7 gives p:7.
            return ids(a).equals(ids(b));
        }

        private static Set<String> ids(AudienceData audience) {
            Set<String> ids = new HashSet<String>();
            for (CircleData circle : audience.getCircles()) {
                ids.add("c:" + circle.getId());
            }
            for (PersonData person : audience.getUsers()) {
                ids.add("p:" + person.getObfuscatedId());
            }
            return ids;
        }
    }

    /** Reports the field as changed while its text differs from the original. */
    protected final class EditTextWatcher implements TextWatcher {
        private final EditText mView;
        private final String mOriginalValue;

        public EditTextWatcher(EditText view, String originalValue) {
            mView = view;
            // A null original counts as empty text, so clearing such a field marks no change.
            mOriginalValue = originalValue != null ? originalValue : "";
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Both sides are trimmed: an original Ann against a typed Ann followed by a space
            // counts as unchanged.
            String text = s != null ? s.toString().trim() : "";
            if (TextUtils.equals(text, mOriginalValue.trim())) {
                removeChangedField(mView);
            } else {
                addChangedField(mView);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /** Marks the field invalid while it is empty. */
    protected final class EmptyTextWatcher implements TextWatcher {
        private final EditText mView;

        public EmptyTextWatcher(EditText view) {
            mView = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Whitespace alone counts as empty, because getTrimmedLength is then 0.
            if (TextUtils.isEmpty(s) || TextUtils.getTrimmedLength(s) == 0) {
                addDisableField(mView);
            } else {
                removeDisableField(mView);
            }
        }
    }

    /** Reports the group as changed while another button than the original is checked. */
    protected final class RadioGroupWatcher implements RadioGroup.OnCheckedChangeListener {
        private final int mOriginalId;

        public RadioGroupWatcher(int originalId) {
            mOriginalId = originalId;
        }

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Checking the original button again clears the change mark.
            if (checkedId == mOriginalId) {
                removeChangedField(group);
            } else {
                addChangedField(group);
            }
        }
    }

    /**
     * Reports the box as changed while its state differs from the original. With an end field
     * (a "current" box of a dated item), a checked box empties and disables the end field, whose
     * own watcher then compares it again when it is enabled.
     */
    protected final class CheckboxWatcher implements CompoundButton.OnCheckedChangeListener {
        private final boolean mOriginalValue;
        private final EditText mEndField;
        private final EditTextWatcher mEndWatcher;

        public CheckboxWatcher(boolean originalValue) {
            this(null, null, originalValue);
        }

        public CheckboxWatcher(EditText endField, EditTextWatcher endWatcher,
                boolean originalValue) {
            mEndField = endField;
            mEndWatcher = endWatcher;
            mOriginalValue = originalValue;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The box counts as changed by its own state alone, whatever the end field holds.
            if (mOriginalValue == isChecked) {
                removeChangedField(buttonView);
            } else {
                addChangedField(buttonView);
            }
            if (mEndField != null) {
                // A checked box leaves no end value to edit.
                mEndField.setEnabled(!isChecked);
                if (isChecked) {
                    // Detached while disabled, so text changes then don't mark the field, and its
                    // earlier mark is dropped.
                    mEndField.removeTextChangedListener(mEndWatcher);
                    removeChangedField(mEndField);
                } else {
                    // When unchecked, the end field is compared once with its current text and
                    // then gets its watcher back; removing the watcher first keeps it from being
                    // attached twice.
                    mEndWatcher.onTextChanged(mEndField.getText(), 0, 0, 0);
                    mEndField.removeTextChangedListener(mEndWatcher);
                    mEndField.addTextChangedListener(mEndWatcher);
                }
            }
        }
    }

    /** Reports the spinner as changed while another position than the original is selected. */
    protected class SpinnerWatcher implements AdapterView.OnItemSelectedListener {
        private final int mOriginalPosition;

        public SpinnerWatcher(int originalPosition) {
            mOriginalPosition = originalPosition;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Selecting the original position again clears the mark.
            if (position == mOriginalPosition) {
                removeChangedField(parent);
            } else {
                addChangedField(parent);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /** The name edit screen's items: the name, its display options, the nickname. */
    public static final class ProfileNameEditInfoJson {
        /**
         * The argument list names each field, with the JSON class placed ahead of each field that
         * holds a nested object; isPlusPage is a plain value.
         */
        public static final EsJson<ProfileNameEditInfoJson> INSTANCE = EsJson.buildJson(
                ProfileNameEditInfoJson.class, "isPlusPage", NameJson.class, "name",
                NameDisplayOptionsJson.class, "nameDisplayOptions", NickNameJson.class, "nickname");

        public boolean isPlusPage;
        public Name name;
        public NameDisplayOptions nameDisplayOptions;
        public NickName nickname;
    }
}
