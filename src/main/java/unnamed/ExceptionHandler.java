/*
 * Turns an exception from a remote call into a user-visible error dialog when it recognises the
 * exception's reason string. errorKind, fixed at construction, picks one of three reason tables: 0
 * for upgrade, credential, profile and domain-policy reasons, 1 for COLLEXION reasons, and any
 * other value for square reasons. handleError returns true once it has shown a dialog through
 * showError or started the upgrade flow. It returns false for any exception that is not an
 * ApiException2 and for any unmatched reason, leaving the error to other handling.
 */
package unnamed;

import android.content.res.Resources;
import android.text.TextUtils;

public final class ExceptionHandler implements ErrorHandler {
    /**
     * Selects the reason table; set only by the constructor.
     */
    private final int errorKind;

    @Override
    public final boolean handleError(Exception ex, ErrorDisplayContext errorInfo) {
        String message;
        // Stays null for every case-0 reason except the stream-post restriction one, so showError
        // then gets no title.
        String title = null;
        switch (this.errorKind) {
            case 0:
                if (ex instanceof ApiException2) {
                    // Checked before the reason-to-message chain; when it matches, the upgrade
                    // flow runs instead of a dialog, so the APP_UPGRADE_REQUIRED branch below is
                    // reached only when this check fails.
                    if (ApiException2.hasReason(ex, "APP_UPGRADE_REQUIRED")) {
                        UpdateFlags.handleUpgradeRequired(errorInfo.context, errorInfo.host);
                        return true;
                    }
                    ApiException2 apiException = (ApiException2) ex;
                    String reason = apiException.reason;
                    String accountName = apiException.accountName;
                    Resources resources = errorInfo.context.getResources();
                    if ("APP_UPGRADE_REQUIRED".equals(reason)) {
                        message = resources.getString(R.string.upgrade_required_dialog_message);
                    } else if ("INVALID_CREDENTIALS".equals(reason)) {
                        message = resources.getString(R.string.mdp_unknown_error);
                    } else if ("BAD_PROFILE".equals(reason)) {
                        message = resources.getString(R.string.mdp_bad_profile_error_message);
                    } else if ("ES_BLOCKED_FOR_DOMAIN_BY_ADMIN".equals(reason)) {
                        Object[] formatArgs = new Object[2];
                        // Keep only the domain part after the '@' of the account name.
                        if (!TextUtils.isEmpty(accountName)) {
                            // For a name whose '@' is at index 4 the domain starts at 5; with no
                            // '@' indexOf gives -1, so the whole name is kept, and a trailing '@'
                            // gives an empty string.
                            int indexOf = accountName.indexOf(64) + 1;
                            accountName = indexOf < accountName.length() ? accountName.substring(indexOf) : "";
                        } else {
                            accountName = "";
                        }
                        formatArgs[0] = accountName;
                        // The second format argument is a help page address passed through
                        // MediaHelper.localizeUrl before formatting.
                        formatArgs[1] = MediaHelper.localizeUrl("https://support.google.com/a/answer/1631744/");
                        message = resources.getString(R.string.es_blocked_for_domain_dialog_message, formatArgs);
                    } else if ("ES_STREAM_POST_RESTRICTIONS_NOT_SUPPORTED".equals(reason)) {
                        title = resources.getString(R.string.es_stream_post_restrictions_not_supported_dialog_title);
                        message = resources.getString(R.string.es_stream_post_restrictions_not_supported_dialog_message);
                    } else {
                        // Reasons outside this list return false without showing anything.
                        return false;
                    }
                    errorInfo.showError(title, message);
                    return true;
                }
                return false;
            case 1:
                // errorKind 1 leaves the switch and is handled by the COLLEXION mapping that
                // follows it.
                break;
            default:
                if (ex instanceof ApiException2) {
                    ApiException2 apiException2 = (ApiException2) ex;
                    Resources resources2 = errorInfo.context.getResources();
                    String reason = apiException2.reason;
                    int messageRes;
                    int titleRes;
                    if ("MODERATOR_TOO_NEW_FOR_OWNER".equals(reason)) {
                        messageRes = R.string.square_act_moderator_too_new;
                        titleRes = R.string.square_err_moderator_too_new_title;
                    } else if ("SQUARE_INVITE_TOO_MANY_INVITEES".equals(reason)) {
                        messageRes = R.string.square_err_too_many_invited_message;
                        titleRes = R.string.square_err_too_many_invited_title;
                    } else if ("SOLE_OWNER_LEAVING_SQUARE".equals(reason)) {
                        messageRes = R.string.square_act_last_owner_leaving;
                        titleRes = R.string.square_err_last_owner_leaving_title;
                    } else if ("SQUARE_INVITE_EMPTY_CIRCLES".equals(reason)) {
                        messageRes = R.string.square_err_nobody_selected_message;
                        titleRes = R.string.square_err_nobody_selected_title;
                    } else if (!"SQUARE_INVITE_NOBODY_INVITED".equals(reason)) {
                        return false;
                    } else {
                        messageRes = R.string.square_err_nobody_invited_message;
                        titleRes = R.string.square_err_nobody_invited_title;
                    }
                    errorInfo.showError(resources2.getString(titleRes), resources2.getString(messageRes));
                    return true;
                }
                return false;
        }
        if (ex instanceof ApiException2) {
            String reason = ((ApiException2) ex).reason;
            int reasonIndex;
            // Maps the reason to an index first and the index to a message resource second; an
            // unlisted reason becomes -1 and reaches the default branch, which returns false. For
            // example, COLLEXION_NAME_TOO_LONG gives index 3 and the too_long message.
            switch (reason) {
                case "COLLEXION_NAME_INVALID":
                    reasonIndex = 1;
                    break;
                case "COLLEXION_ERROR_UNKNOWN":
                    reasonIndex = 0;
                    break;
                case "COLLEXION_UNFOLLOW_RESOURCE_EXHAUSTED":
                    reasonIndex = 9;
                    break;
                case "COLLEXION_NAME_TOO_SHORT":
                    reasonIndex = 2;
                    break;
                case "COLLEXION_RESOURCE_EXHAUSTED":
                    reasonIndex = 6;
                    break;
                case "PUBLIC_COLLEXIONS_NOT_ALLOWED":
                    reasonIndex = 4;
                    break;
                case "COLLEXION_ALREADY_EXISTS":
                    reasonIndex = 7;
                    break;
                case "PLUSPAGES_COLLEXION_CREATION_NOT_ALLOWED":
                    reasonIndex = 5;
                    break;
                case "COLLEXION_FOLLOW_RESOURCE_EXHAUSTED":
                    reasonIndex = 8;
                    break;
                case "COLLEXION_NAME_TOO_LONG":
                    reasonIndex = 3;
                    break;
                default:
                    reasonIndex = -1;
                    break;
            }
            int messageRes;
            switch (reasonIndex) {
                case 0:
                    messageRes = R.string.collexion_create_error_type_unknown_error;
                    break;
                case 1:
                    messageRes = R.string.collexion_create_error_reason_invalid;
                    break;
                case 2:
                    messageRes = R.string.collexion_create_error_reason_too_short;
                    break;
                case 3:
                    messageRes = R.string.collexion_create_error_reason_too_long;
                    break;
                case 4:
                    messageRes = R.string.collexion_create_error_type_public_plus_collexions_not_allowed;
                    break;
                case 5:
                    messageRes = R.string.collexion_create_error_type_pages_owned_collexions_not_allowed;
                    break;
                case 6:
                    messageRes = R.string.collexion_create_error_reason_exhausted;
                    break;
                case 7:
                    messageRes = R.string.collexion_create_error_description_already_exists;
                    break;
                case 8:
                    messageRes = R.string.collexion_follow_error_description_resource_exhausted;
                    break;
                case 9:
                    messageRes = R.string.collexion_unfollow_error_description_resource_exhausted;
                    break;
                default:
                    return false;
            }
            Resources resources3 = errorInfo.context.getResources();
            // Every COLLEXION dialog uses the generic_error title together with the
            // reason-specific message.
            errorInfo.showError(resources3.getString(R.string.generic_error), resources3.getString(messageRes));
            return true;
        }
        return false;
    }

    /**
     * errorKind is kept as given; values other than 0 and 1 select the square table.
     */
    public ExceptionHandler(int errorKind) {
        this.errorKind = errorKind;
    }
}
