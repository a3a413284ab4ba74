/*
 * Gives typed access to the views of the activity_plan_scan_next layout, whose root is a
 * RelativeLayout. Either inflate overload creates the layout and then calls bind. bind looks up
 * each required child in a fixed order and turns the tool_bar view into a TitleToolbarBinding. It
 * then builds the instance through the private constructor. If a lookup fails, no instance is
 * made, and bind throws with the resource name of the first id not found.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cysarix.handheldinspection.R;

public  final class ActivityPlanScanNextBinding implements ViewBinding {
     /**
      * Layout root returned by getRoot. bind casts the given view to RelativeLayout, so this type
      * must match the layout's top element.
      */
     private final RelativeLayout rootView;

    public final EditText edSearchValue;

    public final ImageView imgBit;

    public final ImageView imgView;

    /**
     * Despite the name, this is a RelativeLayout, while line1 is a LinearLayout; the two are
     * separate views with different types.
     */
    public final RelativeLayout line;

    public final LinearLayout line1;

    public final RelativeLayout relView;

    public final RecyclerView rvRecyclerView;

    /**
     * A nested binding rather than a view. The toolbar's children are reached through it, and its
     * own getRoot gives the toolbar view.
     */
    public final TitleToolbarBinding toolBar;

    public final TextView tv01;

    public final TextView tvAffirm;

    public final TextView tvClose;

    /**
     * Private so that only bind can build an instance, which keeps every field non-null as the
     * annotations on getRoot and inflate promise.
     */
    private ActivityPlanScanNextBinding(RelativeLayout rootView, EditText edSearchValue, ImageView imgBit, ImageView imgView, RelativeLayout line, LinearLayout line1, RelativeLayout relView, RecyclerView rvRecyclerView, TitleToolbarBinding toolBar, TextView tv01, TextView tvAffirm, TextView tvClose) {
         this.rootView = rootView;
         this.edSearchValue = edSearchValue;
         this.imgBit = imgBit;
         this.imgView = imgView;
         this.line = line;
         this.line1 = line1;
         this.relView = relView;
         this.rvRecyclerView = rvRecyclerView;
         this.toolBar = toolBar;
         this.tv01 = tv01;
         this.tvAffirm = tvAffirm;
         this.tvClose = tvClose;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlanScanNextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlanScanNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as this layout's root rather than the parent, which bind
        // relies on. The optional attach follows as a separate step that needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_plan_scan_next, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlanScanNextBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one breaks out to the error below.
        int id;
        // Each failed lookup leaves id pointing at the missing view and breaks out here. When
        // several views are absent, the order below decides which one is reported.
        missingId: {
            id = R.id.ed_search_value;
            EditText edSearchValue = rootView.findViewById(id);
            if (edSearchValue == null) {
                break missingId;
            }

            id = R.id.imgBit;
            ImageView imgBit = rootView.findViewById(id);
            if (imgBit == null) {
                break missingId;
            }

            id = R.id.img_view;
            ImageView imgView = rootView.findViewById(id);
            if (imgView == null) {
                break missingId;
            }

            id = R.id.line;
            RelativeLayout line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line1;
            LinearLayout line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.rel_view;
            RelativeLayout relView = rootView.findViewById(id);
            if (relView == null) {
                break missingId;
            }

            id = R.id.rv_recycler_view;
            RecyclerView rvRecyclerView = rootView.findViewById(id);
            if (rvRecyclerView == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            // The toolbar is checked like the others first, then passed to
            // TitleToolbarBinding.bind, which binds that layout's own children before the
            // remaining lookups run.
            View toolBar = rootView.findViewById(id);
            if (toolBar == null) {
                break missingId;
            }
            TitleToolbarBinding binding_toolBar = TitleToolbarBinding.bind(toolBar);

            id = R.id.tv_01;
            TextView tv01 = rootView.findViewById(id);
            if (tv01 == null) {
                break missingId;
            }

            id = R.id.tv_affirm;
            TextView tvAffirm = rootView.findViewById(id);
            if (tvAffirm == null) {
                break missingId;
            }

            id = R.id.tv_close;
            TextView tvClose = rootView.findViewById(id);
            if (tvClose == null) {
                break missingId;
            }

            // Reached only with all lookups non-null. The cast throws ClassCastException if the
            // view passed in is not a RelativeLayout.
            return new ActivityPlanScanNextBinding((RelativeLayout) rootView, edSearchValue, imgBit,
                    imgView, line, line1, relView, rvRecyclerView, binding_toolBar, tv01, tvAffirm,
                    tvClose);
        }
        // Example: if tv_affirm is missing, id equals R.id.tv_affirm, and the exception message
        // ends with that id's full package:id/tv_affirm name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
