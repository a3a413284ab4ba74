/*
 * Gives the activity_patrol_management layout typed, ready-found views, so callers avoid repeated
 * id lookups. Both inflate overloads build the layout and pass its root to bind. bind finds each
 * required child by id, turns the toolbar view into its own TitleToolbarBinding, and passes
 * everything to the private constructor. As a result, an instance exists only when every lookup
 * succeeded. All fields are final and are set once in that constructor.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.cysarix.handheldinspection.R;

public final class ActivityPatrolManagementBinding implements ViewBinding {
     /**
      * Outermost view of the layout, reached through getRoot. bind casts it to RelativeLayout, so
      * the layout's top element must be one.
      */
     private final RelativeLayout rootView;

    public final EditText edInput;

    public final ImageView img01;

    public final ImageView imgView;

    public final RelativeLayout relView;

    /**
     * Bound to the id rel_view_, not rel_view; the relView field holds rel_view.
     */
    public final RelativeLayout relView1;

    public final RelativeLayout relViewTwo;

    public final RecyclerView relativeView;

    public final TabLayout tabView;

    /**
     * This is not a view but the binding of the toolbar layout. Its child views are reached
     * through this object's own fields.
     */
    public final TitleToolbarBinding toolBar;

    /**
     * Typed as ImageView despite its name, so the element with id tvCancel must be an image view,
     * and callers cannot set text on it.
     */
    public final ImageView tvCancel;

    public final TextView tvCollege;

    public final TextView tvInspect;

    public final TextView tvSearchFor;

    /**
     * Private, so bind is the only way to get an instance, and only after bind has found every
     * view.
     */
    private ActivityPatrolManagementBinding(RelativeLayout rootView, EditText edInput, ImageView img01, ImageView imgView, RelativeLayout relView, RelativeLayout relView1, RelativeLayout relViewTwo, RecyclerView relativeView, TabLayout tabView, TitleToolbarBinding toolBar, ImageView tvCancel, TextView tvCollege, TextView tvInspect, TextView tvSearchFor) {
         this.rootView = rootView;
         this.edInput = edInput;
         this.img01 = img01;
         this.imgView = imgView;
         this.relView = relView;
         this.relView1 = relView1;
         this.relViewTwo = relViewTwo;
         this.relativeView = relativeView;
         this.tabView = tabView;
         this.toolBar = toolBar;
         this.tvCancel = tvCancel;
         this.tvCollege = tvCollege;
         this.tvInspect = tvInspect;
         this.tvSearchFor = tvSearchFor;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPatrolManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPatrolManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater use the parent for layout parameters while
        // still returning the layout's own root. Passing true would return the parent instead, and
        // bind would then look for ids under the wrong view.
        View root = inflater.inflate(R.layout.activity_patrol_management, parent, false);
        // parent must be non-null when attaching. The one-argument inflate passes null with false,
        // so it never reaches addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPatrolManagementBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one breaks out to the error below.
        int id;
        // The labeled block lets any failed lookup jump past the return. id still holds the last
        // id tried, which is the one reported below.
        missingId: {
            id = R.id.ed_input;
            EditText edInput = rootView.findViewById(id);
            if (edInput == null) {
                break missingId;
            }

            id = R.id.img_01;
            ImageView img01 = rootView.findViewById(id);
            if (img01 == null) {
                break missingId;
            }

            id = R.id.img_view;
            ImageView imgView = rootView.findViewById(id);
            if (imgView == null) {
                break missingId;
            }

            id = R.id.rel_view;
            RelativeLayout relView = rootView.findViewById(id);
            if (relView == null) {
                break missingId;
            }

            id = R.id.rel_view_;
            RelativeLayout relView1 = rootView.findViewById(id);
            if (relView1 == null) {
                break missingId;
            }

            id = R.id.rel_view_two;
            RelativeLayout relViewTwo = rootView.findViewById(id);
            if (relViewTwo == null) {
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

            id = R.id.tool_bar;
            // Fetched as a plain View and handed to TitleToolbarBinding.bind, which binds the
            // toolbar layout's own children. The resulting binding, not the view, is what gets
            // stored.
            View toolBar = rootView.findViewById(id);
            if (toolBar == null) {
                break missingId;
            }
            TitleToolbarBinding binding_toolBar = TitleToolbarBinding.bind(toolBar);

            id = R.id.tvCancel;
            ImageView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_college;
            TextView tvCollege = rootView.findViewById(id);
            if (tvCollege == null) {
                break missingId;
            }

            id = R.id.tv_inspect;
            TextView tvInspect = rootView.findViewById(id);
            if (tvInspect == null) {
                break missingId;
            }

            id = R.id.tv_search_for;
            TextView tvSearchFor = rootView.findViewById(id);
            if (tvSearchFor == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast throws ClassCastException if bind
            // is given a root that is not a RelativeLayout.
            return new ActivityPatrolManagementBinding((RelativeLayout) rootView, edInput, img01,
                    imgView, relView, relView1, relViewTwo, relativeView, tabView, binding_toolBar,
                    tvCancel, tvCollege, tvInspect, tvSearchFor);
        }
        // Example: if tv_college is absent, id still equals R.id.tv_college, and getResourceName
        // gives its full package:id/tv_college name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
