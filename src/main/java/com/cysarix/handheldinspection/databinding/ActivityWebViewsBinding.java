/*
 * Binds the activity_web_views layout, a RelativeLayout root with a PDF viewer, a progress bar, a
 * text view, a FrameLayout for full-screen video and a web view. bind resolves the five IDs in
 * order and returns the binding only when all of them exist. Otherwise it throws a
 * NullPointerException with the first missing ID's resource name. There is no nested binding here,
 * so every field is a direct view.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.tencent.smtt.sdk.WebView;
import com.cysarix.handheldinspection.R;

public final class ActivityWebViewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * PDFView comes from com.github.barteksc.pdfviewer, so the layout must declare that class under
   * the pdfView ID.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final FrameLayout videoFullScreen;

  /**
   * The type is com.tencent.smtt.sdk.WebView, not android.webkit.WebView; a layout whose web_view
   * is the platform WebView would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final WebView webView;

  private ActivityWebViewsBinding(@NonNull RelativeLayout rootView, @NonNull PDFView pdfView,
      @NonNull ProgressBar progressbar, @NonNull TextView tvPrint,
      @NonNull FrameLayout videoFullScreen, @NonNull WebView webView) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.progressbar = progressbar;
    this.tvPrint = tvPrint;
    this.videoFullScreen = videoFullScreen;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent, if given, only shapes the root's layout params until addView
    // below.
    View root = inflater.inflate(R.layout.activity_web_views, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.pdfView;
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tvPrint;
      TextView tvPrint = rootView.findViewById(id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.videoFullScreen;
      FrameLayout videoFullScreen = rootView.findViewById(id);
      if (videoFullScreen == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityWebViewsBinding((RelativeLayout) rootView, pdfView, progressbar, tvPrint,
          videoFullScreen, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException even though the cause is a layout mismatch; callers
    // that catch it find the resource name in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
