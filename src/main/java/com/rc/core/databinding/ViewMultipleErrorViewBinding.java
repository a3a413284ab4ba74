/*
 * Binds the error-state layout, whose RelativeLayout root contains a LinearLayout retry area, to
 * typed fields. inflate creates the layout unattached and adds it to the parent only on request.
 * It then passes the root to bind, which requires the retry child to be present.
 */
package com.rc.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rc.core.R;

public final class ViewMultipleErrorViewBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout errorRetryView;

    @NonNull
    public final RelativeLayout errorView;

    private ViewMultipleErrorViewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout errorRetryView, @NonNull RelativeLayout errorView) {
        this.rootView = rootView;
        this.errorRetryView = errorRetryView;
        this.errorView = errorView;
    }

    @NonNull
    public static ViewMultipleErrorViewBinding bind(@NonNull View rootView) {
        int id = R.id.error_retry_view;
        LinearLayout errorRetryView = (LinearLayout) rootView.findViewById(id);
        if (errorRetryView != null) {
            // The root doubles as errorView, so getRoot() and errorView return the same object; a
            // root of any other view type throws ClassCastException here.
            RelativeLayout errorView = (RelativeLayout) rootView;
            return new ViewMultipleErrorViewBinding(errorView, errorRetryView, errorView);
        }
        // The only failure path: the retry view was not found, and the message names its resource
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ViewMultipleErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMultipleErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached but with parent keeps the parent's layout params, and attaching by
        // hand keeps the returned root as the inflated view; a true flag with a null parent fails
        // in addView.
        View root = inflater.inflate(R.layout.view_multiple_error_view, parent, false);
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
