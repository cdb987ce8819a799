/*
 * Holds five untyped references whose meaning depends on which constructor built the instance. The
 * first constructor stores a dialog fragment's collaborators and configures the supplied
 * StreamViewManager, and updateWeights later reads owner back as a Fragment to reweight two views
 * in its dialog. The second constructor uses reflection to resolve a credentials type's getters
 * and the matching setters on the builder returned by
 * ServiceAccountJwtAccessCredentials.newBuilder, and keeps the getter/setter pairs in binding for
 * copying values across.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public final class CircleListener {

    /**
     * With the first constructor these hold the profile provider, dialog fragment, context, cache
     * config and tracing context; with the second they hold the credentials class, its getScopes
     * method, the newBuilder method, the builder's build method and the list of PropertyCopy
     * pairs.
     */
    public final Object scope;
    public final Object owner;
    public final Object component;
    public final Object context;
    public final Object binding;

    public CircleListener(ProfileData iFragmentProfileAccountProvider, Context context, CommentPlusOneListDialogFragment commentPlusOneListDialogFragment, ProtoStreamSource protoStreamSource, TracingContext circleEventLogger, StreamCacheConfig cacheConfig, StreamViewManager streamView, StatusViewController streamStatusViewController) {
        this.scope = iFragmentProfileAccountProvider;
        this.owner = commentPlusOneListDialogFragment;
        this.context = context;
        this.component = cacheConfig;
        this.binding = circleEventLogger;

        // Building the peer configures the injected StreamViewManager as a side effect: it adds a
        // listener, provider tag, padding, cache policy and status listener.
        streamView.addListener(new TypedCallback(this, 1));

        streamView.setStreamProviderTag(protoStreamSource);
        streamView.setSpanCountAndMargins(1, 0, 0, 0, 0);
        streamView.cachePolicy = DurationUnit.FEW_SECONDS;
        streamView.setStatusListener(streamStatusViewController);
    }

    /**
     * Works only on instances built by the first constructor, because owner is cast to Fragment;
     * when the fragment has no dialog nothing changes.
     */
    public void updateWeights(boolean isDataAvailable) {
        Dialog dialog = ((Fragment) owner).getDialog();
        if (dialog != null) {
            LinearLayout.LayoutParams layoutParams =
                    (LinearLayout.LayoutParams) dialog.findViewById(android.R.id.empty).getLayoutParams();
            // The two weights always sum to 1 and trade places: true gives the android.R.id.empty
            // view weight 1 and R.id.custom weight 0, false gives the reverse.
            layoutParams.weight = isDataAvailable ? 1.0f : 0.0f;
            layoutParams = (LinearLayout.LayoutParams) dialog.findViewById(R.id.custom)
                    .getLayoutParams();
            layoutParams.weight = isDataAvailable ? 0.0f : 1.0f;
        }
    }

    /**
     * A missing getter or setter raises NoSuchMethodException and a class that is not an
     * AuthCredentials subtype raises ClassCastException, so any instance that finishes
     * construction holds every pair.
     */
    public CircleListener(Class cls, ClassLoader classLoader) throws ClassNotFoundException, NoSuchMethodException {
        this.scope = cls.asSubclass(AuthCredentials.class);
        this.owner = ((Class<?>) this.scope).getMethod("getScopes", new Class[0]);
        // Passing false loads the class through the given loader without running its static
        // initializers.
        Class<?> credentialsClass = Class.forName("com.google.auth.oauth2.ServiceAccountJwtAccessCredentials", false, classLoader);
        this.component = credentialsClass.asSubclass(AuthCredentials.class).getDeclaredMethod("newBuilder", new Class[0]);
        // Setters are looked up on the builder type returned by newBuilder().
        Class<?> builderClass = ((Method) this.component).getReturnType();
        this.context = builderClass.getMethod("build", new Class[0]);
        // Pairs are appended in a fixed order: clientId, clientEmail, privateKey, privateKeyId,
        // quotaProjectId.
        this.binding = new ArrayList();
        Method clientIdGetter = ((Class<?>) this.scope).getMethod("getClientId", new Class[0]);
        // The setter is looked up with the getter's return type as its only parameter type, so the
        // builder must declare a setter taking exactly that type.
        Method clientIdSetter = builderClass.getMethod("setClientId", clientIdGetter.getReturnType());
        ((List<PropertyCopy>) this.binding).add(new PropertyCopy(clientIdGetter, clientIdSetter));
        Method clientEmailGetter = ((Class<?>) this.scope).getMethod("getClientEmail", new Class[0]);
        Method clientEmailSetter = builderClass.getMethod("setClientEmail", clientEmailGetter.getReturnType());
        ((List<PropertyCopy>) this.binding).add(new PropertyCopy(clientEmailGetter, clientEmailSetter));
        Method privateKeyGetter = ((Class<?>) this.scope).getMethod("getPrivateKey", new Class[0]);
        Method privateKeySetter = builderClass.getMethod("setPrivateKey", privateKeyGetter.getReturnType());
        ((List<PropertyCopy>) this.binding).add(new PropertyCopy(privateKeyGetter, privateKeySetter));
        Method privateKeyIdGetter = ((Class<?>) this.scope).getMethod("getPrivateKeyId", new Class[0]);
        Method privateKeyIdSetter = builderClass.getMethod("setPrivateKeyId", privateKeyIdGetter.getReturnType());
        ((List<PropertyCopy>) this.binding).add(new PropertyCopy(privateKeyIdGetter, privateKeyIdSetter));
        Method quotaProjectIdGetter = ((Class<?>) this.scope).getMethod("getQuotaProjectId", new Class[0]);
        Method quotaProjectIdSetter = builderClass.getMethod("setQuotaProjectId", quotaProjectIdGetter.getReturnType());
        ((List<PropertyCopy>) this.binding).add(new PropertyCopy(quotaProjectIdGetter, quotaProjectIdSetter));
    }
}
