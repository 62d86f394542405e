package club.dalvevan.vdh.config.profile

import android.content.Context
import club.dalvevan.vdh.config.ProfileItemType
import club.dalvevan.vdh.model.network.dtos.CityObject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Converts between the user's data and the profile form's texts: cities by name, sex by its index
 * in sexList, the birthday in dateFormat. The form's values are (ProfileItemType ordinal, text)
 * pairs, as ProfileDataManager.dataPairSet gives them.
 */
class ProfileConfigConverter(
    val context: Context,
    val cityList: ArrayList<CityObject>,
    val dateFormat: SimpleDateFormat,
    val sexList: Array<String>
) {

    fun formatBirthday(birthday: Date?): String? = birthday?.let { dateFormat.format(it) }

    fun getCityName(cityId: String?): String? = cityList.firstOrNull { it.id == cityId }?.cityName

    fun isCity(name: String): Boolean = cityList.any { it.cityName == name }

    fun getCityList(): Array<String> = cityList.map { it.cityName }.toTypedArray()

    fun isSex(text: String): Boolean = sexList.contains(text)

    /**
     * The text of the type's field, or null when the form has no such field.
     */
    fun getDataForType(type: ProfileItemType, data: ArrayList<Pair<Int, String>>): String? =
        data.firstOrNull { it.first == type.ordinal }?.second

    /**
     * The birthday field read with dateFormat; null when the field is missing, empty or not a date.
     */
    fun getDate(data: ArrayList<Pair<Int, String>>): Date? {
        val text = getDataForType(ProfileItemType.BIRTHDAY, data)
        if (text.isNullOrEmpty()) return null
        return try {
            dateFormat.parse(text)
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * The index of the sex field's text in sexList; null when the field is missing or holds none
     * of them.
     */
    fun getSex(data: ArrayList<Pair<Int, String>>): Int? =
        getDataForType(ProfileItemType.SEX, data)?.let { sexList.indexOf(it) }?.takeIf { it >= 0 }

    /**
     * The id of the city named in the city field; null when the field is missing or names no city.
     */
    fun getCityId(data: ArrayList<Pair<Int, String>>): String? =
        getDataForType(ProfileItemType.CITY, data)?.let { name -> cityList.firstOrNull { it.cityName == name }?.id }
}
