package unnamed;

import android.content.Intent;

import com.google.android.libraries.social.collexions.impl.share.ReshareToCollexionActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Takes the custom audience that the audience picker chose (an Acl under "extra_acl") to the
 * reshare screen as its circles and people; a cancelled pick leaves the screen as it is.
 */
public final class ReshareResultHandler implements ActivityResultListener {
    private final ReshareToCollexionActivity activity;

    public ReshareResultHandler(ReshareToCollexionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int resultCode, Intent data) {
        if (resultCode != -1 || data == null) {
            return;
        }
        Acl acl = (Acl) data.getParcelableExtra("extra_acl");
        if (acl == null) {
            return;
        }
        List people = new ArrayList();
        for (PersonInfo person : acl.people) {
            people.add(new EntityId(person.id, person.name));
        }
        activity.onAudienceSelected(new AccountController2(people, Arrays.asList(acl.circles)));
    }
}
