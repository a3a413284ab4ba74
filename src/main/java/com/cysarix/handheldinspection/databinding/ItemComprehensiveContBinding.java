/*
 * Binds the item_comprehensive_cont layout. inflate builds the tree, and bind finds one ImageView,
 * one LinearLayout, one RecyclerView, two RelativeLayouts and seven TextViews by ID, storing them
 * in final public fields. bind stops at the first missing ID and throws, and the root must be a
 * LinearLayout. Renaming, removing or moving any of these views out of the tree therefore breaks
 * binding at runtime rather than at build time.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cysarix.handheldinspection.R;

public final class ItemComprehensiveContBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFre;

  @NonNull
  public final LinearLayout linOne;

  @NonNull
  public final RecyclerView popView;

  @NonNull
  public final RelativeLayout relAway;

  @NonNull
  public final RelativeLayout relAwayFla;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvAwayTwo;

  @NonNull
  public final TextView tvHazardCheckPoint;

  @NonNull
  public final TextView tvHazardCheckProStr;

  @NonNull
  public final TextView tvHazardDescribe;

  @NonNull
  public final TextView tvHazardLevel;

  @NonNull
  public final TextView tvNext;

  /**
   * Reachable only from bind, after every view has been checked as non-null.
   */
  private ItemComprehensiveContBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFre,
      @NonNull LinearLayout linOne, @NonNull RecyclerView popView, @NonNull RelativeLayout relAway,
      @NonNull RelativeLayout relAwayFla, @NonNull TextView tvAway, @NonNull TextView tvAwayTwo,
      @NonNull TextView tvHazardCheckPoint, @NonNull TextView tvHazardCheckProStr,
      @NonNull TextView tvHazardDescribe, @NonNull TextView tvHazardLevel,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.imgFre = imgFre;
    this.linOne = linOne;
    this.popView = popView;
    this.relAway = relAway;
    this.relAwayFla = relAwayFla;
    this.tvAway = tvAway;
    this.tvAwayTwo = tvAwayTwo;
    this.tvHazardCheckPoint = tvHazardCheckPoint;
    this.tvHazardCheckProStr = tvHazardCheckProStr;
    this.tvHazardDescribe = tvHazardDescribe;
    this.tvHazardLevel = tvHazardLevel;
    this.tvNext = tvNext;
  }

  /**
   * Same object that was passed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes get no layout params until the view is
   * attached somewhere.
   */
  @NonNull
  public static ItemComprehensiveContBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComprehensiveContBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching is done separately, and a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_comprehensive_cont, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search order decides which ID appears in the error: if both imgFre and tvNext are absent,
   * imgFre is the one reported, because the block exits at the first null.
   */
  @NonNull
  public static ItemComprehensiveContBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imgFre;
      ImageView imgFre = rootView.findViewById(id);
      if (imgFre == null) {
        break missingId;
      }

      id = R.id.linOne;
      LinearLayout linOne = rootView.findViewById(id);
      if (linOne == null) {
        break missingId;
      }

      id = R.id.popView;
      RecyclerView popView = rootView.findViewById(id);
      if (popView == null) {
        break missingId;
      }

      id = R.id.relAway;
      RelativeLayout relAway = rootView.findViewById(id);
      if (relAway == null) {
        break missingId;
      }

      id = R.id.relAwayFla;
      RelativeLayout relAwayFla = rootView.findViewById(id);
      if (relAwayFla == null) {
        break missingId;
      }

      id = R.id.tv_away;
      TextView tvAway = rootView.findViewById(id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tv_away_two;
      TextView tvAwayTwo = rootView.findViewById(id);
      if (tvAwayTwo == null) {
        break missingId;
      }

      id = R.id.tvHazardCheckPoint;
      TextView tvHazardCheckPoint = rootView.findViewById(id);
      if (tvHazardCheckPoint == null) {
        break missingId;
      }

      id = R.id.tvHazardCheckProStr;
      TextView tvHazardCheckProStr = rootView.findViewById(id);
      if (tvHazardCheckProStr == null) {
        break missingId;
      }

      id = R.id.tvHazardDescribe;
      TextView tvHazardDescribe = rootView.findViewById(id);
      if (tvHazardDescribe == null) {
        break missingId;
      }

      id = R.id.tvHazardLevel;
      TextView tvHazardLevel = rootView.findViewById(id);
      if (tvHazardLevel == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all lookups
      // succeed.
      return new ItemComprehensiveContBinding((LinearLayout) rootView, imgFre, linOne, popView,
          relAway, relAwayFla, tvAway, tvAwayTwo, tvHazardCheckPoint, tvHazardCheckProStr,
          tvHazardDescribe, tvHazardLevel, tvNext);
    }
    // id still holds the ID that failed, and its full resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
