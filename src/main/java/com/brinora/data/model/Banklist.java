/*
 * Holds one bank string, given to the constructor and read through getbank.
 */
package com.brinora.data.model;

public class Banklist {
    public String bank;

    public Banklist(String bank) {
        this.bank = bank;
    }

    public String getbank() {
        return bank;
    }
}
