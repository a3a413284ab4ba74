/*
 * Binds the item_usage_record_detail layout: a LinearLayout root with one RelativeLayout and seven
 * TextViews, each exposed as a final field. inflate builds the view tree and hands it to bind, and
 * bind can also wrap a tree inflated elsewhere. bind checks that every required child is present
 * before building the object, so a returned binding never holds a null field.
 */
package com.cysarix.handheldinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cysarix.handheldinspection.R;

public final class ItemUsageRecordDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout reCas;

  @NonNull
  public final TextView tvCasNo;

  @NonNull
  public final TextView tvLossAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvReturnStockNum;

  @NonNull
  public final TextView tvUsageAmount;

  @NonNull
  public final TextView tvUseStatus;

  private ItemUsageRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout reCas, @NonNull TextView tvCasNo, @NonNull TextView tvLossAmount,
      @NonNull TextView tvName, @NonNull TextView tvNickName, @NonNull TextView tvReturnStockNum,
      @NonNull TextView tvUsageAmount, @NonNull TextView tvUseStatus) {
    this.rootView = rootView;
    this.reCas = reCas;
    this.tvCasNo = tvCasNo;
    this.tvLossAmount = tvLossAmount;
    this.tvName = tvName;
    this.tvNickName = tvNickName;
    this.tvReturnStockNum = tvReturnStockNum;
    this.tvUsageAmount = tvUsageAmount;
    this.tvUseStatus = tvUseStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsageRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsageRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, and parent serves only for layout parameters. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_usage_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsageRecordDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and a null result breaks out of the
    // labelled block. The code after the block therefore reports exactly the view that failed, and
    // no binding is built from a partial set of views.
    missingId: {
      id = R.id.reCas;
      RelativeLayout reCas = (RelativeLayout) rootView.findViewById(id);
      if (reCas == null) {
        break missingId;
      }

      // Lookups run in a fixed order, and the first absent view ends the search. If tv_name and
      // tv_use_status were both missing, only tv_name would appear in the exception.
      id = R.id.tv_cas_no;
      TextView tvCasNo = (TextView) rootView.findViewById(id);
      if (tvCasNo == null) {
        break missingId;
      }

      id = R.id.tv_loss_amount;
      TextView tvLossAmount = (TextView) rootView.findViewById(id);
      if (tvLossAmount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = (TextView) rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_return_stock_num;
      TextView tvReturnStockNum = (TextView) rootView.findViewById(id);
      if (tvReturnStockNum == null) {
        break missingId;
      }

      id = R.id.tv_usage_amount;
      TextView tvUsageAmount = (TextView) rootView.findViewById(id);
      if (tvUsageAmount == null) {
        break missingId;
      }

      id = R.id.tv_use_status;
      TextView tvUseStatus = (TextView) rootView.findViewById(id);
      if (tvUseStatus == null) {
        break missingId;
      }

      // The root itself is cast rather than found, and the cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new ItemUsageRecordDetailBinding((LinearLayout) rootView, reCas, tvCasNo, tvLossAmount,
          tvName, tvNickName, tvReturnStockNum, tvUsageAmount, tvUseStatus);
    }
    // The error text carries the full resource name, not the bare integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
