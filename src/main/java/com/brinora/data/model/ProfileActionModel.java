/*
 * Response to a profile action: a status code and error text, both empty by default.
 */
package com.brinora.data.model;

public class ProfileActionModel {
    public String RESPONSECODE = "";
    public String ERRORDESC = "";
}
