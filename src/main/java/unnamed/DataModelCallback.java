package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.Collections;

/**
 * Puts the result of a contact lookup into a people sheet data model and posts the model. Kind 2
 * is the only kind: the result is the sheet's data; a failure becomes the model's one error.
 */
public final class DataModelCallback implements FutureCallback {
    private final PeopleSheetDataModelBuilder builder;
    private final MutableLiveData model;
    private final int kind;

    public DataModelCallback(PeopleSheetDataModelBuilder builder, MutableLiveData model, int kind) {
        this.builder = builder;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        builder.setData((ContactBuilderFactory) result);
        model.postValue(builder.build());
    }

    @Override
    public final void onFailure(Throwable failure) {
        builder.setErrors(Collections.singletonList(failure));
        model.postValue(builder.build());
    }
}
