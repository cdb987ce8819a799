/*
 * Shows a profile's contact details as two sections, phones and e-mails, each filled with one
 * inflated row per item. bind() empties both containers and fills them through populateRows.
 * populateRows walks a ContactRowIterator over the profile's contact info, with mask 1 for the
 * phone section and 2 for the e-mail section, and labels each row. bind() then sets each section's
 * visibility, edit icon, empty text and tap handlers from whether the section got rows and from
 * the base view's editable and compactMode flags. reset() removes the tap handlers and backgrounds
 * that bind() set. addRow copies rowListener into each new row, so setOnClickListener has to run
 * before bind() for the rows to receive it.
 */
package com.google.android.apps.plus.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.api.services.plusi.model.ContactTag;
import com.google.api.services.plusi.model.Contacts;
import com.google.api.services.plusi.model.SimpleProfile;
import com.google.api.services.plusi.model.TaggedAddress;
import com.google.api.services.plusi.model.TaggedEmail;
import com.google.api.services.plusi.model.TaggedIm;
import com.google.api.services.plusi.model.TaggedPhone;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ContactEmailsClickListener;
import unnamed.ContactInfoExpandListener;
import unnamed.ContactPhonesClickListener;
import unnamed.ContactRowIterator;
import unnamed.ContactRowListener;
import unnamed.ProfileAboutBaseView;
import unnamed.ProfileAboutItem;
import unnamed.ProfileContactInfo;
import unnamed.ProfileAboutData;
import unnamed.WebsiteItem;
import unnamed.AddressItem;
import unnamed.EmailItem;
import unnamed.PhoneItem;

public class OneProfileAboutContactInfoView extends ProfileAboutBaseView implements ProfileAboutItem {
    /**
     * Used by addRow to inflate each contact row.
     */
    private LayoutInflater inflater;
    /**
     * Copied into each row that addRow creates with a non-zero type; rows already built keep the
     * listener they were given.
     */
    public ContactRowListener rowListener;

    private ViewGroup phonesContainer;
    /**
     * Only the phone block of bind() shows or hides this view, and it is visible only for an
     * editable profile in compact mode.
     */
    private View emptyStateView;
    private View editPhoneIcon;
    private View editEmailIcon;
    private View headerView;
    private TextView phonesTitle;
    private TextView phonesEmptyText;
    private View phonesActionView;
    private View phonesDivider;
    private TextView emailsTitle;
    private TextView emailsEmptyText;
    private ViewGroup emailsContainer;
    private View emailsActionView;
    private View emailsDivider;

    public OneProfileAboutContactInfoView(Context context) {
        super(context);
        this.inflater = (LayoutInflater) getContext().getSystemService("layout_inflater");
    }

    public OneProfileAboutContactInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.inflater = (LayoutInflater) getContext().getSystemService("layout_inflater");
    }

    public OneProfileAboutContactInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.inflater = (LayoutInflater) getContext().getSystemService("layout_inflater");
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views are looked up once after inflation, and bind() and reset() use them without
        // null checks, so neither can run before this.
        this.headerView = findViewById(2131559299);
        this.phonesActionView = findViewById(2131559301);
        this.phonesTitle = (TextView) findViewById(2131559302);
        styleTitle(this.phonesTitle);
        this.phonesDivider = findViewById(2131559304);
        this.phonesEmptyText = (TextView) findViewById(2131559305);
        this.phonesContainer = (ViewGroup) findViewById(2131559306);
        this.emailsActionView = findViewById(2131559307);
        this.emailsTitle = (TextView) findViewById(2131559308);
        styleTitle(this.emailsTitle);
        this.emailsDivider = findViewById(2131559310);
        this.emailsEmptyText = (TextView) findViewById(2131559311);
        this.emailsContainer = (ViewGroup) findViewById(2131559312);
        this.editPhoneIcon = findViewById(2131559303);
        this.editEmailIcon = findViewById(2131559309);
        this.emptyStateView = findViewById(2131559300);
    }

    @Override
    public final void reset() {
        // Each child is cast to the row view type, which holds because addRow is the only method
        // that adds views to these containers.
        int numChildren = this.phonesContainer.getChildCount();
        for (int i = 0; i < numChildren; i++) {
            ((OneProfileAboutContactInfoRowView) this.phonesContainer.getChildAt(i)).reset();
        }
        // Removes the background and click handler that bind() puts on the action views and the
        // header when the profile is editable; the rows themselves stay until the next bind().
        this.phonesActionView.setBackgroundDrawable(null);
        this.phonesActionView.setOnClickListener(null);
        int emailChildren = this.emailsContainer.getChildCount();
        for (int i = 0; i < emailChildren; i++) {
            ((OneProfileAboutContactInfoRowView) this.emailsContainer.getChildAt(i)).reset();
        }
        this.emailsActionView.setBackgroundDrawable(null);
        this.emailsActionView.setOnClickListener(null);
        this.headerView.setBackgroundDrawable(null);
        this.headerView.setOnClickListener(null);
    }

    /**
     * Inflates a row against parent without attaching it, so parent's layout params apply, then
     * makes the view with that id visible and stores type in row.clickable. For any type except 0
     * it also stores the current rowListener in row.contactData. E-mails pass 0 and so never get
     * the listener; phones pass 1000, addresses 1001 and websites 1002.
     */
    private OneProfileAboutContactInfoRowView addRow(int type, ViewGroup parent) {
        OneProfileAboutContactInfoRowView row = (OneProfileAboutContactInfoRowView) this.inflater.inflate(2130968857, parent, false);
        row.findViewById(2131558839).setVisibility(View.VISIBLE);
        ContactRowListener listener = this.rowListener;
        row.clickable = type;
        if (type != 0) {
            row.contactData = listener;
        }
        parent.addView(row);
        return row;
    }

    /**
     * Appends one row for each item the iterator yields for typeMask and gives each row a label
     * string; labelResId holds the previous row's label so that repeated labels can be blanked.
     */
    private void populateRows(ProfileContactInfo contactInfo, int typeMask, ViewGroup container) {
        ContactRowIterator iterator = new ContactRowIterator(contactInfo, typeMask);
        int labelResId = 0;
        OneProfileAboutContactInfoRowView lastRow = null;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            // Starts equal to the previous label, so an item whose type matches no case below
            // counts as a repeat and gets no label. A first phone with an unmatched type compares
            // 0 with 0 and is also left blank.
            int newLabelResId = labelResId;
            if (item instanceof PhoneItem) {
                PhoneItem phone = (PhoneItem) item;
                OneProfileAboutContactInfoRowView row = addRow(1000, container);
                // The same four labels are keyed by different phone type numbers per section: 2,
                // 5, 7 and 8 under mask 1, and 3, 6, 18 and 19 otherwise.
                if (typeMask == 1) {
                    switch (phone.type) {
                        case 2:
                            newLabelResId = 2131297991;
                            break;
                        case 5:
                            newLabelResId = 2131297022;
                            break;
                        case 7:
                            newLabelResId = 2131297019;
                            break;
                        case 8:
                            newLabelResId = 2131297037;
                            break;
                    }
                } else {
                    switch (phone.type) {
                        case 3:
                            newLabelResId = 2131297991;
                            break;
                        case 6:
                            newLabelResId = 2131297022;
                            break;
                        case 18:
                            newLabelResId = 2131297019;
                            break;
                        case 19:
                            newLabelResId = 2131297037;
                            break;
                    }
                }
                row.showText(phone.value);
                lastRow = row;
            } else if (item instanceof AddressItem) {
                AddressItem address = (AddressItem) item;
                OneProfileAboutContactInfoRowView addressRow = addRow(1001, container);
                addressRow.showText(address.value);
                lastRow = addressRow;
                // Every address gets the same label, so in a run of consecutive addresses only the
                // first shows it.
                newLabelResId = 2131297990;
            } else if (item instanceof EmailItem) {
                EmailItem email = (EmailItem) item;
                OneProfileAboutContactInfoRowView emailRow = addRow(0, container);
                // Unlike phones, an e-mail always gets a label, because types outside 2 to 10 fall
                // to the default case.
                switch (email.type) {
                    case 2:
                        newLabelResId = 2131297999;
                        break;
                    case 3:
                        newLabelResId = 2131298003;
                        break;
                    case 4:
                        newLabelResId = 2131298007;
                        break;
                    case 5:
                        newLabelResId = 2131298006;
                        break;
                    case 6:
                        newLabelResId = 2131298005;
                        break;
                    case 7:
                        newLabelResId = 2131298000;
                        break;
                    case 8:
                        newLabelResId = 2131298001;
                        break;
                    case 9:
                        newLabelResId = 2131298002;
                        break;
                    case 10:
                        newLabelResId = 2131298004;
                        break;
                    default:
                        newLabelResId = 2131297998;
                        break;
                }
                emailRow.showText(email.value);
                lastRow = emailRow;
            } else if (item instanceof WebsiteItem) {
                WebsiteItem website = (WebsiteItem) item;
                OneProfileAboutContactInfoRowView websiteRow = addRow(1002, container);
                websiteRow.showText(website.value);
                lastRow = websiteRow;
                newLabelResId = 2131297995;
            }
            // A row whose label repeats the previous one is left without a label
            if (newLabelResId == labelResId) {
                // Example: phones of type 2, 2, 5 under mask 1 give label A, a blank, then label
                // B. A later phone of type 2 shows label A again, because only the immediately
                // previous row is compared.
                lastRow.labelView.setText(null);
            } else {
                lastRow.labelView.setText(lastRow.getResources().getString(newLabelResId));
                labelResId = newLabelResId;
            }
        }
    }

    @Override
    public final void bind(ProfileAboutData profile) {
        boolean hasPhones;
        boolean hasEmails;
        // Emptied first so that a repeated bind() does not stack new rows on top of the old ones.
        this.phonesContainer.removeAllViews();
        this.emailsContainer.removeAllViews();
        // With no contact info both containers stay empty, and each section is then shown only
        // when editable is set.
        if (!(profile == null || profile.profileInfo == null || profile.profileInfo.contactInfo == null)) {
            // The same contact info feeds both sections, and the mask decides which items each
            // section receives.
            populateRows(profile.profileInfo.contactInfo, 1, this.phonesContainer);
            populateRows(profile.profileInfo.contactInfo, 2, this.emailsContainer);
        }
        // Set on every bind because the editable compact case below changes the bottom padding to
        // sectionPadding; without this, a later bind in another mode would keep that padding.
        this.headerView.setPadding(sectionPadding, sectionPadding, sectionPadding, sectionBottomPadding);
        if (this.phonesContainer.getChildCount() > 0) {
            hasPhones = true;
        } else {
            hasPhones = false;
        }
        // A section is shown when it has rows or the profile is editable; in compact mode its
        // action row and divider stay hidden even then.
        if (hasPhones || editable) {
            this.phonesActionView.setVisibility(this.compactMode ? View.GONE : View.VISIBLE);
            this.phonesDivider.setVisibility(this.compactMode ? View.GONE : View.VISIBLE);
            // Three cases. A read-only profile hides the edit icon and the empty state. An
            // editable compact profile turns the whole header into a tap target that expands and
            // shows the empty state. An editable full-size profile makes the phone action row
            // tappable and shows the edit icon.
            if (!editable) {
                this.editPhoneIcon.setVisibility(View.GONE);
                this.emptyStateView.setVisibility(View.GONE);
            } else if (this.compactMode) {
                this.headerView.setBackgroundDrawable(getResources().getDrawable(2130837873));
                this.headerView.setOnClickListener(new ContactInfoExpandListener(this));
                this.headerView.setPadding(sectionPadding, sectionPadding, sectionPadding, sectionPadding);
                this.editPhoneIcon.setVisibility(View.GONE);
                this.emptyStateView.setVisibility(View.VISIBLE);
            } else {
                this.phonesActionView.setBackgroundDrawable(getResources().getDrawable(2130837873));
                this.phonesActionView.setOnClickListener(new ContactPhonesClickListener(this));
                this.editPhoneIcon.setVisibility(View.VISIBLE);
                this.emptyStateView.setVisibility(View.GONE);
            }
            if (hasPhones) {
                this.phonesEmptyText.setVisibility(View.GONE);
                this.phonesContainer.setVisibility(View.VISIBLE);
            } else {
                // The message for an empty phone list differs between compact and full-size modes.
                this.phonesEmptyText.setText(this.compactMode ? 2131297936 : 2131297931);
                this.phonesEmptyText.setVisibility(View.VISIBLE);
                styleEmptyText(this.phonesEmptyText);
                this.phonesContainer.setVisibility(View.GONE);
            }
        } else {
            // No rows and not editable: the whole phone section and the empty state are hidden.
            this.phonesActionView.setVisibility(View.GONE);
            this.phonesDivider.setVisibility(View.GONE);
            this.phonesEmptyText.setVisibility(View.GONE);
            this.phonesContainer.setVisibility(View.GONE);
            this.emptyStateView.setVisibility(View.GONE);
        }
        if (this.emailsContainer.getChildCount() > 0) {
            hasEmails = true;
        } else {
            hasEmails = false;
        }
        // emptyStateView is left as the phone block set it; the e-mail block never touches it.
        if (hasEmails || editable) {
            this.emailsActionView.setVisibility(this.compactMode ? View.GONE : View.VISIBLE);
            this.emailsDivider.setVisibility(this.compactMode ? View.GONE : View.VISIBLE);
            // E-mails get a tap handler and edit icon only when the profile is editable and not
            // compact; in compact mode no e-mail handler is set at all.
            if (!editable || this.compactMode) {
                this.editEmailIcon.setVisibility(View.GONE);
            } else {
                this.emailsActionView.setBackgroundDrawable(getResources().getDrawable(2130837873));
                this.emailsActionView.setOnClickListener(new ContactEmailsClickListener(this));
                this.editEmailIcon.setVisibility(View.VISIBLE);
            }
            if (hasEmails) {
                this.emailsEmptyText.setVisibility(View.GONE);
                this.emailsContainer.setVisibility(View.VISIBLE);
            } else if (!this.compactMode) {
                this.emailsEmptyText.setVisibility(View.VISIBLE);
                styleEmptyText(this.emailsEmptyText);
                this.emailsContainer.setVisibility(View.GONE);
            } else {
                this.emailsEmptyText.setVisibility(View.GONE);
                this.emailsContainer.setVisibility(View.GONE);
            }
        } else {
            this.emailsActionView.setVisibility(View.GONE);
            this.emailsDivider.setVisibility(View.GONE);
            this.emailsEmptyText.setVisibility(View.GONE);
            this.emailsContainer.setVisibility(View.GONE);
        }
    }

    public static boolean hasContent(ProfileAboutData profile) {
        ProfileContactInfo contactInfo = null;
        if (!(profile == null || profile.profileInfo == null)) {
            contactInfo = profile.profileInfo.contactInfo;
        }
        // True when the contact info has at least one phone, e-mail, address or website; a null
        // profile, profile info or contact info gives false.
        return contactInfo != null && ((contactInfo.phones != null && contactInfo.phones.length > 0) || ((contactInfo.emails != null && contactInfo.emails.length > 0) || ((contactInfo.addresses != null && contactInfo.addresses.length > 0) || (contactInfo.websites != null && contactInfo.websites.length > 0))));
    }

    /**
     * Goes through the contacts of one half of a profile's contact info (viewType 1 home, 2 work),
     * as the profile editor lists them: phones, emails, instant messengers, then addresses. A
     * phone belongs to a half by its type (HOME, MOBILE, HOME_FAX, PAGER are home; WORK,
     * WORK_MOBILE, WORK_FAX, WORK_PAGER work), the others by their tag.
     */
    public static final class ContactsIterator implements Iterator<Object> {
        /**
         * Built once in the constructor, so changes made to the Contacts lists afterwards are not
         * seen.
         */
        private final Iterator<Object> items;

        public ContactsIterator(Contacts contacts, int viewType) {
            // Any viewType other than 1 is treated as work; for example, 0 and 3 both select WORK
            // items.
            boolean home = viewType == 1;
            String tag = home ? "HOME" : "WORK";
            List<Object> list = new ArrayList<Object>();
            if (contacts != null) {
                if (contacts.phone != null) {
                    for (TaggedPhone phone : contacts.phone) {
                        // Phones are split by their type string, so a phone whose type is null or
                        // unlisted falls in neither half.
                        if (home ? isHomePhone(phone.type) : isWorkPhone(phone.type)) {
                            list.add(phone);
                        }
                    }
                }
                if (contacts.email != null) {
                    for (TaggedEmail email : contacts.email) {
                        addIfTagged(list, email, email.tag, tag);
                    }
                }
                if (contacts.instantMessage != null) {
                    for (TaggedIm im : contacts.instantMessage) {
                        addIfTagged(list, im, im.tag, tag);
                    }
                }
                if (contacts.address != null) {
                    for (TaggedAddress address : contacts.address) {
                        addIfTagged(list, address, address.tag, tag);
                    }
                }
            }
            items = list.iterator();
        }

        private static boolean isHomePhone(String type) {
            return "HOME".equals(type) || "MOBILE".equals(type) || "HOME_FAX".equals(type)
                    || "PAGER".equals(type);
        }

        private static boolean isWorkPhone(String type) {
            return "WORK".equals(type) || "WORK_MOBILE".equals(type) || "WORK_FAX".equals(type)
                    || "WORK_PAGER".equals(type);
        }

        private static void addIfTagged(List<Object> list, Object item, ContactTag contactTag,
                String tag) {
            // Items with a null tag are skipped. The comparison is exact and case-sensitive, so
            // "home" does not match "HOME".
            if (contactTag != null && tag.equals(contactTag.tag)) {
                list.add(item);
            }
        }

        @Override
        public boolean hasNext() {
            return items.hasNext();
        }

        @Override
        public Object next() {
            // Past the end, the list iterator throws NoSuchElementException.
            return items.next();
        }
    }

    /** Whether the profile (its form from the profile service) has contact details to show. */
    public static boolean willDisplaySomething(SimpleProfile profile) {
        // Unlike ContactsIterator, this ignores tags and phone types, so any non-empty e-mail,
        // phone, address or IM list counts.
        Contacts contacts = profile == null || profile.content == null ? null
                : profile.content.contacts;
        return contacts != null && ((contacts.email != null && !contacts.email.isEmpty())
                || (contacts.phone != null && !contacts.phone.isEmpty())
                || (contacts.address != null && !contacts.address.isEmpty())
                || (contacts.instantMessage != null && !contacts.instantMessage.isEmpty()));
    }

    /** Hears of taps on the contact values: phone numbers, e-mail addresses and addresses. */
    public interface OnClickListener {
        void onEmailClicked(String email);

        void onPhoneNumberClicked(String phoneNumber);

        void onAddressClicked(String address);
    }

    /** The rows' taps (kind 1 phones, 2 e-mails, else addresses) go to the listener. */
    public void setOnClickListener(final OnClickListener onClickListener) {
        // A null argument clears rowListener. Rows built before this call keep whatever they were
        // given, because addRow copies the field when it creates a row.
        this.rowListener = onClickListener == null ? null : new ContactRowListener() {
            @Override
            public void onContactRowClicked(int type, String value) {
                if (type == 1) {
                    onClickListener.onPhoneNumberClicked(value);
                } else if (type == 2) {
                    onClickListener.onEmailClicked(value);
                } else {
                    onClickListener.onAddressClicked(value);
                }
            }
        };
    }
}
