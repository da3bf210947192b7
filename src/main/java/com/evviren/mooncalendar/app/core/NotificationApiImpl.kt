/*
 * Shows incoming push messages as system notifications and keeps their channels in step with what
 * each message asks for. Channel ids are saved in preferences by type when channels are built, and
 * getChannelWithType reads them back to find the live channel. createDefaultChannelsIfNotExist
 * makes sure each feature type and the default type has a channel. handleRemoteNotification picks
 * a channel by the message category and rebuilds it if its sound does not match the message. It
 * then posts a notification whose tap opens MainActivity with extras from the payload. Both public
 * methods only launch work on a background scope and return before it finishes.
 */
package com.evviren.mooncalendar.app.core

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.RemoteMessage
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.main.MainActivity
import com.evviren.mooncalendar.app.util.FileExtensions
import com.evviren.mooncalendar.app.util.NotificationUtil
import com.evviren.mooncalendar.app.util.getPayload
import com.evviren.mooncalendar.app.util.hasPermission
import java.net.URL
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@Singleton
class NotificationApiImpl(
	private val context: Context
) : NotificationApi {
	private val notificationManager =
		context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
	/**
	 * IDs start at 5001 because incrementAndGet runs first; each notification gets a new ID, so
	 * none replaces another. The ID is also its PendingIntent's request code, so each tap keeps its
	 * own extras.
	 */
	private val notificationId: AtomicInteger by lazy {
		AtomicInteger(5000)
	}
	/**
	 * SupervisorJob keeps one failed launch from cancelling the scope, so later calls still run;
	 * each launch below switches to IO.
	 */
	private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

	override fun createDefaultChannelsIfNotExist() {
		scope.launch(Dispatchers.IO) {
			val notificationChannels = mutableListOf<NotificationChannel>()
			// A feature channel that exists but is not HIGH importance is deleted and built again
			// at HIGH; one already at HIGH is left as it is.
			NotificationUtil.featureChannelTypes.forEach { type ->
				val channel = getChannelWithType(type)
				if (channel == null) {
					notificationChannels.add(generateChannel(type))
				} else if (channel.importance != NotificationManager.IMPORTANCE_HIGH) {
					notificationManager.deleteNotificationChannel(channel.id)
					notificationChannels.add(generateChannel(type))
				}
			}
			// The default channel is only created when missing; its importance is not checked.
			if (getChannelWithType(CHANNEL_TYPE_DEFAULT) == null) {
				notificationChannels.add(generateChannel(CHANNEL_TYPE_DEFAULT))
			}
			// All new channels are registered in one call, and the call is skipped when nothing
			// changed.
			if (notificationChannels.isNotEmpty()) {
				notificationManager.createNotificationChannels(notificationChannels)
			}
		}
	}

	/**
	 * Builds the channel but does not register it; callers pass it to
	 * createNotificationChannel(s). It also stores the id under type, so getChannelWithType finds
	 * it later. A non-silent channel may trigger a download first.
	 */
	private fun generateChannel(type: String, isSilent: Boolean = true): NotificationChannel {
		val name = context.getString(NotificationUtil.getChannelNameRes(type))
		val channel = NotificationChannel(
			NotificationUtil.generateChannelId(type),
			name,
			NotificationManager.IMPORTANCE_HIGH
		)
		if (isSilent) {
			channel.setSound(null, null)
		} else {
			channel.setSound(downloadAndGetSoundUriIfNeed(), null)
		}
		NotificationUtil.setChannelIdToPref(context, type, channel.id)
		return channel
	}

	/**
	 * A channel's sound cannot be changed once it is created, so switching between silent and
	 * sounded needs the old channel deleted and a new one registered.
	 */
	private fun recreateAndGetChannel(type: String, isSilent: Boolean): NotificationChannel {
		getChannelWithType(type)?.also {
			notificationManager.deleteNotificationChannel(it.id)
		}
		val channel = generateChannel(type, isSilent)
		notificationManager.createNotificationChannel(channel)
		return channel
	}

	/**
	 * Downloads only when the local file is missing or empty, then returns the Uri from
	 * FileExtensions either way.
	 */
	private fun downloadAndGetSoundUriIfNeed(): Uri? {
		val file = FileExtensions.getDefaultNotificationSoundFile(context)
		if (!file.exists() || file.length() == 0L) {
			FileExtensions.downloadFile(
				// The setting "push.sound.url" points the download at another address.
				URL(System.getProperty("push.sound.url") ?: "https://sounds.example/push_notification_1.mp3"),
				file.path
			)
		}
		return FileExtensions.getNotificationDefaultSoundUri(context)
	}

	private fun getChannel(channelId: String): NotificationChannel? {
		return notificationManager.getNotificationChannel(channelId)
	}

	/**
	 * Returns null both when no id is stored for type and when the stored id has no channel in the
	 * manager.
	 */
	private fun getChannelWithType(type: String): NotificationChannel? {
		val channelId = NotificationUtil.getChannelIdFromPref(context, type)
		return if (channelId == null) {
			null
		} else {
			getChannel(channelId)
		}
	}

	override fun handleRemoteNotification(message: RemoteMessage) {
		scope.launch(Dispatchers.IO) {
			if (NotificationUtil.areNotificationsEnabled(context)
				&& hasPermission(context, Manifest.permission.POST_NOTIFICATIONS)
			) {
				// Only the exact value "default" gives a sound; a missing key or any other value
				// makes the notification silent.
				val isSilent = message.data["sound"] != "default"
				val title = message.data["title"]
				val body = message.data["body"]
				val category = message.data["category"]
				val id = notificationId.incrementAndGet()
				val data = message.getPayload(NotificationPayload::class.java)
				val itemId = data?.itemId
				val type = data?.type

				val channelType: String
				val channelId: String?
				val channel: NotificationChannel?
				val pendingIntent: PendingIntent
				// A null category, or one not in featureChannelTypes, falls back to the default
				// channel.
				if (category != null && NotificationUtil.featureChannelTypes.contains(category)) {
					channelType = category
					channelId = NotificationUtil.getChannelIdFromPref(context, category)
					channel = getChannelWithType(category)
					pendingIntent = getPendingIntent(category, itemId, type, id)
				} else {
					channelType = CHANNEL_TYPE_DEFAULT
					channelId = NotificationUtil.getChannelIdFromPref(context, CHANNEL_TYPE_DEFAULT)
					channel = getChannelWithType(CHANNEL_TYPE_DEFAULT)
					pendingIntent = getPendingIntent(CHANNEL_TYPE_DEFAULT, itemId, type, id)
				}

				// Recreate the channel when its sound setting does not match the message
				val realChannelId = if (isSilent && channel?.sound != null
					|| !isSilent && channel?.sound == null
				) {
					// Example: a non-silent message whose channel has a null sound gets a rebuilt
					// channel with the downloaded sound. A missing channel counts as null sound,
					// so a non-silent message creates it while a silent one keeps channelId.
					recreateAndGetChannel(channelType, isSilent).id
				} else {
					channelId
				}

				val builder = NotificationCompat.Builder(context, requireNotNull(realChannelId))
					.setSmallIcon(R.drawable.play_ic_launcher_app)
					.setContentIntent(pendingIntent)
					.setContentTitle(title)
					.setContentText(body)
					.setAutoCancel(true)

				with(NotificationManagerCompat.from(context)) {
					notify(id, builder.build())
				}
			}
		}
	}

	private fun getPendingIntent(
		channelType: String,
		itemId: String?,
		type: String?,
		requestCode: Int,
	): PendingIntent {
		// FLAG_IMMUTABLE is needed because apps targeting Android 12 and later must state
		// mutability for every PendingIntent.
		val pendingIntent: PendingIntent = Intent(context, MainActivity::class.java).apply {
			// The default type adds no "category" extra, so MainActivity only sees a category for
			// feature channels.
			if (channelType != CHANNEL_TYPE_DEFAULT) {
				putExtra("category", channelType)
			}
			if (itemId != null) {
				putExtra("itemId", itemId)
			}
			if (type != null) {
				putExtra("type", type)
			}
			// With SINGLE_TOP and CLEAR_TOP, an existing MainActivity is brought to the top and
			// receives the intent instead of a second copy being stacked.
			flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
		}.let { notificationIntent ->
			PendingIntent.getActivity(
				context,
				requestCode,
				notificationIntent,
				PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
			)
		}
		return pendingIntent
	}
}
