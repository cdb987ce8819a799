/*
 * Holds the batch's Plusone items, parsed into the @Key field, and carries them through a Parcel.
 * The superclass's responseId is written and read first, then the items. Equality and hashing use
 * only the items array, element by element.
 */
package com.google.android.apps.pos.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.api.client.util.Key;

import java.util.Arrays;

/**
 * The +1s that a batch of requests gave, in the order of the requests.
 */
public class Plusones extends PlusoneResponse implements Parcelable {

    public static final Parcelable.Creator<Plusones> CREATOR = new Parcelable.Creator<Plusones>() {
        @Override
        public Plusones createFromParcel(Parcel in) {
            Plusones plusones = new Plusones();
            // readFromParcel reads in the same order that writeToParcel wrote: the superclass's
            // responseId first, then the item array.
            plusones.readFromParcel(in);
            return plusones;
        }

        @Override
        public Plusones[] newArray(int size) {
            return new Plusones[size];
        }
    };

    /**
     * Starts as an empty array, so getItems gives a non-null array unless setItems was passed
     * null.
     */
    @Key
    private Plusone[] items = new Plusone[0];

    public Plusone[] getItems() {
        return items;
    }

    public Plusones setItems(Plusone[] items) {
        // The given array is stored as it is, not copied, and the method returns this so calls can
        // be chained.
        this.items = items;
        return this;
    }

    @Override
    public boolean equals(Object that) {
        // responseId takes no part here, so answers to different batch items with equal item
        // arrays are equal.
        return that instanceof Plusones && Arrays.equals(items, ((Plusones) that).items);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(items);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedArray writes the length and then each element, which is the layout
        // createTypedArray expects.
        dest.writeTypedArray(items, flags);
    }

    @Override
    protected void readFromParcel(Parcel parcel) {
        super.readFromParcel(parcel);
        items = parcel.createTypedArray(Plusone.CREATOR);
    }
}
