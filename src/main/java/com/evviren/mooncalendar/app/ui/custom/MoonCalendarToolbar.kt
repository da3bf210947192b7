/*
 * Builds a toolbar from an inflated layout and sets up its notification icon, profile-picture
 * settings button, title, background, badge and permission counter. On construction it reads a
 * profile-picture JSON string, first from the in-memory map and otherwise from shared preferences,
 * parses it with Gson and loads its URL into the settings image with Glide. Title and background
 * come from styled attributes that are read once in init. Callers then update state through
 * setBadgeCount and checkDevicePermissionRow, and the notification icon responds only after
 * notificationClick has been given a fragment.
 */
package com.evviren.mooncalendar.app.ui.custom

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.Gson
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.network.response.ProfilePictureData
import com.evviren.mooncalendar.app.util.MemoryCachedPrefHelder
import com.evviren.mooncalendar.app.util.getNotGrantedPermission
import com.evviren.mooncalendar.app.util.navigateToAction
import com.evviren.mooncalendar.app.util.setAttributes

class MoonCalendarToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var notificationIcon: ImageView? = null
    private var settingsMenu: ShapeableImageView? = null
    private lateinit var title: AppCompatTextView
    /**
     * Stays null until setMenuItemClickListener is called, so taps on the settings image before
     * then are dropped by the safe call.
     */
    private var menuClickListener: MenuItemClickListener? = null

    init {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        // Passing this view as the parent with attach set to true makes the layout's views direct
        // children, so every findViewById below depends on this call running first.
        LayoutInflater.from(context)
            .inflate(R.layout.layout_moon_calendar_toolbar, this, true)

        notificationIcon = findViewById(R.id.notificationIcon)
        notificationIcon?.background = GradientDrawable().apply {
            setAttributes(context, R.color.notificationBackground, 15f)
        }

        // The in-memory cache takes precedence over the stored preference
        val profilePicture = synchronized(MemoryCachedPrefHelder) {
            // If the key is present with a null value, the result is null and shared preferences
            // are not read.
            if (MemoryCachedPrefHelder.memoryMap.containsKey("profilePicture")) {
                MemoryCachedPrefHelder.memoryMap["profilePicture"] as String?
            } else {
                val pref = context.getSharedPreferences("AppPref", Context.MODE_PRIVATE)
                pref.getString("profilePicture", null)
            }
        }
        val profilePictureResp = profilePicture?.let {
            // Malformed JSON gives null instead of throwing, so changeProfilePhoto then receives a
            // null URL.
            runCatching {
                Gson().fromJson(
                    it,
                    ProfilePictureData::class.java
                )
            }.getOrNull()
        }
        // This runs before settingsMenu is assigned, which works only because changeProfilePhoto
        // looks the view up by id itself.
        changeProfilePhoto(profilePictureResp?.profilePictureUrl)

        // The same image shows the profile picture and acts as the settings button, reporting
        // SETTINGS to the listener.
        settingsMenu = findViewById<ShapeableImageView>(R.id.settingsMenu).apply {
            setOnClickListener {
                menuClickListener?.onMenuClicked(SETTINGS)
            }
        }

        title = findViewById(R.id.title)

        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.MoonCalendarToolbar,
            0, 0
        )

        try {
            // Index 1: title, index 0: background
            val titleResId = typedArray.getResourceId(1, -1)
            // A value of -1 means the attribute is absent, so the text from the layout is kept.
            if (titleResId != -1) {
                title.setText(titleResId)
            }

            // When no background attribute is set, R.color.app_bg is used.
            val backgroundResId = typedArray.getResourceId(0, R.color.app_bg)
            setBackgroundResource(backgroundResId)
        } finally {
            // Recycled in finally, so the array is released even if setText or
            // setBackgroundResource throws.
            typedArray.recycle()
        }
    }

    fun setTitle(title: String) {
        this.title.text = title
    }

    fun setMenuItemClickListener(listener: MenuItemClickListener) {
        menuClickListener = listener
    }

    fun interface MenuItemClickListener {
        fun onMenuClicked(menuType: Int)
    }

    fun changeProfilePhoto(url: String?) {
        findViewById<ShapeableImageView>(R.id.settingsMenu).apply {
            Glide.with(this)
                .load(url)
                .placeholder(R.drawable.pp_placeholder)
                .into(this)
        }
    }

    fun setBadgeCount(count: Int){
        // For example, a count of 3 shows "3" on a red rounded badge and switches to the white
        // icon. A count of 0 or a negative count restores the normal icon and hides the badge with
        // INVISIBLE, which keeps its layout space.
        if (count > 0) {
            findViewById<TextView>(R.id.badgeCount).apply {
                text = count.toString()
                visibility = View.VISIBLE
                background = GradientDrawable().apply {
                    setAttributes(context, R.color.notification_red, 10f)
                }
            }
            findViewById<ImageView>(R.id.notificationIcon).setImageResource(R.drawable.notification_icon_white)
        } else {
            findViewById<ImageView>(R.id.notificationIcon).setImageResource(R.drawable.notification_icon)
            findViewById<TextView>(R.id.badgeCount).visibility = View.INVISIBLE
        }
    }

    fun notificationClick(fragment: Fragment){
        // Each call replaces the previous listener, so navigation always uses the fragment that
        // was passed last.
        notificationIcon?.setOnClickListener {
            fragment.navigateToAction(R.id.action_open_notification_fragment)
        }
    }

    fun checkDevicePermissionRow() {
        val context = context
        val notGrantedPermission = getNotGrantedPermission(context)

        val readView = findViewById<TextView>(R.id.tvPermissionCount)

        // The background is set only for a nonzero count. When the count drops back to zero, the
        // view is hidden but keeps the red background from before.
        if (notGrantedPermission != 0) readView.background = GradientDrawable().apply {
            setAttributes(context, R.color.birth_detail_remove, 10f)
        }
        if (notGrantedPermission == 0) {
            readView.visibility = View.INVISIBLE
        } else {
            readView.visibility = View.VISIBLE
        }
        // The text is set even for zero, so an invisible view holds "0".
        readView.setText(notGrantedPermission.toString())
    }

}

const val SETTINGS = 0
