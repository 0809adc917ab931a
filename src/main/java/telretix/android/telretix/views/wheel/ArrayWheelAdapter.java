package telretix.android.telretix.views.wheel;

import android.content.Context;

/**
 * Wheel adapter over an array: one row per element, shown with its toString().
 *
 * @param <T> the element type
 */
public class ArrayWheelAdapter<T> {

    private final Context context;
    private final T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        this.context = context;
        this.items = items;
    }

    Context getContext() {
        return context;
    }

    int getItemsCount() {
        return items == null ? 0 : items.length;
    }

    CharSequence getItemText(int index) {
        if (index < 0 || index >= getItemsCount() || items[index] == null) {
            return "";
        }
        return items[index].toString();
    }
}
