/*
 * A dialog for buying beer and soda quota. The required amounts come from the "AmtBeerRequired"
 * and "AmtSodaRequired" arguments, and a row whose requirement is 0 is hidden. Plus and minus
 * change the amount shown in each row's TextView. A buy button passes that amount to
 * GameListActivity.setupBillingClientforQuota, with item id 1 for beer and 2 for soda. The dialog
 * stays open after a buy starts, and isPurchaseOngoing records that a purchase was started.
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
import com.ralsara.telretix.databinding.FragmentBettingQuotaBuyBothDialogBinding;

import telretix.android.telretix.activity.GameListActivity;
import telretix.android.telretix.utilities.Utility;

import java.util.ArrayList;
import java.util.List;

public class BettingQuotaBuyBothDialog extends DialogFragment implements View.OnClickListener {
	private FragmentBettingQuotaBuyBothDialogBinding binding;
	/**
	 * Required amounts read from the arguments. Minus only steps down while the shown amount is
	 * above them.
	 */
	private int beer_req = 0, soda_req = 0;
	/**
	 * Public flag for the host. It is reset to false each time the view is created and on cancel,
	 * and set to true when a buy starts.
	 */
	public boolean isPurchaseOngoing = false;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_betting_quota_buy_both_dialog,
				container, false);
		isPurchaseOngoing = false;
		if (getArguments() != null) {
			try {
				beer_req = getArguments().getInt("AmtBeerRequired");
				soda_req = getArguments().getInt("AmtSodaRequired");
				// Runs after both requirements are read, because it tests both of them.
				hideNonEssential();
				binding.tvsetBeerAmt.setText(String.valueOf(beer_req));
				binding.tvsetSodaAmt.setText(String.valueOf(soda_req));
			} catch (Exception e) {
				Log.e("QuotaBuyBothDialog", e.toString());
			}
		}
		binding.minusBeer.setOnClickListener(this);
		binding.addBeer.setOnClickListener(this);
		binding.tvBuyNowBeer.setOnClickListener(this);
		binding.minusSoda.setOnClickListener(this);
		binding.addSoda.setOnClickListener(this);
		binding.tvBuyNowSoda.setOnClickListener(this);
		binding.tvCancel.setOnClickListener(this);
		return binding.getRoot();
	}

	private void hideNonEssential() {
		if (beer_req == 0) binding.rlBeer.setVisibility(View.GONE);
		if (soda_req == 0) binding.rlSoda.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View view) {
		// Amounts are parsed back from the TextViews on every click, so the displayed text is the
		// only quantity state.
		int beerAmt = Utility.getInstance().getIntValueOf(binding.tvsetBeerAmt);
		int sodaAmt = Utility.getInstance().getIntValueOf(binding.tvsetSodaAmt);
		switch (view.getId()) {
			//BEER
			case R.id.add_beer:
				// Steps up through 0, 1, 2, 4: from 2 it jumps to 4, 3 also goes to 4, and 4 is
				// the cap.
				if (beerAmt < 4) {
					if (beerAmt == 2) beerAmt = 3;
					beerAmt = beerAmt + 1;
					binding.tvsetBeerAmt.setText(String.valueOf(beerAmt));
				}
				break;
			case R.id.minus_beer:
				// Steps down 4 to 2, 2 to 1, and 1 to 0, only while the amount is above beer_req.
				// For example, with beer_req 1 the lowest reachable amount is 1.
				if (beerAmt > beer_req) {
					if (beerAmt == 4) beerAmt = 3;
					beerAmt = beerAmt - 1;
					binding.tvsetBeerAmt.setText(String.valueOf(beerAmt));
				}
				break;
			//SODA
			case R.id.add_soda:
				// Same stepping as beer: 0, 1, 2, 4, capped at 4.
				if (sodaAmt < 4) {
					if (sodaAmt == 2) sodaAmt = 3;
					sodaAmt = sodaAmt + 1;
					binding.tvsetSodaAmt.setText(String.valueOf(sodaAmt));
				}
				break;
			case R.id.minus_soda:
				// Same as beer, with soda_req as the floor.
				if (sodaAmt > soda_req) {
					if (sodaAmt == 4) sodaAmt = 3;
					sodaAmt = sodaAmt - 1;
					binding.tvsetSodaAmt.setText(String.valueOf(sodaAmt));
				}
				break;
			//BUY NOW
			case R.id.tvBuyNow_beer:
				// Builds the product id from the base and the count, so beerAmt 4 gives
				// "beer_case_4". Billing starts only for a positive amount, and the cast requires
				// the host to be a GameListActivity.
				List<String> product_beer = new ArrayList<>();
				product_beer.add("beer_case_" + String.valueOf(beerAmt));
				if (beerAmt > 0) {
					((GameListActivity) getActivity()).setupBillingClientforQuota(product_beer, 1, beerAmt);
					isPurchaseOngoing = true;
				}
				break;
			case R.id.tvBuyNow_soda:
				List<String> product_soda = new ArrayList<>();
				// Same as beer, but with item id 2 and a "soda_case_" id.
				product_soda.add("soda_case_" + String.valueOf(sodaAmt));
				if (sodaAmt > 0) {
					((GameListActivity) getActivity()).setupBillingClientforQuota(product_soda, 2, sodaAmt);
					isPurchaseOngoing = true;
				}
				break;
			case R.id.tvCancel:
				isPurchaseOngoing = false;
				dismiss();
				break;
		}
	}
}
