/*
 * Collects a user's name, surname, birth date and time, birth country, US state, city and profile
 * photo, then starts the save flow or the account-deletion flow. onViewCreated seeds the fields
 * from the arguments and from the cached user JSON. Country and state picks come back from a
 * shared list screen as CountryListPositionEvent positions, and isCountrySelected says which list
 * a position indexes. Photo choices arrive as SelectPhotoEvent codes and lead to the camera, the
 * gallery or removal, with imageUri and tempImageFile holding the pending local image. Photo and
 * account deletions go through BirthDetailsViewModel, and this fragment observes its LiveData
 * results.
 */
package com.evviren.mooncalendar.app.ui.astrology

import android.Manifest
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.databinding.CustomAlertDialogBinding
import com.evviren.mooncalendar.app.databinding.DialogBirthDetailErrorBinding
import com.evviren.mooncalendar.app.databinding.FragmentBirthDetailsBinding
import com.evviren.mooncalendar.app.events.CountryListPositionEvent
import com.evviren.mooncalendar.app.events.SelectPhotoEvent
import com.evviren.mooncalendar.app.network.request.BirthDetailsRequest
import com.evviren.mooncalendar.app.network.response.Country
import com.evviren.mooncalendar.app.network.response.CountryListData
import com.evviren.mooncalendar.app.network.response.ProfilePictureData
import com.evviren.mooncalendar.app.network.response.State
import com.evviren.mooncalendar.app.network.response.StateListData
import com.evviren.mooncalendar.app.network.response.User
import com.evviren.mooncalendar.app.util.AnimateUtil
import com.evviren.mooncalendar.app.util.AppUtil
import com.evviren.mooncalendar.app.util.FileExtensions
import com.evviren.mooncalendar.app.util.MemoryCachedPrefHelder
import com.evviren.mooncalendar.app.util.clicks
import com.evviren.mooncalendar.app.util.dpToPx
import com.evviren.mooncalendar.app.util.getBirthTime
import com.evviren.mooncalendar.app.util.getColorFromRes
import com.evviren.mooncalendar.app.util.getSerializableData
import com.evviren.mooncalendar.app.util.navigateToAction
import com.evviren.mooncalendar.app.util.setAttributes
import com.evviren.mooncalendar.app.util.showCameraPermissionPopup
import com.evviren.mooncalendar.app.util.throttleFirst
import com.evviren.mooncalendar.app.util.toDate
import com.evviren.mooncalendar.app.util.viewLifeCycleScope
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

/**
 * These codes match the literal branches in selectPhoto, which receives them as
 * SelectPhotoEvent.choosePhotoFromLibrary: 0 opens the gallery, 1 the camera and 2 removes the
 * photo.
 */
const val TAKE_FROM_CAMERA = 1
const val CHOOSE_FROM_GALLERY = 0
const val REMOVE_PHOTO = 2

@AndroidEntryPoint
class BirthDetailsFragment : Hilt_BirthDetailsFragment<FragmentBirthDetailsBinding>() {

    /**
     * Filled from the arguments; selectCountryOrState indexes countries and states by the position
     * that the list screen returns.
     */
    private var countryList: CountryListData? = null

    private var stateList: StateListData? = null

    /**
     * Set by whichever of tvCountryEdit or tvStateEdit opened the list, so the next position event
     * updates the right field.
     */
    private var isCountrySelected = true

    private var user: User? = null

    /**
     * Translated name of the "United States" entry. Validation compares the displayed country
     * text, which holds translated names, against this value.
     */
    internal var usaLocalizedString: String? = null

    internal var currentCountry: Country? = null

    internal var currentState: State? = null

    internal var isFromSettings: Boolean = false

    internal var oldSign: String? = null

    internal var isProfileEdit: Boolean = false

    /**
     * Non-null after a gallery pick or after createFileAndUriAsync. It counts as an existing photo
     * for the photo dialog and for the "added_profile_photo" event.
     */
    internal var imageUri: Uri? = null

    /**
     * The camera writes into this file; clearUriAndFile deletes it and resets both fields
     * together.
     */
    private var tempImageFile: File? = null

    /**
     * The launchers are property initializers because AndroidX requires registerForActivityResult
     * to be called before the fragment is started.
     */
    private val takePictureLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) {
        onTakePictureResult(it)
    }

    private val selectPictureLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) {
        onSelectPictureResult(it)
    }

    private val cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        onCameraPermissionResult(it)
    }

    private val storagePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        onStoragePermissionResult(it)
    }

    internal val viewModel by viewModels<BirthDetailsViewModel>()

    override val binding: FragmentBirthDetailsBinding by lazy {
        DataBindingUtil.inflate(layoutInflater, R.layout.fragment_birth_details, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // Runs first because the later steps read user, currentCountry and currentState.
        // decideStateVisibility runs last so that it overrides the GONE state that initView sets.
        getArgumentData(context)
        setObservers(context)
        initView(context)
        setOnClickListeners(context)
        listenEvents()
        setUserData()
        decideStateVisibility()
    }

    override fun getScreenName(): String {
        return "BirthDetailsFragment"
    }

    override fun isFullPage(): Boolean {
        return true
    }

    private fun getArgumentData(context: Context) {
        requireArguments().apply {
            countryList = getSerializableData(COUNTRY_LIST, CountryListData::class.java)
            stateList = getSerializableData(STATE_LIST, StateListData::class.java)
            isFromSettings = getBoolean(IS_FROM_SETTINGS)
            isProfileEdit = getBoolean(IS_PROFILE_EDIT)

        }
        // The in-memory cache wins over the stored preference
        val userJson = synchronized(MemoryCachedPrefHelder) {
            if (MemoryCachedPrefHelder.memoryMap.containsKey("user"))
                MemoryCachedPrefHelder.memoryMap["user"] as String?
            else
                context.getSharedPreferences("AppPref", Context.MODE_PRIVATE).getString("user", null)
        }
        // Missing or malformed JSON yields a null user, and setUserData then leaves every field
        // empty.
        user = runCatching { userJson?.let { Gson().fromJson(it, User::class.java) } }.getOrNull()
        countryList?.countries?.apply {
            usaLocalizedString = find { it.country == USA }?.translatedName
            // The stored birth country may be either the canonical name or the translated name, so
            // both are tried; for example, a user saved with a translated name still matches
            // through the second find.
            currentCountry = find { it.country == user?.birthCountry }
                ?: find { it.translatedName == user?.birthCountry }
        }

        stateList?.states?.apply {
            currentState = find { it.state == user?.birthState }
                ?: find { it.translatedName == user?.birthState }
        }
    }

    private fun setObservers(context: Context) {
        FlowEvents.listen<CountryListPositionEvent>()
            .onEach { selectCountryOrState(it.position) }
            .flowOn(Dispatchers.Main)
            .launchIn(viewLifeCycleScope())

        // Only a posted true reaches ProfilePhotoObserver; any other value is ignored.
        viewModel.photoDeletedLiveData.observe(viewLifecycleOwner) {
            if (it == true)
                ProfilePhotoObserver(context, this@BirthDetailsFragment)(it)
        }
        viewModel.accountDeleteLiveData.observe(viewLifecycleOwner) {
            if (it == true)
                viewLifeCycleScope().launch {
                    ShowAccountDeletionPopup(this@BirthDetailsFragment)()
                }
        }
    }

    private fun initView(context: Context) = with(binding) {
        decideProfilePhoto()
        clForm.background = GradientDrawable().apply {
            this.setAttributes(context, R.color.bottom_nav_bar_bg, 20f)
        }

        tvSave.background = GradientDrawable().apply {
            this.setAttributes(context, R.color.all_plans_button_bg_color, 20f)
        }
        // Hidden by default; decideStateVisibility shows the group again when the current country
        // is the USA.
        groupState.visibility = View.GONE

        clAddPhoto.background = GradientDrawable().apply {
            this.setAttributes(context, R.color.bottom_nav_bar_bg, 20f)
        }

        tvAddPhoto.background = GradientDrawable().apply {
            this.setAttributes(context, R.color.guidance_divider, 10f)
        }

        tvDeleteAccount.background = GradientDrawable().apply {
            this.setAttributes(context, R.color.bottom_nav_bar_bg, 20f)
        }

        // The delete-account entry appears only for a user who already has a sign.
        tvDeleteAccount.visibility = if(user?.sign == null) View.GONE else View.VISIBLE
    }

    /**
     * Unset text views show the birth_details_required string, so a field counts as filled when
     * its text differs from it. A USA country with the state still at the default fails, for
     * example, while any other country with no state passes.
     */
    private fun isAllFieldsFilledOut(): Boolean {
        val defaultString = getString(R.string.birth_details_required)
        return with(binding) {
            !etName.text.isNullOrBlank() &&
                    !etSurname.text.isNullOrBlank() &&
                    tvBirthDateEdit.text != defaultString &&
                    tvCountryEdit.text != defaultString &&
                    !(tvCountryEdit.text == usaLocalizedString && tvStateEdit.text == defaultString) &&
                    !etCity.text.isNullOrBlank()
        }
    }

    private fun hideKeyboard() {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    private fun setOnClickListeners(context: Context) = with(binding) {
        // Hides the keyboard whenever one of the three text fields loses focus.
        etName.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                hideKeyboard()
            }
        }
        etSurname.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                hideKeyboard()
            }
        }
        etCity.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                hideKeyboard()
            }
        }


        tvSave.clicks()
            .throttleFirst(1000L)
            .onEach {
                // Incomplete input shows the error popup. In edit mode a complete form is sent at
                // once; otherwise the user confirms it first in showSavePopup.
                if (isAllFieldsFilledOut())
                    if (isProfileEdit)
                        sendBirthDetailRequest()
                    else
                        showSavePopup()
                else addErrorPopup()
            }
            .launchIn(viewLifeCycleScope())

        tvBirthDateEdit.clicks()
            .throttleFirst(1000L)
            .onEach {
                hideKeyboard()
                showDatePickerDialog(context)
            }
            .launchIn(viewLifeCycleScope())

        tvBirthTimeEdit.clicks()
            .throttleFirst(1000L)
            .onEach { showTimePickerDialog(context) }
            .launchIn(viewLifeCycleScope())

        tvCountryEdit.setOnClickListener {
            isCountrySelected = true
            navigateToAction(
                R.id.action_country_list, CountryListFragment.getBundleData(countryList)
            )
        }

        tvStateEdit.setOnClickListener {
            isCountrySelected = false

            // States are wrapped as Country objects so that the same CountryListFragment can list
            // them. When stateList is null, nothing opens.
            stateList?.states?.let { states ->
                navigateToAction(
                    R.id.action_country_list, CountryListFragment.getBundleData(
                        CountryListData(states.map { Country(it.state, it.translatedName, it.isChecked) })
                    )
                )
            }
        }

        clAddPhoto.setOnClickListener {

            val profilePictureJson = synchronized(MemoryCachedPrefHelder) {
                if (MemoryCachedPrefHelder.memoryMap.containsKey("profilePicture"))
                    MemoryCachedPrefHelder.memoryMap["profilePicture"] as String?
                else
                    context.getSharedPreferences("AppPref", Context.MODE_PRIVATE).getString("profilePicture", null)
            }
            val profilePicture =
                runCatching { profilePictureJson?.let { Gson().fromJson(it, ProfilePictureData::class.java) } }
                    .getOrNull()

            // Tells the photo dialog whether a photo already exists, either a stored
            // profilePictureUrl or a pending local imageUri.
            navigateToAction(
                R.id.action_select_photo, TakeOrSelectPhotoDialogFragment.getBundleData(
                    profilePicture?.profilePictureUrl != null || imageUri != null
                )
            )
        }

        tvDeleteAccount.setOnClickListener {
            showDeletePopup()
        }
    }

    /**
     * Code 0 opens the image picker. Code 1 takes a picture once camera permission is held, or
     * asks for it first. Code 2 deletes the remote photo, drops the local image and redraws from
     * stored data.
     */
    private fun selectPhoto(choosePhotoFromLibrary: Int) {
        when (choosePhotoFromLibrary) {
            0 -> selectPictureLauncher.launch("image/*")

            1 -> if (hasCameraPermission()) {
                createFileAndTakePicture()
            } else cameraPermissionLauncher.launch(Manifest.permission.CAMERA)

            2 -> {
                checkAndDeleteProfilePhotoByGuid()
                clearUriAndFile()
                decideProfilePhoto(null)
            }
        }
    }

    /**
     * Reads the stored profile picture on Dispatchers.IO, skips the case where none is stored and
     * asks the ViewModel to delete it by guid.
     */
    private fun checkAndDeleteProfilePhotoByGuid() {
        flow<ProfilePictureData?> {
            val context = requireContext()
            val profilePictureJson = synchronized(MemoryCachedPrefHelder) {
                if (MemoryCachedPrefHelder.memoryMap.containsKey("profilePicture"))
                    MemoryCachedPrefHelder.memoryMap["profilePicture"] as String?
                else
                    context.getSharedPreferences("AppPref", Context.MODE_PRIVATE).getString("profilePicture", null)
            }
            emit(runCatching { profilePictureJson?.let { Gson().fromJson(it, ProfilePictureData::class.java) } }
                .getOrNull())
        }
            .filter { it != null }
            .onEach { viewModel.deleteProfilePicture(it!!.guid!!) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewLifeCycleScope())
    }

    private fun listenEvents() {
        // A BirthDetailsRequest event closes this screen through dismiss().
        FlowEvents.listen<BirthDetailsRequest>()
            .onEach { dismiss() }
            .flowOn(Dispatchers.Main)
            .launchIn(viewLifeCycleScope())

        FlowEvents.listen<CountryListPositionEvent>()
            .onEach { selectCountryOrState(it.position) }
            .flowOn(Dispatchers.Main)
            .launchIn(viewLifeCycleScope())

        FlowEvents.listen<SelectPhotoEvent>()
            .onEach { selectPhoto(it.choosePhotoFromLibrary) }
            .flowOn(Dispatchers.Main)
            .launchIn(viewLifeCycleScope())
    }

    private fun setUserData() {
        decideProfilePhoto()
        binding.apply {
            user?.apply {
                // Fields are filled only for a user who has a birthDate. In profile-edit mode the
                // birth fields are also locked; birth time is filled on its own when birthHour is
                // set.
                if (birthDate != null) {
                    etName.setText(name)
                    etSurname.setText(surname.orEmpty())
                    tvBirthDateEdit.setText(getUserBirthDate(birthDate.toDate()))
                    tvCountryEdit.setText(currentCountry?.translatedName)
                    tvStateEdit.setText(currentState?.translatedName)
                    etCity.setText(birthCity)

                    if (isProfileEdit) {
                        hideBirthDetailInfo()
                    }
                }
                if (birthHour != null) {
                    tvBirthTimeEdit.setText(getBirthTime(requireContext()))
                }

            }
        }
    }

    /**
     * Makes the date, time, country, state and city fields non-interactive and shows the clOpacity
     * overlay above them.
     */
    private fun hideBirthDetailInfo() {
        binding.apply {
            tvBirthDateEdit.isClickable = false
            tvBirthTimeEdit.isClickable = false
            tvCountryEdit.isClickable = false
            tvStateEdit.isClickable = false
            etCity.isClickable = false
            etCity.isFocusable = false
            val radius = 20f.dpToPx().toFloat()
            clOpacity.background = GradientDrawable().apply {
                // GradientDrawable takes x/y radius pairs for top-left, top-right, bottom-right
                // and bottom-left, so only the bottom two corners are rounded by 20dp.
                cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius)
                setColor(requireContext().getColorFromRes(R.color.birth_detail_opacity))
            }
            clOpacity.visibility = View.VISIBLE
        }
    }

    /**
     * Reuses the custom alert layout with delete texts and a red confirm color; the confirm tap
     * hands the dialog to DeleteAccountStarter.
     */
    private fun showDeletePopup() {
        val context = requireContext()
        val binding = CustomAlertDialogBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .create()

        binding.tvTitle.text = getString(R.string.delete_account_popup_header)
        binding.tvBody.text = getString(R.string.delete_account_popup_body)
        binding.tvSave.text = getString(R.string.delete_account_popup_button)
        binding.tvSave.setTextColor(ContextCompat.getColor(context, R.color.birth_detail_remove))


        binding.tvNotNow.clicks()
            .throttleFirst(1000L)
            .onEach { dialog.dismiss() }
            .launchIn(viewLifeCycleScope())

        binding.tvSave.clicks()
            .throttleFirst(1000L)
            .onEach { DeleteAccountStarter(context, this@BirthDetailsFragment, dialog)(it) }
            .launchIn(viewLifeCycleScope())

        dialog.show()
    }

    private fun showSavePopup() {
        val context = requireContext()
        val binding = CustomAlertDialogBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .create()

        // A user without a sign sees the first-time message; everyone else sees
        // birth_detail_popup_last.
        binding.tvBody.text = getString(if(user?.sign == null) R.string.birth_detail_popup_first else R.string.birth_detail_popup_last)

        binding.tvNotNow.clicks()
            .throttleFirst(1000L)
            .onEach { dialog.dismiss() }
            .launchIn(viewLifeCycleScope())

        binding.tvSave.clicks()
            .throttleFirst(1000L)
            .onEach {
                sendBirthDetailRequest()
                dialog.dismiss()
            }
            .launchIn(viewLifeCycleScope())

        dialog.show()
    }

    private fun sendBirthDetailRequest() {
        // "created_profile" is logged in every case except when the screen was opened from
        // settings and the user either is editing the profile or already has a sign.
        if(!isProfileEdit && user?.sign == null)
            analyticsManager.get().logEvent("created_profile")
        else if(!isFromSettings)
            analyticsManager.get().logEvent("created_profile")

        if(imageUri != null) analyticsManager.get().logEvent("added_profile_photo")

        // Reads the lazy binding once here, and the overload called below receives this same
        // instance.
        val binding = binding

        // take(1) uses only the first user id emitted, so each save sends a single request.
        AppUtil.getUserId(requireContext())
            .take(1)
            .onEach { userId -> sendBirthDetailRequest(binding, userId) }
            .flowOn(Dispatchers.Main)
            .launchIn(viewLifeCycleScope())
    }

    private fun addErrorPopup() {
        AnimateUtil.showPopup(
            DialogBirthDetailErrorBinding.inflate(layoutInflater).root,
            binding.clRoot,
            80f,
            viewLifeCycleScope()
        )
    }

    /**
     * An out-of-range position gives null through getOrNull and clears the shown text. A country
     * change also re-checks whether the state row should show.
     */
    private fun selectCountryOrState(position: Int) {
        if (isCountrySelected) {
            currentCountry = countryList?.countries?.getOrNull(position)
            binding.tvCountryEdit.text = currentCountry?.translatedName

            decideStateVisibility()
        } else {
            currentState = stateList?.states?.getOrNull(position)
            binding.tvStateEdit.text = currentState?.translatedName
        }
    }

    private fun decideStateVisibility() {
        // Compares the canonical country name, not the translated one, with USA.
        binding.groupState.visibility =
            if (currentCountry?.country == USA) View.VISIBLE
            else View.GONE
    }

    private fun onTakePictureResult(isSuccess: Boolean) {
        if (isSuccess) {
            decideProfilePhoto(imageUri)
        } else clearUriAndFile()
    }

    private fun onSelectPictureResult(uri: Uri?) {
        // The content picker returns null when the user cancels, and the current photo then stays
        // as it is.
        if (uri != null) {
            this.imageUri = uri
            decideProfilePhoto(uri)
        }
    }

    private fun onCameraPermissionResult(isGranted: Boolean) {
        if (isGranted) createFileAndTakePicture()
        else {
            // A denied camera permission shows the permission popup instead of opening the camera.
            showCameraPermissionPopup(requireActivity(), viewLifeCycleScope())
        }
    }

    private fun onStoragePermissionResult(isGranted: Boolean) {
        if (isGranted) selectPictureLauncher.launch("image/*")
    }

    /**
     * With no uri, it shows the stored profilePictureUrl through Glide, or the placeholder when
     * there is none. A given uri, such as a local capture or pick, is loaded directly.
     */
    internal fun decideProfilePhoto(uri: Uri? = null) {
        if (uri == null) {
            val context = requireContext()
            val profilePictureJson = synchronized(MemoryCachedPrefHelder) {
                if (MemoryCachedPrefHelder.memoryMap.containsKey("profilePicture"))
                    MemoryCachedPrefHelder.memoryMap["profilePicture"] as String?
                else
                    context.getSharedPreferences("AppPref", Context.MODE_PRIVATE).getString("profilePicture", null)
            }
            val profilePictureData =
                runCatching { profilePictureJson?.let { Gson().fromJson(it, ProfilePictureData::class.java) } }
                    .getOrNull()
            val profilePictureUrl = profilePictureData?.profilePictureUrl

            if (profilePictureUrl == null) {
                binding.ivPhoto.setImageResource(R.drawable.pp_placeholder)
                return
            }
            Glide
                .with(binding.ivPhoto)
                .load(profilePictureUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.ivPhoto)

        } else {
            Glide
                .with(binding.ivPhoto)
                .load(uri)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.ivPhoto)
        }
    }

    private fun createFileAndTakePicture() {
        // Clears any earlier temp file first. If file creation fails, imageUri stays null and the
        // camera is not launched.
        clearUriAndFile()
        createFileAndUriAsync()
        imageUri?.let { takePictureLauncher.launch(it) }
    }

    private fun createFileAndUriAsync() {
        // Exceptions from creating the file or uri are caught and then logged in the view
        // lifecycle scope.
        runCatching {
            with(FileExtensions) {
                tempImageFile = FileExtensions.getShareImageTempFile(requireContext())
                imageUri = FileExtensions.getFileUri(requireContext(), tempImageFile!!)
            }
        }.exceptionOrNull()?.let {
            viewLifeCycleScope().launch {
                logCreateFileAndUriError(it)
            }
        }
    }

    private fun clearUriAndFile() {
        tempImageFile?.delete()
        tempImageFile = null
        imageUri = null
    }

    private fun hasCameraPermission(): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    /**
     * Formats as day-month-year with Locale.UK, so 5 March 1990 becomes "05-03-1990"; a null date
     * gives "".
     */
    private fun getUserBirthDate(date: Date?): String {
        return SimpleDateFormat("dd-MM-yyyy", Locale.UK).let { format ->
            date?.let {
                format.format(it)
            } ?: ""
        }
    }

    private fun showDatePickerDialog(context: Context) {
        val calendar = Calendar.getInstance()

        // The picker starts at today, and its zero-based month is stored straight into Calendar,
        // which also counts months from zero.
        val datePickerDialog = DatePickerDialog(
            context, R.style.DatePickerStyle, { _, year, month, dayOfMonth ->
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, month)
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                binding.tvBirthDateEdit.text = getUserBirthDate(calendar.time)
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        )

        // Dates after the present moment cannot be picked.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()
    }

    private fun showTimePickerDialog(context: Context) {
        val calendar = Calendar.getInstance()
        val hourOfDay = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        // Uses a 24-hour picker; only the minute is zero-padded, so 7:05 shows as "7:05" and 14:30
        // as "14:30".
        val timePickerDialog = TimePickerDialog(
            context, R.style.TimePickerStyle,
            { _, selectedHour, selectedMinute ->
                val formattedTime: String = if (selectedMinute < 10) {
                    "$selectedHour:0$selectedMinute"
                } else {
                    "$selectedHour:$selectedMinute"
                }
                binding.tvBirthTimeEdit.text = formattedTime
            }, hourOfDay, minute, true
        )
        timePickerDialog.show()
    }

    companion object {
        const val KEY = "birthDetailsFragment"
        private const val COUNTRY_LIST = "countryList"
        private const val STATE_LIST = "stateList"
        private const val IS_FROM_SETTINGS = "isFromSettings"
        private const val IS_PROFILE_EDIT = "isProfileEdit"
        /**
         * Matched against Country.country, the canonical name, and never against the translated
         * name.
         */
        private const val USA = "United States"

        /**
         * Everything is passed through the arguments Bundle, which getArgumentData reads back with
         * the same keys.
         */
        fun newInstance(countryList: CountryListData?, stateList: StateListData?, isFromSettings: Boolean = false, isProfileEdit: Boolean = false): BirthDetailsFragment {
            val fragment = BirthDetailsFragment()
            val arguments = Bundle()
            arguments.putSerializable(COUNTRY_LIST, countryList)
            arguments.putSerializable(STATE_LIST, stateList)
            arguments.putBoolean(IS_FROM_SETTINGS, isFromSettings)
            arguments.putBoolean(IS_PROFILE_EDIT, isProfileEdit)
            fragment.arguments = arguments
            return fragment
        }
    }
}
