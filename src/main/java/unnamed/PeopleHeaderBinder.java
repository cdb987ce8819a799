/*
 * Observer that redraws the people-sheet header each time a PeopleSheetDataModel arrives. Each
 * update first chooses the shown name and sets the title, then updates or rebuilds the avatar,
 * then enables or disables the email, calendar, chat, call and video buttons, then fills the
 * detail lines, and last sets up the contact-details card. The flags read from PeopleSheetFlags,
 * the fragment arguments and the model's isSelf, data and reachability decide each step. A contact
 * marked isDefault turns off most of it: avatar images, action buttons, detail lines and the card.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import j$.util.Optional;

import java.util.Locale;

import com.google.common.base.Strings;

public final class PeopleHeaderBinder implements androidx.lifecycle.Observer {
    public final PeopleSheetFragment controller;

    @Override
    public final void onChanged(Object obj) {
        PeopleSheetFragment controller = this.controller;
        PeopleSheetDataModel language = (PeopleSheetDataModel) obj;
        // The raw person id value is the last fallback name when no argument or contact name
        // applies.
        String people = controller.person.value;
        // A null update fails here, before any view is touched.
        Preconditions.checkArgument(language != null);
        String name = controller.requireArguments().getString("com.google.android.libraries.user.peoplesheet.DISPLAY_NAME");
        FragmentActivity activity = controller.requireActivity();
        // Picks the shown name: the overriding argument, the contact's names, or the formatted id.
        resolveName: {
            // The argument name wins only when the override flag is on, OVERRIDE_DISPLAY_NAME is
            // true and the name is non-empty. For example, with both set and name "Ana", the
            // header shows "Ana" even if the contact has its own name.
            if (!PeopleSheetFlags.supplier.get().overrideDisplayNameEnabled(activity)
                    || !controller.requireArguments().getBoolean("com.google.android.libraries.user.peoplesheet.OVERRIDE_DISPLAY_NAME")
                    || Strings.isNullOrEmpty(name)) {
                // The contact's displayName is tried before its name; if both are empty, the
                // choice falls through to the argument name.
                if (language.data.isPresent()) {
                    ContactBuilderFactory contactDetails = (ContactBuilderFactory) language.data.get();
                    String contactDisplayName = contactDetails.displayName;
                    if (!contactDisplayName.isEmpty()) {
                        people = contactDisplayName;
                        break resolveName;
                    }
                    String contactName = contactDetails.name;
                    if (!contactName.isEmpty()) {
                        people = contactName;
                        break resolveName;
                    }
                }
                // With no contact name, a non-empty argument name is used. Otherwise, when the
                // qualified id's lookup type is 2, the raw value is formatted as a phone number
                // for the device's default country; for any other type the raw value stays.
                if (Strings.isNullOrEmpty(name)) {
                    if (ActivityUtil.getLookupType(controller.requireArguments().getString("com.google.android.libraries.user.peoplesheet.QUALIFIED_ID")) == 2) {
                        people = AccountDisplayNames.getInstance().wrap(PhoneNumberUtils.formatNumber(people, Locale.getDefault().getCountry()));
                    }
                } else {
                    people = name;
                }
            } else {
                people = name;
            }
        }

        String title;
        // For the viewer's own profile the title comes from a format string with the wrapped name,
        // and a YOU_LABEL impression is logged.
        if (language.isSelf) {
            title = controller.getString(2132019771, AccountDisplayNames.getInstance().wrap(people));
            controller.veLogger.logImpression(VisualElementType.YOU_LABEL, VisualElementType.SMART_PROFILE_HEADER_PANEL);
        } else {
            title = people;
        }
        controller.nameView.setText(title);

        // isDefault is 1 only for a present contact marked isDefault; a missing contact counts as
        // 0.
        Optional contact = Optional.ofNullable((ContactBuilderFactory) language.data.orNull());
        int isDefault;
        if (contact.isPresent() && ((ContactBuilderFactory) contact.get()).isDefault) {
            isDefault = 1;
        } else {
            isDefault = 0;
        }

        // With the in-place flag on, the existing avatarView changes only when something differs.
        // With it off, a new avatar is built on every update.
        boolean updateAvatarInPlace = PeopleSheetFlags.updateAvatarInPlace(controller.requireActivity());
        String pronouns = "";
        if (updateAvatarInPlace) {
            if (contact.isPresent()) {
                ContactBuilderFactory detail = (ContactBuilderFactory) contact.get();

                boolean verifiedChange;
                // Compares the badge color first, so a repeat update for the same verified contact
                // does not count as a change.
                if (detail.verified && controller.avatarView.badgeColor != controller.getThemeColor(2130969251)) {
                    controller.avatarView.badgeColor = controller.getThemeColor(2130969251);
                    controller.avatarView.elevationRes = 2131165739;
                    verifiedChange = true;
                } else {
                    verifiedChange = false;
                }

                boolean defaultChange;
                if (detail.isDefault) {
                    int color = controller.getThemeColor(2130969248);
                    AvatarRequest avatarView = controller.avatarView;
                    // The background color check makes the default placeholder, with url and bytes
                    // cleared, apply only once per avatar.
                    if (color != avatarView.backgroundColor) {
                        avatarView.setPlaceholder(false, controller.getResources().getBoolean(2131034116));
                        AvatarRequest avatarView2 = controller.avatarView;
                        avatarView2.url = "";
                        avatarView2.imageBytes = null;
                        avatarView2.backgroundColor = controller.getThemeColor(2130969248);
                        defaultChange = true;
                    } else {
                        defaultChange = false;
                    }
                } else {
                    defaultChange = false;
                }

                String detailPhoto = detail.photoUrl;
                // A contact photo URL is shown only when the arguments supplied no avatar bytes or
                // URL, the URL is non-empty and it differs from the current one. Otherwise a
                // default change redisplays the avatar, a verified change only restyles it, and
                // with no change the avatar is left alone.
                if (!controller.requireArguments().containsKey("com.google.android.libraries.user.peoplesheet.AVATAR_BYTES")
                        && !controller.requireArguments().containsKey("com.google.android.libraries.user.peoplesheet.AVATAR_URL")
                        && detailPhoto != null
                        && !detailPhoto.isEmpty()
                        && !Strings.nullToEmpty(controller.avatarView.url).equals(detailPhoto)) {
                    controller.avatarView.setPlaceholder(false, controller.getResources().getBoolean(2131034116));
                    controller.avatarView.url = detailPhoto;
                    controller.avatarView.display();
                } else if (!defaultChange) {
                    if (verifiedChange) {
                        controller.avatarView.applyStyle();
                    }
                } else {
                    controller.avatarView.display();
                }
            }
        } else {
            // Rebuilds the avatar from theme size and border values and shows its container.
            controller.avatarContainer.setVisibility(View.VISIBLE);
            AvatarBuilder builder = new AvatarBuilder();
            builder.context = controller.getActivity();
            builder.container = controller.avatarContainer;
            builder.avatarSize = controller.requireActivity().getResources().getDimensionPixelSize(controller.getThemeDimen(2130969245));
            builder.borderColorRes = controller.getThemeDimen(2130969243);
            builder.borderWidthRes = controller.getThemeDimen(2130969244);

            // Only verified contacts get the image-enabled badge with its tint and elevation.
            if (contact.isPresent() && ((ContactBuilderFactory) contact.get()).verified) {
                builder.imageSize = controller.requireActivity().getResources().getDimensionPixelSize(2131165741);
                builder.imageEnabled = true;
                builder.badgeColor = controller.getThemeColor(2130969251);
                builder.enableBadgeTint();
                builder.elevationRes = 2131165739;
            }

            controller.avatarView = builder.build();
            // For a non-default contact the image source, in order, is the AVATAR_BYTES argument,
            // then a non-empty AVATAR_URL argument, then the contact's photo URL; with none of
            // them the placeholder is shown. The URL is worked out even when the bytes win. A
            // default contact only gets the theme background color.
            if (isDefault == 0) {
                Preconditions.checkArgument(language != null);
                String avatarUrl = controller.requireArguments().getString("com.google.android.libraries.user.peoplesheet.AVATAR_URL");
                Optional result;
                if (!Strings.isNullOrEmpty(avatarUrl)) {
                    result = Optional.of(avatarUrl);
                } else {
                    String contactPhoto = (String) language.data.transform(MapperFunction.PHOTO_URL).or("");
                    if (!contactPhoto.isEmpty()) {
                        result = Optional.of(contactPhoto);
                    } else {
                        result = Optional.empty();
                    }
                }

                if (controller.requireArguments().containsKey("com.google.android.libraries.user.peoplesheet.AVATAR_BYTES")) {
                    controller.avatarView.imageBytes = controller.requireArguments().getByteArray("com.google.android.libraries.user.peoplesheet.AVATAR_BYTES");
                } else if (result.isPresent()) {
                    controller.avatarView.url = (String) result.get();
                } else {
                    controller.avatarView.setPlaceholder(true, controller.getResources().getBoolean(2131034116));
                }
            } else {
                controller.avatarView.backgroundColor = controller.getThemeColor(2130969248);
            }

            AvatarRequest avatarView3 = controller.avatarView;
            // A click on the avatar logs an avatar-image interaction.
            avatarView3.clickListener = new AvatarLoadCallback(controller, 0);
            avatarView3.display();
        }

        PeopleSheetController controller2 = controller.controller;
        Preconditions.checkArgument(language != null);
        // These lookup keys drive both the email and the calendar buttons. Each button is enabled
        // only when the list is non-empty and the contact is not default.
        ImmutableList actions = ActivityUtil.getPrimaryLookupKeys(controller2.params, language.data);

        int emailDisabled = language.data.isPresent() && ((ContactBuilderFactory) language.data.get()).isDefault ? 1 : 0;
        if (!actions.isEmpty() && emailDisabled == 0) {
            // Impressions are logged only while the button-impression flag is on; the button is
            // enabled either way.
            if (PeopleSheetFlags.logButtonImpressions(controller2.hostActivity)) {
                controller2.logImpression(VisualElementType.EMAIL_BUTTON);
            }
            controller2.emailButton.setEnabled(true);
            controller2.emailButton.setContentDescription(controller2.hostActivity.getString(2132019601, people));
            View emailButton = controller2.emailButton;
            ViewUtils.setTooltip(emailButton, emailButton.getContentDescription()
                    .toString());
            // Variant 6 handles email; the calendar listener below uses variant 5 with the same
            // keys and model.
            controller2.emailButton.setOnClickListener(new ContactActionClickListener(controller2, actions, language, 6));
        } else {
            controller2.emailButton.setEnabled(false);
            controller2.emailButton.setContentDescription(controller2.hostActivity.getString(2132019606));
        }

        int calendarDisabled = language.data.isPresent() && ((ContactBuilderFactory) language.data.get()).isDefault ? 1 : 0;
        if (!actions.isEmpty() && calendarDisabled == 0) {
            if (PeopleSheetFlags.logButtonImpressions(controller2.hostActivity)) {
                controller2.logImpression(VisualElementType.CALENDAR_BUTTON);
            }
            controller2.calendarButton.setEnabled(true);
            controller2.calendarButton.setContentDescription(controller2.hostActivity.getString(2132019603, people));
            View calendarButton = controller2.calendarButton;
            ViewUtils.setTooltip(calendarButton, calendarButton.getContentDescription()
                    .toString());
            controller2.calendarButton.setOnClickListener(new ContactActionClickListener(controller2, actions, language, 5));
        } else {
            controller2.calendarButton.setEnabled(false);
            controller2.calendarButton.setContentDescription(controller2.hostActivity.getString(2132019608));
        }

        hangout: {
            // The chat button is changed only when it is not hidden by a flag and its state maps
            // to visibility 2. Any other mapped value leaves the button exactly as it was.
            if (!PeopleSheetFlags.hideHangoutButton(controller2.hostActivity)) {
                int buttonVisibilityHangout = ButtonStateMapper.toVisibility(controller2.buttonStates.chatButtonState);
                if (buttonVisibilityHangout != 0 && buttonVisibilityHangout == 2) {
                    int baseIntentKind = controller2.params.applicationId;
                    hangoutAllowed: {
                        // For application 561 the button depends only on chat intents existing in
                        // actionIntents; the contact and reachability are not checked.
                        if (baseIntentKind == 561) {
                            VoiceButtonConfig channels = controller2.actionIntents;
                            if (channels == null || channels.chatIntents.size() == 0) {
                                controller2.chatButton.setEnabled(false);
                                controller2.chatButton.setContentDescription(controller2.hostActivity.getString(2132019605));
                                break hangout;
                            }
                            baseIntentKind = 561;
                        } else {
                            Optional2 person = language.data;
                            // Every other application needs a contact with a non-empty accountId
                            // that is neither the viewer nor default.
                            if (!person.isPresent() || ((ContactBuilderFactory) person.get()).accountId.isEmpty() || language.isSelf || ((ContactBuilderFactory) person.get()).isDefault) {
                                controller2.chatButton.setEnabled(false);
                                controller2.chatButton.setContentDescription(controller2.hostActivity.getString(2132019605));
                                break hangout;
                            }
                            FragmentActivity buttonActivity = controller2.hostActivity;
                            // With the all-apps reachability flag off, applications 407 and 534
                            // are enabled without a reachability check. For example, 407 with a
                            // contact that has an account enables chat at once.
                            if (!PeopleSheetFlags.supplier.get().checkReachabilityForAllApps(buttonActivity)) {
                                if (baseIntentKind == 407) {
                                    break hangoutAllowed;
                                }
                                if (baseIntentKind == 534) {
                                    baseIntentKind = 534;
                                    break hangoutAllowed;
                                }
                            }
                            ReachabilityInfo reachability = language.reachability;
                            // Any reachability error, or chat being unavailable, disables the
                            // button.
                            if (!reachability.errors.isEmpty() || !reachability.hangoutsAvailable) {
                                controller2.chatButton.setEnabled(false);
                                controller2.chatButton.setContentDescription(controller2.hostActivity.getString(2132019605));
                                break hangout;
                            }
                        }
                    }
                    if (PeopleSheetFlags.logButtonImpressions(controller2.hostActivity)) {
                        controller2.logImpression(VisualElementType.HANGOUT_BUTTON);
                    }
                    controller2.chatButton.setEnabled(true);
                    controller2.chatButton.setContentDescription(controller2.hostActivity.getString(2132019600, people));
                    View hangoutButton = controller2.chatButton;
                    ViewUtils.setTooltip(hangoutButton, hangoutButton.getContentDescription()
                            .toString());
                    // The handler gets the application id, which the branches above never change,
                    // together with the model and the lookup keys.
                    controller2.chatButton.setOnClickListener(new HangoutClickHandler(controller2, baseIntentKind, language, actions));
                }
            }
        }

        int buttonVisibilityPhone = ButtonStateMapper.toVisibility(controller2.buttonStates.callButtonState);
        call: {
            // As with chat, the call button is changed only when its state maps to visibility 2; a
            // default contact disables it.
            if (buttonVisibilityPhone != 0 && buttonVisibilityPhone == 2) {
                Optional2 person = language.data;
                if (!person.isPresent() || !((ContactBuilderFactory) person.get()).isDefault) {
                    PersonId mainSheet = controller2.params;
                    // Application 561 needs at least one call intent.
                    if (mainSheet.applicationId == 561) {
                        VoiceButtonConfig channels = controller2.actionIntents;
                        if (channels == null || channels.callIntents.size() == 0) {
                            controller2.callButton.setEnabled(false);
                            controller2.callButton.setContentDescription(controller2.hostActivity.getString(2132019604));
                            break call;
                        }
                    } else {
                        int callMode = mainSheet.callMode;
                        if (callMode == 0) {
                            throw null;
                        }
                        // Any other application needs call mode 2 or a contact with at least one
                        // phone number; with call mode 2, even a missing contact enables calling.
                        if (callMode != 2 && (!person.isPresent() || ((ContactBuilderFactory) person.get()).phones.isEmpty())) {
                            controller2.callButton.setEnabled(false);
                            controller2.callButton.setContentDescription(controller2.hostActivity.getString(2132019604));
                            break call;
                        }
                    }
                    if (PeopleSheetFlags.logButtonImpressions(controller2.hostActivity)) {
                        controller2.logImpression(VisualElementType.CALL_BUTTON);
                    }
                    controller2.callButton.setEnabled(true);
                    controller2.callButton.setContentDescription(controller2.hostActivity.getString(2132019599, people));
                    View callButton = controller2.callButton;
                    ViewUtils.setTooltip(callButton, callButton.getContentDescription()
                            .toString());
                    controller2.callButton.setOnClickListener(new ClickHandler5(controller2, language, 10));
                } else {
                    controller2.callButton.setEnabled(false);
                    controller2.callButton.setContentDescription(controller2.hostActivity.getString(2132019604));
                }
            }
        }

        // The video button is considered only if it is already visible. It is enabled only for a
        // non-self, non-default contact with an accountId whose reachability has no errors and
        // reports meetAvailable.
        if (controller2.videoButton.getVisibility() == View.VISIBLE) {
            Optional2 person = language.data;
            if (!language.isSelf && person.isPresent() && !((ContactBuilderFactory) person.get()).accountId.isEmpty() && !((ContactBuilderFactory) person.get()).isDefault) {
                ReachabilityInfo reachability = language.reachability;
                if (reachability.errors.isEmpty() && reachability.meetAvailable) {
                    if (PeopleSheetFlags.logButtonImpressions(controller2.hostActivity)) {
                        controller2.logImpression(VisualElementType.MEET_BUTTON);
                    }
                    controller2.videoButton.setEnabled(true);
                    controller2.videoButton.setContentDescription(controller2.hostActivity.getString(2132019602, people));
                    View meetButton = controller2.videoButton;
                    ViewUtils.setTooltip(meetButton, meetButton.getContentDescription()
                            .toString());
                    controller2.videoButton.setOnClickListener(new ClickHandler5(controller2, language, 9));
                } else {
                    controller2.videoButton.setEnabled(false);
                    controller2.videoButton.setContentDescription(controller2.hostActivity.getString(2132019607));
                }
            } else {
                controller2.videoButton.setEnabled(false);
                controller2.videoButton.setContentDescription(controller2.hostActivity.getString(2132019607));
            }
        }

        // Details exist for a non-default contact when any of subtitle, jobTitle, department,
        // location or pronouns is non-empty.
        int hasDetails;
        if (contact.isPresent() && !((ContactBuilderFactory) contact.get()).isDefault) {
            if (!((ContactBuilderFactory) contact.get()).subtitle.isEmpty()
                    || !((ContactBuilderFactory) contact.get()).jobTitle.isEmpty()
                    || !((ContactBuilderFactory) contact.get()).department.isEmpty()
                    || !((ContactBuilderFactory) contact.get()).location.isEmpty()) {
                hasDetails = 1;
            } else if (!((ContactBuilderFactory) contact.get()).pronouns.isEmpty()) {
                hasDetails = 1;
            } else {
                hasDetails = 0;
            }
        } else {
            hasDetails = 0;
        }
        LinearLayout buttonBar = controller.buttonBar;
        int gone = View.GONE;
        // The button bar's visibility follows hasDetails.
        buttonBar.setVisibility(1 != hasDetails ? View.GONE : View.VISIBLE);
        // Starts a delayed transition on the root view only when details are shown, so the
        // following layout changes are animated.
        if (hasDetails != 0) {
            TransitionManager.beginDelayedTransition(
                    (ViewGroup) controller.requireView().findViewById(R.id.people_sheet_root_view),
                    new TransitionSet());
        }

        // These views are updated only for a non-default contact; otherwise they keep whatever
        // text they had.
        if (contact.isPresent() && isDefault == 0) {
            String details = ((ContactBuilderFactory) contact.get()).jobTitle;
            String details2 = ((ContactBuilderFactory) contact.get()).department;
            // Job title and department are both wrapped and joined with a bullet, so "Engineer"
            // and "Sales" become "Engineer • Sales"; if one is empty, the other is used alone.
            if (details.isEmpty()) {
                details = details2;
            } else if (!details2.isEmpty()) {
                AccountDisplayNames accountDisplayNames = AccountDisplayNames.getInstance();
                details = accountDisplayNames.wrap(details) + " \u2022 " + accountDisplayNames.wrap(details2);
            }
            FragmentActivity detailsActivity = controller.requireActivity();
            // Pronouns are read only with the flag on; otherwise they stay "". When present, they
            // add a bottom margin under the name and log a PRONOUNS_LABEL impression.
            if (PeopleSheetFlags.supplier.get().showPronouns(detailsActivity)) {
                pronouns = ((ContactBuilderFactory) contact.get()).pronouns;
                if (!TextUtils.isEmpty(pronouns)) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) controller.nameView.getLayoutParams();
                    layoutParams.setMargins(0, 0, 0, (int) controller.requireActivity().getResources().getDimension(2131167275));
                    controller.nameView.setLayoutParams(layoutParams);
                    controller.veLogger.logImpression(VisualElementType.PRONOUNS_LABEL, VisualElementType.SMART_PROFILE_HEADER_PANEL);
                }
            }
            // Each line goes through setTextOrHide, including an empty pronouns string.
            PeopleSheetFragment.setTextOrHide(controller.pronounsView, pronouns);
            PeopleSheetFragment.setTextOrHide(controller.subtitleView, ((ContactBuilderFactory) contact.get()).subtitle);
            PeopleSheetFragment.setTextOrHide(controller.statusView, details);
            PeopleSheetFragment.setTextOrHide(controller.tertiaryView, ((ContactBuilderFactory) contact.get()).location);
        }

        if (PeopleSheetFlags.showContactDetailsCard(controller.requireActivity()) && contact.isPresent()) {
            PlusInfoDialogPeer contactBuilderFactory = controller.cp2Presenter;
            ContactBuilderFactory detail6 = (ContactBuilderFactory) contact.get();
            // The card needs contact details enabled in the presenter's arguments and an
            // application other than 561.
            if (((PeopleSheetArgs) contactBuilderFactory.imageLoader).contactDetailsEnabled && ((PersonId) contactBuilderFactory.lifecycleCallbacks).applicationId != 561) {
                Optional2 presenter = Optional2.of(detail6);
                ImmutableList primaryActions = ActivityUtil.getPrimaryLookupKeys((PersonId) contactBuilderFactory.lifecycleCallbacks, presenter);
                ImmutableList secondaryActions = ActivityUtil.getSecondaryLookupKeys((PersonId) contactBuilderFactory.lifecycleCallbacks, presenter);
                int hasActions;
                // The card is visible only for a non-default contact with at least one primary or
                // secondary action, and gone otherwise.
                if (!detail6.isDefault) {
                    if (!primaryActions.isEmpty()) {
                        hasActions = 1;
                    } else if (!secondaryActions.isEmpty()) {
                        hasActions = 1;
                    } else {
                        hasActions = 0;
                    }
                } else {
                    hasActions = 0;
                }
                Object cardView = contactBuilderFactory.contentView;
                int cardVisibility = 1 == hasActions ? View.VISIBLE : gone;
                ((LinearLayout) cardView).setVisibility(cardVisibility);
                if (hasActions != 0) {
                    // The card background is tinted with a SRC_ATOP color filter before it is set.
                    Drawable background = DrawableLoader.getDrawable((Context) contactBuilderFactory.context, 2131231579);
                    background.setColorFilter(new PorterDuffColorFilter(Utils.getColor(2131165926, (Context) contactBuilderFactory.context),
                            PorterDuff.Mode.SRC_ATOP));
                    ((LinearLayout) contactBuilderFactory.contentView).setBackgroundDrawable(background);
                    // Primary actions are bound first with true, then secondary actions with
                    // false.
                    contactBuilderFactory.bindContactDetails(primaryActions, true);
                    contactBuilderFactory.bindContactDetails(secondaryActions, false);
                    // The web-contacts row and its divider are shown, and a listener attached,
                    // only when the contact has a non-empty contactUrl.
                    if (!TextUtils.isEmpty(detail6.contactUrl)) {
                        String openInWebContactsString = detail6.contactUrl;
                        LinearLayout openInWebContactsButton =
                                (LinearLayout) ((LinearLayout) contactBuilderFactory.contentView).findViewById(R.id.people_smart_profile_open_in_web_contacts);
                        openInWebContactsButton.setVisibility(View.VISIBLE);
                        ((VisualElementLogger2) contactBuilderFactory.fragmentView).logImpression(VisualElementType.OPEN_IN_WEB_CONTACTS_BUTTON, VisualElementType.SMART_PROFILE_CONTACT_DETAILS_CARD);
                        ((LinearLayout) contactBuilderFactory.contentView).findViewById(R.id.people_smart_profile_open_in_web_contacts_divider).setVisibility(View.VISIBLE);
                        openInWebContactsButton.setOnClickListener(new ClickHandler5(contactBuilderFactory, openInWebContactsString, 7));
                        PlusInfoDialogPeer.setClickAnimation(openInWebContactsButton);
                        return;
                    }
                }
            }
        }
    }

    public PeopleHeaderBinder(PeopleSheetFragment controller) {
        this.controller = controller;
    }
}
