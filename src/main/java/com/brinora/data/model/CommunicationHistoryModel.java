/*
 * Holds a status code, error text and a list of message rows, and every string starts empty rather
 * than null.
 */
package com.brinora.data.model;

import java.util.ArrayList;

public class CommunicationHistoryModel {
    public String RESPONSECODE = "";
    public String ERRORDESC= "";

    /**
     * The list starts empty, so iterating it needs no null check.
     */
    public ArrayList<DATAS> DATAS = new ArrayList<>();
    public static class DATAS {
        public String MSGID = "";
        public String MSG_TYPE = "";
        public String MAIL_MESSAGE = "";
        public String STATUS = "";
        public String REPLIED_MESSAGE = "";
        public String MESSAGEDATE = "";
        public String MESSAGEPRIORITY = "";
        public String REQUESTFOR = "";
        public String REQUESTMET = "";
        public String DECLINED_OPTION = "";
    }
}
