package com.google.android.apps.circles.signup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsReceiver extends BroadcastReceiver {
    /**
     * Matches only goo.gl idv links over http or https; the URL runs until the first whitespace.
     */
    static final Pattern URL_RE = Pattern.compile("https?://goo.gl/idv/\\S+");

    @Override
    public void onReceive(Context context, Intent intent) {
        // Get the SMS message.
        Bundle bundle = intent.getExtras();
        SmsMessage[] msgs;

        if (bundle == null) {
            Log.i("Received SMS with empty extras");
            return;
        }

        // A PDU is a "protocol data unit", which is the industry
        // format for an SMS message.
        Object[] pdus = (Object[]) bundle.get("pdus");
        // A missing "pdus" extra would make pdus null and throw here; only the bundle itself is
        // checked.
        msgs = new SmsMessage[pdus.length];
        for (int i = 0; i < msgs.length; i++) {
            msgs[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
            String mMessage = msgs[i].getMessageBody().toString();
            // Only find the first URL in this particular message, if there are
            // multiple.
            Matcher matcher = URL_RE.matcher(mMessage);
            // Parts are checked one at a time, so a link split across two PDUs is not found.
            if (matcher.find()) {
                // If we're ordered, abort the broadcast.
                if (isOrderedBroadcast()) {
                    Log.i("Aborting broadcast");
                    // Aborting an ordered broadcast stops receivers after this one from getting
                    // the message.
                    abortBroadcast();
                } else {
                    Log.i("Unordered broadcast");
                }
                startSignupActivity(context, matcher.group(0));
                // Only the first matching url is used.
                break;
            }
        }
    }

    private void startSignupActivity(Context context, String gotoUrl) {
        Log.i("Got url: " + gotoUrl);
        Intent intent = new Intent();
        intent.setClass(context, SignUpActivity.class);
        intent.putExtra("com.google.android.apps.circles.signup.GOTO_URL", gotoUrl);
        // A receiver's context is no activity: the screen needs a task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }
}
