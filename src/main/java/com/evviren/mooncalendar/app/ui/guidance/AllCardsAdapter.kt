/*
 * Shows a mixed list of tarot and guidance cards in a RecyclerView that appears endless. When the
 * list is not empty, the item count is Int.MAX_VALUE, and every position is mapped back into the
 * list by modulo. getItemViewType picks a holder by checking whether the item is a TarotCard, and
 * onCreateViewHolder inflates the matching binding. onBindViewHolder passes the wrapped item to
 * that holder's bindData. Each holder sends clicks to the shared listener, and both kinds of
 * holder decide whether to show a lock from the yearly-subscription check.
 */
package com.evviren.mooncalendar.app.ui.guidance

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.data.GemStoneCard
import com.evviren.mooncalendar.app.data.GuidanceCard
import com.evviren.mooncalendar.app.data.RuneCard
import com.evviren.mooncalendar.app.databinding.ViewCardOpenBinding
import com.evviren.mooncalendar.app.databinding.ViewTarotCardFrontBinding
import com.evviren.mooncalendar.app.network.response.BaseGuidanceCardModel
import com.evviren.mooncalendar.app.ui.RecyclerViewItemClickListener
import com.evviren.mooncalendar.app.ui.practice.BaseCard
import com.evviren.mooncalendar.app.ui.practice.tarot.TarotCard
import com.evviren.mooncalendar.app.ui.practice.tarot.getLocalizedName
import com.evviren.mooncalendar.app.util.AppUtil
import com.evviren.mooncalendar.app.util.setAttributes
import com.evviren.mooncalendar.app.util.dpToPx
import com.evviren.mooncalendar.app.util.getColorFromRes

/**
 * These are the view type values returned by getItemViewType; CardHolderType limits annotated ints
 * to these two.
 */
const val GUIDANCE_CARD = 1
const val TAROT_CARD = 0

class AllCardsAdapter(
    private val itemList: List<BaseCard>,
    private val itemClick: RecyclerViewItemClickListener<AllCardsAdapter.BaseCardHolder>
) : RecyclerView.Adapter<AllCardsAdapter.BaseCardHolder>() {

    /**
     * Read once when the adapter is built and used as the modulo divisor; when it is zero,
     * getItemCount reports no items, so no position is ever reduced by it.
     */
    private val totalItem = itemList.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseCardHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder: BaseCardHolder
        // Any view type other than GUIDANCE_CARD gets the tarot holder.
        if (viewType == GUIDANCE_CARD) {
            val binding = DataBindingUtil.inflate<ViewCardOpenBinding>(
                inflater,
                R.layout.view_card_open,
                parent,
                false
            )
            holder = GuidanceCardHolder(binding)
        } else {
            val binding = ViewTarotCardFrontBinding.inflate(inflater, parent, false)
            holder = TarotCardHolder(binding)
        }
        return holder
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with 5 items, position 12 maps to index 12 % 5 = 2.
        return if (itemList[position % totalItem] is TarotCard) {
            TAROT_CARD
        } else {
            GUIDANCE_CARD
        }
    }


    override fun onBindViewHolder(holder: BaseCardHolder, position: Int) {
        holder.bindData(itemList[position % totalItem])
    }

    // Endless list: positions wrap around the items by modulo
    override fun getItemCount(): Int {
        return if (totalItem == 0) 0 else Int.MAX_VALUE
    }

    abstract inner class BaseCardHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            view.setOnClickListener {
                // bindingAdapterPosition is the raw unbounded position, not an index into
                // itemList, so the listener must apply modulo by the list size to find the item.
                itemClick.onItemClick(this, bindingAdapterPosition)
            }
        }

        abstract fun bindData(item: BaseCard)
    }

    inner class GuidanceCardHolder(private val binding: ViewCardOpenBinding) :
        BaseCardHolder(binding.root) {
        private lateinit var backBottomTitle: AppCompatTextView
        private lateinit var gemBackTitle: AppCompatTextView
        /**
         * Replaced on every bind; reading it before the first bind throws.
         */
        lateinit var card: GuidanceCard<BaseGuidanceCardModel>
            private set
        init {
            initView()
        }

        private fun initView() {
            // Looked up once per holder and reused on each rebind.
            backBottomTitle = itemView.findViewById(R.id.backBottomTitle)
            gemBackTitle = itemView.findViewById(R.id.gemBackTitle)
        }

        override fun bindData(item: BaseCard) {
            // Every item that is not a TarotCard is sent here, so each such item must be a
            // GuidanceCard for this cast to hold.
            card = item as GuidanceCard<BaseGuidanceCardModel>
            // Data binding variable id of the card
            binding.setVariable(10, card)
            initBackView(card)
        }

        private fun initBackView(card: GuidanceCard<*>) {
            // Reset on every bind because holders are recycled across different cards.
            backBottomTitle.text = itemView.context.getString(R.string.guidance_learn)
            backBottomTitle.background =
                ContextCompat.getDrawable(itemView.context, R.drawable.guidance_learn_bg)
            // Only types 3 and 4 load a back image, and a null data payload skips the load.
            when (card.type) {
                3 -> {
                    val rune = (card as RuneCard).data
                    if (rune != null) {
                        Glide.with(binding.backView.backImage).load(rune.url)
                            .signature(ObjectKey(71)).diskCacheStrategy(
                                DiskCacheStrategy.ALL
                            ).into(binding.backView.backImage)
                    }
                }

                4 -> {
                    val gemCard = (card as GemStoneCard).data
                    if (gemCard != null) {
                        gemBackTitle.text = gemCard.translatedName
                        Glide.with(binding.backView.backImage)
                            .load(gemCard.url).signature(ObjectKey(71))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(binding.backView.backImage)
                    }
                }
            }
            // True only for premium cards when there is no yearly subscription; a premium card
            // with a subscription gives false.
            val isLockShown: Boolean =
                card.isPremium && !AppUtil.hasYearlySub(itemView.context)
            // Data binding variable id of the lock flag
            binding.setVariable(11, isLockShown)
        }
    }

    inner class TarotCardHolder(private val binding: ViewTarotCardFrontBinding) :
        BaseCardHolder(binding.root) {
        lateinit var card: TarotCard
            private set
        init {
            val context = itemView.context
            val contentLayout = binding.contentLayout
            // Built once per holder with a 3dp stroke and set as the foreground, so the border
            // draws on top of the card content.
            val shapeDrawable = GradientDrawable().apply {
                setAttributes(context, R.color.transparent, 10f)
                setStroke(
                    3f.dpToPx(),
                    context.getColorFromRes(R.color.horoscope_text_body_color)
                )
            }
            contentLayout.foreground = shapeDrawable
        }

        override fun bindData(item: BaseCard) {
            card = item as TarotCard
            val cardData = card.tarot
            binding.cardName.text = cardData.translatedNames.getLocalizedName()
            Glide.with(binding.icon).load(cardData.frontImageURL).diskCacheStrategy(
                DiskCacheStrategy.ALL
            ).into(binding.icon)
            // The tarot lock depends only on the subscription check and ignores any premium flag.
            binding.lockedImage.isVisible = !AppUtil.hasYearlySub(itemView.context)
        }
    }

}
