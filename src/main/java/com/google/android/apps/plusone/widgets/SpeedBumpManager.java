/*
 * Shows non-cancelable warning dialogs and remembers whether the user has acknowledged each. Each
 * SpeedBump supplies a bit index from 0 to 62 and a preference name. The acknowledged bits for a
 * name form one long, stored in default shared preferences as a binary string and cached per name
 * in mFlagSettings. createDialog builds an alert whose OK button sets the bit through
 * setDidSpeedBump and then calls an optional dismiss listener. completedSpeedBump tests the bit,
 * loading the cache from preferences on first use.
 */
package com.google.android.apps.plusone.widgets;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class SpeedBumpManager {
    /**
     * checkIndex rejects anything outside 0..62, so 1L << index is always a single positive bit.
     */
    private static final int MAX_INDEX = 62;
    private static final String TAG = "SpeedBump";
    private Context mContext;
    /**
     * Filled lazily by getFlags and overwritten by readModifyWriteFlags after each write.
     */
    private Map<String, Long> mFlagSettings;
    private SharedPreferences mPrefs;

    public interface SpeedBump {
        int getIndex();

        int getMessageId();

        String getPreferenceName();

        int getTitleId();
    }

    public SpeedBumpManager(Context context) {
        this.mContext = context;
        this.mFlagSettings = new HashMap();
        this.mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public Dialog createDialog(SpeedBump speedBumpEnum) {
        return createDialog(speedBumpEnum, android.R.string.ok, defaultClickListener(speedBumpEnum, null));
    }

    public Dialog createDialog(SpeedBump speedBumpEnum, DialogInterface.OnDismissListener onDismiss) {
        return createDialog(speedBumpEnum, android.R.string.ok, defaultClickListener(speedBumpEnum, onDismiss));
    }

    /**
     * The OK click records the acknowledgement before forwarding to onDismiss, so a listener that
     * checks completedSpeedBump already sees it done.
     */
    private DialogInterface.OnClickListener defaultClickListener(final SpeedBump speedBumpEnum, final DialogInterface.OnDismissListener onDismiss) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SpeedBumpManager.this.setDidSpeedBump(speedBumpEnum);
                if (onDismiss != null) {
                    onDismiss.onDismiss(dialog);
                }
            }
        };
    }

    private AlertDialog createDialog(SpeedBump speedBumpEnum, int okButtonId, DialogInterface.OnClickListener onClick) {
        if (onClick == null) {
            throw new IllegalArgumentException();
        }
        // setCancelable(false) stops the back key from dismissing the dialog, leaving the OK
        // button, which records completion, to close it.
        return new AlertDialog.Builder(this.mContext).setTitle(speedBumpEnum.getTitleId()).setMessage(speedBumpEnum.getMessageId()).setCancelable(false).setIcon(android.R.drawable.ic_dialog_alert).setPositiveButton(okButtonId, onClick).create();
    }

    public boolean completedSpeedBump(SpeedBump speedBumpEnum) {
        checkIndex(speedBumpEnum.getIndex());
        long flags = getFlags(speedBumpEnum);
        // Example: index 3 tests mask 1L << 3 = 8, so stored flags "1010" (10) give 10 & 8 = 8 and
        // report completed.
        return ((1L << speedBumpEnum.getIndex()) & flags) != 0;
    }

    private void setDidSpeedBump(SpeedBump speedBumpEnum) {
        checkIndex(speedBumpEnum.getIndex());
        getFlags(speedBumpEnum);
        // Unions the new bit with what is in preferences now rather than with the cached value, so
        // bits written since the cache was filled are kept.
        readModifyWriteFlags(speedBumpEnum, 1L << speedBumpEnum.getIndex());
    }

    private void checkIndex(int speedBumpIndex) {
        if (speedBumpIndex > MAX_INDEX || speedBumpIndex < 0) {
            throw new IllegalArgumentException("Bad speedbump type");
        }
    }

    /**
     * Returns toUnion OR the preference parsed as base 2; a missing key reads as "0", and an
     * unparseable string is logged and adds nothing, leaving just toUnion.
     */
    private long readAndUnionFlags(SpeedBump speedbumpEnum, long toUnion) {
        long flags = toUnion;
        String binaryString = this.mPrefs.getString(speedbumpEnum.getPreferenceName(), "0");
        Log.i(TAG, "Read Prefs: " + binaryString);
        try {
            flags |= Long.parseLong(binaryString, 2);
        } catch (NumberFormatException e) {
            Log.w(TAG, "Unable to parse binary string: " + binaryString, e);
        }
        return flags;
    }

    private long getFlags(SpeedBump speedbumpEnum) {
        String prefName = speedbumpEnum.getPreferenceName();
        // Only the first lookup per name reads preferences; later calls return the cached word
        // even if preferences changed elsewhere.
        if (!this.mFlagSettings.containsKey(prefName)) {
            this.mFlagSettings.put(prefName, Long.valueOf(readAndUnionFlags(speedbumpEnum, 0L)));
        }
        Long flags = this.mFlagSettings.get(prefName);
        return flags.longValue();
    }

    private void readModifyWriteFlags(SpeedBump speedbumpEnum, long flagsToUnion) {
        long flags = readAndUnionFlags(speedbumpEnum, flagsToUnion);
        Log.i(TAG, "Write Prefs: " + Long.toBinaryString(flags));
        // commit() writes synchronously, and the cache is then set to the same value that was
        // stored.
        this.mPrefs.edit().putString(speedbumpEnum.getPreferenceName(), Long.toBinaryString(flags)).commit();
        this.mFlagSettings.put(speedbumpEnum.getPreferenceName(), Long.valueOf(flags));
    }
}
