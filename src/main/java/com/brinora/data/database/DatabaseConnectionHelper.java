/*
 * Keeps the app's local SQLite store through SQLiteOpenHelper: one login row, a table of
 * daily-match photo paths with their date, and a notification table. Methods share the public db
 * field. insertLoginCredentials, insertNotificationData, getCount, deleteOldData, delete and
 * updateReadStatus use it as it stands, so openDB must run before them. The photo-path methods,
 * getNotifications and insertFast fetch their own handle, and several of them close it when done.
 * Notifications come in one at a time through insertNotificationData or in bulk from JSON through
 * insertFast, are read newest first by getNotifications, and are marked read by updateReadStatus,
 * which returns the reloaded list.
 */
package com.brinora.data.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import com.brinora.data.model.NotificationModel;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.ExceptionTrack;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DatabaseConnectionHelper extends SQLiteOpenHelper {
    public static final String MYDATABASE = "Community_Matrimony.db";
    public static final int VERSION = 3;

    /**
     * Shared handle used by most methods. openDB fills it only while it is null, and closeDB,
     * insertPhotoPath and deletePhotoPahts set it back to null after closing.
     */
    public SQLiteDatabase db;
    /**
     * Only getNotifications assigns and closes this field; the other methods use local cursors.
     */
    public Cursor cursor=null;
    //dailymatch photo paths table
    public static final String TABLE_DAILYMATCHESPHOTOS = "Table_DailyMatchPhotos";
    /**
     * The photo table has no key, so each insertPhotoPath adds a row, deletePhotoPahts empties it,
     * and getDate reads only the first row.
     */
    public static final String CREATE_TABLE_DAILYMATCHESPHOTOS = "CREATE TABLE IF NOT EXISTS " + TABLE_DAILYMATCHESPHOTOS + "("
            + "Photo_Date" + " TEXT,"
            + "Photo_Paths" + " Varchar(1000))";

    public static final String TABLE_NOTIFICATION = "Notification_Details";
    public static final String NGRPPID = "ngrpid", RECEIVERID = "receiverid", SENDER_ID = "senderid", SENDER_NAME = "sendername",
    TYPE = "type" ,READ_STATUS = "readstatus", CLUBBED_STATUS = "clubbedstatus", DATE_ADDED = "dateadded",
    MESSAGE_ID = "message_id",DATE_READ = "dateread",DATE_UPDATED = "dateupdated",NOTIFICATION_DETAILS = "notificationdetails",
    NOTIFICATION_TYPE = "notificationtype",MESSAGE_TYPE = "messagetype",CTA1_ACTION = "cta1_action",NOTIFY_ID = "notifyids",
           CTA2_ACTION = "cta2_action";

    /**
     * Every column except id is NOT NULL, so an insert that lacks any of them is rejected. Queries
     * compare dateadded with strftime('%s', ...), treating it as epoch seconds.
     */
    public static final String CREATE_TABLE_NOTIFICATION = "CREATE TABLE IF NOT EXISTS " + TABLE_NOTIFICATION + "(id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + NGRPPID + " Varchar(100) NOT NULL,"
            + CLUBBED_STATUS + " INTEGER NOT NULL,"
            + DATE_ADDED + " Varchar(20) NOT NULL,"
            + DATE_READ + " Varchar(20) NOT NULL,"
            + DATE_UPDATED + " Varchar(20) NOT NULL,"
            + NOTIFICATION_DETAILS + " Varchar(1000) NOT NULL,"
            + NOTIFICATION_TYPE + " Varchar(10) NOT NULL,"
            + MESSAGE_TYPE + " Varchar(10) NOT NULL,"
            + CTA1_ACTION + " Varchar(30) NOT NULL,"
            + READ_STATUS + " INTEGER NOT NULL,"
            + RECEIVERID + " Varchar(20) NOT NULL,"
            + CTA2_ACTION + " Varchar(30) NOT NULL,"
            + SENDER_ID + " Varchar NOT NULL,"
            + SENDER_NAME + " Varchar(20) NOT NULL,"
            + MESSAGE_ID + " Varchar NOT NULL,"
            + NOTIFY_ID + " Varchar NOT NULL,"
            + TYPE + " INTEGER NOT NULL);";

    public DatabaseConnectionHelper(Context context) {
        super(context, MYDATABASE, null, VERSION);
    }
    @Override
    public void onCreate(SQLiteDatabase db_obj) {
        // Every login column has a default, so a row stays valid even when a column is not
        // supplied.
        db_obj.execSQL("create table IF NOT EXISTS Login_Details" +
                "(Autoid INTEGER PRIMARY KEY," +
                "Matriid Varchar(200) not null default ''," +
                "Password Varchar(50) not null default ''," +
                "Community_Id Varchar(20) not null default '0'" +
                ")");
        db_obj.execSQL(CREATE_TABLE_DAILYMATCHESPHOTOS);
        db_obj.execSQL(CREATE_TABLE_NOTIFICATION);
    }
    /**
     * Both statements use IF NOT EXISTS, so an upgrade only adds missing tables and keeps existing
     * rows. The photo table is created only when the target is version 3: an upgrade from 1 to 3
     * creates both tables, and from 2 to 3 it creates only the one that is missing.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        if (newVersion > oldVersion) {
            database.execSQL(CREATE_TABLE_NOTIFICATION);
        }
        if (newVersion == 3){
            database.execSQL(CREATE_TABLE_DAILYMATCHESPHOTOS);
        }
    }
	/**
	 * Opens the database once and reuses it. If opening fails, the error is logged and db stays
	 * null.
	 */
	public void openDB(){
		if(db==null) {
			try {
				db = this.getWritableDatabase();
			}
			catch (Exception e){
				ExceptionTrack.getInstance().TrackLog(e);
			}
		}
	}
	
	public void closeDB(){
		if(db!=null && db.isOpen()){
			db.close();
            db=null;
		}
	}

    /**
     * The caller owns the returned cursor and must close it. db must already be open.
     */
    public Cursor getUserCredentials() {
        Cursor cursor = db.rawQuery("select * from Login_Details",null);
        return cursor;
    }
    /**
     * Stores credentials only when the table is empty, so a later call with different values
     * changes nothing. String.valueOf turns a null argument into the text "null".
     */
    public void insertLoginCredentials(String matriid, String password, String community_Id) {
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM Login_Details", null);
        // COUNT(*) always yields one row; insert only when the stored count is zero
        if (cursor.moveToFirst() && cursor.getInt(0) == 0) {
            String query;
            query = "insert into Login_Details(Matriid,Password,Community_Id)values(?,?,?)";
            db.execSQL(query, new Object[]{String.valueOf(matriid), String.valueOf(password), String.valueOf(community_Id)});
        }
        cursor.close();
    }

    //insertPhotoPath
    public void insertPhotoPath(String photoDate, String photoPaths) {
        // getWritableDatabase returns the helper's shared connection. Closing it in finally also
        // closes the handle that openDB stored.
        db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        try {
            db.beginTransaction();
            cv.put("Photo_Date", photoDate);
            cv.put("Photo_Paths", photoPaths);
            db.insert(TABLE_DAILYMATCHESPHOTOS, null, cv);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        } finally {
            db.endTransaction();
            db.close();
            db = null;
        }
    }

    /**
     * values must contain notificationtype, or equalsIgnoreCase runs on null. A type "6"
     * notification is kept to a single entry: if a type-6 row was added in the last 24 hours,
     * every type-6 row is overwritten with the new values; otherwise a row is inserted. For
     * example, a type-6 row added an hour ago leads to an update, while one added two days ago
     * leads to an insert.
     */
    public void insertNotificationData(ContentValues values) {
        if(values.getAsString("notificationtype").equalsIgnoreCase("6")) {
            Cursor cursor = db.query(TABLE_NOTIFICATION, null, "notificationtype = 6 AND dateadded>= strftime('%s', datetime('now', '-24 hours'))", null, null, null, null);
            if (cursor.getCount() == 0)
                db.insert(TABLE_NOTIFICATION, null, values);
            else
                db.update(TABLE_NOTIFICATION, values, "notificationtype = 6 ", null);
            cursor.close();
        }else
            db.insert(TABLE_NOTIFICATION, null, values);
    }
    public Integer getCount() {
        // Counts only unread rows of type 0. insertFast writes type 1, so rows loaded in bulk are
        // never counted here.
        Cursor cursor = db.query(TABLE_NOTIFICATION, null, "type = 0 AND readstatus = 0" , null, null, null, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }
    /**
     * Returns rows newest first. Each row's title is a time-gap label, shown only when it differs
     * from the previous row's, so rows labelled A, A, B get the titles A, "", B. An exception
     * stops the loop and returns the rows gathered so far.
     */
    public ArrayList<NotificationModel> getNotifications(Context context) {
        ArrayList<NotificationModel> notificationList = new ArrayList<>();
        NotificationModel model;
        String title = "",currentTitle="";
        try {
            db = this.getReadableDatabase();
            cursor = db.query(TABLE_NOTIFICATION, null, null, null, null, null, "dateadded DESC");
            while (cursor.moveToNext()) {
                String ngrpid = cursor.getString(cursor.getColumnIndex(NGRPPID));
                int clubbedstatus = cursor.getInt(cursor.getColumnIndex(CLUBBED_STATUS));
                String dateadded = cursor.getString(cursor.getColumnIndex(DATE_ADDED));
                String dateread = cursor.getString(cursor.getColumnIndex(DATE_READ));
                String dateupdated = cursor.getString(cursor.getColumnIndex(DATE_UPDATED));
                String notificationdetails = cursor.getString(cursor.getColumnIndex(NOTIFICATION_DETAILS));
                String notificationtype = cursor.getString(cursor.getColumnIndex(NOTIFICATION_TYPE));
                String messagetype = cursor.getString(cursor.getColumnIndex(MESSAGE_TYPE));
                String cta1_action = cursor.getString(cursor.getColumnIndex(CTA1_ACTION));
                int readstatus = cursor.getInt(cursor.getColumnIndex(READ_STATUS));
                String receiverid = cursor.getString(cursor.getColumnIndex(RECEIVERID));
                String cta2_action = cursor.getString(cursor.getColumnIndex(CTA2_ACTION));
                String senderid = cursor.getString(cursor.getColumnIndex(SENDER_ID));
                String sendername = cursor.getString(cursor.getColumnIndex(SENDER_NAME));
                String notifyids = cursor.getString(cursor.getColumnIndex(NOTIFY_ID));
                int type = cursor.getInt(cursor.getColumnIndex(TYPE));
                String message_id = cursor.getString(cursor.getColumnIndex(MESSAGE_ID));
                model = new NotificationModel(ngrpid, clubbedstatus, dateadded, dateread, dateupdated, notificationdetails,
                        notificationtype, messagetype, cta1_action, readstatus, receiverid, cta2_action, senderid,
                        sendername, notifyids, type,message_id);
                // An empty dateadded keeps the previous row's label, so that row joins its group
                // without a title. Non-numeric text throws NumberFormatException, which ends the
                // loop.
                if (!cursor.getString(cursor.getColumnIndex(DATE_ADDED)).equalsIgnoreCase(""))
                    currentTitle = CommonUtilities.getInstance().getTimeGap(context,Long.valueOf(Long.parseLong(cursor.getString(cursor.getColumnIndex(DATE_ADDED)))));
                if (title.equalsIgnoreCase(currentTitle))
                    model.setTITLE("");
                else
                    model.setTITLE(currentTitle);
                notificationList.add(model);
                title = currentTitle;
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return notificationList;
    }

    //getPhotoPaths
    public synchronized ArrayList<String> getPhotoPaths() {
        ArrayList<String> arrayList = new ArrayList<>();
        Cursor cursor = null;
        String querey;
        try {
            db = this.getReadableDatabase();
            querey = "SELECT * FROM " + TABLE_DAILYMATCHESPHOTOS;
            cursor = db.rawQuery(querey, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    arrayList.add(cursor.getString(cursor.getColumnIndex("Photo_Paths")));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        } finally {
            if (cursor != null)
                cursor.close();
            if (db != null) {
                db.close();
            }
        }
        return arrayList;
    }

    // delete old data
    public void  deleteOldData() {
        db.delete(TABLE_NOTIFICATION,"dateadded<= strftime('%s', datetime('now', '-7 day'))",null);
        db.delete(TABLE_NOTIFICATION,"notificationtype = 6 AND dateadded<= strftime('%s', datetime('now', '-1 day'))",null);
        delete(false);
    }

    //deletePhotoPahts
    public void deletePhotoPahts() {
        // Empties the photo table, then closes the handle and resets db. An exception leaves db
        // assigned and is not logged.
        db = this.getWritableDatabase();
        try {
            db.delete(TABLE_DAILYMATCHESPHOTOS, null, null);
            db.close();
            db = null;
        } catch (Exception e) {
        }
    }

    /**
     * true removes every notification. false removes only the type-1 rows written by insertFast,
     * and keeps rows added one at a time.
     */
    public void delete(boolean boolDeleteALl) {
        if (boolDeleteALl)
            db.execSQL("delete from "+TABLE_NOTIFICATION);
        else
            db.delete(TABLE_NOTIFICATION, "type ='1'" , null);
    }

    // to get date of photo paths stored
    public String getDate(){
        // Returns "" when the table is empty or the query fails.
        String date ="";
        Cursor cursor = null;
        try {
            db = this.getReadableDatabase();
            cursor = db.rawQuery("SELECT Photo_Date FROM Table_DailyMatchPhotos", null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                date = cursor.getString(cursor.getColumnIndex("Photo_Date"));
            }
        }catch (Exception e){
            ExceptionTrack.getInstance().TrackLog(e);
        } finally {
            // The connection is closed only when a cursor was obtained.
            if(cursor!=null) {
                cursor.close();
                db.close();
            }
        }
        return date;
    }

    /**
     * Replaces the bulk-loaded notifications with the array's contents in one transaction: the
     * type-1 rows are deleted first, then one row is inserted per JSON object. A missing key or a
     * value that is not a number throws JSONException, so the transaction is never marked
     * successful and endTransaction rolls back the delete as well.
     */
    public void insertFast(JSONArray jsonArr){
        String INSERT_QUERY="INSERT OR REPLACE INTO " + TABLE_NOTIFICATION + " (" +
                NGRPPID  + "," +
                CLUBBED_STATUS  + "," +
                DATE_ADDED  + "," +
                DATE_READ  + "," +
                DATE_UPDATED ;

        SQLiteStatement stmt = null;
        boolean inTransaction = false;
        try {
            INSERT_QUERY = INSERT_QUERY + "," + NOTIFICATION_DETAILS + "," +
                    NOTIFICATION_TYPE + "," + MESSAGE_TYPE + "," + CTA1_ACTION + "," +
                    READ_STATUS + "," + RECEIVERID + "," + CTA2_ACTION + "," + SENDER_ID +
                    "," + SENDER_NAME + "," + MESSAGE_ID+"," + NOTIFY_ID+"," + TYPE + ") VALUES " +
                    "( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )";

            db=this.getWritableDatabase();
            db.beginTransactionNonExclusive();
            inTransaction = true;
            delete(false);
            // The statement is compiled once and reused for every array element.
            stmt = db.compileStatement(INSERT_QUERY);
            for(int rw_ind=0;rw_ind<jsonArr.length();rw_ind++) {
                JSONObject jsonObj = jsonArr.getJSONObject(rw_ind);

                stmt.bindString(1, jsonObj.getString("ngrpid"));
                stmt.bindLong(2, jsonObj.getInt("clubbedstatus"));
                stmt.bindString(3, jsonObj.getString("dateadded"));
                stmt.bindString(4, jsonObj.getString("dateread"));
                stmt.bindString(5, jsonObj.getString("dateupdated"));
                stmt.bindString(6, jsonObj.getString("notificationdetails"));
                stmt.bindString(7, jsonObj.getString("msg_type"));
                stmt.bindString(8, jsonObj.getString("notificationtype"));
                stmt.bindString(9, jsonObj.getString("primaryaction"));
                stmt.bindLong(10, jsonObj.getInt("readstatus"));
                stmt.bindString(11, jsonObj.getString("receiverid"));
                stmt.bindString(12, jsonObj.getString("secondaryaction"));
                stmt.bindString(13, jsonObj.getString("senderid"));
                stmt.bindString(14, jsonObj.getString("sendername"));
                stmt.bindString(15, jsonObj.getString("message_id"));
                stmt.bindString(16, jsonObj.getString("notifyids"));
                // Each row gets type 1, which marks it for delete(false) and keeps it out of
                // getCount.
                stmt.bindLong(17, 1);

                stmt.execute();
                // Resets the placeholders so the next object's values start from a clean
                // statement.
                stmt.clearBindings();
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        } finally {
            if (stmt != null)
                stmt.close();
            // endTransaction is called only after a transaction has begun, and the connection is
            // closed with it.
            if (inTransaction) {
                db.endTransaction();
                db.close();
            }
        }

    }

    /**
     * Marks notifications read: an empty ngrpid updates every unread row, and any other value
     * updates all rows with that ngrpid. dateread gets the current time in milliseconds.
     * notificationdetails replaces the stored text only when it is not empty. The list is then
     * reloaded through getNotifications.
     */
    public ArrayList<NotificationModel> updateReadStatus(Context context,String ngrpid, String notificationdetails, String cta1_action, String messageid){
        try {
            ContentValues values = new ContentValues();
            values.put(READ_STATUS, 1);
            values.put(DATE_READ, System.currentTimeMillis());
            if(!notificationdetails.equalsIgnoreCase(""))
                values.put(NOTIFICATION_DETAILS, notificationdetails);
            if(ngrpid.equalsIgnoreCase(""))
                db.update(TABLE_NOTIFICATION, values, "readstatus = 0" , null);
            else
                db.update(TABLE_NOTIFICATION, values, "ngrpid = ?" , new String[]{ngrpid});
        }catch (Exception e){
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return getNotifications(context);
    }

}
