package com.evviren.mooncalendar.app.healing

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.currentDestinationId
import com.evviren.mooncalendar.app.currentScreen
import com.evviren.mooncalendar.app.launchApp
import com.evviren.mooncalendar.app.main.MainActivity
import com.evviren.mooncalendar.app.navHost
import com.evviren.mooncalendar.app.waitUntil
import com.evviren.mooncalendar.app.AppTestRunner
import com.evviren.mooncalendar.app.ui.healing.HealingFragment
import com.evviren.mooncalendar.app.ui.meditate.MeditateFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class HealingJobsTest {

    @Test
    fun probe() {
        val activity = launchApp().get()
        waitUntil(message = { "at ${activity.currentScreen}" }) { activity.currentDestinationId == R.id.navigation_main_fragment }
        activity.findViewById<View>(R.id.navigation_healing).performClick()
        waitUntil { find<HealingFragment>(activity) != null }
        val healing = find<HealingFragment>(activity)!!
        waitUntil { find<MeditateFragment>(activity)?.view != null }
        val meditate = find<MeditateFragment>(activity)!!
        val list = meditate.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil(message = { "items ${list.adapter?.itemCount}" }) { (list.adapter?.itemCount ?: 0) > 1 && list.childCount > 1 }
        println("PROBE items=${list.adapter?.itemCount} children=${list.childCount}")
        for (i in 0 until list.childCount) println("PROBE row $i: ${texts(list.getChildAt(i))}")
        healing.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view.performClick()
        waitUntil { true }
        println("PROBE tab1 " + texts(healing.requireView()))
        healing.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.view.performClick()
        waitUntil(5000) { false.also { } || true }
        val end = System.currentTimeMillis() + 3000
        waitUntil { System.currentTimeMillis() > end }
        println("PROBE tab2 " + texts(healing.requireView()))
    }

    private inline fun <reified T : Fragment> find(activity: MainActivity): T? = all(activity.supportFragmentManager).filterIsInstance<T>().firstOrNull()

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
