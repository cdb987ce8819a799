/*
 * Turns a locale into a language tag such as "en-US" for the Accept-Language header.
 */
package com.google.android.apps.circles.network;

import java.util.Locale;

public class LanguageCode {

  private static final String DEFAULT_LANGUAGE = "en-US";

  public static String getDefault() {
    return from(Locale.getDefault());
  }

  public static String from(Locale locale) {
    String language = locale.getLanguage();
    if (language != null) {
      StringBuilder languageBuilder = new StringBuilder(language);
      String country = locale.getCountry();
      // An empty country leaves only the language, e.g. new Locale("fr") gives "fr".
      if (country != null && country.length() > 0) {
        languageBuilder.append("-").append(country);
      }
      return languageBuilder.toString();
    } else {
      return DEFAULT_LANGUAGE;
    }
  }
}
