package com.rc.core.ui.activity

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.rc.core.ui.ActivityCollector
import com.rc.core.ui.common.AbsUIDelegate
import com.rc.core.ui.common.IUIListener
import com.rc.core.util.ScreenAdapter

import io.reactivex.disposables.Disposable

/**
 *  <p>
 *      1：创建onCreate() 方法执行流程，初始化操作
 *      2：通过LayoutInflater 进行解析布局
 *      3：添加事件监听器
 *      4：获取数据等操作
 *
 */
abstract class RcBaseActivity<VB : ViewBinding> : AppCompatActivity(), IUIListener {

    //布局视图绑定
    private lateinit var _viewBinding: VB

    /**
     * This throws UninitializedPropertyAccessException until createViewBinding has run in
     * onCreate, so configImmersiveMode and beforeSetContentView cannot read it.
     */
    @get:JvmName("viewBindingProp")
    protected val viewBinding: VB
        get() = _viewBinding
    protected fun getViewBinding(): VB = viewBinding

    /**
     * 抽象每个布局视图委托对象
     */
    private lateinit var mUIDelegate: AbsUIDelegate


    /**
     * This method will perform the following steps :
     * <ol>
     * <li>1:The super.onCreate(savedInstanceState) method is called first, then the activity is registered
     * and the screen density is adapted;</li>
     * <li>2:[configImmersiveMode] and [beforeSetContentView] are called before the content view is set;</li>
     * <li>3:The view binding is created by [createViewBinding] and set as the content view;</li>
     * <li>4:Call the [initViews] (...) method to initialize the view;</li>
     * <li>5:Call the [initListener] (...) to initialize the listener: click the event, etc;</li>
     * <li>6:Calling the [initData] (...) method to load the data for the initialization screen;</li>
     *
     * @param savedInstanceState
     */
    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //添加Activity到栈管理
        ActivityCollector.addActivity(this)
        ScreenAdapter.setCustomDensity(this)                       //屏幕适配
        // The delegate is created before any init hook, so showLoading, showToast and
        // addDisposable already work inside initViews and initData.
        mUIDelegate = AbsUIDelegate.create()                       // UI 委托对象，（Loading,弹框,）
        //沉浸式状态栏
        configImmersiveMode()
        beforeSetContentView()
        _viewBinding = createViewBinding()
        setContentView(_viewBinding.root)
        //调用相应的初始化方法，具体的执行子类可根据需求实现
        initViews(savedInstanceState)
        initListener()
        initData()

        // This runs after initData, so its flags are added to the ones set by configImmersiveMode.
        // The assignment ORs them in rather than overwriting, and statusBarColor() is applied
        // again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val decorView: View = window.decorView
            val option: Int = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            decorView.systemUiVisibility = decorView.systemUiVisibility or option
            window.statusBarColor = statusBarColor()
        }
    }

    override fun onResume() {
        super.onResume()
        // The custom density is applied again on every resume, not only in onCreate.
        ScreenAdapter.setCustomDensity(this)
    }

    /**
     * As of Android 6.0 (API level 23), the official support is implemented
     * +Android 4.4及以下不存在状态字体颜色改变
     * [statusBarColor] 默认白色
     */
    protected open fun configImmersiveMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23; on API 21 and 22 only the
            // colour is applied.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val decorView = window.decorView
                val option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                decorView.systemUiVisibility = option
            }
            window.statusBarColor = statusBarColor()
        }
    }

    /**
     * The return value must be a packed ARGB colour int, not a resource id.
     */
    @ColorInt
    protected open fun statusBarColor() = Color.WHITE

    /**
     * This runs after configImmersiveMode and before the binding exists, so viewBinding is not yet
     * readable here.
     */
    @CallSuper
    protected open fun beforeSetContentView() {}

    @CallSuper
    protected open fun initViews(savedInstanceState: Bundle?) {}

    /**
     * Listener setup is placed here;
     */
    @CallSuper
    protected open fun initListener() {}

    /**
     * Data loading is placed here;
     */
    protected open fun initData() {}

    /**
     * Pending requests are cancelled here;
     */
    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        // This disposes every request passed to addDisposable while the activity lived.
        mUIDelegate.clearDisposable()//取消请求
        ActivityCollector.removeActivity(this)
    }

    /**
     * Shows the loading pop-up unless the activity is already destroyed.
     *
     * @param message
     * @param cancelable
     */
    override fun showLoading(message: String?, cancelable: Boolean) {
        // A callback that arrives after destruction shows no dialog, because the destroyed
        // activity can no longer host one.
        if (!isDestroyed) {
            mUIDelegate.showLoading(this, message, cancelable)
        }
    }

    override fun dismissLoading() {
        mUIDelegate.dismissLoading()
    }

    override fun showToast(message: String) {
        mUIDelegate.showToast(this, message)
    }

    override fun showNetError(throwable: Throwable) {
        mUIDelegate.showNetError(this, throwable)
    }

    override fun addDisposable(disposable: Disposable) {
        mUIDelegate.addDisposable(disposable)
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration? {
        return mUIDelegate.createItemDecoration(this)
    }

    /**
     * The keyboard is hidden only when some view holds focus and has a window token.
     * HIDE_NOT_ALWAYS leaves a keyboard opened with SHOW_FORCED on screen.
     */
    fun hintKeyBoard() { //隐藏键盘
        //拿到InputMethodManager
        val imm = getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        //如果window上view获取焦点 && view不为空
        if (imm.isActive && currentFocus != null) {
            //拿到view的token 不为空
            if (currentFocus!!.windowToken != null) {
                //表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示。
                imm.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * This is called once in onCreate, and its root becomes the content view.
     */
    protected abstract fun createViewBinding(): VB

}
