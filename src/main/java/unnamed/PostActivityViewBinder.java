/*
 * Adapter that creates PostActivityView rows and fills them from a PostActivitiesState found in
 * the bound item's account extensions. It sets the avatar from the activity uri, the title text,
 * and a subtitle that summarises whether the activity includes plus-ones, reshares or both;
 * unbindView clears what bindView set.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class PostActivityViewBinder extends AbstractBaseModel {
    private final WrappedContext presenter;

    public PostActivityViewBinder(WrappedContext provider4) {
        this.presenter = provider4;
    }

    @Override
    public final View createView(ViewGroup viewGroup) {
        return new PostActivityView(this.presenter);
    }

    @Override
    public final void bindView(View view, Object obj) {
        AbstractProto account = ((AccountKey2) obj).account;
        Descriptor extension = PostActivitiesState.responseField;
        account.g(extension);
        // Reads the extension value from the account's extensions and falls back to extension.b
        // when nothing is stored.
        Object value = account.extensions.getField(extension.c);
        if (value == null) {
            value = extension.b;
        } else {
            extension.c(value);
        }
        PostActivitiesState postActivitiesState = (PostActivitiesState) value;
        PostActivityView postActivityView = (PostActivityView) view;
        ActivityObject activityObject = postActivitiesState.actions;
        // A missing actions message falls back to ActivityObject.defaultInstance, so the fields
        // below are never read from null.
        if (activityObject == null) {
            activityObject = ActivityObject.defaultInstance;
        }
        PostActivityPeer peer = postActivityView.getPeer();
        List engagementTypes = new ConvertingList(activityObject.author, ActivityObject.verifier);
        int size = engagementTypes.size();
        int textRes = 0;
        int hasPlusOne = 0;
        int hasReshare = 0;
        for (int index = 0; index < size; index++) {
            EngagementType type = (EngagementType) engagementTypes.get(index);
            // (type == X ? 0 : 1) ^ 1 is 1 exactly when the type matches, so a flag becomes 1 once
            // any entry of that type appears; e.g. [RESHARE, PLUS_ONE] sets both flags.
            hasPlusOne |= (type == EngagementType.PLUS_ONE ? 0 : 1) ^ 1;
            hasReshare |= (type == EngagementType.RESHARE ? 0 : 1) ^ 1;
        }
        // Picks the summary text for plus-ones, reshares or both.
        chooseText: {
            // Both flags pick 2132018131, plus-one alone picks 2132018130, reshare alone picks
            // 2132018132, and neither leaves 0.
            if (hasPlusOne != 0) {
                if (hasReshare != 0) {
                    textRes = 2132018131;
                    break chooseText;
                }
                hasReshare = 0;
            }
            if (hasPlusOne != 0) {
                textRes = 2132018130;
            } else if (hasReshare != 0) {
                textRes = 2132018132;
            }
        }
        peer.activityId = activityObject.body;
        String str3 = activityObject.uri;
        peer.avatarView.setAvatar(null, str3);
        String str2 = activityObject.title;
        peer.titleView.setText(str2);
        // A resource of 0 means no matching engagement and shows as an empty subtitle.
        String charSequence = textRes == 0 ? "" : postActivityView.getResources().getString(textRes);
        peer.subtitleView.setText(charSequence);
    }

    @Override
    public final void unbindView(View view) {
        PostActivityPeer peer = ((PostActivityView) view).getPeer();
        peer.avatarView.unbind();
        peer.titleView.setText(null);
        peer.subtitleView.setText(null);
    }
}
