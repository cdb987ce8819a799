package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.Collections;

/**
 * Puts the result of a contact lookup into a people sheet data model and posts the model. Kind 2
 * is the only kind; a failure becomes the model's one error.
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

    /**
     * The lookups give a ContactLookupResult: an error result becomes the model's errors, else its
     * first people sheet entry (when there is one) the model's data.
     */
    @Override
    public final void onSuccess(Object result) {
        ContactLookupResult lookup = (ContactLookupResult) result;
        if (lookup.getResultType() == 2) {
            builder.setErrors(lookup.getErrors());
        } else if (!lookup.getPeopleSheetData().isEmpty()) {
            builder.setData((ContactBuilderFactory) lookup.getPeopleSheetData().get(0));
        }
        model.postValue(builder.build());
    }

    @Override
    public final void onFailure(Throwable failure) {
        builder.setErrors(Collections.singletonList(failure));
        model.postValue(builder.build());
    }
}
