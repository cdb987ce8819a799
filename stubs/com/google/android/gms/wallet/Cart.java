// Stand-in for Play services' com.google.android.gms.wallet.Cart (outside code): the items of a
// purchase and their total, as a safe Parcelable.
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ac;
import com.google.android.gms.internal.az;
import com.google.android.gms.internal.bm;

import java.util.ArrayList;

public final class Cart implements az {
    public static final Parcelable.Creator<Cart> CREATOR = new Parcelable.Creator<Cart>() {
        @Override
        public Cart createFromParcel(Parcel in) {
            int end = bm.g(in);
            Cart cart = new Cart();
            while (in.dataPosition() < end) {
                int header = in.readInt();
                switch (header & 0xffff) {
                    case 1: cart.totalPrice = bm.l(in, header); break;
                    case 2: cart.currencyCode = bm.l(in, header); break;
                    case 3: cart.lineItems = bm.b(in, header, LineItem.CREATOR); break;
                    default: bm.e(in, header);
                }
            }
            if (in.dataPosition() != end) throw new bm.a("Overread allowed size end=" + end, in);
            return cart;
        }

        @Override
        public Cart[] newArray(int size) {
            return new Cart[size];
        }
    };

    /**
     * The Play services class keeps these values private behind getters and a newBuilder()
     * builder, while this stub exposes them as public fields that its creator sets directly.
     */
    public String totalPrice;
    public String currencyCode;
    public ArrayList<LineItem> lineItems = new ArrayList<>();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ac.b(out);
        ac.a(out, 1, totalPrice);
        ac.a(out, 2, currencyCode);
        ac.a(out, 3, lineItems);
        ac.c(out, start);
    }
}
