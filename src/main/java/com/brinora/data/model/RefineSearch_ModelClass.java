/*
 * Describes one refine-search group: availability, label, model and key strings, an optional promo
 * block, and a list of RefineSearch_StateClass items. Getters and setters read and write the
 * public fields directly with no checks, so code can also set the fields without them.
 * PaymentSearchPromo is a static nested holder whose strings all start empty.
 */
package com.brinora.data.model;

import java.util.ArrayList;

public class RefineSearch_ModelClass {
    public String availability = "";
    public String lable = "";
    public String model = "";
    public String mainKey = "";
    /**
     * Null until setpaymentSearchPromo is called; no constructor sets it.
     */
    public PaymentSearchPromo paymentSearchPromo;
    /**
     * Starts null rather than empty, and the no-argument constructor leaves it null, so callers
     * must null-check before iterating.
     */
    public ArrayList<RefineSearch_StateClass> refineSearch_StateClasses = null;

    public RefineSearch_ModelClass() {
    }

    /**
     * Stores the given list reference itself, so later changes made through the caller's list show
     * up here. model and mainKey keep their empty defaults.
     */
    public RefineSearch_ModelClass(String availability,  String lable, ArrayList<RefineSearch_StateClass> refineSearch_StateClasses) {
        super();
        this.availability = availability;
        this.lable = lable;
        this.refineSearch_StateClasses = refineSearch_StateClasses;
    }

    public String getAvailability() {
        return availability;
    }

    public void setAvailability(String availability) {
        this.availability = availability;
    }

    public String getLable() {
        return lable;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getMainKey() {
        return mainKey;
    }

    public void setMainKey(String mainKey) {
        this.mainKey = mainKey;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public ArrayList<RefineSearch_StateClass> getRefineSearch_StateClasses() {
        return refineSearch_StateClasses;
    }

    public void setRefineSearch_StateClasses(ArrayList<RefineSearch_StateClass> refineSearch_StateClasses) {
        this.refineSearch_StateClasses = refineSearch_StateClasses;
    }

    public PaymentSearchPromo getpaymentSearchPromo() {
        return paymentSearchPromo;
    }

    public void setpaymentSearchPromo(PaymentSearchPromo paymentSearchPromo) {
        this.paymentSearchPromo = paymentSearchPromo;
    }

    /**
     * Static, so it can be built without an outer instance. VARIATION and FREEDAYSLEFT have
     * setters but no getters, so reading them means using the public fields.
     */
    public static class PaymentSearchPromo {
        public String TITLE = "";
        public String SHOWPROMO = "";
        public String BUTTONNAME = "";
        public String PAYMENTREDIRECTION = "";
        public String VARIATION = "";
        public String FREEDAYSLEFT = "";
        public String IMAGEURL = "";


        public PaymentSearchPromo() {

        }

        public String getTITLE() {
            return TITLE;
        }

        /**
         * The accessor name differs from the field: getShowPromo and setShowPromo read and write
         * SHOWPROMO.
         */
        public String getShowPromo() {
            return SHOWPROMO;
        }

        public String getPAYMENTREDIRECTION() {
            return PAYMENTREDIRECTION;
        }

        public void setVARIATION(String variation) {
            VARIATION = variation;
        }

        public void setBUTTONNAME(String BUTTONNAME) {
            this.BUTTONNAME = BUTTONNAME;
        }

        public void setShowPromo(String showPromo) {
            SHOWPROMO = showPromo;
        }

        public void setIMAGEURL(String IMAGEURL) {
            this.IMAGEURL = IMAGEURL;
        }

        public void setFREEDAYSLEFT(String FREEDAYSLEFT) {
            this.FREEDAYSLEFT = FREEDAYSLEFT;
        }

        public void setPAYMENTREDIRECTION(String PAYMENTREDIRECTION) {
            this.PAYMENTREDIRECTION = PAYMENTREDIRECTION;
        }

        public void setTITLE(String TITLE) {
            this.TITLE = TITLE;
        }

        public String getBUTTONNAME() {
            return BUTTONNAME;
        }

        public String getIMAGEURL() {
            return IMAGEURL;
        }
    }
}
