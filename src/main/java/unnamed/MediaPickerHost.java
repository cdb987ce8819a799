package unnamed;

/**
 * An activity that hosts the share kit's photo picker (PhotoPickerFragment), which keeps it as its
 * listener when it is attached.
 */
public interface MediaPickerHost {
}
