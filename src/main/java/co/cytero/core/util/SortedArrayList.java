/*
 * An ArrayList that keeps its order when callers add through insertSorted, placing each object by
 * the comparator with a linear scan.
 */
package co.cytero.core.util;

import java.util.ArrayList;
import java.util.Comparator;

public class SortedArrayList<T> extends ArrayList<T> {

    private final Comparator<T> mComparator;

    public SortedArrayList(Comparator<T> comparator){
        super();

        mComparator = comparator;
    }

    /**
     * Inserts given object to this ArrayList in order.
     *
     * @param object Provided object to insert.
     */
    public void insertSorted(T object){
        boolean isInserted = false;
        for (int i = 0; i < size(); i++) {
            // The strict less-than puts a new object after any equal ones. Inserting 3 into
            // [1,3,3] finds no larger element, so the 3 is appended at the end.
            if (mComparator.compare(object, get(i)) < 0) {
                isInserted = true;
                add(i, object);
                break;
            }
        }
        // Reached when the list is empty or no element is larger, so the object goes last.
        if (!isInserted) {
            add(object);
        }
    }
}
