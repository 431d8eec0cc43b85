/*
 * Chat list response: a status code and a list of messages, each with its text, date, unread count
 * and the other member's MEMBERINFO, which is null until set.
 */
package com.brinora.data.model;

import java.util.ArrayList;

public class MyChatModel {
    public String RESPONSECODE = "";
    public ArrayList<MESSAGES> MESSAGES = new ArrayList<>();

    public static class MESSAGES {
        public String ISMASK = "", MESSAGE = "", DATESENT = "", UNREADMSGCOUNT = "";
        public MEMBERINFO MEMBERINFO;
    }

    public static class MEMBERINFO {
        public String MATRIID = "", MASKEDMATRIID = "", NAME = "", GENDER = "", THUMBIMGS = "", PAID_STATUS = "";
    }
}
