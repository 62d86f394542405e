/*
 * Applies config-driven visibility and vertical position to the views of a layout tree. init must
 * run first: it loads application_config and collects the ViewConfig entries, which here hold only
 * the login logo. setViewState then walks every view under a root breadth-first. For each view
 * whose id matches an entry, it sets that view's visibility and, when the parent is a
 * ConstraintLayout, its vertical bias. Calling setViewState before init changes nothing, because
 * the entry list is still empty.
 */
package club.dalvevan.vdh.config

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import club.dalvevan.vdh.R
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UIConfigHelper @Inject constructor(val appContext: Context) {

    private lateinit var configData: AndroidConfig
    private val viewData = arrayListOf<ViewConfig>()

    fun init() {
        // The configData property is lateinit, so any read of it before this assignment throws.
        configData = createConfigFromFile(R.raw.application_config, appContext)

        viewData.add(configData.generalConfig.pages.viewsConfig.screenConfigLogin.logoConfig)
    }

    fun setViewState(view: View) {

        val views = getAllChildrenBFS(view)
        views.forEach { vTree ->
            viewData.forEach { vConf ->
                if (vTree.id == vConf.viewId) {
                    vTree.visibility = vConf.visibility
                    // Vertical bias only exists inside a ConstraintLayout. The parent's current
                    // constraints are cloned, so applying the set back changes only this view's
                    // bias.
                    if (vTree.parent is ConstraintLayout) {
                        (vTree.parent as ConstraintLayout).apply {
                            ConstraintSet().apply {
                                clone(vTree.parent as ConstraintLayout)
                                setVerticalBias(vTree.id, vConf.verticalBias)
                            }.also {
                                it.applyTo(this)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the root followed by each level of descendants in turn. For example, a root R with
     * children A and B, where A holds C, yields R, A, B, C.
     */
    private fun getAllChildrenBFS(v: View): List<View> {
        val visited = arrayListOf<View>()
        val unvisited = arrayListOf<View>()
        unvisited.add(v)
        while (unvisited.isNotEmpty()) {
            // Taking from the front makes the list a FIFO queue, which gives the breadth-first
            // order.
            val child = unvisited.removeAt(0)
            visited.add(child)
            if (child !is ViewGroup) continue
            child.children.forEachIndexed { idx, _ -> unvisited.add(child.getChildAt(idx)) }
        }
        return visited
    }
}
