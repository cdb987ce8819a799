/*
 * Binds cursor rows to three row kinds, chosen by view type. Type 2 is a circle item, type 3 is a
 * person row, and type 4 is an inflated layout with three child views. newView creates the view
 * for each type. bindView fills it from fixed column indexes and does nothing for a null or closed
 * cursor or any other type. Person rows pick one detail line from several columns in priority
 * order, show a title when column 12 is 1, and hide the name when the previous row has the same
 * column-1 value. That check briefly moves the cursor and then restores it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.app.FragmentManager;
import android.database.Cursor;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.Locale;

/**
 * The highlightQuery, title, textFormatter, context and accountId fields used while binding are
 * inherited, not declared here.
 */
public final class ContactListAdapter extends CursorAdapterBase implements ListAdapter, Filterable {
    public ContactListAdapter(Context context, FragmentManager host, ImageFetcher imageFetcher, int accountId) {
        super(context, host, imageFetcher, accountId);
    }

    @Override
    protected final void bindView(View view, int viewType, Cursor cursor, int position, ViewGroup parent) {
        // flag is reused per type: for circles it marks a restricted circle on a child account,
        // for person rows it means column 12 is 1 and controls the title.
        boolean flag = false;
        // A null or closed cursor leaves the recycled view showing whatever it held before.
        if (cursor != null && !cursor.isClosed()) {
            switch (viewType) {
                case 2:
                    CircleItemView circleItemView = (CircleItemView) view;
                    int circleType = 0;
                    int rawType = cursor.getInt(4);
                    // A null query clears any highlight left on a recycled view; otherwise the
                    // query is uppercased before matching.
                    if (this.highlightQuery == null) {
                        circleItemView.highlightQuery = null;
                    } else {
                        circleItemView.highlightQuery = this.highlightQuery.toUpperCase();
                    }
                    String circleName = cursor.getString(1);
                    String circleDetail = cursor.getString(2);
                    int memberCount = cursor.getInt(6);
                    Context context = this.context;
                    int accountId = this.accountId;
                    // The account is looked up on every circle bind to read its is_child flag.
                    AccountStore appData = ComponentRegistry.get(context, AccountStore.class);
                    AccountDataReader account = appData.getAccount(accountId);
                    boolean isChild = account.getBoolean("is_child");
                    boolean restricted = false;
                    // Raw types 9 and 7 count as restricted; circleType always ends up equal to
                    // rawType. Example: rawType 7 on an is_child account gives flag true, while
                    // rawType 7 on an ordinary account gives false.
                    if (rawType == 9) {
                        circleType = rawType;
                        restricted = true;
                    } else if (rawType == 7) {
                        restricted = true;
                        circleType = rawType;
                    } else {
                        circleType = rawType;
                    }
                    if (isChild && restricted) {
                        flag = true;
                    }
                    circleItemView.bind(circleName, circleType, circleDetail, memberCount, flag);
                    return;
                case 3:
                    ProfileRowView profileRowView = (ProfileRowView) view;
                    if (this.highlightQuery == null) {
                        profileRowView.highlightQuery = null;
                    } else {
                        profileRowView.highlightQuery = this.highlightQuery.toUpperCase(Locale.getDefault());
                    }
                    profileRowView.textFormatter = textFormatter;
                    cursor.getString(0);
                    String primaryName = cursor.getString(2);
                    String secondaryName = cursor.getString(1);
                    // The column-5 number is normalized before it is stored on the view.
                    String phoneNumber = PhoneNumberHelper.normalizeNumber(cursor.getString(5));
                    // The stored names and number are replaced and refreshed only when the view is
                    // already bound and either name differs. An unbound view, or unchanged names,
                    // leaves these fields as they are.
                    if ((!TextUtils.equals(profileRowView.primaryName, primaryName) || !TextUtils.equals(profileRowView.secondaryName, secondaryName)) && profileRowView.bound) {
                        profileRowView.clearBindings();
                        profileRowView.primaryName = primaryName;
                        profileRowView.secondaryName = secondaryName;
                        profileRowView.phoneNumber = phoneNumber;
                        profileRowView.refresh();
                    }
                    // Column 12 equal to 1 sets flag, which decides below whether the title row is
                    // shown.
                    if (cursor.getInt(12) == 1) {
                        flag = true;
                    }
                    profileRowView.displayName = cursor.getString(3);
                    // With a display name the name is drawn with the query highlighted; without
                    // one the view is marked noName and its text cleared.
                    if (profileRowView.displayName != null) {
                        AppUiUtils.setHighlightedText(profileRowView.nameView, profileRowView.displayName, profileRowView.nameSpannable, profileRowView.highlightQuery, ProfileRowView.HIGHLIGHT_STYLE, profileRowView.highlightExtra);
                    } else {
                        profileRowView.noName = true;
                        profileRowView.nameView.setText(null);
                    }
                    String title = this.title;
                    profileRowView.showTitle = flag;
                    // The title and its icon are built lazily the first time a row needs them, and
                    // showTitleView is called again once they exist.
                    if (flag) {
                        profileRowView.showTitleView();
                        if (profileRowView.titleView == null) {
                            profileRowView.titleView = new TextView(profileRowView.getContext());
                            profileRowView.titleView.setSingleLine(true);
                            profileRowView.titleView.setTextAppearance(profileRowView.getContext(), 2132083748);
                            profileRowView.titleView.setGravity(Gravity.CENTER_VERTICAL);
                            profileRowView.titleIcon = new ImageView(profileRowView.getContext(), null, 0);
                            profileRowView.titleIcon.setId(2131428771);
                            profileRowView.titleIcon.setImageBitmap(profileRowView.titleBitmap);
                            profileRowView.titleIcon.setScaleType(ImageView.ScaleType.CENTER);
                            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
                            profileRowView.titleIcon.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                            profileRowView.showTitleView();
                        }
                        profileRowView.titleView.setText(title);
                    } else {
                        profileRowView.hideTitleView();
                    }
                    profileRowView.flagged = cursor.getInt(13) == 1;
                    String htmlText = cursor.getString(11);
                    String joinedItems = cursor.getString(6);
                    String plainDetail = cursor.getString(8);
                    String itemLabel = cursor.getString(7);
                    String phoneType = cursor.getString(10);
                    // Reset before choosing the detail, so a recycled row does not keep a previous
                    // row's type label.
                    profileRowView.hasTypeLabel = false;
                    // The detail line is chosen in this order: column-7 label, then column-6
                    // joined items through textFormatter, then column-8 plain text, then column-11
                    // HTML; otherwise the detail is cleared and hidden.
                    if (TextUtils.isEmpty(null)) {
                        if (TextUtils.isEmpty(itemLabel)) {
                            if (TextUtils.isEmpty(joinedItems)) {
                                if (TextUtils.isEmpty(plainDetail)) {
                                    if (!TextUtils.isEmpty(htmlText)) {
                                        profileRowView.hasDetail = true;
                                        profileRowView.detailLinked = false;
                                        profileRowView.detailView.setText(AppUiUtils.fromHtmlWithHandler(htmlText));
                                    } else {
                                        profileRowView.hasDetail = false;
                                        profileRowView.detailLinked = false;
                                        profileRowView.detailView.setText(null);
                                    }
                                } else {
                                    profileRowView.hasDetail = true;
                                    profileRowView.detailLinked = false;
                                    profileRowView.detailView.setText(plainDetail);
                                }
                            } else {
                                profileRowView.hasDetail = true;
                                profileRowView.detailLinked = true;
                                // Without a formatter the detail text is not updated in this
                                // branch, though hasDetail is still set.
                                if (profileRowView.textFormatter != null) {
                                    profileRowView.detailView.setText(profileRowView.textFormatter.format(joinedItems));
                                }
                            }
                        } else {
                            profileRowView.hasDetail = true;
                            // With both a label and joined items, the detail becomes a plural
                            // string built from the item count and the label.
                            if (!TextUtils.isEmpty(joinedItems)) {
                                // Count the '|'-separated entries.
                                int searchFrom = 0;
                                // Counting starts at 1 because n separators mean n+1 entries;
                                // "a|b|c" has two '|' and gives itemCount 3.
                                int itemCount = 1;
                                while (true) {
                                    int indexOf = joinedItems.indexOf(124, searchFrom);
                                    if (indexOf == -1) {
                                        break;
                                    }
                                    itemCount++;
                                    searchFrom = indexOf + 1;
                                }
                                String labelText = String.valueOf(itemLabel);
                                String marker = labelText.length() != 0 ? "|".concat(labelText) : new String("|");
                                profileRowView.getResources().getQuantityString(2131886095, itemCount, Integer.valueOf(itemCount), marker).toUpperCase(Locale.getDefault()).indexOf(marker);
                                // itemCount picks the plural form and is also the first format
                                // argument; itemLabel is the second.
                                String quantityString = profileRowView.getResources().getQuantityString(2131886095, itemCount, Integer.valueOf(itemCount), itemLabel);
                                AppUiUtils.setHighlightedText(profileRowView.detailView, quantityString, profileRowView.detailSpannable, profileRowView.highlightQuery, ProfileRowView.HIGHLIGHT_STYLE, profileRowView.highlightExtra);
                                profileRowView.detailLinked = true;
                            } else {
                                // A label with no joined items is shown on its own, highlighted,
                                // and not linked.
                                AppUiUtils.setHighlightedText(profileRowView.detailView, itemLabel, profileRowView.detailSpannable, profileRowView.highlightQuery, ProfileRowView.HIGHLIGHT_STYLE, profileRowView.highlightExtra);
                                profileRowView.detailLinked = false;
                            }
                        }
                    } else {
                        profileRowView.hasDetail = true;
                        profileRowView.detailLinked = false;
                        // In this branch the detail is a formatted phone number, and column 10
                        // supplies the phone type code.
                        profileRowView.detailView.setText(PhoneNumberUtils.formatNumber(null));
                        Context viewContext = profileRowView.getContext();
                        int typeResId = -1;
                        String typeLabel = null;
                        try {
                            // Codes 1, 2 and 4 to 20 map to a label resource; 3 and any other code
                            // leave typeResId at -1, so no label is shown.
                            switch (Integer.parseInt(phoneType)) {
                                case 1:
                                    typeResId = 2132019531;
                                    break;
                                case 2:
                                    typeResId = 2132019541;
                                    break;
                                case 4:
                                    typeResId = 2132019532;
                                    break;
                                case 5:
                                    typeResId = 2132019542;
                                    break;
                                case 6:
                                    typeResId = 2132019535;
                                    break;
                                case 7:
                                    typeResId = 2132019537;
                                    break;
                                case 8:
                                    typeResId = 2132019536;
                                    break;
                                case 9:
                                    typeResId = 2132019528;
                                    break;
                                case 10:
                                    typeResId = 2132019525;
                                    break;
                                case 11:
                                    typeResId = 2132019527;
                                    break;
                                case 12:
                                    typeResId = 2132019538;
                                    break;
                                case 13:
                                    typeResId = 2132019533;
                                    break;
                                case 14:
                                    typeResId = 2132019526;
                                    break;
                                case 15:
                                    typeResId = 2132019539;
                                    break;
                                case 16:
                                    typeResId = 2132019540;
                                    break;
                                case 17:
                                    typeResId = 2132019543;
                                    break;
                                case 18:
                                    typeResId = 2132019544;
                                    break;
                                case 19:
                                    typeResId = 2132019534;
                                    break;
                                case 20:
                                    typeResId = 2132019530;
                                    break;
                            }
                            if (typeResId > 0) {
                                typeLabel = viewContext.getString(typeResId);
                            }
                        } catch (NumberFormatException e) {
                            Log.e("Profile", "Unexpected index for Phone Type", e);
                        }
                        if (!TextUtils.isEmpty(typeLabel)) {
                            // The type view is created and added to the row only once, then reused
                            // on later binds.
                            if (profileRowView.typeView == null) {
                                profileRowView.typeView = new TextView(profileRowView.getContext());
                                profileRowView.typeView.setSingleLine(true);
                                profileRowView.typeView.setGravity(Gravity.CENTER_VERTICAL);
                                profileRowView.typeView.setTextAppearance(profileRowView.getContext(), 2132083751);
                                profileRowView.addView(profileRowView.typeView);
                            }
                            profileRowView.typeView.setText(typeLabel.toUpperCase(Locale.getDefault()));
                            profileRowView.hasTypeLabel = true;
                        }
                    }
                    // Detail visibility follows hasDetail; the type view may not exist yet, so it
                    // is only touched when present.
                    profileRowView.detailView.setVisibility(profileRowView.hasDetail ? View.VISIBLE : View.GONE);
                    if (profileRowView.typeView != null) {
                        profileRowView.typeView.setVisibility(profileRowView.hasTypeLabel ? View.VISIBLE : View.GONE);
                    }
                    // The name is shown only on the first row of a group sharing the same secondary name.
                    boolean firstInGroup = true;
                    // A null column-1 value always counts as first in group, as does position 0.
                    if (secondaryName != null) {
                        if (position == 0) {
                            firstInGroup = true;
                        } else if (cursor.moveToPrevious()) {
                            firstInGroup = !TextUtils.equals(secondaryName, cursor.getString(1));
                            cursor.moveToNext();
                        }
                    }
                    profileRowView.firstInGroup = firstInGroup;
                    TextView textView = profileRowView.nameView;
                    textView.setVisibility(firstInGroup ? View.VISIBLE : View.GONE);
                    Resources resources = profileRowView.getResources();
                    CharSequence text = profileRowView.detailView.getText();
                    // The accessibility description uses name plus detail when detail text is
                    // shown, name alone otherwise, and is left unchanged when both are missing.
                    if (profileRowView.hasDetail && text != null && text.length() > 0) {
                        profileRowView.setContentDescription(resources.getString(2132019131, profileRowView.displayName, text));
                        return;
                    } else if (profileRowView.displayName != null) {
                        profileRowView.setContentDescription(resources.getString(2132019129, profileRowView.displayName));
                        return;
                    } else {
                        return;
                    }
                case 4:
                    // 8 is View.GONE and 0 is View.VISIBLE. Column 0 values 1, 2 and 3 each show
                    // exactly one child; any other value hides all three.
                    int firstVisibility = 8;
                    int secondVisibility = 8;
                    int thirdVisibility = 8;
                    switch (cursor.getInt(0)) {
                        case 1:
                            firstVisibility = 0;
                            secondVisibility = 8;
                            thirdVisibility = 8;
                            break;
                        case 2:
                            firstVisibility = 8;
                            secondVisibility = 0;
                            thirdVisibility = 8;
                            break;
                        case 3:
                            firstVisibility = 8;
                            secondVisibility = 8;
                            thirdVisibility = 0;
                            break;
                    }
                    view.findViewById(2131428375).setVisibility(firstVisibility);
                    view.findViewById(2131428648).setVisibility(secondVisibility);
                    view.findViewById(2131428092).setVisibility(thirdVisibility);
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    protected final View newView(Context context, int viewType, Cursor cursor, ViewGroup parent) {
        // Type 4 is inflated with the parent for layout params but not attached; an unknown type
        // returns null.
        switch (viewType) {
            case 2:
                return new CircleItemView(context);
            case 3:
                return new ProfileRowView(context);
            case 4:
                return LayoutInflater.from(context).inflate(2131624392, parent, false);
            default:
                return null;
        }
    }
}
