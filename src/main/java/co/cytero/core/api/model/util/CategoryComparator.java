package co.cytero.core.api.model.util;

import co.cytero.core.api.model.Category;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Orders categories by their order value. Serializable because sorted tab lists keep it and travel
 * in fragment arguments.
 */
public class CategoryComparator implements Comparator<Category>, Serializable {

    @Override
    public int compare(Category first, Category second) {
        return Integer.compare(first.getOrder(), second.getOrder());
    }
}
