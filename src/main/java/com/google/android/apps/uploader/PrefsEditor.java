/*
 * Wraps one SharedPreferences.Editor behind chainable setters that return this. Edits made through
 * the setters are only written when apply() runs. The static initializer checks once per class
 * load whether the platform's Editor has an apply method, and apply() chooses between that method
 * and commit based on the result.
 */
package com.google.android.apps.uploader;

import android.content.SharedPreferences;

import java.lang.reflect.Method;

/**
 * Delegates to a {@link android.content.SharedPreferences.Editor} and provides
 * commit/apply calls based on API level.
 */
public class PrefsEditor {

  /**
   * Null when the lookup failed, which makes apply() fall back to commit.
   */
  private static Method editorApplyMethod;
  static {
    try {
      editorApplyMethod = SharedPreferences.Editor.class.getMethod("apply");
    } catch (Throwable t) {
      editorApplyMethod = null;
    }
  }

  /**
   * Each call opens a new editor, so edits chained on one instance are kept apart from those on
   * another.
   */
  public static PrefsEditor create(SharedPreferences prefs) {
    return new PrefsEditor(prefs);
  }
  
  private final SharedPreferences.Editor editor;
  
  private PrefsEditor(SharedPreferences prefs) {
    this.editor = prefs.edit();
  }

  public void apply() {
    if (editorApplyMethod == null) {
      editor.commit();
    } else {
      try {
        editorApplyMethod.invoke(editor);
      } catch (Exception e) {
        // Reflective invoke reports failures as checked exceptions; wrapping them keeps apply()
        // free of checked exceptions.
        throw new IllegalStateException(e);
      }
    }
  }
  
  public PrefsEditor clear() {
    editor.clear();
    return this;
  }

  public PrefsEditor putBoolean(String key, boolean value) {
    editor.putBoolean(key, value);
    return this;
  }

  public PrefsEditor putFloat(String key, float value) {
    editor.putFloat(key, value);
    return this;
  }

  public PrefsEditor putInt(String key, int value) {
    editor.putInt(key, value);
    return this;
  }

  public PrefsEditor putLong(String key, long value) {
    editor.putLong(key, value);
    return this;
  }

  public PrefsEditor putString(String key, String value) {
    editor.putString(key, value);
    return this;
  }

  public PrefsEditor remove(String key) {
    editor.remove(key);
    return this;
  }
}
