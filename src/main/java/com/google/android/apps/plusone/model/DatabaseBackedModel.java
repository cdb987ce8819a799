package com.google.android.apps.plusone.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.apps.plusone.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * The storage-backed Model class. Like a MemoryBackedModel, this holds data in memory. However, its
 * preferences are also backed by SharedPreferences to keep them between application instances.
 */
public class DatabaseBackedModel extends MemoryBackedModel {

    private static final String SETTINGS_FILENAME = "PlusOneSettings";

    private static final String VERSION_KEY = "__settings_version__";
    private static final int CURRENT_SETTINGS_VERSION = 1;

    private final SharedPreferences mSettings;

    /**
     * @param context Context, which is used to open the backing settings
     */
    public DatabaseBackedModel(Context context) {
        mSettings = context.getSharedPreferences(SETTINGS_FILENAME, Context.MODE_PRIVATE);

        // The base mutator is used so that loading stored values does not write them straight back
        // to storage.
        Model.Mutator m = super.mutate();

        // A missing version key defaults to 1, so settings written before the key existed are
        // treated as current.
        if (mSettings.getInt(VERSION_KEY, 1) == CURRENT_SETTINGS_VERSION) {
            Map<String, ?> stored = mSettings.getAll();
            Log.i("Loading " + stored.size() + " preferences");
            for (String key : stored.keySet()) {
                Object o = stored.get(key);
                // Only string values are loaded, which also skips the integer version key itself.
                if (o instanceof String) {
                    m.setPreference(key, (String) o);
                }
            }
        } else {
            Log.w("Clearing stored settings due to version mismatch");
            mSettings.edit().clear().commit();
        }

        // Apply the loaded preferences to the in-memory model.
        m.commit();
    }

    /**
     * Creates a new mutator for this model.
     */
    @Override
    public Mutator mutate() {
        return new Mutator();
    }

    /**
     * The DatabaseBackedModel Mutator implementation. This mutator uses the in-memory
     * Mutator to do its updating, and then writes modified preferences to the backing
     * SharedPreferences when the mutator is committed.
     */
    private class Mutator extends MemoryBackedModel.Mutator {
        private final Map<String, String> mModifiedPreferences = new HashMap<String, String>();

        private Mutator() {
            // Invisible ctor
        }

        @Override
        public Model.Mutator clear() {
            super.clear();
            mModifiedPreferences.clear();
            return this;
        }

        @Override
        public Model.Mutator setPreference(String key, String value) {
            super.setPreference(key, value);
            mModifiedPreferences.put(key, value);
            return this;
        }

        @Override
        public void commit() {
            super.commit();

            // If we don't have any changes to preferences then we don't need to touch storage.
            if (mModifiedPreferences.size() > 0) {
                Log.i("Writing preferences to storage");
                SharedPreferences.Editor e = mSettings.edit();
                e.putInt(VERSION_KEY, CURRENT_SETTINGS_VERSION);
                // Only keys set through this mutator are written; clear drops pending writes but
                // does not delete stored keys.
                for (String key : mModifiedPreferences.keySet()) {
                    e.putString(key, mModifiedPreferences.get(key));
                }
                e.commit();
            }
        }
    }
}
