/*
 * Ties the views of the activity_potential_safety_hazard_two layout to typed fields under a
 * LinearLayout root. The two inflate overloads create the layout and call bind. bind finds each
 * required child by id in a fixed order, binds the toolbar through TitleToolbarBinding, and hands
 * everything to the private constructor. If any view is missing, bind throws instead of returning,
 * naming the first id in that order not found.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.cysarix.handheldinspection.R;

public final class ActivityPotentialSafetyHazardTwoBinding implements ViewBinding {

     /**
      * Layout root returned by getRoot. bind casts to LinearLayout, so the layout's top element
      * must be that type.
      */
     private final LinearLayout rootView;

    /**
     * One of three LinearLayouts, along with lineMake and lineRandom. Each is bound to the id that
     * matches its own field name.
     */
    public final LinearLayout linPatrol;

    public final LinearLayout lineMake;

    public final LinearLayout lineRandom;

    public final RecyclerView relativeView;

    /**
     * A second RecyclerView, separate from relativeView; it is found by the id relative_view_two.
     */
    public final RecyclerView relativeViewTwo;

    /**
     * Found by the camel-case id tabView, not tab_view as in the other binding classes, so the
     * layout element must use that exact id.
     */
    public final TabLayout tabView;

    /**
     * Binding of the toolbar layout rather than a view; its fields give the toolbar's children.
     */
    public final TitleToolbarBinding toolBar;

    public final TextView tvCheckTotal;

    public final TextView tvHazardTotal;

    public final TextView tvRectifyTotal;

    /**
     * Private, so bind is the only way to create an instance, and only once every view exists.
     */
    private ActivityPotentialSafetyHazardTwoBinding(LinearLayout rootView, LinearLayout linPatrol, LinearLayout lineMake, LinearLayout lineRandom, RecyclerView relativeView, RecyclerView relativeViewTwo, TabLayout tabView, TitleToolbarBinding toolBar, TextView tvCheckTotal, TextView tvHazardTotal, TextView tvRectifyTotal) {
         this.rootView = rootView;
         this.linPatrol = linPatrol;
         this.lineMake = lineMake;
         this.lineRandom = lineRandom;
         this.relativeView = relativeView;
         this.relativeViewTwo = relativeViewTwo;
         this.tabView = tabView;
         this.toolBar = toolBar;
         this.tvCheckTotal = tvCheckTotal;
         this.tvHazardTotal = tvHazardTotal;
         this.tvRectifyTotal = tvRectifyTotal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPotentialSafetyHazardTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPotentialSafetyHazardTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return this layout's root rather than parent. The attach step that
        // follows requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_potential_safety_hazard_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPotentialSafetyHazardTwoBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one breaks out to the error below.
        int id;
        // A null result at any step breaks here with id naming that view, so the return below is
        // skipped.
        missingId: {
            id = R.id.linPatrol;
            LinearLayout linPatrol = rootView.findViewById(id);
            if (linPatrol == null) {
                break missingId;
            }

            id = R.id.lineMake;
            LinearLayout lineMake = rootView.findViewById(id);
            if (lineMake == null) {
                break missingId;
            }

            id = R.id.lineRandom;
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

            // If this id is missing from the layout, the exception names tabView, not tab_view.
            id = R.id.tabView;
            TabLayout tabView = rootView.findViewById(id);
            if (tabView == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            // Fetched as a plain View, then passed to TitleToolbarBinding.bind, which binds that
            // layout's own children before the lookups continue.
            View toolBar = rootView.findViewById(id);
            if (toolBar == null) {
                break missingId;
            }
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

            id = R.id.tv_rectify_total;
            TextView tvRectifyTotal = rootView.findViewById(id);
            if (tvRectifyTotal == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. The cast throws ClassCastException if the
            // root given to bind is not a LinearLayout.
            return new ActivityPotentialSafetyHazardTwoBinding((LinearLayout) rootView, linPatrol,
                    lineMake, lineRandom, relativeView, relativeViewTwo, tabView, binding_toolBar,
                    tvCheckTotal, tvHazardTotal, tvRectifyTotal);
        }
        // Example: without tv_hazard_total, id equals R.id.tv_hazard_total, and the message
        // carries its full package:id/tv_hazard_total name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
