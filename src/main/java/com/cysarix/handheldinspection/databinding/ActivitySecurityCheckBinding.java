/*
 * Binds the activity_security_check layout, whose LinearLayout root holds a scan ImageView, four
 * LinearLayout groups, two RecyclerViews, two TabLayouts, a tool_bar sub-layout and six TextViews.
 * inflate builds the tree and passes its root to bind. bind looks up each of the sixteen required
 * children in turn, wraps tool_bar in a TitleToolbarBinding and builds the instance through the
 * private constructor. The first absent id stops the lookups and is reported by resource name in a
 * NullPointerException, so no partly filled binding is ever returned.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.cysarix.handheldinspection.R;

public final class ActivitySecurityCheckBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the view bind received, after the LinearLayout
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgScan;

  /**
   * linPatrol, linPotentialSafet, lineMake and lineRandom are exposed as whole LinearLayout
   * containers, so a caller can set a listener or visibility on each group at once.
   */
  @NonNull
  public final LinearLayout linPatrol;

  @NonNull
  public final LinearLayout linPotentialSafet;

  @NonNull
  public final LinearLayout lineMake;

  @NonNull
  public final LinearLayout lineRandom;

  /**
   * relativeView and relativeViewTwo are RecyclerView instances, so a caller must set an adapter
   * and a layout manager on each before any rows appear.
   */
  @NonNull
  public final RecyclerView relativeView;

  @NonNull
  public final RecyclerView relativeViewTwo;

  /**
   * tabView and tabViewTwo are separate TabLayouts with their own tabs and listeners; nothing here
   * links either one to a RecyclerView.
   */
  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final TabLayout tabViewTwo;

  @NonNull
  public final TitleToolbarBinding toolBar;

  /**
   * The six TextView fields, from tvCheckTotal to tvRectifyTotal, keep whatever text the layout
   * gives them; this class never writes to them.
   */
  @NonNull
  public final TextView tvCheckTotal;

  @NonNull
  public final TextView tvHazardTotal;

  @NonNull
  public final TextView tvPassRate;

  @NonNull
  public final TextView tvQualifyRate;

  @NonNull
  public final TextView tvRectificationRate;

  @NonNull
  public final TextView tvRectifyTotal;

  private ActivitySecurityCheckBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgScan,
      @NonNull LinearLayout linPatrol, @NonNull LinearLayout linPotentialSafet,
      @NonNull LinearLayout lineMake, @NonNull LinearLayout lineRandom,
      @NonNull RecyclerView relativeView, @NonNull RecyclerView relativeViewTwo,
      @NonNull TabLayout tabView, @NonNull TabLayout tabViewTwo,
      @NonNull TitleToolbarBinding toolBar, @NonNull TextView tvCheckTotal,
      @NonNull TextView tvHazardTotal, @NonNull TextView tvPassRate,
      @NonNull TextView tvQualifyRate, @NonNull TextView tvRectificationRate,
      @NonNull TextView tvRectifyTotal) {
    this.rootView = rootView;
    this.imgScan = imgScan;
    this.linPatrol = linPatrol;
    this.linPotentialSafet = linPotentialSafet;
    this.lineMake = lineMake;
    this.lineRandom = lineRandom;
    this.relativeView = relativeView;
    this.relativeViewTwo = relativeViewTwo;
    this.tabView = tabView;
    this.tabViewTwo = tabViewTwo;
    this.toolBar = toolBar;
    this.tvCheckTotal = tvCheckTotal;
    this.tvHazardTotal = tvHazardTotal;
    this.tvPassRate = tvPassRate;
    this.tvQualifyRate = tvQualifyRate;
    this.tvRectificationRate = tvRectificationRate;
    this.tvRectifyTotal = tvRectifyTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the layout's root as
    // the value bind checks. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_security_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityCheckBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // The lookups run in field order, img_scan first and tv_rectify_total last. Because id is
    // updated before each one, a break carries the id of the first view not found.
    missingId: {
      id = R.id.img_scan;
      ImageView imgScan = rootView.findViewById(id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.lin_patrol;
      LinearLayout linPatrol = rootView.findViewById(id);
      if (linPatrol == null) {
        break missingId;
      }

      id = R.id.lin_potential_safet;
      LinearLayout linPotentialSafet = rootView.findViewById(id);
      if (linPotentialSafet == null) {
        break missingId;
      }

      id = R.id.line_make;
      LinearLayout lineMake = rootView.findViewById(id);
      if (lineMake == null) {
        break missingId;
      }

      id = R.id.line_random;
      LinearLayout lineRandom = rootView.findViewById(id);
      if (lineRandom == null) {
        break missingId;
      }

      id = R.id.relative_view;
      RecyclerView relativeView = rootView.findViewById(id);
      if (relativeView == null) {
        break missingId;
      }

      id = R.id.relative_view_two;
      RecyclerView relativeViewTwo = rootView.findViewById(id);
      if (relativeViewTwo == null) {
        break missingId;
      }

      id = R.id.tab_view;
      TabLayout tabView = rootView.findViewById(id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.tab_view_two;
      TabLayout tabViewTwo = rootView.findViewById(id);
      if (tabViewTwo == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // Created as soon as tool_bar is found, so it is built even when a later TextView lookup
      // fails and the method throws.
      TitleToolbarBinding binding_toolBar = TitleToolbarBinding.bind(toolBar);

      id = R.id.tv_check_total;
      TextView tvCheckTotal = rootView.findViewById(id);
      if (tvCheckTotal == null) {
        break missingId;
      }

      id = R.id.tv_hazard_total;
      TextView tvHazardTotal = rootView.findViewById(id);
      if (tvHazardTotal == null) {
        break missingId;
      }

      id = R.id.tv_pass_rate;
      TextView tvPassRate = rootView.findViewById(id);
      if (tvPassRate == null) {
        break missingId;
      }

      id = R.id.tv_qualify_rate;
      TextView tvQualifyRate = rootView.findViewById(id);
      if (tvQualifyRate == null) {
        break missingId;
      }

      id = R.id.tv_rectification_rate;
      TextView tvRectificationRate = rootView.findViewById(id);
      if (tvRectificationRate == null) {
        break missingId;
      }

      id = R.id.tv_rectify_total;
      TextView tvRectifyTotal = rootView.findViewById(id);
      if (tvRectifyTotal == null) {
        break missingId;
      }

      // The seventeen arguments follow the constructor's order. Several share a type, such as the
      // two TabLayouts, so a swapped pair would compile but point fields at the wrong views.
      return new ActivitySecurityCheckBinding((LinearLayout) rootView, imgScan, linPatrol,
          linPotentialSafet, lineMake, lineRandom, relativeView, relativeViewTwo, tabView,
          tabViewTwo, binding_toolBar, tvCheckTotal, tvHazardTotal, tvPassRate, tvQualifyRate,
          tvRectificationRate, tvRectifyTotal);
    }
    // getResourceName converts the numeric id into a name of the form package:id/tv_pass_rate, so
    // the failure names the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
