/*
 * Gives each view model two observable fields, one for an item and one for a list, seeded with
 * null and an empty list.
 */
package app.shared;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseViewModel<DTO> extends ViewModel {
    public MutableLiveData<DTO> item;
    public MutableLiveData<List<DTO>> items;

    public BaseViewModel() {
        item = new MutableLiveData<>();
        // postValue delivers the value later on the main thread, so getValue does not return it
        // right after construction.
        item.postValue(null);

        items = new MutableLiveData<>();
        items.postValue(new ArrayList<DTO>());
    }
}
