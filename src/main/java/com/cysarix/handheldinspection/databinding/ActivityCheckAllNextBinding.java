/*
 * Binds the activity_check_all_next layout to typed fields: a RelativeLayout root, a LinearLayout,
 * a RecyclerView, the included toolbar as a TitleToolbarBinding, and five text views. inflate
 * inflates the layout without attaching it, attaches it only on request, then calls bind. bind
 * resolves the ids one by one and builds the instance only if none is missing; otherwise it
 * throws, naming the first missing id.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cysarix.handheldinspection.R;

public final class ActivityCheckAllNextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final RecyclerView rvRecyclerView;

  /**
   * Holds the included toolbar's binding, not a bare view.
   */
  @NonNull
  public final TitleToolbarBinding toolBar;

  @NonNull
  public final TextView tvAddCont;

  @NonNull
  public final TextView tvAddView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSub;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ActivityCheckAllNextBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lin1,
      @NonNull RecyclerView rvRecyclerView, @NonNull TitleToolbarBinding toolBar,
      @NonNull TextView tvAddCont, @NonNull TextView tvAddView, @NonNull TextView tvBack,
      @NonNull TextView tvSave, @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.lin1 = lin1;
    this.rvRecyclerView = rvRecyclerView;
    this.toolBar = toolBar;
    this.tvAddCont = tvAddCont;
    this.tvAddView = tvAddView;
    this.tvBack = tvBack;
    this.tvSave = tvSave;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckAllNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout attributes have no container to apply to and it stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckAllNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here would make the inflater return the parent, so attachment is left to the next
    // step and bind always gets the layout root.
    View root = inflater.inflate(R.layout.activity_check_all_next, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckAllNextBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error below.
    int id;
    // For example, if lin1 and rv_recycler_view resolve but tool_bar does not, the break fires
    // with id equal to R.id.tool_bar, and TitleToolbarBinding.bind never runs.
    missingId: {
      id = R.id.lin1;
      LinearLayout lin1 = rootView.findViewById(id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.rv_recycler_view;
      RecyclerView rvRecyclerView = rootView.findViewById(id);
      if (rvRecyclerView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar view is wrapped right after its null check, before the text views below are
      // looked up.
      TitleToolbarBinding binding_toolBar = TitleToolbarBinding.bind(toolBar);

      id = R.id.tv_add_cont;
      TextView tvAddCont = rootView.findViewById(id);
      if (tvAddCont == null) {
        break missingId;
      }

      id = R.id.tv_add_view;
      TextView tvAddView = rootView.findViewById(id);
      if (tvAddView == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      // Only reached with all eight lookups non-null; the cast needs the layout root to be a
      // RelativeLayout.
      return new ActivityCheckAllNextBinding((RelativeLayout) rootView, lin1, rvRecyclerView,
          binding_toolBar, tvAddCont, tvAddView, tvBack, tvSave, tvSub);
    }
    // The failing id is turned into its full resource name so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
