/*
 * Fills one item view with either a healing entry or a knowledge entry. The constructor looks up
 * every child view once and styles the name label, the new badge and the duration box. After that,
 * bindData can be called again and again, and each call changes only texts, visibilities and the
 * preview image. bindData picks the healing or the knowledge path by the item's runtime type,
 * loads the preview through Glide and then asks the name label to lay itself out again.
 */
package com.evviren.mooncalendar.app.ui.meditate

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.data.BaseMediaItem
import com.evviren.mooncalendar.app.network.response.HealingItem
import com.evviren.mooncalendar.app.network.response.KnowledgeItem
import com.evviren.mooncalendar.app.ui.knowledge.KnowledgeUtil
import com.evviren.mooncalendar.app.util.AppUtil
import com.evviren.mooncalendar.app.util.setAttributes

import java.util.concurrent.TimeUnit

/**
 * itemWidth is the item's width in pixels and is used only to size the card corner radius;
 * itemView must contain every view id that initView looks up.
 */
class MeditateOrKnowledgeViewBinder(private val itemWidth: Int, private val itemView: View) {

    private lateinit var preview: AppCompatImageView
    private lateinit var itemName: AppCompatTextView
    private lateinit var durationLayout: LinearLayout
    private lateinit var durationUnit: AppCompatTextView
    private lateinit var newIcon: AppCompatTextView
    private lateinit var durationText: AppCompatTextView
    private lateinit var healingLockIcon: AppCompatImageView
    private lateinit var knowledgeLockIcon: AppCompatImageView

    init {
        initView()
    }

    /**
     * Runs from init, so all lateinit views are set before any bindData call; a missing id in the
     * layout makes findViewById fail here.
     */
    private fun initView() {
        preview = itemView.findViewById(R.id.preview)
        itemName = itemView.findViewById(R.id.name)

        var shape = GradientDrawable()
        shape.setAttributes(
            itemView.context, R.color.unlock_lunar_bg_color,
            10f
        )
        itemName.background = shape

        newIcon = itemView.findViewById(R.id.newIcon)
        newIcon.background =
            HealingOrKnowledgeRecyclerViewAdapter.BaseViewHolder.getNewIconBg(itemView.context)

        durationText = itemView.findViewById(R.id.durationText)
        durationUnit = itemView.findViewById(R.id.durationUnit)

        durationLayout = itemView.findViewById(R.id.durationLayout)
        // The corner radius scales with the item width using integer division, so a 320 px item
        // gets a radius of 20f, and a width under 16 px gives 0f.
        itemView.findViewById<CardView>(R.id.cardView)
            .radius = (itemWidth / 16).toFloat()
        shape = GradientDrawable()
        shape.setAttributes(
            itemView.context,
            R.color.healing_duration_layout_bg, 10f
        )
        durationLayout.background = shape

        healingLockIcon = itemView.findViewById(R.id.healingLockIcon)
        knowledgeLockIcon = itemView.findViewById(R.id.knowledgeLockIcon)
    }

    /**
     * An item that is neither a HealingItem nor a KnowledgeItem gets only its preview loaded, so
     * texts and badges keep their earlier values.
     */
    fun bindData(item: BaseMediaItem) {
        if (item is HealingItem) {
            setHealingData(item)
        } else if (item is KnowledgeItem) {
            setKnowledgeData(item)
        }
        loadPreview(item.previewUrl)
        itemName.requestLayout()
    }

    private fun setHealingData(item: HealingItem) {
        newIcon.visibility =
            if (MeditateUtil.isItemNew(itemView.context, item.id)) View.VISIBLE else View.GONE
        // The same view can show either kind of item, so each path hides the other kind's lock
        // icon.
        knowledgeLockIcon.visibility = View.GONE
        // Premium items stay locked unless the user has a yearly subscription
        healingLockIcon.visibility =
            if (item.isPremium == true && !AppUtil.hasYearlySub(itemView.context)) View.VISIBLE else View.GONE
        itemName.text = item.translatedName
        // The minute count is truncated, not rounded, so an audioDuration of 150 shows "2" with
        // the minute unit.
        val minutes = TimeUnit.SECONDS.toMinutes(item.audioDuration.toLong()).toInt()
        if (minutes > 0) {
            durationText.text = minutes.toString()
            durationUnit.text = itemView.context.getString(R.string.healing_unit_min)

        } else {
            // Durations under 60 seconds fall back to raw seconds, so 45 shows "45" with the
            // second unit.
            durationText.text = item.audioDuration.toString()
            durationUnit.text = itemView.context.getString(R.string.healing_unit_sec)
        }
    }

    private fun setKnowledgeData(item: KnowledgeItem) {
        newIcon.visibility =
            if (KnowledgeUtil.isItemNew(itemView.context, item.id)) View.VISIBLE else View.GONE

        itemName.text = item.translatedName
        // Knowledge items have no duration, so the duration box is hidden.
        durationLayout.visibility = View.GONE
        healingLockIcon.visibility = View.GONE
        // A null isPremium counts as not premium, so the lock stays hidden.
        knowledgeLockIcon.visibility =
            if (item.isPremium == true && !AppUtil.hasYearlySub(itemView.context)) View.VISIBLE else View.GONE
    }

    /**
     * DiskCacheStrategy.ALL caches both the original download and the resized image, so a reused
     * view can reload the same URL from disk.
     */
    private fun loadPreview(url: String?) {
        Glide.with(preview)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(preview)
    }
}
