/*
 * Binds the activity_contact layout to typed references for its email and phone views. Both
 * inflate methods end in bind, which looks up each required child by id and throws if one is
 * absent, so a returned instance always holds both views and the root it came from.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

import telretix.android.telretix.fonts.Roboto_Regular_Textview;

public final class ActivityContactBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Roboto_Regular_Textview tvEmail;

    @NonNull
    public final Roboto_Regular_Textview tvPhone;

    private ActivityContactBinding(@NonNull LinearLayout rootView,
            @NonNull Roboto_Regular_Textview tvEmail, @NonNull Roboto_Regular_Textview tvPhone) {
        this.rootView = rootView;
        this.tvEmail = tvEmail;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done by addView below, so
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContactBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the first missing view; if
        // tv_email exists but tv_phone does not, the message ends with the resource name of
        // tv_phone.
        missingId: {
            id = R.id.tv_email;
            Roboto_Regular_Textview tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            Roboto_Regular_Textview tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            return new ActivityContactBinding((LinearLayout) rootView, tvEmail, tvPhone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
