/*
 * Binds the empty-state layout to typed fields: a RelativeLayout root holding a LinearLayout retry
 * area and a TextView message. inflate builds the layout unattached and optionally adds it to the
 * parent itself. It then hands the root to bind, which finds each child by id and throws if one is
 * absent.
 */
package com.rc.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rc.core.R;

public final class ViewMultipleEmptyViewBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout emptyRetryView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RelativeLayout emptyView;

    private ViewMultipleEmptyViewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout emptyRetryView, @NonNull TextView emptyText, @NonNull RelativeLayout emptyView) {
        this.rootView = rootView;
        this.emptyRetryView = emptyRetryView;
        this.emptyText = emptyText;
        this.emptyView = emptyView;
    }

    @NonNull
    public static ViewMultipleEmptyViewBinding bind(@NonNull View rootView) {
        // id is kept in a variable and reassigned before each lookup, so the exception can name
        // whichever lookup failed.
        int id = R.id.empty_retry_view;
        LinearLayout emptyRetryView = (LinearLayout) rootView.findViewById(id);
        if (emptyRetryView != null) {
            id = R.id.empty_text;
            TextView emptyText = (TextView) rootView.findViewById(id);
            if (emptyText != null) {
                // The root itself serves as the empty view, so rootView and emptyView are the same
                // object; a root that is not a RelativeLayout makes this cast throw
                // ClassCastException.
                RelativeLayout emptyView = (RelativeLayout) rootView;
                return new ViewMultipleEmptyViewBinding(emptyView, emptyRetryView, emptyText, emptyView);
            }
        }
        // Reached when either child is missing; the message carries the resource name of the id
        // searched last.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ViewMultipleEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMultipleEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false still lets parent supply layout params, while the manual addView keeps the
        // inflated view, not the parent, as the bound root; attachToParent true with a null parent
        // throws in addView.
        View root = inflater.inflate(R.layout.view_multiple_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
