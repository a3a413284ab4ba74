/*
 * Shows a start menu that opens one of three login screens and displays a configured banner. If
 * ConfLogoSp has no saved logo config, it treats this as a first run and requests storage, camera,
 * phone-state and audio permissions. It asks again through a dialog until all of them are granted.
 * With a saved config, it skips the request. Either way, queryLogoConf fetches the config, saves
 * it and loads the banner image.
 */
package com.cysarix.inspection.ui

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.rc.httpcore.HttpConfig
import com.rc.httpcore.client.ApiRepository
import com.tbruyelle.rxpermissions2.RxPermissions
import com.cysarix.handheldinspection.databinding.ActivityMenuBinding
import com.cysarix.inspection.base.BaseCountDownActivity
import com.cysarix.inspection.util.ConfLogoSp
import com.cysarix.inspection.util.UiManager

class MenuActivity: BaseCountDownActivity<ActivityMenuBinding>() {

    override fun createViewBinding(): ActivityMenuBinding {
        return ActivityMenuBinding.inflate(LayoutInflater.from(this))
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        val confLogo = ConfLogoSp.loadConfLogo(this)
        // Only this null case requests permissions, so a device with a saved config never
        // re-checks them here.
        if (confLogo == null) {
            requestPermission()
        } else {
            queryLogoConf()
        }
    }

    override fun initData() {
        super.initData()
        viewBinding.faceLogin.setOnClickListener {
            UiManager.switcher(this, LoginActivity::class.java)
        }
        viewBinding.pwdLogin.setOnClickListener {
            UiManager.switcher(this, PasswordLoginActivity::class.java)
        }
        viewBinding.credLogin.setOnClickListener {
            UiManager.switcher(this, SwipeCardLoginActivity::class.java)
        }
    }

    @SuppressLint("CheckResult")
    private fun requestPermission() {
        val disposable = RxPermissions(this)
            .request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.RECORD_AUDIO)
            .subscribe {
                // RxPermissions.request emits a single boolean that is true only when every listed
                // permission is granted; one denial gives false.
                if(it) {
                    queryLogoConf()
                } else {
                    AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("您必须同意所有权限才可以继续使用")
                        .setNegativeButton("确定") { _, _ ->
                            requestPermission()
                        }
                        .show()
                }

            }
        addDisposable(disposable)
    }

    @SuppressLint("CheckResult")
    private fun queryLogoConf() {
        showLoading("加载中...")
        val disposable = ApiRepository.queryLogoConfInfo()
            .subscribe({
                dismissLoading()
                // Saved before the banner loads, so the next launch takes the path that skips the
                // permission request.
                ConfLogoSp.saveConfLogo(this, it)
                Glide.with(this)
                    .load(HttpConfig.API_BASE_URL + it.loginBanner)
                    .apply(RequestOptions().transform(RoundedCorners(10)))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(viewBinding.imgLog)
            }, {
                // On failure the previously saved config is left as it is and no banner is loaded.
                dismissLoading()
                showNetError(it)
                it.printStackTrace()
            })
        addDisposable(disposable)
    }
}
