/*
 * Shows one page of the all-plans header: a title, a letter and an author line chosen by the page
 * index. newInstance stores that index in the arguments. initView reads it back into tabPosition
 * and sets the three texts, so tabPosition must be assigned before any of the lookup methods run.
 */
package com.evviren.mooncalendar.app.ui.paywall

import android.os.Bundle

import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.base.BaseFragment
import com.evviren.mooncalendar.app.databinding.FragmentAllPlansHeaderBinding

class AllPlansHeaderViewPagerFragment :
    BaseFragment<FragmentAllPlansHeaderBinding>() {

    /**
     * Index of this page. It stays 0 until initView reads the arguments.
     */
    private var tabPosition = 0

    override fun initView() {
        // requireArguments throws if the fragment was created without arguments. A bundle that
        // lacks the key yields 0, which shows the first page's strings.
        tabPosition = requireArguments().getInt(POSITION, 0)
        val context = requireContext()

        binding.title.text = context.getString(getTitleRes())
        binding.letter.text = context.getString(getLetterRes())
        binding.author.text = context.getString(getAuthorRes())

    }

    /**
     * Indices 0-2 get their own strings. Every other value, including negative ones, falls to the
     * fourth set; the two methods below follow the same mapping.
     */
    private fun getTitleRes(): Int {
        return when (tabPosition) {
            0 -> R.string.all_plans_title_1
            1 -> R.string.all_plans_title_2
            2 -> R.string.all_plans_title_3
            else -> R.string.all_plans_title_4
        }
    }

    private fun getLetterRes(): Int {
        return when (tabPosition) {
            0 -> R.string.all_plans_letter_1
            1 -> R.string.all_plans_letter_2
            2 -> R.string.all_plans_letter_3
            else -> R.string.all_plans_letter_4
        }
    }

    private fun getAuthorRes(): Int {
        return when (tabPosition) {
            0 -> R.string.all_plans_author_1
            1 -> R.string.all_plans_author_2
            2 -> R.string.all_plans_author_3
            else -> R.string.all_plans_author_4
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_all_plans_header

    companion object {
        /**
         * Bundle key shared by newInstance and initView.
         */
        private const val POSITION = "pagerPosition"

        /**
         * Use this instead of the constructor so the index survives when the fragment is recreated
         * from its saved arguments.
         */
        fun newInstance(position: Int): AllPlansHeaderViewPagerFragment {
            return AllPlansHeaderViewPagerFragment().apply {
                arguments = Bundle().apply {
                    putInt(POSITION, position)
                }
            }
        }
    }
}
