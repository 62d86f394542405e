/*
 * Binds basket items to rows showing the title, netto with unit, formatted full price, a
 * Glide-loaded image and a quantity stepper. Row actions go to BasketItemListener. A click reports
 * the current adapter position. A new quantity of 1 or more is reported as a change, and anything
 * below 1 is reported as a delete. The list is held by reference. update swaps in a whole new
 * list, while removedAt only signals a removal, so the caller must already have removed the item
 * from the list.
 */
package club.dalvevan.vdh.delivery.view.basket

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import club.dalvevan.vdh.App
import club.dalvevan.vdh.R
import club.dalvevan.vdh.delivery.model.BasketItem
import club.dalvevan.vdh.usecases.library.customviews.incrdecrview.IIncrDecrView
import club.dalvevan.vdh.usecases.library.customviews.incrdecrview.IncrDecrView
import club.dalvevan.vdh.usecases.library.customviews.incrdecrview.OnNumberChangedListener
import club.dalvevan.vdh.utils.ViewFormatHelper
import com.bumptech.glide.Glide

class BasketAdapter(context: Context, basketItems: ArrayList<BasketItem>, formatHelper: ViewFormatHelper, listener: BasketItemListener) : RecyclerView.Adapter<BasketAdapter.BasketAdapterVH>() {

    val context: Context
    /**
     * A var so that update can replace the whole list.
     */
    var basketItems: ArrayList<BasketItem>
    val formatHelper: ViewFormatHelper
    val listener: BasketItemListener

    class BasketAdapterVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageIV: ImageView
        var title: TextView
        var netto: TextView
        var price: TextView
        var incrDecr: IIncrDecrView

        init {
            imageIV = itemView.findViewById(R.id.item_basket_iv)
            title = itemView.findViewById(R.id.item_basket_content_block_title)
            netto = itemView.findViewById(R.id.item_basket_content_block_netto)
            price = itemView.findViewById(R.id.item_basket_content_block_price)
            incrDecr = itemView.findViewById<IncrDecrView>(R.id.item_catalog_content_block_quantity)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasketAdapterVH {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_basket, parent, false)
        return BasketAdapterVH(view)
    }

    override fun getItemCount(): Int = basketItems.size

    override fun onBindViewHolder(holder: BasketAdapterVH, position: Int) {
        val basketItem: BasketItem = basketItems[position]

        holder.title.text = basketItem.product.description.title
        // For example, netto 500 with unit "g" is shown as "500 g".
        holder.netto.text = "${basketItem.product.netto} ${basketItem.product.unit}"
        holder.price.text = formatHelper.formatPrice(basketItem.getFullPrice())

        holder.itemView.setOnClickListener {
            // The position is read when the click happens, not when the row is bound, so the index
            // stays correct after inserts or removals. NO_POSITION, which marks a row being
            // removed, is ignored.
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                listener.onBasketItemClicked(currentPosition, basketItem)
            }
        }
        // A no-op listener keeps setCurrentNumber from reporting a change
        holder.incrDecr.setOnNumberChangedListener(object : OnNumberChangedListener {
            override fun onChanged(currentNumber: Int) {

            }
        })
        holder.incrDecr.setCurrentNumber(basketItem.quantity)
        // The real listener is attached only after the stored quantity is shown, so only user
        // steps reach it. For example, stepping from 3 to 4 calls onQuantityChagned(4, item), and
        // stepping from 1 to 0 calls onBasketItemDelete.
        holder.incrDecr.setOnNumberChangedListener(object : OnNumberChangedListener {
            override fun onChanged(currentNumber: Int) {
                if (currentNumber < 1) {
                    listener.onBasketItemDelete(basketItem, holder.incrDecr)
                } else {
                    listener.onQuantityChagned(currentNumber, basketItem)
                }
            }
        })

        Glide
            .with(context)
            .load(basketItem.product.image)
            .centerInside()
            .placeholder(App.generalIcons.placeholderId)
            .into(holder.imageIV)
        // Clips the row content to the outline of its background.
        holder.itemView.clipToOutline = true

    }

    fun update(newList: ArrayList<BasketItem>){
        basketItems = newList
        // There is no diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }
    fun removedAt(position: Int){
        // This only notifies the adapter and does not change basketItems.
        notifyItemRemoved(position)
    }

        init {
        this.context = context
        this.basketItems = basketItems
        this.formatHelper = formatHelper
        this.listener = listener
    }

}
