package app.shared;

import a.n.m;
import a.n.q;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseViewModel<DTO> extends q {
    public m<DTO> item;
    public m<List<DTO>> items;

    /**
     * item starts as null and items as an empty list, not null.
     */
    public BaseViewModel() {
        item = new m<>();
        item.i(null);

        items = new m<>();
        items.i(new ArrayList<DTO>());
    }
}
