/*
 * Reads the birth details form and the fragment's selection state into one request, then publishes
 * it on the shared event bus for subscribers.
 */
package com.evviren.mooncalendar.app.ui.astrology

import com.evviren.mooncalendar.app.R
import com.evviren.mooncalendar.app.core.FlowEvents
import com.evviren.mooncalendar.app.databinding.FragmentBirthDetailsBinding
import com.evviren.mooncalendar.app.network.request.BirthDetailsRequest

internal suspend fun BirthDetailsFragment.sendBirthDetailRequest(
    binding: FragmentBirthDetailsBinding,
    cityLat: String,
) {

    // While the birth time still shows the optional placeholder, hour and minute stay null;
    // otherwise "07:45" splits into hour 7 and minute 45.
    val birth_time = if (binding.tvBirthTimeEdit.text != getString(R.string.birth_details_optional))
        binding.tvBirthTimeEdit.text.split(":")
    else
        null

    val bDate = binding.tvBirthDateEdit.text.toString()
    val bMin = birth_time?.get(1)?.toInt()
    val bHour = birth_time?.get(0)?.toInt()

    val countryName = currentCountry?.country
    // The state is only sent when the selected country is the USA
    val stateName = if (binding.tvCountryEdit.text == usaLocalizedString) currentState?.state else null

    val cityName = binding.etCity.text.toString()

    val bFirstName = binding.etName.text.toString()
    val bSecondName = binding.etSurname.text.toString()

    val birthDetailsRequest =
        BirthDetailsRequest(
            bDate,
            bMin,
            bHour,
            countryName,
            stateName,
            cityName,
            bFirstName,
            bSecondName,
            cityLat,
            oldSign
        )

    // These values are set after construction because the constructor does not take them.
    birthDetailsRequest.isFromSettings = isFromSettings
    birthDetailsRequest.isProfileEdit = isProfileEdit
    birthDetailsRequest.profilePhotoUri = imageUri

    // Publishing comes last, so subscribers receive the request only once every field is filled.
    FlowEvents.publish(birthDetailsRequest)
}
