/*
 * Keeps a local SQLite copy of channel lists, channel types, agent owners, units and survey forms,
 * and turns its rows back into the app's model objects. One process-wide instance is reached
 * through getInstance. onCreate builds twelve tables, each led by an autoincrement id column
 * followed by columns named in BaseColumn, and onUpgrade drops all twelve and rebuilds them.
 * Insert methods write one row from a model and then close the database; read methods run a query,
 * map each cursor row to a new model and close the cursor in a finally block. Clear methods empty
 * tables without dropping them, and most methods log exceptions instead of throwing them.
 */
package com.jalrolix.mbccs.channeldb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.activeandroid.util.Log;
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelAllLocal;
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelLeastSaleLocal;
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelMostSaleLocal;
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelTakeCareLocal;
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelUpdateImageLocal;
import com.jalrolix.mbccs.data.source.remote.response.dababase.ChannelUpdateLocationLocal;
import com.jalrolix.mbccs.screen.channelmanagement.model.ChannelTypeModel;
import com.jalrolix.mbccs.screen.channelmanagement.model.ChannelOwnerModel;
import com.jalrolix.mbccs.screen.channelmanagement.model.ChannelIdentity;
import com.jalrolix.mbccs.screen.channelmanagement.model.UnitWorkingResponse;
import com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.model.StaffItem;
import com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.model.ChannelItem;
import com.jalrolix.mbccs.screen.pyc1316833report.reportcontrol.model.CompetitorItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses SQLiteOpenHelper, so the framework opens the database file on the first
 * get...Database call and runs onCreate or onUpgrade at that moment, depending on the stored
 * schema version.
 */
public class ChannelDatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "ChannelManager";
    /**
     * When a device's stored version is lower than this number, onUpgrade runs and every table is
     * dropped and recreated, so raising it discards all local rows; onCreate alone never reaches
     * an existing database, so any schema change needs this bump.
     */
    private static final int DATABASE_VERSION = 9;
    private static final String PRIMARY_KEY = "id";
    /**
     * The type fragments start with a space so they can be appended straight after a column name,
     * for example "entityId" + NUMERIC_TYPE becomes "entityId INTEGER".
     */
    private static final String NUMERIC_TYPE = " INTEGER";
    private static final String TEXT_TYPE = " TEXT";
    /**
     * Appended after a type, for example "countCare" + NUMERIC_TYPE + NUMBER_0 gives "countCare
     * INTEGER DEFAULT 0", so a row inserted without that key stores 0 instead of NULL.
     */
    private static final String NUMBER_0 = " DEFAULT 0";
    /**
     * Joined to PRIMARY_KEY it yields "id INTEGER PRIMARY KEY AUTOINCREMENT", which makes id the
     * first column of every table built in onCreate.
     */
    private static final String PRIMARY_KEY_AUTO =
            " INTEGER PRIMARY KEY AUTOINCREMENT";
    private static final String COMMA_SEP = ",";
    private static final String CREATE_TABLE = "CREATE TABLE ";
    private static final String DELETE_TABLE = "DELETE FROM ";
    /**
     * IF EXISTS lets onUpgrade drop a table that an older schema never had without the statement
     * failing.
     */
    private static final String DROP_TABLE = "DROP TABLE IF EXISTS ";
    /**
     * Used by getEntityCount; the other readers spell the same "SELECT * FROM " text inline.
     */
    private static final String START_QUERY = "SELECT * FROM ";

    /**
     * Each of these twelve names appears in onCreate, onUpgrade and clearAllTables, so a new table
     * has to be added to all three for it to be created, rebuilt on upgrade and emptied.
     */
    private static final String TABLE_SYNC_DATA_CHANNEL_TYPE = "table_sync_data_channel_type";
    private static final String TABLE_SYNC_DATA_CHANNEL = "table_sync_data_channel";
    private static final String TBL_REPORT_ACCOUNT_AGENT = "TBL_REPORT_ACCOUNT_AGENT";
    private static final String TBL_REPORT_UNIT = "TBL_REPORT_UNIT";
    private static final String TBL_REPORT_SURVEY_FORM = "TBL_REPORT_SURVEY_FORM";
    private static final String TABLE_SYNC_CHANNEL_TAKE_CARE_LOCAL = "ListChannelTakeCare";
    private static final String TABLE_SYNC_CHANNEL_TAKE_CARE_LEAST_LOCAL = "ListChannelTakeCareLeast";
    private static final String TABLE_SYNC_CHANNEL_NOT_IMAGE_LOCAL = "ListChannelNotImage";
    private static final String TABLE_SYNC_CHANNEL_NOT_LOCATION_LOCAL = "ListChannelNotLocation";
    private static final String TABLE_SYNC_CHANNEL_LEAST_BUY_LOCAL = "ListChannelBuyLeast";
    private static final String TABLE_SYNC_CHANNEL_MOST_BUY_LOCAL = "ListChannelBuyMost";
    private static final String TABLE_SYNC_CHANNEL_MOST_CARE_LOCAL = "ListChannelAreMostCare";

    // Column names shared by the local tables
    private static final class BaseColumn {
        /**
         * These strings serve both as column names in the CREATE statements and as keys in the
         * ContentValues and cursor lookups, so one edit renames a column everywhere in code, while
         * databases already on a device keep the old name until the version is raised.
         */
        static final String ENTITY_ID = "entityId";
        static final String NAME = "name";
        static final String PHONE = "phone";
        static final String ADDRESS = "address";
        static final String CHANNEL_CODE = "channelCode";
        static final String CHANNEL_TYPE_ID = "channelTypeId";
        static final String ENTITY_TYPE = "entityType";
        static final String OWNER_ID = "ownerId";
        static final String OWNER_NAME = "ownerName";
        static final String UNIT_ID = "unitId";
        static final String UNIT_NAME = "unitName";
        static final String SHOP_PATH = "shopPath";
        /**
         * Only the two take-care tables with "Least" and "MostCare" in their names and the two buy
         * tables declare this column, so only those tables can take rows from
         * insertLeastSaleChannel or be read by the methods that fetch countCare.
         */
        static final String COUNT_CARE = "countCare";
        /**
         * insertSurveyForm fills this column with the form's code, not a separate name, so
         * getSurveyOptions shows and sorts by that code.
         */
        static final String SURVEY_ID = "surveyId";
        static final String SURVEY_NAME = "surveyName";
    }

    /**
     * The one helper shared by every caller; getInstance creates it lazily and it is never reset.
     */
    private static ChannelDatabaseHelper instance = null;

    /**
     * Private so that getInstance is the only way to build the helper and a single
     * SQLiteOpenHelper owns the database file.
     */
    private ChannelDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Synchronized so two threads calling this for the first time cannot each create a helper;
     * after the first call the same object is returned whatever context is passed.
     */
    public static synchronized ChannelDatabaseHelper getInstance(
            Context context) {

        // If instance is null, then create the object.
        if (instance == null) {
            // Storing the application context keeps the long-lived singleton from holding on to
            // the caller's Activity or other short-lived context.
            instance = new ChannelDatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Returns column 0 of the first row whose entityId equals the argument, which in every table
     * from onCreate is the autoincrement id; it returns 0 when no row matches or the query throws.
     */
    public int getEntityCount(long entityId, String entityTable) {
        int count = 0;
        Cursor cursor = null;
        try {
            // The id is appended as a bare number, for example entityId 42 and table
            // "ListChannelBuyMost" give SELECT * FROM ListChannelBuyMost WHERE entityId = 42; the
            // table name must be one whose columns include entityId, or rawQuery throws and the
            // catch leaves count at 0.
            String queryString =
                    START_QUERY + entityTable + " WHERE " + BaseColumn.ENTITY_ID + " = "
                            + entityId;
            Log.d("DatabaseHelper: ", " Query: " + queryString);
            SQLiteDatabase database = this.getReadableDatabase();
            cursor = database.rawQuery(queryString, null);
            // moveToFirst is false on an empty result, so count keeps its initial 0 and only the
            // first matching row is ever read.
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
        }
        catch (Exception e) {
            // Any failure, including an unknown table, ends here and the method still returns the
            // current count.
            Log.e("DatabaseHelper: ", e.getMessage());
        }
        finally {
            // Runs on success and failure alike so the cursor is closed however the try ends; the
            // database itself is left open.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return count;
    }

    /**
     * Reads every row of the channel type table in storage order, duplicates included;
     * getDistinctChannelTypes drops repeated id and name pairs.
     */
    public List<ChannelTypeModel> getChannelTypes() {
        Cursor cursor = null;
        List<ChannelTypeModel> channelTypes = new ArrayList<>();
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            cursor = db.rawQuery("SELECT * FROM " + TABLE_SYNC_DATA_CHANNEL_TYPE, null);
            // The do-while needs moveToFirst to succeed first, so an empty table skips the loop
            // and an empty list is returned.
            if (cursor.moveToFirst()) {
                do {
                    ChannelTypeModel ct = new ChannelTypeModel();
                    // getColumnIndex returns -1 for a missing column and reading index -1 throws,
                    // which lands in the catch and returns the rows collected so far.
                    ct.setChannelTypeId(cursor.getLong(cursor.getColumnIndex(BaseColumn.CHANNEL_TYPE_ID)));
                    ct.setName(cursor.getString(cursor.getColumnIndex(BaseColumn.NAME)));
                    channelTypes.add(ct);
                } while (cursor.moveToNext());
            }
        }
        catch (Exception e) {
            Log.e("DatabaseHelper: ", e.getMessage());
        }
        finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return channelTypes;
    }

    /**
     * Finds channels in table_sync_data_channel whose code, name, phone or entityId contains key;
     * it returns a list (possibly empty) on success and null when the query or row mapping throws.
     */
    public List<ChannelAllLocal> searchChannels(String key,
                                                ChannelTypeModel channelType) {
        Cursor cursor = null;
        List<ChannelAllLocal> ch = new ArrayList<>();
        String query = "";
        // Wraps the key for a contains match, for example key "12" gives "%12%", matching code
        // "AB123", phone "0912..." or entityId 5120; % or _ inside key act as wildcards, and an
        // empty key gives "%%", which matches any non-NULL value.
        String pattern = "%" + key + "%";
        // The same pattern is bound four times because each branch's SQL holds four ?
        // placeholders, filled left to right: code, name, phone, entityId.
        String[] args = new String[]{pattern, pattern, pattern, pattern};
        // A null type or a type id of -1 means no type filter, so rows of every channel type are
        // searched.
        if (channelType == null || channelType.getChannelTypeId() == -1) {
            query = "SELECT * FROM " + TABLE_SYNC_DATA_CHANNEL + " st " + "WHERE st."
                    + BaseColumn.CHANNEL_CODE + " " + "LIKE  "
                    + "? "
                    //for name
                    + "OR  st." + BaseColumn.NAME + " LIKE  "
                    + "?"
                    //for phone
                    + " OR st." + BaseColumn.PHONE + " LIKE "
                    + "?"
                    //for entity id
                    + " OR st." + BaseColumn.ENTITY_ID + " LIKE "
                    + "?";
        }
        else {
            // Restricts to one type, for example id 3 gives (st.channelTypeId = '3' OR
            // st.channelTypeId IS NULL) AND (...LIKE...); the quoted '3' is compared as a number
            // because the column has INTEGER affinity, and the outer parentheses keep the OR
            // clauses from escaping the type condition.
            query = "SELECT * FROM " + TABLE_SYNC_DATA_CHANNEL + " st " + "WHERE (st."
                    + BaseColumn.CHANNEL_TYPE_ID
                    + " = '" + channelType.getChannelTypeId() + "' OR st."
                    + BaseColumn.CHANNEL_TYPE_ID + " IS NULL) " + "AND " + "(" + "st."
                    + BaseColumn.CHANNEL_CODE + " " + "LIKE  "
                    + "? "
                    //for name
                    + " OR st." + BaseColumn.NAME + " LIKE  "
                    + "?"
                    //for phone number
                    + " OR st." + BaseColumn.PHONE + " LIKE "
                    + "?"
                    //for entity id
                    + " OR st." + BaseColumn.ENTITY_ID + " LIKE "
                    + "? )";
        }

        // Opened outside the try, so a failure to open the database propagates to the caller
        // instead of returning null.
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            cursor = db.rawQuery(query, args);
            // The getCount check and moveToFirst both guard the empty case; with no matches the
            // list stays empty and is returned, not null.
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        ChannelAllLocal channel = new ChannelAllLocal();
                        // Only entityId, name, phone, address, code, entityType and channelTypeId
                        // are read back; ownerId and unitId, which insertChannel writes, are not
                        // set on the returned objects.
                        channel.setEntityId(cursor.getLong(cursor.getColumnIndex(BaseColumn.ENTITY_ID)));
                        channel.setName(cursor.getString(cursor.getColumnIndex(BaseColumn.NAME)));
                        channel.setTel(cursor.getString(cursor.getColumnIndex(BaseColumn.PHONE)));
                        channel.setAddress(cursor.getString(cursor.getColumnIndex(BaseColumn.ADDRESS)));
                        channel.setChannelCode(cursor.getString(cursor.getColumnIndex(BaseColumn.CHANNEL_CODE)));
                        channel.setEntityType(cursor.getInt(cursor.getColumnIndex(BaseColumn.ENTITY_TYPE)));
                        channel.setChannelTypeId(cursor.getLong(cursor.getColumnIndex(BaseColumn.CHANNEL_TYPE_ID)));
                        ch.add(channel);
                    } while (cursor.moveToNext());
                }
            }
        }
        catch (Exception e) {
            // Unlike the other readers this returns null on failure, so callers must tell a failed
            // search (null) from a search with no hits (empty list).
            Log.e("DatabaseHelper: " + e.getMessage());
            return null;
        }
        finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return ch;
    }

    /**
     * Writes one channel row into the given table; the table must have every column put here
     * (ownerId and unitId included), which among the tables created here only
     * table_sync_data_channel has.
     */
    public void insertChannel(ChannelAllLocal channel, String table) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            // Each put key must name a column of the target table; a key the table lacks makes
            // insert fail.
            values.put(BaseColumn.ENTITY_ID, channel.getEntityId());
            values.put(BaseColumn.NAME, channel.getName());
            values.put(BaseColumn.PHONE, channel.getTel());
            values.put(BaseColumn.ADDRESS, channel.getAddress());
            values.put(BaseColumn.CHANNEL_CODE, channel.getChannelCode());
            values.put(BaseColumn.CHANNEL_TYPE_ID, channel.getChannelTypeId());
            values.put(BaseColumn.ENTITY_TYPE, channel.getEntityType());
            values.put(BaseColumn.OWNER_ID, channel.getOwnerId());
            values.put(BaseColumn.UNIT_ID, channel.getUnitId());
            // insert
            db.insert(table, null, values);
            try {
                // Closing here means the next get...Database call on this helper opens the
                // database again; it also closes the connection for any other caller that is using
                // it at that moment.
                db.close();
            }
            catch (Exception e) {
                Log.e("DatabaseHelper: ", e.getMessage());
            }
        }
        catch (Exception e) {
            Log.e("DatabaseHelper: ", e.getMessage());
        }
    }

    /**
     * Writes one row that includes countCare, so the target table must have that column: only the
     * four tables built with COUNT_CARE accept it.
     */
    public void insertLeastSaleChannel(ChannelLeastSaleLocal channel,
                                       String table) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(BaseColumn.ENTITY_ID, channel.getEntityId());
            values.put(BaseColumn.NAME, channel.getName());
            values.put(BaseColumn.PHONE, channel.getTel());
            values.put(BaseColumn.ADDRESS, channel.getAddress());
            values.put(BaseColumn.CHANNEL_CODE, channel.getChannelCode());
            // countCare is put as given; getLeastSaleChannels and getMostSaleChannels read it back
            // as a long.
            values.put(BaseColumn.COUNT_CARE, channel.getCountCare());
            values.put(BaseColumn.ENTITY_TYPE, channel.getEntityType());
            db.insert(table, null, values);
            try {
                db.close();
            }
            catch (Exception e) {
                Log.e("DatabaseHelper: ", e.getMessage());
            }
        }
        catch (Exception e) {
            Log.e("DatabaseHelper: ", e.getMessage());
        }
    }

    /**
     * Writes a row without countCare, so a table that has the column stores its DEFAULT 0 for it,
     * and getMostSaleChannels later reports 0 for such rows.
     */
    public void insertMostSaleChannel(ChannelMostSaleLocal channel,
                                      String table) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(BaseColumn.ENTITY_ID, channel.getEntityId());
            values.put(BaseColumn.NAME, channel.getName());
            values.put(BaseColumn.PHONE, channel.getTel());
            values.put(BaseColumn.ADDRESS, channel.getAddress());
            values.put(BaseColumn.CHANNEL_CODE, channel.getChannelCode());
            values.put(BaseColumn.ENTITY_TYPE, channel.getEntityType());
            db.insert(table, null, values);
            try {
                db.close();
            }
            catch (Exception e) {
                Log.e("DatabaseHelper: ", e.getMessage());
            }
        }
        catch (Exception e) {
            Log.e("DatabaseHelper: ", e.getMessage());
        }
    }

    /**
     * Same six columns as the image and location inserts; it fits any of the channel list tables,
     * since all of them have these columns.
     */
    public void insertTakeCareChannel(ChannelTakeCareLocal channel,
                                      String table) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(BaseColumn.ENTITY_ID, channel.getEntityId());
            values.put(BaseColumn.NAME, channel.getName());
            values.put(BaseColumn.PHONE, channel.getTel());
            values.put(BaseColumn.ADDRESS, channel.getAddress());
            values.put(BaseColumn.CHANNEL_CODE, channel.getChannelCode());
            values.put(BaseColumn.ENTITY_TYPE, channel.getEntityType());
            db.insert(table, null, values);
            try {
                db.close();
            }
            catch (Exception e) {
                Log.e("DatabaseHelper: ", e.getMessage());
            }
        }
        catch (Exception e) {
            Log.e("DatabaseHelper: ", e.getMessage());
        }
    }

    /**
     * Identical column set to insertTakeCareChannel but takes the image model; the caller picks
     * the table.
     */
    public void insertUpdateImageChannel(ChannelUpdateImageLocal channel,
                                         String table) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(BaseColumn.ENTITY_ID, channel.getEntityId());
            values.put(BaseColumn.NAME, channel.getName());
            values.put(BaseColumn.PHONE, channel.getTel());
            values.put(BaseColumn.ADDRESS, channel.getAddress());
            values.put(BaseColumn.CHANNEL_CODE, channel.getChannelCode());
            values.put(BaseColumn.ENTITY_TYPE, channel.getEntityType());
            db.insert(table, null, values);
            try {
                db.close();
            }
            catch (Exception e) {
                Log.e("DatabaseHelper: ", e.getMessage());
            }
        }
        catch (Exception e) {
            Log.e("DatabaseHelper: ", e.getMessage());
        }
    }

    /**
     * Identical column set to insertTakeCareChannel but takes the location model; the caller picks
     * the table.
     */
    public void insertUpdateLocationChannel(ChannelUpdateLocationLocal channel,
                                            String table) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(BaseColumn.ENTITY_ID, channel.getEntityId());
            values.put(BaseColumn.NAME, channel.getName());
            values.put(BaseColumn.PHONE, channel.getTel());
            values.put(BaseColumn.ADDRESS, channel.getAddress());
            values.put(BaseColumn.CHANNEL_CODE, channel.getChannelCode());
            values.put(BaseColumn.ENTITY_TYPE, channel.getEntityType());
            db.insert(table, null, values);
            try {
                db.close();
            }
            catch (Exception e) {
                Log.e("DatabaseHelper: ", e.getMessage());
            }
        }
        catch (Exception e) {
            Log.e("DatabaseHelper: ", e.getMessage());
        }
    }

    /**
     * Writes a type id and name; the column names fit the channel type table, and getChannelTypes
     * and searchChannels read from that table.
     */
    public void insertChannelType(ChannelTypeModel channelType, String table) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(BaseColumn.CHANNEL_TYPE_ID, channelType.getChannelTypeId());
            values.put(BaseColumn.NAME, channelType.getName());

            // insert
            db.insert(table, null, values);
            try {
                db.close();
            }
            catch (Exception e) {
                Log.e("DatabaseHelper: ", e.getMessage());
            }
        }
        catch (Exception e) {
            Log.e("DatabaseHelper: ", e.getMessage());
        }
    }

    /**
     * Always writes to TBL_REPORT_ACCOUNT_AGENT; repeated calls for the same owner add separate
     * rows, and getAgentOwners merges exact duplicates with DISTINCT.
     */
    public void insertAgentAccount(ChannelOwnerModel agentAccountResponse) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(BaseColumn.OWNER_ID, agentAccountResponse.getOwnerId());
            values.put(BaseColumn.OWNER_NAME, agentAccountResponse.getOwnerName());
            values.put(BaseColumn.ENTITY_TYPE, agentAccountResponse.getEntityType());
            values.put(BaseColumn.UNIT_ID, agentAccountResponse.getUnitId());


            db.insert(TBL_REPORT_ACCOUNT_AGENT, null, values);
            try {
                db.close();
            }
            catch (Exception e) {
                Log.e("DatabaseHelper: ", e.getMessage());
            }
        }
        catch (Exception e) {
            Log.e("DatabaseHelper: ", e.getMessage());
        }
    }

    /**
     * Stores the form's id in surveyId and its code in surveyName, so getSurveyOptions later lists
     * and sorts forms by that code.
     */
    public void insertSurveyForm(ChannelIdentity surveyForm) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(BaseColumn.SURVEY_ID, surveyForm.getId());
            values.put(BaseColumn.SURVEY_NAME, surveyForm.getCode());
            // insert
            db.insert(TBL_REPORT_SURVEY_FORM, null, values);
            try {
                db.close();
            }
            catch (Exception e) {
                Log.e("DatabaseHelper: ", e.getMessage());
            }
        }
        catch (Exception e) {
            Log.e("DatabaseHelper: ", e.getMessage());
        }
    }

    /**
     * Always writes to TBL_REPORT_UNIT; getUnitOptions reads unitId and unitName back and
     * collapses repeated pairs.
     */
    public void insertUnit(UnitWorkingResponse unit) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(BaseColumn.UNIT_ID, unit.getUnitId());
            values.put(BaseColumn.SHOP_PATH, unit.getShopPath());
            values.put(BaseColumn.UNIT_NAME, unit.getUnitName());
            // insert
            db.insert(TBL_REPORT_UNIT, null, values);
            try {
                db.close();
            }
            catch (Exception e) {
                Log.e("DatabaseHelper: ", e.getMessage());
            }
        }
        catch (Exception e) {
            Log.e("DatabaseHelper: ", e.getMessage());
        }
    }

    /**
     * Removes every row but keeps the table and its schema, so later inserts work without
     * onCreate; the open call sits outside the try, so a failure to open propagates.
     */
    public void deleteTable(String table) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            db.execSQL(DELETE_TABLE + table);
        }
        catch (Exception e) {
            Log.e("DatabaseHelper: ", e.getMessage());
        }
        if (db != null) {
            try {
                db.close();
            }
            catch (Exception e) {
                Log.e("DatabaseHelper: ", e.getMessage());
            }
        }
    }

    /**
     * Deletes every row of the table whose entityId matches and returns how many went; it returns
     * 0 when none match or the delete throws.
     */
    public int deleteByEntityId(long entityId, String table) {
        int deletedRows = 0;
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            // The id is bound as text and SQLite converts it to a number for the INTEGER entityId
            // column, so "42" matches stored 42; the trailing space in the clause does not change
            // the SQL.
            deletedRows = db.delete(table, BaseColumn.ENTITY_ID + " =? ",
                    new String[]{String.valueOf(entityId)});
        }
        catch (Exception e) {
            Log.e("DatabaseHelper: ", e.getMessage());
        }
        finally {
            if (db != null) {
                // The finally closes the database even after a failed delete, but only when
                // getWritableDatabase itself succeeded, because db stays null otherwise.
                db.close();
            }
        }
        return deletedRows;
    }

    /**
     * Reads every row of ListChannelBuyLeast, including countCare; on a failure midway it returns
     * the rows mapped before the error.
     */
    public List<ChannelLeastSaleLocal> getLeastSaleChannels() {
        Cursor cursor = null;
        List<ChannelLeastSaleLocal> ch = new ArrayList<>();
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            cursor = db.rawQuery(
                    "SELECT * FROM " + TABLE_SYNC_CHANNEL_LEAST_BUY_LOCAL, null);
            if (cursor.moveToFirst()) {
                do {
                    ChannelLeastSaleLocal channel = new ChannelLeastSaleLocal();
                    channel.setEntityId(cursor.getLong(cursor.getColumnIndex(BaseColumn.ENTITY_ID)));
                    channel.setName(cursor.getString(cursor.getColumnIndex(BaseColumn.NAME)));
                    channel.setTel(cursor.getString(cursor.getColumnIndex(BaseColumn.PHONE)));
                    channel.setAddress(cursor.getString(cursor.getColumnIndex(BaseColumn.ADDRESS)));
                    channel.setChannelCode(cursor.getString(cursor.getColumnIndex(BaseColumn.CHANNEL_CODE)));
                    // countCare is read with getLong; SQLite returns 0 for a NULL value here, and
                    // rows from insertMostSaleChannel hold the column default 0.
                    channel.setCountCare(cursor.getLong(cursor.getColumnIndex(BaseColumn.COUNT_CARE)));
                    channel.setEntityType(cursor.getInt(cursor.getColumnIndex(BaseColumn.ENTITY_TYPE)));
                    ch.add(channel);
                } while (cursor.moveToNext());
            }
        }
        catch (Exception e) {
            Log.e("DatabaseHelper: ", e.getMessage());
        }
        finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return ch;
    }

    /**
     * The table passed in must have unitId and unitName columns; DISTINCT on the pair means two
     * rows (7, "North") and one (8, "North") yield two options, sorted by unitName.
     */
    public List<ChannelItem> getUnitOptions(String tableName) {
        Cursor cursor = null;
        List<ChannelItem> unitOptions = new ArrayList<>();
        try {
            String queryString =
                    "SELECT DISTINCT a." + BaseColumn.UNIT_ID + ", a." + BaseColumn.UNIT_NAME + " FROM "
                            + tableName + " a ORDER BY a." + BaseColumn.UNIT_NAME;
            Log.d("DatabaseHelper: ", " Query: " + queryString);
            SQLiteDatabase db = this.getReadableDatabase();
            cursor = db.rawQuery(queryString, null);
            if (cursor.moveToFirst()) {
                do {
                    ChannelItem unit = new ChannelItem();
                    // Each option carries the unit id as its id and the unit name as its label.
                    unit.setId(cursor.getLong(cursor.getColumnIndex(BaseColumn.UNIT_ID)));
                    unit.setName(cursor.getString(cursor.getColumnIndex(BaseColumn.UNIT_NAME)));
                    unitOptions.add(unit);
                } while (cursor.moveToNext());
            }
        }
        catch (Exception e) {
            Log.e("DatabaseHelper: ", e.getMessage());
        }
        finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return unitOptions;
    }

    /**
     * Same mapping as getLeastSaleChannels but over ListChannelBuyMost; rows written by
     * insertMostSaleChannel show countCare 0 because that insert omits the column.
     */
    public List<ChannelMostSaleLocal> getMostSaleChannels() {
        Cursor cursor = null;
        List<ChannelMostSaleLocal> ch = new ArrayList<>();
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            cursor = db.rawQuery(
                    "SELECT * FROM " + TABLE_SYNC_CHANNEL_MOST_BUY_LOCAL,
                    null);
            if (cursor.moveToFirst()) {
                do {
                    ChannelMostSaleLocal channel = new ChannelMostSaleLocal();
                    channel.setEntityId(cursor.getLong(cursor.getColumnIndex(BaseColumn.ENTITY_ID)));
                    channel.setName(cursor.getString(cursor.getColumnIndex(BaseColumn.NAME)));
                    channel.setTel(cursor.getString(cursor.getColumnIndex(BaseColumn.PHONE)));
                    channel.setAddress(cursor.getString(cursor.getColumnIndex(BaseColumn.ADDRESS)));
                    channel.setChannelCode(cursor.getString(cursor.getColumnIndex(BaseColumn.CHANNEL_CODE)));
                    channel.setCountCare(cursor.getLong(cursor.getColumnIndex(BaseColumn.COUNT_CARE)));
                    channel.setEntityType(cursor.getInt(cursor.getColumnIndex(BaseColumn.ENTITY_TYPE)));
                    ch.add(channel);
                } while (cursor.moveToNext());
            }
        }
        catch (Exception e) {
            Log.e("DatabaseHelper: ", e.getMessage());
        }
        finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return ch;
    }

    /**
     * Reads ListChannelTakeCare, whose schema has no countCare, so only the six shared columns are
     * mapped.
     */
    public List<ChannelTakeCareLocal> getTakeCareChannels() {
        Cursor cursor = null;
        List<ChannelTakeCareLocal> ch = new ArrayList<>();
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            cursor = db.rawQuery(
                    "SELECT * FROM " + TABLE_SYNC_CHANNEL_TAKE_CARE_LOCAL, null);
            if (cursor.moveToFirst()) {
                do {
                    ChannelTakeCareLocal channel = new ChannelTakeCareLocal();
                    channel.setEntityId(cursor.getLong(cursor.getColumnIndex(BaseColumn.ENTITY_ID)));
                    channel.setName(cursor.getString(cursor.getColumnIndex(BaseColumn.NAME)));
                    channel.setTel(cursor.getString(cursor.getColumnIndex(BaseColumn.PHONE)));
                    channel.setAddress(cursor.getString(cursor.getColumnIndex(BaseColumn.ADDRESS)));
                    channel.setChannelCode(cursor.getString(cursor.getColumnIndex(BaseColumn.CHANNEL_CODE)));
                    channel.setEntityType(cursor.getInt(cursor.getColumnIndex(BaseColumn.ENTITY_TYPE)));
                    ch.add(channel);
                } while (cursor.moveToNext());
            }
        }
        catch (Exception e) {
            Log.e("DatabaseHelper: ", e.getMessage());
        }
        finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return ch;
    }

    /**
     * Reads ListChannelNotImage with the same six-column mapping as the take-care reader.
     */
    public List<ChannelUpdateImageLocal> getNotImageChannels() {
        Cursor cursor = null;
        List<ChannelUpdateImageLocal> ch = new ArrayList<>();
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            cursor = db.rawQuery(
                    "SELECT * FROM " + TABLE_SYNC_CHANNEL_NOT_IMAGE_LOCAL, null);
            if (cursor.moveToFirst()) {
                do {
                    ChannelUpdateImageLocal channel = new ChannelUpdateImageLocal();
                    channel.setEntityId(cursor.getLong(cursor.getColumnIndex(BaseColumn.ENTITY_ID)));
                    channel.setName(cursor.getString(cursor.getColumnIndex(BaseColumn.NAME)));
                    channel.setTel(cursor.getString(cursor.getColumnIndex(BaseColumn.PHONE)));
                    channel.setAddress(cursor.getString(cursor.getColumnIndex(BaseColumn.ADDRESS)));
                    channel.setChannelCode(cursor.getString(cursor.getColumnIndex(BaseColumn.CHANNEL_CODE)));
                    channel.setEntityType(cursor.getInt(cursor.getColumnIndex(BaseColumn.ENTITY_TYPE)));
                    ch.add(channel);
                } while (cursor.moveToNext());
            }
        }
        catch (Exception e) {
            Log.e("DatabaseHelper: ", e.getMessage());
        }
        finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return ch;
    }

    /**
     * Reads ListChannelNotLocation with the same six-column mapping as the take-care reader.
     */
    public List<ChannelUpdateLocationLocal> getNotLocationChannels() {
        Cursor cursor = null;
        List<ChannelUpdateLocationLocal> ch = new ArrayList<>();
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            cursor = db.rawQuery(
                    "SELECT * FROM " + TABLE_SYNC_CHANNEL_NOT_LOCATION_LOCAL, null);
            if (cursor.moveToFirst()) {
                do {
                    ChannelUpdateLocationLocal channel = new ChannelUpdateLocationLocal();
                    channel.setEntityId(cursor.getLong(cursor.getColumnIndex(BaseColumn.ENTITY_ID)));
                    channel.setName(cursor.getString(cursor.getColumnIndex(BaseColumn.NAME)));
                    channel.setTel(cursor.getString(cursor.getColumnIndex(BaseColumn.PHONE)));
                    channel.setAddress(cursor.getString(cursor.getColumnIndex(BaseColumn.ADDRESS)));
                    channel.setChannelCode(cursor.getString(cursor.getColumnIndex(BaseColumn.CHANNEL_CODE)));
                    channel.setEntityType(cursor.getInt(cursor.getColumnIndex(BaseColumn.ENTITY_TYPE)));
                    ch.add(channel);
                } while (cursor.moveToNext());
            }
        }
        catch (Exception e) {
            Log.e("DatabaseHelper: ", e.getMessage());
        }
        finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return ch;
    }

    /**
     * Empties only the channel table and the channel type table, leaving the list and report
     * tables untouched; clearAllTables covers all twelve.
     */
    public void clearSyncTables() {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // Each delete has its own try so a failure on the first table still lets the second be
            // emptied.
            db.execSQL(DELETE_TABLE + TABLE_SYNC_DATA_CHANNEL);
        }
        catch (Exception e) {
            Log.e("DatabaseHelper: ", e.getMessage());
        }
        try {
            db.execSQL(DELETE_TABLE + TABLE_SYNC_DATA_CHANNEL_TYPE);
        }
        catch (Exception e) {
            Log.e("DatabaseHelper: ", e.getMessage());
        }
        if (db != null) {
            try {
                db.close();
            }
            catch (Exception e) {
                Log.e("DatabaseHelper: ", e.getMessage());
            }
        }
    }

    /**
     * Empties all twelve tables while keeping their schemas; each DELETE is wrapped separately, so
     * one failing table is logged and the remaining ones are still cleared.
     */
    public void clearAllTables() {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            db.execSQL(DELETE_TABLE + TABLE_SYNC_DATA_CHANNEL);
        }
        catch (Exception e) {
            Log.e("DatabaseHelper: ", e.getMessage());
        }
        try {
            db.execSQL(DELETE_TABLE + TABLE_SYNC_DATA_CHANNEL_TYPE);
        }
        catch (Exception e) {
            Log.e("DatabaseHelper: ", e.getMessage());
        }
        try {
            db.execSQL(DELETE_TABLE + TABLE_SYNC_CHANNEL_TAKE_CARE_LOCAL);
        }
        catch (Exception e) {
            Log.e("DatabaseHelper: ", e.getMessage());
        }
        try {
            db.execSQL(DELETE_TABLE + TABLE_SYNC_CHANNEL_TAKE_CARE_LEAST_LOCAL);
        }
        catch (Exception e) {
            Log.e("DatabaseHelper: ", e.getMessage());
        }
        try {
            db.execSQL(DELETE_TABLE + TABLE_SYNC_CHANNEL_NOT_LOCATION_LOCAL);
        }
        catch (Exception e) {
            Log.e("DatabaseHelper: ", e.getMessage());
        }
        try {
            db.execSQL(DELETE_TABLE + TABLE_SYNC_CHANNEL_NOT_IMAGE_LOCAL);
        }
        catch (Exception e) {
            Log.e("DatabaseHelper: ", e.getMessage());
        }
        try {
            db.execSQL(DELETE_TABLE + TABLE_SYNC_CHANNEL_MOST_CARE_LOCAL);
        }
        catch (Exception e) {
            Log.e("DatabaseHelper: ", e.getMessage());
        }
        try {
            db.execSQL(DELETE_TABLE + TABLE_SYNC_CHANNEL_LEAST_BUY_LOCAL);
        }
        catch (Exception e) {
            Log.e("DatabaseHelper: ", e.getMessage());
        }
        try {
            db.execSQL(DELETE_TABLE + TABLE_SYNC_CHANNEL_MOST_BUY_LOCAL);
        }
        catch (Exception e) {
            Log.e("DatabaseHelper: ", e.getMessage());
        }
        try {
            db.execSQL(DELETE_TABLE + TBL_REPORT_UNIT);
        }
        catch (Exception e) {
            Log.e("DatabaseHelper: ", e.getMessage());
        }
        try {
            db.execSQL(
                    DELETE_TABLE + TBL_REPORT_ACCOUNT_AGENT);
        }
        catch (Exception e) {
            Log.e("DatabaseHelper: ", e.getMessage());
        }
        try {
            db.execSQL(
                    DELETE_TABLE + TBL_REPORT_SURVEY_FORM);
        }
        catch (Exception e) {
            Log.e("DatabaseHelper: ", e.getMessage());
        }
        // db is always non-null here, because a failing getWritableDatabase would have thrown
        // before any delete ran; the close runs after all twelve attempts.
        if (db != null) {
            try {
                db.close();
            }
            catch (Exception e) {
                Log.e("DatabaseHelper: ", e.getMessage());
            }
        }
    }

    /**
     * Lists distinct surveyId and surveyName pairs from the survey form table, sorted by
     * surveyName, which holds the forms' codes.
     */
    public List<CompetitorItem> getSurveyOptions() {
        Cursor cursor = null;
        List<CompetitorItem> surveyOptions = new ArrayList<>();
        try {
            String queryString =
                    "SELECT DISTINCT a." + BaseColumn.SURVEY_ID + ", a." + BaseColumn.SURVEY_NAME + " FROM "
                            + TBL_REPORT_SURVEY_FORM + " a ORDER BY a." + BaseColumn.SURVEY_NAME ;
            Log.d("DatabaseHelper: ", " Query: " + queryString);
            SQLiteDatabase db = this.getReadableDatabase();
            cursor = db.rawQuery(queryString, null);
            if (cursor.moveToFirst()) {
                do {
                    CompetitorItem item = new CompetitorItem();
                    // surveyId is read with getInt, so the value comes back as an int even though
                    // the column is INTEGER.
                    item.setSurveyId(cursor.getInt(cursor.getColumnIndex(BaseColumn.SURVEY_ID)));
                    item.setName(cursor.getString(cursor.getColumnIndex(BaseColumn.SURVEY_NAME)));
                    surveyOptions.add(item);
                } while (cursor.moveToNext());
            }
        }
        catch (Exception e) {
            Log.e("DatabaseHelper: ", e.getMessage());
        }
        finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return surveyOptions;
    }

    /**
     * DISTINCT applies to the name and id pair together, so owner 5 stored twice as "Ann" gives
     * one item, while owner 5 stored once as "Ann" and once as "Anne" gives two; no ORDER BY, so
     * the order is whatever SQLite returns.
     */
    public List<StaffItem> getAgentOwners() {
        Cursor cursor = null;
        List<StaffItem> staffItems = new ArrayList<>();
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            cursor = db.rawQuery(
                    "SELECT DISTINCT a."+BaseColumn.OWNER_NAME+", a."+BaseColumn.OWNER_ID+" FROM "
                            +TBL_REPORT_ACCOUNT_AGENT+" a",
                    null);
            if (cursor.moveToFirst()) {
                do {
                    StaffItem staffItem = new StaffItem();
                    // The owner id and name become the staff item's id and label.
                    staffItem.setStaffId(cursor.getLong(cursor.getColumnIndex(BaseColumn.OWNER_ID)));
                    staffItem.setName(cursor.getString(cursor.getColumnIndex(BaseColumn.OWNER_NAME)));
                    staffItems.add(staffItem);
                } while (cursor.moveToNext());
            }
        }
        catch (Exception e) {
            Log.e("DatabaseHelper: ", e.getMessage());
        }
        finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return staffItems;
    }

    /**
     * Reads the channel type table like getChannelTypes but collapses rows with equal id and name,
     * for example (1, "Shop") inserted three times yields one entry.
     */
    public List<ChannelTypeModel> getDistinctChannelTypes() {
        Cursor cursor = null;
        List<ChannelTypeModel> channelTypes = new ArrayList<>();
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            cursor = db.rawQuery(
                    "SELECT DISTINCT ct." + BaseColumn.CHANNEL_TYPE_ID + ", ct." + BaseColumn.NAME + " FROM "
                            + TABLE_SYNC_DATA_CHANNEL_TYPE + " ct", null);
            if (cursor.moveToFirst()) {
                do {
                    ChannelTypeModel ct = new ChannelTypeModel();
                    ct.setChannelTypeId(cursor.getLong(cursor.getColumnIndex(BaseColumn.CHANNEL_TYPE_ID)));
                    ct.setName(cursor.getString(cursor.getColumnIndex(BaseColumn.NAME)));
                    channelTypes.add(ct);
                } while (cursor.moveToNext());
            }
        }
        catch (Exception e) {
            Log.e("DatabaseHelper: ", e.getMessage());
        }
        finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return channelTypes;
    }

    /**
     * Runs only when the database file does not yet exist, or through onUpgrade after all tables
     * are dropped; each CREATE has its own try so one bad statement is logged and the rest are
     * still built.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // Produces CREATE TABLE table_sync_data_channel_type(id INTEGER PRIMARY KEY
            // AUTOINCREMENT,channelTypeId INTEGER DEFAULT 0,name TEXT);
            String query =
                    CREATE_TABLE + TABLE_SYNC_DATA_CHANNEL_TYPE + "(" +
                            PRIMARY_KEY+ PRIMARY_KEY_AUTO + COMMA_SEP +
                            BaseColumn.CHANNEL_TYPE_ID + NUMERIC_TYPE
                            + NUMBER_0 + COMMA_SEP +
                            BaseColumn.NAME+ TEXT_TYPE +
                            ");";
            db.execSQL(query);
        }
        catch (Exception e) {
            // The catch rebuilds the same statement text so the log shows exactly what failed
            // alongside the exception message.
            Log.e("DatabaseHelper: ", "Error: onCreate : " + CREATE_TABLE + TABLE_SYNC_DATA_CHANNEL_TYPE + "("
                    + PRIMARY_KEY + PRIMARY_KEY_AUTO + COMMA_SEP + BaseColumn.CHANNEL_TYPE_ID + NUMERIC_TYPE + NUMBER_0
                    + COMMA_SEP + BaseColumn.NAME + TEXT_TYPE + ");" + e.getMessage());
        }
        try {
            // The channel table is the only one holding channelTypeId, ownerId and unitId
            // alongside the shared columns, which is why insertChannel and searchChannels must use
            // it.
            String query = CREATE_TABLE +
                    TABLE_SYNC_DATA_CHANNEL +
                    "(" +
                    PRIMARY_KEY +
                    PRIMARY_KEY_AUTO +
                    COMMA_SEP +
                    BaseColumn.ENTITY_ID +
                    NUMERIC_TYPE +
                    COMMA_SEP +
                    BaseColumn.NAME +
                    TEXT_TYPE +
                    COMMA_SEP +
                    BaseColumn.PHONE +
                    TEXT_TYPE +
                    COMMA_SEP +
                    BaseColumn.ADDRESS +
                    TEXT_TYPE +
                    COMMA_SEP +
                    BaseColumn.CHANNEL_CODE +
                    TEXT_TYPE +
                    COMMA_SEP +
                    BaseColumn.CHANNEL_TYPE_ID + NUMERIC_TYPE + NUMBER_0 + COMMA_SEP +
                    BaseColumn.OWNER_ID + NUMERIC_TYPE + NUMBER_0 + COMMA_SEP +
                    BaseColumn.UNIT_ID + NUMERIC_TYPE + NUMBER_0 + COMMA_SEP +
                    BaseColumn.ENTITY_TYPE + NUMERIC_TYPE + NUMBER_0 +
                    ");";
            db.execSQL(query);
        }
        catch (Exception e) {
            Log.e("DatabaseHelper: ", "Error: onCreate : " + CREATE_TABLE + TABLE_SYNC_DATA_CHANNEL + "(" + PRIMARY_KEY
                    + PRIMARY_KEY_AUTO + COMMA_SEP + BaseColumn.ENTITY_ID + NUMERIC_TYPE + COMMA_SEP + BaseColumn.NAME
                    + TEXT_TYPE + COMMA_SEP + BaseColumn.PHONE + TEXT_TYPE + COMMA_SEP + BaseColumn.ADDRESS + TEXT_TYPE
                    + COMMA_SEP + BaseColumn.CHANNEL_CODE + TEXT_TYPE + COMMA_SEP + BaseColumn.CHANNEL_TYPE_ID
                    + NUMERIC_TYPE + NUMBER_0 + COMMA_SEP + BaseColumn.OWNER_ID + NUMERIC_TYPE + NUMBER_0 + COMMA_SEP
                    + BaseColumn.UNIT_ID + NUMERIC_TYPE + NUMBER_0 + COMMA_SEP + BaseColumn.ENTITY_TYPE + NUMERIC_TYPE
                    + NUMBER_0 + ");" +
                    e.getMessage());
        }
        //agentAccount
        try {
            // The agent table holds ownerId, entityType, ownerName and unitId; only unitId
            // defaults to 0, so the others store NULL when a put leaves them out.
            String strSQLAgentAccount = CREATE_TABLE +
                    TBL_REPORT_ACCOUNT_AGENT +
                    "(" +
                    PRIMARY_KEY +
                    PRIMARY_KEY_AUTO +
                    COMMA_SEP +
                    BaseColumn.OWNER_ID +
                    NUMERIC_TYPE + " " +
                    COMMA_SEP + BaseColumn.ENTITY_TYPE +
                    NUMERIC_TYPE +
                    COMMA_SEP +
                    BaseColumn.OWNER_NAME +
                    TEXT_TYPE + COMMA_SEP +
                    BaseColumn.UNIT_ID + NUMERIC_TYPE + NUMBER_0 +
                    ");";
            db.execSQL(strSQLAgentAccount);
        }
        catch (Exception e) {
            Log.e("DatabaseHelper: ", "Error: onCreate : " + CREATE_TABLE + TBL_REPORT_ACCOUNT_AGENT + "(" + PRIMARY_KEY
                    + PRIMARY_KEY_AUTO + COMMA_SEP + BaseColumn.OWNER_ID + NUMERIC_TYPE + " " + COMMA_SEP + BaseColumn.ENTITY_TYPE
                    + NUMERIC_TYPE + COMMA_SEP + BaseColumn.OWNER_NAME + TEXT_TYPE + COMMA_SEP + BaseColumn.UNIT_ID
                    + NUMERIC_TYPE + NUMBER_0 + ");" +
                    e.getMessage());
        }

        //unit
        try {
            // The unit table holds unitId, unitName and shopPath; the stray spaces before the
            // comma and the closing parenthesis do not change the SQL.
            String strSQLUnit = CREATE_TABLE + TBL_REPORT_UNIT + "(" + PRIMARY_KEY + PRIMARY_KEY_AUTO
                    + COMMA_SEP +
                    BaseColumn.UNIT_ID + NUMERIC_TYPE + " " + COMMA_SEP + BaseColumn.UNIT_NAME + TEXT_TYPE + COMMA_SEP
                    + " " + BaseColumn.SHOP_PATH + TEXT_TYPE + " );";
            db.execSQL(strSQLUnit);
        }
        catch (Exception e) {
            Log.e("DatabaseHelper: ", "Error: onCreate : " + CREATE_TABLE + TBL_REPORT_UNIT + "(" + PRIMARY_KEY
                    + PRIMARY_KEY_AUTO + COMMA_SEP + BaseColumn.UNIT_ID + NUMERIC_TYPE + " " + COMMA_SEP
                    + BaseColumn.UNIT_NAME + TEXT_TYPE + COMMA_SEP + " " + BaseColumn.SHOP_PATH + TEXT_TYPE
                    + " );" +
                    e.getMessage());
        }

        //surveyForm
        try {
            // The survey table holds surveyId and surveyName, which insertSurveyForm fills with a
            // form's id and code.
            String strSQLSurveyForm = CREATE_TABLE + TBL_REPORT_SURVEY_FORM + "(" + PRIMARY_KEY + PRIMARY_KEY_AUTO
                    + COMMA_SEP + BaseColumn.SURVEY_ID + NUMERIC_TYPE + " " + COMMA_SEP + BaseColumn.SURVEY_NAME + TEXT_TYPE
                    + ");";
            db.execSQL(strSQLSurveyForm);
        }
        catch (Exception e) {
            Log.e("DatabaseHelper: ", "Error: onCreate : " + CREATE_TABLE + TBL_REPORT_SURVEY_FORM + "("
                    + PRIMARY_KEY + PRIMARY_KEY_AUTO + COMMA_SEP + BaseColumn.SURVEY_ID + NUMERIC_TYPE + " " + COMMA_SEP
                    + BaseColumn.SURVEY_NAME + TEXT_TYPE + ");" + e.getMessage());
        }
        try {
            // The take-care table has the six shared channel columns and no countCare, so
            // insertLeastSaleChannel cannot write into it.
            String strSQLTakeCareChannel = CREATE_TABLE + TABLE_SYNC_CHANNEL_TAKE_CARE_LOCAL + "(" + PRIMARY_KEY
                    + PRIMARY_KEY_AUTO + COMMA_SEP + BaseColumn.ENTITY_ID + NUMERIC_TYPE + COMMA_SEP + BaseColumn.NAME
                    + TEXT_TYPE + " " + COMMA_SEP + BaseColumn.PHONE + TEXT_TYPE + COMMA_SEP + BaseColumn.ADDRESS
                    + TEXT_TYPE + COMMA_SEP + BaseColumn.CHANNEL_CODE + TEXT_TYPE + COMMA_SEP + BaseColumn.ENTITY_TYPE
                    + NUMERIC_TYPE + NUMBER_0 + ");";
            db.execSQL(strSQLTakeCareChannel);
        }
        catch (Exception e) {
            Log.e("DatabaseHelper: ", "Error: onCreate : " + CREATE_TABLE
                    + TABLE_SYNC_CHANNEL_TAKE_CARE_LOCAL + "(" + PRIMARY_KEY
                    + PRIMARY_KEY_AUTO + COMMA_SEP + BaseColumn.ENTITY_ID
                    + NUMERIC_TYPE + COMMA_SEP + BaseColumn.NAME + TEXT_TYPE + " "
                    + COMMA_SEP + BaseColumn.PHONE + TEXT_TYPE
                    + COMMA_SEP + BaseColumn.ADDRESS + TEXT_TYPE
                    + COMMA_SEP + BaseColumn.CHANNEL_CODE + TEXT_TYPE
                    + COMMA_SEP + BaseColumn.ENTITY_TYPE + NUMERIC_TYPE
                    + NUMBER_0
                    + ");"+e.getMessage());
        }
        try {
            // Like the take-care table plus countCare with DEFAULT 0, so it accepts rows from
            // insertLeastSaleChannel.
            String strSQLTakeCareLeastChannel = CREATE_TABLE
                    + TABLE_SYNC_CHANNEL_TAKE_CARE_LEAST_LOCAL + "("
                    + PRIMARY_KEY + PRIMARY_KEY_AUTO + COMMA_SEP
                    + BaseColumn.ENTITY_ID + NUMERIC_TYPE + COMMA_SEP
                    + BaseColumn.NAME + TEXT_TYPE
                    + COMMA_SEP + BaseColumn.PHONE
                    + TEXT_TYPE + COMMA_SEP + BaseColumn.ADDRESS
                    + TEXT_TYPE + COMMA_SEP + BaseColumn.CHANNEL_CODE
                    + TEXT_TYPE + COMMA_SEP + BaseColumn.COUNT_CARE
                    + NUMERIC_TYPE + NUMBER_0 + COMMA_SEP
                    + BaseColumn.ENTITY_TYPE + NUMERIC_TYPE + NUMBER_0
                    + ");";
            db.execSQL(strSQLTakeCareLeastChannel);
        }
        catch (Exception e) {
            Log.e("DatabaseHelper: ", "Error: onCreate : " + CREATE_TABLE
                    + TABLE_SYNC_CHANNEL_TAKE_CARE_LEAST_LOCAL + "("
                    + PRIMARY_KEY
                    + PRIMARY_KEY_AUTO
                    + COMMA_SEP
                    + BaseColumn.ENTITY_ID
                    + NUMERIC_TYPE
                    + COMMA_SEP
                    + BaseColumn.NAME
                    + TEXT_TYPE
                    + COMMA_SEP + BaseColumn.PHONE
                    + TEXT_TYPE + COMMA_SEP + BaseColumn.ADDRESS
                    + TEXT_TYPE + COMMA_SEP + BaseColumn.CHANNEL_CODE
                    + TEXT_TYPE + COMMA_SEP + BaseColumn.COUNT_CARE
                    + NUMERIC_TYPE + NUMBER_0 + COMMA_SEP
                    + BaseColumn.ENTITY_TYPE + NUMERIC_TYPE
                    + NUMBER_0
                    + ");"+e.getMessage());
        }
        try {
            // Same six shared columns as the take-care table; getNotImageChannels reads it.
            String strSQLNotImageChannel = CREATE_TABLE
                    + TABLE_SYNC_CHANNEL_NOT_IMAGE_LOCAL + "(" + PRIMARY_KEY
                    + PRIMARY_KEY_AUTO + COMMA_SEP + BaseColumn.ENTITY_ID
                    + NUMERIC_TYPE + COMMA_SEP + BaseColumn.NAME + TEXT_TYPE
                    + COMMA_SEP + BaseColumn.PHONE + TEXT_TYPE + COMMA_SEP
                    + BaseColumn.ADDRESS + TEXT_TYPE + COMMA_SEP
                    + BaseColumn.CHANNEL_CODE + TEXT_TYPE + COMMA_SEP
                    + BaseColumn.ENTITY_TYPE + NUMERIC_TYPE + NUMBER_0 + ");";
            db.execSQL(strSQLNotImageChannel);
        }
        catch (Exception e) {
            Log.e("DatabaseHelper: ", "Error: onCreate : " + CREATE_TABLE
                    + TABLE_SYNC_CHANNEL_NOT_IMAGE_LOCAL + "(" + PRIMARY_KEY
                    + PRIMARY_KEY_AUTO + COMMA_SEP + BaseColumn.ENTITY_ID
                    + NUMERIC_TYPE + COMMA_SEP + BaseColumn.NAME + TEXT_TYPE
                    + COMMA_SEP + BaseColumn.PHONE + TEXT_TYPE + COMMA_SEP
                    + BaseColumn.ADDRESS + TEXT_TYPE + COMMA_SEP
                    + BaseColumn.CHANNEL_CODE + TEXT_TYPE + COMMA_SEP
                    + BaseColumn.ENTITY_TYPE + NUMERIC_TYPE + NUMBER_0 + ");"+e.getMessage());
        }
        try {
            // Same six shared columns as the take-care table; getNotLocationChannels reads it.
            String strSQLNotLocationChannel = CREATE_TABLE
                    + TABLE_SYNC_CHANNEL_NOT_LOCATION_LOCAL + "("
                    + PRIMARY_KEY + PRIMARY_KEY_AUTO + COMMA_SEP
                    + BaseColumn.ENTITY_ID + NUMERIC_TYPE + COMMA_SEP
                    + BaseColumn.NAME + TEXT_TYPE + COMMA_SEP
                    + BaseColumn.PHONE + TEXT_TYPE + COMMA_SEP
                    + BaseColumn.ADDRESS + TEXT_TYPE + COMMA_SEP
                    + BaseColumn.CHANNEL_CODE + TEXT_TYPE + COMMA_SEP
                    + BaseColumn.ENTITY_TYPE + NUMERIC_TYPE + NUMBER_0
                    + ");";
            db.execSQL(strSQLNotLocationChannel);
        }
        catch (Exception e) {
            Log.e("DatabaseHelper: ", "Error: onCreate : " + CREATE_TABLE
                    + TABLE_SYNC_CHANNEL_NOT_LOCATION_LOCAL + "(" + PRIMARY_KEY
                    + PRIMARY_KEY_AUTO + COMMA_SEP + BaseColumn.ENTITY_ID
                    + NUMERIC_TYPE + COMMA_SEP + BaseColumn.NAME + TEXT_TYPE
                    + COMMA_SEP + BaseColumn.PHONE + TEXT_TYPE + COMMA_SEP
                    + BaseColumn.ADDRESS + TEXT_TYPE + COMMA_SEP
                    + BaseColumn.CHANNEL_CODE + TEXT_TYPE + COMMA_SEP
                    + BaseColumn.ENTITY_TYPE + NUMERIC_TYPE + NUMBER_0 + ");"+e.getMessage());
        }
        try {
            // Carries countCare with DEFAULT 0, so getLeastSaleChannels can read the column for
            // every row.
            String strSQLLeastBuyChannel = CREATE_TABLE
                    + TABLE_SYNC_CHANNEL_LEAST_BUY_LOCAL + "("
                    + PRIMARY_KEY + PRIMARY_KEY_AUTO + COMMA_SEP
                    + BaseColumn.ENTITY_ID + NUMERIC_TYPE + COMMA_SEP
                    + BaseColumn.NAME + TEXT_TYPE + COMMA_SEP
                    + BaseColumn.PHONE + TEXT_TYPE + COMMA_SEP
                    + BaseColumn.ADDRESS + TEXT_TYPE + COMMA_SEP
                    + BaseColumn.CHANNEL_CODE + TEXT_TYPE + COMMA_SEP
                    + BaseColumn.COUNT_CARE + NUMERIC_TYPE + NUMBER_0
                    + COMMA_SEP + BaseColumn.ENTITY_TYPE + NUMERIC_TYPE
                    + NUMBER_0 +
                    ");";
            db.execSQL(strSQLLeastBuyChannel);
        }
        catch (Exception e) {
            Log.e("DatabaseHelper: ", "Error: onCreate : " + CREATE_TABLE
                    + TABLE_SYNC_CHANNEL_LEAST_BUY_LOCAL + "(" + PRIMARY_KEY
                    + PRIMARY_KEY_AUTO + COMMA_SEP + BaseColumn.ENTITY_ID
                    + NUMERIC_TYPE + COMMA_SEP + BaseColumn.NAME + TEXT_TYPE
                    + COMMA_SEP + BaseColumn.PHONE + TEXT_TYPE + COMMA_SEP
                    + BaseColumn.ADDRESS + TEXT_TYPE + COMMA_SEP
                    + BaseColumn.CHANNEL_CODE + TEXT_TYPE + COMMA_SEP
                    + BaseColumn.COUNT_CARE + NUMERIC_TYPE + NUMBER_0 + COMMA_SEP
                    + BaseColumn.ENTITY_TYPE + NUMERIC_TYPE + NUMBER_0 +
                    ");"+e.getMessage());
        }
        try {
            // Carries countCare with DEFAULT 0, which is what rows written by
            // insertMostSaleChannel hold since that insert omits it.
            String strSQLMostBuyChannel = CREATE_TABLE
                    + TABLE_SYNC_CHANNEL_MOST_BUY_LOCAL + "("
                    + PRIMARY_KEY + PRIMARY_KEY_AUTO
                    + COMMA_SEP
                    + BaseColumn.ENTITY_ID + NUMERIC_TYPE
                    + COMMA_SEP + BaseColumn.NAME
                    + TEXT_TYPE + COMMA_SEP + BaseColumn.PHONE
                    + TEXT_TYPE + COMMA_SEP + BaseColumn.ADDRESS
                    + TEXT_TYPE + COMMA_SEP + BaseColumn.CHANNEL_CODE
                    + TEXT_TYPE + COMMA_SEP + BaseColumn.COUNT_CARE
                    + NUMERIC_TYPE + NUMBER_0 + COMMA_SEP
                    + BaseColumn.ENTITY_TYPE + NUMERIC_TYPE + NUMBER_0
                    + ");";
            db.execSQL(strSQLMostBuyChannel);
        }
        catch (Exception e) {
            Log.e("DatabaseHelper: ", "Error: onCreate : " + CREATE_TABLE
                    + TABLE_SYNC_CHANNEL_MOST_BUY_LOCAL + "(" + PRIMARY_KEY
                    + PRIMARY_KEY_AUTO + COMMA_SEP + BaseColumn.ENTITY_ID
                    + NUMERIC_TYPE + COMMA_SEP + BaseColumn.NAME + TEXT_TYPE
                    + COMMA_SEP + BaseColumn.PHONE + TEXT_TYPE + COMMA_SEP
                    + BaseColumn.ADDRESS + TEXT_TYPE + COMMA_SEP
                    + BaseColumn.CHANNEL_CODE + TEXT_TYPE + COMMA_SEP
                    + BaseColumn.COUNT_CARE + NUMERIC_TYPE + NUMBER_0
                    + COMMA_SEP + BaseColumn.ENTITY_TYPE + NUMERIC_TYPE
                    + NUMBER_0+
                    ");"+e.getMessage());
        }
        try {
            // Same columns as the two buy tables, countCare included.
            String strSQLMostCareChannel = CREATE_TABLE
                    + TABLE_SYNC_CHANNEL_MOST_CARE_LOCAL + "("
                    + PRIMARY_KEY + PRIMARY_KEY_AUTO + COMMA_SEP
                    + BaseColumn.ENTITY_ID + NUMERIC_TYPE + COMMA_SEP
                    + BaseColumn.NAME + TEXT_TYPE + COMMA_SEP
                    + BaseColumn.PHONE + TEXT_TYPE + COMMA_SEP
                    + BaseColumn.ADDRESS + TEXT_TYPE + COMMA_SEP
                    + BaseColumn.CHANNEL_CODE + TEXT_TYPE + COMMA_SEP
                    + BaseColumn.COUNT_CARE + NUMERIC_TYPE + NUMBER_0
                    + COMMA_SEP + BaseColumn.ENTITY_TYPE + NUMERIC_TYPE
                    + NUMBER_0+
                    ");";
            db.execSQL(strSQLMostCareChannel);
        }
        catch (Exception e) {
            Log.e("DatabaseHelper: ", "Error: onCreate : " + CREATE_TABLE
                    + TABLE_SYNC_CHANNEL_MOST_CARE_LOCAL + "(" + PRIMARY_KEY
                    + PRIMARY_KEY_AUTO + COMMA_SEP + BaseColumn.ENTITY_ID
                    + NUMERIC_TYPE + COMMA_SEP + BaseColumn.NAME + TEXT_TYPE
                    + COMMA_SEP + BaseColumn.PHONE + TEXT_TYPE + COMMA_SEP
                    + BaseColumn.ADDRESS + TEXT_TYPE + COMMA_SEP
                    + BaseColumn.CHANNEL_CODE + TEXT_TYPE + COMMA_SEP
                    + BaseColumn.COUNT_CARE + NUMERIC_TYPE + NUMBER_0
                    + COMMA_SEP + BaseColumn.ENTITY_TYPE + NUMERIC_TYPE
                    + NUMBER_0+
                    ");"+e.getMessage());
        }
    }

    /**
     * Drops all twelve tables and calls onCreate, so any version increase wipes local data instead
     * of migrating it; no table declares a foreign key, so drop order does not matter, and with no
     * try block any failing statement propagates to the open call.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL(DROP_TABLE + TABLE_SYNC_DATA_CHANNEL_TYPE);
        db.execSQL(DROP_TABLE + TABLE_SYNC_DATA_CHANNEL);
        db.execSQL(DROP_TABLE + TABLE_SYNC_CHANNEL_TAKE_CARE_LOCAL);
        db.execSQL(DROP_TABLE + TABLE_SYNC_CHANNEL_TAKE_CARE_LEAST_LOCAL);
        db.execSQL(DROP_TABLE + TABLE_SYNC_CHANNEL_NOT_IMAGE_LOCAL);
        db.execSQL(DROP_TABLE + TABLE_SYNC_CHANNEL_NOT_LOCATION_LOCAL);
        db.execSQL(DROP_TABLE + TABLE_SYNC_CHANNEL_MOST_BUY_LOCAL);
        db.execSQL(DROP_TABLE + TABLE_SYNC_CHANNEL_LEAST_BUY_LOCAL);
        db.execSQL(DROP_TABLE + TABLE_SYNC_CHANNEL_MOST_CARE_LOCAL);
        db.execSQL(DROP_TABLE + TBL_REPORT_ACCOUNT_AGENT);
        db.execSQL(DROP_TABLE + TBL_REPORT_UNIT);
        db.execSQL(DROP_TABLE + TBL_REPORT_SURVEY_FORM);
        // Create table again
        onCreate(db);
    }
}
