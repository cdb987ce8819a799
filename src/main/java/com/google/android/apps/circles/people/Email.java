package com.google.android.apps.circles.people;

/**
 * POJO abstraction of an email address with its type.
 */
public class Email {
    /** Type of the email address. */
    public final int type;
    
    /** {@code String} email address. */
    public final String address;

    /**
     * Fields are final, so an Email cannot change after it is built.
     */
    public Email(int type, String address) {
        this.type = type;
        this.address = address;
    }
}
