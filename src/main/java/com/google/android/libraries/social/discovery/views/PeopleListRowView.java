/*
 * One person row in a people list. After inflation it caches its avatar, icon, name view, circles
 * and add buttons, plus optional subtitle, swipe and expand views. initialize supplies the
 * fragment that receives clicks and the resolver for circle names. bind then fills the row from a
 * person key and related strings: it chooses between the add button, the circles button or
 * neither, and between the avatar and a fallback icon. Clicks are routed by view id to fragment
 * callbacks, using the key, label, circle id and source id kept from the last bind.
 */
package com.google.android.libraries.social.discovery.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.plus.fragments.CircleNameResolver;
import com.google.android.apps.plus.util.ImageUrlUtils;
import com.google.android.libraries.social.avatars.ui.AvatarView;
import com.google.android.libraries.social.circlemembership.ui.CirclesButton;
import com.google.android.libraries.social.people.ui.PeopleListRowNameView;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.AccountStateSource;
import unnamed.ActionSource;
import unnamed.ActionSpec;
import unnamed.InviteResult;
import unnamed.ElementConstants;
import unnamed.ClickListenerAdapter;
import unnamed.ComponentRegistry;
import unnamed.LongClickListenerAdapter;
import unnamed.PeopleListBaseFragment;
import unnamed.RowElementIds;
import unnamed.SettingsState;
import unnamed.SwipeState;
import unnamed.TextAppender;
import unnamed.ViewUtils2;
import unnamed.ViewGeometry;

public final class PeopleListRowView extends FrameLayout implements View.OnClickListener, View.OnLongClickListener {
    private AvatarView avatarView;
    public PeopleListSwipeableRowView swipeableRow;
    protected CirclesButton addButton;
    /**
     * Starts as UNKNOWN_ACTION_SOURCE; it is passed with click callbacks and mapped by the card
     * wrapper when it builds suggestions.
     */
    public ActionSource actionSource = ActionSource.UNKNOWN_ACTION_SOURCE;
    private String circleId;
    private boolean compactMode;
    protected CirclesButton circlesButton;
    private CircleNameResolver circleMemberships;
    /**
     * Loaded at construction and applied as this row's background by initialize.
     */
    private final Drawable cardBackground = getContext().getResources().getDrawable(2131231543);
    private int circleButtonStyle;
    private int addButtonStyle;
    private View expandButton;
    private int removeButtonStyle;
    private ImageView iconView;
    private boolean isDasher;
    private boolean isFlagged;
    private PeopleListBaseFragment listener;
    private PeopleListRowNameView nameView;
    public String personKey;
    /**
     * Controls both whether the expand button can show and whether bind accepts the passed swipe
     * state; initialize resets it to false.
     */
    public boolean selectionEnabled;
    /**
     * When false, bind hides both the add button and the circles button.
     */
    public boolean showActions = true;
    public String sourceId;
    public SwipeState swipeState;
    private TextView subtitleView;
    private String label;

    public PeopleListRowView(Context context) {
        super(context);
        setCompact(false);
    }

    public PeopleListRowView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setCompact(false);
    }

    public PeopleListRowView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setCompact(false);
    }

    /**
     * Clicks do nothing until this has been called, because every click branch checks for this
     * listener. It also resets selection mode, so selectionEnabled has to be set after this call.
     */
    public final void initialize(PeopleListBaseFragment baseFragment, CircleNameResolver circleMembershipStore, boolean z) {
        this.listener = baseFragment;
        this.circleMemberships = circleMembershipStore;
        this.isDasher = z;
        setBackgroundDrawable(this.cardBackground);
        this.selectionEnabled = false;
    }

    /**
     * With false, only the three style fields change, which lets the constructors call this before
     * inflation. With true, it also restyles nameView, so onFinishInflate must have run. Switching
     * back to false resets only the button styles, not the name text appearance.
     */
    public final void setCompact(boolean z) {
        this.compactMode = z;
        if (z) {
            this.circleButtonStyle = 3;
            this.addButtonStyle = 9;
            this.removeButtonStyle = 12;
            PeopleListRowNameView peopleListRowNameView = this.nameView;
            Context context = peopleListRowNameView.getContext();
            peopleListRowNameView.titleView.setTextAppearance(context, 2132083749);
            peopleListRowNameView.subtitleView.setTextAppearance(context, 2132083755);
            peopleListRowNameView.forceSingleLine = true;
            return;
        }
        this.circleButtonStyle = 0;
        this.addButtonStyle = 4;
        this.removeButtonStyle = 11;
    }

    /**
     * Replaces the avatar with a plain icon; a resource id of zero clears the image. If the layout
     * has no icon view, the avatar is simply hidden.
     */
    public final void setIcon(int i, String str) {
        this.avatarView.setVisibility(View.GONE);
        if (this.iconView != null) {
            this.iconView.setVisibility(View.VISIBLE);
            if (i != 0) {
                this.iconView.setImageResource(i);
            } else {
                this.iconView.setImageDrawable(null);
            }
            this.iconView.setContentDescription(str);
        }
    }

    /**
     * Fills the row from the key str, avatar arguments str2 and URL str3, label str4, subtitle
     * str5, packed circle ids str6 and source id str7. z feeds the add check and the name flag, z2
     * goes to the name view, and a non-null settingsState replaces the account-based add check.
     */
    public final void bind(String str, String str2, String str3, String str4, String str5, String str6, String str7, boolean z, boolean z2, SwipeState swipeState, SettingsState settingsState) {
        String str8;
        String str9;
        String str10 = str4;
        AccountStateSource accountStateSource = ComponentRegistry.get(getContext(), AccountStateSource.class);
        this.personKey = str;
        this.circleId = str6;
        // A null key blanks the row. The avatar, name, buttons, subtitle and icon are hidden, and
        // the method returns before it updates the source id, the swipe state or its own
        // visibility.
        if (str == null) {
            this.avatarView.setVisibility(View.GONE);
            this.nameView.setVisibility(View.GONE);
            this.addButton.setVisibility(View.GONE);
            this.circlesButton.setVisibility(View.GONE);
            if (this.expandButton != null) {
                this.expandButton.setVisibility(View.GONE);
            }
            if (this.subtitleView != null) {
                this.subtitleView.setVisibility(View.GONE);
            }
            if (this.iconView != null) {
                this.iconView.setVisibility(View.GONE);
            }
            return;
        }
        if (this.showActions) {
            // With no circle id, the add button is shown in place of the circles button, and it is
            // enabled only when adding is allowed.
            if (TextUtils.isEmpty(str6)) {
                boolean canAdd;
                // Without settingsState, the decision comes from the account data and z; with it,
                // adding is allowed only when its name collection is empty.
                if (settingsState == null) {
                    canAdd = TextAppender.canAdd(accountStateSource.getAccountData(), z);
                } else {
                    canAdd = settingsState.name.size() == 0;
                }
                if (canAdd) {
                    if (this.subtitleView != null) {
                        this.subtitleView.setVisibility(View.GONE);
                    }
                    Resources resources = getContext().getResources();
                    this.addButton.setEnabled(true);
                    this.addButton.setVisibility(View.VISIBLE);
                    this.addButton.setStyle(this.addButtonStyle);
                    this.addButton.setText(resources.getString(2132018339));
                    this.addButton.setContentDescription(resources.getString(2132018339));
                    this.circlesButton.setVisibility(View.GONE);
                    this.addButton.setOnClickListener(new ClickListenerAdapter(this));
                    this.addButton.setOnLongClickListener(new LongClickListenerAdapter(this));
                } else {
                    // When adding is not allowed, the button still shows but is disabled with
                    // style 15, and this branch attaches no listeners.
                    this.addButton.setEnabled(false);
                    this.addButton.setVisibility(View.VISIBLE);
                    this.addButton.setStyle(15);
                    this.addButton.setContentDescription(getContext().getString(2132018339));
                    this.circlesButton.setVisibility(View.GONE);
                }
                str8 = str3;
                str9 = str5;
            } else {
                this.addButton.setVisibility(View.GONE);
                this.circlesButton.setVisibility(View.VISIBLE);
                this.circlesButton.setOnClickListener(this);
                this.circlesButton.setOnLongClickListener(this);
                // The circle id "15" takes its own path. The button uses the remove style, later
                // circles button clicks call onUnflag, and the avatar URL and subtitle are
                // cleared, so the logic below runs as if neither had been given.
                if (TextUtils.equals(str6, "15")) {
                    this.circlesButton.setStyle(this.removeButtonStyle);
                    this.isFlagged = true;
                    str8 = null;
                    str9 = null;
                } else {
                    this.circlesButton.setStyle(this.circleButtonStyle);
                    this.circlesButton.setContentDescription(getContext().getString(2132020540));
                    this.isFlagged = false;
                    // In compact mode, circle names are neither looked up nor set on the button.
                    if (!this.compactMode) {
                        ArrayList memberships = this.circleMemberships.getCircleNameListForPackedIds(str6);
                        CirclesButton circlesButton = this.circlesButton;
                        circlesButton.setText(null);
                        circlesButton.names = memberships;
                        // If no names are resolved, the button switches to style 4. Otherwise the
                        // names are sorted case-insensitively and style 0 is used; for example,
                        // "bob", "Al" become "Al", "bob".
                        if (circlesButton.names == null || circlesButton.names.isEmpty()) {
                            circlesButton.setStyle(4);
                        } else {
                            Collections.sort(circlesButton.names, String.CASE_INSENSITIVE_ORDER);
                            circlesButton.setStyle(0);
                        }
                        circlesButton.requestLayout();
                    }
                    str8 = str3;
                    str9 = str5;
                }
            }
        } else {
            this.addButton.setVisibility(View.GONE);
            this.circlesButton.setVisibility(View.GONE);
            str8 = str3;
            str9 = str5;
        }
        if (this.expandButton != null) {
            // In selection mode, the expand button matches the add button's visibility; otherwise
            // it is hidden.
            this.expandButton.setVisibility(this.selectionEnabled ? this.addButton.getVisibility() : View.GONE);
        }
        // A non-null avatar URL always wins. Without one, the key prefix picks the fallback: "e:"
        // and "f:" get fixed icons, "p:" gets an icon view with no image, and any other key gets
        // the avatar without a URL.
        if (str8 != null) {
            this.avatarView.setAvatar(str2, ImageUrlUtils.ensureSchemeIsPresent(str8));
            this.avatarView.setVisibility(View.VISIBLE);
            if (this.iconView != null) {
                this.iconView.setVisibility(View.GONE);
            }
        } else if (str.startsWith("e:")) {
            setIcon(2131231135, getResources().getString(2132019091));
        } else if (str.startsWith("p:")) {
            setIcon(0, getResources().getString(2132019093));
        } else if (str.startsWith("f:")) {
            setIcon(2131231105, getResources().getString(2132019090, str4));
        } else {
            this.avatarView.setAvatar(str2, null);
            this.avatarView.setVisibility(View.VISIBLE);
            if (this.iconView != null) {
                this.iconView.setVisibility(View.GONE);
            }
        }
        this.label = str4;
        boolean startsWith;
        if (str4 != null) {
            startsWith = str.startsWith("g:");
        } else {
            // Without a label, fall back to the key, minus its "e:" or "p:" prefix.
            str10 = str.startsWith("e:") || str.startsWith("p:") ? str.substring(2) : str;
            startsWith = false;
        }
        // The subtitle is dropped when it repeats the displayed name, except for a labelled "g:"
        // key. For example, label "Ann" with subtitle "Ann" keeps the subtitle for key "g:1" but
        // drops it for key "e:1".
        if (!startsWith && TextUtils.equals(str10, str9)) {
            str9 = null;
        }
        // The name view's last flag is true only when the account data marks "is_dasher_account"
        // and z is true.
        boolean z3 = accountStateSource.getAccountData().getBoolean2("is_dasher_account") && z;
        // For "f:" keys, the subtitle goes to the separate subtitle view, the name view gets none,
        // and z2 is ignored. If the layout has no subtitle view, no subtitle is shown.
        if (str.startsWith("f:")) {
            this.nameView.setNameAndSubtitle(str10, false, null, z3);
            if (this.subtitleView != null) {
                this.subtitleView.setText(str9);
                this.subtitleView.setVisibility(View.VISIBLE);
            }
        } else {
            this.nameView.setNameAndSubtitle(str10, z2, str9, z3);
        }
        this.nameView.setVisibility(View.VISIBLE);
        this.sourceId = str7;
        // Outside selection mode, the passed swipe state is ignored, and any state attached by an
        // earlier bind stays in place.
        if (this.selectionEnabled) {
            this.swipeState = swipeState;
        }
        if (this.swipeState != null) {
            if (this.swipeableRow != null) {
                this.swipeableRow.setOnTouchListener(this.swipeState.touchListener);
                this.swipeableRow.swipeState = this.swipeState;
            }
        }
        // Returns the swipeable row to rest, with geometry reset, full opacity and no horizontal
        // offset, so a reused row does not show a leftover swipe offset or fade.
        PeopleListSwipeableRowView peopleListSwipeableRowView = this.swipeableRow;
        int i = SwipeState.swipeSlop;
        if (peopleListSwipeableRowView != null) {
            ViewGeometry.reset(peopleListSwipeableRowView);
            peopleListSwipeableRowView.setAlpha(1.0f);
            peopleListSwipeableRowView.setTranslationX(0.0f);
        }
        setVisibility(View.VISIBLE);
    }

    @Override
    protected final void onFinishInflate() {
        // The initial button styles come from the fields set by the constructor's
        // setCompact(false), so they are the non-compact ones. The avatar click goes through
        // ClickListenerAdapter, while the circles button gets its listener directly in bind.
        super.onFinishInflate();
        this.avatarView = (AvatarView) findViewById(2131427559);
        ViewUtils2.bindAction(this.avatarView, new ActionSpec(ElementConstants.AVATAR));
        this.avatarView.setOnClickListener(new ClickListenerAdapter(this));
        this.iconView = (ImageView) findViewById(2131428244);
        this.nameView = (PeopleListRowNameView) findViewById(2131428589);
        this.circlesButton = (CirclesButton) findViewById(2131428259);
        this.circlesButton.refreshLayout();
        this.circlesButton.setStyle(this.circleButtonStyle);
        this.circlesButton.setContentDescription(getContext().getString(2132020540));
        this.addButton = (CirclesButton) findViewById(2131427479);
        this.addButton.refreshLayout();
        this.addButton.setStyle(this.addButtonStyle);
        this.subtitleView = (TextView) findViewById(2131427701);
        this.swipeableRow = (PeopleListSwipeableRowView) findViewById(2131429383);
        // The swipeable row and the expand button are optional in the layout; each gets a click
        // listener only when present.
        if (this.swipeableRow != null) {
            this.swipeableRow.setOnClickListener(new ClickListenerAdapter(this));
        }
        this.expandButton = findViewById(2131427941);
        if (this.expandButton != null) {
            this.expandButton.setOnClickListener(new ClickListenerAdapter(this));
            ViewUtils2.bindAction(this.expandButton, new ActionSpec(RowElementIds.EXPAND));
        }
    }

    /** Logs the tap on the avatar with the interaction logger, where the app binds one. */
    private void logAvatarTap() {
        InviteResult logger = ComponentRegistry.getOptional(getContext(), InviteResult.class);
        if (logger != null) {
            logger.logInteraction(4, this.avatarView);
        }
    }

    @Override
    public final void onClick(View view) {
        // Dispatches by view id. Every action needs the listener from initialize, and without one
        // the click is ignored.
        int id = view.getId();
        // Clicking the avatar or the name opens the person; the tap on the avatar is logged first, and
        // only while the avatar is visible.
        if (id == 2131427559 || id == 2131428589) {
            if (this.listener != null) {
                if (this.avatarView.getVisibility() == View.VISIBLE) {
                    logAvatarTap();
                }
                this.listener.onPersonClick(this.personKey, this.sourceId, this.actionSource);
            }
        } else if (id == 2131428259) {
            if (this.listener != null) {
                // A row bound with circle id "15" reports unflag. Any other circles button click
                // starts add-to-circle with the stored label and circle id.
                if (this.isFlagged) {
                    this.listener.onUnflag(this.personKey);
                    return;
                }
                this.listener.onAddToCircle(this.personKey, this.label, this.circleId, this.sourceId, this.actionSource);
                return;
            }
        } else if (id == 2131427479) {
            if (this.listener != null) {
                // The add button reports a selection, passing the dasher flag that was given to
                // initialize.
                this.listener.onSelect(this.personKey, this.label, this.isDasher, this.sourceId, this.actionSource);
                return;
            }
        } else if (id == 2131427941) {
            if (this.listener != null) {
                PeopleListBaseFragment.expandRow(this);
                return;
            }
        } else if (id == 2131429383 && this.listener != null) {
            if (this.avatarView.getVisibility() == View.VISIBLE) {
                logAvatarTap();
            }
            this.listener.onPersonClick(this.personKey, this.sourceId, this.actionSource);
        }
    }

    @Override
    public final boolean onLongClick(View view) {
        // Long presses are never consumed; returning false reports them as unhandled.
        return false;
    }
}
