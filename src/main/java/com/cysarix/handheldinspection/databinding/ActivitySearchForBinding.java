/*
 * Binds the activity_search_for layout: an EditText, four RecyclerViews, a tool_bar sub-layout, a
 * TextView and three plain View fields. inflate builds the view tree and sends its root to bind.
 * bind finds each required child by id, wraps tool_bar in a TitleToolbarBinding and builds the
 * instance, or throws a NullPointerException carrying the resource name of the first absent id.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cysarix.handheldinspection.R;

public final class ActivitySearchForBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edTexts;

  @NonNull
  public final RecyclerView rvFour;

  @NonNull
  public final RecyclerView rvOne;

  @NonNull
  public final RecyclerView rvThree;

  @NonNull
  public final RecyclerView rvTwo;

  @NonNull
  public final TitleToolbarBinding toolBar;

  @NonNull
  public final TextView tvSearchFor;

  /**
   * viewOne, viewThe and viewTwo are typed as plain View, so any widget class in the layout
   * satisfies them, and callers get only the View API unless they cast.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThe;

  @NonNull
  public final View viewTwo;

  private ActivitySearchForBinding(@NonNull LinearLayout rootView, @NonNull EditText edTexts,
      @NonNull RecyclerView rvFour, @NonNull RecyclerView rvOne, @NonNull RecyclerView rvThree,
      @NonNull RecyclerView rvTwo, @NonNull TitleToolbarBinding toolBar,
      @NonNull TextView tvSearchFor, @NonNull View viewOne, @NonNull View viewThe,
      @NonNull View viewTwo) {
    this.rootView = rootView;
    this.edTexts = edTexts;
    this.rvFour = rvFour;
    this.rvOne = rvOne;
    this.rvThree = rvThree;
    this.rvTwo = rvTwo;
    this.toolBar = toolBar;
    this.tvSearchFor = tvSearchFor;
    this.viewOne = viewOne;
    this.viewThe = viewThe;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchForBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only supplies layout parameters during inflation. Attachment happens
   * afterwards, so the value passed to bind is always this layout's root and never the parent.
   */
  @NonNull
  public static ActivitySearchForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_for, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchForBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // These ids use camelCase names such as edTexts, rvFour and viewThe, while the toolbar id uses
    // underscores; each lookup must match the id exactly as the layout writes it.
    missingId: {
      id = R.id.edTexts;
      EditText edTexts = rootView.findViewById(id);
      if (edTexts == null) {
        break missingId;
      }

      id = R.id.rvFour;
      RecyclerView rvFour = rootView.findViewById(id);
      if (rvFour == null) {
        break missingId;
      }

      id = R.id.rvOne;
      RecyclerView rvOne = rootView.findViewById(id);
      if (rvOne == null) {
        break missingId;
      }

      id = R.id.rvThree;
      RecyclerView rvThree = rootView.findViewById(id);
      if (rvThree == null) {
        break missingId;
      }

      id = R.id.rvTwo;
      RecyclerView rvTwo = rootView.findViewById(id);
      if (rvTwo == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar binding is created as soon as tool_bar is found, before the tvSearchFor lookup
      // and the three View lookups run.
      TitleToolbarBinding binding_toolBar = TitleToolbarBinding.bind(toolBar);

      id = R.id.tvSearchFor;
      TextView tvSearchFor = rootView.findViewById(id);
      if (tvSearchFor == null) {
        break missingId;
      }

      id = R.id.viewOne;
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.viewThe;
      View viewThe = rootView.findViewById(id);
      if (viewThe == null) {
        break missingId;
      }

      id = R.id.viewTwo;
      View viewTwo = rootView.findViewById(id);
      if (viewTwo == null) {
        break missingId;
      }

      // rvFour comes before rvOne here because the constructor takes them in that order. All four
      // share the RecyclerView type, so a swap would still compile but bind the wrong lists.
      return new ActivitySearchForBinding((LinearLayout) rootView, edTexts, rvFour, rvOne, rvThree,
          rvTwo, binding_toolBar, tvSearchFor, viewOne, viewThe, viewTwo);
    }
    // Only reached through a break; the message gives the resource name of the missing id, for
    // example one ending in id/rvThree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
