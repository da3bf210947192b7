/*
 * Shows guidance cards in an endless RecyclerView by mapping every adapter position onto the
 * backing list with a modulo. Each holder has a front face and a back face. Tapping an unflipped
 * card passes the holder to the listener to fetch data. Tapping a flipped card either shares it or
 * opens its detail, depending on the back face's bottom label. CategoryHolder exposes flipView and
 * setBackViewData so code outside the adapter, such as the listener, can animate the flip and fill
 * the back face. On rebind, the card's isFlipped flag restores which face is shown.
 */
package com.evviren.mooncalendar.app.ui.guidance

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.data.AffirmationCard
import com.evviren.mooncalendar.app.data.GemStoneCard
import com.evviren.mooncalendar.app.data.GuidanceCard
import com.evviren.mooncalendar.app.data.InspirationCard
import com.evviren.mooncalendar.app.data.RuneCard
import com.evviren.mooncalendar.app.databinding.ItemGuidanceCategoryBinding
import com.evviren.mooncalendar.app.network.response.BaseGuidanceCardModel
import com.evviren.mooncalendar.app.ui.custom.AnimatorListenerWrapper
import com.evviren.mooncalendar.app.util.AppUtil
import java.util.Calendar

/**
 * mData must not be empty: with an item count of Int.MAX_VALUE, every position is reduced with
 * position % mData.size, which divides by zero on an empty list.
 */
class GuidanceCategoryAdapter(private val mData: ArrayList<GuidanceCard<BaseGuidanceCardModel>>,
                              private val listener: GuidanceCategoryAdapterListener) : RecyclerView.Adapter<GuidanceCategoryAdapter.CategoryHolder>() {

    /**
     * The view type is ignored here, so every type uses the same layout and holder, and only the
     * back-face content differs by type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder {
        return GuidanceCardHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
            R.layout.item_guidance_category, parent, false))
    }

    override fun getItemViewType(position: Int): Int {
        // For example, with 4 cards, position 9 maps to index 1.
        return mData[position % mData.size].type
    }

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        // This keeps the holder out of the recycled pool, so a flipped or animating card is not
        // reused for another position.
        holder.setIsRecyclable(false)
        val moonData = mData[position % mData.size]
        holder.bindData(moonData)
    }

    // Endless list: positions wrap around the data set
    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }

    inner class GuidanceCardHolder(val binding: ItemGuidanceCategoryBinding)
        : CategoryHolder(binding.root) {

        /**
         * item is the card from the last bindData, and the click handler reads it, so a tap before
         * the first bind would fail on the lateinit.
         */
        override lateinit var item: GuidanceCard<out BaseGuidanceCardModel>
        private lateinit var frontView: ConstraintLayout
        lateinit var backView: View
            private set
        lateinit var inspirationBackText: AppCompatTextView
        lateinit var affirmationBackText: AppCompatTextView
        private lateinit var frontAnim: AnimatorSet
        private lateinit var backAnim: AnimatorSet
        private lateinit var gemBackTitle: AppCompatTextView
        lateinit var backBottomTitle: AppCompatTextView

        /**
         * This is false from flipView until the back animation ends, so taps during a flip are
         * ignored.
         */
        private var clickActive = true

        init {
            initView()
        }

        private fun initView() {
            inspirationBackText = itemView.findViewById(R.id.inspirationBackText)
            affirmationBackText = itemView.findViewById(R.id.affirmationBackText)
            frontView = itemView.findViewById(R.id.frontView)
            backView = itemView.findViewById(R.id.backView)
            gemBackTitle = itemView.findViewById(R.id.gemBackTitle)
            backBottomTitle = itemView.findViewById(R.id.backBottomTitle)

            loadAnimations(itemView.context)

            itemView.setOnClickListener {
                if (clickActive) {
                    if (!item.isFlipped) {
                        listener.fetchFlippedData(this)
                    } else {
                        // The label set in initBackView decides the action: types 1 and 2 get the
                        // share label and are shared, and every other type opens the detail.
                        if (backBottomTitle.text == itemView.context.getString(R.string.guidance_share)){
                            listener.shareContent(this)
                        }
                        else {
                            listener.openDetail(this)
                        }
                    }
                }
            }
        }

        private fun loadAnimations(context: Context) {
            // The camera distance is multiplied by the screen density so the rotation's
            // perspective stays comparable on different densities.
            val scale = context.applicationContext.resources.displayMetrics.density
            frontView.cameraDistance = 8000 * scale
            backView.cameraDistance = 8000 * scale
            // The animators are inflated once per holder, and their targets are set again on every
            // flip.
            frontAnim = AnimatorInflater.loadAnimator(context.applicationContext, R.animator.front_animation) as AnimatorSet
            backAnim = AnimatorInflater.loadAnimator(context.applicationContext, R.animator.back_animation) as AnimatorSet
        }

        override fun flipView() {
            clickActive = false
            turnToBack()
        }

        private fun turnToBack() {
            // Listeners from earlier flips are removed first, so end callbacks do not pile up on a
            // reused animator.
            backAnim.removeAllListeners()
            // The back is made visible before it rotates in, and the front is hidden only in the
            // end callback, so both faces stay on screen during the animation.
            backView.visibility = View.VISIBLE
            frontAnim.setTarget(frontView)
            backAnim.setTarget(backView)
            backAnim.addListener(object : AnimatorListenerWrapper() {
                override fun onAnimationEnd(animator: Animator) {
                    super.onAnimationEnd(animator)
                    clickActive = true
                    frontView.visibility = View.GONE
                }
            })
            frontAnim.start()
            backAnim.start()
        }

        /**
         * item must be assigned first because setInitialVisibilities and initBackView both read
         * it.
         */
        override fun bindData(card: GuidanceCard<out BaseGuidanceCardModel>) {
            item = card
            setInitialVisibilities()
            // Binding variable id 10: the card
            binding.setVariable(10, card)
            initBackView(card)
        }

        private fun initBackView(card: GuidanceCard<out BaseGuidanceCardModel>) {
            if (card.type == 2 || card.type == 1) {
                backBottomTitle.text = itemView.context.getString(R.string.guidance_share)
            } else {
                backBottomTitle.text = itemView.context.getString(R.string.guidance_learn)
            }
            // Only type 1 gets the share background, so a type 2 card shows the share text on the
            // learn background.
            backBottomTitle.background = ContextCompat.getDrawable(itemView.context,
                if (card.type == 1) R.drawable.guidance_share_bg else R.drawable.guidance_learn_bg)
            // The back content is filled at bind time only for cards that are already flipped, and
            // unflipped cards are filled later through setBackViewData.
            if (card.isFlipped) {
                setBackViewData()
            }
        }

        override fun setBackViewData() {
            // Each branch casts item to the card class that matches its type number, so a type
            // that doesn't match its class would throw.
            when {
                item.type == 1 -> {
                    val data = (item as AffirmationCard).data?.affirmationText
                    affirmationBackText.text = data
                    // The image follows the day of the month, so on the 27th, 27 % 26 picks index
                    // 1, and every affirmation card shows the same image that day.
                    val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                    binding.backView.backImage.setBackgroundResource(affirmationImages[day % 26])
                }
                item.type == 2 -> {
                    val cardItem = item as InspirationCard
                    inspirationBackText.text = getInspirationText(cardItem.data)
                    // If quotedFrom is null, the attribution is left empty.
                    binding.setVariable(1, cardItem.data?.quotedFrom?.let { "— " + it } ?: "")
                    binding.backView.backImage.setBackgroundResource(R.drawable.inspiration_backview_image)
                }
                item.type == 3 -> {
                    val data = (item as RuneCard).data
                    data?.let {
                        // A fixed signature and caching all variants on disk mean later binds of
                        // the same URL are served from the cache.
                        Glide.with(binding.backView.backImage).load(it.url).signature(ObjectKey(71)).
                            diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.backView.backImage)
                    }
                }
                item.type == 4 -> {
                    val data = (item as GemStoneCard).data
                    data?.let {
                        gemBackTitle.text = it.translatedName
                        Glide.with(binding.backView.backImage).load(it.url).signature(ObjectKey(71)).
                            diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.backView.backImage)
                    }
                }
            }
            // Binding variable id 6: whether the premium overlay is shown
            binding.setVariable(6,
                if (item.isPremium) !AppUtil.hasYearlySub(itemView.context) else false)
        }

        private fun setInitialVisibilities() {
            // Both visibility and alpha are set so each face starts from a fixed state, whatever
            // earlier flips did to these views.
            with(item.isFlipped) {
                if (this) {
                    frontView.visibility = View.GONE
                    frontView.alpha = 0f
                    backView.visibility = View.VISIBLE
                    backView.alpha = 1f
                } else {
                    frontView.visibility = View.VISIBLE
                    frontView.alpha = 1f
                    backView.visibility = View.GONE
                    backView.alpha = 0f
                }
            }
        }
    }

    /**
     * This is the holder type the listener receives, exposing the card and the flip and fill steps
     * without the binding details.
     */
    abstract inner class CategoryHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun setBackViewData()
        abstract val item: GuidanceCard<out BaseGuidanceCardModel>
        abstract fun flipView()
        abstract fun bindData(card: GuidanceCard<out BaseGuidanceCardModel>)
    }
}
