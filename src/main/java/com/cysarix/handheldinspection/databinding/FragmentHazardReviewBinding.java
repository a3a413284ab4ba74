/*
 * Holds typed references to the views of the fragment_hazard_review layout, so callers reach them
 * without their own lookups. Both inflate overloads expand the layout and pass its root to bind.
 * bind finds each of the nineteen child views by id and hands them, with the root, to the private
 * constructor. A binding is returned only when every view is found. The first absent view ends the
 * search and causes a NullPointerException that names its id. The root must be a RelativeLayout,
 * because bind casts it to one.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.cysarix.handheldinspection.R;

/**
 * Every public field is final and set once in the constructor, so a binding always points at the
 * views of the single tree it was built from. A fresh inflation needs a fresh binding.
 */
public final class FragmentHazardReviewBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree, reachable only through getRoot. It is the very View
   * that bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button but1;

  @NonNull
  public final Button but2;

  @NonNull
  public final Button but3;

  @NonNull
  public final Button but4;

  @NonNull
  public final Button but5;

  @NonNull
  public final Button but6;

  @NonNull
  public final Button butPassThrough;

  @NonNull
  public final Button butReject;

  @NonNull
  public final EditText edInput;

  @NonNull
  public final FlexboxLayout flexView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final RelativeLayout relativeView;

  @NonNull
  public final RelativeLayout relativeViewFra;

  @NonNull
  public final RelativeLayout relativeViewTwo;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpinion;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private, so instances come only from bind, and bind calls it only after
   * checking that every view is non-null.
   */
  private FragmentHazardReviewBinding(@NonNull RelativeLayout rootView, @NonNull Button but1,
      @NonNull Button but2, @NonNull Button but3, @NonNull Button but4, @NonNull Button but5,
      @NonNull Button but6, @NonNull Button butPassThrough, @NonNull Button butReject,
      @NonNull EditText edInput, @NonNull FlexboxLayout flexView, @NonNull ImageView imgView,
      @NonNull LinearLayout line1, @NonNull RelativeLayout relativeView,
      @NonNull RelativeLayout relativeViewFra, @NonNull RelativeLayout relativeViewTwo,
      @NonNull TextView tvMsg, @NonNull TextView tvName, @NonNull TextView tvOpinion,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.but1 = but1;
    this.but2 = but2;
    this.but3 = but3;
    this.but4 = but4;
    this.but5 = but5;
    this.but6 = but6;
    this.butPassThrough = butPassThrough;
    this.butReject = butReject;
    this.edInput = edInput;
    this.flexView = flexView;
    this.imgView = imgView;
    this.line1 = line1;
    this.relativeView = relativeView;
    this.relativeViewFra = relativeViewFra;
    this.relativeViewTwo = relativeViewTwo;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvOpinion = tvOpinion;
    this.tvTime = tvTime;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers need no cast to use
   * the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with no parent and no attaching, so the inflater has no
   * parent from which to build the root's layout params.
   */
  @NonNull
  public static FragmentHazardReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHazardReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given. The parent then serves only for
    // the root's layout params, and the call returns the layout's own root rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.fragment_hazard_review, parent, false);
    // Attaching is done here on request. The parent must be non-null whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHazardReviewBinding bind(@NonNull View rootView) {
    // id is set before each lookup. When a lookup fails and control leaves the block, id still
    // holds that view's id for the error message.
    int id;
    // The labelled block ends in a return, so the error path after it is reached only through a
    // break.
    missingId: {
      // Lookups run in a fixed order and stop at the first null. If both but2 and tv_time were
      // absent, the message would name only but2.
      id = R.id.but1;
      Button but1 = rootView.findViewById(id);
      if (but1 == null) {
        break missingId;
      }

      id = R.id.but2;
      Button but2 = rootView.findViewById(id);
      if (but2 == null) {
        break missingId;
      }

      id = R.id.but3;
      Button but3 = rootView.findViewById(id);
      if (but3 == null) {
        break missingId;
      }

      id = R.id.but4;
      Button but4 = rootView.findViewById(id);
      if (but4 == null) {
        break missingId;
      }

      id = R.id.but5;
      Button but5 = rootView.findViewById(id);
      if (but5 == null) {
        break missingId;
      }

      id = R.id.but6;
      Button but6 = rootView.findViewById(id);
      if (but6 == null) {
        break missingId;
      }

      // Ids written with underscores map to camelCase fields, so but_pass_through fills
      // butPassThrough.
      id = R.id.but_pass_through;
      Button butPassThrough = rootView.findViewById(id);
      if (butPassThrough == null) {
        break missingId;
      }

      id = R.id.but_reject;
      Button butReject = rootView.findViewById(id);
      if (butReject == null) {
        break missingId;
      }

      id = R.id.ed_input;
      EditText edInput = rootView.findViewById(id);
      if (edInput == null) {
        break missingId;
      }

      id = R.id.flex_view;
      FlexboxLayout flexView = rootView.findViewById(id);
      if (flexView == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.relative_view;
      RelativeLayout relativeView = rootView.findViewById(id);
      if (relativeView == null) {
        break missingId;
      }

      id = R.id.relative_view_fra;
      RelativeLayout relativeViewFra = rootView.findViewById(id);
      if (relativeViewFra == null) {
        break missingId;
      }

      id = R.id.relative_view_two;
      RelativeLayout relativeViewTwo = rootView.findViewById(id);
      if (relativeViewTwo == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_opinion;
      TextView tvOpinion = rootView.findViewById(id);
      if (tvOpinion == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a RelativeLayout. Any other root type fails
      // here with a ClassCastException instead of the missing-view error.
      return new FragmentHazardReviewBinding((RelativeLayout) rootView, but1, but2, but3, but4,
          but5, but6, butPassThrough, butReject, edInput, flexView, imgView, line1, relativeView,
          relativeViewFra, relativeViewTwo, tvMsg, tvName, tvOpinion, tvTime);
    }
    // getResourceName turns the integer id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws instead of being left null, so no binding with a null field, against
    // its @NonNull mark, is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
