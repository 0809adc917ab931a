/*
 * Lists questions in a RecyclerView, showing each title with a status label, and opens
 * AddQuestionActivity for the tapped question. Binding sets both texts and a per-row click
 * listener. The click passes the whole question object to the activity as an intent extra.
 */
package telretix.android.telretix.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsara.telretix.R;

import telretix.android.telretix.activity.AddQuestionActivity;
import telretix.android.telretix.models.ViewQuestionData;

import java.util.ArrayList;

public class ViewQuestionAdapter extends RecyclerView.Adapter<ViewQuestionAdapter.ViewQuestionViewHolder> {
    private Context context;
    /**
     * Held by reference; the row count and each bind read this list directly, so changes show only
     * after the adapter is notified.
     */
    ArrayList<ViewQuestionData> viewQuestionDataArrayList;

    public ViewQuestionAdapter(Context context, ArrayList<ViewQuestionData> viewQuestionDataArrayList) {
        this.context = context;
        this.viewQuestionDataArrayList = viewQuestionDataArrayList;
    }

    @Override
    public ViewQuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_view_questio,parent,false);
        return new ViewQuestionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewQuestionViewHolder holder, int position) {
        ViewQuestionData viewQuestionData=viewQuestionDataArrayList.get(position);
        holder.tvQuestion.setText(viewQuestionData.getTitle());
        // The label depends only on isSurvey: true shows Approved, false shows Pending.
        if(viewQuestionData.isSurvey()){
            holder.tvStatus.setText("Approved");
        }
        else holder.tvStatus.setText("Pending");

        // A new listener per bind captures this row's question, so a recycled row opens the
        // question it now shows.
        holder.llViewQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, AddQuestionActivity.class);
                // Passed under the key ViewQuestion, which the receiving activity must use to read
                // it back; this putExtra overload needs ViewQuestionData to be Serializable or
                // Parcelable.
                intent.putExtra("ViewQuestion",viewQuestionData);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return viewQuestionDataArrayList.size();
    }

    class ViewQuestionViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llViewQuestion;
        private TextView tvQuestion;
        private TextView tvStatus;
        public ViewQuestionViewHolder(View itemView) {
            super(itemView);
            llViewQuestion=itemView.findViewById(R.id.ll_itemviewquestion);
            tvQuestion=itemView.findViewById(R.id.tv_itemquestion);
            tvStatus=itemView.findViewById(R.id.tv_itemstatus);

        }
    }
}
