/*
 * Holds a row's data binding so the adapter can rebind the row.
 */
package edu.garvodor.myfossils.util

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
