/*
 * Lists ThemeModel items in data-bound RecyclerView cells and passes a tapped theme to the
 * constructor's callback. The base adapter inflates cells through createBinding, calls
 * onBindingViewHolderCreated once per new holder to wire the tap, and calls bind to fill each
 * cell.
 */
package com.dortanix.keyboard.sms.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.DiffUtil

import com.dortanix.keyboard.sms.CellThemeItemBinding
import com.dortanix.keyboard.sms.R
import com.dortanix.keyboard.sms.model.ThemeModel
import com.dortanix.keyboard.sms.utils.DataBoundListAdapter
import com.dortanix.keyboard.sms.utils.DataBoundViewHolder

/**
 * Adapter used for list of themes.
 * */

class ThemesAdapter(
    private val themeApplyListener:(ThemeModel) -> Unit
):
    DataBoundListAdapter<ThemeModel, CellThemeItemBinding>(
            diffCallback = object : DiffUtil.ItemCallback<ThemeModel>() {
                override fun areItemsTheSame(
                    oldItem: ThemeModel,
                    newItem: ThemeModel
                ): Boolean {
                    return false
                }

                override fun areContentsTheSame(
                    oldItem: ThemeModel,
                    newItem: ThemeModel
                ): Boolean {
                    return oldItem == newItem
                }
            }
    )
{

    override fun onBindingViewHolderCreated(holder: DataBoundViewHolder<CellThemeItemBinding>) {
        super.onBindingViewHolderCreated(holder)
        // The handler is attached once per holder and reads adapterPosition at tap time, so a
        // recycled holder reports the item it shows now.
        holder.binding.container.setOnClickListener {
            try {
                themeApplyListener(getItem(holder.adapterPosition))
            } catch (e:IndexOutOfBoundsException) {
                // adapterPosition is -1 once a holder loses its position, such as while its row is
                // being removed; an out-of-range lookup then becomes a short error toast rather
                // than a crash.
                Toast.makeText(holder.binding.container.context,
                    holder.binding.container.context.resources.getString(R.string.error_occurred),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
    
    override fun bind(binding: CellThemeItemBinding, item: ThemeModel) {
        // The layout's binding expressions on uiModel decide what the cell draws.
        binding.uiModel = item
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): CellThemeItemBinding {
        // Passing false leaves attaching the view to RecyclerView, while parent still supplies the
        // layout params.
        return CellThemeItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    }

    

}
