package unnamed;

import android.content.Context;

/**
 * A dimension scaled for the theme.
 * Split off ConsentHelpers, a class merged under that name (see README, "Left out").
 */
public final class ScaledDimensions {
    public static int getScaledDimension(int dimenId, Context context) {
        float original = context.getResources().getDimension(dimenId);
        lmr dimens = new lmr(context);
        int flag = ActivityUtil.getThemeColor(context, 2130968938, 0);
        return dimens.a(flag, original);
    }
}
