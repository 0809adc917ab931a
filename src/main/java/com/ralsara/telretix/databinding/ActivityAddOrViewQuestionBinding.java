/*
 * Binds the add or view question layout, a LinearLayout root, to typed fields for its sixteen
 * child views: a save button, five edit fields, two RelativeLayout rows and eight text views.
 * inflate creates the root from R.layout.activity_add_or_view_question and hands it to bind. bind
 * resolves every id in a fixed order and either builds the binding or throws, naming the first id
 * absent. No listeners or text are set here.
 */
package com.ralsara.telretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralsara.telretix.R;

import telretix.android.telretix.fonts.Roboto_Regular_Textview;
import telretix.android.telretix.fonts.Roboto_Thin_Edittext;

/**
 * Each public field is final and set once by the private constructor, so a binding's views never
 * change after bind returns.
 */
public final class ActivityAddOrViewQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Roboto_Thin_Edittext edCorrectAnswer;

  @NonNull
  public final Roboto_Thin_Edittext edTitle;

  @NonNull
  public final Roboto_Thin_Edittext edWrongQuestion1;

  @NonNull
  public final Roboto_Thin_Edittext edWrongQuestion2;

  @NonNull
  public final Roboto_Thin_Edittext edWrongQuestion3;

  @NonNull
  public final RelativeLayout rlDeficulty;

  @NonNull
  public final RelativeLayout rlSportType;

  @NonNull
  public final TextView tvCorrectAnswer;

  @NonNull
  public final Roboto_Regular_Textview tvDeficulty;

  @NonNull
  public final TextView tvDifficultyTitle;

  @NonNull
  public final Roboto_Regular_Textview tvSportType;

  @NonNull
  public final TextView tvSportTypeTitle;

  @NonNull
  public final TextView tvWrongQuestion1;

  @NonNull
  public final TextView tvWrongQuestion2;

  @NonNull
  public final TextView tvWrongQuestion3;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after all
   * sixteen lookups succeeded.
   */
  private ActivityAddOrViewQuestionBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull Roboto_Thin_Edittext edCorrectAnswer, @NonNull Roboto_Thin_Edittext edTitle,
      @NonNull Roboto_Thin_Edittext edWrongQuestion1,
      @NonNull Roboto_Thin_Edittext edWrongQuestion2,
      @NonNull Roboto_Thin_Edittext edWrongQuestion3, @NonNull RelativeLayout rlDeficulty,
      @NonNull RelativeLayout rlSportType, @NonNull TextView tvCorrectAnswer,
      @NonNull Roboto_Regular_Textview tvDeficulty, @NonNull TextView tvDifficultyTitle,
      @NonNull Roboto_Regular_Textview tvSportType, @NonNull TextView tvSportTypeTitle,
      @NonNull TextView tvWrongQuestion1, @NonNull TextView tvWrongQuestion2,
      @NonNull TextView tvWrongQuestion3) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edCorrectAnswer = edCorrectAnswer;
    this.edTitle = edTitle;
    this.edWrongQuestion1 = edWrongQuestion1;
    this.edWrongQuestion2 = edWrongQuestion2;
    this.edWrongQuestion3 = edWrongQuestion3;
    this.rlDeficulty = rlDeficulty;
    this.rlSportType = rlSportType;
    this.tvCorrectAnswer = tvCorrectAnswer;
    this.tvDeficulty = tvDeficulty;
    this.tvDifficultyTitle = tvDifficultyTitle;
    this.tvSportType = tvSportType;
    this.tvSportTypeTitle = tvSportTypeTitle;
    this.tvWrongQuestion1 = tvWrongQuestion1;
    this.tvWrongQuestion2 = tvWrongQuestion2;
    this.tvWrongQuestion3 = tvWrongQuestion3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddOrViewQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOrViewQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the layout's own root, which bind must receive;
    // parent only lends its layout parameters.
    View root = inflater.inflate(R.layout.activity_add_or_view_question, parent, false);
    // A true attachToParent with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOrViewQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The five edit fields share the type Roboto_Thin_Edittext, so a mixed-up id among them is
      // not caught by types and only shows as the wrong field's text.
      id = R.id.ed_correct_answer;
      Roboto_Thin_Edittext edCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (edCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.ed_title;
      Roboto_Thin_Edittext edTitle = ViewBindings.findChildViewById(rootView, id);
      if (edTitle == null) {
        break missingId;
      }

      id = R.id.ed_wrong_question_1;
      Roboto_Thin_Edittext edWrongQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (edWrongQuestion1 == null) {
        break missingId;
      }

      // Example: if only ed_wrong_question_2 is absent, the first five lookups succeed, id still
      // holds R.id.ed_wrong_question_2 at the break, and the error names that resource, while
      // ed_wrong_question_3 and the rest are never searched.
      id = R.id.ed_wrong_question_2;
      Roboto_Thin_Edittext edWrongQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (edWrongQuestion2 == null) {
        break missingId;
      }

      id = R.id.ed_wrong_question_3;
      Roboto_Thin_Edittext edWrongQuestion3 = ViewBindings.findChildViewById(rootView, id);
      if (edWrongQuestion3 == null) {
        break missingId;
      }

      id = R.id.rl_deficulty;
      RelativeLayout rlDeficulty = ViewBindings.findChildViewById(rootView, id);
      if (rlDeficulty == null) {
        break missingId;
      }

      id = R.id.rl_sport_type;
      RelativeLayout rlSportType = ViewBindings.findChildViewById(rootView, id);
      if (rlSportType == null) {
        break missingId;
      }

      id = R.id.tv_correct_answer;
      TextView tvCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectAnswer == null) {
        break missingId;
      }

      // tvDeficulty is assigned from a generic lookup, so a view with this id that is not a
      // Roboto_Regular_Textview throws ClassCastException here rather than the missing-view error.
      id = R.id.tv_deficulty;
      Roboto_Regular_Textview tvDeficulty = ViewBindings.findChildViewById(rootView, id);
      if (tvDeficulty == null) {
        break missingId;
      }

      id = R.id.tv_difficulty_title;
      TextView tvDifficultyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDifficultyTitle == null) {
        break missingId;
      }

      id = R.id.tv_sport_type;
      Roboto_Regular_Textview tvSportType = ViewBindings.findChildViewById(rootView, id);
      if (tvSportType == null) {
        break missingId;
      }

      id = R.id.tv_sport_type_title;
      TextView tvSportTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTypeTitle == null) {
        break missingId;
      }

      // The three wrong question labels are plain TextView, so any TextView subclass with these
      // ids binds without error.
      id = R.id.tv_wrong_question_1;
      TextView tvWrongQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongQuestion1 == null) {
        break missingId;
      }

      id = R.id.tv_wrong_question_2;
      TextView tvWrongQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongQuestion2 == null) {
        break missingId;
      }

      id = R.id.tv_wrong_question_3;
      TextView tvWrongQuestion3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongQuestion3 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; neighbours such as the three wrong
      // question edit fields share a type, so a swap would still compile but bind the wrong views,
      // and a root that is not a LinearLayout throws ClassCastException.
      return new ActivityAddOrViewQuestionBinding((LinearLayout) rootView, btnSave, edCorrectAnswer,
          edTitle, edWrongQuestion1, edWrongQuestion2, edWrongQuestion3, rlDeficulty, rlSportType,
          tvCorrectAnswer, tvDeficulty, tvDifficultyTitle, tvSportType, tvSportTypeTitle,
          tvWrongQuestion1, tvWrongQuestion2, tvWrongQuestion3);
    }
    // getResourceName turns the id left by the failed lookup into its full resource name, so the
    // message identifies which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
