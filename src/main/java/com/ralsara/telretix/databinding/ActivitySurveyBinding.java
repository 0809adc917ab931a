/*
 * Binds the survey layout, rooted in a LinearLayout, to eight typed views: text views, layouts, a
 * Button and an edit field. The inflate methods go through bind, which looks up each id in the
 * order the fields are declared. It either returns a binding with every field set or throws naming
 * the first id it did not find. The class holds no state beyond these final references to one view
 * tree.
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
import telretix.android.telretix.fonts.Roboto_Thin_Edittext;

public final class ActivitySurveyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under et_survey_input must be a Roboto_Thin_Edittext or a subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final Roboto_Thin_Edittext etSurveyInput;

  @NonNull
  public final RelativeLayout rlOption;

  @NonNull
  public final LinearLayout surveyLlOptions;

  @NonNull
  public final LinearLayout surveyNext;

  @NonNull
  public final Roboto_Regular_Textview surveyQuestion;

  /**
   * A plain platform Button, while the text views here use the Roboto_Regular_Textview class.
   */
  @NonNull
  public final Button surveySkip;

  @NonNull
  public final Roboto_Regular_Textview surveyTitle;

  @NonNull
  public final Roboto_Regular_Textview surveyTvNext;

  private ActivitySurveyBinding(@NonNull LinearLayout rootView,
      @NonNull Roboto_Thin_Edittext etSurveyInput, @NonNull RelativeLayout rlOption,
      @NonNull LinearLayout surveyLlOptions, @NonNull LinearLayout surveyNext,
      @NonNull Roboto_Regular_Textview surveyQuestion, @NonNull Button surveySkip,
      @NonNull Roboto_Regular_Textview surveyTitle,
      @NonNull Roboto_Regular_Textview surveyTvNext) {
    this.rootView = rootView;
    this.etSurveyInput = etSurveyInput;
    this.rlOption = rlOption;
    this.surveyLlOptions = surveyLlOptions;
    this.surveyNext = surveyNext;
    this.surveyQuestion = surveyQuestion;
    this.surveySkip = surveySkip;
    this.surveyTitle = surveyTitle;
    this.surveyTvNext = surveyTvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is kept out of the inflater and done with addView only when attachToParent is true.
   * A parent is then required, because a null parent with true throws NullPointerException. If
   * bind later fails, the root stays attached.
   */
  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // For example, if et_survey_input and rl_option are present and survey_ll_options is missing,
    // id holds R.id.survey_ll_options at the break and the five lookups after it do not run.
    missingId: {
      id = R.id.et_survey_input;
      Roboto_Thin_Edittext etSurveyInput = ViewBindings.findChildViewById(rootView, id);
      if (etSurveyInput == null) {
        break missingId;
      }

      id = R.id.rl_option;
      RelativeLayout rlOption = ViewBindings.findChildViewById(rootView, id);
      if (rlOption == null) {
        break missingId;
      }

      id = R.id.survey_ll_options;
      LinearLayout surveyLlOptions = ViewBindings.findChildViewById(rootView, id);
      if (surveyLlOptions == null) {
        break missingId;
      }

      id = R.id.survey_next;
      LinearLayout surveyNext = ViewBindings.findChildViewById(rootView, id);
      if (surveyNext == null) {
        break missingId;
      }

      id = R.id.survey_question;
      Roboto_Regular_Textview surveyQuestion = ViewBindings.findChildViewById(rootView, id);
      if (surveyQuestion == null) {
        break missingId;
      }

      id = R.id.survey_skip;
      Button surveySkip = ViewBindings.findChildViewById(rootView, id);
      if (surveySkip == null) {
        break missingId;
      }

      id = R.id.survey_title;
      Roboto_Regular_Textview surveyTitle = ViewBindings.findChildViewById(rootView, id);
      if (surveyTitle == null) {
        break missingId;
      }

      id = R.id.survey_tv_next;
      Roboto_Regular_Textview surveyTvNext = ViewBindings.findChildViewById(rootView, id);
      if (surveyTvNext == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after all eight lookups succeed.
      return new ActivitySurveyBinding((LinearLayout) rootView, etSurveyInput, rlOption,
          surveyLlOptions, surveyNext, surveyQuestion, surveySkip, surveyTitle, surveyTvNext);
    }
    // getResourceName turns the failed id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
