package club.dalvevan.vdh.delivery.view.card

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import club.dalvevan.vdh.R
import club.dalvevan.vdh.delivery.model.Modification
import club.dalvevan.vdh.delivery.model.ModificationType
import club.dalvevan.vdh.utils.ViewFormatHelper

/**
 * The modifications of one category on the product card. A single category keeps exactly the one
 * chosen modification checked; a multiple category toggles each row. modificationIds holds the
 * checked ids of this category only.
 */
class ModificationAdapter(
    val context: Context,
    val modifications: ArrayList<Modification>,
    checkedIds: ArrayList<Int>,
    val type: ModificationType,
    val formatHelper: ViewFormatHelper,
    val listener: OnIngredientCheckListener
) : RecyclerView.Adapter<ModificationAdapter.ModificationVH>() {

    // A copy: checkedIds may be the basket line's list, shared by every category of the card.
    val modificationIds: ArrayList<Int> =
        ArrayList(checkedIds.filter { id -> modifications.any { it.id == id } })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModificationVH {
        val v = LayoutInflater.from(context).inflate(R.layout.item_modification, parent, false)
        return ModificationVH(v)
    }

    override fun getItemCount(): Int = modifications.size

    override fun onBindViewHolder(holder: ModificationVH, position: Int) {
        val modification = modifications[position]
        holder.titleTV.text = modification.description.title
        // A free modification shows no price.
        holder.priceTV.text = if (modification.price > 0) "+ ${formatHelper.formatPrice(modification.price)}" else ""
        holder.checkBox.isChecked = modificationIds.contains(modification.id)
        holder.itemView.setOnClickListener { onModificationClicked(modification) }
    }

    private fun onModificationClicked(modification: Modification) {
        val checked = modificationIds.contains(modification.id)
        when (type) {
            ModificationType.single -> {
                // The chosen one cannot be unchecked; choosing another unchecks the previous one.
                if (checked) return
                modifications.filter { modificationIds.contains(it.id) }.forEach {
                    modificationIds.remove(it.id)
                    listener.onCheckChanged(it, false)
                }
                modificationIds.add(modification.id)
                listener.onCheckChanged(modification, true)
            }
            ModificationType.multiple -> {
                if (checked) modificationIds.remove(modification.id) else modificationIds.add(modification.id)
                listener.onCheckChanged(modification, !checked)
            }
        }
        notifyDataSetChanged()
    }

    class ModificationVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val checkBox: CheckBox = itemView.findViewById(R.id.item_modification_cb)
        val titleTV: TextView = itemView.findViewById(R.id.item_modification_title)
        val priceTV: TextView = itemView.findViewById(R.id.item_modification_price)
    }
}
