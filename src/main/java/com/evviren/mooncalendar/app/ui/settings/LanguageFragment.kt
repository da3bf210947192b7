/*
 * Shows the supported languages, lets the user pick one and, on Done, stores the pick and sends it
 * to the view model. Codes sit in supportedLanguages, and display rows sit in a parallel
 * languageModelList that is shared by reference with LanguagesAdapter; selectedLanguageCodeIndex
 * points into both. Tapping a row moves the single selected flag. Done either dismisses at once
 * when nothing changed or starts the update, whose result arrives through languageUpdated, which
 * broadcasts AppLanguageChangedEvent and dismisses.
 */
package com.evviren.mooncalendar.app.ui.settings

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.databinding.FragmentLanguageBinding
import com.evviren.mooncalendar.app.events.AppLanguageChangedEvent
import com.evviren.mooncalendar.app.ui.RecyclerViewItemClickListener
import com.evviren.mooncalendar.app.util.AppUtil
import com.evviren.mooncalendar.app.util.LocaleHelper
import com.evviren.mooncalendar.app.util.setAttributes
import com.evviren.mooncalendar.app.util.viewLifeCycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LanguageFragment : Hilt_LanguageFragment<FragmentLanguageBinding>() {

    /**
     * Inflated lazily with no parent, so the first access creates the views.
     */
    override val binding: FragmentLanguageBinding by lazy {
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_language,
            null,
            false
        )
    }

    private lateinit var supportedLanguages: List<String>
    /**
     * Read once at construction and compared against the pick in onDoneClicked.
     */
    private var currentLanguageCode: String = LocaleHelper.appLanguageCode
    /**
     * The adapter renders this same list instance, so flag changes made here show once
     * notifyItemChanged runs.
     */
    private val languageModelList: ArrayList<LanguageModel> = arrayListOf()
    /**
     * Index into both supportedLanguages and languageModelList; it stays 0 if the current code is
     * not in the list.
     */
    private var selectedLanguageCodeIndex: Int = 0
    private lateinit var languagesAdapter: LanguagesAdapter

    private val viewModel: LanguageViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObservers()
        initView()
    }

    private fun setObservers() {
        // Runs once the view model reports the language stored: the event is published in the view
        // lifecycle scope, then the dialog closes.
        viewModel.languageUpdated.observe(viewLifecycleOwner) {
            viewLifeCycleScope().launch {
                FlowEvents.publish(AppLanguageChangedEvent())
            }
            dismiss()
        }
    }

    private fun initView() {
        supportedLanguages = AppUtil.getSupportedLanguages(requireContext())
        // Fills languageModelList and selectedLanguageCodeIndex, which the adapter and click
        // handler below rely on.
        mapLanguageModels()
        binding.apply {
            doneButton.background = GradientDrawable().also {
                it.setAttributes(
                    requireContext(),
                    R.color.emoji_card_background,
                    20f
                )
            }
            doneButton.setOnClickListener {
                onDoneClicked()
            }

            languagesRecyclerview.apply {
                background = GradientDrawable().also {
                    it.setAttributes(
                        context,
                        R.color.action_bar_menu_bg,
                        20f
                    )
                }
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                val dividerItemDecoration = DividerItemDecoration(context, RecyclerView.VERTICAL)
                ContextCompat.getDrawable(context, R.drawable.divider_language_recyclerview)
                    ?.let {
                        dividerItemDecoration.setDrawable(
                            it
                        )
                    }
                addItemDecoration(dividerItemDecoration)
                languagesAdapter = LanguagesAdapter(languageModelList, object :
                    RecyclerViewItemClickListener<LanguagesAdapter.LanguageViewHolder> {
                    override fun onItemClick(viewHolder: LanguagesAdapter.LanguageViewHolder, position: Int) {
                        // Moves the single flag: with codes [a, b, c] and b current (index 1),
                        // tapping position 2 clears row 1, sets the index to 2 and flags row 2;
                        // tapping the already selected row does nothing.
                        if (position != selectedLanguageCodeIndex) {
                            notifyItemChanged(selectedLanguageCodeIndex, false)
                            selectedLanguageCodeIndex = position
                            notifyItemChanged(selectedLanguageCodeIndex, true)
                        }
                    }
                })
                adapter = languagesAdapter
            }
        }
    }

    private fun onDoneClicked() {
        val context = requireContext()
        // Rows were built in supportedLanguages order, so the row index maps straight back to its
        // code.
        val newlySelectedLanguageCode = supportedLanguages[selectedLanguageCodeIndex]
        if (currentLanguageCode != newlySelectedLanguageCode) {
            // The locale is stored locally before the remote update; each user id the flow emits
            // triggers updateLanguage, flowOn moves the id lookup and that call onto the IO
            // dispatcher, and launchIn ties collection to the view lifecycle.
            LocaleHelper.setAppLanguageCode(context, newlySelectedLanguageCode)
            AppUtil.getUserId(context)
                .onEach { userId ->
                    viewModel.updateLanguage(userId, newlySelectedLanguageCode)
                }.flowOn(Dispatchers.IO)
                .launchIn(viewLifeCycleScope())
        } else {
            // Nothing changed, so no update or event is sent.
            dismiss()
        }
    }

    private fun notifyItemChanged(position: Int, isCurrentlySelectedLanguage: Boolean) {
        // Mutates the shared row, then redraws only that position.
        languageModelList[position].isCurrentLanguage = isCurrentlySelectedLanguage
        languagesAdapter.notifyItemChanged(position)
    }

    private fun mapLanguageModels() {
        supportedLanguages.forEachIndexed { index, languageCode ->
            val isLanguageSame = if (languageCode == currentLanguageCode) {
                selectedLanguageCodeIndex = index
                true
            } else {
                false
            }
            languageModelList.add(
                LanguageModel(
                    isCurrentLanguage = isLanguageSame,
                    name = AppUtil.getLanguageNameByCode(languageCode)
                )
            )
        }
    }
}
