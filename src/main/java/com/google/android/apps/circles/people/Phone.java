/*
 * Holds a phone's number and its type code, which PhoneActions uses as a table row.
 */
package com.google.android.apps.circles.people;

public class Phone {

    public final int type;
    public final String number;

    public Phone(int type, String number) {
        this.type = type;
        this.number = number;
    }

}
