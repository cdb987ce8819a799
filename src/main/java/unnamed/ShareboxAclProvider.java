package unnamed;

import android.content.Context;

import com.google.android.apps.plus.R;

import java.util.ArrayList;

/**
 * The audience that the sharebox posts to: one of the Plus API's special audiences ("public",
 * "domain", "myCircles", "extendedCircles"), which ApiaryService.postActivity sends as the post's
 * access.
 */
public final class ShareboxAclProvider {
    public static final String PUBLIC = "public";
    public static final String DOMAIN = "domain";
    public static final String MY_CIRCLES = "myCircles";
    public static final String EXTENDED_CIRCLES = "extendedCircles";

    private String audience = PUBLIC;

    public String getAudience() {
        return audience;
    }

    public void setAudience(String audience) {
        this.audience = audience;
    }

    /** The audience as postActivity's special audiences. */
    public ArrayList<String> getSpecials() {
        ArrayList<String> specials = new ArrayList<>();
        specials.add(audience);
        return specials;
    }

    public static String getLabel(Context context, String audience) {
        switch (audience) {
            case DOMAIN:
                return context.getString(R.string.people_domain_circle);
            case MY_CIRCLES:
                return context.getString(R.string.sharing_audience_your_circles);
            case EXTENDED_CIRCLES:
                return context.getString(R.string.sharing_audience_extended_circles);
            default:
                return context.getString(R.string.sharing_audience_public);
        }
    }
}
