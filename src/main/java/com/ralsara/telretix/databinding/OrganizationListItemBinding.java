/*
 * Gives typed access to the views of one organization_list_item row: three LinearLayout
 * containers, a CircleImageView and four Roboto_Medium_Textview texts, all under a LinearLayout
 * root. inflate inflates the layout and passes its root to bind, or bind can be called directly on
 * a row that is already inflated. bind looks up all eight children in a fixed order and throws a
 * NullPointerException naming the first one missing. Otherwise it returns a holder whose final
 * fields always point into that one view tree.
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

import telretix.android.telretix.fonts.Roboto_Medium_Textview;
import telretix.android.telretix.views.CircleImageView;

public final class OrganizationListItemBinding implements ViewBinding {
  /**
   * The row's root, returned by getRoot; a caller attaching or measuring the whole row uses this
   * rather than any child field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContactPerson;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final CircleImageView orgListItemImage;

  @NonNull
  public final Roboto_Medium_Textview tvCompanyName;

  @NonNull
  public final Roboto_Medium_Textview tvOrgContactPerson;

  @NonNull
  public final Roboto_Medium_Textview tvOrgEmail;

  @NonNull
  public final Roboto_Medium_Textview tvOrgProductName;

  private OrganizationListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContactPerson, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llProduct, @NonNull CircleImageView orgListItemImage,
      @NonNull Roboto_Medium_Textview tvCompanyName,
      @NonNull Roboto_Medium_Textview tvOrgContactPerson, @NonNull Roboto_Medium_Textview tvOrgEmail,
      @NonNull Roboto_Medium_Textview tvOrgProductName) {
    this.rootView = rootView;
    this.llContactPerson = llContactPerson;
    this.llEmail = llEmail;
    this.llProduct = llProduct;
    this.orgListItemImage = orgListItemImage;
    this.tvCompanyName = tvCompanyName;
    this.tvOrgContactPerson = tvOrgContactPerson;
    this.tvOrgEmail = tvOrgEmail;
    this.tvOrgProductName = tvOrgProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater derive layout params from
    // parent and still return the row root that bind needs. parent must be non-null when
    // attachToParent is true, because addView is called on it directly.
    View root = inflater.inflate(R.layout.organization_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganizationListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break reports the first gap. For example, if tv_org_email
    // is missing, the block breaks after six successful lookups with id equal to
    // R.id.tv_org_email, and tv_org_product_name is never searched.
    missingId: {
      id = R.id.ll_contact_person;
      LinearLayout llContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (llContactPerson == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_product;
      LinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.org_list_item_image;
      CircleImageView orgListItemImage = ViewBindings.findChildViewById(rootView, id);
      if (orgListItemImage == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      Roboto_Medium_Textview tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_org_contact_person;
      Roboto_Medium_Textview tvOrgContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgContactPerson == null) {
        break missingId;
      }

      id = R.id.tv_org_email;
      Roboto_Medium_Textview tvOrgEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgEmail == null) {
        break missingId;
      }

      id = R.id.tv_org_product_name;
      Roboto_Medium_Textview tvOrgProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgProductName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise a ClassCastException
      // follows even though all eight children were found.
      return new OrganizationListItemBinding((LinearLayout) rootView, llContactPerson, llEmail,
          llProduct, orgListItemImage, tvCompanyName, tvOrgContactPerson, tvOrgEmail,
          tvOrgProductName);
    }
    // getResourceName maps the numeric id to its full resource name for the message; it is reached
    // only when a lookup above failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
