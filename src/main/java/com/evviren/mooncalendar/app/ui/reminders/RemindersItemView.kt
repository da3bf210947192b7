/*
 * Draws one reminder row: a title, an icon, a switch, and a "remind me at" time row that is
 * visible only while the switch is on. At construction it inflates its layout, applies the XML
 * attributes and only then registers itself as the switch listener. Every later switch change,
 * from a row tap or from setChecked, passes through the notification check in onCheckedChanged.
 * That check can force the switch back off and report it to the event listener. setReminderTime
 * stores the chosen time and formats it for display according to the device's 12- or 24-hour
 * setting.
 */
package com.evviren.mooncalendar.app.ui.reminders

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.format.DateFormat
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.util.NotificationTimeModel
import com.evviren.mooncalendar.app.util.NotificationUtil
import com.evviren.mooncalendar.app.util.getColorFromRes
import com.evviren.mooncalendar.app.util.setAttributes
import com.evviren.mooncalendar.app.util.timeIn24HourFormat
import com.evviren.mooncalendar.app.util.timeInAmPmFormat
import java.util.Calendar

class RemindersItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    CompoundButton.OnCheckedChangeListener{

    private lateinit var switchContent: LinearLayout
    private lateinit var remindMeAtContent: LinearLayout

    private lateinit var icon: AppCompatImageView
    private lateinit var title: AppCompatTextView
    private lateinit var valueSwitch: SwitchCompat
    private lateinit var reminderTime: AppCompatTextView

    /**
     * Mirrors the switch only after the notification check, so it is never left true when the
     * check has refused the change.
     */
    private var isChecked: Boolean = false
    private var eventListener: ReminderItemEventListener? = null
    private var checkedColor: Int = 0
    private var unCheckedColor: Int = 0
    /**
     * Stays null until setReminderTime is first called.
     */
    private var remindTime: NotificationTimeModel? = null
    private var is24HourFormat: Boolean = false

    fun getRemindTime(): NotificationTimeModel? {
        return remindTime
    }

    init {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {

        // Read once at construction, so a change to the system clock format only applies to views
        // created afterwards.
        is24HourFormat = DateFormat.is24HourFormat(context)

        LayoutInflater.from(context).inflate(R.layout.view_reminders_item, this, true)
        switchContent = findViewById(R.id.switchContent)
        remindMeAtContent = findViewById(R.id.remindMeAtContent)
        icon = findViewById(R.id.icon)
        title = findViewById(R.id.title)
        valueSwitch = findViewById(R.id.valueSwitch)
        reminderTime = findViewById(R.id.reminderTime)
        background = GradientDrawable().apply {
            setAttributes(
                context,
                R.color.emoji_card_background,
                20f
            )
        }

        checkedColor = context.getColorFromRes(R.color.white)
        unCheckedColor = context.getColorFromRes(R.color.passive_grey)
        isChecked = valueSwitch.isChecked
        val typedArray = context.theme.obtainStyledAttributes(attrs,
            R.styleable.RemindersItemView, 0, 0)
        try {
            // -1 marks an absent attribute, which leaves the layout's own text or image in place.
            val titleId = typedArray.getResourceId(R.styleable.RemindersItemView_title, -1)
            if (titleId != -1) {
                title.setText(titleId)
            }

            val iconId = typedArray.getResourceId(R.styleable.RemindersItemView_icon, -1)
            if (iconId != -1) {
                icon.setImageResource(iconId)
            }

            checkedColor = typedArray.getColor(
                R.styleable.RemindersItemView_checkedColor,
                Color.WHITE
            )
            unCheckedColor = typedArray.getColor(
                R.styleable.RemindersItemView_uncheckedColor,
                Color.GRAY
            )
            // The first matching state wins and the empty state set matches everything, so it must
            // stay last as the unchecked fallback.
            valueSwitch.trackTintList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    IntArray(0)
                ),
                intArrayOf(checkedColor, unCheckedColor)
            )

            // Applied before the listener is attached at the end of initView. The XML-provided
            // state therefore skips the notification check and only sets the time row's
            // visibility.
            val isChecked = typedArray.getBoolean(R.styleable.RemindersItemView_isChecked, false)
            valueSwitch.isChecked = isChecked
            onCheckedChanged(isChecked)
        } finally {
            // Recycled in finally so the TypedArray is released even if applying an attribute
            // throws.
            typedArray.recycle()
        }
        switchContent.setOnClickListener {
            // Toggling the switch fires the registered listener, so a tap on the row goes through
            // the same notification check as a tap on the switch.
            valueSwitch.isChecked = !valueSwitch.isChecked
        }
        valueSwitch.setOnCheckedChangeListener(this)
        remindMeAtContent.setOnClickListener {
            eventListener?.onRemindMeAtClicked(this)
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Turning the switch off is never blocked. Only turning it on requires notifications to be
        // enabled.
        if(isChecked && !NotificationUtil.areNotificationsEnabled(context)) {
            // Re-enters this method with false, which hides the time row. The return then stops
            // the true state from being stored.
            valueSwitch.isChecked = false
            eventListener?.onNotificationsNotAllowed()
            return
        }
        onCheckedChanged(isChecked)
    }

    private fun onCheckedChanged(isChecked: Boolean) {
        this.isChecked = isChecked
        setClockContentVisibility()
    }

    private fun setClockContentVisibility(){
        remindMeAtContent.visibility = if(isChecked) View.VISIBLE else View.GONE
    }

    fun setChecked(checked: Boolean) {
        valueSwitch.isChecked = checked
        // Reads the switch back rather than using the argument, so a value of true refused by the
        // notification check is stored as false. It also runs when the value did not change, which
        // keeps the time row's visibility in sync.
        onCheckedChanged(valueSwitch.isChecked)
    }

    fun isChecked(): Boolean {
        return isChecked
    }

    fun setEventListener(e: ReminderItemEventListener){
        eventListener = e
    }

    fun setReminderTime(model: NotificationTimeModel){
        this.remindTime = model
        // Starts from the current date and time and replaces only the hour and minute. Other
        // fields such as the seconds keep their current values.
        val cal = Calendar.getInstance()
        cal[Calendar.HOUR_OF_DAY] = model.hour
        cal[Calendar.MINUTE] = model.minute
        val calTime = cal.time

        if(is24HourFormat) {
            reminderTime.text = calTime.timeIn24HourFormat()
        }else{
            val amPmText = calTime.timeInAmPmFormat()
            val spannable = SpannableString(amPmText)

            // Find the index of the "space" character in the text
            val spaceIndex = amPmText.indexOf(" ")
            // Set the font size for the text after the "space" character
            if (spaceIndex != -1) {
                // The span starts at the space itself. For a text like "9:05 PM", the characters "
                // PM" are drawn at 60% size.
                spannable.setSpan(
                    RelativeSizeSpan(0.6f),
                    spaceIndex,
                    amPmText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
            reminderTime.text = spannable
        }
    }
}
