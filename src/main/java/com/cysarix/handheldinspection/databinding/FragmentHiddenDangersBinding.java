/*
 * Holds typed references to the twelve child views of the fragment_hidden_dangers layout: text
 * fields, an EditText, two radio buttons, two relative layouts and a RecyclerView. The inflate
 * overloads expand the layout and pass its root to bind. bind looks up each child by id in a fixed
 * order and builds the binding through the private constructor. If any child is absent, bind stops
 * at the first one and throws a NullPointerException naming that id. The root is cast to
 * RelativeLayout.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cysarix.handheldinspection.R;

/**
 * All fields are final and assigned once, so the binding is fixed to the view tree handed to bind.
 */
public final class FragmentHiddenDangersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView createName;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final EditText edInput;

  @NonNull
  public final RecyclerView imgRvRecycler;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final RadioButton radioTwo;

  @NonNull
  public final RelativeLayout reLayout;

  @NonNull
  public final RelativeLayout reLayoutTwo;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvHazardDescribe;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvMsg;

  /**
   * The constructor is private, so the only route to an instance is bind, which first checks that
   * every view exists.
   */
  private FragmentHiddenDangersBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView createName, @NonNull TextView createTime, @NonNull EditText edInput,
      @NonNull RecyclerView imgRvRecycler, @NonNull RadioButton radio,
      @NonNull RadioButton radioTwo, @NonNull RelativeLayout reLayout,
      @NonNull RelativeLayout reLayoutTwo, @NonNull TextView tvCommit,
      @NonNull TextView tvHazardDescribe, @NonNull TextView tvInput, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.createName = createName;
    this.createTime = createTime;
    this.edInput = edInput;
    this.imgRvRecycler = imgRvRecycler;
    this.radio = radio;
    this.radioTwo = radioTwo;
    this.reLayout = reLayout;
    this.reLayoutTwo = reLayoutTwo;
    this.tvCommit = tvCommit;
    this.tvHazardDescribe = tvHazardDescribe;
    this.tvInput = tvInput;
    this.tvMsg = tvMsg;
  }

  /**
   * Returns the root typed as RelativeLayout rather than the plain View that ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHiddenDangersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHiddenDangersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root. The parent, when
    // present, only supplies layout params, and attaching happens below if requested.
    View root = inflater.inflate(R.layout.fragment_hidden_dangers, parent, false);
    // A true flag needs a non-null parent, because the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHiddenDangersBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it identifies the view that was not found.
    int id;
    missingId: {
      // This id is already camelCase, so the field keeps the same name. Underscored ids such as
      // img_rv_recycler become camelCase fields.
      id = R.id.createName;
      TextView createName = rootView.findViewById(id);
      if (createName == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.ed_input;
      EditText edInput = rootView.findViewById(id);
      if (edInput == null) {
        break missingId;
      }

      // Only the RecyclerView itself is found here. Its adapter and layout manager are not touched
      // by the binding.
      id = R.id.img_rv_recycler;
      RecyclerView imgRvRecycler = rootView.findViewById(id);
      if (imgRvRecycler == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioButton radio = rootView.findViewById(id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.radio_two;
      RadioButton radioTwo = rootView.findViewById(id);
      if (radioTwo == null) {
        break missingId;
      }

      id = R.id.reLayout;
      RelativeLayout reLayout = rootView.findViewById(id);
      if (reLayout == null) {
        break missingId;
      }

      id = R.id.reLayoutTwo;
      RelativeLayout reLayoutTwo = rootView.findViewById(id);
      if (reLayoutTwo == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_hazard_describe;
      TextView tvHazardDescribe = rootView.findViewById(id);
      if (tvHazardDescribe == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = rootView.findViewById(id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast fails with a ClassCastException
      // if the layout root is not a RelativeLayout.
      return new FragmentHiddenDangersBinding((RelativeLayout) rootView, createName, createTime,
          edInput, imgRvRecycler, radio, radioTwo, reLayout, reLayoutTwo, tvCommit,
          tvHazardDescribe, tvInput, tvMsg);
    }
    // Converts the failing integer id into its package:type/entry resource name for the message,
    // and the next line throws with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
