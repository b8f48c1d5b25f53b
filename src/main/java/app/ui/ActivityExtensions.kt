/*
 * Adjusts an activity's window look through extension functions: bar colors, light status bar
 * icons and the recents-screen task description made from the app icon. Each color call checks the
 * SDK level first and does nothing on older versions, and the nullable-receiver ones also do
 * nothing on a null activity.
 */
package app.ui

import android.annotation.TargetApi
import android.app.Activity
import android.app.ActivityManager
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.appcompat.app.m
import app.inflater.AppCompatInflaterFactory
import b.g.i.e_2

/**
 * Expects the content frame to hold a ViewGroup as its first child; if it is empty, getChildAt
 * gives null and the cast throws.
 */
fun Activity.getContentView(): ViewGroup = findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup

fun Activity?.setNavigationBarColor(@ColorInt color: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        this?.window?.navigationBarColor = color
    }
}

fun Activity.setStatusBarColor(@ColorInt color: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        window.statusBarColor = color
    }
}

fun Activity?.setLightStatusBar(light: Boolean) {
    // Both helpers only compute the new flags and keep the other bits; the assignment below writes
    // them back.
    fun View.addFlag(flag: Int) = systemUiVisibility or flag

    fun View.removeFlag(flag: Int) = systemUiVisibility and flag.inv()

    this?.window?.decorView?.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            it.apply {
                systemUiVisibility = when {
                    light -> addFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                    else -> removeFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                }
            }
        }
    }
}
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
fun Activity?.setTaskDescription(color: Int) {
    if (this != null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val primaryColor = ColorUtils.toPrimaryColor(color)
            // From Oreo on, the app icon is not necessarily a BitmapDrawable
            val icon = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                IconLoader.loadIconBitmap(packageManager, packageName)
            } else {
                (applicationInfo.loadIcon(packageManager) as BitmapDrawable).bitmap
            }
            // A null icon skips the task description entirely.
            icon?.also {
                // The title's text, so a styled or spannable title works too.
                setTaskDescription(ActivityManager.TaskDescription(title.toString(), it, primaryColor))
            }
        }
    }
}

fun m.setLayoutInflaterFactory(li: LayoutInflater) {
    e_2.a(li, AppCompatInflaterFactory(this, l()))
}
