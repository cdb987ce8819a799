package unnamed;

import android.content.res.TypedArray;

/** A view whose peer is made with the attributes that the view was inflated with, if any. */
public interface PeerStyleable {
    TypedArray getAttributes();
}
