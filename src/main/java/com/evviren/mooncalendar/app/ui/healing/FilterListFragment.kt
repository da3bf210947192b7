/*
 * Presents a full-page bottom sheet for choosing a sort order, recent or popular, and a language
 * filter, where null means all languages. newInstance stores the current choices as arguments.
 * onViewCreated reads them back, checks the matching icons and registers click handlers. Each tap
 * only updates the in-memory choice and swaps which check icon is visible. Nothing leaves the
 * sheet until Save, which publishes a FilterTypeChangeEvent through FlowEvents and then dismisses.
 */
package com.evviren.mooncalendar.app.ui.healing

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.base.BaseBottomSheetDialogFragment
import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.databinding.FragmentFilterListBinding
import com.evviren.mooncalendar.app.events.FilterTypeChangeEvent
import com.evviren.mooncalendar.app.util.clicks
import com.evviren.mooncalendar.app.util.setAttributes
import com.evviren.mooncalendar.app.util.throttleFirst
import com.evviren.mooncalendar.app.util.viewLifeCycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FilterListFragment : BaseBottomSheetDialogFragment<FragmentFilterListBinding>() {

    override fun isFullPage(): Boolean = true

    override val binding: FragmentFilterListBinding by lazy {
        DataBindingUtil.inflate(
            this.layoutInflater, R.layout.fragment_filter_list, null, false
        )
    }

    /**
     * This default is always replaced by the argument in getArgumentData.
     */
    private var recentFilter: String = "recent"
    /**
     * Null stands for "all meditations" and maps to the ivCheckAll icon.
     */
    private var languageFilter: String? = null

    companion object {
        const val KEY = "FilterListFragment"
        private const val RECENT_FILTER = "recentFilter"
        private const val LANGUAGE_FILTER = "languageFilter"
        /**
         * The sort value is required, while the language may be null and is stored as a null
         * string.
         */
        fun newInstance(recentFilter: String, languageFilter: String?): FilterListFragment {
            val fragment = FilterListFragment()
            val args = Bundle()
            args.putString(RECENT_FILTER, recentFilter)
            args.putString(LANGUAGE_FILTER, languageFilter)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getArgumentData()
        initView()
        setOnClickListeners()
    }

    private fun getArgumentData() {
        // The cast throws if the sort key is absent, so the fragment must be created through
        // newInstance.
        recentFilter = requireArguments().getString(RECENT_FILTER) as String
        languageFilter = requireArguments().getString(LANGUAGE_FILTER)
    }

    private fun initView() {
        with(binding) {
            tvSave.background = GradientDrawable().apply {
                setAttributes(
                    this@FilterListFragment.requireContext(),
                    R.color.all_plans_button_bg_color,
                    20f
                )
            }

            // At startup the old and new language are the same, so setLanguageCheckButton hides
            // that icon and then shows it again, leaving it visible.
            setSortCheckButton(recentFilter)
            setLanguageCheckButton(languageFilter)

            // The language labels are set in code, each in its own language.
            tvEnglish.text = "English"
            tvDeutsch.text = "Deutsch"
            tvSpanish.text = "Espa\u00f1ola"
            tvFrench.text = "Fran\u00e7aise"
            tvTurkish.text = "T\u00fcrk\u00e7e"
        }
    }

    private fun setOnClickListeners() {
        with(binding) {
            tvRecent.setOnClickListener {
                setSortCheckButton("recent")
            }

            tvPopularity.setOnClickListener {
                setSortCheckButton("popular")
            }

            tvAllMeditations.setOnClickListener {
                setLanguageCheckButton(null)
            }

            tvEnglish.setOnClickListener {
                setLanguageCheckButton("en")
            }

            tvDeutsch.setOnClickListener {
                setLanguageCheckButton("de")
            }

            tvSpanish.setOnClickListener {
                setLanguageCheckButton("es")
            }

            tvFrench.setOnClickListener {
                setLanguageCheckButton("fr")
            }

            tvTurkish.setOnClickListener {
                setLanguageCheckButton("tr")
            }

            // Save clicks go through throttleFirst(1000L) before the handler, and collection is
            // bound to viewLifeCycleScope(). The event takes the selections held at tap time,
            // language first and sort second.
            tvSave.clicks().throttleFirst(1000L).onEach {
                val event = FilterTypeChangeEvent(languageFilter, recentFilter)
                FlowEvents.publish(event)
                dismiss()
            }.flowOn(Dispatchers.Main)
                .launchIn(viewLifeCycleScope())
        }
    }

    /**
     * The old icon is hidden before the new one is shown. If the user taps the option that is
     * already selected, the icon ends up visible; in the reverse order it would end hidden.
     * Example: with "de" selected, tapping English hides ivCheckDeutsch, shows ivCheckEnglish and
     * stores "en".
     */
    private fun setLanguageCheckButton(item: String?) {
        findViewByLanguageFilterType(languageFilter).visibility = View.GONE
        findViewByLanguageFilterType(item).visibility = View.VISIBLE
        languageFilter = item
    }

    /**
     * Null and any unlisted code fall back to ivCheckAll. So an unknown language from the
     * arguments shows "all" as checked, while languageFilter still holds that unknown code.
     */
    private fun findViewByLanguageFilterType(type: String?): AppCompatImageView = with(binding) {
        when (type) {
            "en" -> ivCheckEnglish
            "de" -> ivCheckDeutsch
            "es" -> ivCheckSpanish
            "fr" -> ivCheckFrench
            "tr" -> ivCheckTurkish
            else -> ivCheckAll
        }
    }

    /**
     * Any value other than "recent" checks popularity, and the value is stored exactly as given.
     */
    private fun setSortCheckButton(filter: String) {
        recentFilter = filter
        with(binding) {
            if (recentFilter == "recent") {
                ivCheckRecent.visibility = View.VISIBLE
                ivCheckPopularity.visibility = View.GONE
            } else {
                ivCheckRecent.visibility = View.GONE
                ivCheckPopularity.visibility = View.VISIBLE
            }
        }
    }

    /**
     * KEY doubles as the screen name reported to the base class.
     */
    override fun getScreenName(): String = KEY
}
