/*
 * Lists athlete filter names as selectable items and drives a second RecyclerView of filter
 * values. The selected type decides which FilterValueAdapter that second list shows.
 * selectedPosition starts at 0. A tap stores the new position, gives the values list an adapter
 * for it, and redraws all rows so only the selected item is highlighted.
 */
package telretix.android.telretix.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsara.telretix.R;
import com.ralsara.telretix.databinding.FilterTypeItemBinding;

import telretix.android.telretix.models.AthleteFilter;

import java.util.HashMap;

public class FilterTypeAdapter extends RecyclerView.Adapter<FilterTypeAdapter.ViewHolder>{

    private RecyclerView filterValuesRV;
    private TextView mFilterCount;
    /**
     * Looked up by adapter position, so its keys must run from 0 to size minus 1; a missing key
     * makes getName fail with a NullPointerException.
     */
    private HashMap<Integer,AthleteFilter> filters;
    private Context context;
    /**
     * Index of the highlighted type; its values are the ones shown in filterValuesRV.
     */
    private int selectedPosition = 0;

    public FilterTypeAdapter(Context context, HashMap<Integer,AthleteFilter> filters, RecyclerView filterValuesRV, TextView mFilterCount) {
        this.context = context;
        this.filters = filters;
        this.filterValuesRV = filterValuesRV;
        this.mFilterCount = mFilterCount;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(FilterTypeItemBinding.inflate(LayoutInflater.from(context),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(view -> {
            filterValuesRV.setAdapter(new FilterValueAdapter(context,position,mFilterCount));
            selectedPosition = position;
            // A full redraw, so the previously selected row loses its highlight.
            notifyDataSetChanged();
        });
        // Every bind, not only a tap, gives the values list a new adapter for the currently
        // selected type.
        filterValuesRV.setAdapter(new FilterValueAdapter(context,selectedPosition,mFilterCount));
                // The selected row gets the selected background with white text; all others get
                // the default background with black text.
                holder.mFilterTypeItemBinding.filterName.setBackground(selectedPosition == position ? context.getResources().getDrawable(R.drawable.filter_bg_selected) : context.getResources().getDrawable(R.drawable.filter_bg_default));
                holder.mFilterTypeItemBinding.filterName.setTextColor(selectedPosition == position ? Color.WHITE : Color.BLACK);
        holder.mFilterTypeItemBinding.filterName.setText(filters.get(position).getName());

    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private FilterTypeItemBinding mFilterTypeItemBinding;
        public ViewHolder(FilterTypeItemBinding itemView) {
            super(itemView.getRoot());
            this.mFilterTypeItemBinding = itemView;
        }
    }
}
