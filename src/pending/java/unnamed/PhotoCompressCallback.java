package unnamed;

import android.graphics.Bitmap;

/**
 * Compresses a loaded bitmap to JPEG at quality 80 and stores the bytes on the presenter.
 */
final class PhotoCompressCallback extends bou
{

    final int photoType;
    final PeopleContactController presenter;

    public PhotoCompressCallback(PeopleContactController peopleresourcefragmentpresenter, int i)
    {
        super();
        presenter = peopleresourcefragmentpresenter;
        photoType = i;
    }

    public final void a(Object obj)
    {
        Bitmap bitmap = (Bitmap)obj;
        omv bytes = ByteBlob2.s();
        bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, bytes);
        // Type 1 fills the avatar; any other type fills the photo.
        if (photoType == 1)
        {
            presenter.avatarBytes = bytes.b().A();
            return;
        } else
        {
            presenter.photoBytes = bytes.b().A();
            return;
        }
    }

    public final void b()
    {
    }
}
