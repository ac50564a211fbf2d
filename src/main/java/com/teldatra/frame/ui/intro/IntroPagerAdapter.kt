/*
 * Supplies the intro pager's three fixed cards, each an image plus title and info string
 * resources. One item binding is inflated per holder and filled on bind. The card count is what
 * the fragment uses to find the last page and the skip target.
 */
package com.teldatra.frame.ui.intro

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.teldatra.frame.databinding.IntroViewpageItemBinding
import com.teldatra.main.R.drawable as DrawableRes
import com.teldatra.main.R.string as StringRes

class IntroPagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * List order is page order; the last entry is the page that reveals the enter button.
     */
    val cards = ArrayList<IntroCard>().apply {
        add(
            IntroCard(
                DrawableRes.intro_one,
                StringRes.intro_one_title,
                StringRes.intro_one_info
            )
        )
        add(
            IntroCard(
                DrawableRes.intro_two,
                StringRes.intro_two_title,
                StringRes.intro_two_info
            )
        )
        add(
            IntroCard(
                DrawableRes.intro_three,
                StringRes.intro_three_title,
                StringRes.intro_three_info
            )
        )
    }

    override fun getItemCount(): Int = cards.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only IntroViewHolder, whatever the
        // view type.
        val viewHolder = holder as IntroViewHolder
        val card = cards[position]
        val binding = viewHolder.binding
        // Glide loads the drawable resource into the item's image view using the item view's
        // context.
        Glide.with(viewHolder.itemView.context)
            .load(card.imgRes)
            .into(binding.introIv)
        binding.introTitle.setText(card.titleRes)
        binding.introInfo.setText(card.infoRes)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            IntroViewpageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return IntroViewHolder(binding)
    }

    class IntroViewHolder(val binding: IntroViewpageItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
