/*
 * Lets the user edit one list-shaped section of a profile: jobs, schools, places, home or work
 * contact entries, or other names, chosen by the integer edit mode from the fragment arguments.
 * Items arrive as JSON or as a loaded SimpleProfile and are parsed into a working model and an
 * original model. The working model is rendered as one inflated row per item inside mContentView,
 * each row carrying an ItemViewIds tag that names the ids of its fields. Watchers built from the
 * original model are attached to every field to track changes. Saving reads the rows back into a
 * fresh model, which is sent through mutateProfile or serialized to JSON. View id counters and row
 * id sets survive recreation through the instance state bundle.
 */
package com.google.android.apps.plus.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.AudienceData;
import com.google.android.apps.plus.util.PeopleUtils;
import com.google.android.apps.plus.util.PrimitiveUtils;
import com.google.android.apps.plus.util.SoftInput;
import com.google.android.apps.plus.util.ThreadUtil;
import com.google.android.apps.plus.views.OneProfileAboutContactInfoView;
import com.google.api.services.plusi.model.CoarseDate;
import com.google.api.services.plusi.model.CommonContent;
import com.google.api.services.plusi.model.ContactTag;
import com.google.api.services.plusi.model.Contacts;
import com.google.api.services.plusi.model.ContactsJson;
import com.google.api.services.plusi.model.DateInfo;
import com.google.api.services.plusi.model.Education;
import com.google.api.services.plusi.model.Educations;
import com.google.api.services.plusi.model.EducationsJson;
import com.google.api.services.plusi.model.Employment;
import com.google.api.services.plusi.model.Employments;
import com.google.api.services.plusi.model.EmploymentsJson;
import com.google.api.services.plusi.model.Locations;
import com.google.api.services.plusi.model.LocationsJson;
import com.google.api.services.plusi.model.Metadata;
import com.google.api.services.plusi.model.OtherName;
import com.google.api.services.plusi.model.OtherNames;
import com.google.api.services.plusi.model.OtherNamesJson;
import com.google.api.services.plusi.model.SimpleProfile;
import com.google.api.services.plusi.model.TaggedAddress;
import com.google.api.services.plusi.model.TaggedEmail;
import com.google.api.services.plusi.model.TaggedIm;
import com.google.api.services.plusi.model.TaggedPhone;
import com.google.api.services.plusi.model.User;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * Every switch in this class keys on mEditMode: 1 employments, 2 educations, 3 locations, 4 and 5
 * contacts tagged HOME and WORK respectively, and 6 other names. Other values either match no case
 * or reach a default that builds nothing.
 */
public class ProfileEditListItemsFragment extends ProfileEditFragment {
    /**
     * Pixel size of the bottom margin given to spinners before Honeycomb. Zero also means the
     * static setup in onAttach has not run yet, so that setup happens once per process unless the
     * dimension itself resolves to zero.
     */
    private static int sSpinnerBottomMargin = 0;
    /**
     * True only until the first updateViewsWithItemData pass on a fresh fragment. It lets an empty
     * section get one blank row automatically, and it is saved so that a recreated fragment does
     * not add a second one.
     */
    private boolean mAutoAddEnabled;
    /**
     * Id sets of the rows as they stood when state was saved. They are restored in onCreate and
     * reused by index when rows are rebuilt, so each restored field gets back the id its saved
     * view state is keyed under.
     */
    private ArrayList<ItemViewIds> mItemViewIdsList;
    /**
     * Bold add button appended after the item rows; it stays hidden until the items loader has
     * finished.
     */
    TextView mAddItemView;
    private int mEditMode;
    /**
     * Working copy shown in the rows. Its mOriginal twin holds the loaded value, which serves as
     * the baseline for change tracking and for the original audience.
     */
    private Educations mEducations;
    private Educations mOriginalEducations;
    private Employments mEmployments;
    private Employments mOriginalEmployments;
    private Locations mLocations;
    private Locations mOriginalLocations;
    /**
     * Working contacts after splitContacts has dropped every entry that belongs to the other of
     * the HOME and WORK modes.
     */
    private Contacts mContactsWorking;
    private Contacts mOriginalContacts;
    /**
     * Entries of mOriginalContacts that are not of this mode. createContacts appends them, so
     * saving one mode keeps the other mode's contacts.
     */
    private Contacts mOriginalContactsOther;
    /**
     * Metadata of the first in-mode working contact entry that has one. Contacts carry no
     * list-level metadata, so this is what the audience view reads for modes 4 and 5.
     */
    private Metadata mContactsMetadata;
    private Metadata mOriginalContactsMetadata;
    private OtherNames mOtherNames;
    private OtherNames mOriginalOtherNames;
    /**
     * Labels for the contact type spinner. Positions 0 phone, 1 mobile, 2 email, 3 fax, 4 pager, 5
     * IM and 6 address are the numbers used by createContacts, the selection helpers and
     * ContactTypeSpinnerWatcher.
     */
    private String[] mContactTypeList;
    /**
     * Labels for the IM protocol spinner, in the same order as sContactChatServerEnumList, so a
     * spinner position indexes the protocol string directly.
     */
    private String[] mContactChatTypeList;
    /**
     * Protocol strings written into TaggedIm.protocol and indexed by the IM spinner position;
     * filled once in onAttach.
     */
    private static String[] sContactChatServerEnumList = null;
    /**
     * Next unused id for each of the eight fields of a row. The blocks start a thousand apart, and
     * every new row takes one id from each counter and advances all eight. Rows inflated from the
     * same layout therefore never share an id inside mContentView.
     */
    private int mViewIdNextName = 1000;
    private int mViewIdNextTitleOrMajor = 2000;
    private int mViewIdNextStartDate = 3000;
    private int mViewIdNextEndDate = 4000;
    private int mViewIdNextCurrent = 5000;
    private int mViewIdDescription = 6000;
    private int mViewIdType = 7000;
    private int mViewIdSubType = 8000;

    /**
     * Ids assigned to the fields of one row, stored as the row view's tag so that later code can
     * find each field with findViewById. It is Serializable so the whole list can go into the
     * saved-state bundle. A row type uses only the fields it has, but the ids it does not use are
     * still reserved.
     */
    public static final class ItemViewIds implements Serializable {
        public int name;
        public int titleOrMajor;
        public int startDate;
        public int endDate;
        public int current;
        public int description;
        public int type;
        public int subtype;

        public ItemViewIds(int viewIdName, int viewIdTitle, int viewIdStart, int viewIdEnd,
                int viewIdCurrent, int viewIdDescription, int viewIdType, int viewIdSubType) {
            this.name = viewIdName;
            this.titleOrMajor = viewIdTitle;
            this.startDate = viewIdStart;
            this.endDate = viewIdEnd;
            this.current = viewIdCurrent;
            this.description = viewIdDescription;
            this.type = viewIdType;
            this.subtype = viewIdSubType;
        }
    }

    /**
     * Takes jobs or schools straight from a loaded profile, in modes 1 and 2 only. The working and
     * original fields point to the same object. When no original is set, an empty model is used
     * instead, so later code can read .metadata without a null check.
     */
    @Override
    protected final void onLoadProfileFinished(SimpleProfile profile) {
        switch (mEditMode) {
            case 1:
                if (profile.user != null) {
                    mEmployments = profile.user.employments;
                    mOriginalEmployments = mEmployments;
                }
                if (mOriginalEmployments == null) {
                    mEmployments = new Employments();
                    mOriginalEmployments = mEmployments;
                }
                break;
            case 2:
                if (profile.user != null) {
                    mEducations = profile.user.educations;
                    mOriginalEducations = mEducations;
                }
                if (mOriginalEducations == null) {
                    mEducations = new Educations();
                    mOriginalEducations = mEducations;
                }
                break;
        }
    }

    /**
     * Resolves process-wide values once, using the resources of the first attached activity: the
     * IM protocol strings and the spinner margin.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        if (sSpinnerBottomMargin == 0) {
            Resources resources = activity.getResources();
            // This order must match mContactChatTypeList and getSelectionTypeFromImProtocol,
            // because all three are indexed by the same spinner position.
            sContactChatServerEnumList = new String[] {
                    "AIM", "GOOGLE_TALK", "ICQ", "JABBER", "MSN", "NET_MEETING",
                    "QQ", "SKYPE", "YAHOO"};
            sSpinnerBottomMargin = resources.getDimensionPixelSize(
                    R.dimen.profile_edit_spinner_bottom_margin);
        }
    }

    /**
     * Restores the auto-add flag, the row ids and the id counters, then reads mEditMode from the
     * arguments, which must be present. All of this happens before super.onCreate runs.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mAutoAddEnabled = savedInstanceState.getBoolean("auto_add");
            mItemViewIdsList = (ArrayList<ItemViewIds>) savedInstanceState.getSerializable("items");
            mViewIdNextName = savedInstanceState.getInt("next_name");
            mViewIdNextTitleOrMajor = savedInstanceState.getInt("next_title");
            mViewIdNextStartDate = savedInstanceState.getInt("next_start");
            mViewIdNextEndDate = savedInstanceState.getInt("next_end");
            mViewIdNextCurrent = savedInstanceState.getInt("next_current");
            // These three keys are read with the field's initial value as the default, so a bundle
            // lacking them leaves the counters at 6000, 7000 and 8000. The first five keys fall
            // back to 0 instead.
            mViewIdDescription = savedInstanceState.getInt("next_description", mViewIdDescription);
            mViewIdType = savedInstanceState.getInt("next_type", mViewIdType);
            mViewIdSubType = savedInstanceState.getInt("next_subtype", mViewIdSubType);
        } else {
            mAutoAddEnabled = true;
        }

        Bundle arguments = getArguments();
        mEditMode = arguments.getInt("profile_edit_mode");
        super.onCreate(savedInstanceState);
    }

    /**
     * Rebuilds the working model of the current mode from mItemsJson. Empty JSON or any exception
     * while parsing yields an empty model, so the rest of the class never sees a null working
     * model for its mode.
     */
    @Override
    protected final void parseItemsJson() {
        switch (mEditMode) {
            case 1:
                mEmployments = null;
                if (!TextUtils.isEmpty(mItemsJson)) {
                    try {
                        mEmployments = (Employments) EmploymentsJson.getInstance()
                                .fromString(mItemsJson);
                    } catch (Exception exception) {
                    }
                }
                if (mEmployments == null) {
                    mEmployments = new Employments();
                }
                break;
            case 2:
                mEducations = null;
                if (!TextUtils.isEmpty(mItemsJson)) {
                    try {
                        mEducations = (Educations) EducationsJson.getInstance()
                                .fromString(mItemsJson);
                    } catch (Exception exception) {
                    }
                }
                if (mEducations == null) {
                    mEducations = new Educations();
                }
                break;
            case 3:
                mLocations = null;
                if (!TextUtils.isEmpty(mItemsJson)) {
                    try {
                        mLocations = (Locations) LocationsJson.getInstance().fromString(mItemsJson);
                    } catch (Exception exception) {
                    }
                }
                if (mLocations == null) {
                    mLocations = new Locations();
                }
                break;
            case 4:
            case 5:
                mContactsWorking = null;
                if (!TextUtils.isEmpty(mItemsJson)) {
                    try {
                        mContactsWorking = (Contacts) ContactsJson.getInstance().fromString(mItemsJson);
                    } catch (Exception exception) {
                    }
                }
                if (mContactsWorking == null) {
                    mContactsWorking = createEmptyContacts();
                }
                // Strips the other mode's entries from the working copy and keeps the first
                // in-mode metadata for the audience view. With no target the stripped entries are
                // discarded here; createContacts puts them back from mOriginalContactsOther.
                mContactsMetadata = splitContacts(mContactsWorking, null, mEditMode);
                break;
            case 6:
                mOtherNames = null;
                if (!TextUtils.isEmpty(mItemsJson)) {
                    try {
                        mOtherNames = (OtherNames) OtherNamesJson.getInstance()
                                .fromString(mItemsJson);
                    } catch (Exception exception) {
                    }
                }
                if (mOtherNames == null) {
                    mOtherNames = new OtherNames();
                }
                break;
        }
    }

    /**
     * Contacts whose four lists are non-null and empty, so callers can add or addAll into every
     * list without null checks.
     */
    private static Contacts createEmptyContacts() {
        Contacts result = new Contacts();
        result.address = new ArrayList<TaggedAddress>();
        result.email = new ArrayList<TaggedEmail>();
        result.instantMessage = new ArrayList<TaggedIm>();
        result.phone = new ArrayList<TaggedPhone>();
        return result;
    }

    /**
     * Total number of entries across all four lists, whatever their tag; a null list counts as
     * zero.
     */
    private static int countContacts(Contacts contacts) {
        int count = 0;
        if (contacts.phone != null) {
            count += contacts.phone.size();
        }
        if (contacts.email != null) {
            count += contacts.email.size();
        }
        if (contacts.address != null) {
            count += contacts.address.size();
        }
        if (contacts.instantMessage != null) {
            count += contacts.instantMessage.size();
        }
        return count;
    }

    /**
     * Phones are matched on their type rather than their tag. Mode 4 accepts the four home-style
     * types and any other mode accepts the four WORK types, so a phone with some other or a null
     * type belongs to neither mode.
     */
    private static boolean isTaggedPhoneInMode(TaggedPhone phone, int mode) {
        boolean accept = false;
        if (4 == mode) {
            if ("HOME".equals(phone.type) || "MOBILE".equals(phone.type)
                    || "HOME_FAX".equals(phone.type) || "PAGER".equals(phone.type)) {
                accept = true;
            }
        } else {
            if ("WORK".equals(phone.type) || "WORK_MOBILE".equals(phone.type)
                    || "WORK_FAX".equals(phone.type) || "WORK_PAGER".equals(phone.type)) {
                accept = true;
            }
        }
        return accept;
    }

    /**
     * An email belongs to mode 4 when its tag string is HOME and to any other mode when it is
     * WORK. A missing tag or tag string places it in no mode.
     */
    private static boolean isTaggedEmailInMode(TaggedEmail email, int mode) {
        boolean accept = false;
        if (email.tag != null && email.tag.tag != null) {
            String tag = 4 == mode ? "HOME" : "WORK";
            accept = tag.equals(email.tag.tag);
        }
        return accept;
    }

    /**
     * Same tag rule as for emails, applied to addresses.
     */
    private static boolean isTaggedAddressInMode(TaggedAddress address, int mode) {
        boolean accept = false;
        if (address.tag != null && address.tag.tag != null) {
            String tag = 4 == mode ? "HOME" : "WORK";
            accept = tag.equals(address.tag.tag);
        }
        return accept;
    }

    /**
     * Same tag rule as for emails, applied to instant messages.
     */
    private static boolean isTaggedImInMode(TaggedIm im, int mode) {
        boolean accept = false;
        if (im.tag != null && im.tag.tag != null) {
            String tag = 4 == mode ? "HOME" : "WORK";
            accept = tag.equals(im.tag.tag);
        }
        return accept;
    }

    /**
     * Moves every entry of source that is outside the mode into target, or just drops it when
     * target is null; a non-null target must have non-null lists. Only in-mode entries remain in
     * source. Returns the metadata of the first in-mode entry, scanning phones, emails, addresses
     * and then IMs. Because the test is metadata == null, an in-mode entry with null metadata does
     * not block a later one, so the result is the first non-null in-mode metadata, or null.
     */
    private Metadata splitContacts(Contacts source, Contacts target, int mode) {
        Metadata metadata = null;

        if (source.phone != null) {
            ListIterator<TaggedPhone> iter = source.phone.listIterator();
            while (iter.hasNext()) {
                TaggedPhone phone = iter.next();
                if (!isTaggedPhoneInMode(phone, mode)) {
                    // ListIterator.remove keeps the walk valid while deleting. Removing through
                    // the list itself during this iteration would make the iterator throw
                    // ConcurrentModificationException.
                    iter.remove();
                    if (target != null) {
                        target.phone.add(phone);
                    }
                } else if (metadata == null) {
                    metadata = phone.metadata;
                }
            }
        }
        if (source.email != null) {
            ListIterator<TaggedEmail> iter = source.email.listIterator();
            while (iter.hasNext()) {
                TaggedEmail email = iter.next();
                if (!isTaggedEmailInMode(email, mode)) {
                    iter.remove();
                    if (target != null) {
                        target.email.add(email);
                    }
                } else if (metadata == null) {
                    metadata = email.metadata;
                }
            }
        }
        if (source.address != null) {
            ListIterator<TaggedAddress> iter = source.address.listIterator();
            while (iter.hasNext()) {
                TaggedAddress address = iter.next();
                if (!isTaggedAddressInMode(address, mode)) {
                    iter.remove();
                    if (target != null) {
                        target.address.add(address);
                    }
                } else if (metadata == null) {
                    metadata = address.metadata;
                }
            }
        }
        if (source.instantMessage != null) {
            ListIterator<TaggedIm> iter = source.instantMessage.listIterator();
            while (iter.hasNext()) {
                TaggedIm im = iter.next();
                if (!isTaggedImInMode(im, mode)) {
                    iter.remove();
                    if (target != null) {
                        target.instantMessage.add(im);
                    }
                } else if (metadata == null) {
                    metadata = im.metadata;
                }
            }
        }

        return metadata;
    }

    /**
     * Sets mOriginalAudience from the original model's metadata, shows the working model's
     * audience in the view, normalizing both, and then enables the view. In modes 1, 2, 3 and 6
     * the original and working models must already be non-null, as the earlier loading steps
     * ensure.
     */
    @Override
    public final void onLoadFinishedCircleLoader(Cursor data) {
        Metadata originalMetadata = null;
        switch (mEditMode) {
            case 1:
                mOriginalAudience = PeopleUtils.normalizeAudience(
                        getAudience(mOriginalEmployments.metadata));
                originalMetadata = mEmployments.metadata;
                break;
            case 2:
                mOriginalAudience = PeopleUtils.normalizeAudience(
                        getAudience(mOriginalEducations.metadata));
                originalMetadata = mEducations.metadata;
                break;
            case 3:
                mOriginalAudience = PeopleUtils.normalizeAudience(
                        getAudience(mOriginalLocations.metadata));
                originalMetadata = mLocations.metadata;
                break;
            case 4:
            case 5:
                mOriginalAudience = PeopleUtils.normalizeAudience(
                        getAudience(mOriginalContactsMetadata));
                originalMetadata = mContactsMetadata;
                break;
            case 6:
                mOriginalAudience = PeopleUtils.normalizeAudience(
                        getAudience(mOriginalOtherNames.metadata));
                originalMetadata = mOtherNames.metadata;
                break;
        }

        // Despite its name, the local holds the working model's metadata in every case, so the
        // view starts from the working copy's audience.
        final AudienceData audience = PeopleUtils.normalizeAudience(getAudience(originalMetadata));
        mAudienceView.replaceAudience(audience);
        mAudienceView.setEnabled(true);
    }

    /**
     * Parses mOriginalItemsJson into the original model for the mode, and uses an empty model when
     * the JSON is empty or fails to parse. It also takes the required scope id from the original
     * sharing roster and adds the original item count to mOriginalCount.
     */
    @Override
    protected final void updateOriginalItems() {
        super.updateOriginalItems();
        Metadata originalMetadata = null;
        List<?> originalItems = null;
        switch (mEditMode) {
            case 1:
                mOriginalEmployments = null;
                if (!TextUtils.isEmpty(mOriginalItemsJson)) {
                    try {
                        mOriginalEmployments = (Employments) EmploymentsJson.getInstance()
                                .fromString(mOriginalItemsJson);
                        originalMetadata = mOriginalEmployments.metadata;
                        originalItems = mOriginalEmployments.employment;
                    } catch (Exception exception) {
                    }
                }
                if (mOriginalEmployments == null) {
                    mOriginalEmployments = new Employments();
                }
                break;
            case 2:
                mOriginalEducations = null;
                if (!TextUtils.isEmpty(mOriginalItemsJson)) {
                    try {
                        mOriginalEducations = (Educations) EducationsJson.getInstance()
                                .fromString(mOriginalItemsJson);
                        originalMetadata = mOriginalEducations.metadata;
                        originalItems = mOriginalEducations.education;
                    } catch (Exception exception) {
                    }
                }
                if (mOriginalEducations == null) {
                    mOriginalEducations = new Educations();
                }
                break;
            case 3:
                mOriginalLocations = null;
                if (!TextUtils.isEmpty(mOriginalItemsJson)) {
                    try {
                        mOriginalLocations = (Locations) LocationsJson.getInstance()
                                .fromString(mOriginalItemsJson);
                        originalMetadata = mOriginalLocations.metadata;
                        // For places, the current location counts as one item on top of the other
                        // locations. For example, current A with others [A, B] gives 1 here plus 2
                        // at the end, for a total of 3.
                        mOriginalCount =
                                !TextUtils.isEmpty(mOriginalLocations.currentLocation) ? 1 : 0;
                        originalItems = mOriginalLocations.otherLocation;
                    } catch (Exception exception) {
                    }
                }
                if (mOriginalLocations == null) {
                    mOriginalLocations = new Locations();
                }
                break;
            case 4:
            case 5:
                Metadata metadata = null;
                mOriginalContacts = null;
                if (!TextUtils.isEmpty(mOriginalItemsJson)) {
                    try {
                        mOriginalContacts = (Contacts) ContactsJson.getInstance()
                                .fromString(mOriginalItemsJson);
                        // Collect the metadata from the first item of our mode
                        // that has one.
                        if (mOriginalContacts.phone != null) {
                            for (TaggedPhone phone : mOriginalContacts.phone) {
                                if (isTaggedPhoneInMode(phone, mEditMode) && phone.metadata != null) {
                                    metadata = phone.metadata;
                                    break;
                                }
                            }
                        }
                        // Reached only if no phone supplied metadata. The same fall-through
                        // applies to addresses and IMs, giving the search order phone, email,
                        // address, IM.
                        if (null == metadata && mOriginalContacts.email != null) {
                            for (TaggedEmail email : mOriginalContacts.email) {
                                if (isTaggedEmailInMode(email, mEditMode) && email.metadata != null) {
                                    metadata = email.metadata;
                                    break;
                                }
                            }
                        }
                        if (null == metadata && mOriginalContacts.address != null) {
                            for (TaggedAddress address : mOriginalContacts.address) {
                                if (isTaggedAddressInMode(address, mEditMode)
                                        && address.metadata != null) {
                                    metadata = address.metadata;
                                    break;
                                }
                            }
                        }
                        if (null == metadata && mOriginalContacts.instantMessage != null) {
                            for (TaggedIm im : mOriginalContacts.instantMessage) {
                                if (isTaggedImInMode(im, mEditMode) && im.metadata != null) {
                                    metadata = im.metadata;
                                    break;
                                }
                            }
                        }
                        mOriginalContactsMetadata = metadata;
                        // Counted before the split below, so this number includes entries of both
                        // modes.
                        mOriginalCount = countContacts(mOriginalContacts);
                    } catch (Exception exception) {
                    }
                }
                if (mOriginalContacts == null) {
                    mOriginalContacts = createEmptyContacts();
                }

                // Handle the items of the mOriginalContact that are not of the
                // wanted mode.
                mOriginalContactsOther = createEmptyContacts();
                // Afterwards mOriginalContacts holds only in-mode entries, which
                // updateViewsWithOriginalValues uses as its baseline, and mOriginalContactsOther
                // holds the rest for createContacts. This runs even after a parse failure, leaving
                // both empty.
                splitContacts(mOriginalContacts, mOriginalContactsOther, mEditMode);
                break;
            case 6:
                mOriginalOtherNames = null;
                if (!TextUtils.isEmpty(mOriginalItemsJson)) {
                    try {
                        mOriginalOtherNames = (OtherNames) OtherNamesJson.getInstance()
                                .fromString(mOriginalItemsJson);
                        originalMetadata = mOriginalOtherNames.metadata;
                        originalItems = mOriginalOtherNames.name;
                    } catch (Exception exception) {
                    }
                }
                if (mOriginalOtherNames == null) {
                    mOriginalOtherNames = new OtherNames();
                }
                break;
        }
        // Contacts leave originalMetadata null, so in modes 4 and 5 mOriginalRequiredScopeId is
        // left as it was.
        if (originalMetadata != null && originalMetadata.sharingRoster != null) {
            mOriginalRequiredScopeId = originalMetadata.sharingRoster.requiredScopeId;
        }
        // Contacts, and any mode whose JSON failed to parse, leave originalItems null and add
        // nothing here.
        mOriginalCount += originalItems != null ? originalItems.size() : 0;
    }

    /**
     * Text of the EditText with that id inside the row, or null when the row has no such field.
     */
    private static String getEditedString(View itemView, int viewId) {
        EditText edit = (EditText) itemView.findViewById(viewId);
        return edit != null ? edit.getText().toString() : null;
    }

    /**
     * A row without that checkbox reads as not current.
     */
    private static boolean getCurrent(View itemView, int viewId) {
        CheckBox current = (CheckBox) itemView.findViewById(viewId);
        return current != null && current.isChecked();
    }

    /**
     * Returns AdapterView.INVALID_POSITION (-1) when the row has no such spinner.
     */
    private static int getSpinnerPosition(View itemView, int viewId) {
        Spinner spinner = (Spinner) itemView.findViewById(viewId);
        return spinner != null ? spinner.getSelectedItemPosition() : AdapterView.INVALID_POSITION;
    }

    /**
     * HOME for mode 4 and WORK for every other mode, matching the tag tests above.
     */
    private static String getTagForMode(int mode) {
        return mode == 4 ? "HOME" : "WORK";
    }

    /**
     * Serializes the original model of the current mode; this is the unedited counterpart of
     * createJson.
     */
    @Override
    protected final String createOriginalJson() {
        switch (mEditMode) {
            case 1:
                return EmploymentsJson.getInstance().toString(mOriginalEmployments);
            case 2:
                return EducationsJson.getInstance().toString(mOriginalEducations);
            case 3:
                return LocationsJson.getInstance().toString(mOriginalLocations);
            case 4:
            case 5:
                return ContactsJson.getInstance().toString(mOriginalContacts);
        }
        return null;
    }

    /**
     * Serializes the rows as they stand now. Each model is built the same way onSave builds it,
     * except for places, which use the prefixed current-location encoding that
     * updateViewsWithItemData decodes.
     */
    @Override
    protected final String createJson() {
        final String json;
        switch (mEditMode) {
            case 1:
                Employments employments = createEmployments();
                json = EmploymentsJson.getInstance().toString(employments);
                break;
            case 2:
                Educations educations = createEducations();
                json = EducationsJson.getInstance().toString(educations);
                break;
            case 3:
                // true keeps the current place in otherLocation and also writes it, prefixed, as
                // currentLocation, so the whole list survives a round trip through mItemsJson.
                Locations locations = createLocations(true);
                json = LocationsJson.getInstance().toString(locations);
                break;
            case 4:
            case 5:
                Contacts contacts = createContacts();
                json = ContactsJson.getInstance().toString(contacts);
                break;
            case 6:
                OtherNames otherNames = createOtherNames();
                json = OtherNamesJson.getInstance().toString(otherNames);
                break;
            default:
                json = null;
                break;
        }
        return json;
    }

    /**
     * Reads each row, in screen order, into a new Employment, using the tag of row i for the ids
     * of its fields. The date object is always present; an empty year field leaves its start or
     * end null.
     */
    private Employments createEmployments() {
        Employments employments = new Employments();
        int itemCount = getItemCount();
        employments.employment = new ArrayList<Employment>(itemCount);
        for (int i = 0; i < itemCount; i++) {
            View itemView = mContentView.getChildAt(i);
            ItemViewIds viewIds = (ItemViewIds) itemView.getTag();
            Employment employment = new Employment();
            employment.employer = getEditedString(itemView, viewIds.name);
            employment.title = getEditedString(itemView, viewIds.titleOrMajor);
            employment.description = getEditedString(itemView, viewIds.description);
            employment.dateInfo = new DateInfo();
            String year = getEditedString(itemView, viewIds.startDate);
            if (!TextUtils.isEmpty(year)) {
                employment.dateInfo.start = new CoarseDate();
                // Year text goes through Integer.parseInt, so a non-empty field must hold a
                // decimal integer; otherwise NumberFormatException leaves this method.
                employment.dateInfo.start.year = Integer.parseInt(year);
            }
            year = getEditedString(itemView, viewIds.endDate);
            if (!TextUtils.isEmpty(year)) {
                employment.dateInfo.end = new CoarseDate();
                employment.dateInfo.end.year = Integer.parseInt(year);
            }
            // An unchecked or missing box stores false rather than null.
            employment.dateInfo.current = getCurrent(itemView, viewIds.current);
            employments.employment.add(employment);
        }
        // Metadata from the base class's createMetadata is attached to the list as a whole, not to
        // each item.
        employments.metadata = createMetadata();
        return employments;
    }

    /**
     * Same row walk as createEmployments, writing school and majorConcentration from the name and
     * title fields.
     */
    private Educations createEducations() {
        Educations educations = new Educations();
        int itemCount = getItemCount();
        educations.education = new ArrayList<Education>(itemCount);
        for (int i = 0; i < itemCount; i++) {
            View itemView = mContentView.getChildAt(i);
            ItemViewIds viewIds = (ItemViewIds) itemView.getTag();
            Education education = new Education();
            education.school = getEditedString(itemView, viewIds.name);
            education.majorConcentration = getEditedString(itemView, viewIds.titleOrMajor);
            education.description = getEditedString(itemView, viewIds.description);
            education.dateInfo = new DateInfo();
            String year = getEditedString(itemView, viewIds.startDate);
            if (!TextUtils.isEmpty(year)) {
                education.dateInfo.start = new CoarseDate();
                education.dateInfo.start.year = Integer.parseInt(year);
            }
            year = getEditedString(itemView, viewIds.endDate);
            if (!TextUtils.isEmpty(year)) {
                education.dateInfo.end = new CoarseDate();
                education.dateInfo.end.year = Integer.parseInt(year);
            }
            education.dateInfo.current = getCurrent(itemView, viewIds.current);
            educations.education.add(education);
        }
        educations.metadata = createMetadata();
        return educations;
    }

    /**
     * Walks the rows, collecting names into otherLocation and the checked row's name as
     * currentLocation. With spreadCurrent false the checked row is left out of otherLocation. With
     * true it stays in, and currentLocation gets the prefix. Example: rows Paris (checked) and
     * Rome give current Paris with others [Rome] for false, and current prefixed Paris with others
     * [Paris, Rome] for true.
     */
    private Locations createLocations(boolean spreadCurrent) {
        Locations locations = new Locations();
        String currentLocationSet = null;
        int itemCount = getItemCount();
        for (int i = 0; i < itemCount; i++) {
            View itemView = mContentView.getChildAt(i);
            ItemViewIds viewIds = (ItemViewIds) itemView.getTag();
            if (getCurrent(itemView, viewIds.current)) {
                currentLocationSet = getEditedString(itemView, viewIds.name);
                if (spreadCurrent) {
                    currentLocationSet = "~~Internal~CurrentLocation." + currentLocationSet;
                } else {
                    continue;
                }
            }
            // otherLocation stays null when no row lands in it.
            if (locations.otherLocation == null) {
                locations.otherLocation = new ArrayList<String>();
            }
            locations.otherLocation.add(getEditedString(itemView, viewIds.name));
        }
        // If several rows were checked, the last one wins; with none checked, currentLocation
        // stays null.
        if (currentLocationSet != null) {
            locations.currentLocation = currentLocationSet;
        }
        locations.metadata = createMetadata();
        return locations;
    }

    /**
     * Turns each row into a tagged entry chosen by its type spinner position, tags every entry
     * with this mode's HOME or WORK, and then appends the other mode's original entries.
     * mOriginalContactsOther must have been set by updateOriginalItems first. A row whose type
     * position matches no case, such as -1, adds nothing.
     */
    private Contacts createContacts() {
        Contacts contacts = createEmptyContacts();
        // Built once and shared by every entry, since contacts carry their audience on each entry
        // rather than on a list.
        Metadata metadata = createMetadata();
        int itemCount = getItemCount();
        for (int i = 0; i < itemCount; i++) {
            View itemView = mContentView.getChildAt(i);
            ItemViewIds viewIds = (ItemViewIds) itemView.getTag();
            int selection = getSpinnerPosition(itemView, viewIds.type);
            switch (selection) {
                case 0: // Phone
                case 1: // Phone mobile
                case 3: // Phone fax
                case 4: // Phone pager
                    TaggedPhone taggedPhone = new TaggedPhone();
                    taggedPhone.tag = new ContactTag();
                    taggedPhone.tag.tag = getTagForMode(mEditMode);
                    String type = null;
                    // The four phone positions map to a type string per mode. For example,
                    // position 1 becomes MOBILE in mode 4 and WORK_MOBILE in mode 5, the reverse
                    // of getSelectionTypeFromPhoneType.
                    switch (mEditMode) {
                        case 4:
                            switch (selection) {
                                case 0:
                                    type = "HOME";
                                    break;
                                case 1:
                                    type = "MOBILE";
                                    break;
                                case 3:
                                    type = "HOME_FAX";
                                    break;
                                case 4:
                                    type = "PAGER";
                                    break;
                            }
                            break;
                        case 5:
                            switch (selection) {
                                case 0:
                                    type = "WORK";
                                    break;
                                case 1:
                                    type = "WORK_MOBILE";
                                    break;
                                case 3:
                                    type = "WORK_FAX";
                                    break;
                                case 4:
                                    type = "WORK_PAGER";
                                    break;
                            }
                            break;
                    }
                    taggedPhone.type = type;
                    taggedPhone.value = getEditedString(itemView, viewIds.name);
                    taggedPhone.metadata = metadata;
                    contacts.phone.add(taggedPhone);
                    break;
                case 2:
                    TaggedEmail taggedEmail = new TaggedEmail();
                    taggedEmail.tag = new ContactTag();
                    taggedEmail.tag.tag = getTagForMode(mEditMode);
                    taggedEmail.value = getEditedString(itemView, viewIds.name);
                    taggedEmail.metadata = metadata;
                    contacts.email.add(taggedEmail);
                    break;
                case 6:
                    TaggedAddress taggedAddress = new TaggedAddress();
                    taggedAddress.tag = new ContactTag();
                    taggedAddress.tag.tag = getTagForMode(mEditMode);
                    taggedAddress.value = getEditedString(itemView, viewIds.name);
                    taggedAddress.metadata = metadata;
                    contacts.address.add(taggedAddress);
                    break;
                case 5:
                    TaggedIm taggedIm = new TaggedIm();
                    taggedIm.tag = new ContactTag();
                    taggedIm.tag.tag = getTagForMode(mEditMode);
                    taggedIm.value = getEditedString(itemView, viewIds.name);
                    int spinnerPosition = getSpinnerPosition(itemView, viewIds.subtype);
                    // The IM spinner position indexes the protocol array directly, so the spinner
                    // needs a valid selection from 0 to 8.
                    taggedIm.protocol = sContactChatServerEnumList[spinnerPosition];
                    taggedIm.metadata = metadata;
                    contacts.instantMessage.add(taggedIm);
                    break;
            }
        }

        // Re-adds the other mode's entries after the edited ones in each list, so a save replaces
        // only this mode's share of the contacts.
        contacts.phone.addAll(mOriginalContactsOther.phone);
        contacts.email.addAll(mOriginalContactsOther.email);
        contacts.address.addAll(mOriginalContactsOther.address);
        contacts.instantMessage.addAll(mOriginalContactsOther.instantMessage);

        return contacts;
    }

    /**
     * One OtherName per row, in row order, holding only the edited text.
     */
    private OtherNames createOtherNames() {
        OtherNames otherNames = new OtherNames();
        int itemCount = getItemCount();
        otherNames.name = new ArrayList<OtherName>(itemCount);
        for (int i = 0; i < itemCount; i++) {
            View itemView = mContentView.getChildAt(i);
            ItemViewIds viewIds = (ItemViewIds) itemView.getTag();
            OtherName otherName = new OtherName();
            otherName.value = getEditedString(itemView, viewIds.name);
            otherNames.name.add(otherName);
        }
        otherNames.metadata = createMetadata();
        return otherNames;
    }

    /**
     * Saves the ids of the rows in screen order plus all eight counters. A recreated fragment can
     * then rebuild rows with the same ids and keep handing out fresh ids above them.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        int itemCount = getItemCount();
        // With no rows the key is left out, and onCreate's getSerializable then restores null.
        if (itemCount > 0) {
            if (mItemViewIdsList == null) {
                mItemViewIdsList = new ArrayList<ItemViewIds>();
            }
            mItemViewIdsList.clear();
            for (int i = 0; i < itemCount; i++) {
                View itemView = mContentView.getChildAt(i);
                mItemViewIdsList.add((ItemViewIds) itemView.getTag());
            }
            outState.putSerializable("items", mItemViewIdsList);
        }
        outState.putInt("next_name", mViewIdNextName);
        outState.putInt("next_title", mViewIdNextTitleOrMajor);
        outState.putInt("next_start", mViewIdNextStartDate);
        outState.putInt("next_end", mViewIdNextEndDate);
        outState.putInt("next_current", mViewIdNextCurrent);
        outState.putInt("next_description", mViewIdDescription);
        outState.putInt("next_type", mViewIdType);
        outState.putInt("next_subtype", mViewIdSubType);
        super.onSaveInstanceState(outState);
    }

    /**
     * Builds a job row. A new row takes fresh ids from all eight counters, while a restored row
     * reuses its saved set. A null employment gives empty fields.
     */
    private View getView(Employment employment, ItemViewIds viewIds) {
        if (viewIds == null) {
            viewIds = new ItemViewIds(mViewIdNextName++, mViewIdNextTitleOrMajor++,
                    mViewIdNextStartDate++, mViewIdNextEndDate++, mViewIdNextCurrent++,
                    mViewIdDescription++, mViewIdType++, mViewIdSubType++);
        }

        View itemView = getActivity().getLayoutInflater().inflate(
                R.layout.profile_edit_item_employment, null);
        // Every later reader of the row finds its field ids through this tag.
        itemView.setTag(viewIds);

        EditText edit = (EditText) itemView.findViewById(R.id.name);
        // The layout ids are swapped for the row's own ids, so several rows inflated from one
        // layout do not clash. Framework view-state restore, which is keyed by id, then lines
        // saved text up with the right field.
        edit.setId(viewIds.name);
        edit.setText(employment != null ? employment.employer : "");

        edit = (EditText) itemView.findViewById(R.id.title);
        edit.setId(viewIds.titleOrMajor);
        edit.setText(employment != null ? employment.title : "");

        edit = (EditText) itemView.findViewById(R.id.description);
        edit.setId(viewIds.description);
        edit.setText(employment != null ? employment.description : "");
        // The description is a multi-line, sentence-capitalized field whose text starts at the
        // top.
        edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_SUBJECT
                | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        edit.setSingleLine(false);
        edit.setGravity(Gravity.TOP);

        // Sets up the year fields, the current checkbox and the delete button, which this row
        // shares with education rows.
        configureDataInfo(itemView, viewIds, employment != null ? employment.dateInfo : null);

        // Full width with side and top margins; rows stack inside mContentView with no bottom
        // margin.
        itemView.setLayoutParams(createItemButtonLayoutParams());
        return itemView;
    }

    /**
     * School row built with the same ids and helpers as the job row, with school in the name field
     * and majorConcentration in the title field.
     */
    private View getView(Education education, ItemViewIds viewIds) {
        if (viewIds == null) {
            viewIds = new ItemViewIds(mViewIdNextName++, mViewIdNextTitleOrMajor++,
                    mViewIdNextStartDate++, mViewIdNextEndDate++, mViewIdNextCurrent++,
                    mViewIdDescription++, mViewIdType++, mViewIdSubType++);
        }
        View itemView = getActivity().getLayoutInflater().inflate(
                R.layout.profile_edit_item_education, null);
        itemView.setTag(viewIds);

        EditText edit = (EditText) itemView.findViewById(R.id.name);
        edit.setId(viewIds.name);
        edit.setText(education != null ? education.school : "");

        edit = (EditText) itemView.findViewById(R.id.title);
        edit.setId(viewIds.titleOrMajor);
        edit.setText(education != null ? education.majorConcentration : "");

        edit = (EditText) itemView.findViewById(R.id.description);
        edit.setId(viewIds.description);
        edit.setText(education != null ? education.description : "");
        edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_SUBJECT
                | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        edit.setSingleLine(false);
        edit.setGravity(Gravity.TOP);

        configureDataInfo(itemView, viewIds, education != null ? education.dateInfo : null);
        itemView.setLayoutParams(createItemButtonLayoutParams());
        return itemView;
    }

    /**
     * Place row with a name field, a current checkbox and a delete button. The box is checked when
     * location equals currentLocation, so a null current location leaves every box clear.
     */
    private View getView(String location, String currentLocation, ItemViewIds viewIds) {
        if (viewIds == null) {
            viewIds = new ItemViewIds(mViewIdNextName++, mViewIdNextTitleOrMajor++,
                    mViewIdNextStartDate++, mViewIdNextEndDate++, mViewIdNextCurrent++,
                    mViewIdDescription++, mViewIdType++, mViewIdSubType++);
        }
        View itemView = getActivity().getLayoutInflater().inflate(
                R.layout.profile_edit_item_location, null);
        itemView.setTag(viewIds);

        EditText edit = (EditText) itemView.findViewById(R.id.name);
        edit.setId(viewIds.name);
        edit.setText(location);

        CheckBox current = (CheckBox) itemView.findViewById(R.id.current);
        current.setId(viewIds.current);
        // The checkbox's tag is the whole row, which LocationCheckboxWatcher uses to tell which
        // row was just checked.
        current.setTag(itemView);
        current.setChecked(currentLocation != null && currentLocation.equals(location));

        ImageView trash = (ImageView) itemView.findViewById(R.id.delete_item);
        // The delete button's click reaches onClick, which reads the row to remove from this tag.
        trash.setOnClickListener(this);
        trash.setTag(itemView);

        itemView.setLayoutParams(createItemButtonLayoutParams());
        return itemView;
    }

    /**
     * Contact row shared by all four contact kinds. selectionType picks the type spinner position
     * and selectionSubtype the IM protocol. A negative subtype hides the protocol spinner with
     * INVISIBLE, so the row keeps its layout, and selects position 0.
     */
    private View getViewTaggedObjectCommon(ItemViewIds viewIds, int selectionType,
            int selectionSubtype, String value) {
        if (viewIds == null) {
            viewIds = new ItemViewIds(mViewIdNextName++, mViewIdNextTitleOrMajor++,
                    mViewIdNextStartDate++, mViewIdNextEndDate++, mViewIdNextCurrent++,
                    mViewIdDescription++, mViewIdType++, mViewIdSubType++);
        }
        View itemView = getActivity().getLayoutInflater().inflate(R.layout.profile_edit_item_contact, null);
        itemView.setTag(viewIds);

        Spinner subtypeSpinner = (Spinner) itemView.findViewById(R.id.item_subtype);
        subtypeSpinner.setId(viewIds.subtype);
        // Before Honeycomb, spinners get the older-style background and a bottom margin taken from
        // sSpinnerBottomMargin.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            subtypeSpinner.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_froyo_spinner));
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) subtypeSpinner
                    .getLayoutParams();
            mlp.setMargins(0, 0, 0, sSpinnerBottomMargin);
        }
        ArrayAdapter<String> subtypeAdapter = new ArrayAdapter<String>(getActivity(),
                R.layout.simple_spinner_item, mContactChatTypeList);
        subtypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        subtypeSpinner.setAdapter(subtypeAdapter);
        subtypeSpinner.setSelection(selectionSubtype > 0 ? selectionSubtype : 0);
        subtypeSpinner.setVisibility(selectionSubtype >= 0 ? View.VISIBLE : View.INVISIBLE);

        Spinner spinner = (Spinner) itemView.findViewById(R.id.item_type);
        spinner.setId(viewIds.type);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            spinner.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_froyo_spinner));
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) spinner.getLayoutParams();
            mlp.setMargins(0, 0, 0, sSpinnerBottomMargin);
        }
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<String>(getActivity(),
                R.layout.simple_spinner_item, mContactTypeList);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(typeAdapter);
        spinner.setTag(subtypeSpinner);
        spinner.setSelection(selectionType);

        EditText edit = (EditText) itemView.findViewById(R.id.value);
        edit.setId(viewIds.name);
        edit.setText(value);

        ImageView trash = (ImageView) itemView.findViewById(R.id.delete_item);
        trash.setOnClickListener(this);
        trash.setTag(itemView);

        itemView.setLayoutParams(createItemButtonLayoutParams());
        return itemView;
    }

    /**
     * Maps a phone type of either mode to its type spinner position; for example, WORK_FAX and
     * HOME_FAX both give 3. Unknown or null types give -1.
     */
    private static int getSelectionTypeFromPhoneType(String type) {
        int selectionType = -1;
        if ("HOME".equals(type) || "WORK".equals(type)) {
            selectionType = 0;
        } else if ("MOBILE".equals(type) || "WORK_MOBILE".equals(type)) {
            selectionType = 1;
        } else if ("HOME_FAX".equals(type) || "WORK_FAX".equals(type)) {
            selectionType = 3;
        } else if ("PAGER".equals(type) || "WORK_PAGER".equals(type)) {
            selectionType = 4;
        }
        return selectionType;
    }

    /**
     * Maps an IM protocol to its index in sContactChatServerEnumList and the protocol spinner.
     * Anything else gives -1, which hides the protocol spinner in getViewTaggedObjectCommon.
     */
    private static int getSelectionTypeFromImProtocol(String type) {
        int selectionType = -1;
        if ("AIM".equals(type)) {
            selectionType = 0;
        } else if ("GOOGLE_TALK".equals(type)) {
            selectionType = 1;
        } else if ("ICQ".equals(type)) {
            selectionType = 2;
        } else if ("JABBER".equals(type)) {
            selectionType = 3;
        } else if ("MSN".equals(type)) {
            selectionType = 4;
        } else if ("NET_MEETING".equals(type)) {
            selectionType = 5;
        } else if ("QQ".equals(type)) {
            selectionType = 6;
        } else if ("SKYPE".equals(type)) {
            selectionType = 7;
        } else if ("YAHOO".equals(type)) {
            selectionType = 8;
        }
        return selectionType;
    }

    private View getView(TaggedPhone phone, ItemViewIds viewIds) {
        // A null phone, as used for a new row, opens at the plain phone position 0 with an empty
        // value, and -1 hides the protocol spinner.
        int selectionType = phone != null ? getSelectionTypeFromPhoneType(phone.type) : 0;

        return getViewTaggedObjectCommon(viewIds, selectionType, -1,
                phone != null ? phone.value : "");
    }

    /**
     * Other-name row with a single person-name field and a delete button.
     */
    private View getView(OtherName otherName, ItemViewIds viewIds) {
        if (viewIds == null) {
            viewIds = new ItemViewIds(mViewIdNextName++, mViewIdNextTitleOrMajor++,
                    mViewIdNextStartDate++, mViewIdNextEndDate++, mViewIdNextCurrent++,
                    mViewIdDescription++, mViewIdType++, mViewIdSubType++);
        }
        View itemView = getActivity().getLayoutInflater().inflate(
                R.layout.profile_edit_item_other_name, null);
        itemView.setTag(viewIds);

        EditText edit = (EditText) itemView.findViewById(R.id.name);
        edit.setId(viewIds.name);
        edit.setText(otherName != null ? otherName.value : "");
        edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);

        ImageView trash = (ImageView) itemView.findViewById(R.id.delete_item);
        trash.setOnClickListener(this);
        trash.setTag(itemView);

        itemView.setLayoutParams(createItemButtonLayoutParams());
        return itemView;
    }

    /**
     * Sets up the year fields, the current checkbox and the delete button. Years are filled only
     * when present. The box is set only when dateInfo exists, with PrimitiveUtils.safeBoolean
     * turning its Boolean into a primitive.
     */
    private void configureDataInfo(View itemView, ItemViewIds viewIds, DateInfo dateInfo) {
        EditText edit = (EditText) itemView.findViewById(R.id.start);
        edit.setId(viewIds.startDate);
        if (dateInfo != null && dateInfo.start != null && dateInfo.start.year != null) {
            edit.setText(Integer.toString(dateInfo.start.year));
        }

        edit = (EditText) itemView.findViewById(R.id.end);
        edit.setId(viewIds.endDate);
        if (dateInfo != null && dateInfo.end != null && dateInfo.end.year != null) {
            edit.setText(Integer.toString(dateInfo.end.year));
        }

        CheckBox current = (CheckBox) itemView.findViewById(R.id.current);
        current.setId(viewIds.current);
        // Unlike place rows, the checkbox's tag here is the end-year field rather than the row.
        current.setTag(edit);
        if (dateInfo != null) {
            current.setChecked(PrimitiveUtils.safeBoolean(dateInfo.current));
        }

        ImageView trash = (ImageView) itemView.findViewById(R.id.delete_item);
        trash.setOnClickListener(this);
        trash.setTag(itemView);
    }

    /**
     * In contact modes the two spinner label arrays are built first. After the base class creates
     * the layout, an add button with a label chosen by the mode is appended to mContentView.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mEditMode == 4 || mEditMode == 5) {
            mContactTypeList = new String[] {
                    getString(R.string.profile_item_phone),
                    getString(R.string.profile_item_phone_mobile),
                    getString(R.string.profile_item_email),
                    getString(R.string.profile_item_phone_fax),
                    getString(R.string.profile_item_phone_pager),
                    getString(R.string.profile_item_im),
                    getString(R.string.profile_item_address)
            };
            mContactChatTypeList = new String[] {
                    getString(R.string.profile_item_im_aim),
                    getString(R.string.profile_item_im_google_talk),
                    getString(R.string.profile_item_im_icq),
                    getString(R.string.profile_item_im_jabber),
                    getString(R.string.profile_item_im_msn),
                    getString(R.string.profile_item_im_net_meeting),
                    getString(R.string.profile_item_im_qq),
                    getString(R.string.profile_item_im_skype),
                    getString(R.string.profile_item_im_yahoo)
            };
        }
        
        View fragmentView = super.onCreateView(inflater, container, savedInstanceState);

        int addStringId = 0;
        switch (mEditMode) {
            case 1:
                addStringId = R.string.profile_add_a_job;
                break;
            case 2:
                addStringId = R.string.profile_add_a_school;
                break;
            case 3:
                addStringId = R.string.profile_add_a_place;
                break;
            case 4:
            case 5:
                addStringId = R.string.profile_add_a_contact;
                break;
            case 6:
                addStringId = R.string.profile_add_other_name;
                break;
        }

        FragmentActivity activity = getActivity();
        TextView add = new TextView(activity);
        add.setId(R.id.profile_edit_add_item);
        add.setText(addStringId);
        add.setTextColor(sAddItemButtonTextColor);
        add.setTextSize(TypedValue.COMPLEX_UNIT_PX, sAddItemButtonTextSize);
        add.setTypeface(null, Typeface.BOLD);
        add.setBackgroundDrawable(sAddItemButtonBackground);
        add.setGravity(Gravity.CENTER);
        add.setOnClickListener(this);
        // The add button stays hidden until items have loaded; updateViewsWithItemData shows it
        // later.
        add.setVisibility(mItemsLoaderHasFinished ? View.VISIBLE : View.GONE);
        mAddItemView = add;

        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, sAddItemButtonHeight);
        layout.setMargins(sProfileAboutDefaultPadding, sProfileAboutDefaultPadding,
                sProfileAboutDefaultPadding, sProfileAboutDefaultPadding);
        // The add button is the last child. Children 0 to getItemCount()-1 are read as rows, and
        // rows are inserted at index getItemCount(), so the button stays after them.
        mContentView.addView(mAddItemView, layout);
        mFooterItemsCount = 1;

        return fragmentView;
    }

    /**
     * Fresh params for each row, with margins on the sides and top and none at the bottom.
     */
    private static LinearLayout.LayoutParams createItemButtonLayoutParams() {
        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setMargins(sProfileAboutDefaultPadding, sProfileAboutDefaultPadding,
                sProfileAboutDefaultPadding, 0);
        return layout;
    }

    /**
     * Builds one row per working item once items have loaded, reusing saved id sets by position.
     * dataCount counts the rows added, and when it is zero on the first pass a blank row is added.
     * Finally the add button is shown.
     */
    @Override
    protected final void updateViewsWithItemData() {
        int dataCount = 0;
        switch (mEditMode) {
            case 1:
                if (mEmployments.employment != null) {
                    dataCount = mEmployments.employment.size();
                    for (int i = 0; i < dataCount; i++) {
                        Employment employment = mEmployments.employment.get(i);
                        // Row i gets the i-th saved id set if there is one, so rows come back in
                        // the order they were saved.
                        ItemViewIds viewIds = mItemViewIdsList != null
                                && mItemViewIdsList.size() > i ? mItemViewIdsList.get(i) : null;
                        View itemView = getView(employment, viewIds);
                        // Inserted after the existing rows and before the add button.
                        mContentView.addView(itemView, getItemCount());

                    }
                }
                break;
            case 2:
                if (mEducations.education != null) {
                    dataCount = mEducations.education.size();
                    for (int i = 0; i < dataCount; i++) {
                        Education education = mEducations.education.get(i);
                        ItemViewIds viewIds = mItemViewIdsList != null
                                && mItemViewIdsList.size() > i ? mItemViewIdsList.get(i) : null;
                        View itemView = getView(education, viewIds);
                        mContentView.addView(itemView, getItemCount());
                    }
                }
                break;
            case 3:
                // How the locations Json is crafted, so also to be decoded:
                // If the current location appears in the other locations,
                // then that current location element has a prefix.
                String currentLocation = mLocations.currentLocation;
                if (!TextUtils.isEmpty(currentLocation)) {
                    // Remove the prefix (strip the "~~Internal~CurrentLocation."
                    // part).
                    String prefix = "~~Internal~CurrentLocation.";
                    if (currentLocation.startsWith(prefix)) {
                        currentLocation = mLocations.currentLocation.substring(prefix.length());

                        // The current location is already among the other
                        // locations; only its name is kept to check its box.
                    } else {
                        // Without the prefix, the current place is not among the others, so it
                        // gets a row of its own at the top. That row is built with fresh ids and
                        // checked, because both names match.
                        View itemView = getView(currentLocation, currentLocation, null);
                        mContentView.addView(itemView, getItemCount());
                        dataCount++;
                    }
                }
                if (mLocations.otherLocation != null) {
                    int locationLength = mLocations.otherLocation.size();
                    dataCount += locationLength;
                    for (int i = 0; i < locationLength; i++) {
                        ItemViewIds viewIds = mItemViewIdsList != null
                                && mItemViewIdsList.size() > i ? mItemViewIdsList.get(i) : null;
                        String location = mLocations.otherLocation.get(i);
                        // Passing the stripped or bare current name checks the matching row's box;
                        // for example, current Paris checks the row for Paris.
                        View itemView = getView(location, currentLocation, viewIds);
                        mContentView.addView(itemView, getItemCount());
                    }
                }
                break;
            case 4:
            case 5:
                if (mContactsWorking != null) {
                    int dataSize = 0;
                    int viewType = 0;
                    if ((4 == mEditMode)) {
                        viewType = 1;
                    } else {
                        viewType = 2;
                    }
                    // ContactsIterator yields the working entries one at a time, and each kind
                    // gets a row at its type position: phones by their type, email 2, IM 5 with
                    // its protocol, address 6.
                    OneProfileAboutContactInfoView.ContactsIterator it =
                            new OneProfileAboutContactInfoView.ContactsIterator(mContactsWorking, viewType);
                    while (it.hasNext()) {
                        Object data = it.next();
                        ItemViewIds viewIds = null;
                        // dataSize advances only while saved id sets remain, pairing the n-th
                        // entry with the n-th saved set.
                        if (mItemViewIdsList != null && mItemViewIdsList.size() > dataSize) {
                            viewIds = mItemViewIdsList.get(dataSize++);
                        }
                        View itemView = null;
                        if (data instanceof TaggedPhone) {
                            itemView = getView((TaggedPhone) data, viewIds);
                        } else if (data instanceof TaggedEmail) {
                            TaggedEmail email = (TaggedEmail) data;
                            itemView = getViewTaggedObjectCommon(viewIds, 2, -1, email != null ? email.value : "");

                        } else if (data instanceof TaggedIm) {
                            TaggedIm im = (TaggedIm) data;
                            itemView = getViewTaggedObjectCommon(viewIds, 5,
                                    im != null ? getSelectionTypeFromImProtocol(im.protocol) : 0, im != null ? im.value : "");

                        } else if (data instanceof TaggedAddress) {
                            TaggedAddress address = (TaggedAddress) data;
                            itemView = getViewTaggedObjectCommon(viewIds, 6, -1, address != null ? address.value : "");

                        }
                        // Objects of any other class produce no row and are not counted.
                        if (itemView != null) {
                            mContentView.addView(itemView, getItemCount());
                            dataCount++;
                        }
                    }

                }
                break;
            case 6:
                if (mOtherNames.name != null) {
                    dataCount = mOtherNames.name.size();
                    for (int i = 0; i < dataCount; i++) {
                        OtherName otherName = mOtherNames.name.get(i);
                        ItemViewIds viewIds = mItemViewIdsList != null
                                && mItemViewIdsList.size() > i ? mItemViewIdsList.get(i) : null;
                        View itemView = getView(otherName, viewIds);
                        mContentView.addView(itemView, getItemCount());
                    }
                }
                break;
        }
        // A zero count with auto-add still on gives one blank row. Auto-add is then switched off
        // for good, so later rebuilds and restored fragments never add another.
        if (dataCount == 0 && mAutoAddEnabled) {
            addItem();
        }
        mAutoAddEnabled = false;
        if (mAddItemView != null) {
            mAddItemView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Attaches change watchers to every row, comparing row i with original item i; rows past the
     * original count compare against empty values. If every row is gone but originals existed, the
     * save button is enabled. If there are more originals than rows, mDeletedFieldView is
     * registered as a changed field.
     */
    @Override
    public final void updateViewsWithOriginalValues() {
        super.updateViewsWithOriginalValues();

        int originalCount = 0;
        int itemCount = 0;
        switch (mEditMode) {
            case 1:
                originalCount = mOriginalEmployments != null
                        && mOriginalEmployments.employment != null ?
                                mOriginalEmployments.employment.size() : 0;

                itemCount = getItemCount();
                if (itemCount == 0) {
                    if (originalCount != 0) {
                        // With no rows there is nothing to watch, so a removal of every original
                        // is signalled by enabling save directly.
                        mSaveButton.setEnabled(true);
                    }
                } else {
                    for (int i = 0; i < itemCount; i++) {
                        Employment employment = i < originalCount ?
                                mOriginalEmployments.employment.get(i) : null;
                        View itemView = mContentView.getChildAt(i);
                        ItemViewIds viewIds = (ItemViewIds) itemView.getTag();

                        EditText edit = (EditText) itemView.findViewById(viewIds.name);
                        EditTextWatcher watcher = new EditTextWatcher(edit,
                                employment != null ? employment.employer : "");
                        // Each watcher is run once on the text already in the field and then
                        // attached for later edits; the same pattern repeats for every field
                        // below.
                        watcher.onTextChanged(edit.getText(), 0, 0, 0);
                        edit.addTextChangedListener(watcher);

                        edit = (EditText) itemView.findViewById(viewIds.titleOrMajor);
                        watcher = new EditTextWatcher(edit,
                                employment != null ? employment.title : "");
                        watcher.onTextChanged(edit.getText(), 0, 0, 0);
                        edit.addTextChangedListener(watcher);

                        edit = (EditText) itemView.findViewById(viewIds.description);
                        watcher = new EditTextWatcher(edit,
                                employment != null ? employment.description : "");
                        watcher.onTextChanged(edit.getText(), 0, 0, 0);
                        edit.addTextChangedListener(watcher);

                        updateViewsWithDateInfoValues(itemView, viewIds,
                                employment != null ? employment.dateInfo : null);
                    }
                    // Row watchers alone cannot show that an item was removed, so a shorter list
                    // is flagged through the deleted-field view.
                    if (originalCount > itemCount) {
                        addChangedField(mDeletedFieldView);
                    }
                }
                break;
            case 2:
                originalCount = mOriginalEducations != null
                        && mOriginalEducations.education != null ?
                                mOriginalEducations.education.size() : 0;

                itemCount = getItemCount();
                if (itemCount == 0) {
                    if (originalCount != 0) {
                        mSaveButton.setEnabled(true);
                    }
                } else {
                    for (int i = 0; i < itemCount; i++) {
                        Education education = i < originalCount ?
                                mOriginalEducations.education.get(i) : null;
                        View itemView = mContentView.getChildAt(i);
                        ItemViewIds viewIds = (ItemViewIds) itemView.getTag();

                        EditText edit = (EditText) itemView.findViewById(viewIds.name);
                        EditTextWatcher watcher = new EditTextWatcher(edit,
                                education != null ? education.school : "");
                        watcher.onTextChanged(edit.getText(), 0, 0, 0);
                        edit.addTextChangedListener(watcher);

                        edit = (EditText) itemView.findViewById(viewIds.titleOrMajor);
                        watcher = new EditTextWatcher(edit,
                                education != null ? education.majorConcentration : "");
                        watcher.onTextChanged(edit.getText(), 0, 0, 0);
                        edit.addTextChangedListener(watcher);

                        edit = (EditText) itemView.findViewById(viewIds.description);
                        watcher = new EditTextWatcher(edit,
                                education != null ? education.description : "");
                        watcher.onTextChanged(edit.getText(), 0, 0, 0);
                        edit.addTextChangedListener(watcher);

                        updateViewsWithDateInfoValues(itemView, viewIds,
                                education != null ? education.dateInfo : null);
                    }
                    if (originalCount > itemCount) {
                        addChangedField(mDeletedFieldView);
                    }
                }
                break;
            case 3:
                originalCount = mOriginalLocations != null
                        && mOriginalLocations.otherLocation != null ?
                                mOriginalLocations.otherLocation.size() : 0;
                itemCount = getItemCount();
                if (itemCount == 0) {
                    // For places, an original current location alone is enough to enable saving
                    // once every row is gone.
                    if (mOriginalLocations.currentLocation != null
                            || mOriginalLocations.otherLocation != null
                            && mOriginalLocations.otherLocation.size() > 0) {
                        mSaveButton.setEnabled(true);
                    }
                } else {
                    // extraOriginal becomes 1 when row 0 is matched against the original current
                    // location, which shifts the other rows by one in otherLocation. Example:
                    // original current A with others [B, C] pairs row 0 with A, row 1 with B and
                    // row 2 with C.
                    int extraOriginal = 0;
                    for (int i = 0; i < itemCount; i++) {
                        boolean isCurrent = false;
                        String locationName = null;
                        if (i == 0 && !TextUtils.isEmpty(mOriginalLocations.currentLocation)) {
                            locationName = mOriginalLocations.currentLocation;
                            isCurrent = true;
                            extraOriginal = 1;
                        } else {
                            int index = i - extraOriginal;
                            locationName = index < originalCount ?
                                    mOriginalLocations.otherLocation.get(index) : "";
                        }
                        View itemView = mContentView.getChildAt(i);
                        ItemViewIds viewIds = (ItemViewIds) itemView.getTag();

                        EditText edit = (EditText) itemView.findViewById(viewIds.name);
                        EditTextWatcher watcher = new EditTextWatcher(edit, locationName);
                        watcher.onTextChanged(edit.getText(), 0, 0, 0);
                        edit.addTextChangedListener(watcher);
                        
                        CheckBox current = (CheckBox) itemView.findViewById(viewIds.current);
                        LocationCheckboxWatcher currentWatcher =
                                new LocationCheckboxWatcher(isCurrent);
                        // The checkbox watcher is seeded with whether this row matched the
                        // original current location, run once on the box's present state, and then
                        // attached.
                        currentWatcher.onCheckedChanged(current, current.isChecked());
                        current.setOnCheckedChangeListener(currentWatcher);

                    }
                    // Only rows other than the current-location row are compared with the original
                    // other locations.
                    if (originalCount > (itemCount - extraOriginal)) {
                        addChangedField(mDeletedFieldView);
                    }
                }
                break;
            case 4:
            case 5:
                // splitContacts has already removed the other mode's entries from
                // mOriginalContacts, so this counts only this mode.
                originalCount = countContacts(mOriginalContacts);
                itemCount = getItemCount();
                if (itemCount == 0) {
                    if (originalCount != 0) {
                        mSaveButton.setEnabled(true);
                    }
                } else {
                    OneProfileAboutContactInfoView.ContactsIterator it =
                            new OneProfileAboutContactInfoView.ContactsIterator(mOriginalContacts,
                                    mEditMode == 4 ? 1 : 2);
                    for (int i = 0; i < itemCount; i++) {
                        // Rows beyond the original entries compare against empty text, type 0 and
                        // protocol 0.
                        Object data = it.hasNext() ? it.next() : null;
                        int selectionType = 0;
                        int selectionSubtype = 0;
                        String value = null;
                        if (data != null) {

                            if (data instanceof TaggedPhone) {
                                TaggedPhone phone = (TaggedPhone) data;
                                selectionType = getSelectionTypeFromPhoneType(phone.type);
                                value = phone.value != null ? phone.value : "";
                            } else if (data instanceof TaggedEmail) {
                                TaggedEmail email = (TaggedEmail) data;
                                selectionType = 2;
                                value = email.value != null ? email.value : "";

                            } else if (data instanceof TaggedIm) {
                                TaggedIm im = (TaggedIm) data;
                                selectionType = 5;
                                selectionSubtype = getSelectionTypeFromImProtocol(im.protocol);
                                value = im.value != null ? im.value : "";

                            } else if (data instanceof TaggedAddress) {
                                TaggedAddress address = (TaggedAddress) data;
                                selectionType = 6;
                                value = address.value != null ? address.value : "";
                            }

                        } else {
                            value = "";
                        }
                        final View itemView = mContentView.getChildAt(i);
                        final ItemViewIds viewIds = (ItemViewIds) itemView.getTag();
                        final EditText edit = (EditText) itemView.findViewById(viewIds.name);
                        final EditTextWatcher watcher = new EditTextWatcher(edit, value);
                        watcher.onTextChanged(edit.getText(), 0, 0, 0);
                        edit.addTextChangedListener(watcher);
                        Spinner subtypeSpinner = (Spinner) itemView.findViewById(viewIds.subtype);
                        final SpinnerWatcher subtypeWatcher = new SpinnerWatcher(selectionSubtype);
                        // The protocol watcher is run with the original position rather than the
                        // spinner's current one, and then attached.
                        subtypeWatcher.onItemSelected(subtypeSpinner, null, selectionSubtype, 0);
                        subtypeSpinner.setOnItemSelectedListener(subtypeWatcher);
                        final Spinner spinner = (Spinner) itemView.findViewById(viewIds.type);

                        ContactTypeSpinnerWatcher spinnerWatcher = new ContactTypeSpinnerWatcher(
                                selectionType, subtypeSpinner, edit);
                        // Running the type watcher with the original type sets the protocol
                        // spinner's visibility and the value field's input type for that type.
                        // Once attached, the watcher follows the user's later choices.
                        spinnerWatcher.onItemSelected(subtypeSpinner, null, selectionType, 0);
                        spinner.setOnItemSelectedListener(spinnerWatcher);
                    }
                    if (originalCount > itemCount) {
                        addChangedField(mDeletedFieldView);
                    }
                }
                break;
            case 6:
                originalCount = mOriginalOtherNames != null
                        && mOriginalOtherNames.name != null ?
                                mOriginalOtherNames.name.size() : 0;

                itemCount = getItemCount();
                if (itemCount == 0) {
                    if (originalCount != 0) {
                        mSaveButton.setEnabled(true);
                    }
                } else {
                    for (int i = 0; i < itemCount; i++) {
                        OtherName otherName = i < originalCount ?
                                mOriginalOtherNames.name.get(i) : null;
                        View itemView = mContentView.getChildAt(i);
                        ItemViewIds viewIds = (ItemViewIds) itemView.getTag();

                        EditText edit = (EditText) itemView.findViewById(viewIds.name);
                        EditTextWatcher watcher = new EditTextWatcher(edit,
                                otherName != null ? otherName.value : "");
                        watcher.onTextChanged(edit.getText(), 0, 0, 0);
                        edit.addTextChangedListener(watcher);
                    }
                    if (originalCount > itemCount) {
                        addChangedField(mDeletedFieldView);
                    }
                }
                break;
        }
    }

    /**
     * The start year gets its own watcher attached to its field. The end year's watcher is not
     * attached to the field here; it is handed, together with the field, to the CheckboxWatcher on
     * the current box, which is seeded with the original current flag.
     */
    private void updateViewsWithDateInfoValues(View itemView, ItemViewIds viewIds,
            DateInfo dateInfo) {
        boolean hasYear = dateInfo != null && dateInfo.start != null
                && dateInfo.start.year != null;
        String init = hasYear ? Integer.toString(dateInfo.start.year) : "";
        EditText edit = (EditText) itemView.findViewById(viewIds.startDate);
        EditTextWatcher startWatcher = new EditTextWatcher(edit, init);
        startWatcher.onTextChanged(edit.getText(), 0, 0, 0);
        edit.addTextChangedListener(startWatcher);

        hasYear = dateInfo != null && dateInfo.end != null && dateInfo.end.year != null;
        init = hasYear ? Integer.toString(dateInfo.end.year) : "";
        edit = (EditText) itemView.findViewById(viewIds.endDate);
        EditTextWatcher endWatcher = new EditTextWatcher(edit, init);

        boolean isChecked = dateInfo != null && PrimitiveUtils.safeBoolean(dateInfo.current);
        CheckBox current = (CheckBox) itemView.findViewById(viewIds.current);
        CheckboxWatcher watcher = new CheckboxWatcher(edit, endWatcher, isChecked);
        watcher.onCheckedChanged(current, current.isChecked());
        current.setOnCheckedChangeListener(watcher);
    }

    /**
     * Builds a SimpleProfile holding only the edited section and sends it through mutateProfile.
     * Lists go under user with a fresh createMetadata. Contacts go under content, where each entry
     * already carries the metadata set by createContacts. Unknown modes return without saving.
     */
    @Override
    protected final void onSave() {
        super.onSave();
        SimpleProfile simpleProfile;
        switch (mEditMode) {
            case 1:
                Employments employments = createEmployments();
                simpleProfile = new SimpleProfile();
                simpleProfile.user = new User();
                simpleProfile.user.employments = employments;
                // In mode 1 the new metadata is also stored on the working model and shared with
                // the saved list.
                mEmployments.metadata = createMetadata();
                simpleProfile.user.employments.metadata = mEmployments.metadata;
                break;
            case 2:
                Educations educations = createEducations();
                simpleProfile = new SimpleProfile();
                simpleProfile.user = new User();
                simpleProfile.user.educations = educations;
                simpleProfile.user.educations.metadata = createMetadata();
                break;
            case 3:
                // false sends the current place as a bare name and leaves it out of otherLocation.
                Locations locations = createLocations(false);
                simpleProfile = new SimpleProfile();
                simpleProfile.user = new User();
                simpleProfile.user.locations = locations;
                simpleProfile.user.locations.metadata = createMetadata();
                break;
            case 4:
            case 5:
                Contacts contacts = createContacts();
                simpleProfile = new SimpleProfile();
                simpleProfile.content = new CommonContent();
                simpleProfile.content.contacts = contacts;
                break;
            case 6:
                OtherNames otherNames = createOtherNames();
                simpleProfile = new SimpleProfile();
                simpleProfile.user = new User();
                simpleProfile.user.otherNames = otherNames;
                simpleProfile.user.otherNames.metadata = createMetadata();
                break;
            default:
                return;
        }
        // Reached only for modes 1 to 6, each of which has assigned simpleProfile.
        mutateProfile(simpleProfile);
    }

    /**
     * Adds the edit mode to the result intent when the caller asked for JSON back, creating an
     * intent if the base class returned none. The arguments must be present.
     */
    @Override
    protected final Intent finishActivityCreateIntent() {
        Intent intent = super.finishActivityCreateIntent();
        if (intent == null) {
            intent = new Intent();
        }
        final Bundle arguments = getArguments();
        if (arguments.getBoolean("profile_edit_return_json")) {
            intent.putExtra("profile_edit_mode", mEditMode);
        }
        return intent;
    }

    /**
     * Appends a blank row for the mode with fresh ids and returns it, or returns null for unknown
     * modes. Contact modes start the new row as a plain phone.
     */
    private View addItem() {
        View itemView = null;
        switch (mEditMode) {
            case 1:
                itemView = getView((Employment) null, (ItemViewIds) null);
                break;
            case 2:
                itemView = getView((Education) null, (ItemViewIds) null);
                break;
            case 3:
                itemView = getView((String) null, (String) null, (ItemViewIds) null);
                break;
            case 4:
            case 5:
                itemView = getView((TaggedPhone) null, (ItemViewIds) null);
                break;
            case 6:
                itemView = getView((OtherName) null, (ItemViewIds) null);
                break;
            default:
                return itemView;
        }
        mContentView.addView(itemView, getItemCount());
        itemView.setVisibility(View.VISIBLE);
        // Before Honeycomb, the watcher setup is posted to run again on the UI thread so that it
        // also covers the row just added.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            ThreadUtil.postOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    updateViewsWithOriginalValues();
                }
            });
        }
        return itemView;
    }

    /**
     * Dispatches clicks by view id: cancel, save, adding a row and focusing it with the keyboard
     * shown, confirming and deleting a row, or opening the audience picker with this fragment as
     * its target.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.cancel) {
            onDiscard();
        } else if (viewId == R.id.save) {
            onSave();
        } else if (viewId == R.id.profile_edit_add_item) {
            View itemView = addItem();
            if (itemView != null) {
                ItemViewIds itemViewIds = (ItemViewIds) itemView.getTag();
                View edit = itemView.findViewById(itemViewIds.name);
                edit.requestFocus();
                SoftInput.show(edit);
            }
        } else if (viewId == R.id.delete_item) {
            // The delete button's tag is its row, which is removed only when the positive button
            // is pressed.
            final View itemToBeRemoved = (View) view.getTag();
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(R.string.profile_edit_item_remove_confirm);
            builder.setPositiveButton(R.string.profile_edit_item_remove,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialog, int which) {
                            // Once the row is removed, onSaveInstanceState and the create methods
                            // no longer see it, since they walk the current children.
                            mContentView.removeView(itemToBeRemoved);
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                                ThreadUtil.postOnUiThread(new Runnable() {
                                    @Override
                                    public final void run() {
                                        updateViewsWithOriginalValues();
                                    }
                                });
                            }
                        }
                    });
            builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        } else if (viewId == R.id.audience) {
            removeFocus();
            SimpleAudiencePickerDialog audienceDialog = SimpleAudiencePickerDialog.newInstance(
                    mDomainName, mDomainId, mHasPublicCircle, mAccount);
            audienceDialog.setTargetFragment(this, 0);
            audienceDialog.show(getFragmentManager(), "simple_audience");
        }
    }

    /**
     * Keeps at most one current place: checking a box unchecks every other row's box, which fires
     * those rows' own watchers. The box is then marked changed or unchanged against its original
     * state.
     */
    private final class LocationCheckboxWatcher implements CompoundButton.OnCheckedChangeListener {
        private final boolean mOriginalValue;

        public LocationCheckboxWatcher(boolean isCurrent) {
            mOriginalValue = isCurrent;
        }

        @Override
        public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                View itemToBeChecked = (View) buttonView.getTag();
                int itemCount = getItemCount();
                for (int i = 0; i < itemCount; i++) {
                    View itemView = mContentView.getChildAt(i);
                    if (itemView != itemToBeChecked) {
                        ItemViewIds viewIds = (ItemViewIds) itemView.getTag();
                        CheckBox current = (CheckBox) itemView.findViewById(viewIds.current);
                        current.setChecked(false);
                    }
                }
            }
            // Matching the original removes the box from the changed set, so checking and then
            // unchecking leaves no change behind.
            if (mOriginalValue == isChecked) {
                removeChangedField(buttonView);
            } else {
                addChangedField(buttonView);
            }
        }
    }

    /**
     * Type spinner watcher. After the base SpinnerWatcher handling, it shows the protocol spinner
     * only for IM, position 5, and gives the value field a keyboard suited to the chosen type.
     */
    protected final class ContactTypeSpinnerWatcher extends SpinnerWatcher {
        private final Spinner mSubTypeSpinner;
        private final EditText mValueField;

        public ContactTypeSpinnerWatcher(int originalPosition, Spinner subTypeSpinner,
                EditText valueField) {
            super(originalPosition);
            this.mSubTypeSpinner = subTypeSpinner;
            this.mValueField = valueField;
        }

        @Override
        public final void onItemSelected(AdapterView<?> parent, View view, int number, long id) {
            super.onItemSelected(parent, view, number, id);

            if (number == 5) {
                mSubTypeSpinner.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the protocol spinner's space in the layout, so the row does not
                // reflow.
                mSubTypeSpinner.setVisibility(View.INVISIBLE);
            }
            // Positions outside 0 to 6 fall back to plain text input.
            int inputType = InputType.TYPE_CLASS_TEXT;
            switch (number) {
                case 0: // Phone
                case 1: // Phone mobile
                case 3: // Phone fax
                case 4: // Phone pager
                    inputType = InputType.TYPE_CLASS_PHONE;
                    break;
                case 2: // Email
                    inputType = InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                    break;
                case 5: // Im
                    inputType = InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PERSON_NAME;

                    break;
                case 6: // Address
                    inputType = InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
                            | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
                    break;
            }
            mValueField.setInputType(inputType);
        }
    }
}
