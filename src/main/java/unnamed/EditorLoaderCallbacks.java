/*
 * Loads the collexion's row for the editor and copies it into an EditCollexionFragment once none
 * of three related tasks is pending. onLoadFinished checks the editor data, ACL and autofollow
 * tasks through the fragment's bannerStore and returns without changes while any of them reports
 * state 1, waiting for a later delivery. A usable row sets the visibility type and the audience,
 * either a fixed circle or one decoded from the sharing roster. It sets the initial name, tagline,
 * banner photo and color on the first load only, then chooses which containers are shown. A null
 * or empty cursor logs display state 3, and a completed fill logs display state 2.
 */
package unnamed;

import android.support.v4.content.Loader;

import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.android.libraries.social.collexions.impl.async.GetAutofollowStateTask;
import com.google.android.libraries.social.collexions.impl.async.GetCollexionAclTask;
import com.google.android.libraries.social.collexions.impl.async.GetCollexionEditorDataTask;

import java.util.ArrayList;
import java.util.List;

final class EditorLoaderCallbacks implements LoaderCallbacks {
    final EditCollexionFragment owner;

    @Override
    public final Loader onCreateLoader(int i, Bundle bundle) {
        // The account id comes from accountProvider.getCount() and is passed along with the
        // collexion id.
        return new CollexionCursorLoader(owner.context, owner.accountProvider.getCount(), owner.collexionId);
    }

    @Override
    public final void onLoadFinished(Loader loader, Object obj) {
        Cursor cursor = (Cursor) obj;
        // A state of 1 means the task is still pending
        if (owner.bannerStore.getState(GetCollexionEditorDataTask.getEditorUri(owner.context)) != 1) {
            if (owner.bannerStore.getState(GetCollexionAclTask.getCollexionCxnsUri(owner.context)) != 1) {
                if (owner.bannerStore.getState(GetAutofollowStateTask.getCxnsUri(owner.context)) != 1) {
                    if (cursor == null) {
                        owner.eventLogger.setDisplayState(3);
                        return;
                    }
                    int i;
                    if (!cursor.moveToFirst()) {
                        owner.eventLogger.setDisplayState(3);
                        return;
                    }
                    // i keeps the parsed type for choosing the audience, while the fragment stores
                    // 0 as 1; so a raw 0 builds no audience here but still hides the color and
                    // tagline rows below.
                    i = Utils.parseVisibilityType(cursor.getInt(cursor.getColumnIndexOrThrow("visibility_type")));
                    owner.visibilityType = i == 0 ? 1 : i;
                    // Group type 2 marks the collexion as domain restricted, which later decides
                    // whether the domain view is shown.
                    owner.isDomainRestricted = cursor.getInt(cursor.getColumnIndexOrThrow("sharing_target_group_type")) == 2;
                    // The roster blob is read for every type but decoded only when the type is 3.
                    int columnIndexOrThrow = cursor.getColumnIndexOrThrow("sharing_roster");
                    byte[] blob = cursor.getBlob(columnIndexOrThrow);
                    AccountController2 accountController;
                    // Types 2, 5 and 4 each set a single fixed circle. Any other type, or type 3
                    // with no roster blob, leaves the fragment's existing audience untouched.
                    if (i == 2) {
                        accountController = new AccountController2(new CircleInfo("0", 9, owner.context.getString(R.string.my_visible_circle), 0));
                        owner.audience = accountController;
                    } else if (i == 5) {
                        String string = cursor.getString(cursor.getColumnIndexOrThrow("domain_name"));
                        accountController = new AccountController2(new CircleInfo("v.domain", 8, string, 0));
                        owner.audience = accountController;
                    } else if (i == 4) {
                        owner.audience = new AccountController2(new CircleInfo("v.private", 101, owner.context.getString(R.string.private_audience_label), 0));
                    } else if (i == 3 && blob != null) {
                        try {
                            ExtensionRegistry registry = ExtensionRegistry.a();
                            // The whole blob is parsed as an EnvelopeMessage; a
                            // ProtoParseException is rethrown unchecked and is not caught in this
                            // method.
                            GeneratedMessage parsed = GeneratedMessage.x(EnvelopeMessage.defaultInstance, blob, 0, blob.length, registry);
                            GeneratedMessage.K(parsed);
                            EnvelopeMessage envelopeMessage = (EnvelopeMessage) parsed;
                            EditCollexionFragment editCollexionFragment = owner;
                            if (envelopeMessage == null) {
                                accountController = null;
                            } else {
                                List arrayList = new ArrayList();
                                List arrayList2 = new ArrayList();
                                // Each target becomes either a person in the first list or a
                                // circle in the second; targets that fit neither branch are logged
                                // and dropped.
                                for (ResponseMessage responseMessage : envelopeMessage.targets) {
                                    String str = responseMessage.displayName;
                                    PacketMessage packetMessage = responseMessage.sharingTargetId;
                                    if (packetMessage == null) {
                                        packetMessage = PacketMessage.defaultInstance;
                                    }
                                    // Bit 1 of the target's presence bits marks a sharing target
                                    // id; without it the target is skipped, even though a default
                                    // instance was substituted above.
                                    if ((responseMessage.presenceBits & 1) == 0) {
                                        if (Log.isLoggable("AudienceDataBuilder", Log.ERROR)) {
                                            Log.e("AudienceDataBuilder", "null SharingTargetId");
                                        }
                                        continue;
                                    }
                                    // When bit 4 is set and the parsed group type is neither 0 nor
                                    // 1, a placeholder circle named after the target is added and
                                    // the target is done; types 0 and 1 fall through to the id
                                    // checks.
                                    if ((packetMessage.presenceBits & 4) != 0) {
                                        int groupType = Utils.parseSharingTargetType(packetMessage.groupType);
                                        if (groupType != 0 && groupType != 1) {
                                            int i2 = Utils.parseSharingTargetType(packetMessage.groupType);
                                            if (i2 == 0) {
                                                i2 = 1;
                                            }
                                            arrayList2.add(new CircleInfo("placeholder_id", AppUtils.toCircleType(i2), str, 0));
                                            continue;
                                        }
                                    }
                                    // Bit 2 means an explicit circle id, which is added as circle
                                    // type 1 with the prefix from MediaHelper; otherwise bit 1
                                    // means a user.
                                    if ((packetMessage.presenceBits & 2) != 0) {
                                        arrayList2.add(new CircleInfo(MediaHelper.addFieldPrefix(packetMessage.circleId), 1, str, 0));
                                    } else if ((packetMessage.presenceBits & 1) != 0) {
                                        CounterMessage counterMessage = packetMessage.user;
                                        if (counterMessage == null) {
                                            counterMessage = CounterMessage.DEFAULT_INSTANCE;
                                        }
                                        String str3 = counterMessage.profileId;
                                        // The user's own profile id is kept only when its bit 1 is
                                        // set and the id is non-empty; otherwise the target's
                                        // profile id replaces it.
                                        if ((1 & counterMessage.presenceBits) == 0 || str3.isEmpty()) {
                                            str3 = responseMessage.profileId;
                                        }
                                        if ((counterMessage.presenceBits & 4) != 0 || (counterMessage.presenceBits & 1) != 0) {
                                            // The display name is the target's name only when the
                                            // target's bit 2 is set; otherwise the user's
                                            // primaryId stands in for it.
                                            arrayList.add(new EntityId(counterMessage.primaryId, (responseMessage.presenceBits & 2) != 0 ? str : counterMessage.primaryId, str3, responseMessage.imageUrl, false));
                                        } else if (Log.isLoggable("AudienceDataBuilder", Log.ERROR)) {
                                            Log.e("AudienceDataBuilder", "Invalid user from roster");
                                        }
                                    } else if (Log.isLoggable("AudienceDataBuilder", Log.ERROR)) {
                                        Log.e("AudienceDataBuilder", "Invalid SharingTargetId");
                                    }
                                }
                                // People and circles are kept in separate lists and passed in that
                                // order.
                                accountController = new AccountController2(arrayList, arrayList2);
                            }
                            editCollexionFragment.audience = accountController;
                        } catch (ProtoParseException e) {
                            throw new RuntimeException(e);
                        }
                    }
                    // Only the first complete load restores name, tagline, autofollow, banner and
                    // color; isFirstLoad is cleared at the end, so later reloads leave those
                    // fields as they are.
                    if (owner.isFirstLoad) {
                        owner.initialName = cursor.getString(cursor.getColumnIndexOrThrow("cxn_name"));
                        owner.initialTagline = cursor.getString(cursor.getColumnIndexOrThrow("tagline"));
                        owner.autoFollow = Utils.parseAutoFollowState(cursor.getInt(cursor.getColumnIndexOrThrow("auto_follow_state")));
                        // Auto-follow state 2 is passed as the switch's checked value.
                        owner.restoreFields(owner.initialName, owner.initialTagline, owner.autoFollow == 2);
                        // The banner as the row keeps it: its cover photo's URL (an image).
                        String photoId = ServiceRegistry.readBannerPhotoId(cursor);
                        if (!TextUtils.isEmpty(photoId)) {
                            EditCollexionFragment editCollexionFragment2 = owner;
                            editCollexionFragment2.initialPhoto = BannerPhoto.create(editCollexionFragment2.context, photoId, 1);
                            owner.setCoverPhoto(owner.initialPhoto);
                        }
                        columnIndexOrThrow = cursor.getColumnIndexOrThrow("color");
                        // A null or zero color falls back to the colorpicker_default_color
                        // resource, so 0 never reaches the picker as a color.
                        if (cursor.isNull(columnIndexOrThrow) || cursor.getInt(columnIndexOrThrow) == 0) {
                            owner.initialColor = owner.context.getResources().getColor(R.color.colorpicker_default_color);
                        } else {
                            owner.initialColor = cursor.getInt(columnIndexOrThrow);
                        }
                        // No color name is known here, so null is passed.
                        owner.colorPicker.setColor(owner.initialColor, null);
                        // colors stays null until the banner colors load arrives; if it is already
                        // there, the selection is synced now.
                        if (owner.colors != null) {
                            owner.selectCurrentColor();
                        }
                        owner.isFirstLoad = false;
                    }
                    // While auto-follow is still 1, it is read again on every load and pushed to
                    // the switch, even after the first load.
                    if (owner.autoFollow == 1) {
                        owner.autoFollow = Utils.parseAutoFollowState(cursor.getInt(cursor.getColumnIndexOrThrow("auto_follow_state")));
                        owner.setAutoFollow(owner.autoFollow == 2);
                    }
                    // Type 1, which also covers a raw type 0, hides the color and tagline rows.
                    if (owner.visibilityType == 1) {
                        owner.colorContainer.setVisibility(View.GONE);
                        owner.taglineContainer.setVisibility(View.GONE);
                    } else {
                        if (owner.visibilityType != 4) {
                            // For types other than 1 and 4, the audience decides the footer: an
                            // empty one hides the divider and shows the warning, any other fills
                            // the audience view. A null audience changes neither.
                            AccountController2 audience = owner.audience;
                            if (audience != null) {
                                boolean r = audience.isEmpty();
                                owner.dividerView.setVisibility(r ? View.GONE : View.VISIBLE);
                                if (!r) {
                                    owner.domainView.setVisibility(owner.isDomainRestricted ? View.VISIBLE : View.GONE);
                                    AccountController2.validate(owner.audience);
                                    owner.audienceView.setAudience(owner.audience.getMembers());
                                } else {
                                    owner.footerView.setVisibility(View.VISIBLE);
                                    owner.footerView.setText(owner.getString(R.string.youtube_creators_warning));
                                }
                            }
                        } else {
                            // Type 4 always shows the warning footer and skips the audience view.
                            owner.footerView.setVisibility(View.VISIBLE);
                            owner.footerView.setText(owner.getString(R.string.youtube_creators_warning));
                        }
                        owner.colorContainer.setVisibility(View.VISIBLE);
                        owner.taglineContainer.setVisibility(View.VISIBLE);
                    }
                    // Auto-follow state 1 hides the switch and the name row whatever the type.
                    if (owner.autoFollow == 1) {
                        owner.autoFollowSwitch.setVisibility(View.GONE);
                        owner.nameContainer.setVisibility(View.GONE);
                    } else {
                        // 8 is View.GONE and 0 is View.VISIBLE, so type 4 hides both the switch
                        // and the name row.
                        columnIndexOrThrow = owner.visibilityType == 4 ? 8 : 0;
                        owner.autoFollowSwitch.setVisibility(columnIndexOrThrow);
                        columnIndexOrThrow = owner.visibilityType == 4 ? 8 : 0;
                        owner.nameContainer.setVisibility(columnIndexOrThrow);
                    }
                    owner.eventLogger.setDisplayState(2);
                    return;
                }
            }
        }
    }

    @Override
    public final void onLoaderReset(Loader loader) {
    }

    public EditorLoaderCallbacks(EditCollexionFragment editCollexionFragment) {
        owner = editCollexionFragment;
    }
}
