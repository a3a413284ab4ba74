/*
 * Wraps one inflated item_check_all_next_two layout and holds direct references to 24 of its
 * views, so callers reach them as fields instead of repeated lookups. Either inflate method builds
 * the view tree and passes it to bind. bind looks up each id in a fixed order and stops at the
 * first one that is absent, reporting it by resource name. Otherwise it calls the private
 * constructor with every view found. The constructor is reached only through bind, so an instance
 * always has every field set to a non-null view under a LinearLayout root, which getRoot returns.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cysarix.handheldinspection.R;

public final class ItemCheckAllNextTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edHazardDescribe;

  @NonNull
  public final ImageView imgBea;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final RecyclerView imgRvRecycler;

  @NonNull
  public final ImageView imgWhole;

  @NonNull
  public final LinearLayout linPop;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final RelativeLayout reClea;

  @NonNull
  public final RelativeLayout reLintView;

  @NonNull
  public final RelativeLayout relView;

  @NonNull
  public final RelativeLayout relatTwo;

  @NonNull
  public final Spinner spinnerView;

  @NonNull
  public final Switch switchView;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAddDangerView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHazardCount;

  @NonNull
  public final TextView tvHazardName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPojo;

  @NonNull
  public final TextView tvSpeak;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView voiceRecyclerView;

  /**
   * Private, so bind is the only way in; it stores references and does no lookups. Argument order
   * must match the parameter list exactly, and most neighbours share a type: swapping tvNo and
   * tvPojo would still compile and bind each field to the other view.
   */
  private ItemCheckAllNextTwoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edHazardDescribe, @NonNull ImageView imgBea, @NonNull ImageView imgDelete,
      @NonNull RecyclerView imgRvRecycler, @NonNull ImageView imgWhole,
      @NonNull LinearLayout linPop, @NonNull LinearLayout line1, @NonNull RelativeLayout reClea,
      @NonNull RelativeLayout reLintView, @NonNull RelativeLayout relView,
      @NonNull RelativeLayout relatTwo, @NonNull Spinner spinnerView, @NonNull Switch switchView,
      @NonNull TextView tv01, @NonNull TextView tv1, @NonNull TextView tvAddDangerView,
      @NonNull TextView tvContent, @NonNull TextView tvHazardCount, @NonNull TextView tvHazardName,
      @NonNull TextView tvNo, @NonNull TextView tvPojo, @NonNull TextView tvSpeak,
      @NonNull TextView tvTitle, @NonNull RecyclerView voiceRecyclerView) {
    this.rootView = rootView;
    this.edHazardDescribe = edHazardDescribe;
    this.imgBea = imgBea;
    this.imgDelete = imgDelete;
    this.imgRvRecycler = imgRvRecycler;
    this.imgWhole = imgWhole;
    this.linPop = linPop;
    this.line1 = line1;
    this.reClea = reClea;
    this.reLintView = reLintView;
    this.relView = relView;
    this.relatTwo = relatTwo;
    this.spinnerView = spinnerView;
    this.switchView = switchView;
    this.tv01 = tv01;
    this.tv1 = tv1;
    this.tvAddDangerView = tvAddDangerView;
    this.tvContent = tvContent;
    this.tvHazardCount = tvHazardCount;
    this.tvHazardName = tvHazardName;
    this.tvNo = tvNo;
    this.tvPojo = tvPojo;
    this.tvSpeak = tvSpeak;
    this.tvTitle = tvTitle;
    this.voiceRecyclerView = voiceRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckAllNextTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckAllNextTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so LayoutInflater can build LayoutParams for the root, but always with attach
    // false. With attach true, inflate would return the parent, so attaching is done by hand below
    // to keep root as the item's own view.
    View root = inflater.inflate(R.layout.item_check_all_next_two, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so a parent
    // is required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckAllNextTwoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Checks run in field order, so only the first missing id is reported. If both spinner_view
    // and tv_title are absent, the eleven lookups before spinner_view succeed, spinner_view's
    // lookup returns null, and the message names spinner_view alone.
    missingId: {
      // ItemCheckedContentBinding binds this same id name as a TextView; each binding casts to its
      // own declared type, so a view here that is not an EditText fails with ClassCastException.
      id = R.id.ed_hazard_describe;
      EditText edHazardDescribe = rootView.findViewById(id);
      if (edHazardDescribe == null) {
        break missingId;
      }

      id = R.id.imgBea;
      ImageView imgBea = rootView.findViewById(id);
      if (imgBea == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_rv_recycler;
      RecyclerView imgRvRecycler = rootView.findViewById(id);
      if (imgRvRecycler == null) {
        break missingId;
      }

      id = R.id.imgWhole;
      ImageView imgWhole = rootView.findViewById(id);
      if (imgWhole == null) {
        break missingId;
      }

      id = R.id.linPop;
      LinearLayout linPop = rootView.findViewById(id);
      if (linPop == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.reClea;
      RelativeLayout reClea = rootView.findViewById(id);
      if (reClea == null) {
        break missingId;
      }

      id = R.id.reLintView;
      RelativeLayout reLintView = rootView.findViewById(id);
      if (reLintView == null) {
        break missingId;
      }

      id = R.id.rel_view;
      RelativeLayout relView = rootView.findViewById(id);
      if (relView == null) {
        break missingId;
      }

      id = R.id.relatTwo;
      RelativeLayout relatTwo = rootView.findViewById(id);
      if (relatTwo == null) {
        break missingId;
      }

      id = R.id.spinner_view;
      Spinner spinnerView = rootView.findViewById(id);
      if (spinnerView == null) {
        break missingId;
      }

      id = R.id.switch_view;
      Switch switchView = rootView.findViewById(id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_add_danger_view;
      TextView tvAddDangerView = rootView.findViewById(id);
      if (tvAddDangerView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_hazard_count;
      TextView tvHazardCount = rootView.findViewById(id);
      if (tvHazardCount == null) {
        break missingId;
      }

      id = R.id.tv_hazard_name;
      TextView tvHazardName = rootView.findViewById(id);
      if (tvHazardName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvPojo;
      TextView tvPojo = rootView.findViewById(id);
      if (tvPojo == null) {
        break missingId;
      }

      id = R.id.tvSpeak;
      TextView tvSpeak = rootView.findViewById(id);
      if (tvSpeak == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.voice_recycler_view;
      RecyclerView voiceRecyclerView = rootView.findViewById(id);
      if (voiceRecyclerView == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the cast still throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemCheckAllNextTwoBinding((LinearLayout) rootView, edHazardDescribe, imgBea,
          imgDelete, imgRvRecycler, imgWhole, linPop, line1, reClea, reLintView, relView, relatTwo,
          spinnerView, switchView, tv01, tv1, tvAddDangerView, tvContent, tvHazardCount,
          tvHazardName, tvNo, tvPojo, tvSpeak, tvTitle, voiceRecyclerView);
    }
    // Runs only after a break, with id holding the failed lookup; getResourceName turns it into
    // the package:type/entry form, ending in id/spinner_view for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
