/*
 * Keeps menu items in a linked list ordered by getOrder, built up one item at a time by addItem or
 * replaced whole by setItems.
 */
package co.cytero.core.api.model;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

public class LeftMenu implements Serializable {

    private LinkedList<LeftMenuItem> mItems = new LinkedList<>();

    public void addItem(LeftMenuItem item) {
        for (int i = 0; i < mItems.size(); i++) {
            LeftMenuItem existingItem = mItems.get(i);
            // The strict comparison keeps ties in arrival order: with orders [1, 3], a new 2 lands
            // at index 1 and a new 3 goes after the existing 3.
            if (existingItem.getOrder() > item.getOrder()) {
                // need to insert the item before of the current
                mItems.add(i, item);
                return;
            }
        }

        // add to the end of the list
        mItems.add(item);
    }

    public void setItems(List<LeftMenuItem> items) {
        // Copies the list as given, without sorting it.
        mItems = new LinkedList<>(items);
    }

    public LinkedList<LeftMenuItem> getItems() {
        return mItems;
    }

    public LeftMenuItem getItem(int position) {
        return mItems.get(position);
    }
}
