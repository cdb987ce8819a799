package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.wireless.tacotruck.proto.Network;

/**
 * What a login hands back when the server asks for out-of-box (sign-up) steps: the account and
 * the server's out-of-box response. A task result carries it as its
 * "account_activation_response" extra; a login without a server step carries none.
 */
public final class AccountActivationResponse implements Parcelable {
    public final AccountStatus account;
    public final Network.OutOfBoxResponse outOfBoxResponse;

    public AccountActivationResponse(AccountStatus account, Network.OutOfBoxResponse outOfBoxResponse) {
        this.account = account;
        this.outOfBoxResponse = outOfBoxResponse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(account, flags);
        out.writeSerializable(outOfBoxResponse);
    }

    public static final Parcelable.Creator<AccountActivationResponse> CREATOR =
            new Parcelable.Creator<AccountActivationResponse>() {
        @Override
        public AccountActivationResponse createFromParcel(Parcel in) {
            AccountStatus account = in.readParcelable(AccountStatus.class.getClassLoader());
            return new AccountActivationResponse(account, (Network.OutOfBoxResponse) in.readSerializable());
        }

        @Override
        public AccountActivationResponse[] newArray(int size) {
            return new AccountActivationResponse[size];
        }
    };
}
