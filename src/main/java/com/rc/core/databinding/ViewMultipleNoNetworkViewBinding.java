/*
 * Binds the no-network layout, a RelativeLayout root holding a LinearLayout retry area, to typed
 * fields. inflate creates the layout unattached, optionally adds it to the parent, and hands the
 * root to bind. bind fails with a NullPointerException if the retry child cannot be found.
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

public final class ViewMultipleNoNetworkViewBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout noNetworkRetryView;

    @NonNull
    public final RelativeLayout noNetworkView;

    private ViewMultipleNoNetworkViewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout noNetworkRetryView, @NonNull RelativeLayout noNetworkView) {
        this.rootView = rootView;
        this.noNetworkRetryView = noNetworkRetryView;
        this.noNetworkView = noNetworkView;
    }

    @NonNull
    public static ViewMultipleNoNetworkViewBinding bind(@NonNull View rootView) {
        // The id is held in a local so the exception below can resolve its resource name.
        int id = R.id.no_network_retry_view;
        LinearLayout noNetworkRetryView = (LinearLayout) rootView.findViewById(id);
        if (noNetworkRetryView != null) {
            // The root is reused as noNetworkView, making getRoot() and noNetworkView identical; a
            // root of another type throws ClassCastException.
            RelativeLayout noNetworkView = (RelativeLayout) rootView;
            return new ViewMultipleNoNetworkViewBinding(noNetworkView, noNetworkRetryView, noNetworkView);
        }
        // Only a missing retry view leads here.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ViewMultipleNoNetworkViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMultipleNoNetworkViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Because the layout is inflated unattached, the parent's layout params apply without the
        // root being replaced by the parent; passing true with a null parent throws on addView.
        View root = inflater.inflate(R.layout.view_multiple_no_network_view, parent, false);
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
