/*
 * Shows a web payment page in a WebView for the current user and turns a page redirect into an
 * activity result. The URL is built from a fixed page plus the user ID, with JavaScript enabled.
 * The inner client shows a progress bar while pages load and, when a navigation URL contains
 * "transection=true", hides the views and finishes the activity with IsSuccess true. The back
 * button finishes with IsSuccess false; both paths use result code 2.
 */
package telretix.android.telretix.fragments;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralsara.telretix.R;

import telretix.android.telretix.models.GameListData;
import telretix.android.telretix.utilities.SharedPreference;

public class PaymentViaDwialaFragment extends Fragment implements View.OnClickListener{

    private GameListData gameListData;
    private View view;
    private WebView webview;
    private ProgressBar progressbar;
    private SharedPreference preference;

    /**
     * gameListData is set on the instance rather than through arguments, so this factory must be
     * used to create the fragment.
     */
    public static PaymentViaDwialaFragment dwollaInstance(GameListData gameListData) {
        PaymentViaDwialaFragment fragment=new PaymentViaDwialaFragment();
        fragment.gameListData=gameListData;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragment_payment_dwiala,container,false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are bound and the preference created before loadUrl, because getUrl reads the user
        // ID and loadUrl uses webview.
        initViews(view);
        preference=new SharedPreference(getActivity());
        loadUrl();
    }

    /**
     * Loading Url into the web view
     */
    private void loadUrl() {
        if (progressbar != null)
            progressbar.setVisibility(View.VISIBLE);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebViewClient(new MyWebViewClient(getActivity()));
        // Passing false clears only the in-memory cache.
        webview.clearCache(false);
        String url=getUrl();
        webview.loadUrl(url);
        // WebView.loadUrl returns right away, so this hides the bar at once; during loading its
        // visibility comes from the client callbacks.
        if (progressbar != null)
            progressbar.setVisibility(View.GONE);
    }

    /**
     * To make complete Url for dwiala webview loading.
     */
    private String getUrl() {
        // Builds "...PaymentViaPaypal.aspx?paymentfor=GameSubscription&userid=" followed by the
        // stored user ID.
        StringBuilder url=new StringBuilder();
        url.append("https://www.trivia-host.example/PaymentViaPaypal.aspx?");
        url.append("paymentfor");
        url.append("=GameSubscription").append("&");
        url.append("userid=").append(preference.getUserID());
        Log.e("DwialaURL",url.toString());
        Log.e("getUrl", url.toString());
        return url.toString();
    }

    /**
     * Set all the listeners to the corresponding views.
     */
    private void initViews(View view) {
        webview = view.findViewById(R.id.webview);
        progressbar = (ProgressBar) view.findViewById(R.id.progressbar1);
        view.findViewById(R.id.payment_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.payment_back:
                Intent intent = new Intent();
                intent.putExtra("IsSuccess", false);
                intent.putExtra("Message", "Payment Not Done Successfully");
                getActivity().setResult(2, intent);
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private class MyWebViewClient extends WebViewClient {
        /**
         * The activity argument is not kept; the client reaches the host through the fragment's
         * getActivity().
         */
        public MyWebViewClient(FragmentActivity activity) {
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            // this will catch the URLs entering
            if (progressbar != null)
                progressbar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // This will catch the URLs once url completely loaded.
            Log.e("onPageFinished", url);
            if (progressbar != null)
                progressbar.setVisibility(View.GONE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e("OverrideUrlLoading", " " + url);
            // Only the substring is checked, anywhere in the URL; a match reports success to the
            // caller and finishes the activity.
            if (url.contains("transection=true")) {
                if (progressbar != null)
                    progressbar.setVisibility(View.GONE);
                view.setVisibility(View.GONE);

                Intent intent = new Intent();
                intent.putExtra("IsSuccess", true);
                intent.putExtra("Message", "Payment Done Successfully");
                getActivity().setResult(2, intent);
                getActivity().finish();
            }
            // Returning false lets the WebView load every URL itself, including the one that
            // finished the activity.
            return false;
        }
    }
}
