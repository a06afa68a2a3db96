/*
 * Checks and formats what a user types into a card form: the brand from the leading digits, spaced
 * card numbers, the Luhn check, MM/YY expiry and CVV length. The brand drives the formatting and
 * CVV rules, so AMEX gets 15 digits, 4-6-5 groups and a 4-digit CVV.
 */
package com.lorsaria.sdk.uikit.internal.util

import java.util.Calendar

/** Card number formatting, card type, Luhn, expiry and CVV length. */
object SnapCreditCardUtil {
    const val CARD_TYPE_VISA = "VISA"
    const val CARD_TYPE_MASTERCARD = "MASTERCARD"
    const val CARD_TYPE_JCB = "JCB"
    const val CARD_TYPE_AMEX = "AMEX"

    fun getCardType(cardNumber: String): String? {
        val digits = cardNumber.filter { it.isDigit() }
        // Missing digits read as 0, which matches no rule, so empty input gives null.
        val two = digits.take(2).toIntOrNull() ?: 0
        val four = digits.take(4).toIntOrNull() ?: 0
        return when {
            // Visa is tested first, so any number starting with 4 is Visa whatever follows.
            digits.startsWith("4") -> CARD_TYPE_VISA
            // e.g. 5412... gives a two-digit prefix of 54, so MASTERCARD; 2300... falls in the
            // four-digit range, so it is also MASTERCARD.
            two in 51..55 || four in 2221..2720 -> CARD_TYPE_MASTERCARD
            two == 34 || two == 37 -> CARD_TYPE_AMEX
            two == 35 -> CARD_TYPE_JCB
            else -> null
        }
    }

    /** Groups of four digits (AMEX: 4-6-5), at most 19 digits (AMEX 15). */
    fun formatCardNumber(input: String): String {
        val isAmex = getCardType(input) == CARD_TYPE_AMEX
        // Non-digits are dropped and extra digits cut before grouping.
        val digits = input.filter { it.isDigit() }.take(if (isAmex) 15 else 19)
        val groups = if (isAmex) listOf(4, 6, 5) else List(5) { 4 }
        val out = StringBuilder()
        var start = 0
        for (size in groups) {
            if (start >= digits.length) break
            if (start > 0) out.append(' ')
            // The last group may be short: 12 digits give "1234 5678 9012", and 17 digits give
            // four full groups plus a fifth of one digit.
            out.append(digits, start, minOf(start + size, digits.length))
            start += size
        }
        return out.toString()
    }

    /** 13 to 19 digits that pass the Luhn check. */
    fun isValidCardNumber(cardNumber: String): Boolean {
        val digits = cardNumber.filter { it.isDigit() }
        // Any character other than a digit or space fails: "4111-1111" has 8 digits but 9
        // non-space characters.
        if (digits.length !in 13..19 || digits.length != cardNumber.count { it != ' ' }) return false
        val sum = digits.reversed().mapIndexed { i, c ->
            val d = c - '0'
            // Every second digit from the right is doubled, less 9 when above 9. For
            // 4111111111111111 the doubled positions sum to 22 and the rest to 8, giving 30, which
            // passes.
            if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
        }.sum()
        return sum % 10 == 0
    }

    /** MM/YY as typed: digits only, the slash added after the month. */
    fun formatExpiry(input: String): String {
        val digits = input.filter { it.isDigit() }.take(4)
        // "1225" gives "12/25", while "12" stays "12" with no slash until a third digit is typed.
        return if (digits.length > 2) digits.substring(0, 2) + "/" + digits.substring(2) else digits
    }

    /** A month 01-12 whose end is not past. */
    fun isValidExpiry(expiry: String, now: Calendar = Calendar.getInstance()): Boolean {
        val parts = expiry.split("/")
        if (parts.size != 2 || parts[0].length != 2 || parts[1].length != 2) return false
        val month = parts[0].toIntOrNull() ?: return false
        // Two-digit years are read as 2000 to 2099.
        val year = 2000 + (parts[1].toIntOrNull() ?: return false)
        if (month !in 1..12) return false
        val thisYear = now.get(Calendar.YEAR)
        // A card stays valid through its whole expiry month: in month 3 of year Y, 03/YY passes
        // and 02/YY fails. Calendar.MONTH is zero-based, hence the + 1.
        return year > thisYear || (year == thisYear && month >= now.get(Calendar.MONTH) + 1)
    }

    /**
     * Unknown brands get 3, like every other non-AMEX card.
     */
    fun getCvvLength(cardNumber: String) = if (getCardType(cardNumber) == CARD_TYPE_AMEX) 4 else 3

    fun isValidCvv(cvv: String, cardNumber: String) =
        cvv.length == getCvvLength(cardNumber) && cvv.all { it.isDigit() }
}
