/*
 * Response with a status code and a message string, both empty until set.
 */
package com.brinora.data.model;

public class PaymentDoorstepModel {
    public String RESPONSECODE = "";
    public String DISPLAYEPRMESSAGE = "";
}
