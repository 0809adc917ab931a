/*
 * Supplies rows for a spinner from a string array; both the closed view and the drop-down entries
 * come from one custom layout.
 */
package telretix.android.telretix.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.ralsara.telretix.R;

public class CardAdapter extends ArrayAdapter<String> {
    private Context context;
    private String[] cardType;


    public CardAdapter(Context context, String[] cardType) {
        // The super constructor stores the array, which is what getCount and getItem report.
        super(context, android.R.layout.simple_list_item_2, cardType);
        this.cardType = cardType;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return initView(position, convertView);
    }

    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        return initView(position, convertView);
    }

    /**
     * A recycled convertView is returned as is; otherwise spinner_drop_down_list_item is inflated
     * without a parent.
     */
    private View initView(int position, View convertView) {
        if (convertView == null)
            convertView = View.inflate(getContext(),R.layout.spinner_drop_down_list_item, null);
        return convertView;
    }


}
