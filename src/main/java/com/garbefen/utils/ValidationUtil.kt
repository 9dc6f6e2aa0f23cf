package com.garbefen.utils

import java.util.Calendar

/**
 * Field checks shared by the account screens and the claim flows. Every check takes a nullable
 * String and treats null as invalid, so Java callers can pass raw field values.
 */
object ValidationUtil {

    /**
     * Same pattern as android.util.Patterns.EMAIL_ADDRESS, kept here so the check also runs
     * outside the framework.
     */
    private val EMAIL_REGEX = Regex(
        "[a-zA-Z0-9+._%\\-]{1,256}" +
                "@" +
                "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                "(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
    )

    /**
     * Romanian numbers only: an optional "+4" or "004" before a national number of ten digits that
     * starts with 02, 03 (fixed lines) or 07 (mobiles). "0722123456", "+40722123456" and
     * "0040722123456" pass; "722123456" does not.
     */
    private val PHONE_REGEX = Regex("^(\\+4|004)?0[237][0-9]{8}$")

    /**
     * Spaces, dots, dashes and brackets people type inside phone numbers.
     */
    private val PHONE_SEPARATORS = Regex("[\\s.\\-()/]")

    /**
     * Life policy numbers are letters and digits only, with at least one digit. The flow sends
     * them upper-cased, so letters of either case pass.
     */
    private val LIFE_POLICY_REGEX = Regex("^[A-Za-z0-9]*[0-9][A-Za-z0-9]*$")
    private const val LIFE_POLICY_MIN_LENGTH = 3
    private const val LIFE_POLICY_MAX_LENGTH = 30

    /**
     * The only rule the screens state for a new password (see AccountDataFormFragment).
     */
    private const val PASSWORD_MIN_LENGTH = 14
    private const val PASSWORD_LENGTH_ERROR = "minim 14 caractere"

    private const val CNP_LENGTH = 13
    private const val CNP_WEIGHTS = "279146358279"
    private const val ADULT_AGE = 18

    @JvmStatic
    fun isValidEmail(email: String?): Boolean {
        if (email.isNullOrBlank()) return false
        return EMAIL_REGEX.matches(email)
    }

    /**
     * Returns whether the password is accepted and, when it is not, the message to show under the
     * field. The message is empty for a valid password.
     */
    fun isValidPassword(password: String?): Pair<Boolean, String> {
        if (password == null || password.length < PASSWORD_MIN_LENGTH) {
            return false to PASSWORD_LENGTH_ERROR
        }
        return true to ""
    }

    /**
     * Separators are ignored, so "0722 123 456" passes as well.
     */
    @JvmStatic
    fun isValidPhoneNumber(phone: String?): Boolean {
        if (phone.isNullOrBlank()) return false
        return PHONE_REGEX.matches(phone.replace(PHONE_SEPARATORS, ""))
    }

    /**
     * Strips separators and the Romanian prefix, leaving the national number without its leading
     * 0: "+40 722 123 456", "0040722123456", "40722123456" and "0722123456" all give "722123456".
     * Other numbers come back with only the separators removed.
     */
    @JvmStatic
    fun toShortPhone(phone: String): String {
        val digits = phone.replace(PHONE_SEPARATORS, "")
        return when {
            digits.startsWith("+40") -> digits.drop(3)
            digits.startsWith("0040") -> digits.drop(4)
            digits.startsWith("40") && digits.length == 11 -> digits.drop(2)
            digits.startsWith("0") && digits.length == 10 -> digits.drop(1)
            else -> digits
        }
    }

    /**
     * True for a non-empty string made only of the digits 0-9. Signs, separators and spaces fail.
     */
    @JvmStatic
    fun isNumeric(text: String?): Boolean {
        if (text.isNullOrEmpty()) return false
        return text.all { it in '0'..'9' }
    }

    /**
     * Romanian personal numeric code, SAALLZZJJNNNC: 13 digits, a sex/century digit from 1 to 9,
     * a real birth date that is not in the future, and the control digit C. C is the sum of the
     * first 12 digits weighted by 279146358279, modulo 11, with 10 written as 1.
     */
    @JvmStatic
    fun isValidCnp(cnp: String?): Boolean {
        if (cnp == null || cnp.length != CNP_LENGTH || !isNumeric(cnp)) return false

        var sum = 0
        for (i in 0 until CNP_LENGTH - 1) {
            sum += (cnp[i] - '0') * (CNP_WEIGHTS[i] - '0')
        }
        var control = sum % 11
        if (control == 10) control = 1
        if (control != cnp[CNP_LENGTH - 1] - '0') return false

        return getCnpBirthDate(cnp) != null
    }

    /**
     * True when the CNP is valid and its holder is not yet 18 today. An invalid or missing CNP
     * gives false.
     */
    @JvmStatic
    fun isMinorCnp(cnp: String?): Boolean {
        if (!isValidCnp(cnp)) return false
        val adulthood = getCnpBirthDate(cnp!!) ?: return false
        adulthood.add(Calendar.YEAR, ADULT_AGE)
        return adulthood.after(today())
    }

    /**
     * Checked before the policy is sent for validation, which the server does against the CNP.
     * Surrounding spaces are ignored; spaces or other characters inside the number fail.
     */
    @JvmStatic
    fun isValidLifePolicyNumber(policyNumber: String?): Boolean {
        if (policyNumber == null) return false
        val trimmed = policyNumber.trim()
        return trimmed.length in LIFE_POLICY_MIN_LENGTH..LIFE_POLICY_MAX_LENGTH &&
                LIFE_POLICY_REGEX.matches(trimmed)
    }

    /**
     * Birth date from the first seven digits, at midnight, or null when the sex digit or the date
     * is impossible or the date lies after today. The sex digit gives the century: 1/2 for 1900,
     * 3/4 for 1800, 5/6 for 2000. Residents and foreigners (7, 8, 9) carry no century, so 2000 is
     * tried first and 1900 when that would put the birth in the future.
     */
    private fun getCnpBirthDate(cnp: String): Calendar? {
        val year = cnp.substring(1, 3).toInt()
        val month = cnp.substring(3, 5).toInt()
        val day = cnp.substring(5, 7).toInt()

        return when (cnp[0]) {
            '1', '2' -> birthDate(1900 + year, month, day)
            '3', '4' -> birthDate(1800 + year, month, day)
            '5', '6' -> birthDate(2000 + year, month, day)
            '7', '8', '9' -> birthDate(2000 + year, month, day) ?: birthDate(1900 + year, month, day)
            else -> null
        }
    }

    /**
     * Null for a day or month that does not exist (30 February, 29 February outside leap years)
     * or for a date after today.
     */
    private fun birthDate(year: Int, month: Int, day: Int): Calendar? {
        if (month !in 1..12 || day < 1) return null

        val date = Calendar.getInstance()
        date.clear()
        date.set(year, month - 1, 1)
        if (day > date.getActualMaximum(Calendar.DAY_OF_MONTH)) return null
        date.set(Calendar.DAY_OF_MONTH, day)

        return if (date.after(today())) null else date
    }

    private fun today(): Calendar {
        val today = Calendar.getInstance()
        today.set(Calendar.HOUR_OF_DAY, 0)
        today.set(Calendar.MINUTE, 0)
        today.set(Calendar.SECOND, 0)
        today.set(Calendar.MILLISECOND, 0)
        return today
    }
}
