/*
 * Holds direct references to the views of the item_comprehensive layout: two EditTexts, five
 * Spinners, two RecyclerViews, an ImageView, five TextViews, a RelativeLayout and a LinearLayout.
 * Callers reach them without repeated lookups. Either inflate overload builds the view tree and
 * hands it to bind, which resolves every required ID once and stores the results in final fields.
 * bind can also be called on a tree inflated elsewhere. The root must be a LinearLayout and each
 * listed ID must exist inside it, or bind throws before any binding object exists.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cysarix.handheldinspection.R;

/**
 * Instances come only from bind, so every public field holds a view that was found in the tree and
 * never changes after construction.
 */
public final class ItemComprehensiveBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edHazardDescribe;

  @NonNull
  public final EditText edKePoint;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final RecyclerView imgRvRecycler;

  @NonNull
  public final RelativeLayout linCount;

  @NonNull
  public final LinearLayout linTwos;

  @NonNull
  public final Spinner spinnerView;

  @NonNull
  public final Spinner srViewFour;

  @NonNull
  public final Spinner srViewOne;

  @NonNull
  public final Spinner srViewThree;

  @NonNull
  public final Spinner srViewTwo;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCheckName;

  @NonNull
  public final TextView tvHazardCount;

  @NonNull
  public final TextView tvTalk;

  @NonNull
  public final RecyclerView voiceRecyclerView;

  /**
   * Private so bind is the only way in, which means each argument was checked as non-null before
   * any field is assigned.
   */
  private ItemComprehensiveBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edHazardDescribe, @NonNull EditText edKePoint,
      @NonNull ImageView imgDelete, @NonNull RecyclerView imgRvRecycler,
      @NonNull RelativeLayout linCount, @NonNull LinearLayout linTwos, @NonNull Spinner spinnerView,
      @NonNull Spinner srViewFour, @NonNull Spinner srViewOne, @NonNull Spinner srViewThree,
      @NonNull Spinner srViewTwo, @NonNull TextView tv01, @NonNull TextView tv1,
      @NonNull TextView tvCheckName, @NonNull TextView tvHazardCount, @NonNull TextView tvTalk,
      @NonNull RecyclerView voiceRecyclerView) {
    this.rootView = rootView;
    this.edHazardDescribe = edHazardDescribe;
    this.edKePoint = edKePoint;
    this.imgDelete = imgDelete;
    this.imgRvRecycler = imgRvRecycler;
    this.linCount = linCount;
    this.linTwos = linTwos;
    this.spinnerView = spinnerView;
    this.srViewFour = srViewFour;
    this.srViewOne = srViewOne;
    this.srViewThree = srViewThree;
    this.srViewTwo = srViewTwo;
    this.tv01 = tv01;
    this.tv1 = tv1;
    this.tvCheckName = tvCheckName;
    this.tvHazardCount = tvHazardCount;
    this.tvTalk = tvTalk;
    this.voiceRecyclerView = voiceRecyclerView;
  }

  /**
   * Returns the exact view passed to bind, so adding it to a parent places the row's top-level
   * LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so the root's
   * layout_ width and height attributes are not applied until the view is added to a parent that
   * supplies its own.
   */
  @NonNull
  public static ItemComprehensiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComprehensiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent is used only to create layout params
    // and adding happens below. Passing attachToParent true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.item_comprehensive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * IDs are looked up in the listed order, and the labeled block exits at the first null with id
   * still set to that ID, so only the first absent view is reported even if several are missing.
   */
  @NonNull
  public static ItemComprehensiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ed_hazard_describe;
      EditText edHazardDescribe = rootView.findViewById(id);
      if (edHazardDescribe == null) {
        break missingId;
      }

      id = R.id.ed_ke_point;
      EditText edKePoint = rootView.findViewById(id);
      if (edKePoint == null) {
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

      id = R.id.lin_count;
      RelativeLayout linCount = rootView.findViewById(id);
      if (linCount == null) {
        break missingId;
      }

      id = R.id.linTwos;
      LinearLayout linTwos = rootView.findViewById(id);
      if (linTwos == null) {
        break missingId;
      }

      id = R.id.spinner_view;
      Spinner spinnerView = rootView.findViewById(id);
      if (spinnerView == null) {
        break missingId;
      }

      id = R.id.sr_view_four;
      Spinner srViewFour = rootView.findViewById(id);
      if (srViewFour == null) {
        break missingId;
      }

      id = R.id.sr_view_one;
      Spinner srViewOne = rootView.findViewById(id);
      if (srViewOne == null) {
        break missingId;
      }

      id = R.id.sr_view_three;
      Spinner srViewThree = rootView.findViewById(id);
      if (srViewThree == null) {
        break missingId;
      }

      id = R.id.sr_view_two;
      Spinner srViewTwo = rootView.findViewById(id);
      if (srViewTwo == null) {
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

      id = R.id.tv_check_name;
      TextView tvCheckName = rootView.findViewById(id);
      if (tvCheckName == null) {
        break missingId;
      }

      id = R.id.tv_hazard_count;
      TextView tvHazardCount = rootView.findViewById(id);
      if (tvHazardCount == null) {
        break missingId;
      }

      id = R.id.tvTalk;
      TextView tvTalk = rootView.findViewById(id);
      if (tvTalk == null) {
        break missingId;
      }

      id = R.id.voice_recycler_view;
      RecyclerView voiceRecyclerView = rootView.findViewById(id);
      if (voiceRecyclerView == null) {
        break missingId;
      }

      // Even when every child ID is found, this cast throws ClassCastException if the given root
      // is not a LinearLayout.
      return new ItemComprehensiveBinding((LinearLayout) rootView, edHazardDescribe, edKePoint,
          imgDelete, imgRvRecycler, linCount, linTwos, spinnerView, srViewFour, srViewOne,
          srViewThree, srViewTwo, tv01, tv1, tvCheckName, tvHazardCount, tvTalk, voiceRecyclerView);
    }
    // getResourceName yields the package:type/name form. For example, a missing ed_ke_point is
    // reported by that full resource name rather than its integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
