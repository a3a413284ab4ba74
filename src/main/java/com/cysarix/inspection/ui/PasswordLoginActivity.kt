/*
 * Signs a user in with an account number and password, then opens the main screen. initViews masks
 * the password field and lets the button call pwdLogin only when both fields hold text. If a logo
 * configuration is stored, it also loads that configuration's login banner with rounded corners
 * into the header image. pwdLogin shows a loading indicator and sends the credentials as a
 * username/password map. On success it stores the response in InspectionApp.sLearnLoginVo,
 * switches to MainActivity and finishes. On failure it hides the indicator and shows the error.
 */
package com.cysarix.inspection.ui

import android.os.Bundle
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.rc.httpcore.HttpConfig
import com.rc.httpcore.client.ApiRepository
import com.cysarix.handheldinspection.databinding.ActivityPasswordLoginBinding
import com.cysarix.inspection.InspectionApp
import com.cysarix.inspection.base.BaseCountDownActivity
import com.cysarix.inspection.util.ConfLogoSp
import com.cysarix.inspection.util.T
import com.cysarix.inspection.util.UiManager

class PasswordLoginActivity : BaseCountDownActivity<ActivityPasswordLoginBinding>(){

    override fun createViewBinding(): ActivityPasswordLoginBinding {
        return ActivityPasswordLoginBinding.inflate(LayoutInflater.from(this))
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // The password variation together with the password transformation method hides the typed
        // characters.
        viewBinding.edPwd.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or
                InputType.TYPE_CLASS_TEXT
        viewBinding.edPwd.transformationMethod = PasswordTransformationMethod.getInstance()
        viewBinding.butLogin.setOnClickListener {
            // isNotBlank treats input made only of whitespace, such as "  ", as empty, so that
            // input shows the prompt and sends no request.
            if (viewBinding.edNo.text.isNotBlank() && viewBinding.edPwd.text.isNotBlank()) {
                pwdLogin(
                    viewBinding.edNo.text.toString(),
                    viewBinding.edPwd.text.toString()
                )
            } else {
                T.showShort(this,"请输入账号密码")
            }
        }

        val loadConfLogo = ConfLogoSp.loadConfLogo(this)
        loadConfLogo?.let {
            val radius = 10 // 圆角半径，单位为像素
            val options = RequestOptions()
                .transform(RoundedCorners(radius))
            // The image URL is HttpConfig.API_BASE_URL with loginBanner appended to it as it is.
            Glide.with(this)
                .load(HttpConfig.API_BASE_URL + loadConfLogo.loginBanner)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(viewBinding.imgView)
        }

    }

    private fun pwdLogin(no:String,pwd:String){
        showLoading("加载中...")
        val map = mutableMapOf<String, String>()
        map["username"] = no
        map["password"] = pwd
        val disposableRight = ApiRepository.padPwdLogin(map).subscribe({
            dismissLoading()
            InspectionApp.sLearnLoginVo = it
            UiManager.switcher(this, MainActivity::class.java)
            // Finishing takes the login screen off the back stack, so Back from MainActivity does
            // not return here.
            finish()
        },{
            dismissLoading()
            showNetError(it)
            it.printStackTrace()
        })
        addDisposable(disposableRight)
    }
}
