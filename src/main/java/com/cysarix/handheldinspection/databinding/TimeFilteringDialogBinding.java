/*
 * Gives typed access to the views of the time_filtering_dialog layout: two buttons, a search text
 * field, two time labels and seven radio buttons under a LinearLayout root. Instances come only
 * from bind, reached directly or through either inflate overload. bind checks all twelve child ids
 * in a fixed order before constructing, so each public field refers to a view present in the
 * layout. A missing view aborts binding with a NullPointerException naming its resource id.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cysarix.handheldinspection.R;

public final class TimeFilteringDialogBinding implements ViewBinding {
  /**
   * The same view object bind received, kept as LinearLayout so getRoot can return the concrete
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butAffirm;

  @NonNull
  public final Button butCancel;

  @NonNull
  public final EditText edSearchValue;

  @NonNull
  public final RadioButton timeYear;

  @NonNull
  public final RadioButton tvChemistry;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final RadioButton tvExperiment;

  @NonNull
  public final RadioButton tvOne;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final RadioButton tvThree;

  @NonNull
  public final RadioButton tvTwo;

  @NonNull
  public final RadioButton tvWhole;

  /**
   * Private; bind passes the views in this parameter order. Seven RadioButton parameters sit close
   * together, so reordering them here without reordering the call would still compile but bind
   * fields to the wrong buttons.
   */
  private TimeFilteringDialogBinding(@NonNull LinearLayout rootView, @NonNull Button butAffirm,
      @NonNull Button butCancel, @NonNull EditText edSearchValue, @NonNull RadioButton timeYear,
      @NonNull RadioButton tvChemistry, @NonNull TextView tvEndTime,
      @NonNull RadioButton tvExperiment, @NonNull RadioButton tvOne, @NonNull TextView tvStartTime,
      @NonNull RadioButton tvThree, @NonNull RadioButton tvTwo, @NonNull RadioButton tvWhole) {
    this.rootView = rootView;
    this.butAffirm = butAffirm;
    this.butCancel = butCancel;
    this.edSearchValue = edSearchValue;
    this.timeYear = timeYear;
    this.tvChemistry = tvChemistry;
    this.tvEndTime = tvEndTime;
    this.tvExperiment = tvExperiment;
    this.tvOne = tvOne;
    this.tvStartTime = tvStartTime;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.tvWhole = tvWhole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no container layout params and is not attached, so the
   * caller places getRoot() itself.
   */
  @NonNull
  public static TimeFilteringDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeFilteringDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself. attachToParent
    // true then needs a non-null parent for addView, and bind runs only after the root has been
    // added.
    View root = inflater.inflate(R.layout.time_filtering_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeFilteringDialogBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block and set before every lookup, so after a break it holds the
    // failing id. Example: if tv_chemistry is missing, the first four lookups succeed and the
    // fifth leaves id as R.id.tv_chemistry.
    int id;
    missingId: {
      id = R.id.but_affirm;
      Button butAffirm = rootView.findViewById(id);
      if (butAffirm == null) {
        break missingId;
      }

      id = R.id.but_cancel;
      Button butCancel = rootView.findViewById(id);
      if (butCancel == null) {
        break missingId;
      }

      id = R.id.ed_search_value;
      EditText edSearchValue = rootView.findViewById(id);
      if (edSearchValue == null) {
        break missingId;
      }

      id = R.id.time_year;
      RadioButton timeYear = rootView.findViewById(id);
      if (timeYear == null) {
        break missingId;
      }

      id = R.id.tv_chemistry;
      RadioButton tvChemistry = rootView.findViewById(id);
      if (tvChemistry == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_experiment;
      RadioButton tvExperiment = rootView.findViewById(id);
      if (tvExperiment == null) {
        break missingId;
      }

      id = R.id.tv_one;
      RadioButton tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_three;
      RadioButton tvThree = rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      RadioButton tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_whole;
      RadioButton tvWhole = rootView.findViewById(id);
      if (tvWhole == null) {
        break missingId;
      }

      return new TimeFilteringDialogBinding((LinearLayout) rootView, butAffirm, butCancel,
          edSearchValue, timeYear, tvChemistry, tvEndTime, tvExperiment, tvOne, tvStartTime,
          tvThree, tvTwo, tvWhole);
    }
    // Only reachable through a break; the resource name replaces the raw integer in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
