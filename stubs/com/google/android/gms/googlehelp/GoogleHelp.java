// Stand-in for Play services' com.google.android.gms.googlehelp.GoogleHelp (outside code): a help
// request for one screen of the app, as a Parcelable. A plain stand-in: Play services' help
// service is not rebuilt; without it the caller opens the fallback URL q.
package com.google.android.gms.googlehelp;

import android.accounts.Account;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.feedback.ErrorReport;

public class GoogleHelp implements Parcelable {
    public static final Parcelable.Creator<GoogleHelp> CREATOR = new Parcelable.Creator<GoogleHelp>() {
        @Override
        public GoogleHelp createFromParcel(Parcel in) {
            GoogleHelp help = new GoogleHelp(in.readInt(), in.readString());
            help.c = in.readParcelable(Account.class.getClassLoader(), Account.class);
            help.q = in.readParcelable(Uri.class.getClassLoader(), Uri.class);
            help.v = in.readParcelable(ErrorReport.class.getClassLoader(), ErrorReport.class);
            return help;
        }

        @Override
        public GoogleHelp[] newArray(int size) {
            return new GoogleHelp[size];
        }
    };

    final int versionCode;
    /** The help topic of the screen. */
    public final String appContext;
    /** The account that asks. */
    public Account c;
    /** The help page to open when the help service is missing. */
    public Uri q;
    /** The theme of the help screen (kept in this process only). */
    public Object s;
    /** The feedback report that goes with the request. */
    public ErrorReport v;
    /** The report's data (kept in this process only). */
    public Object L;

    /** The options after the topic are Play services' own and are not used here. */
    public GoogleHelp(int versionCode, String appContext, Object... options) {
        this.versionCode = versionCode;
        this.appContext = appContext;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(versionCode);
        out.writeString(appContext);
        out.writeParcelable(c, flags);
        out.writeParcelable(q, flags);
        out.writeParcelable(v, flags);
    }
}
