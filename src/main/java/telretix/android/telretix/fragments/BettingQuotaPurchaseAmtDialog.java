/*
 * A dialog for buying one quota product, chosen by the "QuotaName" argument ("Beer" or "Soda"), in
 * a pack size of 1, 2 or 4. Buy builds a product id such as "soda_case_2". It then calls
 * setupBillingClientforQuota on MyRefrigeratorActivity or on NewGameActivity, depending on the
 * "FromScreen" argument, and closes the dialog.
 */
package telretix.android.telretix.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.ralsara.telretix.R;
import com.ralsara.telretix.databinding.FragmentBettingQuotaPurchaseAmtDialogBinding;

import telretix.android.telretix.activity.MyRefrigeratorActivity;
import telretix.android.telretix.activity.NewGameActivity;
import telretix.android.telretix.utilities.Utility;

import java.util.ArrayList;
import java.util.List;

public class BettingQuotaPurchaseAmtDialog extends DialogFragment implements View.OnClickListener {
	private FragmentBettingQuotaPurchaseAmtDialogBinding binding;
	/**
	 * fromScreen selects which host activity's billing method the buy button calls. product holds
	 * the QuotaName argument.
	 */
	private String fromScreen = "", product = "";
	private String product_id = "";
	/**
	 * products_amount lists the allowed pack sizes, and pos indexes it. Add and minus keep pos
	 * within 0 to 2, so only 1, 2 or 4 can be shown. item_id is 1 for beer and 2 for soda.
	 */
	private int item_id = 0, products_amount[] = {1, 2, 4}, pos = 0;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_betting_quota_purchase_amt_dialog,
				container, false);
		try {
			if (getArguments() != null) {
				// Resetting pos makes the display start at 1 each time the view is created.
				pos = 0;
				fromScreen = getArguments().getString("FromScreen");
				binding.tvsetAmt.setText(String.valueOf(products_amount[pos]));
				product = getArguments().getString("QuotaName");
				// If QuotaName is absent, product is null and this call throws; the catch logs it
				// and the listeners are still set. A name other than Beer or Soda leaves
				// product_id empty and item_id at 0.
				if (product.equals("Beer")) {
					product_id = "beer_case_";
					item_id = 1;
					binding.tvaddmore.append("Beer");
					binding.img1.setImageDrawable(getResources().getDrawable(R.drawable.beer_case));
					binding.img2.setImageDrawable(getResources().getDrawable(R.drawable.beer_case));
				} else if (product.equals("Soda")) {
					product_id = "soda_case_";
					item_id = 2;
					binding.tvaddmore.append("Soda");
					binding.img1.setImageDrawable(getResources().getDrawable(R.drawable.soda_case));
					binding.img2.setImageDrawable(getResources().getDrawable(R.drawable.soda_case));
				}
			}
		} catch (Exception e) {
			Log.e("QuotaPurchaseAmtDialog", e.toString());
		}
		binding.minus.setOnClickListener(this);
		binding.add.setOnClickListener(this);
		binding.tvCancel.setOnClickListener(this);
		binding.tvBuyNow.setOnClickListener(this);
		return binding.getRoot();
	}

	@Override
	public void onClick(View view) {
		// The quantity is read from the text, which add and minus keep equal to
		// products_amount[pos].
		int qty = Utility.getInstance().getIntValueOf(binding.tvsetAmt);
		switch (view.getId()) {
			case R.id.add:
				if (pos < products_amount.length - 1) {
					pos++;
					binding.tvsetAmt.setText(String.valueOf(products_amount[pos]));
				}
				break;
			case R.id.minus:
				if (pos > 0) {
					pos--;
					binding.tvsetAmt.setText(String.valueOf(products_amount[pos]));
				}
				break;
			case R.id.tvBuyNow:
				List<String> product_id_for_gp = new ArrayList<>();
				// For example, Beer with 2 shown gives "beer_case_2" with item_id 1.
				product_id_for_gp.add(product_id + qty);
				// An unmatched FromScreen skips billing, but the dialog is still dismissed.
				if (fromScreen.equals("MyRefrigeratorActivity")) {
					((MyRefrigeratorActivity) getActivity()).setupBillingClientforQuota(product_id_for_gp, item_id,
							qty);
				} else if (fromScreen.equals("NewGameActivity")) {
					((NewGameActivity) getActivity()).setupBillingClientforQuota(product_id_for_gp, item_id, qty);
				}
				dismiss();
				break;
			case R.id.tvCancel:
				dismiss();
				break;
		}
	}
}
