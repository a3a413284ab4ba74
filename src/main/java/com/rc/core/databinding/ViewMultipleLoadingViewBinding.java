/*
 * Wraps the loading-state layout, which has no required children, in a binding whose only field is
 * the RelativeLayout root. inflate creates the layout unattached, adds it to the parent when
 * asked, and passes it to bind.
 */
package com.rc.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rc.core.R;

public final class ViewMultipleLoadingViewBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout loadingView;

    private ViewMultipleLoadingViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout loadingView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
    }

    @NonNull
    public static ViewMultipleLoadingViewBinding bind(@NonNull View rootView) {
        // With no children to look up, this null check is the only validation bind performs.
        if (rootView != null) {
            RelativeLayout loadingView = (RelativeLayout) rootView;
            // rootView and loadingView are one object, so either reference can be used to show or
            // hide the loading state.
            return new ViewMultipleLoadingViewBinding(loadingView, loadingView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ViewMultipleLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMultipleLoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.view_multiple_loading_view, parent, false);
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
