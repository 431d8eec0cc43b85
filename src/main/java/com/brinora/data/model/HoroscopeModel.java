/*
 * Response fields for a horoscope request, each empty until filled.
 */
package com.brinora.data.model;

public class HoroscopeModel {
    public String RESPONSECODE = "";
    public String ERRORDESC = "";
    public String HOROSCOPEURL = "";
    public String ASTROPACK = "";
}
