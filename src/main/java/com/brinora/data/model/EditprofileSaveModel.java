/*
 * Holds the reply to a profile save as four sections. Each section carries its own RESPONSECODE
 * and ERRORDESC, so callers check every section separately. MEMBERINFO also carries trust-badge
 * and message texts.
 */
package com.brinora.data.model;

import com.google.gson.annotations.JsonAdapter;

import com.brinora.utils.EmptyStringAsNullTypeAdapter;

public class EditprofileSaveModel {
    public MEMBERINFO MEMBERINFO;

    /**
     * Gson hands this one field to EmptyStringAsNullTypeAdapter instead of mapping it by
     * reflection like the other three sections.
     */
    @JsonAdapter(EmptyStringAsNullTypeAdapter.class)
    public MEMBERADDITIONALINFO MEMBERADDITIONALINFO;
    public MEMBERFAMILYINFO MEMBERFAMILYINFO;

    public MEMBERPARTNERINFO MEMBERPARTNERINFO;

    public static class MEMBERADDITIONALINFO {

        public String RESPONSECODE;
        public String ERRORDESC;
    }

    public static class MEMBERFAMILYINFO {
        public String RESPONSECODE;
        public String ERRORDESC;

    }

    public static class MEMBERPARTNERINFO {
        public String RESPONSECODE;

        public String ERRORDESC;
    }


    public static class MEMBERINFO {
        public String RESPONSECODE;
        public String ERRORDESC;
        public String TRUSTBADGES;

        public String MESSAGE_CONTENT;

        public String MESSAGE_BUTTON_CONTENT;

    }
}
