/*
 * Shows WallpaperModel items in data-bound RecyclerView cells and sends a tapped wallpaper to the
 * constructor's callback. Cells are inflated via createBinding, wired for taps once per holder in
 * onBindingViewHolderCreated, and filled by bind.
 */
package com.dortanix.keyboard.sms.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.DiffUtil

import com.dortanix.keyboard.sms.CellWallpaperItemBinding
import com.dortanix.keyboard.sms.R
import com.dortanix.keyboard.sms.model.WallpaperModel
import com.dortanix.keyboard.sms.utils.DataBoundListAdapter
import com.dortanix.keyboard.sms.utils.DataBoundViewHolder

class WallpapersAdapter(private val wallpaperApplyListener:(WallpaperModel) -> Unit):
    DataBoundListAdapter<WallpaperModel, CellWallpaperItemBinding>(
        diffCallback = object : DiffUtil.ItemCallback<WallpaperModel>() {
            override fun areItemsTheSame(
                oldItem: WallpaperModel,
                newItem: WallpaperModel
            ): Boolean {
                return false
            }

            override fun areContentsTheSame(
                oldItem: WallpaperModel,
                newItem: WallpaperModel
            ): Boolean {
                // Contents match when WallpaperModel's equals, which == calls, says so.
                return oldItem == newItem
            }
        }
    )
{

        override fun onBindingViewHolderCreated(holder: DataBoundViewHolder<CellWallpaperItemBinding>) {
            super.onBindingViewHolderCreated(holder)
            // There is one handler per holder, not per bind; it looks up the item by
            // adapterPosition when tapped, so recycling never leaves it pointing at an earlier
            // wallpaper.
            holder.binding.container.setOnClickListener {
                try {
                    wallpaperApplyListener(getItem(holder.adapterPosition))
                } catch (e:IndexOutOfBoundsException) {
                    // A holder without a position reports -1, for example while its row animates
                    // out; the failed lookup is shown as a short error toast.
                    Toast.makeText(
                        holder.binding.container.context,
                        holder.binding.container.context.resources.getString(R.string.error_occurred),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        override fun bind(binding: CellWallpaperItemBinding, item: WallpaperModel) {
            // Binding expressions in the layout read uiModel to render the cell.
            binding.uiModel = item
        }

        override fun createBinding(
            parent: ViewGroup,
            viewType: Int
        ): CellWallpaperItemBinding {
            // attachToParent is false because RecyclerView adds item views itself.
            return CellWallpaperItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        }
    }
