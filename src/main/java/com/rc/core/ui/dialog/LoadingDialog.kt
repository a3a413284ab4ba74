/*
 * Shows a themed dialog whose optional text line is hidden when the message is null or empty.
 */
package com.rc.core.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.rc.core.R
import com.rc.core.databinding.DialogLoadingBinding

/**
 * Loading Dialog
 */
class LoadingDialog(
    context: Context,
    private val message: String? = null
) :
    Dialog(context, R.style.LoadingDialog) {
    /**
     * Lazy so setMessage can fill the binding before the dialog is shown; onCreate then installs
     * that same binding as content.
     */
    private val viewBinding by lazy { DialogLoadingBinding.inflate(LayoutInflater.from(context)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        setMessage(this.message)
    }

    fun setMessage(message: String?) {
        viewBinding.message.isVisible = !message.isNullOrEmpty()
        viewBinding.message.text = message
    }
}
