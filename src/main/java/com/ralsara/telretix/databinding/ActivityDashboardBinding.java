/*
 * Gives typed access to the activity_dashboard layout's LinearLayout root and eight required
 * children: two RelativeLayout containers, four ImageViews, a LinearLayout and a text view.
 * inflate creates the view tree and delegates to bind; bind alone checks the children and builds
 * the instance. Lookups run in a fixed order, and the first one that fails ends the search with a
 * NullPointerException naming that id, so a returned binding never holds a null field.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

import telretix.android.telretix.fonts.Roboto_Light_Textview;

public final class ActivityDashboardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The competitive and recreational entries each come as a RelativeLayout field paired with a
     * separately looked-up ImageView field, so a caller can handle the container and the image
     * independently.
     */
    @NonNull
    public final RelativeLayout dashboardCompetitive;

    @NonNull
    public final ImageView dashboardCompetitiveImage;

    @NonNull
    public final RelativeLayout dashboardRecreational;

    @NonNull
    public final ImageView dashboardRecreationalImage;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final ImageView nilBrand;

    @NonNull
    public final Roboto_Light_Textview txtView;

    private ActivityDashboardBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout dashboardCompetitive,
            @NonNull ImageView dashboardCompetitiveImage,
            @NonNull RelativeLayout dashboardRecreational,
            @NonNull ImageView dashboardRecreationalImage, @NonNull ImageView iv,
            @NonNull LinearLayout ll, @NonNull ImageView nilBrand,
            @NonNull Roboto_Light_Textview txtView) {
        this.rootView = rootView;
        this.dashboardCompetitive = dashboardCompetitive;
        this.dashboardCompetitiveImage = dashboardCompetitiveImage;
        this.dashboardRecreational = dashboardRecreational;
        this.dashboardRecreationalImage = dashboardRecreationalImage;
        this.iv = iv;
        this.ll = ll;
        this.nilBrand = nilBrand;
        this.txtView = txtView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which is what bind expects; the optional addView below needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDashboardBinding bind(@NonNull View rootView) {
        int id;
        // On a failed lookup the break skips the constructor call; id is assigned just before each
        // search, so the exception below reports exactly the first absent child, for example
        // nil_brand when everything checked before it was found.
        missingId: {
            id = R.id.dashboard_competitive;
            RelativeLayout dashboardCompetitive = ViewBindings.findChildViewById(rootView, id);
            if (dashboardCompetitive == null) {
                break missingId;
            }

            id = R.id.dashboard_competitive_image;
            ImageView dashboardCompetitiveImage = ViewBindings.findChildViewById(rootView, id);
            if (dashboardCompetitiveImage == null) {
                break missingId;
            }

            id = R.id.dashboard_recreational;
            RelativeLayout dashboardRecreational = ViewBindings.findChildViewById(rootView, id);
            if (dashboardRecreational == null) {
                break missingId;
            }

            id = R.id.dashboard_recreational_image;
            ImageView dashboardRecreationalImage = ViewBindings.findChildViewById(rootView, id);
            if (dashboardRecreationalImage == null) {
                break missingId;
            }

            // iv and ll are required like every other child; dropping either id from the layout
            // makes bind throw.
            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.nil_brand;
            ImageView nilBrand = ViewBindings.findChildViewById(rootView, id);
            if (nilBrand == null) {
                break missingId;
            }

            id = R.id.txt_view;
            Roboto_Light_Textview txtView = ViewBindings.findChildViewById(rootView, id);
            if (txtView == null) {
                break missingId;
            }

            // The cast ties this class to a LinearLayout root; changing the layout's root type
            // needs matching changes to the field and to getRoot.
            return new ActivityDashboardBinding((LinearLayout) rootView, dashboardCompetitive,
                    dashboardCompetitiveImage, dashboardRecreational, dashboardRecreationalImage, iv,
                    ll, nilBrand, txtView);
        }
        // Only reached after a break, so id here is never one that was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
