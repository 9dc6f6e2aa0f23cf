/*
 * Normalizes and validates phone numbers, treating Romanian mobiles (+40, 0040, 07 or 7 forms)
 * specially. It also caches a country code list used to split stored numbers and to fill a
 * searchable picker. The list stays empty until loadCountryCodes or addCodes fills it. Until then,
 * splitPrefixedPhone falls back to +40 and the picker has no entries.
 */
package com.garbefen.account.profile.helper

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.garbefen.R
import com.garbefen.account.profile.model.CountryCode
import com.garbefen.utils.DialogHelper
import com.garbefen.utils.ValidationUtil
import com.garbefen.utils.network.RequestHelper
import com.garbefen.utils.views.dialogs.SearchableListDialog

class CountryCodeHelper {
    private var countryCodes = listOf<CountryCode>()

    companion object {
        // Emails pass unchanged, and other numbers get a 00 international form: 712345678,
        // 0712345678 and +40712345678 all become 0040712345678, while +44... becomes 0044....
        fun getPhoneInternational(phone: String?): String {
            phone ?: return ""
            return when {
                ValidationUtil.isValidEmail(phone) -> phone
                """^(\+407|00407|07|7)[0-9]{8}$""".toRegex().matches(phone) -> {
                    when {
                        phone.startsWith("7") && phone.length == 9 -> "0040$phone"
                        phone.startsWith("07") && phone.length == 10 -> "004$phone"
                        // starting with +407
                        phone.startsWith("+407") && phone.length == 12 -> "00" + phone.drop(1)
                        else -> phone
                    }
                }
                else -> phone.replace("""^\+""".toRegex(), "00")
            }
        }

        fun isValidPhoneNumber(phone: String?): Boolean {
            phone ?: return false
            // Romanian mobiles pass on shape alone: 07 with ten characters, or 7 with nine.
            val ro07 = phone.startsWith("07") && phone.length == 10
            val ro7 = phone.startsWith("7") && phone.length == 9
            val plus40 = phone.startsWith("+40")
            val ro0040 = phone.startsWith("0040")
            return if (plus40 || ro0040 || ro07 || ro7) {
                when {
                    ro7 -> true
                    ro07 -> true
                    // With the country prefix stripped, +40712345678 leaves 712345678, which
                    // passes.
                    ro0040 || plus40 -> phone.replace("0040", "")
                        .replace("+40", "")
                        .let { it.startsWith("7") && it.length == 9 }
                    else -> false
                }
            } else with(phone
                .replace("+", "")
                .replace("00", "")
                .length) {
                // Other numbers pass when 7 to 13 characters remain after removing every plus sign
                // and every 00 pair.
                this in 7..13
            }
        }

        fun prefixedPhoneFormat(prefix: String?, phone: String?): String {
            if (phone.isNullOrEmpty() || prefix.isNullOrEmpty()) return ""

            // For +40 the number must start with 7; digits are kept and cut to 9 for +40, or to 13
            // otherwise.
            return if (prefix == "+40" && !phone.startsWith("7")) ""
            else phone.replace("[^\\d]".toRegex(), "").take(if (prefix == "+40") 9 else 13)
        }

        fun isValidPrefixedPhone(prefix: String?, phone: String?): Boolean {
            if (phone.isNullOrEmpty() || prefix.isNullOrEmpty()) return false

            return if (prefix == "+40") {
                phone.startsWith("7") && phone.length == 9
            } else with(phone.length) {
                this in 7..13
            }
        }
    }

    fun addCodes(countryCode: List<CountryCode>) {
        countryCodes = countryCode
    }

    fun isCCLoaded() = countryCodes.isNotEmpty()

    /**
     * Dialog items carry the id as text, so it is parsed back to Long; a non-numeric id matches
     * nothing.
     */
    private fun getObjFromId(id: String, codes: List<CountryCode>) = codes.find { it.id == id.toLongOrNull() }

    fun dePrefix(prefix: String) = prefix.replace("""^\+""".toRegex(), "00")

    /**
     * Spaces are removed and a leading 00 becomes +, and then the longest matching prefix wins.
     * For example, 0044 7911 123456 yields +44 and 7911123456, and with no match the whole number
     * is paired with +40.
     */
    fun splitPrefixedPhone(prefixedPhone: String?): Pair<String, String> {
        if (prefixedPhone.isNullOrEmpty()) return "+40" to ""

        val formattedPhone = prefixedPhone
            .replace("\\s".toRegex(), "")
            .replace("""^00""".toRegex(), "+")

        val (prefix, phone) =
            countryCodes
                .sortedByDescending { it.phonePrefix?.length ?: 0 }
                .firstOrNull { !it.phonePrefix.isNullOrEmpty() && formattedPhone.startsWith(it.phonePrefix) }
                ?.let { countryCode ->
                    val prefix = countryCode.phonePrefix!!
                    prefix to formattedPhone.drop(prefix.length)
                }
                ?: ("+40" to formattedPhone)

        return prefix to phone
    }

    private fun mapCodeToDialogItem(): List<SearchableListDialog.Item> = countryCodes
        .sortedBy(CountryCode::name)
        .map {
            SearchableListDialog.Item(
                it.id.toString(), "${it.phonePrefix?.replace("00", "+")} | ${it.name}"
            )
        }

    /**
     * Maps the picked item back to its CountryCode and skips onSelected if none matches.
     */
    fun openDialog(fm: FragmentManager, context: Context, onSelected: (CountryCode) -> Unit) {
        DialogHelper.showPickerDialog(
            mapCodeToDialogItem(), context.getString(R.string.pick_country_code_title),
            context.getString(R.string.search_country_code),
            fm
        ) { item -> getObjFromId(item.id, countryCodes)?.also { onSelected(it) } }
    }

    /**
     * onFinish runs on a cache hit, on success and on failure, after any progress dialog is
     * hidden.
     */
    fun loadCountryCodes(showProgress: Boolean, context: Context, onFinish: () -> Unit) {
        if (isCCLoaded()) {
            onFinish()
        } else {
            if (showProgress) DialogHelper.showProgressDialog(context)
            RequestHelper.getCountryCodeRequest()
                .subscribe({ counties ->
                    if (showProgress) DialogHelper.hideProgressDialog()
                    // Drops entries without a prefix and turns a leading 00 into +, the form
                    // splitPrefixedPhone matches.
                    countryCodes = counties.mapNotNull { cc ->
                        if (!cc.phonePrefix.isNullOrEmpty())
                            CountryCode(cc.id, cc.name, cc.code, cc.phonePrefix.replace("""^00""".toRegex(), "+"))
                        else null
                    }
                        .sortedBy(CountryCode::name)
                    onFinish()
                }, {
                    if (showProgress) DialogHelper.hideProgressDialog()
                    // A single Romania entry keeps splitting usable, and isCCLoaded then stays
                    // true, so the request is not retried.
                    countryCodes = listOf(CountryCode(1, "Romania", "RO", "+40"))
                    onFinish()
                })
        }
    }
}
