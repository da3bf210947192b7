/*
 * Shows a selectable list of countries passed in through the arguments bundle and reports the
 * chosen row through an app-wide event. onViewCreated must read the arguments first, because
 * setAdapter builds the list from countryList. The adapter and the Done handler both work on the
 * same countries list, so the isChecked flags on those objects decide whether an event is sent. A
 * Done tap publishes CountryListPositionEvent only when some country is checked, and then closes
 * the screen either way.
 */
package com.evviren.mooncalendar.app.ui.astrology

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.databinding.FragmentCountryListBinding
import com.evviren.mooncalendar.app.events.CountryListPositionEvent
import com.evviren.mooncalendar.app.network.response.CountryListData
import com.evviren.mooncalendar.app.util.clicks
import com.evviren.mooncalendar.app.util.getSerializableData
import com.evviren.mooncalendar.app.util.setAttributes
import com.evviren.mooncalendar.app.util.throttleFirst
import com.evviren.mooncalendar.app.util.viewLifeCycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

@AndroidEntryPoint
@Suppress("UNCHECKED_CAST")
class CountryListFragment : Hilt_CountryListFragment<FragmentCountryListBinding>() {

    override fun getScreenName() = "CountryListFragment"
    override fun isFullPage() = false
    companion object {
        /**
         * Bundle key used both to write the arguments in getBundleData and to read them back in
         * getArgumentData.
         */
        private const val COUNTRY_LIST = "countryList"
        /**
         * Builds this fragment's arguments; passing null stores a null entry, so countryList stays
         * null and no adapter is attached.
         */
        fun getBundleData(countries: CountryListData?): Bundle = bundleOf(
            COUNTRY_LIST to countries,
        )
    }

    /**
     * Inflated on first access with no parent and without attaching to a root.
     */
    override val binding: FragmentCountryListBinding by lazy {
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_country_list,
            null,
            false
        )
    }

    /**
     * Null until getArgumentData runs, and stays null if there are no arguments or no list under
     * the key.
     */
    private var countryList: CountryListData? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before setAdapter, which reads countryList.
        getArgumentData()
        setAdapter()
        initView()
        setOnClickListeners()
    }

    /**
     * Used to get Argument Data provided to Fragment
     */
    private fun getArgumentData() {
        arguments?.apply {
            countryList = getSerializableData(COUNTRY_LIST, CountryListData::class.java)
        }
    }

    private fun initView() {
        with(binding) {
            rvList.background =
                GradientDrawable().apply {
                    setAttributes(requireContext(), R.color.bottom_nav_bar_bg, 20f)
                }
            tvDone.background =
                GradientDrawable().apply {
                    setAttributes(
                        requireContext(),
                        R.color.all_plans_button_bg_color,
                        20f
                    )
                }
        }
    }

    private fun setAdapter() {
        with(binding) {
            rvList.layoutManager = LinearLayoutManager(
                rvList.context,
                RecyclerView.VERTICAL, false
            )
            countryList?.apply {
                // Clears every flag so the list opens with nothing selected, whatever state the
                // passed objects carried.
                countries.forEach { it.isChecked = false }
                val adapter =
                    CountryListAdapter(countries)
                rvList.adapter = adapter
            }
        }
    }

    private fun setOnClickListeners() {
        // Done taps go through throttleFirst(1000) before they are handled.
        binding.tvDone.clicks()
            .throttleFirst(1000)
            .onEach {
                val adapter = binding.rvList.adapter as CountryListAdapter
                val selectedPosition: Int = adapter.checkedItemPosition
                // Sends the event only if at least one country is checked; a null list or null
                // countries makes the test false, so nothing is published.
                if (countryList?.countries?.any { it.isChecked == true } == true) {
                    FlowEvents.publish(CountryListPositionEvent(selectedPosition))
                }
                // flowOn(Dispatchers.IO) moves this onEach block onto IO, so dismiss is switched
                // back to the main thread.
                withContext(Dispatchers.Main) {
                    dismiss()
                }
            }.flowOn(Dispatchers.IO).launchIn(viewLifeCycleScope())
    }
}
