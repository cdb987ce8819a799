package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * What a login flow is asked to do: pick an account (or add or manage one), check the
 * requirements that the account must meet, then open the target with its arguments. It travels
 * in an Intent as the extra "login_request".
 */
public final class LoginRequest implements Parcelable {
    public static final int MODE_SELECT = 0;
    public static final int MODE_ADD = 1;
    public static final int MODE_MANAGE = 2;

    public int id = -1;
    public int accountId = -1;
    public int mode = MODE_SELECT;
    /** Set by prepare(): the flow starts from accountId instead of asking for an account. */
    public boolean useAccountId;
    public Class<?> activityClass;
    public Class<?> targetClass;
    public Bundle targetArgs;
    public final List<Class<?>> requirements = new ArrayList<Class<?>>();

    public LoginRequest() {
    }

    public final void clear() {
        id = -1;
        accountId = -1;
        mode = MODE_SELECT;
        useAccountId = false;
        activityClass = null;
        targetClass = null;
        targetArgs = null;
        requirements.clear();
    }

    /** A plain request: select an account, with no requirement and no target. */
    public final void setDefaults() {
        clear();
    }

    /** Starts the flow on the account already named by accountId, when there is one. */
    public final void prepare() {
        useAccountId = accountId != -1;
    }

    public final void setActivityClass(Class<?> activityClass) {
        this.activityClass = activityClass;
    }

    public final void setTarget(Class<?> targetClass) {
        setTargetClass(targetClass, null);
    }

    public final void setTargetClass(Class<?> targetClass) {
        setTargetClass(targetClass, null);
    }

    public final void setTargetClass(Class<?> targetClass, Bundle targetArgs) {
        this.targetClass = targetClass;
        this.targetArgs = targetArgs;
    }

    public final void addRequirement(Class<?> requirement) {
        if (!requirements.contains(requirement)) {
            requirements.add(requirement);
        }
    }

    public final void setAddMode() {
        mode = MODE_ADD;
    }

    public final void setManageMode() {
        mode = MODE_MANAGE;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeInt(accountId);
        out.writeInt(mode);
        out.writeInt(useAccountId ? 1 : 0);
        out.writeString(activityClass == null ? null : activityClass.getName());
        out.writeString(targetClass == null ? null : targetClass.getName());
        out.writeBundle(targetArgs);
        out.writeInt(requirements.size());
        for (Class<?> requirement : requirements) {
            out.writeString(requirement.getName());
        }
    }

    private static Class<?> classNamed(String name) {
        if (name == null) {
            return null;
        }
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Unknown class in login request: " + name, e);
        }
    }

    public static final Creator<LoginRequest> CREATOR = new Creator<LoginRequest>() {
        @Override
        public LoginRequest createFromParcel(Parcel in) {
            LoginRequest request = new LoginRequest();
            request.id = in.readInt();
            request.accountId = in.readInt();
            request.mode = in.readInt();
            request.useAccountId = in.readInt() != 0;
            request.activityClass = classNamed(in.readString());
            request.targetClass = classNamed(in.readString());
            request.targetArgs = in.readBundle(LoginRequest.class.getClassLoader());
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                request.requirements.add(classNamed(in.readString()));
            }
            return request;
        }

        @Override
        public LoginRequest[] newArray(int size) {
            return new LoginRequest[size];
        }
    };
}
