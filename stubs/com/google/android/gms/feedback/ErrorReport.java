// Stand-in for Play services' com.google.android.gms.feedback.ErrorReport (outside code): the
// report that goes with a help or feedback request. A plain stand-in: Play services' feedback
// service is not rebuilt.
package com.google.android.gms.feedback;

import android.os.Parcel;
import android.os.Parcelable;

public class ErrorReport implements Parcelable {
    public static final Parcelable.Creator<ErrorReport> CREATOR = new Parcelable.Creator<ErrorReport>() {
        @Override
        public ErrorReport createFromParcel(Parcel in) {
            ErrorReport report = new ErrorReport();
            report.X = in.readString();
            return report;
        }

        @Override
        public ErrorReport[] newArray(int size) {
            return new ErrorReport[size];
        }
    };

    /** Where the report comes from, e.g. "GoogleHelp". */
    public String X;
    /** The app's crash or feedback report, kept in this process only. */
    public final transient Object report;

    public ErrorReport() {
        this(null, null);
    }

    public ErrorReport(Object report, Object cacheDir) {
        this.report = report;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(X);
    }
}
