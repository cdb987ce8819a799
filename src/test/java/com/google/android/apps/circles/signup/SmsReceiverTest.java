package com.google.android.apps.circles.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A text message with a sign-up link opens the sign-up screen at that link; others open nothing. */
@RunWith(RobolectricTestRunner.class)
public class SmsReceiverTest {

    /** An SMS-DELIVER PDU from 12345 with body in the GSM default alphabet (ASCII letters, digits, :/.). */
    private static byte[] pdu(String body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x00); // no service centre
        out.write(0x04); // SMS-DELIVER
        out.write(5);
        out.write(0x81);
        out.write(0x21);
        out.write(0x43);
        out.write(0xF5);
        out.write(0x00); // protocol
        out.write(0x00); // 7-bit default alphabet
        byte[] time = {0x62, 0x21, 0x51, 0x21, 0x43, 0x65, 0x00};
        out.write(time, 0, time.length);
        out.write(body.length());
        int bits = 0;
        int count = 0;
        for (int i = 0; i < body.length(); i++) {
            bits |= (body.charAt(i) & 0x7F) << count;
            count += 7;
            while (count >= 8) {
                out.write(bits & 0xFF);
                bits >>>= 8;
                count -= 8;
            }
        }
        if (count > 0) {
            out.write(bits & 0xFF);
        }
        return out.toByteArray();
    }

    private static Intent received(String body) {
        return new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[] {pdu(body)}).putExtra("format", "3gpp");
    }

    @Test
    public void aSignUpLinkOpensTheSignUpScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // The system's broadcast of the text reaches the receiver through its manifest filter.
        app.sendBroadcast(received("Join: https://goo.gl/idv/abc123 now"));
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(SignUpActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://goo.gl/idv/abc123",
                started.getStringExtra("com.google.android.apps.circles.signup.GOTO_URL"));

        new SmsReceiver().onReceive(app, received("See http://example.com/idv/abc"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
