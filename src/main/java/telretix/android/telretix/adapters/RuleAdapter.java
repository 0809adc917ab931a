/*
 * Supplies rows for a list view of rule strings and reuses inflated rows through a ViewHolder kept
 * in each row's tag.
 */
package telretix.android.telretix.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralsara.telretix.R;

import java.util.ArrayList;

/**
 * Numbered list of game rules: each row shows "1.", "2.", … beside the rule text, in the order
 * the rules were added.
 */
public class RuleAdapter extends BaseAdapter {

    private ArrayList<String> rules;
    private LayoutInflater layoutInflater;

    public RuleAdapter(Context context, ArrayList<String> rules) {
        this.rules = rules;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list shows as empty instead of failing.
        return rules == null ? 0 : rules.size();
    }

    @Override
    public Object getItem(int position) {
        return rules.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow list order rather than the rules
        // themselves.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        // Only a new row is inflated and searched for its two views; a recycled row gets its
        // holder back from the tag.
        if (view == null) {
            holder = new ViewHolder();
            view = layoutInflater.inflate(R.layout.layout_rule_infalte, parent, false);
            holder.rule_count = view.findViewById(R.id.rule_count);
            holder.rule_tv = view.findViewById(R.id.rule_tv);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Position 0 shows "1." and position 4 shows "5."; both texts are set on every call
        // because a recycled row still holds its previous rule.
        holder.rule_count.setText((position + 1) + ".");
        holder.rule_tv.setText(rules.get(position));
        return view;
    }

    private static class ViewHolder {
        TextView rule_count, rule_tv;
    }
}
