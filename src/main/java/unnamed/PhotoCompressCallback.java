/*
 * Takes a loaded bitmap, compresses it to JPEG at quality 80 and stores the bytes on the
 * controller. photoType 1 fills avatarBytes, and any other value fills photoBytes.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

final class PhotoCompressCallback implements ResourceCallback
{

    final int photoType;
    final PeopleContactController presenter;

    public PhotoCompressCallback(PeopleContactController peopleresourcefragmentpresenter, int i)
    {
        super();
        presenter = peopleresourcefragmentpresenter;
        photoType = i;
    }

    @Override
    public final void onResourceReady(Object obj)
    {
        Bitmap bitmap = (Bitmap)obj;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, bytes);
        if (photoType == 1)
        {
            presenter.avatarBytes = bytes.toByteArray();
            return;
        } else
        {
            presenter.photoBytes = bytes.toByteArray();
            return;
        }
    }

    /**
     * Empty: nothing is stored or cleared when b is called.
     */
    public final void b()
    {
    }
}
