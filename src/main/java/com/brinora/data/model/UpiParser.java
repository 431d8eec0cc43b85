/*
 * Flat holder of an order's response code, amount, currency and customer contact strings.
 */
package com.brinora.data.model;

public class UpiParser {
    public String RESPONSECODE;
    public String ORDERID;
    public String TOTALAMOUNT;
    public String CURRENCY;
    public String CUSTOMERPHONE;
    public String CUSTOMEREMAIL;
}
