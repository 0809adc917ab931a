/*
 * Shows the values of one athlete filter as checkboxes and keeps the filter's selected values in
 * step with the user's ticks. Each row reads its filter from Const.FILTER_MAP using the filter
 * type given to the constructor. A tick or untick edits that filter's selected list, writes the
 * filter back into the map, and updates the shared count label from
 * GlobalMethods.getFilterCount(). For the filters named "Region" or "Sports", the row at position
 * 0 works as a select-all switch for every checkbox the adapter has bound.
 */
package telretix.android.telretix.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsara.telretix.R;
import com.ralsara.telretix.databinding.FilterValueItemBinding;

import telretix.android.telretix.models.AthleteFilter;
import telretix.android.telretix.utilities.Const;
import telretix.android.telretix.utilities.GlobalMethods;

import java.util.ArrayList;

public class FilterValueAdapter extends RecyclerView.Adapter<FilterValueAdapter.ViewHolder> {

    /**
     * Gathers every checkbox passed to onBindViewHolder, so the select-all row can check or
     * uncheck all bound rows at once.
     */
    private ArrayList<CheckBox> allValues;
    private Context mContext;
    private int mFilterType;
    private TextView mTvFilterCount;

    public FilterValueAdapter(Context mContext, int filterType, TextView mTvFilterCount) {
        this.mContext = mContext;
        this.mFilterType = filterType;
        this.mTvFilterCount = mTvFilterCount;
        allValues = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FilterValueItemBinding filterValueItemBinding = FilterValueItemBinding.inflate(LayoutInflater
                .from(mContext), parent, false);
        return new ViewHolder(filterValueItemBinding);
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        // Needed because onBindViewHolder only ever turns a row on when its value is selected;
        // without this reset, a recycled row would keep the tick and colour of the value it showed
        // before.
        holder.mFilterValueItemBinding.filterCheck.setChecked(false);
        holder.mFilterValueItemBinding.filterCheck.setTextColor(Color.BLACK);
        super.onViewRecycled(holder);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        allValues.add(holder.mFilterValueItemBinding.filterCheck);
        // The filter is read from the shared map at bind time, so each row reflects the map as it
        // stands, including changes written back by earlier clicks.
        final AthleteFilter athleteFilter = Const.FILTER_MAP.get(mFilterType);
        holder.mFilterValueItemBinding.filterCheck.setText(athleteFilter.getAllValues().get(position));
        holder.mFilterValueItemBinding.filterCheck.setOnClickListener(v -> {
            ArrayList<String> selectedValueList = athleteFilter.getSelectedValues();
            if (holder.mFilterValueItemBinding.filterCheck.isChecked()) {
                // Select-all case. Calling removeAll before addAll stops values from being listed
                // twice: with values [All, North, South] and [North] already selected, the list
                // ends as [All, North, South].
                if (position == 0 && (athleteFilter.getName().equalsIgnoreCase("Region") || athleteFilter.getName().equalsIgnoreCase("Sports"))) {
                    selectedValueList.removeAll(athleteFilter.getAllValues());
                    selectedValueList.addAll(athleteFilter.getAllValues());
                    setCheckBoxCheckedAndUnchecked(allValues, true);
                } else {
                    holder.mFilterValueItemBinding.filterCheck.setTextColor(mContext.getResources().getColor(R.color.login_forgot_text_color));
                    selectedValueList.add(athleteFilter.getAllValues().get(position));
                }
            } else {
                // Unticking the select-all row clears every value of this filter, including values
                // that no bound row shows, and unticks every tracked checkbox.
                if (position == 0 && (athleteFilter.getName().equalsIgnoreCase("Region") || athleteFilter.getName().equalsIgnoreCase("Sports"))) {
                    selectedValueList.removeAll(athleteFilter.getAllValues());
                    setCheckBoxCheckedAndUnchecked(allValues, false);
                } else {
                    holder.mFilterValueItemBinding.filterCheck.setTextColor(Color.BLACK);
                    selectedValueList.remove(athleteFilter.getAllValues().get(position));
                }
            }
            // Writes the edited filter back to the map under the same type, so other readers of
            // FILTER_MAP and the count shown below see the change.
            athleteFilter.setSelectedValues(selectedValueList);
            Const.FILTER_MAP.put(mFilterType, athleteFilter);
            mTvFilterCount.setText(Integer.toString(GlobalMethods.getFilterCount()));
        });

        // Restores the tick and highlight colour for values that are already selected, for example
        // after reopening the filter screen.
        if (athleteFilter.getSelectedValues().contains((athleteFilter.getAllValues().get(position)))) {
            holder.mFilterValueItemBinding.filterCheck.setTextColor(mContext.getResources().getColor(R.color.login_forgot_text_color));
            holder.mFilterValueItemBinding.filterCheck.setChecked(true);
        }
    }

    private void setCheckBoxCheckedAndUnchecked(ArrayList<CheckBox> allValues, boolean isCheck) {
        for (CheckBox checkBox : allValues) {
            if (isCheck) {
                checkBox.setChecked(true);
                checkBox.setTextColor(mContext.getResources().getColor(R.color.login_forgot_text_color));
            } else {
                checkBox.setChecked(false);
                checkBox.setTextColor(Color.BLACK);
            }
        }
    }

    @Override
    public int getItemCount() {
        return Const.FILTER_MAP.get(mFilterType).getAllValues().size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        FilterValueItemBinding mFilterValueItemBinding;

        public ViewHolder(FilterValueItemBinding filterValueItemBinding) {
            super(filterValueItemBinding.getRoot());
            this.mFilterValueItemBinding = filterValueItemBinding;
        }
    }
}
