/*
 * AsyncTask whose background step casts its parameters to Void[] and returns null.
 */
package unnamed;

import android.os.AsyncTask;

final class EmptyTask extends AsyncTask {
    @Override
    protected final Object doInBackground(Object[] param) {
        Void[] voidArr = (Void[]) param;
        return null;
    }

    public EmptyTask() {
    }
}
