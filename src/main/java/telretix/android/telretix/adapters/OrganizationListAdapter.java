/*
 * Binds organization records to RecyclerView rows through view binding, showing contact person,
 * company name, email, product name and a company image per row. onCreateViewHolder inflates a
 * binding and wraps it in a holder; onBindViewHolder copies the model's fields into that binding's
 * views, while the image loads through Glide.
 */
package telretix.android.telretix.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralsara.telretix.R;
import com.ralsara.telretix.databinding.OrganizationListItemBinding;

import telretix.android.telretix.models.OrganizationListModel;

import java.util.ArrayList;

public class OrganizationListAdapter extends RecyclerView.Adapter<OrganizationListAdapter.MyViewHolder> {
    private Context mContext;
    private ArrayList<OrganizationListModel> mOrgListData;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Keeps the binding so bind calls can reach the row's views without findViewById.
         */
        private OrganizationListItemBinding mOrganizationListItemBinding;
        public MyViewHolder(OrganizationListItemBinding organizationListItemBinding) {
            super(organizationListItemBinding.getRoot());
            mOrganizationListItemBinding=organizationListItemBinding;
        }
    }

    public OrganizationListAdapter(Context mContext, ArrayList<OrganizationListModel> mOrgListData) {
        this.mContext = mContext;
        this.mOrgListData = mOrgListData;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        return new MyViewHolder(OrganizationListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.mOrganizationListItemBinding.tvOrgContactPerson.setText(mOrgListData.get(position).getContactPerson());
        holder.mOrganizationListItemBinding.tvCompanyName.setText(mOrgListData.get(position).getCompanyName());
        holder.mOrganizationListItemBinding.tvOrgEmail.setText(mOrgListData.get(position).getEmail());
        holder.mOrganizationListItemBinding.tvOrgProductName.setText(mOrgListData.get(position).getProductName());
        // Glide loads with the adapter's context and shows the no_preview drawable until the
        // company image is ready.
        Glide.with(mContext).load(mOrgListData.get(position).getCompanyImage()).placeholder(R.drawable.no_preview).into(holder.mOrganizationListItemBinding.orgListItemImage);
    }

    @Override
    public int getItemCount() {
        return mOrgListData.size();
    }
}
