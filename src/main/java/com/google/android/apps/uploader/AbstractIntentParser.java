package com.google.android.apps.uploader;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Abstract superclass for IntentParsers, which contains implementations of some
 * methods that subclasses might want to use.
 * <p>
 * Subclasses must indicate the target of their intent(s) by passing the
 * appropriate value in the target argument of the constructor.
 * <p>
 * Subclasses responsible for parsing {@code Intent}s with actions
 * UPLOAD or UPLOAD_MULTIPLE must implement
 * {@link #parseSingleUpload(Intent)}
 * and {@link #parseMultipleUploads(Intent)} to return lists of UploadInfo
 * objects.  Most of the logic for parsing other extras (such as origin-related
 * fields, account, ownerGaiaId, priority, etc.) are provided by this class, but
 * subclasses must implement
 * {@link #getBasePriority()} and
 * {@link #isPreferenceWifiOrBetter()}
 * to specify what the base priority is and what the Wifi preference is.
 */
public abstract class AbstractIntentParser implements IntentParser {

    private final String target;

    /**
     * The target must be non-null; supports() compares against it, so a null here would fail only
     * later.
     */
    public AbstractIntentParser(String target) {
        this.target = Preconditions.checkNotNull(target);
    }

    @Override
    public boolean supports(String target) {
        return this.target.equals(target);
    }

    @Override
    public List<UploadInfo> parse(Intent intent) throws IOException {
        List<UploadInfo> uploads;
        if ("com.google.android.apps.uploader.action.UPLOAD".equals(intent.getAction())) {
            uploads = new ArrayList<UploadInfo>(1);
            uploads.add(parseSingleUpload(intent));
        } else if ("com.google.android.apps.uploader.action.UPLOAD_MULTIPLE".equals(intent.getAction())) {
            uploads = parseMultipleUploads(intent);
        } else {
            // Any other action, including a missing one, is rejected rather than yielding an empty
            // list.
            throw new IllegalArgumentException("Intent action non-existent or invalid");
        }
        return uploads;
    }

    /**
     * Return the base priority of any {@code Uploads} created with this parser.
     */
    protected abstract int getBasePriority();

    /**
     * Whether Wi-Fi-only uploading is preferred; used when the extras carry
     * no explicit wifiOnly value.
     */
    protected abstract boolean isPreferenceWifiOrBetter();

    /**
     * Called to parse a single upload out of an UPLOAD Intent.
     */
    protected abstract UploadInfo parseSingleUpload(Intent intent) throws IOException;

    /**
     * Called to parse uploads out of an UPLOAD_MULTIPLE Intent.
     */
    protected abstract List<UploadInfo> parseMultipleUploads(Intent intent) throws IOException;

    protected String parseAccount(Bundle bundle) {
        String value = bundle.getString("account");
        Log.d(Config.APP_NAME, "parseAccount: " + value);
        return value;
    }

    protected String parseOriginClass(Bundle bundle) {
        return bundle.getString("originClass");
    }

    protected String parseOriginPackage(Bundle bundle) {
        return bundle.getString("originPackage");
    }

    protected String parseOriginId(Bundle bundle) {
        return bundle.getString("originId");
    }

    /**
     * Returns 0 when the key is absent, so 0 cannot be told apart from an explicit 0 extra.
     */
    protected long parseOwnerGaiaId(Bundle bundle) {
        long value = 0;
        if (bundle.containsKey("ownerGaiaId")) {
            value = bundle.getLong("ownerGaiaId");
        }
        return value;
    }

    /**
     * An explicit priority extra is used as given and skips the Wi-Fi bonus entirely.
     */
    protected int parsePriority(Bundle bundle) {
        int value;
        if (bundle.containsKey("priority")) {
            value = bundle.getInt("priority");
        } else {
            // Without an explicit value, Wi-Fi-only uploads get 800000 added; for example a base
            // of 100 becomes 800100.
            value = getBasePriority();
            if (parseWifiOnly(bundle)) {
                value += 800000;
            }
        }
        return value;
    }

    /**
     * An explicit wifiOnly extra wins, even when false; otherwise the subclass preference decides.
     */
    protected boolean parseWifiOnly(Bundle bundle) {
        boolean value;
        if (bundle.containsKey("wifiOnly")) {
            value = bundle.getBoolean("wifiOnly");
        } else {
            value = isPreferenceWifiOrBetter();
        }
        return value;
    }

}
