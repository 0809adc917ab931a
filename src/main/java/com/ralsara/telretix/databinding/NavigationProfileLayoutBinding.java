/*
 * Holds typed references to the seventeen child views of the navigation_profile_layout layout,
 * plus its RelativeLayout root. Both inflate overloads end in bind, which looks up every child by
 * id in a fixed order. bind stops at the first absent child and throws with its resource name, so
 * a returned binding has no null fields. The private constructor is reached only from bind, and
 * the final fields are never changed after it runs.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

import telretix.android.telretix.fonts.Roboto_Regular_Textview;
import telretix.android.telretix.views.CircleImageView;

/**
 * Binding for navigation_profile_layout.xml.
 */
public final class NavigationProfileLayoutBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout; bind casts its argument to this type only after every child lookup
     * has succeeded.
     */
    @NonNull private final RelativeLayout rootView;
    /**
     * Many fields have a counterpart with a nil prefix, for example navigationMyProfile and
     * nilNavigationMyProfile. bind requires both members of each pair, so neither set of views can
     * be removed from the layout on its own.
     */
    @NonNull public final LinearLayout baseProfileLayout;
    /**
     * The layout must declare CircleImageView or a subclass under nav_profile_image and
     * nil_profile_image; any other class makes the typed lookup in bind throw ClassCastException.
     */
    @NonNull public final CircleImageView navProfileImage;
    @NonNull public final Roboto_Regular_Textview navProfileName;
    @NonNull public final LinearLayout navigationLogout;
    @NonNull public final LinearLayout navigationMyProfile;
    @NonNull public final LinearLayout navigationNilBrandU;
    @NonNull public final LinearLayout navigationNilFirstLink;
    @NonNull public final LinearLayout navigationNilSecondLink;
    @NonNull public final LinearLayout navigationPaymentMethod;
    @NonNull public final Button navigationProfileClose;
    @NonNull public final Roboto_Regular_Textview nilNavProfileName;
    @NonNull public final LinearLayout nilNavigationMyProfile;
    @NonNull public final LinearLayout nilNavigationPaymentMethod;
    @NonNull public final Button nilNavigationProfileClose;
    @NonNull public final LinearLayout nilNavigationSignup;
    @NonNull public final CircleImageView nilProfileImage;
    @NonNull public final LinearLayout nilProfileLayout;

    /**
     * Private, so instances come only from bind, which passes it seventeen children it has already
     * checked for null.
     */
    private NavigationProfileLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout baseProfileLayout,
            @NonNull CircleImageView navProfileImage,
            @NonNull Roboto_Regular_Textview navProfileName,
            @NonNull LinearLayout navigationLogout,
            @NonNull LinearLayout navigationMyProfile,
            @NonNull LinearLayout navigationNilBrandU,
            @NonNull LinearLayout navigationNilFirstLink,
            @NonNull LinearLayout navigationNilSecondLink,
            @NonNull LinearLayout navigationPaymentMethod,
            @NonNull Button navigationProfileClose,
            @NonNull Roboto_Regular_Textview nilNavProfileName,
            @NonNull LinearLayout nilNavigationMyProfile,
            @NonNull LinearLayout nilNavigationPaymentMethod,
            @NonNull Button nilNavigationProfileClose,
            @NonNull LinearLayout nilNavigationSignup,
            @NonNull CircleImageView nilProfileImage,
            @NonNull LinearLayout nilProfileLayout) {
        this.rootView = rootView;
        this.baseProfileLayout = baseProfileLayout;
        this.navProfileImage = navProfileImage;
        this.navProfileName = navProfileName;
        this.navigationLogout = navigationLogout;
        this.navigationMyProfile = navigationMyProfile;
        this.navigationNilBrandU = navigationNilBrandU;
        this.navigationNilFirstLink = navigationNilFirstLink;
        this.navigationNilSecondLink = navigationNilSecondLink;
        this.navigationPaymentMethod = navigationPaymentMethod;
        this.navigationProfileClose = navigationProfileClose;
        this.nilNavProfileName = nilNavProfileName;
        this.nilNavigationMyProfile = nilNavigationMyProfile;
        this.nilNavigationPaymentMethod = nilNavigationPaymentMethod;
        this.nilNavigationProfileClose = nilNavigationProfileClose;
        this.nilNavigationSignup = nilNavigationSignup;
        this.nilProfileImage = nilProfileImage;
        this.nilProfileLayout = nilProfileLayout;
    }

    /**
     * Returns the view bind received, typed as RelativeLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached with no parent, so the root receives no parent layout params and the
     * caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static NavigationProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater so that parent only supplies layout params, then adds the root
     * itself when attachToParent is true. Binding runs after that, so a missing child throws with
     * the root already attached.
     */
    @NonNull
    public static NavigationProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.navigation_profile_layout, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Works on any view whose descendants carry these ids, whether it came from inflate or from
     * elsewhere.
     */
    @NonNull
    public static NavigationProfileLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each null check breaks out of this block, which skips the constructor and leaves id set
        // to the failing lookup for the throw below.
        missingId: {
            // Lookup order decides which id is reported. If base_profile_layout and
            // nav_profile_image exist but nav_profile_name does not, bind stops with id equal to
            // R.id.nav_profile_name and the remaining fourteen ids are never checked.
            id = R.id.base_profile_layout;
            LinearLayout baseProfileLayout = ViewBindings.findChildViewById(rootView, id);
            if (baseProfileLayout == null) {
                break missingId;
            }

            id = R.id.nav_profile_image;
            CircleImageView navProfileImage = ViewBindings.findChildViewById(rootView, id);
            if (navProfileImage == null) {
                break missingId;
            }

            id = R.id.nav_profile_name;
            Roboto_Regular_Textview navProfileName = ViewBindings.findChildViewById(rootView, id);
            if (navProfileName == null) {
                break missingId;
            }

            id = R.id.navigation_logout;
            LinearLayout navigationLogout = ViewBindings.findChildViewById(rootView, id);
            if (navigationLogout == null) {
                break missingId;
            }

            id = R.id.navigation_my_profile;
            LinearLayout navigationMyProfile = ViewBindings.findChildViewById(rootView, id);
            if (navigationMyProfile == null) {
                break missingId;
            }

            id = R.id.navigation_nil_brand_u;
            LinearLayout navigationNilBrandU = ViewBindings.findChildViewById(rootView, id);
            if (navigationNilBrandU == null) {
                break missingId;
            }

            id = R.id.navigation_nil_first_link;
            LinearLayout navigationNilFirstLink = ViewBindings.findChildViewById(rootView, id);
            if (navigationNilFirstLink == null) {
                break missingId;
            }

            id = R.id.navigation_nil_second_link;
            LinearLayout navigationNilSecondLink = ViewBindings.findChildViewById(rootView, id);
            if (navigationNilSecondLink == null) {
                break missingId;
            }

            id = R.id.navigation_payment_method;
            LinearLayout navigationPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (navigationPaymentMethod == null) {
                break missingId;
            }

            id = R.id.navigation_profile_close;
            // Both close controls are typed as Button. A view with this id of an unrelated class
            // fails at the assignment with ClassCastException rather than at the null check.
            Button navigationProfileClose = ViewBindings.findChildViewById(rootView, id);
            if (navigationProfileClose == null) {
                break missingId;
            }

            id = R.id.nil_nav_profile_name;
            Roboto_Regular_Textview nilNavProfileName = ViewBindings.findChildViewById(rootView, id);
            if (nilNavProfileName == null) {
                break missingId;
            }

            id = R.id.nil_navigation_my_profile;
            LinearLayout nilNavigationMyProfile = ViewBindings.findChildViewById(rootView, id);
            if (nilNavigationMyProfile == null) {
                break missingId;
            }

            id = R.id.nil_navigation_payment_method;
            LinearLayout nilNavigationPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (nilNavigationPaymentMethod == null) {
                break missingId;
            }

            id = R.id.nil_navigation_profile_close;
            Button nilNavigationProfileClose = ViewBindings.findChildViewById(rootView, id);
            if (nilNavigationProfileClose == null) {
                break missingId;
            }

            id = R.id.nil_navigation_signup;
            LinearLayout nilNavigationSignup = ViewBindings.findChildViewById(rootView, id);
            if (nilNavigationSignup == null) {
                break missingId;
            }

            id = R.id.nil_profile_image;
            CircleImageView nilProfileImage = ViewBindings.findChildViewById(rootView, id);
            if (nilProfileImage == null) {
                break missingId;
            }

            // This is the last lookup, so passing it means all seventeen children exist.
            id = R.id.nil_profile_layout;
            LinearLayout nilProfileLayout = ViewBindings.findChildViewById(rootView, id);
            if (nilProfileLayout == null) {
                break missingId;
            }

            // Reached only when no check broke out; the root is cast to RelativeLayout only here.
            return new NavigationProfileLayoutBinding((RelativeLayout) rootView, baseProfileLayout,
                    navProfileImage, navProfileName, navigationLogout, navigationMyProfile,
                    navigationNilBrandU, navigationNilFirstLink, navigationNilSecondLink,
                    navigationPaymentMethod, navigationProfileClose, nilNavProfileName,
                    nilNavigationMyProfile, nilNavigationPaymentMethod, nilNavigationProfileClose,
                    nilNavigationSignup, nilProfileImage, nilProfileLayout);
        }
        // getResourceName renders the id as package:type/entry, so in the example above the
        // message ends in id/nav_profile_name. Throwing NullPointerException keeps bind from ever
        // returning null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
