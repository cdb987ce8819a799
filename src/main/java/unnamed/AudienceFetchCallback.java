/*
 * Reacts to the three states of the private-post audience request that DisplayAudienceMixin
 * starts. Pending shows a progress dialog and dismisses any earlier error bar. Failure logs the
 * error, removes the dialog and shows an error bar whose retry action sends the request again.
 * Success removes the dialog and opens a people-list dialog built from the returned audience. The
 * mixin's errorSnackbar field is shared: onFailure sets it and onPending clears it.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.protobuf.contrib.android.ProtoParsers;

import java.util.ArrayList;
import java.util.List;

final class AudienceFetchCallback implements MixinFutureCallback {
    final DisplayAudienceMixin mixin;

    /**
     * Looks the dialog up by the same "progress_dialog" tag onPending uses, so it removes
     * whichever instance is showing; nothing happens when none is found.
     */
    private final void hideProgressDialog() {
        ProgressDialogFragment progressDialog =
                (ProgressDialogFragment) this.mixin.fragmentManager.findFragmentByTag(
                        "progress_dialog");
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public final void onFailure(Object obj, Throwable t) {
        // The first argument is the request parameter the mixin passed to listen; it is kept so
        // the retry listener can rebuild the request from it.
        ProtoParsers.InternalDontUse protoParserObject = (ProtoParsers.InternalDontUse) obj;
        String str = "com/google/android/apps/plus/stream/oneup/DisplayAudienceMixin$UpdateAudienceFuturesMixinCallback";
        String str2 = "onFailure";
        Utils.logWithCause(DisplayAudienceMixin.audienceLog.atSevere(),
                "Error fetching private post audience.", str, str2, '\u00e1', "DisplayAudienceMixin.java", t);
        hideProgressDialog();
        RetryClickListener4 retryListener = new RetryClickListener4(this, protoParserObject);
        // Stored on the mixin so the next onPending can dismiss it before a new attempt starts.
        this.mixin.errorSnackbar = MessageBar.make(this.mixin.view, this.mixin.context.getString(
                2132019020), 0);
        this.mixin.errorSnackbar.setAction(2132019681,
                this.mixin.scheduler.wrapClickListener(retryListener, "Retry fetching private post audience"));
        this.mixin.errorSnackbar.show();
    }

    @Override
    public final void onPending(Object obj) {
        ProtoParsers.InternalDontUse protoParserObject = (ProtoParsers.InternalDontUse) obj;
        TransientBar transientBar = this.mixin.errorSnackbar;
        // A bar left from an earlier failure is dismissed and dropped so it does not stay on
        // screen while the retry runs.
        if (transientBar != null && transientBar.isShown()) {
            this.mixin.errorSnackbar.dismiss();
            this.mixin.errorSnackbar = null;
        }
        ProgressDialogFragment progressDialog = (ProgressDialogFragment) this.mixin.fragmentManager
                .findFragmentByTag("progress_dialog");
        // The dialog is created only when none with this tag exists, so repeated pending calls do
        // not stack dialogs.
        if (progressDialog == null) {
            MessageBuilder ctor = ProgressDialogArgs.DEFAULT_INSTANCE.createBuilder();
            String description = this.mixin.context.getString(2132018502);
            // Each setter first makes sure the builder holds a mutable instance, and copyOnWrite
            // copies it when it does not.
            if (!ctor.instance.isMutable()) {
                ctor.copyOnWrite();
            }
            ProgressDialogArgs args = (ProgressDialogArgs) ctor.instance;
            // getClass() throws NullPointerException for a null string before it is stored.
            description.getClass();
            // Bit 2 marks the message as set, and bit 8 below marks useAnimatedLayout as set.
            args.flags |= 2;
            args.message = description;
            if (!ctor.instance.isMutable()) {
                ctor.copyOnWrite();
            }
            args = (ProgressDialogArgs) ctor.instance;
            args.flags |= 8;
            args.useAnimatedLayout = true;
            if (!ctor.instance.isMutable()) {
                ctor.copyOnWrite();
            }
            ProgressDialogArgs.resetRetained((ProgressDialogArgs) ctor.instance);
            ProgressDialogArgs progressDialogArgs = (ProgressDialogArgs) ctor.build();
            ProgressDialogFragment progressFragment =
                    ProgressDialogFragment.newInstance(progressDialogArgs);
            // Hand-written try-with-resources: the scope is closed after show, and if show throws,
            // a failure from close is added as suppressed to the original error, which is
            // rethrown.
            TraceScope scopeHandle = TraceSection.begin();
            try {
                progressFragment.show(this.mixin.fragmentManager,
                        "progress_dialog");
            } catch (Throwable showError) {
                try {
                    scopeHandle.close();
                } catch (Throwable closeError) {
                    Utils.addSuppressed(showError, closeError);
                }
                throw showError;
            }
            scopeHandle.close();
        }
    }

    @Override
    public final void onSuccess(Object obj, Object obj2) {
        ProtoParsers.InternalDontUse protoParserObject1 = (ProtoParsers.InternalDontUse) obj;
        ProtoParsers.InternalDontUse protoParserObject2 = (ProtoParsers.InternalDontUse) obj2;
        hideProgressDialog();
        Audience audience = (Audience) protoParserObject2.getMessage(Audience.defaultInstance,
                this.mixin.sessionManager);
        int resourceNameCount = audience.audience.size();
        List<EntityId> entityIdList = new ArrayList<>();
        for (int i = 0; i < resourceNameCount; i++) {
            ResourceName resourceName = (ResourceName) audience.audience.get(i);
            String gaiaId = resourceName.suffix;
            // The id is only kept when it carries more than its two-character prefix.
            if (TextUtils.isEmpty(
                    gaiaId) || gaiaId.length() <= 2) {
                gaiaId = null;
            } else {
                // For example "ab12345" becomes "12345", while "ab" or an empty suffix gives null.
                gaiaId = gaiaId.substring(2);
            }
            // Each entry becomes an EntityId built from the resource's name and namespace plus the
            // trimmed id, and the order of the audience list is kept.
            entityIdList.add(new EntityId(resourceName.name, resourceName.namespace, null, gaiaId, true));
        }
        // The audience goes in as the first list with an empty second list, and it is passed to
        // the dialog as a Parcelable argument.
        AccountController2 personToShow = new AccountController2(entityIdList,
                new ArrayList());
        int accountId = this.mixin.accountId;
        String peopleListTitle = this.mixin.context.getString(2132017306);
        PeopleListDialogFragment peopleListDialogFragment = new PeopleListDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("account_id", accountId);
        bundle.putString("people_list_title", peopleListTitle);
        bundle.putParcelable("audience", personToShow);
        peopleListDialogFragment.setArguments(bundle);
        peopleListDialogFragment.show(this.mixin.fragmentManager, "audience_dialog");
    }

    public AudienceFetchCallback(DisplayAudienceMixin displayAudienceMixin) {
        this.mixin = displayAudienceMixin;
    }
}
