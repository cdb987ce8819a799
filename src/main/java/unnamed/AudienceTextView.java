/*
 * Turns each member into a name through nameOf, keeps only the non-empty names and sets them,
 * joined with ", ", as the view's text, so a member without a name leaves no empty slot between
 * commas.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows an audience as one line of its members' names (circles, people, groups, account keys, as
 * AccountController2.getMembers gives them), separated by commas.
 */
public final class AudienceTextView extends TextView {
    public AudienceTextView(Context context) {
        super(context);
    }

    public AudienceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * For example, a circle named "Friends", a person with an empty name and secondary name "a@x",
     * and a group with a null name give "Friends, a@x"; an empty list gives empty text.
     */
    public void setAudience(List members) {
        List<String> names = new ArrayList<>(members.size());
        for (Object member : members) {
            String name = nameOf(member);
            if (!TextUtils.isEmpty(name)) {
                names.add(name);
            }
        }
        setText(TextUtils.join(", ", names));
    }

    private static String nameOf(Object member) {
        if (member instanceof CircleInfo) {
            return ((CircleInfo) member).name;
        }
        if (member instanceof EntityId) {
            EntityId person = (EntityId) member;
            // A person without a display name falls back to the secondary name; if both are empty,
            // setAudience drops that person.
            return !TextUtils.isEmpty(person.name) ? person.name : person.secondaryName;
        }
        if (member instanceof GroupInfo) {
            return ((GroupInfo) member).name;
        }
        if (member instanceof AccountKey) {
            return ((AccountKey) member).label;
        }
        return null;
    }
}
