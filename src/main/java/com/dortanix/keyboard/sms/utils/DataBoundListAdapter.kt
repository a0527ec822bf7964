/*
 * Base RecyclerView ListAdapter for data-binding rows, with DiffUtil driving list updates.
 * Subclasses supply createBinding to inflate a row and bind to fill it. onCreateViewHolder wraps
 * the binding and offers an optional hook for one-time holder setup. onBindViewHolder binds the
 * item and then flushes the bindings.
 */
package com.dortanix.keyboard.sms.utils

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class DataBoundListAdapter<T, VB : ViewDataBinding>(
    diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, DataBoundViewHolder<VB>>(diffCallback) {

    abstract fun createBinding(parent: ViewGroup, viewType: Int): VB

    override fun onBindViewHolder(holder: DataBoundViewHolder<VB>, position: Int) {
        bind(holder.binding, getItem(position))
        // Flushes the bindings at once, so the row shows the new item before it is laid out.
        holder.binding.executePendingBindings()
    }

    abstract fun bind(binding: VB, item: T)


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBoundViewHolder<VB> {
        val binding = createBinding(parent, viewType)
        val dataBoundViewHolder = DataBoundViewHolder(binding)
        // Runs once per holder, not per bind, so it suits setup such as click listeners.
        onBindingViewHolderCreated(dataBoundViewHolder)
        return dataBoundViewHolder
    }

    open fun onBindingViewHolderCreated(holder: DataBoundViewHolder<VB>) {}
}
