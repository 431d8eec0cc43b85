/*
 * Maps a horoscope-generation reply: a top-level status pair plus VALUE, which gathers the chart,
 * birth date, birth time and place pieces. Most pieces pair a USER_SELECTED value with a LISTING
 * of choices. The numbered USERSELECTED classes differ in shape from piece to piece.
 */
package com.brinora.data.model;

import java.util.List;

public class HoroscopeGenerationModel {

    public VALUE VALUE;
    public String ERRORDESC;
    public String RESPONSECODE;

    public static class CHART {

        /**
         * Key/value pair for the chosen chart, while LISTING holds the offered choices as plain
         * strings.
         */
        public USERSELECTED3 USER_SELECTED;

        public List<String> LISTING;
    }


    public static class USERSELECTED3 {

        public String KEY;

        public String VALUE;
    }


    public static class TIME {
        public LISTING2 LISTING;

        public USERSELECTED2 USER_SELECTED;
    }


    public static class USERSELECTED2 {

        public String HOURS;
        public String MINS;
        public String MERIDIEM;
    }


    public static class LISTING2 {

        /**
         * Only minute options are listed here, so hours and meridiem have no listing of their own.
         */
        public List<String> MINS;
    }


    public static class DOB {
        public LISTING LISTING;
        public USERSELECTED USER_SELECTED;
    }


    public static class USERSELECTED {
        public String YEARS;
        public String DAYS;

        public String MONTHS;
    }


    public static class LISTING {

        public List<String> YEARS;
        public List<String> DAYS;

        public List<String> MONTHS;
    }


    public static class VALUE {

        public String STATUS;

        public CHART CHART;

        public DOB DOB;
        public TIME TIME;

        public COUNTRY COUNTRY;


        public CITY CITY;

        public STATE STATE;
    }


    public static class CITY {

        /**
         * Unlike COUNTRY and STATE, the city selection is a plain string list, not a key/value
         * pair.
         */
        public List<String> USER_SELECTED;
    }


    public static class STATE {

        public USERSELECTED6 USER_SELECTED;
    }

    public static class USERSELECTED6 {

        public String KEY;
        public String VALUE;
    }


    public static class COUNTRY {

        public USERSELECTED5 USER_SELECTED;
    }


    public static class USERSELECTED5 {
        public String KEY;
        public String VALUE;
    }
}
