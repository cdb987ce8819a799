package com.google.android.apps.uploader.clients.youtube;

import android.text.TextUtils;

import java.util.StringTokenizer;

/**
 * Utilities for cleaning YouTube request fields.
 */
public class YouTubeRequestUtils {

  /** Cleans and restricts an entry field. */
  public static String restrictField(String field, int maxLength, String defValue) {
    // Empty or null input takes defValue, so defValue must not be null.
    if (TextUtils.isEmpty(field)) {
      field = defValue;
    }

    if (field.length() > maxLength) {
      field = field.substring(0, maxLength);
    }

    // The angle brackets are removed before ampersands are escaped, so the "&amp;" added here is
    // left intact. Escaping can push the result past maxLength, since truncation runs first.
    field = field.replaceAll("[<>]", "");
    field = field.replaceAll("&", "&amp;");
    return field;
  }

  /** Parses the string into tags and validates each. */
  public static String parseTags(String rawTags, int minTagLength, int maxTagLength,
      int maxTagsLength, String defValue) {
    StringBuilder validTags = new StringBuilder();
    if (!TextUtils.isEmpty(rawTags)) {
      // Runs of whitespace become commas, so "a b,c" splits into the tokens a, b and c.
      String tags = rawTags.replaceAll("\\s+", ",");
      StringTokenizer tokenizer = new StringTokenizer(tags, ",;");
      String tagLabel;
      int tagLength;
      while (tokenizer.hasMoreTokens()) {
        tagLabel = tokenizer.nextToken();
        tagLength = tagLabel.length();

        if ((minTagLength <= tagLength) && (tagLength <= maxTagLength)) {
          // TODO: don't use StringBuilder.length here
          if ((validTags.length() + tagLength) < maxTagsLength) {
            validTags.append(",").append(tagLabel);
          }
        }
      }
    }
    // The result starts with a comma whenever at least one tag was accepted. With no valid tags
    // the empty builder becomes defValue.
    return restrictField(validTags.toString(), maxTagsLength, defValue);
  }
}
