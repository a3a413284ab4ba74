/*
 * Binds the views of the activity_potential_safety_hazard layout, whose root is a LinearLayout, to
 * typed fields. Both inflate overloads inflate the layout and then call bind. bind finds each
 * required child by id, wraps the toolbar view in a TitleToolbarBinding, and passes the results to
 * the private constructor. A missing view stops the lookups and raises an exception naming that
 * id, so a returned binding always has every field set.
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

import com.google.android.material.tabs.TabLayout;
import com.cysarix.handheldinspection.R;

public final class ActivityPotentialSafetyHazardBinding implements ViewBinding {
     /**
      * Returned by getRoot as a LinearLayout. bind casts to that type, so the layout's top element
      * must be one.
      */
     private final LinearLayout rootView;

    public final EditText edCont;

    public final ImageView imgSele;

    public final RelativeLayout relView;

    public final RecyclerView relativeView;

    public final TabLayout tabView;

    /**
     * A second, separate TabLayout with id tab_view_two. It is not the same view as tabView, which
     * uses tab_view.
     */
    public final TabLayout tabViewTwo;

    /**
     * A nested binding for the toolbar layout, not a view; use its fields to reach the toolbar's
     * children.
     */
    public final TitleToolbarBinding toolBar;

    public final TextView tvClear;

    public final TextView tvCoolName;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private ActivityPotentialSafetyHazardBinding(LinearLayout rootView, EditText edCont, ImageView imgSele, RelativeLayout relView, RecyclerView relativeView, TabLayout tabView, TabLayout tabViewTwo, TitleToolbarBinding toolBar, TextView tvClear, TextView tvCoolName) {
         this.rootView = rootView;
         this.edCont = edCont;
         this.imgSele = imgSele;
         this.relView = relView;
         this.relativeView = relativeView;
         this.tabView = tabView;
         this.tabViewTwo = tabViewTwo;
         this.toolBar = toolBar;
         this.tvClear = tvClear;
         this.tvCoolName = tvCoolName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPotentialSafetyHazardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPotentialSafetyHazardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the layout's root as the return value even when a parent is given. Attaching
        // is done just below and needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_potential_safety_hazard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPotentialSafetyHazardBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one breaks out to the error below.
        int id;
        // Breaking out of this block skips the return. id then holds the id of the view that was
        // not found.
        missingId: {
            id = R.id.ed_cont;
            EditText edCont = rootView.findViewById(id);
            if (edCont == null) {
                break missingId;
            }

            id = R.id.imgSele;
            ImageView imgSele = rootView.findViewById(id);
            if (imgSele == null) {
                break missingId;
            }

            id = R.id.rel_view;
            RelativeLayout relView = rootView.findViewById(id);
            if (relView == null) {
                break missingId;
            }

            id = R.id.relative_view;
            RecyclerView relativeView = rootView.findViewById(id);
            if (relativeView == null) {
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
            // Looked up as a plain View because only TitleToolbarBinding.bind needs it; that call
            // binds the toolbar's own children.
            View toolBar = rootView.findViewById(id);
            if (toolBar == null) {
                break missingId;
            }
            TitleToolbarBinding binding_toolBar = TitleToolbarBinding.bind(toolBar);

            id = R.id.tvClear;
            TextView tvClear = rootView.findViewById(id);
            if (tvClear == null) {
                break missingId;
            }

            id = R.id.tvCoolName;
            TextView tvCoolName = rootView.findViewById(id);
            if (tvCoolName == null) {
                break missingId;
            }

            // Runs only when every lookup succeeded. The cast throws ClassCastException if the
            // root passed to bind is not a LinearLayout.
            return new ActivityPotentialSafetyHazardBinding((LinearLayout) rootView, edCont, imgSele,
                    relView, relativeView, tabView, tabViewTwo, binding_toolBar, tvClear, tvCoolName);
        }
        // Example: if tvClear is absent, id equals R.id.tvClear, and getResourceName gives its
        // full package:id/tvClear name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
