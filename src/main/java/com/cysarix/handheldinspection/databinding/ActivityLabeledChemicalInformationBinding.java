/*
 * Gives typed access to the twenty fields of the activity_labeled_chemical_information layout,
 * rooted at a RelativeLayout: buttons, images, a CardView, layouts, a SwipeViewPager, a TabLayout,
 * numbered and named TextViews, and a toolbar binding. inflate turns the layout into a view tree
 * and sends its root to bind. bind looks up each id in a fixed order, stops at the first one
 * missing and reports it. Otherwise it passes all twenty results to the private constructor, so
 * every field is assigned once and is non-null.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.cysarix.handheldinspection.R;
import com.cysarix.inspection.widget.SwipeViewPager;

public final class ActivityLabeledChemicalInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button butPatchwork;

  @NonNull
  public final Button butRfid;

  /**
   * imageView (id image_view) and imgViews (id imgViews) are separate ImageViews; which is which
   * depends on the id, not on the similar field names.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Typed as androidx CardView, so the view under img_card_view must be that class or a subclass.
   */
  @NonNull
  public final CardView imgCardView;

  @NonNull
  public final ImageView imgViews;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final SwipeViewPager swipePagerView;

  @NonNull
  public final TabLayout tabView;

  /**
   * textView1 to textView6 map to text_view1 to text_view6 in order; each number in the field name
   * matches the number in its id.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Binding built from the view under tool_bar rather than the raw View.
   */
  @NonNull
  public final TitleToolbarBinding toolBar;

  @NonNull
  public final TextView tvCasNum;

  @NonNull
  public final TextView tvChemicalName;

  @NonNull
  public final TextView tvClassifyName;

  @NonNull
  public final TextView tvOutUsages;

  private ActivityLabeledChemicalInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button butPatchwork, @NonNull Button butRfid, @NonNull ImageView imageView,
      @NonNull CardView imgCardView, @NonNull ImageView imgViews,
      @NonNull LinearLayout layoutMain, @NonNull LinearLayout line1,
      @NonNull SwipeViewPager swipePagerView, @NonNull TabLayout tabView,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TitleToolbarBinding toolBar, @NonNull TextView tvCasNum,
      @NonNull TextView tvChemicalName, @NonNull TextView tvClassifyName,
      @NonNull TextView tvOutUsages) {
    this.rootView = rootView;
    this.butPatchwork = butPatchwork;
    this.butRfid = butRfid;
    this.imageView = imageView;
    this.imgCardView = imgCardView;
    this.imgViews = imgViews;
    this.layoutMain = layoutMain;
    this.line1 = line1;
    this.swipePagerView = swipePagerView;
    this.tabView = tabView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.toolBar = toolBar;
    this.tvCasNum = tvCasNum;
    this.tvChemicalName = tvChemicalName;
    this.tvClassifyName = tvClassifyName;
    this.tvOutUsages = tvOutUsages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLabeledChemicalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabeledChemicalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching makes the inflater return the inflated root instead of parent, which bind
    // expects; parent still shapes the root's layout params, and addView attaches when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_labeled_chemical_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLabeledChemicalInformationBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Ids here mix camelCase (butPatchwork) and snake_case (but_rfid); each lookup must match
      // the id exactly as written in the layout.
      id = R.id.butPatchwork;
      Button butPatchwork = rootView.findViewById(id);
      if (butPatchwork == null) {
        break missingId;
      }

      id = R.id.but_rfid;
      Button butRfid = rootView.findViewById(id);
      if (butRfid == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_card_view;
      // The generic findViewById result is cast to CardView on assignment; a different view class
      // under this id throws ClassCastException instead of breaking out.
      CardView imgCardView = rootView.findViewById(id);
      if (imgCardView == null) {
        break missingId;
      }

      id = R.id.imgViews;
      ImageView imgViews = rootView.findViewById(id);
      if (imgViews == null) {
        break missingId;
      }

      id = R.id.layout_main;
      LinearLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.swipe_pager_view;
      SwipeViewPager swipePagerView = rootView.findViewById(id);
      if (swipePagerView == null) {
        break missingId;
      }

      id = R.id.tab_view;
      TabLayout tabView = rootView.findViewById(id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.text_view1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_view2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.text_view3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.text_view4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.text_view5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.text_view6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // Built before the four lookups that follow, so this binding is created even if tvCasNum or
      // a later id turns out to be missing.
      TitleToolbarBinding binding_toolBar = TitleToolbarBinding.bind(toolBar);

      id = R.id.tvCasNum;
      TextView tvCasNum = rootView.findViewById(id);
      if (tvCasNum == null) {
        break missingId;
      }

      id = R.id.tvChemicalName;
      TextView tvChemicalName = rootView.findViewById(id);
      if (tvChemicalName == null) {
        break missingId;
      }

      // This id belongs to com.cysarix.inspection.R, not this module's R. The layout must use that
      // module's id for the view to be found.
      id = com.cysarix.inspection.R.id.tv_classify_name;
      TextView tvClassifyName = rootView.findViewById(id);
      if (tvClassifyName == null) {
        break missingId;
      }

      id = R.id.tvOutUsages;
      TextView tvOutUsages = rootView.findViewById(id);
      if (tvOutUsages == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view; the root is cast to RelativeLayout
      // and any other root type throws ClassCastException.
      return new ActivityLabeledChemicalInformationBinding((RelativeLayout) rootView, butPatchwork,
          butRfid, imageView, imgCardView, imgViews, layoutMain, line1, swipePagerView, tabView,
          textView1, textView2, textView3, textView4, textView5, textView6, binding_toolBar,
          tvCasNum, tvChemicalName, tvClassifyName, tvOutUsages);
    }
    // id holds the id whose lookup failed: if text_view3 is absent the message ends with its
    // resource name, such as package:id/text_view3, and the eight ids after it are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
