/*
 * Validates a mobile number against per-country rules held in one shared map, and falls back to a
 * generic length and repeated-digit test for numbers whose key is not in the map. Two loaders fill
 * the map with the same countries under different integer keys: one uses fixed numbers, the other
 * uses dialing codes. checkPhonenumber picks the table it needs from whether countrykey is empty.
 * When the loaded table is the other one, it clears and reloads the map and records the choice in
 * arrayFrom. Because the map and that marker live in the companion object, every instance shares
 * them.
 */
package com.brinora.utils

import android.annotation.SuppressLint
import android.content.Context

class Phonenumbervalidation {

    val validPhnumber = "^[0-9]*$"

    companion object {
        /**
         * Shared rule table with mutable entries. The Germany check below writes maxlength into
         * the entry found for the current lookup, and later calls keep seeing that value until the
         * map is reloaded.
         */
        val phone = HashMap<Int, Phonenumber>()
        /**
         * Names the table that is currently loaded: "code" for getcountrycodelist and "key" for
         * getcountrykeylist. It starts as "code", which matches the loader used when the map is
         * empty.
         */
        var arrayFrom = "code"
        private lateinit var instance: Phonenumbervalidation
        @SuppressLint("StaticFieldLeak")
        var context:Context? = null

        /**
         * Creates the instance on the first call and returns that same one afterwards.
         */
        fun getInstance(): Phonenumbervalidation {
            if (!::instance.isInitialized) {
                instance = Phonenumbervalidation()
            }
            return instance
        }
    }

    /**
     * Returns true only when phonenumber matches Android's PHONE pattern and then passes either
     * the matched entry's length and prefix rules or, when there is no entry, the generic test.
     * Whichever of countrycode or countrykey is used must parse as Int, because toInt throws
     * otherwise.
     */
    fun checkPhonenumber(countrycode: String, phonenumber: String, countrykey: String): Boolean {
        var number = 0
        var nsn_number = ""
        // On the first call the map is empty, so it is filled with the fixed-key table that
        // arrayFrom's initial value already names.
        if(phone.count() == 0){
            getcountrycodelist()
        }
        if (countrykey.isEmpty()) {
            // With no countrykey the lookup goes by dialing code, so the dialing-code table is
            // swapped in if needed. For example, countrycode "91" finds India.
            if (arrayFrom == "code") { phone.clear(); getcountrykeylist(); arrayFrom = "key" }
            number = countrycode.toInt()
        } else {
            // Otherwise countrykey is read as a fixed-table key. For example, "98" finds the same
            // India entry.
            if (arrayFrom == "key") { phone.clear(); getcountrycodelist(); arrayFrom = "code" }
            number = countrykey.toInt()
        }  //if no country selected from country list
        // Drops one leading trunk zero, then removes spaces, dots and hyphens, so "098 765-4321"
        // becomes "987654321". The startsWith test runs on the untrimmed input, so leading
        // whitespace keeps the zero.
        if (phonenumber.startsWith("0")) {
            val nsn = phonenumber.trim()
            nsn_number = nsn.substring(1)
            nsn_number = nsn_number.replace(Regex("[ .-]"), "")
        }else{
            nsn_number = phonenumber.replace(Regex("[ .-]"), "")
        }

        // The pattern is checked against the raw input, not the stripped number, and it must match
        // the whole string.
        if (android.util.Patterns.PHONE.matcher(phonenumber).matches()) {
            if (phone.containsKey(number)) {

                // Keyed on countrycode alone. The max length comes from the first two digits: a
                // number starting "16" allows 11 digits, and any other start allows 10. The result
                // is written into the shared entry for number.
                if (countrycode == "49") {
                    val gernmang = nsn_number.substring(0, 2)
                    if (gernmang == "16")
                        phone.get(number)!!.maxlength = 11
                    else
                        phone.get(number)!!.maxlength = 10
                }

                // When min and max are equal, the length must match that value exactly.
                if (phone.get(number)!!.minlength!! == phone.get(number)!!.maxlength!!) {
                    if (nsn_number.length != phone.get(number)!!.minlength) return false
                }

                // Within the length range, the number is accepted as soon as its leading digits
                // equal any comma-separated prefix. For example, with India's prefixes
                // "9876543210" fails 6, 7, 8 and 90 through 97, then matches 98.
                if ((nsn_number.length >= phone.get(number)!!.minlength!!) &&
                    (nsn_number.length <= phone.get(number)!!.maxlength!!)
                ) {
                    var numbers = phone.get(number)!!.prefix.toString().split(",")

                    for (i in 0 until numbers.size) {

                        val sub = nsn_number.substring(0, numbers.get(i).length)
                        if (sub.equals(numbers.get(i))) {
                            return true;
                        }
                    }
                    return false
                } else {
                    return false
                }

            } else {
                // No entry for number, so the generic test applies: 5 to 13 digits that are not
                // all the same. "11111" fails and "11112" passes.
                if (nsn_number.isEmpty()) return false

                if ((nsn_number.length >= 5) &&
                    (nsn_number.length <= 13)
                ) {
                    var istrue = false
                    val length = nsn_number.length
                    // Compares each later digit with the first one and stops at the first
                    // difference.
                    for (i in 1 until length) {
                        if (nsn_number.get(i) != nsn_number.get(0)) {
                            istrue = true
                            break
                        }
                    }

                    if (istrue) {
                        return true
                    } else {
                        return false
                    }
                } else {
                    return false
                }
            }
        } else
            return false
    }

    /**
     * Loads every country under a fixed integer key that is not its dialing code; checkPhonenumber
     * looks these keys up from countrykey. put replaces existing keys, so calling this again only
     * resets the entries.
     */
    fun getcountrycodelist() {
        phone.put(
            98,
            Phonenumber("India", "91", 10, 10, "6,7,8,90,91,92,93,94,95,96,97,98,99")
        )
        phone.put(189,
            Phonenumber("Singapore", "65", 8, 10, "8,9")
        )
        phone.put(13,
            Phonenumber("Australia", "61", 9, 10, "4,5")
        )
        phone.put(17,
            Phonenumber("Bahrain", "973", 8, 10, "31,322,33,340,341,343,344,345,353,355,36,377,383,384,388,39,663,666,669")
        )
        // Canada and the United States share dialing code 1, but here they get separate keys, each
        // with its own area-code prefixes.
        phone.put(39,
            Phonenumber("Canada", "1", 10, 10, "403,587,780,825,236,250,604,672,778,204,431,506,709,782,902,226,249,289,343,365,416,437,519,548,613,647,705,807,905,367,418,438,450,514,579,581,819,873,306,639,867")
        )
        phone.put(57,
            Phonenumber("Denmark", "45", 8, 8, "20,21,22,23,24,25,26,27,28,29,30,31,40,41,42,50,51,52,53,60,61,71,81")
        )
        phone.put(73,
            Phonenumber("France", "33", 9, 9, "6,700,73,74,75,76,77,78")
        )
        phone.put(80,
            Phonenumber("Germany", "49", 8, 10, "151,152,155,157,159,160,161,162,163,164,165,166,167,168,169,170,171,172,173,174,175,176,177,178,179")
        )
        phone.put(220,
            Phonenumber("United Arab Emirates", "971", 9, 9, "50,52,54,55,56,58")
        )
        phone.put(99,
            Phonenumber("Indonesia", "62", 9, 11, "811,812,813,814,815,816,817,818,819,838,852,853,855,856,858,859,878,896,897,898,899")
        )
        phone.put(110,
            Phonenumber("Kenya", "254", 10, 10, "71,72,73,74,75,763,77,78")
        )
        phone.put(114,
            Phonenumber("Kuwait", "965", 8, 10, "5,6,9")
        )
        phone.put(129,
            Phonenumber("Malaysia", "60", 7, 7, "10,11,12,13,14,16,17,18,19")
        )
        phone.put(150,
            Phonenumber("Netherlands", "31", 9, 10, "6")
        )
        phone.put(153,
            Phonenumber("New Zealand", "64", 8, 10, "20,21,22,24,25,27,280,28,283,28,29")
        )
        phone.put(155,
            Phonenumber("Nigeria", "234", 8, 10, "804,805,803,802,809")
        )
        phone.put(161,
            Phonenumber("Oman", "968", 8, 10, "91,92,93,94,95,96,97,98,99")
        )
        phone.put(162,
            Phonenumber("Pakistan", "92", 10, 10, "3,30,31,32,33,34")
        )
        phone.put(173,
            Phonenumber("Qatar", "974", 8, 8, "33,55,66,77")
        )
        phone.put(185,
            Phonenumber("Saudi Arabia", "966", 8, 10, "50,51,53,54,55,56,57,58,59")
        )
        phone.put(195,
            Phonenumber("Sri Lanka", "94", 9, 10, "70,71,72,73,74,75,76,77,78,79")
        )
        phone.put(203,
            Phonenumber("Switzerland", "41", 9, 9, "74,75,76,77,78,79")
        )
        phone.put(219,
            Phonenumber("Ukraine", "380", 7, 9, "39,50,63,66,67,68,91,92,93,94,95,96,97,98,99")
        )
        phone.put(221,
            Phonenumber("United Kingdom", "44", 10, 10, "71,72,73,74,75,76,77,78,79")
        )
        phone.put(222,
            Phonenumber("United States", "1", 10, 10, "907,205,251,256,334,479,501,870,480,520,602,623,928,209,213,310,323,408,415,510,530,559,562,619,626,650,661,707,714,760,805,818,831,858,909,916,925,949,951,303,719,970,203,860,202,302,239,305,321,352,386,407,561,727,772,813,850,863,904,941,954,229,404,478,706,770,912,808,319,515,563,641,712,208,217,309,312,618,630,708,773,815,847,219,260,317,574,765,812,316,620,785,913,270,502,606,859,225,318,337,504,985,413,508,617,781,978,301,410,207,231,248,269,313,517,586,616,734,810,906,989,218,320,507,612,651,763,952,314,417,573,636,660,816,228,601,662,406,252,336,704,828,910,919,701,308,402,603,201,609,732,856,908,973,505,575,702,775,212,315,516,518,585,607,631,716,718,845,914,216,330,419,440,513,614,740,937,405,580,918,503,541,215,412,570,610,717,724,814,401,803,843,864,605,423,615,731,865,901,931,210,214,254,281,325,361,409,432,512,713,806,817,830,903,915,936,940,956,972,979,435,801,276,434,540,703,757,804,802,206,253,360,425,509,262,414,608,715,920,304,307")
        )
        phone.put(18,
            Phonenumber("Bangladesh", "880", 9, 10, "1")
        )
        phone.put(149,
            Phonenumber("Nepal", "977", 9, 10, "98")
        )
    }

    /**
     * Loads the same countries keyed by dialing code, for lookups by countrycode.
     */
    fun getcountrykeylist() {
        phone.put(91, Phonenumber("India", "91", 10, 10, "6,7,8,90,91,92,93,94,95,96,97,98,99"))
        phone.put(65, Phonenumber("Singapore", "65", 8, 10, "8,9"))
        phone.put(61, Phonenumber("Australia", "61", 9, 10, "4,5"))
        phone.put(973, Phonenumber("Bahrain", "973", 8, 10, "31,322,33,340,341,343,344,345,353,355,36,377,383,384,388,39,663,666,669"))
        // Key 1 can hold only one entry, so this Canada entry's prefixes combine its own area
        // codes with those listed under the United States in getcountrycodelist. This table has no
        // separate United States entry.
        phone.put(1, Phonenumber("Canada", "1", 10, 10, "403,587,780,825,236,250,604,672,778,204,431,506,709,782,902,226,249,289,343,365,416,437,519,548,613,647,705,807,905,367,418,438,450,514,579,581,819,873,306,639,867,907,205,251,256,334,479,501,870,480,520,602,623,928,209,213,310,323,408,415,510,530,559,562,619,626,650,661,707,714,760,805,818,831,858,909,916,925,949,951,303,719,970,203,860,202,302,239,305,321,352,386,407,561,727,772,813,850,863,904,941,954,229,404,478,706,770,912,808,319,515,563,641,712,208,217,309,312,618,630,708,773,815,847,219,260,317,574,765,812,316,620,785,913,270,502,606,859,225,318,337,504,985,413,508,617,781,978,301,410,207,231,248,269,313,517,586,616,734,810,906,989,218,320,507,612,651,763,952,314,417,573,636,660,816,228,601,662,406,252,336,704,828,910,919,701,308,402,603,201,609,732,856,908,973,505,575,702,775,212,315,516,518,585,607,631,716,718,845,914,216,330,419,440,513,614,740,937,405,580,918,503,541,215,412,570,610,717,724,814,401,803,843,864,605,423,615,731,865,901,931,210,214,254,281,325,361,409,432,512,713,806,817,830,903,915,936,940,956,972,979,435,801,276,434,540,703,757,804,802,206,253,360,425,509,262,414,608,715,920,304,307"))
        phone.put(45, Phonenumber("Denmark", "45", 8, 8, "20,21,22,23,24,25,26,27,28,29,30,31,40,41,42,50,51,52,53,60,61,71,81")
        )
        phone.put(33, Phonenumber("France", "33", 9, 9, "6,700,73,74,75,76,77,78"))
        phone.put(49, Phonenumber("Germany", "49", 8, 10, "151,152,155,157,159,160,161,162,163,164,165,166,167,168,169,170,171,172,173,174,175,176,177,178,179")
        )
        phone.put(971, Phonenumber("United Arab Emirates", "971", 9, 9, "50,52,54,55,56,58"))
        phone.put(62, Phonenumber("Indonesia", "62", 9, 11, "811,812,813,814,815,816,817,818,819,838,852,853,855,856,858,859,878,896,897,898,899"))
        phone.put(254, Phonenumber("Kenya", "254", 10, 10, "71,72,73,74,75,763,77,78"))
        phone.put(965, Phonenumber("Kuwait", "965", 8, 10, "5,6,9"))
        phone.put(60, Phonenumber("Malaysia", "60", 7, 7, "10,11,12,13,14,16,17,18,19"))
        phone.put(31, Phonenumber("Netherlands", "31", 9, 10, "6"))
        phone.put(64, Phonenumber("New Zealand", "64", 8, 10, "20,21,22,24,25,27,280,28,283,28,29"))
        phone.put(234, Phonenumber("Nigeria", "234", 8, 10, "804,805,803,802,809"))
        phone.put(968, Phonenumber("Oman", "968", 8, 10, "91,92,93,94,95,96,97,98,99"))
        phone.put(92, Phonenumber("Pakistan", "92", 10, 10, "3,30,31,32,33,34"))
        phone.put(974, Phonenumber("Qatar", "974", 8, 8, "33,55,66,77"))
        phone.put(966, Phonenumber("Saudi Arabia", "966", 8, 10, "50,51,53,54,55,56,57,58,59"))
        phone.put(94, Phonenumber("Sri Lanka", "94", 9, 10, "70,71,72,73,74,75,76,77,78,79"))
        phone.put(41, Phonenumber("Switzerland", "41", 9, 9, "74,75,76,77,78,79"))
        phone.put(380, Phonenumber("Ukraine", "380", 7, 9, "39,50,63,66,67,68,91,92,93,94,95,96,97,98,99"))
        phone.put(44, Phonenumber("United Kingdom", "44", 10, 10, "71,72,73,74,75,76,77,78,79"))
        phone.put(880, Phonenumber("Bangladesh", "880", 9, 10, "1"))
        phone.put(977, Phonenumber("Nepal", "977", 9, 10, "98"))
    }
}
