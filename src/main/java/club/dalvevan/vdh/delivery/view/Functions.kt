/*
 * Small UI helpers for list dividers, button enabling, navigation, starting activities and image
 * tinting. Each works alone and they share no state. Several return silently rather than fail:
 * navigation errors are caught, and an intent with no matching activity, or a fragment with no
 * activity, leads to no call.
 */
package club.dalvevan.vdh.delivery.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Button
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.drawable.TintAwareDrawable
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.DividerItemDecoration

fun getDivider(context: Context, dividerId: Int): DividerItemDecoration {
    val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    // If getDrawable returns null for the resource, the !! throws a NullPointerException here.
    divider.setDrawable(ContextCompat.getDrawable(context, dividerId)!!)
    return divider
}

/**
 * Изменение состояние кнопки с визуальным эффектом
 */
fun Button.changeEnabled(enabled: Boolean) {
    this.isEnabled = enabled
    // A disabled button is drawn at 35% opacity, and an enabled one is fully opaque.
    this.alpha =  if(enabled) 1f else 0.35f

}

/**
 * Навигация по фрагментам с перехватом исключений
 * @param id - идентификатор назначения
 * @param args - пеередаваемые аргументы
 * @param extras - переход с разделяемым элементом
 */
fun NavController.navigateTo(id: Int, args: Bundle? = null, extras: FragmentNavigator.Extras? = null) {
    try {
        // Any exception from navigate is printed and swallowed, so the caller keeps running on the
        // current destination.
        this.navigate(id, args, null, extras)
    } catch (e: Exception) {
        e.printStackTrace()
        System.out.print(Unit)
    }
}

fun Fragment.safeStartActivity(intent: Intent) {
    if (this.activity == null) return
    // A fragment that is not attached to an activity has no package manager, so nothing is
    // started.
    val packageManager: PackageManager = this.activity?.packageManager ?: return

    val list = packageManager.queryIntentActivities(intent, 0)
    // The activity is started only when at least one activity resolves the intent; otherwise the
    // call does nothing and no ActivityNotFoundException is raised.
    if (list != null && !list.isEmpty()) {
        this.startActivity(intent)
    }
}

@SuppressLint("RestrictedApi")
fun AppCompatImageView.setImageColor(@ColorRes colorRes: Int) {
    // The drawable is wrapped so the tint can be applied, and the wrapped copy is set back on the
    // view.
    val wrapped = DrawableCompat.wrap(drawable)
    DrawableCompat.setTint(wrapped, ContextCompat.getColor(context, colorRes))
    setImageDrawable(wrapped)
    if (wrapped is TintAwareDrawable) {
        invalidate()
    }

}
