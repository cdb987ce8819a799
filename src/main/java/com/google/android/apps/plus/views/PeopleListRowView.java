/*
 * Shows one person in a people list, with an avatar or placeholder icon, name lines and either a
 * circles button or an add button, and turns taps into listener calls. onFinishInflate must first
 * find the child views. Callers then wire the row with setup, or with init, which adapts the
 * clicks to the nested OnClickListener. The row is filled through bindItem, bind or bindRow, each
 * of which feeds bindRowDetails. bindRowDetails sets rowKey, label, isGroup, special, contextId
 * and extras, and onClick and onLongClick read those fields back. A row therefore always reports
 * whatever it was last bound to, and a null row key hides its contents instead of binding them.
 */
package com.google.android.apps.plus.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.libraries.social.avatars.ui.AvatarView;

import java.util.ArrayList;

import unnamed.AvatarUtils;
import unnamed.CircleMembership;
import unnamed.CircleNameLookup;
import unnamed.PeopleRowListener;
import unnamed.PeopleSuggestion;
import unnamed.PersonActionPolicy;
import unnamed.PersonData;
import unnamed.PersonDetails;
import unnamed.PersonIdConverter;
import unnamed.PersonProfile;
import unnamed.PersonResult;
import unnamed.SwipeDismissHelper;

public class PeopleListRowView extends FrameLayout implements View.OnClickListener, View.OnLongClickListener {
    /**
     * Position in the list, -1 until bindPosition runs; it is passed back with circles-button,
     * add-button and long clicks.
     */
    public int position;
    /**
     * The display name as bound, possibly null; it is handed to the listener as the person's name.
     */
    private String label;
    private CircleNameLookup circleData;
    private boolean inCircles;
    /**
     * True only for a named row whose key starts with "g:"; it lets a tap open the row even when
     * canOpen is false.
     */
    private boolean isGroup;
    public String rowKey;
    /**
     * Set when the circle ids are exactly "15"; it turns a circles-button tap into
     * onSpecialCircleClicked.
     */
    private boolean special;
    private PeopleRowListener listener;
    private AvatarView avatar;
    private ImageView placeholderIcon;
    private PeopleListRowNameView nameView;
    private CirclesButton circlesButton;
    private CirclesButton actionButton;
    private View actionView;
    private TextView statusView;
    /**
     * Optional child that receives the adopted swipe helper's touch listener and is itself a click
     * target.
     */
    public PeopleListSwipeableRowView swipeableRow;
    private SwipeDismissHelper slideHelper;
    /**
     * Gates both the action view's visibility and whether bindRowDetails adopts the swipe helper
     * it is given; setup clears it.
     */
    public boolean selected;
    public String contextId;
    public Object tag;
    public Bundle extras;
    public boolean canOpen;
    /**
     * When false, bindRowDetails hides both buttons whatever the circle ids are.
     */
    public boolean actionsEnabled;
    /**
     * Loaded in every constructor, but only applied to the row when setup runs.
     */
    private Drawable background;

    /**
     * All three constructors set the same defaults: no position, openable, actions enabled, no tag
     * or extras.
     */
    public PeopleListRowView(Context context) {
        super(context);
        this.position = -1;
        this.tag = null;
        this.canOpen = true;
        this.actionsEnabled = true;
        this.extras = null;
        this.background = this.getContext().getResources().getDrawable(2130838915);
    }

    public PeopleListRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.position = -1;
        this.tag = null;
        this.canOpen = true;
        this.actionsEnabled = true;
        this.extras = null;
        this.background = this.getContext().getResources().getDrawable(2130838915);
    }

    public PeopleListRowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.position = -1;
        this.tag = null;
        this.canOpen = true;
        this.actionsEnabled = true;
        this.extras = null;
        this.background = this.getContext().getResources().getDrawable(2130838915);
    }

    /**
     * Must run before binding with circle ids, because bindRowDetails reads circleData to name the
     * circles and inCircles to choose the add button's label. It also clears selected, so a reused
     * row starts unselected.
     */
    public final void setup(PeopleRowListener listener, CircleNameLookup circleData, boolean inCircles) {
        this.listener = listener;
        this.circleData = circleData;
        this.inCircles = inCircles;
        this.setBackgroundDrawable(this.background);
        this.selected = false;
    }

    public final void bindPosition(int position, Object tag) {
        this.position = position;
        this.tag = tag;
    }

    /**
     * Hides the avatar and shows the placeholder icon; a resId of 0 clears the image. If the
     * layout has no placeholder icon, the avatar is hidden anyway and nothing takes its place.
     */
    private void showPlaceholder(int resId, String description) {
        this.avatar.setVisibility(View.GONE);
        if(this.placeholderIcon != null) {
            this.placeholderIcon.setVisibility(View.VISIBLE);
            if(resId != 0) {
                this.placeholderIcon.setImageResource(resId);
            } else {
                this.placeholderIcon.setImageDrawable(null);
            }

            this.placeholderIcon.setContentDescription(description);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The avatar, name view and both buttons are used later without null checks, so the layout
        // must contain them. The placeholder, status view, action view and swipeable row are
        // optional.
        this.avatar = (AvatarView)this.findViewById(2131558721);
        this.placeholderIcon = (ImageView)this.findViewById(2131558635);
        this.nameView = (PeopleListRowNameView)this.findViewById(2131559509);
        this.circlesButton = (CirclesButton)this.findViewById(2131559506);
        this.circlesButton.setType(0);
        this.actionButton = (CirclesButton)this.findViewById(2131559507);
        this.actionButton.setType(2);
        this.statusView = (TextView)this.findViewById(2131559508);
        this.actionView = this.findViewById(2131559512);
        this.swipeableRow = (PeopleListSwipeableRowView)this.findViewById(2131559511);
        if(this.swipeableRow != null) {
            this.swipeableRow.setOnClickListener(this);
        }

        if(this.actionView != null) {
            this.actionView.setOnClickListener(this);
        }

    }

    /**
     * Chooses the first name line according to the item's type. A plus page with a non-empty given
     * name shows that name; otherwise a suggestion uses its snippets, and anything else uses a
     * built description. Items that fail the null checks (no person or no personKey) leave the row
     * unchanged. An item of an unknown type blanks the row through bindRow with a null key.
     */
    public final void bindItem(Object item, String myGivenName, SwipeDismissHelper slideHelper) {
        SpannableStringBuilder secondLine = null;
        if(item instanceof PeopleSuggestion) {
            PeopleSuggestion suggestion = (PeopleSuggestion)item;
            if(suggestion != null && suggestion.person != null && suggestion.person.personKey != null) {
                PersonData peopleData = suggestion.person;
                PersonProfile profile = peopleData.profile;
                CharSequence nameText;
                if(AvatarUtils.isTrue(profile.plusPage) && !TextUtils.isEmpty(myGivenName)) {
                    nameText = myGivenName;
                } else if(suggestion.snippets != null && suggestion.snippets.length > 0) {
                    SpannableStringBuilder firstSnippet;
                    if(suggestion.snippets[0] != null) {
                        firstSnippet = AvatarUtils.toSpannable(suggestion.snippets[0]);
                    } else {
                        firstSnippet = null;
                    }

                    if(suggestion.snippets.length > 1 && suggestion.snippets[1] != null) {
                        // The second line shows both snippets, one per line.
                        secondLine = AvatarUtils.toSpannable(suggestion.snippets[1])
                                .insert(0, "\n")
                                .insert(0, firstSnippet != null ? firstSnippet : "");
                    }

                    nameText = firstSnippet;
                } else {
                    nameText = AvatarUtils.buildDescription(this.getContext(),
                            AvatarUtils.getDescriptionType(suggestion.reason), profile, suggestion.reasonDetail);
                }

                this.bindContact(peopleData, nameText, secondLine, suggestion.contextId, slideHelper);
            }
        } else if(item instanceof PersonResult) {
            PersonResult result = (PersonResult)item;
            if(result != null && result.person != null && result.person.personKey != null) {
                PersonData peopleData = result.person;
                PersonDetails details = result.details;
                PersonProfile profile = peopleData.profile;
                CharSequence nameText;
                // Same choice as the suggestion case with the test inverted; a missing details
                // object gives description type 0, and there is no second line.
                if(!AvatarUtils.isTrue(profile.plusPage) || TextUtils.isEmpty(myGivenName)) {
                    nameText = AvatarUtils.buildDescription(this.getContext(),
                            details != null ? AvatarUtils.getDescriptionType(details.reason) : 0, profile, (String)null);
                } else {
                    nameText = myGivenName;
                }

                this.bindContact(peopleData, nameText, null, result.contextId, slideHelper);
            }
        } else if(item instanceof PersonData) {
            PersonData person = (PersonData)item;
            if(person != null && person.personKey != null) {
                PersonProfile profile = person.profile;
                CharSequence nameText;
                if(AvatarUtils.isTrue(profile.plusPage) && !TextUtils.isEmpty(myGivenName)) {
                    nameText = myGivenName;
                } else {
                    nameText = AvatarUtils.buildDescription(this.getContext(), 0, profile, (String)null);
                }

                this.bindContact(person, nameText, null, null, slideHelper);
            }
        } else {
            this.bindRow(null, null, null, null, null, null, false, false, slideHelper);
        }

    }

    /**
     * Turns personKey into the row key and the avatar token, and takes the name, photo and both
     * flags from the profile; all of them default to null or false when there is no profile. It
     * then packs the circle memberships into one string joined by "|".
     */
    private void bindContact(PersonData contact, CharSequence line1, CharSequence line2, String contextId, SwipeDismissHelper slideHelper) {
        String gaiaId = PersonIdConverter.toPersonId(contact.personKey);
        String inviteToken = PersonIdConverter.toGaiaId(contact.personKey);
        boolean allowDetailDisplay = false;
        boolean allowPlusPageMenu = false;
        String avatarUrl;
        String displayName;
        if(contact.profile == null) {
            displayName = null;
            avatarUrl = null;
        } else {
            displayName = contact.profile.displayName;
            avatarUrl = contact.profile.photoUrl;
            allowPlusPageMenu = contact.profile.plusPage != null && contact.profile.plusPage.booleanValue();
            allowDetailDisplay = AvatarUtils.isTrue(contact.profile.detailsAllowed);
        }

        CircleMembership[] circles = contact.memberships;
        String circleIds = null;
        if(circles != null && circles.length > 0) {
            StringBuilder builder = new StringBuilder();

            // Memberships without a circle or circle id are skipped. Example: ids a, (none), b
            // build "a|b|", which is then trimmed to "a|b".
            for(int i = 0; i < circles.length; ++i) {
                CircleMembership circle = circles[i];
                if(circle.circle != null && circle.circle.id != null) {
                    builder.append(circle.circle.id);
                    builder.append('|');
                }
            }

            // If no membership had an id, circleIds stays null and bindRowDetails shows the add
            // button.
            if(builder.length() > 0) {
                builder.setLength(builder.length() - 1);
                circleIds = builder.toString();
            }
        }

        this.bindRowDetails(gaiaId, inviteToken, avatarUrl, displayName, line1, line2, false, circleIds, contextId, allowPlusPageMenu, allowDetailDisplay, null, slideHelper);
    }

    /**
     * Plain-string form with no second line, composite line, context id or extras; nameIsPlusPage
     * is passed on as the plus-page menu flag.
     */
    public final void bindRow(String rowKey, String inviteToken, String avatarUrl, String displayName, String line1, String circleIds, boolean nameIsPlusPage, boolean allowDetailDisplay, SwipeDismissHelper slideHelper) {
        this.bindRowDetails(rowKey, inviteToken, avatarUrl, displayName, line1, null, false, circleIds, null, nameIsPlusPage, allowDetailDisplay, null, slideHelper);
    }

    /**
     * Central binder for every entry point. The button area takes one of three states: actions
     * disabled hides both buttons; empty circle ids shows the add button; otherwise the circles
     * button is shown. The method then sets the avatar or a placeholder chosen by key prefix, the
     * name lines and the swipe handling. Button listeners are set again on each call, so a
     * recycled row never keeps the previous person's enabled state.
     */
    public final void bindRowDetails(String rowKey, String inviteToken, String avatarUrl, String displayName, CharSequence line1, CharSequence line2, boolean showCompositeLine2, String circleIds, String contextId, boolean allowPlusPageMenu, boolean allowDetailDisplay, Bundle extras, SwipeDismissHelper slideHelper) {
        this.rowKey = rowKey;
        // A null key hides every child but leaves label, contextId and extras as they were bound
        // before.
        if(this.rowKey == null) {
            this.avatar.setVisibility(View.GONE);
            this.nameView.setVisibility(View.GONE);
            this.actionButton.setVisibility(View.GONE);
            this.circlesButton.setVisibility(View.GONE);
            if(this.actionView != null) {
                this.actionView.setVisibility(View.GONE);
            }

            if(this.statusView != null) {
                this.statusView.setVisibility(View.GONE);
            }

            if(this.placeholderIcon != null) {
                this.placeholderIcon.setVisibility(View.GONE);
            }
        } else {
            if(!this.actionsEnabled) {
                this.actionButton.setVisibility(View.GONE);
                this.circlesButton.setVisibility(View.GONE);
            } else if(TextUtils.isEmpty(circleIds)) {
                Resources resources = this.getContext().getResources();
                if(this.statusView != null) {
                    this.statusView.setVisibility(View.GONE);
                }

                this.actionButton.setVisibility(View.VISIBLE);
                this.actionButton.setType(2);
                // The label depends only on inCircles from setup. The button is disabled, with its
                // listeners removed, when PersonActionPolicy rejects the key.
                String buttonLabel = this.inCircles?resources.getString(2131297038):resources.getString(2131297956);
                this.actionButton.setLabel(buttonLabel);
                this.circlesButton.setVisibility(View.GONE);
                if(PersonActionPolicy.isActionDisabled(this.rowKey)) {
                    this.actionButton.setOnClickListener(null);
                    this.actionButton.setOnLongClickListener(null);
                    this.actionButton.setDisabled(true);
                } else {
                    this.actionButton.setOnClickListener(this);
                    this.actionButton.setOnLongClickListener(this);
                    this.actionButton.setDisabled(false);
                }
            } else {
                this.actionButton.setVisibility(View.GONE);
                this.circlesButton.setVisibility(View.VISIBLE);
                this.circlesButton.setOnClickListener(this);
                this.circlesButton.setOnLongClickListener(this);
                // Only the exact string "15" matches, so a packed list such as "15|a" does not.
                // The match uses button type 7 and drops the avatar url and both lines, leaving
                // the name over a prefix placeholder or a default avatar.
                if(TextUtils.equals(circleIds, "15")) {
                    this.circlesButton.setType(7);
                    this.special = true;
                    line2 = null;
                    avatarUrl = null;
                    line1 = null;
                } else {
                    this.circlesButton.setType(0);
                    this.special = false;
                    // circleData comes from setup, or from init when a resolver is given, and must
                    // be set before this line is reached.
                    ArrayList<String> circles = this.circleData.getCircleNames(circleIds);
                    this.circlesButton.setCircleNames(circles);
                }
            }

            if(this.actionView != null) {
                int visibility;
                // The action view mirrors the add button's visibility only on a selected row;
                // unselected rows hide it (8 is View.GONE).
                if(this.selected) {
                    visibility = this.actionButton.getVisibility();
                } else {
                    visibility = 8;
                }

                this.actionView.setVisibility(visibility);
            }

            // Row keys carry a type prefix that selects the placeholder image.
            if(avatarUrl != null) {
                this.avatar.setAvatar(inviteToken, AvatarUtils.toAvatarUrl(avatarUrl));
                this.avatar.setVisibility(View.VISIBLE);
                if(this.placeholderIcon != null) {
                    this.placeholderIcon.setVisibility(View.GONE);
                }
            } else if(rowKey.startsWith("e:")) {
                this.showPlaceholder(2130838202, this.getResources().getString(2131298115));
            } else if(rowKey.startsWith("p:")) {
                this.showPlaceholder(0, this.getResources().getString(2131298116));
            } else if(rowKey.startsWith("f:")) {
                this.showPlaceholder(2130838104, this.getResources().getString(2131298117, new Object[]{displayName}));
            } else {
                // Keys with any other prefix show the avatar keyed by the invite token alone, with
                // no url.
                this.avatar.setAvatar(inviteToken, null);
                this.avatar.setVisibility(View.VISIBLE);
                if(this.placeholderIcon != null) {
                    this.placeholderIcon.setVisibility(View.GONE);
                }
            }

            // The shown name falls back from the display name to the key without its two-character
            // "e:" or "p:" prefix, and then to the whole key. Example: key "e:abc" with a null
            // name shows "abc". Only a named row can be a group.
            this.label = displayName;
            if(this.label != null) {
                displayName = this.label;
                this.isGroup = this.rowKey.startsWith("g:");
            } else if(this.rowKey.startsWith("e:") || this.rowKey.startsWith("p:")) {
                displayName = this.rowKey.substring(2);
                this.isGroup = false;
            } else {
                displayName = this.rowKey;
                this.isGroup = false;
            }

            CharSequence sortKeyName;
            if(!this.isGroup && TextUtils.equals(displayName, line1)) {
                line1 = null;
                showCompositeLine2 = false;
                sortKeyName = null;
            } else {
                sortKeyName = line2;
            }

            if(this.rowKey.startsWith("f:")) {
                this.nameView.bind(displayName, false, (CharSequence)null, (CharSequence)null, false, allowPlusPageMenu);
                if(this.statusView != null) {
                    this.statusView.setText(line1);
                    this.statusView.setVisibility(View.VISIBLE);
                }
            } else {
                this.nameView.bind(displayName, allowDetailDisplay, line1, sortKeyName, showCompositeLine2, allowPlusPageMenu);
            }

            this.nameView.setVisibility(View.VISIBLE);
            this.contextId = contextId;
            this.extras = extras;
            // A helper is adopted only when the row is selected. Otherwise any helper from an
            // earlier bind stays in place and is attached again below.
            if(this.selected) {
                this.slideHelper = slideHelper;
            }

            if(this.slideHelper != null) {
                SwipeDismissHelper helper = this.slideHelper;
                View row = this.swipeableRow;
                if(row != null) {
                    row.setOnTouchListener(helper.touchListener);
                    this.swipeableRow.swipeController = this.slideHelper;
                }
            }

            SwipeDismissHelper.resetSwipe(this.swipeableRow);
            this.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Slides the view by the given distance through the adopted helper, with 300 as the duration
     * argument. It does nothing if no helper has been adopted.
     */
    @SuppressLint({"InlinedApi", "NewApi"})
    public final void slideOut(View view, float distance) {
        if(this.slideHelper != null) {
            this.slideHelper.slideView(view, distance, 300L, true);
        }
    }

    /**
     * Routes by child id. The avatar, the name view and the swipeable row open the person only
     * when the row is a group or canOpen is set. The circles button reports the special circle
     * with add set to the opposite of inCircles, and any other circle set with the row's label and
     * position. Every branch does nothing without a listener.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if(viewId == 2131558721 || viewId == 2131559509) {
            if(this.listener != null && (this.isGroup || this.canOpen)) {
                this.listener.onPersonClicked(this.rowKey, this.contextId, this.extras);
            }
        } else if(viewId == 2131559506) {
            if(this.listener != null) {
                if(this.special) {
                    this.listener.onSpecialCircleClicked(this.rowKey, !this.inCircles?true:false);
                } else {
                    this.listener.onCirclesButtonClicked(this.rowKey, this.label, this.contextId, this.position);
                }
            }
        } else if(viewId == 2131559507) {
            if(this.listener != null) {
                this.listener.onAddButtonClicked(this.rowKey, this.label, this.inCircles, this.contextId, this.position);
            }
        } else if(viewId == 2131559512) {
            if(this.listener != null) {
                this.listener.onRowActionClicked(this, this.contextId);
            }
        } else if(viewId == 2131559511 && this.listener != null && (this.isGroup || this.canOpen)) {
            this.listener.onPersonClicked(this.rowKey, this.contextId, this.extras);
        }

    }

    /**
     * Only the two buttons register for long clicks, and both report them as
     * onAddButtonLongClicked. Without a listener it returns false, so the press is not consumed.
     */
    @Override
    public boolean onLongClick(View v) {
        return this.listener != null?this.listener.onAddButtonLongClicked(this.rowKey, this.label, this.inCircles, this.contextId, this.position):false;
    }

    /**
     * The line under a suggested person's name: how many friends the person has in common with
     * the user, or else the person's first email address; null when there is neither.
     */
    public static String generateDescription(Context context, Integer commonFriends,
            com.google.api.services.plusi.model.DataCircleMemberProperties properties) {
        // A zero or null count falls through to the email. The count both picks the plural form
        // and fills its format argument; for 3 common friends the "3" form is built with 3.
        if (commonFriends != null && commonFriends > 0) {
            return context.getResources().getQuantityString(
                    com.google.android.apps.plus.R.plurals.people_list_common_friends,
                    commonFriends, commonFriends);
        }
        if (properties != null && properties.email != null && !properties.email.isEmpty()) {
            return properties.email.get(0).value;
        }
        return null;
    }

    /** What the people screens of the account era do with the clicks on a row. */
    public interface OnClickListener {
        void onAvatarClicked(String personId, String suggestionId);

        void onAddToCircleButtonClicked(String personId, String personName, boolean forSharing,
                String suggestionId);

        void onInACircleButtonClicked(String personId, String personName, String suggestionId);

        void onUnblockButtonClicked(String personId, boolean isPlusPage);
    }

    private OnClickListener clickListener;
    private String personId;
    private String gaiaId;
    private String personName;
    private String suggestionId;
    private boolean forSharing;
    /**
     * Starts out true, so a person without a gaia id opens unless a caller turns this off.
     */
    private boolean allowAvatarClickWithoutGaiaId = true;

    /**
     * The account-era form of setup: clicks go to clickListener, circle ids are named by the
     * resolver, and forSharing is handed back with the add-to-circle clicks.
     */
    public final void init(OnClickListener clickListener,
            final com.google.android.apps.plus.fragments.CircleNameResolver resolver,
            boolean forSharing) {
        this.clickListener = clickListener;
        this.forSharing = forSharing;
        // Without a resolver there is no lookup, so rows must then be bound without circle ids.
        CircleNameLookup lookup = resolver == null ? null
                : new CircleNameLookup(new java.util.HashMap<String, String>()) {
                    @Override
                    public ArrayList<String> getCircleNames(String circleIds) {
                        return resolver.getCircleNameListForPackedIds(circleIds);
                    }
                };
        // The adapter ignores the row-level arguments and reports the fields saved by bind
        // instead. Long clicks return false, and row-action clicks are dropped.
        setup(new PeopleRowListener() {
            @Override
            public void onPersonClicked(String rowKey, String contextId, Bundle extras) {
                // A person without a gaia id opens only while allowAvatarClickWithoutGaiaId is
                // true.
                if (PeopleListRowView.this.clickListener != null
                        && (gaiaId != null || allowAvatarClickWithoutGaiaId)) {
                    PeopleListRowView.this.clickListener.onAvatarClicked(personId, suggestionId);
                }
            }

            @Override
            public void onSpecialCircleClicked(String rowKey, boolean add) {
                // The special circle is the blocked one ("15").
                if (PeopleListRowView.this.clickListener != null) {
                    // isPlusPage is always passed as false here.
                    PeopleListRowView.this.clickListener.onUnblockButtonClicked(personId, false);
                }
            }

            @Override
            public void onCirclesButtonClicked(String rowKey, String name, String contextId,
                    int position) {
                if (PeopleListRowView.this.clickListener != null) {
                    PeopleListRowView.this.clickListener.onInACircleButtonClicked(personId,
                            personName, suggestionId);
                }
            }

            @Override
            public void onAddButtonClicked(String rowKey, String name, boolean inCircles,
                    String contextId, int position) {
                addToCircle();
            }

            @Override
            public boolean onAddButtonLongClicked(String rowKey, String name, boolean inCircles,
                    String contextId, int position) {
                return false;
            }

            @Override
            public void onRowActionClicked(PeopleListRowView row, String contextId) {
            }
        }, lookup, forSharing);
    }

    private void addToCircle() {
        if (clickListener != null) {
            clickListener.onAddToCircleButtonClicked(personId, personName, forSharing,
                    suggestionId);
        }
    }

    /**
     * Binds a person: personId is the row key ("g:" gaia, "e:" email, ...), description the line
     * under the name (HTML when descriptionIsHtml), packedCircleIds the person's circles.
     */
    public final void bind(String personId, String gaiaId, String avatarUrl, String name,
            String description, boolean descriptionIsHtml, String packedCircleIds,
            String suggestionId) {
        this.personId = personId;
        this.gaiaId = gaiaId;
        this.personName = name;
        this.suggestionId = suggestionId;
        // An HTML description is parsed into spans; any other description passes through as plain
        // text. The gaia id also serves as the avatar token. Details are allowed, the plus-page
        // menu is off, and no swipe helper is passed, so a selected row drops its helper.
        CharSequence line1 = description != null && descriptionIsHtml
                ? android.text.Html.fromHtml(description) : description;
        bindRowDetails(personId, gaiaId, avatarUrl, name, line1, null, false, packedCircleIds,
                null, false, true, null, null);
    }

    public final void bind(com.google.api.services.plusi.model.DataSuggestedPerson person) {
        bind((Object) person);
    }

    /** Binds a suggested person: a PeopleViewPerson, DataSuggestedPerson or DataCirclePerson. */
    public final void bind(Object item) {
        com.google.api.services.plusi.model.DataCirclePerson member;
        String suggestion = null;
        String description = null;
        // Only the PeopleViewPerson form gets a suggestion id and a description line. A null item
        // passes the cast below with no member, so it binds a null key and hides the row. Any
        // other type fails that cast with a ClassCastException.
        if (item instanceof com.google.api.services.plusi.model.PeopleViewPerson) {
            com.google.api.services.plusi.model.PeopleViewPerson person =
                    (com.google.api.services.plusi.model.PeopleViewPerson) item;
            member = person.member;
            suggestion = person.suggestionId;
            description = generateDescription(getContext(), person.numberOfCommonFriends,
                    member != null ? member.memberProperties : null);
        } else if (item instanceof com.google.api.services.plusi.model.DataSuggestedPerson) {
            member = ((com.google.api.services.plusi.model.DataSuggestedPerson) item).member;
        } else {
            member = (com.google.api.services.plusi.model.DataCirclePerson) item;
        }
        String gaia = member != null && member.memberId != null
                ? member.memberId.obfuscatedGaiaId : null;
        // The row key comes from EsPeopleData.getPersonId; without a member id, both the key and
        // the gaia id are null.
        String id = member != null && member.memberId != null
                ? com.google.android.apps.plus.content.EsPeopleData.getPersonId(member.memberId)
                : null;
        com.google.api.services.plusi.model.DataCircleMemberProperties properties =
                member != null ? member.memberProperties : null;
        // No circle ids are passed, so a bound row shows the add button when actions are enabled.
        bind(id, gaia, properties != null ? properties.photoUrl : null,
                properties != null ? properties.displayName : null, description, false, null,
                suggestion);
    }

    public final String getPersonId() {
        return personId;
    }

    public final String getSuggestionId() {
        return suggestionId;
    }

    public final String getPersonName() {
        return personName;
    }

    /** Whether a click on a person without a gaia id (an email or phone) still opens it. */
    public final void setAllowAvatarClickWithoutGaiaId(boolean allow) {
        this.allowAvatarClickWithoutGaiaId = allow;
    }
}
