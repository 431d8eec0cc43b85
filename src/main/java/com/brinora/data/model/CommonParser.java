/*
 * Holds response values as public strings with no initializers and no declared constructor, so
 * each field stays null until something assigns it.
 */
package com.brinora.data.model;

public class CommonParser {
    public String DIDNUMBER;
    public String NAME;
    public String RESPONSECODE;
    public String ERRORDESC;
    public String ASTROURL1;
    public String DEFAULTCONTENT;
    public String TEMPLATECONTENT;
    public String MESSAGE;
    public String SUCCESSMSG;
    public String SURVEYURL;
    public String CODECOUNTRY;
    public String PHONE_VERIFIED;
}
