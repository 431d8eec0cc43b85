/*
 * Flat holder of privacy and status strings with RESPONSECODE and ERRORDESC; every field starts
 * null, and no method checks or converts them.
 */
package com.brinora.data.model;

public class PrivacySettingsPreModel {
    public String HOROPRIVACY;
    public String HOROSCOPESTATUS;
    public String HOROSCOPE_AVAILABILITY;
    public String PHONEPRIVACY;
    public String PHONEVERIFIED;
    public String PHOTOPRIVACY;
    public String PHOTOSTATUS;
    public String PROFILESHORTLISTED;
    public String PROFILEVIEWED;
    public String PUBLISH;
    public String RESPONSECODE;
    public String ERRORDESC;


}
