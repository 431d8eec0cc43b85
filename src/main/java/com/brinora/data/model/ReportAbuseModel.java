/*
 * Response to an abuse report: a status code and error text, empty by default.
 */
package com.brinora.data.model;

public class ReportAbuseModel {
    public String RESPONSECODE = "";
    public String ERRORDESC = "";
}
