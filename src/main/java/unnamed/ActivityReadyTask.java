/*
 * Runs a one-time component setup for a set of bases when each reaches its context-available
 * point. A base builds one task with itself and a fixed index and adds it as a context-available
 * listener. The index alone picks the case, which casts the stored owner back to that base, tests
 * and sets the base's public guard flag, then calls its generatedComponent(). Index and owner type
 * must agree: the constructors accept any pairing, and a mismatch shows only as a
 * ClassCastException inside onContextAvailable.
 */
package unnamed;

import com.google.android.apps.plus.profile.edit.EditProfilePhotoActivity;
import com.google.android.apps.plus.profile.stream.MaterialProfilePaletteActivity;
import com.google.android.apps.plus.profile.stream.ProfileActivity;
import com.google.android.apps.plus.profile.stream.ProfileVanityTransitionalActivity;
import com.google.android.apps.plus.recommendations.stream.RecommendedActivity;
import com.google.android.apps.plus.search.stream.MaterialSearchStreamActivity;
import com.google.android.apps.plus.search.stream.SearchStreamActivity;
import com.google.android.apps.plus.settings.impl.GstsSettingsActivity;
import com.google.android.apps.plus.sharebox.reshare.ReshareChooserActivity;
import com.google.android.apps.plus.sharebox.tiktok.ShareboxActivity;
import com.google.android.apps.plus.sharebox.tiktok.edit.PlusEditPostActivity;
import com.google.android.apps.plus.squares.authormoderation.ModeratePostAuthorBottomSheetActivity;
import com.google.android.apps.plus.squares.home.SquaresHomePageActivity;
import com.google.android.apps.plus.squares.invitebylink.SquareInviteByLinkActivity;
import com.google.android.apps.plus.squares.leaverestriction.SynchronizedMemberLeaveActivity;
import com.google.android.apps.plus.squares.lists.recommended.MaterialRecommendedSquaresActivity;
import com.google.android.apps.plus.squares.lists.recommended.RecommendedSquaresActivity;
import com.google.android.apps.plus.squares.lists.search.SearchSquaresActivity;
import com.google.android.apps.plus.squares.moderation.SquareModerationActivity;
import com.google.android.apps.plus.squares.stream.MaterialSquareActivity;
import com.google.android.apps.plus.squares.stream.SquareActivity;

public final class ActivityReadyTask implements ContextAvailableListener {
    /**
     * Typed as the common supertype so one field serves all the constructors; every case casts it
     * back to the base it expects.
     */
    final ContainerActivity owner;
    /**
     * Selects the switch case: 0 to 19 each name one base, and every other value goes to the
     * default case.
     */
    private final int index;

    /**
     * All constructors make the same two assignments and differ only in parameter type, letting
     * each base pass this from its own constructor. This one pairs with index 1, the only case
     * that casts to InjectableActivity3.
     */
    public ActivityReadyTask(InjectableActivity3 owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    /**
     * Pairs with index 0, which ProfilePaletteBase passes.
     */
    public ActivityReadyTask(ProfilePaletteBase owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    /**
     * Pairs with index 2, which ProfileActivityBase passes.
     */
    public ActivityReadyTask(ProfileActivityBase owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    /**
     * Pairs with index 3, which VanityProfileActivityBase passes.
     */
    public ActivityReadyTask(VanityProfileActivityBase owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    /**
     * Pairs with index 4, where the owner may be any InjectingActivity.
     */
    public ActivityReadyTask(InjectingActivity owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    /**
     * Pairs with index 5.
     */
    public ActivityReadyTask(ComponentFragmentBase2 owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    /**
     * Pairs with index 6.
     */
    public ActivityReadyTask(ComponentActivityBase owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    /**
     * Pairs with index 7.
     */
    public ActivityReadyTask(GstsSettingsComponent owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    /**
     * Pairs with index 8.
     */
    public ActivityReadyTask(ReshareChooserComponent owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    /**
     * Pairs with index 9.
     */
    public ActivityReadyTask(HiltActivityBase2 owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    /**
     * Pairs with index 10.
     */
    public ActivityReadyTask(HiltActivityBase3 owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    /**
     * Pairs with index 11.
     */
    public ActivityReadyTask(ModerateAuthorComponent owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    /**
     * Pairs with index 12.
     */
    public ActivityReadyTask(HiltComponentBase owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    /**
     * Pairs with index 13.
     */
    public ActivityReadyTask(ComponentInjectingFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    /**
     * Pairs with index 14.
     */
    public ActivityReadyTask(InjectedActivityBase owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    /**
     * Pairs with index 15.
     */
    public ActivityReadyTask(InjectableActivityBase owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    /**
     * Pairs with index 16.
     */
    public ActivityReadyTask(InjectableSecondaryActivityBase owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    /**
     * Pairs with index 17.
     */
    public ActivityReadyTask(InjectableActivity4 owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    /**
     * Pairs with index 18.
     */
    public ActivityReadyTask(SquareModerationComponent owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    /**
     * Pairs with index 19.
     */
    public ActivityReadyTask(BaseComponentActivity owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    /**
     * Pairs with any index outside 0 to 19, since only the default case casts to SquareComponent.
     */
    public ActivityReadyTask(SquareComponent owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    /**
     * Called when the owner is ready. Each case checks its own flag, sets it, then calls generatedComponent() so
     * the component is built and injected once.
     */
    @Override
    public final void onContextAvailable() {
        // Dispatch uses index only; the owner's class is never tested, except for the
        // concrete-class check in case 4.
        switch (index) {
            case 0: // MaterialProfilePaletteActivity
                ProfilePaletteBase activity0 = (ProfilePaletteBase) owner;
                // The flag is set before generatedComponent() runs, so a second ready call, or a re-entrant one,
                // does not inject twice.
                if (!activity0.initialized) {
                    activity0.initialized = true;
                    // If this throws, the flag set above stays true, so a later ready call skips
                    // this case instead of retrying.
                    activity0.generatedComponent();
                    // The owner must also be a MaterialProfilePaletteActivity; this cast runs
                    // after injection, so another subclass of the base is injected first and then
                    // fails here.
                    MaterialProfilePaletteActivity target = (MaterialProfilePaletteActivity) owner;
                }
                break;
            case 1: // EditProfilePhotoActivity
                // Case 1 names its guard injectionPending, yet it follows the same rule as the
                // rest: false until this case first runs, then true, and never cleared in this
                // class.
                InjectableActivity3 activity1 = (InjectableActivity3) owner;
                if (!activity1.injectionPending) {
                    activity1.injectionPending = true;
                    activity1.generatedComponent();
                    // As in case 0, the cast after injection requires the owner to be an
                    // EditProfilePhotoActivity.
                    EditProfilePhotoActivity target = (EditProfilePhotoActivity) owner;
                }
                break;
            case 2: // ProfileActivity
                // Cases 0, 2 and 3 share the flag name initialized, but each flag lives on its own
                // owner object, so the cases do not affect one another.
                ProfileActivityBase activity2 = (ProfileActivityBase) owner;
                if (!activity2.initialized) {
                    activity2.initialized = true;
                    activity2.generatedComponent();
                    ProfileActivity target = (ProfileActivity) owner;
                }
                break;
            case 3: // ProfileVanityTransitionalActivity
                VanityProfileActivityBase activity3 = (VanityProfileActivityBase) owner;
                if (!activity3.initialized) {
                    activity3.initialized = true;
                    activity3.generatedComponent();
                    ProfileVanityTransitionalActivity target = (ProfileVanityTransitionalActivity) owner;
                }
                break;
            case 4: // RecommendedActivity
                InjectingActivity activity4 = (InjectingActivity) owner;
                // Flag and injection happen for every InjectingActivity owner; only the cast below
                // is skipped when the owner is some other subclass, so this case never fails on
                // the concrete class.
                if (!activity4.injected) {
                    activity4.injected = true;
                    activity4.generatedComponent();
                    // InjectingActivity is StandaloneCropActivity's base too; only a
                    // RecommendedActivity is taken as one.
                    if (owner instanceof RecommendedActivity) {
                        RecommendedActivity target = (RecommendedActivity) owner;
                    }
                }
                break;
            case 5: // MaterialSearchStreamActivity
                // Cases 5, 6 and 13 guard on injectionEnabled, which flips from false to true here
                // exactly like the other guards.
                ComponentFragmentBase2 activity5 = (ComponentFragmentBase2) owner;
                if (!activity5.injectionEnabled) {
                    activity5.injectionEnabled = true;
                    activity5.generatedComponent();
                    MaterialSearchStreamActivity target = (MaterialSearchStreamActivity) owner;
                }
                break;
            case 6: // SearchStreamActivity
                ComponentActivityBase activity6 = (ComponentActivityBase) owner;
                if (!activity6.injectionEnabled) {
                    activity6.injectionEnabled = true;
                    activity6.generatedComponent();
                    SearchStreamActivity target = (SearchStreamActivity) owner;
                }
                break;
            case 7: // GstsSettingsActivity
                GstsSettingsComponent activity7 = (GstsSettingsComponent) owner;
                // Cases 7 to 12, 14 and 17 to 19, and the default, guard on injected; it is set
                // before injection starts, so it already reads true while generatedComponent() is
                // still running.
                if (!activity7.injected) {
                    activity7.injected = true;
                    activity7.generatedComponent();
                    GstsSettingsActivity target = (GstsSettingsActivity) owner;
                }
                break;
            case 8: // ReshareChooserActivity
                ReshareChooserComponent activity8 = (ReshareChooserComponent) owner;
                if (!activity8.injected) {
                    activity8.injected = true;
                    activity8.generatedComponent();
                    ReshareChooserActivity target = (ReshareChooserActivity) owner;
                }
                break;
            case 9: // ShareboxActivity
                HiltActivityBase2 activity9 = (HiltActivityBase2) owner;
                if (!activity9.injected) {
                    activity9.injected = true;
                    activity9.generatedComponent();
                    ShareboxActivity target = (ShareboxActivity) owner;
                }
                break;
            case 10: // PlusEditPostActivity
                HiltActivityBase3 activity10 = (HiltActivityBase3) owner;
                if (!activity10.injected) {
                    activity10.injected = true;
                    activity10.generatedComponent();
                    // The owner needs to be a PlusEditPostActivity only on the first pass; a
                    // repeated ready call fails the guard and never reaches this cast.
                    PlusEditPostActivity target = (PlusEditPostActivity) owner;
                }
                break;
            case 11: // ModeratePostAuthorBottomSheetActivity
                ModerateAuthorComponent activity11 = (ModerateAuthorComponent) owner;
                if (!activity11.injected) {
                    activity11.injected = true;
                    activity11.generatedComponent();
                    ModeratePostAuthorBottomSheetActivity target = (ModeratePostAuthorBottomSheetActivity) owner;
                }
                break;
            case 12: // SquaresHomePageActivity
                HiltComponentBase activity12 = (HiltComponentBase) owner;
                if (!activity12.injected) {
                    activity12.injected = true;
                    activity12.generatedComponent();
                    SquaresHomePageActivity target = (SquaresHomePageActivity) owner;
                }
                break;
            case 13: // SquareInviteByLinkActivity
                ComponentInjectingFragment activity13 = (ComponentInjectingFragment) owner;
                if (!activity13.injectionEnabled) {
                    activity13.injectionEnabled = true;
                    activity13.generatedComponent();
                    SquareInviteByLinkActivity target = (SquareInviteByLinkActivity) owner;
                }
                break;
            case 14: // SynchronizedMemberLeaveActivity
                InjectedActivityBase activity14 = (InjectedActivityBase) owner;
                if (!activity14.injected) {
                    activity14.injected = true;
                    activity14.generatedComponent();
                    SynchronizedMemberLeaveActivity target = (SynchronizedMemberLeaveActivity) owner;
                }
                break;
            case 15: // MaterialRecommendedSquaresActivity
                InjectableActivityBase activity15 = (InjectableActivityBase) owner;
                // Cases 15 and 16 guard on injectionDone, which turns true before
                // generatedComponent() runs, not after it returns.
                if (!activity15.injectionDone) {
                    activity15.injectionDone = true;
                    activity15.generatedComponent();
                    MaterialRecommendedSquaresActivity target = (MaterialRecommendedSquaresActivity) owner;
                }
                break;
            case 16: // RecommendedSquaresActivity
                InjectableSecondaryActivityBase activity16 = (InjectableSecondaryActivityBase) owner;
                if (!activity16.injectionDone) {
                    activity16.injectionDone = true;
                    activity16.generatedComponent();
                    RecommendedSquaresActivity target = (RecommendedSquaresActivity) owner;
                }
                break;
            case 17: // SearchSquaresActivity
                InjectableActivity4 activity17 = (InjectableActivity4) owner;
                if (!activity17.injected) {
                    activity17.injected = true;
                    activity17.generatedComponent();
                    SearchSquaresActivity target = (SearchSquaresActivity) owner;
                }
                break;
            case 18: // SquareModerationActivity
                SquareModerationComponent activity18 = (SquareModerationComponent) owner;
                if (!activity18.injected) {
                    activity18.injected = true;
                    activity18.generatedComponent();
                    SquareModerationActivity target = (SquareModerationActivity) owner;
                }
                break;
            case 19: // MaterialSquareActivity
                BaseComponentActivity activity19 = (BaseComponentActivity) owner;
                if (!activity19.injected) {
                    activity19.injected = true;
                    activity19.generatedComponent();
                    MaterialSquareActivity target = (MaterialSquareActivity) owner;
                }
                break;
            default:
                // Every index outside 0 to 19, negative ones included, arrives here and treats
                // owner as a SquareComponent, so a stray index fails with a ClassCastException
                // instead of being ignored.
                SquareComponent activity20 = (SquareComponent) owner;
                if (!activity20.injected) {
                    activity20.injected = true;
                    activity20.generatedComponent();
                    // As in the numbered cases, the owner must be a SquareActivity for this cast
                    // to succeed.
                    SquareActivity target = (SquareActivity) owner;
                }
                break;
        }
    }
}
