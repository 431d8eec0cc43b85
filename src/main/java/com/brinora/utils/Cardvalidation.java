/*
 * Maps a card number to a network code by testing its first two, three and four digits against
 * fixed prefix ranges in a set order, so the first rule that matches decides the result.
 */
package com.brinora.utils;

/** The card network of a card number from its leading digits, as the payment screen's codes. */
public class Cardvalidation {

    public static final int AMEX = 1;
    public static final int DINERS = 3;
    public static final int DISCOVER = 4;
    public static final int JCB = 6;
    public static final int MAESTRO = 7;
    public static final int MASTERCARD = 8;
    public static final int VISA = 11;
    public static final int RUPAY = 15;

    /** The network's code, or -1 when the number isn't digits or no network issues its prefix. */
    public static int checkCreditCardRINRI(String number) {
        // The regex admits only 6 to 19 digits, which guarantees that the 4-digit prefix below
        // exists and parses; null, spaces or dashes give -1.
        if (number == null || !number.matches("\\d{6,19}")) {
            return -1;
        }
        // For "4111111111111111", two is 41, three is 411 and four is 4111; none of the ranges
        // match them, so only the final Visa test returns.
        int two = Integer.parseInt(number.substring(0, 2));
        int three = Integer.parseInt(number.substring(0, 3));
        int four = Integer.parseInt(number.substring(0, 4));
        // RuPay is tested first, so a number starting 6521 or 508 returns RUPAY even though 65 is
        // a Discover prefix and 50 a Maestro one; moving this test changes results.
        if (two == 60 || two == 81 || two == 82 || three == 508 || four == 6521 || four == 6522) {
            return RUPAY;
        }
        if (two == 34 || two == 37) {
            return AMEX;
        }
        if ((three >= 300 && three <= 305) || two == 36 || two == 38) {
            return DINERS;
        }
        if (four == 6011 || two == 65 || (three >= 644 && three <= 649)) {
            return DISCOVER;
        }
        if (four >= 3528 && four <= 3589) {
            return JCB;
        }
        if ((two >= 51 && two <= 55) || (four >= 2221 && four <= 2720)) {
            return MASTERCARD;
        }
        if (two == 50 || (two >= 56 && two <= 58) || two == 63 || two == 67) {
            return MAESTRO;
        }
        if (number.startsWith("4")) {
            return VISA;
        }
        return -1;
    }
}
