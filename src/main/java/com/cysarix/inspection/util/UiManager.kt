/*
 * Starts activities through explicit Intents aimed at a target class, with optional extras from a
 * map and optional result request codes. Every variant force-unwraps cls, so a null class throws
 * NullPointerException before anything starts. Map-based variants copy values into the Intent
 * through putExtraData before the start call. After starting, all variants except switcherPut
 * apply the same slide-in/slide-out transition.
 */
package com.cysarix.inspection.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable

import com.cysarix.inspection.R

import java.io.Serializable

/**
 * 负责整个项目所有的Activity之间的跳转关系
 */
object UiManager {

    /**
     * 无数据一般跳转
     * @param context
     * @param cls
     */
    fun switcher(context: Context, cls: Class<*>?) {
        val intent = Intent()
        intent.setClass(context, cls!!)
        context.startActivity(intent)
        // overridePendingTransition needs an Activity, so a non-Activity context starts the target
        // without the transition.
        if (context is Activity) {
            context.overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out)
        }
    }

    fun switcherCashier(context: Context, cls: Class<*>?) {
        val intent = Intent()
        // CLEAR_TASK takes effect only together with NEW_TASK. The target becomes the root of a
        // fresh task and every activity previously in that task is finished, so Back cannot return
        // to them.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK;
        intent.setClass(context, cls!!)
        context.startActivity(intent)
        if (context is Activity) {
            context.overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out)
        }
    }

    /**
     * 有数据页面跳转
     * @param context
     * @param map  传递的数据
     * @param cls
     */
    fun switcher(context: Context, map: Map<String, Any?>?, cls: Class<*>?) {
        val intent = Intent()
        putExtraData(map, intent)
        intent.setClass(context, cls!!)
        context.startActivity(intent)
        if (context is Activity) {
            context.overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out)
        }
    }

    /**
     * 带清除上一个的栈跳转
     * @param context
     * @param map
     * @param cls
     */
    fun switchers(context: Context, map: Map<String, Any>?, cls: Class<*>?) {
        val intent = Intent()
        putExtraData(map, intent)
        // If cls is already in the task, the activities above it are finished so it ends up on
        // top. Assigning flags here replaces any flags set earlier.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.setClass(context, cls!!)
        context.startActivity(intent)
        if (context is Activity) {
            context.overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out)
        }
    }

    /**
     * 可以回传数据的页面跳转
     * @param requestCode 跳转后回传的标志
     */
    fun switcher(context: Activity, cls: Class<*>?, requestCode: Int) {
        val intent = Intent()
        intent.setClass(context, cls!!)
        // The result comes back to this Activity's onActivityResult tagged with requestCode.
        context.startActivityForResult(intent, requestCode)
        context.overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out)
    }

    /**
     * 可以回传数据的页面跳转(带数据跳转)
     * @param context
     * @param map 需要传递的数据
     * @param cls
     * @param requestCode 跳转后回传的标志
     */
    fun switcher(
        context: Activity,
        map: Map<String, Any>?,
        cls: Class<*>?,
        requestCode: Int
    ) {
        val intent = Intent()
        putExtraData(map, intent)
        intent.setClass(context, cls!!)
        context.startActivityForResult(intent, requestCode)
        context.overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out)
    }

    /**
     * 传递参数
     */
    private fun putExtraData(map: Map<String, Any?>?, intent: Intent) {
        // A null map adds no extras. Each value is routed by runtime type: Int, Double, Float,
        // Long and Boolean use the Serializable overload, String uses its own overload, and null
        // values are skipped. Anything else is cast to Parcelable, which throws ClassCastException
        // if the value is not one. Example: mapOf("id" to 5, "item" to aParcelable) stores id as a
        // boxed Integer and item as a Parcelable.
        if (map != null) {
            val keys = map.keys
            val it = keys.iterator()
            while (it.hasNext()) {
                val key = it.next()
                val value = map[key]
                if (value is Int) {
                    intent.putExtra(key, value as Serializable)
                } else if (value is String) {
                    intent.putExtra(key, value as String)
                } else if (value is Double) {
                    intent.putExtra(key, value as Serializable)
                } else if (value is Float) {
                    intent.putExtra(key, value as Serializable)
                } else if (value is Long) {
                    intent.putExtra(key, value as Serializable)
                } else if (value is Boolean) {
                    intent.putExtra(key, value as Serializable)
                } else if (value != null) {
                    intent.putExtra(key, value as Parcelable)
                }
            }
        }
    }


    /**
     * 将map的值put到intent中
     *
     * @param activity    上下文
     * @param cls         目标类
     * @param requestCode 结果码
     * @param map         传入的数据
     */
    fun switcherPut(
        activity: Activity,
        map: Map<String, Any>?,
        cls: Class<*>?,
        requestCode: Int
    ) {
        val intent = Intent()
        putExtraData(map, intent)
        intent.setClass(activity, cls!!)
        // Same as the map-and-request-code switcher, but without the transition animation.
        activity.startActivityForResult(intent, requestCode)
    }
}
