/*
 * A drop-down of audience (ACL) buttons for sharing. Fixed buttons show a primary, a secondary and
 * a tertiary circle item plus the selected group ACL, while populateButtons fills two more slots
 * from a list of choices. isAclVisible and its helpers decide what may be shown from circle types,
 * the allowedMode limit and the static knownKeys set of circle ids. Listener objects call the
 * static helpers here, and saveAcl passes a choice to sharingSettings and then aclController.
 * accountInfo, sharingSettings and aclController must be set before the setters run, since they
 * read them.
 */
package com.google.android.apps.plus.views;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.google.android.apps.plus.R;

import java.util.ArrayList;
import java.util.Set;

import unnamed.AccountStatus;
import unnamed.AudienceUtil;
import unnamed.Acl;
import unnamed.AclButtonListener;
import unnamed.AclController;
import unnamed.ConfirmClickListener;
import unnamed.CircleInfo;
import unnamed.ContactUtils;
import unnamed.DialogCloseListener;
import unnamed.GroupClickListener;
import unnamed.PrimaryClickListener;
import unnamed.SecondaryClickListener;
import unnamed.SharingSettings;
import unnamed.TertiaryClickListener;

public class AclDropDown extends LinearLayout {
    public Animation hideAnimation;
    public Animation showAnimation;
    public AccountStatus accountInfo;
    /**
     * When true, the primary button is kept GONE; the secondary, tertiary and group buttons ignore
     * it.
     */
    private boolean hidden;
    /**
     * Passed to isAllowedType as circleLimit: 9 and 16 narrow the allowed circle types, and any
     * other value allows all of them.
     */
    public int allowedMode;
    public PostAclButtonView groupAclButton;
    public CircleInfo primaryAclItem;
    public ArrayList<Acl> aclChoices;
    public Acl groupAcl;
    public PostAclButtonView primaryAclButton;
    public CircleInfo secondaryAclItem;
    public PostAclButtonView secondaryAclButton;
    public CircleInfo tertiaryAclItem;
    public PostAclButtonView tertiaryAclButton;
    public Acl selectedAcl;
    /**
     * Static and shared by every instance. It is never created here, so addKnownKey needs it
     * assigned first, while hasKnownKeys treats null as no keys known.
     */
    public static Set<String> knownKeys;
    public PostAclButtonView squareAclButton;
    public PostAclButtonView extraAclButton;
    /**
     * Rebuilt by populateButtons with two entries, as is aclChoices; a slot with no choice holds
     * null in both.
     */
    public PostAclButtonView[] aclButtons;
    public SharingSettings sharingSettings;
    public AclController aclController;

   public AclDropDown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * True only for an ACL with no people and exactly one circle of the given type; entities are
     * not checked.
     */
    public static boolean isOnlyType(Acl acl, int type) {
        return (acl.people.length == 0) && (acl.circles.length == 1) && (acl.circles[0].type == type);
    }

    /**
     * Called by selectItem after an item is chosen; it only starts the animation and never changes
     * visibility itself.
     */
    public final void animateIn() {
        // hideAnimation runs only while the drop-down is shown.
        if (getVisibility() == View.VISIBLE) {
            startAnimation(hideAnimation);
        }
    }

    /**
     * Returns false for a null or empty ACL and for a lone circle of type 5, 8 or 9. An ACL with
     * entities, which saveAcl treats as squares, can be shown only when allow_collapsed is true.
     * Otherwise every circle must pass isAllowedType and every circle id must be in knownKeys.
     * Example: one known circle of type 1 with limit 16 gives true, while one of type 8 with limit
     * 9 gives false.
     */
    public static boolean isAclVisible(Acl acl, boolean hide_expanded, boolean allow_collapsed, int circleLimit) {
            if ((acl == null) || acl.isEmpty()) {
                return false;
            }

            int circleCount = acl.circles.length;
            int personCount = acl.people.length;
            int ns_count = acl.entities.length;

            // a single circle of type 5, 8 or 9 on its own is never offered
            if (personCount == 0 && ns_count == 0 && circleCount == 1) {
                int type = acl.circles[0].type;
                if (type == 5 || type == 8 || type == 9) {
                    return false;
                }
            }
        
            // People are only checked in the lone-circle test above; with allow_collapsed false,
            // any entity hides the ACL.
            if ((ns_count <= 0) || allow_collapsed) {
                return allItemsAllowed(acl, hide_expanded, circleLimit) && hasKnownKeys(acl);
            }
            return false;
   }

    /**
     * An ACL with no circles passes, because the loop never runs.
     */
    private static boolean allItemsAllowed(Acl acl, boolean hide_expanded, int circleLimit) {
        CircleInfo[] items = acl.circles;
        int length = items.length;
        for (int i = 0; i < length; i++) {
            if (!isAllowedType(items[i].type, hide_expanded, circleLimit)) {
                return false;
            }
        }
        return true;
    }

    /**
     * With hide_expanded true, type 9 is always refused. Otherwise limit 9 refuses types 8 and 9,
     * limit 16 allows only types 1 and 5, and any other limit allows every type. Example: type 5
     * with limit 16 gives true, type 2 with limit 16 gives false.
     */
    public static boolean isAllowedType(int type, boolean hide_expanded, int circleLimit) {
        boolean allowed = false;
        if (!hide_expanded || type != 9) {
            switch (circleLimit) {
                case 9:
                    if (type != 9 && type != 8) {
                        allowed = true;
                    }
                    break;
                case 16:
                    if (type == 1 || type == 5) {
                        allowed = true;
                    }
                    break;
                default:
                    allowed = true;
                    break;
            }
        }
        return allowed;
    }

    // setter
    public final void setPrimaryAclItem(CircleInfo item) {
        primaryAclItem = item;
        // A missing item is GONE, so it takes no space in the row.
        PostAclButtonView button = (PostAclButtonView) findViewById(R.id.post_acl_spinner1);
        if (item == null) {
            primaryAclButton = null;
            button.setVisibility(View.GONE);
        } else {
            // The restricted result chooses between two icon resources; canShareWithItem uses the
            // same check to decide on confirmation.
            boolean trusted = AudienceUtil.isRestricted(getContext(), accountInfo.accountId, item.type);
            primaryAclButton = button;
            primaryAclButton.setContent(item.name,
                         trusted ? 2130838619 : 2130838615,
                             2130838612,
                             2130838179);
            primaryAclButton.setOnClickListener(new PrimaryClickListener(this));
            // The item is stored even while hidden; the button stays GONE until setHidden(false)
            // runs.
            primaryAclButton.setVisibility(this.hidden ? View.GONE : View.VISIBLE);
        }
    }

    // setter
    public final void setSecondaryAclItem(CircleInfo item) {
        secondaryAclItem = item;
        PostAclButtonView button = (PostAclButtonView) findViewById(R.id.post_acl_spinner2);
        if (item == null) {
            secondaryAclButton = null;
            button.setVisibility(View.GONE);
        } else {
            secondaryAclButton = button;
            secondaryAclButton.setContent(item.name,
                         2130838169,
                             2130838174,
                             2130838179);
            secondaryAclButton.setOnClickListener(new SecondaryClickListener(this));
            secondaryAclButton.setVisibility(View.VISIBLE);
        }
    }

    // setter
    public final void setTertiaryAclItem(CircleInfo item) {
        tertiaryAclItem = item;
        PostAclButtonView button = (PostAclButtonView) findViewById(R.id.post_acl_spinner3);
        if (item == null) {
            tertiaryAclButton = null;
            button.setVisibility(View.GONE);
        } else {
            tertiaryAclButton = button;
            tertiaryAclButton.setContent(item.name,
                         2130838098,
                             2130838094,
                             2130838178);
            tertiaryAclButton.setOnClickListener(new TertiaryClickListener(this));
            tertiaryAclButton.setVisibility(View.VISIBLE);
        }
    }

    // setter
    public final void setSelectedAcl(Acl acl) {
        selectedAcl = acl;
        PostAclButtonView button = (PostAclButtonView) findViewById(R.id.post_acl_spinner_group);
        if (!isAclVisible(acl, sharingSettings.isExpandedHidden(), aclController.allowsSquares(), allowedMode)) {
            groupAclButton = null;
            groupAcl = null;
            button.setVisibility(View.GONE);
        } else{
            // Any entity switches the button to the square icon pair.
            boolean is_square = acl.entities.length > 0;
            groupAclButton = button;
            groupAcl = acl;
            groupAclButton.setContent(acl.getDisplayName(getContext()),
                         is_square ? 2130838539 : 2130838572,
                             is_square ? 2130838137 : 2130838575,
                             2130838178);
            groupAclButton.setOnClickListener(new GroupClickListener(this));
            groupAclButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * More than one entity throws before any state changes; exactly one entity makes its id the
     * square id. A null or entity-free ACL leaves the square id as it was, and the ACL is then
     * stored and reported to aclController.
     */
    private void saveAcl(Acl acl) {
        if ((acl != null) && (acl.entities.length > 0)) {
            if (acl.entities.length > 1) {
                throw new RuntimeException("Sharing to more than 1 square simultaneously is not supported.");
            }
            sharingSettings.setSquareId(acl.entities[0].id);
        }
        sharingSettings.setAcl(acl);
        aclController.onAclSelected(acl);
    }

    // STATIC METHODS
    public static void addKnownKey(String key) {
        knownKeys.add(key);
    }

    /**
     * True only if every circle id is in knownKeys. A null set fails any ACL that has circles, but
     * an ACL with no circles passes even then.
     */
    private static boolean hasKnownKeys(Acl acl) {
        CircleInfo[] items = acl.circles;
        int length = items.length;
        for (int i = 0; i < length; i++) {
            String key = items[i].id;
            if (knownKeys == null || !knownKeys.contains(key)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only the primary button follows the flag; the value is also written to sharingSettings.
     */
    public final void setHidden(boolean new_hidden) {
        sharingSettings.setHidden(new_hidden);
        this.hidden = new_hidden;
        if (primaryAclButton != null) {
            primaryAclButton.setVisibility(this.hidden ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Static entry point that lets listener classes reach the private saveAcl.
     */
    public static void applyAcl(AclDropDown spawn, Acl acl){
        spawn.saveAcl(acl);
    }

    /**
     * Fills two slots from button_ids[0] and [1] found under base_view; allow_public goes to
     * isAclVisible as hide_expanded and allow_expanded as allow_collapsed. acl_offset carries over
     * between slots, so each choice is used at most once. Example: choices [selected, A, B], with
     * A and B visible, give A then B; [selected, A] leaves the second slot GONE and null. A null
     * list resets nothing, so the old buttons and choices remain.
     */
    public static void populateButtons(AclDropDown spawn, ArrayList<Acl> acl_choices, View base_view, int[] button_ids, int allowed_mode, boolean allow_public, boolean allow_expanded){
        if(acl_choices != null){
            int choice_count = acl_choices == null?0:acl_choices.size();
            int acl_offset = 0;

            spawn.aclButtons = new PostAclButtonView[2];
            spawn.aclChoices = new ArrayList<Acl>(2);

            for (int i = 0; i < 2; i++) {
                PostAclButtonView button = (PostAclButtonView) base_view.findViewById(button_ids[i]);
                
                // take the next choice that is not the selected acl and may be shown
                Acl choice;
                do {
                    if (acl_offset >= choice_count) {
                        choice = null;
                        break;
                    }
                    choice = acl_choices.get(acl_offset);
                    acl_offset++;
                } while (Acl.isSame(choice, spawn.selectedAcl) || !isAclVisible(choice, allow_public, allow_expanded, allowed_mode));

                if (choice == null) {
                    spawn.aclButtons[i] = null;
                    spawn.aclChoices.add(null);
                    button.setVisibility(GONE);
                } else {
                    boolean is_square = choice.entities.length > 0;
                    spawn.aclButtons[i] = button;
                    spawn.aclChoices.add(choice);
                    spawn.aclButtons[i]
                                 .setContent(choice.getDisplayName(spawn.getContext()),
                                             is_square ? 2130838539 : 2130838572,
                                                 is_square ? 2130838137 : 2130838575,
                                                     is_square ? 2130838179 : 2130838178);
                    spawn.aclButtons[i].setOnClickListener(new AclButtonListener(spawn, choice));
                    spawn.aclButtons[i].setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * The dialog is titled with the item's name; the positive button passes the item to
     * ConfirmClickListener, and the negative one only closes the dialog.
     */
    public static void showConfirmDialog(AclDropDown spawn, CircleInfo before){
        AlertDialog.Builder builder = new AlertDialog.Builder(spawn.getContext());
        builder.setTitle(before.name);
        builder.setMessage(2131298251);
        builder.setPositiveButton(2131297147,new ConfirmClickListener(spawn, before));
        builder.setNegativeButton(2131297148,new DialogCloseListener());
        builder.show();
    }

    /**
     * Applies only the per-circle type rule, with no knownKeys, entity or lone-circle checks,
     * unlike isAclVisible.
     */
    public static boolean isAllowedFor(Acl acl, boolean hide_expanded, int allowed_mode){
        return allItemsAllowed(acl, hide_expanded, allowed_mode);
    }

    public static boolean canShowAcl(int acl_type, boolean hide_public, int allowed_mode){
        return isAllowedType(acl_type, hide_public, allowed_mode);
    }

    /**
     * Compares against the two slots from the last populateButtons call and gives false before
     * that call has run.
     */
    public static boolean containsAcl(AclDropDown spawn, Acl acl){
        if ((spawn.aclChoices != null)) {
            int choice_count = spawn.aclChoices.size();
            for (int i = 0; i < choice_count; i++) {
                Acl choice = spawn.aclChoices.get(i);
                if (Acl.isSame(acl, choice)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isUnrestrictedAcl(Acl acl){
        return hasKnownKeys(acl);
    }

    // AclDropDown getters
    public static AclController getController(AclDropDown spawn){
        return spawn.aclController;
    }

    public static Set getKnownKeys(){
        return knownKeys;
    }

    public static SharingSettings getSharingSettings(AclDropDown spawn){
        return spawn.sharingSettings;
    }

    public static Acl getSelectedAcl(AclDropDown spawn){
        return spawn.selectedAcl;
    }

    public static AccountStatus getAccountInfo(AclDropDown spawn){
        return spawn.accountInfo;
    }

    public static int getAllowedMode(AclDropDown spawn){
        return spawn.allowedMode;
    }

    /**
     * True only when the primary item's type is restricted for this account and ContactUtils does
     * not say to skip confirmation. primaryAclItem must be non-null.
     */
    public static boolean canShareWithItem(AclDropDown spawn){
        int account_id = spawn.accountInfo.accountId;
        boolean trusted = AudienceUtil.isRestricted(spawn.getContext(), spawn.accountInfo.accountId, spawn.primaryAclItem.type);
        if(trusted){
            if(ContactUtils.shouldSkipConfirmation(spawn.getContext(), account_id)){
                return false;
            }
            return true;
        }
        return false;
    }

    // CircleInfo getters
    public static CircleInfo getPrimaryAclItem(AclDropDown spawn){
        return spawn.primaryAclItem;
    }
    public static CircleInfo getSecondaryAclItem(AclDropDown spawn){
        return spawn.secondaryAclItem;
    }
    public static CircleInfo getTertiaryAclItem(AclDropDown spawn){
        return spawn.tertiaryAclItem;
    }

    // CircleInfo setters
    public static void setPrimaryAclItem(AclDropDown spawn, CircleInfo item){
        spawn.setPrimaryAclItem(item);
    }
    /**
     * Stores the item without touching its button; updateSecondaryAclItem goes through the
     * instance setter, which also updates the button.
     */
    public static CircleInfo setSecondaryAclItem(AclDropDown spawn, CircleInfo item){
        spawn.secondaryAclItem = item;
        return item;
    }
    public static void setTertiaryAclItem(AclDropDown spawn, CircleInfo item){
        spawn.setTertiaryAclItem(item);
    }

    public static void updateSecondaryAclItem(AclDropDown spawn, CircleInfo item){
        spawn.setSecondaryAclItem(item);
    }

    /**
     * Wraps the single circle in a new ACL, saves it and starts the animation.
     */
    public static void selectItem(AclDropDown spawn, CircleInfo item) {
        Acl acl = new Acl(item);
        spawn.saveAcl(acl);
        // saveAcl has already called onAclSelected, so the controller receives this ACL twice.
        spawn.aclController.onAclSelected(acl);
        spawn.animateIn();
    }

    public static void updateAcl(AclDropDown spawn, Acl acl) {
        spawn.setSelectedAcl(acl);
    }

}
