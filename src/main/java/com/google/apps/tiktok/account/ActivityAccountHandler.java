package com.google.apps.tiktok.account;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Marks an activity's peer that handles the activity's account (its selection and changes). */
@Target(ElementType.TYPE)
public @interface ActivityAccountHandler {
}
