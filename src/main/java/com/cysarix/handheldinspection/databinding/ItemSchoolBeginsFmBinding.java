/*
 * Binds item_school_begins_fm, exposing its five TextViews over a LinearLayout root. Callers get
 * an instance either through inflate, which builds the tree and may add it to a parent, or through
 * bind on an existing view. Either way, bind checks all five children before the private
 * constructor runs, so every public field is non-null afterwards.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cysarix.handheldinspection.R;

public final class ItemSchoolBeginsFmBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView courseName;

  public final TextView tv1;

  public final TextView tvCoStartTime;

  public final TextView tvDetails;

  public final TextView tvLecturerName;

  private ItemSchoolBeginsFmBinding(LinearLayout rootView, TextView courseName, TextView tv1,
      TextView tvCoStartTime, TextView tvDetails, TextView tvLecturerName) {
    this.rootView = rootView;
    this.courseName = courseName;
    this.tv1 = tv1;
    this.tvCoStartTime = tvCoStartTime;
    this.tvDetails = tvDetails;
    this.tvLecturerName = tvLecturerName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemSchoolBeginsFmBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The root therefore gets no layout parameters from
    // a container until it is added to one.
    return inflate(inflater, null, false);
  }

  public static ItemSchoolBeginsFmBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view equal to the layout root, which
    // bind needs in order to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.item_school_begins_fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSchoolBeginsFmBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters. The first id not found under
      // rootView ends the block, and that id is the one named in the exception.
      id = R.id.course_name;
      TextView courseName = rootView.findViewById(id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_co_start_time;
      TextView tvCoStartTime = rootView.findViewById(id);
      if (tvCoStartTime == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_lecturer_name;
      TextView tvLecturerName = rootView.findViewById(id);
      if (tvLecturerName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Binding any other root type throws
      // ClassCastException after all five lookups have already succeeded.
      return new ItemSchoolBeginsFmBinding((LinearLayout) rootView, courseName, tv1, tvCoStartTime,
          tvDetails, tvLecturerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
