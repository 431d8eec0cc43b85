/*
 * Holds a payment result: root RESPONSECODE and ERRORDESC plus three nodes declared at the bottom,
 * PAYMENTRESPONSE, HIGHERPACKUPGRADE and UPSELLINGDEATILS. PAYMENTRESPONSE carries order and
 * status strings and nests a PAYMENTOPTION that repeats the root shape of PaymentOptionModel.
 * Option data therefore sits at PAYMENTRESPONSE.PAYMENTOPTION.PAYMENTOPTIONS.PAYMENTOPTIONS. These
 * inner types are distinct from the same-named ones in the other models, so values must be copied
 * field by field to move between them.
 */
package com.brinora.data.model;

import java.util.List;

public class PaymentResponseModel {
  public String ERRORDESC;
  public String RESPONSECODE;

   public class ADDONSELECTPACKAGEDATA{
     public List<String> ADDONDESC;
     public String ADDONREFID;
     public String COUNT;
     public String CURRENCY;
     public String NAME;
     public String OFFERAVAILABLE;
     public String OFFERRATE;
     public String PRODUCT_ID;
     public String RATE;
     public String VALIDDAYS;
     public String VALIDMONTHS;
   }

   public class ADDONSELECTPACKAGE extends androidx.collection.ArrayMap<String, List<ADDONSELECTPACKAGEDATA>> {
    public static final long serialVersionUID = 1L;
    public androidx.collection.ArrayMap<String, List<ADDONSELECTPACKAGEDATA>> ADDONSELECTPACKAGEDATA;
   }

   public class HIGHERPACKUPGRADE{
     public String HIGHERPACKENABLE;
     public String OLDPRDPURCHASEAMOUNT;
   }

   public class PAYMENTOPTION{
    public String ADDONSTATUS;
    public String COUNTRYCODE;
    public String CURRENCY;
    public String ERRORDESC;
    public String PAYMENTASSISTANCE;
    public PAYMENTOPTIONS PAYMENTOPTIONS;
    public String RESPONSECODE;
    public String TOTALAMOUNTPAID;
   }

   public class PAYMENTOPTIONS {
     public PAYMENTOPTIONS2 PAYMENTOPTIONS;
     public SELECTEDPACKAGE SELECTEDPACKAGE;
   }

   public class PAYMENTOPTIONS2 extends androidx.collection.ArrayMap<String, List<PAYMENTOPTIONS2DATA>> {
    public static final long serialVersionUID = 1L;
    public androidx.collection.ArrayMap<String, List<PAYMENTOPTIONS2DATA>> ADDONPLANSDATA;
   }

   public class PAYMENTOPTIONS2DATA{
     public String CARDLOGO;
     public String DESCRIPTION;
     public String LABEL;
     public String PAYMENTOPTION;
   }

   public class PAYMENTRESPONSE{
    public String COUNTRYCODE;
    public String FAILUREERRORDESC;
    /**
     * A list of failure reason strings kept alongside the single FAILUREERRORDESC; it is null
     * until assigned, like every field here.
     */
    public List<String> FAILUREREASONS;
    public String OPTIONSELECTED;
    public String ORDERID;
    public PAYMENTOPTION PAYMENTOPTION;
    public String PAYMENTSTATUS;
    public String PRODUCTID;
   }

   public class SELECTEDPACKAGE{
     public ADDONSELECTPACKAGE ADDONSELECTPACKAGE;
     public SELECTEDPACKAGEDESC SELECTEDPACKAGEDESC;
   }

   public class SELECTEDPACKAGEDESC {
     public String CURRENCY;
     public String MATRIMONYBOOSTERDAYS;
     public String MESSAGECOUNT;
     public String NAME;
     public String OFFERAVAILABLE;
     public String OFFERRATE;
     public String PHONECOUNT;
     public String PRODUCT_ID;
     public String PROFILEHIGHLIGHTERDAYS;
     public String RATE;
     public String RATEPERDAY;
     public String SMSCOUNT;
     public String VALIDDAYS;
     public String VALIDMONTHS;
   }

    public class UPSELLINGDEATILS{
      public String UPSELLINGFLAG;
    }
   /**
    * The root node fields come after the inner classes. Declaration order has no effect in Java,
    * and all three start null.
    */
   public HIGHERPACKUPGRADE HIGHERPACKUPGRADE;
   public PAYMENTRESPONSE PAYMENTRESPONSE;
   public UPSELLINGDEATILS UPSELLINGDEATILS;
}
