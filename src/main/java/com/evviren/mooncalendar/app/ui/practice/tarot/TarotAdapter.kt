/*
 * Drives the tarot practice list: spread or daily card rows, a title row, then a grid of all
 * cards, with the row kind chosen per item by getItemViewType. The spread and daily rows keep
 * their cards as fragments, placed through the supplied FragmentManager into fixed container ids.
 * For that reason their holders are created once, cached and bound once; afterwards they change
 * only through calls from the host such as onCardRevealed, setTarotSpreadData or onTarotSelected.
 * Grid rows read their lock state from AppUtil and refresh when setSubscriptionStatusChanged
 * pushes a signal through a shared flow, which they collect while attached. Clicks go to the
 * listener, which must also implement the daily or spread sub-interface for those rows.
 */
package com.evviren.mooncalendar.app.ui.practice.tarot

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.databinding.ViewSpreadAllCardItemBinding
import com.evviren.mooncalendar.app.databinding.ViewSpreadThreeCardItemBinding
import com.evviren.mooncalendar.app.databinding.ViewTarotAllCardsTitleItemBinding
import com.evviren.mooncalendar.app.databinding.ViewTarotDailyCardItemBinding
import com.evviren.mooncalendar.app.network.response.Tarot
import com.evviren.mooncalendar.app.network.response.TarotDailyCardData
import com.evviren.mooncalendar.app.network.response.TarotSpreadData
import com.evviren.mooncalendar.app.ui.custom.AnimationListenerWrapper
import com.evviren.mooncalendar.app.util.AppUtil
import com.evviren.mooncalendar.app.util.dpToPx
import com.evviren.mooncalendar.app.util.getColorFromRes
import com.evviren.mooncalendar.app.util.setAttributes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * View type ids. getItemViewType and onCreateViewHolder use the same numbers as literals (0
 * three-card, 1 title, 2 grid card, 3 daily), so changing a value here must be matched in both
 * places.
 */
internal const val THREE_CARD_ITEM = 0
internal const val ALL_CARD_TITLE_ITEM = 1
internal const val ALL_CARD_ITEM = 2
internal const val DAILY_CARD_ITEM = 3

/**
 * items is read directly by position and by index 0, and holders write back into its ThreeCardItem
 * and DailyCardItem entries.
 */
class TarotAdapter(
    val items: List<TarotAdapterItem>,
    private val fm: FragmentManager,
    private val listener: BaseTarotSpreadAdapterListener,
    private val lifeCycleScope: LifecycleCoroutineScope
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created on the first request for view type 3 and returned for every later one, so the host
     * can reach it to call onCardRevealed.
     */
    var dailyCardHolder: DailyCardViewHolder? = null
        private set
    /**
     * Created on the first request for view type 0 and reused afterwards; the host uses it to call
     * setTarotSpreadData and onTarotSelected.
     */
    var threeCardHolder: ThreeCardViewHolder? = null
        private set
    /**
     * A MutableSharedFlow built with no replay and no buffer. emit waits until every current
     * collector has taken the value, and a value emitted with no collectors is simply lost.
     */
    private val onSubscriptionStatusChanged = MutableSharedFlow<Unit>()

    /**
     * Not a BaseTarotAdapterViewHolder, so onBindViewHolder binds nothing into it; the title row
     * is static.
     */
    private class AllCardsTitleHolder(view: View) : RecyclerView.ViewHolder(view) {

    }

    inner class DailyCardViewHolder(val binding: ViewTarotDailyCardItemBinding) :
        BaseTarotAdapterViewHolder(binding.root) {

        /**
         * Makes bindData a one-time operation. Later rebinds are ignored, so a change of state
         * must come through onCardRevealed.
         */
        private var isDataSet: Boolean = false
        /**
         * Mirrors data.isRevealed and is read at click time to choose between the tap and
         * long-press behaviour.
         */
        private var isRevealed: Boolean = false
        lateinit var dailyCardDara: TarotDailyCardData
        /**
         * The cast in initView throws ClassCastException unless the adapter's listener implements
         * TarotDailyCardAdapterListener.
         */
        private lateinit var dailyCardListener: TarotDailyCardAdapterListener

        init {
            // Runs in the constructor, so the closed card fragment is committed as soon as the
            // holder exists, before any data is bound.
            initView()
        }

        fun onCardRevealed() {
            (items[0] as TarotAdapterItem.DailyCardItem).data.isRevealed = true
            isRevealed = true
            setShareVisibility()
            flipRevealedCard()
        }

        private fun initView() {
            val context = itemView.context
            dailyCardListener = listener as TarotDailyCardAdapterListener
            binding.dailyCardContent.background = getTarotRoundedPassiveGrayBg(context)
            binding.share.background = GradientDrawable().apply {
                setAttributes(context, R.color.white, 10f)
            }
            binding.stories.background = getTarotShareBg(context)
            binding.infoIcon.setOnClickListener {
                dailyCardListener.onInfoClicked()
            }
            binding.share.setOnClickListener {
                listener.onShareClicked()
            }
            binding.stories.setOnClickListener {
                listener.onStoriesClicked()
            }
            // Uses add, so a placeholder appears at once; setDailyCardData later swaps it using
            // replace. Commits are asynchronous, so the fragment appears only after the manager
            // runs the transaction.
            fm.beginTransaction()
                .add(R.id.cardFrame, DailyTarotClosedFragment())
                .commit()
        }

        override fun bindData(item: TarotAdapterItem) {
            if (isDataSet) {
                return
            }
            // The holder keeps this reference, and flipRevealedCard reads its tarot and
            // orientation.
            dailyCardDara = (item as TarotAdapterItem.DailyCardItem).data
            setDailyCardData()
            isDataSet = true
        }

        private fun flipRevealedCard() {
            // The four animators are enter, exit, pop-enter and pop-exit. Because of
            // addToBackStack, popping that entry flips the card back to the previous fragment.
            fm.beginTransaction()
                .setCustomAnimations(
                    R.animator.card_flip_right_in,
                    R.animator.card_flip_right_out,
                    R.animator.card_flip_left_in,
                    R.animator.card_flip_left_out
                )
                .replace(
                    R.id.cardFrame,
                    DailyTarotRevealedFragment.newInstance(
                        dailyCardDara.tarot,
                        dailyCardDara.orientation == "reversed"
                    )
                )
                .addToBackStack(null)
                .commit()

        }

        private fun setDailyCardData() {
            isRevealed = dailyCardDara.isRevealed
            // An already revealed card is also shown through the flip transaction, so it animates
            // and adds a back stack entry even on the first bind.
            if (isRevealed) {
                flipRevealedCard()
            } else {
                fm.beginTransaction()
                    .replace(R.id.cardFrame, DailyTarotClosedFragment())
                    .commit()
            }
            setShareVisibility()
            binding.cardFrame.setOnClickListener {
                // A tap does nothing until the card is revealed.
                if (isRevealed) {
                    dailyCardListener.onRevealedCardSelected()
                }
            }
            binding.cardFrame.setOnLongClickListener {
                // On a hidden card, a long press plays the shake animation and notifies the
                // listener only once the animation has ended.
                if (!isRevealed) {
                    val animation = AnimationUtils.loadAnimation(itemView.context, R.anim.shake)
                    animation.setAnimationListener(object : AnimationListenerWrapper() {
                        override fun onAnimationEnd(animation: Animation) {
                            super.onAnimationEnd(animation)
                            dailyCardListener.onUnRevealedCardLongClick()
                        }
                    })
                    binding.cardFrame.startAnimation(animation)
                }
                // Returning true consumes every long press, even on a revealed card, so no click
                // follows it.
                return@setOnLongClickListener true
            }
        }

        private fun setShareVisibility() {
            // The info text and the share panel are never visible at the same time.
            if (isRevealed) {
                binding.infoText.visibility = View.GONE
                binding.shareContent.visibility = View.VISIBLE
            } else {
                binding.infoText.visibility = View.VISIBLE
                binding.shareContent.visibility = View.GONE
            }
        }
    }

    /**
     * Holds the three spread cards in the containers firstCard, secondCard and thirdCard. Each
     * container holds either a closed fragment or a revealed one, and the state below decides
     * which.
     */
    inner class ThreeCardViewHolder(val binding: ViewSpreadThreeCardItemBinding) :
        BaseTarotAdapterViewHolder(binding.root) {

        private lateinit var tarotSpreadData: TarotSpreadData
        private var isDataSet: Boolean = false
        private var isFirstRevealed: Boolean = false
        private var isSecondRevealed: Boolean = false
        private var isThirdRevealed: Boolean = false
        /**
         * Kept so that onTarotSelected can call setShowBgAnim on the card that becomes the next
         * waiting one.
         */
        private var firstClosedFragment: TarotSpreadClosedCardFragment? = null
        private var secondClosedFragment: TarotSpreadClosedCardFragment? = null
        private var thirdClosedFragment: TarotSpreadClosedCardFragment? = null
        /**
         * Index of the only closed card a tap may select: -1 before data and once all three cards
         * are revealed, otherwise 0 to 2.
         */
        private var currentWaitingCard: Int = -1
        /**
         * -1 when no card is revealed; otherwise the highest revealed index, 0 to 2, since cards
         * open in order.
         */
        private var lastRevealedIndex: Int = -1
        /**
         * The cast in initView throws ClassCastException unless the listener implements
         * TarotSpreadAdapterListener.
         */
        private lateinit var spreadListener: TarotSpreadAdapterListener

        init {
            initView()
        }

        private fun initView() {
            spreadListener = listener as TarotSpreadAdapterListener
            val context = itemView.context
            binding.spreadCardsContent.background =
                getTarotRoundedPassiveGrayBg(context)
            binding.resetButton.background = getTarotShareBg(context)
            binding.resetButton.setOnClickListener {
                (listener as TarotSpreadAdapterListener).onResetClicked()
            }
            binding.share.background = GradientDrawable().apply {
                setAttributes(context, R.color.white, 10f)
            }
            binding.stories.background =
                getTarotShareBg(context)
            binding.infoIcon.setOnClickListener {
                listener.onInfoClicked()
            }
            binding.share.setOnClickListener {
                listener.onShareClicked()
            }
            binding.stories.setOnClickListener {
                listener.onStoriesClicked()
            }
            // At construction every revealed flag is false and currentWaitingCard is -1, so three
            // closed fragments are added and none is marked as waiting.
            showClosedCards()
        }

        private fun showClosedCards() {
            addFirstCardFragment(false, false)
            addSecondCardFragment(false, false)
            addThirdCardFragment(false, false)
        }

        override fun bindData(item: TarotAdapterItem) {
            // Only the first bind is applied; resets come from the host calling setTarotSpreadData
            // directly.
            if (isDataSet) return
            setTarotSpreadData(false, (item as TarotAdapterItem.ThreeCardItem).data)
            isDataSet = true
        }

        /**
         * Also stores data into items[0], which must therefore be a ThreeCardItem. tarots and
         * orientations need at least three entries, or the indexing below throws. When isReset is
         * true, closed cards turn back with the flip animation and a back stack entry.
         */
        fun setTarotSpreadData(isReset: Boolean, data: TarotSpreadData) {
            (items[0] as TarotAdapterItem.ThreeCardItem).data = data
            this.tarotSpreadData = data
            // Clears the flags first, so that a reset starts from an all-closed state before the
            // new index is applied.
            resetData()
            val tarots = tarotSpreadData.tarots
            lastRevealedIndex = data.lastRevealedIndex
            // Example: index 1 marks the first two cards revealed and makes card 2 the waiting
            // one, so the third closed fragment is created as waiting. A value outside -1 to 2
            // matches no branch, which leaves every card closed and none waiting.
            when (lastRevealedIndex) {
                -1 -> {//closed
                    currentWaitingCard = 0
                    showShareContent(false)
                }

                0 -> {//first revealed
                    currentWaitingCard = 1
                    isFirstRevealed = true
                    showShareContent(false)
                }

                1 -> {//second revealed
                    currentWaitingCard = 2
                    isFirstRevealed = true
                    isSecondRevealed = true
                    showShareContent(false)
                }

                2 -> {//all revealed
                    // currentWaitingCard keeps the -1 set by resetData, so no closed card is left
                    // to select.
                    isFirstRevealed = true
                    isSecondRevealed = true
                    isThirdRevealed = true
                    showShareContent(true)
                }
            }
            // Revealed positions flip to their tarot, and the others get a new closed fragment;
            // only the exact string "reversed" counts as upside down.
            addFirstCardFragment(isReset, "reversed" == data.orientations[0], tarots[0])
            addSecondCardFragment(isReset, "reversed" == data.orientations[1], tarots[1])
            addThirdCardFragment(isReset, "reversed" == data.orientations[2], tarots[2])
            setClickListeners()
        }

        private fun setClickListeners() {
            // Card i opens its detail once lastRevealedIndex is at least i; otherwise it is
            // selected only if it is the waiting card. Example: with lastRevealedIndex 0 and
            // currentWaitingCard 1, tapping the first card opens its detail, tapping the second
            // selects it, and tapping the third does nothing.
            binding.firstCard.setOnClickListener {
                if (lastRevealedIndex > -1) {
                    spreadListener.checkAndOpenSpreadCardDetail(0)
                } else if (currentWaitingCard == 0) {
                    selectTarotSpread(0)
                }
            }
            binding.secondCard.setOnClickListener {
                if (lastRevealedIndex > 0) {
                    spreadListener.checkAndOpenSpreadCardDetail(1)
                } else if (currentWaitingCard == 1) {
                    selectTarotSpread(1)
                }
            }
            binding.thirdCard.setOnClickListener {
                if (lastRevealedIndex > 1) {
                    spreadListener.checkAndOpenSpreadCardDetail(2)
                } else if (currentWaitingCard == 2) {
                    selectTarotSpread(2)
                }
            }
        }

        private fun selectTarotSpread(index: Int) {
            // Only informs the listener of the tapped index and the waiting index; the card flips
            // when the host calls onTarotSelected.
            spreadListener.selectTarotSpread(index, currentWaitingCard)
        }

        fun onTarotSelected(index: Int) {
            // Both counters move up by one whatever the index, so the index must be the waiting
            // card. Example: from -1 and 0, selecting card 0 gives 0 and 1. tarotSpreadData is the
            // same object stored in items[0], so the model changes too.
            lastRevealedIndex++
            currentWaitingCard++
            tarotSpreadData.lastRevealedIndex = lastRevealedIndex
            val tarot = tarotSpreadData.tarots[index]
            val isReversed = "reversed" == tarotSpreadData.orientations[index]
            when (index) {
                0 -> {
                    // The next closed card, which now becomes the waiting one, gets setShowBgAnim;
                    // the third card has no successor.
                    secondClosedFragment?.setShowBgAnim()
                    flipCard(R.id.firstCard, tarot, isReversed)
                }

                1 -> {
                    thirdClosedFragment?.setShowBgAnim()
                    flipCard(R.id.secondCard, tarot, isReversed)
                }

                else -> {
                    flipCard(R.id.thirdCard, tarot, isReversed)
                }
            }
            // After the third flip the share panel appears, and currentWaitingCard becomes 3,
            // which matches no card.
            if (lastRevealedIndex == 2) {
                showShareContent(true)
            }
        }

        private fun flipCard(cardContainerId: Int, tarot: Tarot, isReversed: Boolean) {
            // Uses the same animator set as the daily card, and every flip adds its own back stack
            // entry.
            fm.beginTransaction()
                .setCustomAnimations(
                    R.animator.card_flip_right_in,
                    R.animator.card_flip_right_out,
                    R.animator.card_flip_left_in,
                    R.animator.card_flip_left_out
                )
                .replace(
                    cardContainerId, TarotSpreadRevealedCardFragment.newInstance(
                        tarot,
                        isReversed
                    )
                )
                .addToBackStack(null)
                .commit()
        }

        /**
         * When tarot is null, as in showClosedCards, a revealed slot is left untouched. A closed
         * slot is marked as waiting only when currentWaitingCard is 0.
         */
        private fun addFirstCardFragment(
            isReset: Boolean,
            isReversed: Boolean,
            tarot: Tarot? = null
        ) {
            if (isFirstRevealed) {
                if (tarot != null) flipCard(R.id.firstCard, tarot, isReversed)
            } else {
                firstClosedFragment =
                    TarotSpreadClosedCardFragment.newInstance(0, currentWaitingCard == 0)
                // On reset the left and right animators swap places, so the card turns back the
                // other way; the back stack entry is recorded. Without reset the replace happens
                // instantly.
                if (isReset) {
                    fm.beginTransaction()
                        .setCustomAnimations(
                            R.animator.card_flip_left_in,
                            R.animator.card_flip_left_out,
                            R.animator.card_flip_right_in,
                            R.animator.card_flip_right_out
                        )
                        .replace(R.id.firstCard, firstClosedFragment!!)
                        .addToBackStack(null)
                        .commit()
                } else {
                    fm.beginTransaction()
                        .replace(R.id.firstCard, firstClosedFragment!!)
                        .commit()
                }
            }
        }

        /**
         * Same rules as addFirstCardFragment, for position 1 and the secondCard container.
         */
        private fun addSecondCardFragment(
            isReset: Boolean,
            isReversed: Boolean,
            tarot: Tarot? = null
        ) {
            if (isSecondRevealed) {
                if (tarot != null) flipCard(R.id.secondCard, tarot, isReversed)
            } else {
                secondClosedFragment =
                    TarotSpreadClosedCardFragment.newInstance(1, currentWaitingCard == 1)
                if (isReset) {
                    fm.beginTransaction()
                        .setCustomAnimations(
                            R.animator.card_flip_left_in,
                            R.animator.card_flip_left_out,
                            R.animator.card_flip_right_in,
                            R.animator.card_flip_right_out
                        )
                        .replace(R.id.secondCard, secondClosedFragment!!)
                        .addToBackStack(null)
                        .commit()
                } else {
                    fm.beginTransaction()
                        .replace(R.id.secondCard, secondClosedFragment!!)
                        .commit()
                }
            }
        }

        /**
         * Same rules as addFirstCardFragment, for position 2 and the thirdCard container.
         */
        private fun addThirdCardFragment(
            isReset: Boolean,
            isReversed: Boolean,
            tarot: Tarot? = null
        ) {
            if (isThirdRevealed) {
                if (tarot != null) flipCard(R.id.thirdCard, tarot, isReversed)
            } else {
                thirdClosedFragment =
                    TarotSpreadClosedCardFragment.newInstance(2, currentWaitingCard == 2)
                if (isReset) {
                    fm.beginTransaction()
                        .setCustomAnimations(
                            R.animator.card_flip_left_in,
                            R.animator.card_flip_left_out,
                            R.animator.card_flip_right_in,
                            R.animator.card_flip_right_out
                        )
                        .replace(R.id.thirdCard, thirdClosedFragment!!)
                        .addToBackStack(null)
                        .commit()
                } else {
                    fm.beginTransaction()
                        .replace(R.id.thirdCard, thirdClosedFragment!!)
                        .commit()
                }
            }
        }

        private fun showShareContent(show: Boolean) {
            // The share panel and the spread info text are never visible at the same time.
            if (show) {
                binding.shareContent.visibility = View.VISIBLE
                binding.spreadInfoTextView.visibility = View.GONE
            } else {
                binding.shareContent.visibility = View.GONE
                // The string resource must contain at least one '"'; with none, indexOfFirst
                // returns -1 and setSpan rejects the range. Example: in Tap "one" card the quotes
                // sit at 4 and 8, so the span covers 4 to 9, quotes included.
                val text = SpannableString(
                    itemView.context.getString(R.string.tarot_spread_all_not_opened_desc)
                )
                // Bold the part between the first and the last quotation mark
                text.setSpan(
                    StyleSpan(Typeface.BOLD),
                    text.indexOfFirst { it == '"' },
                    text.indexOfLast { it == '"' } + 1,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                binding.spreadInfoTextView.text = text
                binding.spreadInfoTextView.visibility = View.VISIBLE
            }
        }

        /**
         * Leaves all cards closed with none waiting; setTarotSpreadData then rebuilds the state
         * from the data.
         */
        private fun resetData() {
            isFirstRevealed = false
            isSecondRevealed = false
            isThirdRevealed = false
            currentWaitingCard = -1
            lastRevealedIndex = -1
        }
    }

    /**
     * A grid card row. It shows the lock overlay when AppUtil reports no yearly subscription and
     * listens for status changes only while attached.
     */
    inner class AllCardItemHolder(private val binding: ViewSpreadAllCardItemBinding) :
        BaseTarotAdapterViewHolder(binding.root) {

        /**
         * Assigned in bindData and read by the click listener set up in init.
         */
        private lateinit var castItem: TarotAdapterItem.AllCardItem
        private var subscriptionStatusChangeJob: Job? = null

        init {
            binding.root.setOnClickListener {
                listener.onAllCardItemClicked(castItem.index)
            }
            val context = itemView.context
            val content = binding.contentLayout
            content.foreground = GradientDrawable().apply {
                setAttributes(context, R.color.transparent, 3.8f)
                setStroke(
                    1.1f.dpToPx(),
                    context.getColorFromRes(
                        R.color.horoscope_text_body_color
                    )
                )
            }
        }

        /**
         * Cancels any previous job first, so that bindData and onViewAttachedToWindow, which both
         * call this, still leave one collector per holder. The job runs in the adapter's
         * lifeCycleScope, so only the detach callback or that scope ends it.
         */
        fun listenSubscriptionStatusChange() {
            cancelSubscriptionStatusListen()
            subscriptionStatusChangeJob = onSubscriptionStatusChanged
                .onEach {
                    setLockVisibility()
                }
                .flowOn(Dispatchers.Main)
                .launchIn(lifeCycleScope)
        }

        /**
         * Cancelling an already cancelled or completed job has no effect, so repeated detaches are
         * harmless.
         */
        fun cancelSubscriptionStatusListen() {
            subscriptionStatusChangeJob?.cancel()
        }

        override fun bindData(item: TarotAdapterItem) {
            castItem = item as TarotAdapterItem.AllCardItem
            val tarot = castItem.tarot
            binding.cardName.text = tarot.translatedNames.getLocalizedName()
            Glide.with(binding.icon)
                .load(tarot.frontImageURL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.icon)
            // Reads the status afresh on every bind, because signals emitted while the holder was
            // detached are not replayed.
            setLockVisibility()
            listenSubscriptionStatusChange()
        }

        private fun setLockVisibility() {
            // Ignores the flow payload and asks AppUtil each time, so the overlay always reflects
            // the stored status.
            binding.lockedImage.visibility =
                if (!AppUtil.hasYearlySub(itemView.context)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }

    /**
     * Only subclasses of this type receive items in onBindViewHolder.
     */
    abstract class BaseTarotAdapterViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        abstract fun bindData(item: TarotAdapterItem)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The return inside the type 0 and type 3 branches exits the function directly. Those
        // types therefore yield one shared holder per adapter, which keeps its first data and
        // fragments.
        return when (viewType) {
            0 -> {
                if (threeCardHolder == null) {
                    val binding =
                        ViewSpreadThreeCardItemBinding.inflate(inflater, parent, false)
                    threeCardHolder = ThreeCardViewHolder(binding)
                }
                return threeCardHolder!!
            }

            2 -> {
                val binding =
                    ViewSpreadAllCardItemBinding.inflate(inflater, parent, false)
                AllCardItemHolder(binding)
            }

            3 -> {
                if (dailyCardHolder == null) {
                    val binding =
                        ViewTarotDailyCardItemBinding.inflate(inflater, parent, false)
                    dailyCardHolder = DailyCardViewHolder(binding)
                }
                return dailyCardHolder!!
            }

            else -> {
                val binding =
                    ViewTarotAllCardsTitleItemBinding.inflate(inflater, parent, false)
                AllCardsTitleHolder(binding.root)
            }

        }
    }

    fun setSubscriptionStatusChanged() {
        // Runs on Dispatchers.IO because emit can suspend until the collectors take the signal.
        lifeCycleScope.launch(Dispatchers.IO) {
            onSubscriptionStatusChanged.emit(Unit)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The title holder is skipped, since it has nothing to bind.
        if (holder is BaseTarotAdapterViewHolder) {
            holder.bindData(items[position])
        }
    }

    /**
     * Together with the detach override, limits grid-row collectors to the rows on screen.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is AllCardItemHolder) {
            holder.listenSubscriptionStatusChange()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is AllCardItemHolder) {
            holder.cancelSubscriptionStatusListen()
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // The when is exhaustive over the sealed class, so adding a subclass fails compilation
        // here until it is mapped. The object is matched by equality, the data classes by type.
        return when (items[position]) {
            is TarotAdapterItem.ThreeCardItem -> {
                0
            }

            is TarotAdapterItem.DailyCardItem -> {
                3
            }

            TarotAdapterItem.AllCardTitleItem -> {
                1
            }

            is TarotAdapterItem.AllCardItem -> {
                2
            }
        }
    }

    /**
     * ThreeCardItem and DailyCardItem hold var data so that their holders can write the current
     * state back into items.
     */
    sealed class TarotAdapterItem {
        data class ThreeCardItem(var data: TarotSpreadData) : TarotAdapterItem()
        data class DailyCardItem(var data: TarotDailyCardData) : TarotAdapterItem()
        object AllCardTitleItem : TarotAdapterItem()
        data class AllCardItem(val index: Int, val tarot: Tarot) : TarotAdapterItem()

    }
}
