/*
 * Per-view settings filled in by ViewConfigJsonAdapter. The defaults are a centred bias of 0.5 and
 * visible.
 */
package club.dalvevan.vdh.config

import android.view.View
import com.google.gson.annotations.JsonAdapter

@JsonAdapter(ViewConfigJsonAdapter::class)
data class ViewConfig(
    var viewId: Int = 0,
    var verticalBias: Float = 0.5f,
    var visibility: Int = View.VISIBLE
)
