/*
 * Stores and reads app settings and selection lists in two Android SharedPreferences files: a main
 * file, and a second file used only by the quick-tour methods and by the clear-all method. Plain
 * values are written as strings, ints or booleans. Lists are turned into strings in one of two
 * ways: ObjectSerializer for the feature-type, refine and filter lists, or Gson JSON for maps,
 * profile lists and integer or string lists. A reader must use the same format and key as the
 * writer. Every method shares the static sp and editor fields, so getters that take no Context
 * read whichever file an earlier call left in sp.
 */
package com.brinora.data.database;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.collection.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.brinora.R;
import com.brinora.data.model.List_Items;
import com.brinora.data.model.MainObject_FeatureTypes_ModelClass;
import com.brinora.data.model.RefineSearchCheckBox_ModelClass;
import com.brinora.data.model.SearchResultsModel;
import com.brinora.helpers.FilterRefineData;
import com.brinora.helpers.ObjectSerializer;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The unchecked warnings are suppressed because ObjectSerializer.deserialize yields a plain object
 * that is cast to a generic ArrayList type, which cannot be checked at run time.
 */
@SuppressWarnings("unchecked")
public class SharedPreferenceData {
    /**
     * Only ever assigned the main file, because the quick-tour methods use editor or a local
     * variable instead. The getters that take no Context read through this field, so one of the
     * Context-taking methods must run first to set it.
     */
    public static SharedPreferences sp;
    /**
     * Reassigned by almost every write, to an editor of either file, so it holds no lasting state
     * between calls; each method gets and commits its own editor.
     */
    public static SharedPreferences.Editor editor;
    /**
     * Lazily created by getInstance and then reused, so the instance fields below live for as long
     * as this static reference holds them.
     */
    public static SharedPreferenceData sharedPreferenceDataInstance;
    /**
     * Shared by the cast, sub-cast, feature-type, willing-to-marry and cultural-background
     * methods, so it always holds whichever of those lists was last saved or read. Callers should
     * use return values rather than this field.
     */
    public static ArrayList<MainObject_FeatureTypes_ModelClass> mainObject_FeatureTypes_ArrayList;
    /**
     * Shared by every RefineSearchCheckBox list method (sub-caste, marital status, state, caste,
     * star, filterRefine and the others), so it reflects only the most recent save or read among
     * them.
     */
    public static ArrayList<RefineSearchCheckBox_ModelClass> refineSearch_ArrayList;
    /**
     * Shared by the occupation and education methods; holds the last list either of them saved or
     * read.
     */
    public static ArrayList<List_Items> refineEducation_ArrayList;
    /**
     * Instance fields, unlike the static lists above. mLstRefine is shared by the sort and refine
     * methods, so reading the sort data replaces whatever refine list it held.
     */
    public ArrayList<FilterRefineData> mLstFilter, mLstRefine,mKeyWordData;

    /**
     * The first call creates the instance and later calls return the same one. The class declares
     * no constructor, so new still works, but such an object shares only the static fields, not
     * the three instance lists.
     */
    public static SharedPreferenceData getInstance() {
        if (sharedPreferenceDataInstance == null) {
            sharedPreferenceDataInstance = new SharedPreferenceData();
        }
        return sharedPreferenceDataInstance;
    }


    /**
     * Writes key[i] with value[i] as strings into the main file. Example: key {"a","b"} and value
     * {"1","2"} store a=1 and b=2. If key is shorter than value, say two keys and three values,
     * the index 2 lookup throws, the exception is logged, commit is never reached, and none of the
     * three pairs is stored.
     */
    public void SaveDataInSharedPreferences(Context context,String[] key , String[] value) {
        try {
            sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
            editor = sp.edit();
            // The bound is value.length, so any keys beyond the length of value are ignored.
            for(int i=0;i<value.length;i++){
                editor.putString(key[i], value[i]);
            }
            // All pairs go out in one synchronous commit, so they become visible together once it
            // returns.
            editor.commit();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Same index pairing as SaveDataInSharedPreferences, but it targets the quick-tour file. It
     * does not touch sp, so later getters without a Context still read the main file.
     */
    public void SaveDataInSharedPreferencesForQuickTour(Context context, String[] key, String[] value) {
        try {
            editor = context.getSharedPreferences(Constants.SHARED_PREF_FILE_NAME_FIRST, Context.MODE_PRIVATE).edit();
            for(int i=0;i<value.length;i++){
                editor.putString(key[i], value[i]);
            }
            editor.commit();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Writes one string to the main file with a synchronous commit. Any earlier value under the
     * key is replaced.
     */
    public void updateDataInSharedPreferences(Context context, String key, String value) {
        try {
            sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
            editor = sp.edit();
            editor.putString(key, value).commit();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Stores the whole map as one Gson JSON string under key; for example, a map of "a" to "1"
     * becomes {"a":"1"}. This uses apply, which writes to disk asynchronously, unlike the commit
     * used elsewhere, though a read in this process sees the value at once.
     */
    public void updateArrayMapInSP(Context context, String key, ArrayMap<String, String> map) {
        try {
            sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
            Gson gson = new Gson();
            String json = gson.toJson(map);
            sp.edit().putString(key, json).apply();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Reverses updateArrayMapInSP by parsing the JSON string stored under key. The result starts
     * as null and stays null if reading or parsing throws, so callers must check for null.
     */
    public ArrayMap<String, String> getArrayMapInSP(Context context, String key) {
        ArrayMap<String, String> map = null;
        try {
            sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
            Gson gson = new Gson();
            String storedHashMapString = sp.getString(key, "");
            // The anonymous TypeToken subclass keeps the generic type ArrayMap<String, String>, so
            // Gson builds that map type instead of a default map.
            Type type = new TypeToken<ArrayMap<String, String>>() {}.getType();
            map = gson.fromJson(storedHashMapString, type);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return map;
    }


    /**
     * Single-key write to the quick-tour file, committed at once. It leaves sp pointing at the
     * main file.
     */
    public void updateDataInSharedPreferencesForQuickTour(Context context, String key, String value) {
        try {
            editor = context.getSharedPreferences(Constants.SHARED_PREF_FILE_NAME_FIRST, Context.MODE_PRIVATE).edit();
            editor.putString(key, value).commit();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Behaves exactly like SaveDataInSharedPreferences, with the same index pairing and single
     * commit, and the same loss of every pair when key is shorter than value.
     */
    public void updateMiltipleDataInSP(Context context, String[] key, String[] value) {
        try {
            sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
            editor = sp.edit();
            for (int i = 0; i < value.length; i++) {
                editor.putString(key[i], value[i]);
            }
            editor.commit();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Returns the main-file string for key, or the empty string when the key is absent. If
     * getSharedPreferences throws, sp keeps its value from an earlier call and the read goes
     * through that.
     */
    public String getDataInSharedPreferences(Context context, String key) {
        try {
            sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return sp.getString(key, "");
    }

    /**
     * Reads from the quick-tour file through a local reference, so the shared sp field is left
     * unchanged. The default for a missing key is the empty string.
     */
    public String getDataInSharedPreferencesForQuickTour(Context context, String key) {
        SharedPreferences first = null;
        try {
            first = context.getSharedPreferences(Constants.SHARED_PREF_FILE_NAME_FIRST, Context.MODE_PRIVATE);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return first.getString(key, "");
    }

    /**
     * Int overload of updateDataInSharedPreferences. It writes the same way putInt does, but takes
     * the key before the value.
     */
    public void updateDataInSharedPreferences(Context context, String key, int value) {
        try {
            sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
            editor = sp.edit();
            editor.putInt(key, value);
            editor.commit();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Returns the stored int, or 0 when the key is absent, so a stored 0 and a missing key look
     * the same to callers.
     */
    public int getInt(Context context, String key) {
        try {
            sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return sp.getInt(key, 0);
    }

    /**
     * The parameter order is value, then key, the reverse of the int overload of
     * updateDataInSharedPreferences. Swapping the arguments will not compile, because the types
     * differ.
     */
    public void putInt(Context context, int value, String key) {
        try {
            sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
            editor = sp.edit();
            editor.putInt(key, value);
            editor.commit();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Serializes the list with ObjectSerializer and stores it under "saveCast". getCastValues
     * reads it back.
     */
    public void saveCastValues(Context context, ArrayList<MainObject_FeatureTypes_ModelClass> getCast) {
        try {
            sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
            editor = sp.edit();
            if (mainObject_FeatureTypes_ArrayList == null)
                mainObject_FeatureTypes_ArrayList = new ArrayList<MainObject_FeatureTypes_ModelClass>();
            // From here the static field refers to the caller's own list object. Later changes the
            // caller makes show through the field, but they are not saved until this method runs
            // again.
            mainObject_FeatureTypes_ArrayList = getCast;
            try {
                // If serialize throws an IOException, the inner catch logs it and the following
                // commit runs with nothing queued, so the previously stored "saveCast" value
                // remains.
                editor.putString("saveCast", ObjectSerializer.serialize(mainObject_FeatureTypes_ArrayList));
            } catch (IOException e) {
                ExceptionTrack.getInstance().TrackLog(e);
            }
            editor.commit();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Same steps as saveCastValues, but under the key "saveSubCast". It overwrites the same shared
     * static field.
     */
    public void saveSubCastValues(Context context, ArrayList<MainObject_FeatureTypes_ModelClass> getCast) {
        try {
            sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
            editor = sp.edit();
            if (mainObject_FeatureTypes_ArrayList == null)
                mainObject_FeatureTypes_ArrayList = new ArrayList<MainObject_FeatureTypes_ModelClass>();
            mainObject_FeatureTypes_ArrayList = getCast;
            try {
                editor.putString("saveSubCast", ObjectSerializer.serialize(mainObject_FeatureTypes_ArrayList));
            } catch (IOException e) {
                ExceptionTrack.getInstance().TrackLog(e);
            }
            editor.commit();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Takes no Context, so it depends on sp having been set by an earlier call. A missing key
     * falls back to the serialized form of an empty list, which goes through the same
     * deserialization path.
     */
    public ArrayList<MainObject_FeatureTypes_ModelClass> getCastValues() {
        // This fresh empty list is what gets returned when deserialization throws, because the
        // assignment inside the try is then never made.
        mainObject_FeatureTypes_ArrayList = new ArrayList<MainObject_FeatureTypes_ModelClass>();
        try {
            mainObject_FeatureTypes_ArrayList = (ArrayList<MainObject_FeatureTypes_ModelClass>) ObjectSerializer.deserialize(sp.getString("saveCast", ObjectSerializer.serialize(new ArrayList<MainObject_FeatureTypes_ModelClass>())));
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }

        return mainObject_FeatureTypes_ArrayList;

    }

    /**
     * Reads the "saveSubCast" list, with the same fallback and error handling as getCastValues. It
     * replaces the shared static field with the result.
     */
    public ArrayList<MainObject_FeatureTypes_ModelClass> getSubCastValues() {

        mainObject_FeatureTypes_ArrayList = new ArrayList<MainObject_FeatureTypes_ModelClass>();
        try {
            mainObject_FeatureTypes_ArrayList = (ArrayList<MainObject_FeatureTypes_ModelClass>) ObjectSerializer.deserialize(sp.getString("saveSubCast", ObjectSerializer.serialize(new ArrayList<MainObject_FeatureTypes_ModelClass>())));
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }

        return mainObject_FeatureTypes_ArrayList;

    }

    /**
     * Stores the feature-type list under "saveFeatureTypes" with ObjectSerializer. A serialization
     * failure leaves the old stored value in place.
     */
    public void saveFeatureTypeValues(Context context, ArrayList<MainObject_FeatureTypes_ModelClass> getCast) {
        try {
            sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
            editor = sp.edit();
            if (mainObject_FeatureTypes_ArrayList == null)
                mainObject_FeatureTypes_ArrayList = new ArrayList<MainObject_FeatureTypes_ModelClass>();
            mainObject_FeatureTypes_ArrayList = getCast;
            try {
                editor.putString("saveFeatureTypes", ObjectSerializer.serialize(mainObject_FeatureTypes_ArrayList));
            } catch (IOException e) {
                ExceptionTrack.getInstance().TrackLog(e);
            }
            editor.commit();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }

    }

    /**
     * Reads "saveFeatureTypes" through sp. It returns an empty list if deserialization throws, and
     * it overwrites the shared feature-type field either way.
     */
    public ArrayList<MainObject_FeatureTypes_ModelClass> getFeatureTypeValues() {

        mainObject_FeatureTypes_ArrayList = new ArrayList<MainObject_FeatureTypes_ModelClass>();
        try {
            mainObject_FeatureTypes_ArrayList = (ArrayList<MainObject_FeatureTypes_ModelClass>) ObjectSerializer.deserialize(sp.getString("saveFeatureTypes", ObjectSerializer.serialize(new ArrayList<MainObject_FeatureTypes_ModelClass>())));
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return mainObject_FeatureTypes_ArrayList;
    }

    /**
     * Stores the community id as a string under "saveCommunityId" in the main file.
     */
    public void saveCommunityId(Context context, String communityId) {
        try {
            sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
            editor = sp.edit();
            editor.putString("saveCommunityId", communityId);
            editor.commit();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }

    }

    /**
     * Reads "saveCommunityId" straight from sp, with no Context and no try, so an earlier
     * Context-taking call must have set sp. Returns the empty string when the key is absent.
     */
    public String getCommunityId() {
        return sp.getString("saveCommunityId", "");
    }

    /**
     * Stores the list under "willingToMarry" using the same pattern as the other feature-type
     * saves.
     */
    public void saveWillingToMarryValues(Context context, ArrayList<MainObject_FeatureTypes_ModelClass> getCast) {
        try {
            sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
            editor = sp.edit();
            if (mainObject_FeatureTypes_ArrayList == null)
                mainObject_FeatureTypes_ArrayList = new ArrayList<MainObject_FeatureTypes_ModelClass>();
            mainObject_FeatureTypes_ArrayList = getCast;
            try {
                editor.putString("willingToMarry", ObjectSerializer.serialize(mainObject_FeatureTypes_ArrayList));
            } catch (IOException e) {
                ExceptionTrack.getInstance().TrackLog(e);
            }
            editor.commit();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }

    }

    /**
     * Reads "willingToMarry" back into the shared feature-type field and returns it. It falls back
     * to an empty list when deserialization fails.
     */
    public ArrayList<MainObject_FeatureTypes_ModelClass> getWillingToMarryValues() {

        mainObject_FeatureTypes_ArrayList = new ArrayList<MainObject_FeatureTypes_ModelClass>();
        try {
            mainObject_FeatureTypes_ArrayList = (ArrayList<MainObject_FeatureTypes_ModelClass>) ObjectSerializer.deserialize(sp.getString("willingToMarry", ObjectSerializer.serialize(new ArrayList<MainObject_FeatureTypes_ModelClass>())));
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }

        return mainObject_FeatureTypes_ArrayList;

    }

    /**
     * Writes the id under "saveMatriId". There is no dedicated getter, but
     * getDataInSharedPreferences with that key returns it.
     */
    public void saveMatriId(Context context, String matriId) {
        try {
            sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
            editor = sp.edit();
            editor.putString("saveMatriId", matriId);
            editor.commit();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }

    }

    /**
     * Stores the flag as an int under "new_home_show". getNewHomeonOffFlag reads it with a default
     * of 0.
     */
    public void saveNewHomeOnOffFlag(Context context, int status) {
        try {
            sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
            editor = sp.edit();
            editor.putInt("new_home_show", status);
            editor.commit();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Returns 0 both when "new_home_show" was never saved and when 0 was saved.
     */
    public int getNewHomeonOffFlag(Context context) {
        try {
            sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return sp.getInt("new_home_show", 0);

    }

    /**
     * Stores the banner status as an int under "bannerFlag" in the main file.
     */
    public void savePBannerPromotion(Context context, int status) {
        try {
            sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
            editor = sp.edit();
            editor.putInt("bannerFlag", status);
            editor.commit();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Reads "bannerFlag", with 0 when it is absent. It reassigns sp to the main file first.
     */
    public int getPBannerPromotion(Context context) {
        try {
            sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return sp.getInt("bannerFlag", 0);

    }

    /**
     * Clears every key in both the main file and the quick-tour file, each with its own commit.
     * Afterwards sp still points at the main file, now empty, and editor points at the quick-tour
     * file.
     */
    public boolean removeAllSharedPreferences(Context context) {
        try {
            sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
            editor = sp.edit();
            editor.clear();
            editor.commit();
            editor = context.getSharedPreferences(Constants.SHARED_PREF_FILE_NAME_FIRST, Context.MODE_PRIVATE).edit();
            editor.clear();
            editor.commit();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        // Returns true whether or not the clearing succeeded, so the result does not show whether
        // an exception was logged.
        return true;
    }

    /**
     * Removes one key from the main file only. A key held in the quick-tour file is left
     * untouched.
     */
    public void removeSharedPref(Context context, String Key) {
        try {
            sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
            editor = sp.edit();
            editor.remove(Key);
            editor.commit();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Stores the list under "SortData". Unlike most saves, there is no inner IOException catch
     * here, so a serialization failure jumps to the outer catch and commit is skipped.
     */
    public void saveSortArray(Context context, ArrayList<FilterRefineData> getList) {
        try {
            sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
            editor = sp.edit();
            if (mLstRefine == null)
                mLstRefine = new ArrayList<>();
            // The sort and refine saves both assign this field, so it ends up as the caller's list
            // from whichever of the two ran last.
            mLstRefine = getList;
            editor.putString("SortData", ObjectSerializer.serialize(mLstRefine));
            editor.commit();

        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Stores the list under "RefineData", the key that getRefineData reads and that
     * removeFilterRefineData deletes.
     */
    public void saveRefineArray(Context context, ArrayList<FilterRefineData> getList) {
        try {
            sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
            editor = sp.edit();
            if (mLstRefine == null)
                mLstRefine = new ArrayList<>();
            mLstRefine = getList;
            editor.putString("RefineData", ObjectSerializer.serialize(mLstRefine));
            editor.commit();

        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Stores profiles as Gson JSON under a key the caller chooses; getRefineMatchesArray must be
     * given the same key. This format is not interchangeable with the ObjectSerializer strings
     * used for other lists.
     */
    public void saveRefineMatchArray(Context context, ArrayList<SearchResultsModel.PROFILE> getList,String key) {
        try {
            sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
            editor = sp.edit();
            if (mLstRefine == null)
                mLstRefine = new ArrayList<>();
            Gson gson = new Gson();
            String json = gson.toJson(getList);
            editor.putString(key, json);
            editor.commit();

        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Parses the JSON under key back into a profile list. It returns null if any step throws, so
     * callers must handle null.
     */
    public ArrayList<SearchResultsModel.PROFILE> getRefineMatchesArray(Context context,String key) {
        try {
            sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
            editor = sp.edit();
            Gson gson = new Gson();
            String storedHashMapString = sp.getString(key, "");
            // The TypeToken keeps the element type SearchResultsModel.PROFILE, so Gson builds the
            // list elements as that class.
            Type type = new TypeToken<ArrayList<SearchResultsModel.PROFILE>>() {}.getType();
            ArrayList<SearchResultsModel.PROFILE> profileslist = gson.fromJson(storedHashMapString, type);
            return profileslist;
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return null;
    }



    /**
     * Stores the list under "filterData". A serialization IOException is logged and the old value
     * stays, because the commit then has nothing queued.
     */
    public void saveFilterArray(Context context, ArrayList<FilterRefineData> getList) {
        try {
            sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
            editor = sp.edit();
            if (mLstFilter == null)
                mLstFilter = new ArrayList<>();
            mLstFilter = getList;
            try {
                editor.putString("filterData", ObjectSerializer.serialize(mLstFilter));
            } catch (IOException e) {
                ExceptionTrack.getInstance().TrackLog(e);
            }
            editor.commit();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }


    /**
     * Stores the list under "keywordData" and leaves mKeyWordData referring to the caller's list.
     */
    public void saveKeywordArray(Context context, ArrayList<FilterRefineData> getList) {
        try {
            sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
            editor = sp.edit();
            if (mKeyWordData == null)
                mKeyWordData = new ArrayList<>();
            mKeyWordData = getList;
            try {
                editor.putString("keywordData", ObjectSerializer.serialize(mKeyWordData));
            } catch (IOException e) {
                ExceptionTrack.getInstance().TrackLog(e);
            }
            editor.commit();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Reads "filterData" through sp, which must already be set. The result replaces mLstFilter,
     * and the fresh empty list is returned if deserialization throws.
     */
    public ArrayList<FilterRefineData> getFilterData() {
        mLstFilter = new ArrayList<>();
        try {
            mLstFilter = (ArrayList<FilterRefineData>)
                    ObjectSerializer.deserialize(sp.getString("filterData",
                            ObjectSerializer.serialize(new ArrayList<FilterRefineData>())));
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }

        return mLstFilter;
    }

    /**
     * Reads "keywordData" using the same fallback scheme and stores the result in mKeyWordData.
     */
    public ArrayList<FilterRefineData> getKeyWordData() {
        mKeyWordData = new ArrayList<>();
        try {
            mKeyWordData = (ArrayList<FilterRefineData>)
                    ObjectSerializer.deserialize(sp.getString("keywordData",
                            ObjectSerializer.serialize(new ArrayList<FilterRefineData>())));
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return mKeyWordData;
    }

    /**
     * Reads "RefineData". Since getSortData also writes mLstRefine, the field keeps only the most
     * recent of the two reads.
     */
    public ArrayList<FilterRefineData> getRefineData() {
        mLstRefine = new ArrayList<>();
        try {
            mLstRefine = (ArrayList<FilterRefineData>)
                    ObjectSerializer.deserialize(sp.getString("RefineData",
                            ObjectSerializer.serialize(new ArrayList<FilterRefineData>())));
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return mLstRefine;
    }

    /**
     * Reads "SortData" into mLstRefine, replacing any refine list held there.
     */
    public ArrayList<FilterRefineData> getSortData() {
        mLstRefine = new ArrayList<>();
        try {
            mLstRefine = (ArrayList<FilterRefineData>)
                    ObjectSerializer.deserialize(sp.getString("SortData",
                            ObjectSerializer.serialize(new ArrayList<FilterRefineData>())));
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return mLstRefine;
    }

    /**
     * Stores the applied-filter flag as a boolean under "applyFilter". removeFilterRefineData
     * resets it to false.
     */
    public void saveApplyFilterStatus(Context context, boolean getData) {
        try {
            sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
            editor = sp.edit();
            editor.putBoolean("applyFilter", getData);
            editor.commit();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Returns false when "applyFilter" was never saved or has been reset.
     */
    public boolean getApplyFilterStatus(Context context) {
        try {
            sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return sp.getBoolean("applyFilter", false);
    }

    /**
     * Resets the applied-filter flag and then deletes the stored refine and filter selections from
     * the main file. Keys not in the array below, such as "SortData", "refineStar" and
     * "Occupation", keep their values.
     */
    public void removeFilterRefineData(Context context) {
        try {
            sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
            // The flag is committed before the removals, so it reads false even if a later step
            // throws partway.
            sp.edit().putBoolean("applyFilter", false).commit();
            // Part of this key list is the text of string resources resolved through the given
            // Context, so these removals hit the keys that filterRefineSaveItems wrote only when
            // the same resource texts were used as names there.
            String[] refinePreference = new String[]{"RefineData", "filterData", "keywordData",
                    context.getString(R.string.marital_status), context.getString(R.string.physicalstatus),
                    context.getString(R.string.mother_tongue), context.getString(R.string.eatinghabits),
                    context.getString(R.string.regsubcaste), context.getString(R.string.CITIZENSHIP), context.getString(R.string.country),
                    context.getString(R.string.state), context.getString(R.string.residing_city),
                    context.getString(R.string.smokinghabits), context.getString(R.string.drinkinghabits),
                    context.getString(R.string.OCCUPATION), context.getString(R.string.COMPLEXION),
                    context.getString(R.string.star), context.getString(R.string.employedin),
                    context.getString(R.string.BODY_TYPE), context.getString(R.string.FAMILY_TYPE),
                    context.getString(R.string.FAMILY_VALUE), context.getString(R.string.FAMILY_STATUS),
                    context.getString(R.string.PROFILE_CREATED_BY), "refineReligion","refineDenomination",
                    "refineEducation", "refineCaste"};

            // Each key is removed and committed separately, so if an exception stops the loop, the
            // keys already handled stay removed.
            for (String str : refinePreference) {
                sp.edit().remove(str).commit();
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }


    //region ::: Refine search
    public void saveRSubCaste(Context context, ArrayList<RefineSearchCheckBox_ModelClass> subCaste_selected) {
        // Stores the selected sub-castes under "refineSubCaste"; getRSubCaste reads them.
        try {
            sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
            editor = sp.edit();
            if (refineSearch_ArrayList == null)
                refineSearch_ArrayList = new ArrayList<RefineSearchCheckBox_ModelClass>();
            // After this, the shared refine field refers to the caller's list, replacing whatever
            // any other refine save or read left there.
            refineSearch_ArrayList = subCaste_selected;
            try {
                editor.putString("refineSubCaste", ObjectSerializer.serialize(refineSearch_ArrayList));
            } catch (IOException e) {
                ExceptionTrack.getInstance().TrackLog(e);
            }
            editor.commit();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Reads "refineSubCaste" through sp and falls back to a fresh empty list when deserialization
     * throws.
     */
    public ArrayList<RefineSearchCheckBox_ModelClass> getRSubCaste() {
        refineSearch_ArrayList = new ArrayList<RefineSearchCheckBox_ModelClass>();
        try {
            refineSearch_ArrayList = (ArrayList<RefineSearchCheckBox_ModelClass>)
                    ObjectSerializer.deserialize(sp.getString("refineSubCaste",
                            ObjectSerializer.serialize(new ArrayList<RefineSearchCheckBox_ModelClass>())));
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return refineSearch_ArrayList;
    }

    public void saveROccupation(Context context, ArrayList<List_Items> REducation_ArrayList) {
        try {
            sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
            editor = sp.edit();
            if (refineSearch_ArrayList == null)
                refineEducation_ArrayList = new ArrayList<List_Items>();
            // The shared education field now refers to the list passed in, whichever of the
            // occupation or education saves ran last.
            refineEducation_ArrayList = REducation_ArrayList;
            try {
                // The occupation list is stored under "Occupation", which removeFilterRefineData
                // does not delete.
                editor.putString("Occupation", ObjectSerializer.serialize(refineEducation_ArrayList));
            } catch (IOException e) {
                ExceptionTrack.getInstance().TrackLog(e);
            }
            editor.commit();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    public void saveREducation(Context context, ArrayList<List_Items> REducation_ArrayList) {
        try {
            sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
            editor = sp.edit();
            if (refineSearch_ArrayList == null)
                refineEducation_ArrayList = new ArrayList<List_Items>();
            refineEducation_ArrayList = REducation_ArrayList;
            try {
                // Stored under "refineEducation", one of the keys removeFilterRefineData deletes.
                editor.putString("refineEducation", ObjectSerializer.serialize(refineEducation_ArrayList));
            } catch (IOException e) {
                ExceptionTrack.getInstance().TrackLog(e);
            }
            editor.commit();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Reads "Occupation" into the shared education field, so it replaces any education list read
     * earlier.
     */
    public ArrayList<List_Items> getROccupation() {
        refineEducation_ArrayList = new ArrayList<List_Items>();
        try {
            refineEducation_ArrayList = (ArrayList<List_Items>)
                    ObjectSerializer.deserialize(sp.getString("Occupation",
                            ObjectSerializer.serialize(new ArrayList<List_Items>())));
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return refineEducation_ArrayList;
    }

    /**
     * Reads "refineEducation". An empty list is returned if deserialization throws.
     */
    public ArrayList<List_Items> getREducation() {
        refineEducation_ArrayList = new ArrayList<List_Items>();
        try {
            refineEducation_ArrayList = (ArrayList<List_Items>)
                    ObjectSerializer.deserialize(sp.getString("refineEducation",
                            ObjectSerializer.serialize(new ArrayList<List_Items>())));
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return refineEducation_ArrayList;
    }

    /**
     * Stores the marital status selection under "maritalStatus", a literal key separate from the
     * resource-based key that removeFilterRefineData deletes.
     */
    public void saveRMaritalStatus(Context context, ArrayList<RefineSearchCheckBox_ModelClass> RMaritalStatus_ArrayList) {
        try {
            sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
            editor = sp.edit();
            if (refineSearch_ArrayList == null)
                refineSearch_ArrayList = new ArrayList<RefineSearchCheckBox_ModelClass>();
            refineSearch_ArrayList = RMaritalStatus_ArrayList;
            try {
                editor.putString("maritalStatus", ObjectSerializer.serialize(refineSearch_ArrayList));
            } catch (IOException e) {
                ExceptionTrack.getInstance().TrackLog(e);
            }
            editor.commit();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Reads "maritalStatus" through sp into the shared refine field.
     */
    public ArrayList<RefineSearchCheckBox_ModelClass> getRMaritalStatus() {
        refineSearch_ArrayList = new ArrayList<RefineSearchCheckBox_ModelClass>();
        try {
            refineSearch_ArrayList = (ArrayList<RefineSearchCheckBox_ModelClass>)
                    ObjectSerializer.deserialize(sp.getString("maritalStatus",
                            ObjectSerializer.serialize(new ArrayList<RefineSearchCheckBox_ModelClass>())));
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return refineSearch_ArrayList;
    }

    /**
     * Stores the mother-tongue selection under "refineMotherTongue".
     */
    public void saveRMotherTongue(Context context, ArrayList<RefineSearchCheckBox_ModelClass> RMotherTongue_ArrayList) {
        try {
            sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
            editor = sp.edit();
            if (refineSearch_ArrayList == null)
                refineSearch_ArrayList = new ArrayList<RefineSearchCheckBox_ModelClass>();
            refineSearch_ArrayList = RMotherTongue_ArrayList;
            try {
                editor.putString("refineMotherTongue", ObjectSerializer.serialize(refineSearch_ArrayList));
            } catch (IOException e) {
                ExceptionTrack.getInstance().TrackLog(e);
            }
            editor.commit();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Reads "refineMotherTongue", falling back to an empty list when deserialization fails.
     */
    public ArrayList<RefineSearchCheckBox_ModelClass> getRMotherTongue() {
        refineSearch_ArrayList = new ArrayList<RefineSearchCheckBox_ModelClass>();
        try {
            refineSearch_ArrayList = (ArrayList<RefineSearchCheckBox_ModelClass>)
                    ObjectSerializer.deserialize(sp.getString("refineMotherTongue",
                            ObjectSerializer.serialize(new ArrayList<RefineSearchCheckBox_ModelClass>())));
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return refineSearch_ArrayList;
    }

    /**
     * Stores the state selection under "refineState".
     */
    public void saveRState(Context context, ArrayList<RefineSearchCheckBox_ModelClass> RState_ArrayList) {
        try {
            sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
            editor = sp.edit();
            if (refineSearch_ArrayList == null)
                refineSearch_ArrayList = new ArrayList<RefineSearchCheckBox_ModelClass>();
            refineSearch_ArrayList = RState_ArrayList;
            try {
                editor.putString("refineState", ObjectSerializer.serialize(refineSearch_ArrayList));
            } catch (IOException e) {
                ExceptionTrack.getInstance().TrackLog(e);
            }
            editor.commit();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Reads "refineState" and overwrites the shared refine field with it.
     */
    public ArrayList<RefineSearchCheckBox_ModelClass> getRState() {
        refineSearch_ArrayList = new ArrayList<RefineSearchCheckBox_ModelClass>();
        try {
            refineSearch_ArrayList = (ArrayList<RefineSearchCheckBox_ModelClass>)
                    ObjectSerializer.deserialize(sp.getString("refineState",
                            ObjectSerializer.serialize(new ArrayList<RefineSearchCheckBox_ModelClass>())));
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return refineSearch_ArrayList;
    }

    /**
     * Stores the country selection under "refineCountry".
     */
    public void saveRCountry(Context context, ArrayList<RefineSearchCheckBox_ModelClass> RCountry_ArrayList) {
        try {
            sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
            editor = sp.edit();
            if (refineSearch_ArrayList == null)
                refineSearch_ArrayList = new ArrayList<RefineSearchCheckBox_ModelClass>();
            refineSearch_ArrayList = RCountry_ArrayList;
            try {
                editor.putString("refineCountry", ObjectSerializer.serialize(refineSearch_ArrayList));
            } catch (IOException e) {
                ExceptionTrack.getInstance().TrackLog(e);
            }
            editor.commit();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Reads "refineCountry"; sp must already have been set by a Context-taking call.
     */
    public ArrayList<RefineSearchCheckBox_ModelClass> getRCountry() {
        refineSearch_ArrayList = new ArrayList<RefineSearchCheckBox_ModelClass>();
        try {
            refineSearch_ArrayList = (ArrayList<RefineSearchCheckBox_ModelClass>)
                    ObjectSerializer.deserialize(sp.getString("refineCountry",
                            ObjectSerializer.serialize(new ArrayList<RefineSearchCheckBox_ModelClass>())));
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return refineSearch_ArrayList;
    }

    /**
     * Stores the city selection under "refineCity".
     */
    public void saveRCity(Context context, ArrayList<RefineSearchCheckBox_ModelClass> RCity_ArrayList) {
        try {
            sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
            editor = sp.edit();
            if (refineSearch_ArrayList == null)
                refineSearch_ArrayList = new ArrayList<RefineSearchCheckBox_ModelClass>();
            refineSearch_ArrayList = RCity_ArrayList;
            try {
                editor.putString("refineCity", ObjectSerializer.serialize(refineSearch_ArrayList));
            } catch (IOException e) {
                ExceptionTrack.getInstance().TrackLog(e);
            }
            editor.commit();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Reads "refineCity" into the shared refine field and returns it.
     */
    public ArrayList<RefineSearchCheckBox_ModelClass> getRCity() {
        refineSearch_ArrayList = new ArrayList<RefineSearchCheckBox_ModelClass>();
        try {
            refineSearch_ArrayList = (ArrayList<RefineSearchCheckBox_ModelClass>)
                    ObjectSerializer.deserialize(sp.getString("refineCity",
                            ObjectSerializer.serialize(new ArrayList<RefineSearchCheckBox_ModelClass>())));
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return refineSearch_ArrayList;
    }

    /**
     * Stores the religion selection under "refineReligion", which removeFilterRefineData deletes.
     */
    public void saveRReligion(Context context, ArrayList<RefineSearchCheckBox_ModelClass> RReligion_ArrayList) {
        try {
            sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
            editor = sp.edit();
            if (refineSearch_ArrayList == null)
                refineSearch_ArrayList = new ArrayList<RefineSearchCheckBox_ModelClass>();
            refineSearch_ArrayList = RReligion_ArrayList;
            try {
                editor.putString("refineReligion", ObjectSerializer.serialize(refineSearch_ArrayList));
            } catch (IOException e) {
                ExceptionTrack.getInstance().TrackLog(e);
            }
            editor.commit();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }
    /**
     * Stores the denomination selection under "refineDenomination", which removeFilterRefineData
     * also deletes.
     */
    public void saveRDenomination(Context context, ArrayList<RefineSearchCheckBox_ModelClass> RDenomination_ArrayList) {
        try {
            sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
            editor = sp.edit();
            if (refineSearch_ArrayList == null)
                refineSearch_ArrayList = new ArrayList<RefineSearchCheckBox_ModelClass>();
            refineSearch_ArrayList = RDenomination_ArrayList;
            try {
                editor.putString("refineDenomination", ObjectSerializer.serialize(refineSearch_ArrayList));
            } catch (IOException e) {
                ExceptionTrack.getInstance().TrackLog(e);
            }
            editor.commit();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Reads "refineReligion", returning an empty list when deserialization throws.
     */
    public ArrayList<RefineSearchCheckBox_ModelClass> getRReligion() {
        refineSearch_ArrayList = new ArrayList<RefineSearchCheckBox_ModelClass>();
        try {
            refineSearch_ArrayList = (ArrayList<RefineSearchCheckBox_ModelClass>)
                    ObjectSerializer.deserialize(sp.getString("refineReligion",
                            ObjectSerializer.serialize(new ArrayList<RefineSearchCheckBox_ModelClass>())));
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return refineSearch_ArrayList;
    }

    /**
     * Reads "refineDenomination" back through sp.
     */
    public ArrayList<RefineSearchCheckBox_ModelClass> getRDenomination() {
        refineSearch_ArrayList = new ArrayList<RefineSearchCheckBox_ModelClass>();
        try {
            refineSearch_ArrayList = (ArrayList<RefineSearchCheckBox_ModelClass>)
                    ObjectSerializer.deserialize(sp.getString("refineDenomination",
                            ObjectSerializer.serialize(new ArrayList<RefineSearchCheckBox_ModelClass>())));
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return refineSearch_ArrayList;
    }

    /**
     * Stores the caste selection under "refineCaste". This key differs from "casteList", which
     * saveCasteArrayList uses.
     */
    public void saveRCaste(Context context, ArrayList<RefineSearchCheckBox_ModelClass> RCaste_ArrayList) {
        try {
            sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
            editor = sp.edit();
            if (refineSearch_ArrayList == null)
                refineSearch_ArrayList = new ArrayList<RefineSearchCheckBox_ModelClass>();
            refineSearch_ArrayList = RCaste_ArrayList;
            try {
                editor.putString("refineCaste", ObjectSerializer.serialize(refineSearch_ArrayList));
            } catch (IOException e) {
                ExceptionTrack.getInstance().TrackLog(e);
            }
            editor.commit();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Reads "refineCaste" into the shared refine field.
     */
    public ArrayList<RefineSearchCheckBox_ModelClass> getRCaste() {
        refineSearch_ArrayList = new ArrayList<RefineSearchCheckBox_ModelClass>();
        try {
            refineSearch_ArrayList = (ArrayList<RefineSearchCheckBox_ModelClass>)
                    ObjectSerializer.deserialize(sp.getString("refineCaste",
                            ObjectSerializer.serialize(new ArrayList<RefineSearchCheckBox_ModelClass>())));
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return refineSearch_ArrayList;
    }

    /**
     * Stores the star selection under "refineStar".
     */
    public void saveStar(Context context, ArrayList<RefineSearchCheckBox_ModelClass> star_selected) {
        try {
            sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
            editor = sp.edit();
            if (refineSearch_ArrayList == null)
                refineSearch_ArrayList = new ArrayList<RefineSearchCheckBox_ModelClass>();
            refineSearch_ArrayList = star_selected;
            try {
                editor.putString("refineStar", ObjectSerializer.serialize(refineSearch_ArrayList));
            } catch (IOException e) {
                ExceptionTrack.getInstance().TrackLog(e);
            }
            editor.commit();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Reads "refineStar"; the result also replaces the shared refine field.
     */
    public ArrayList<RefineSearchCheckBox_ModelClass> getStar() {
        refineSearch_ArrayList = new ArrayList<RefineSearchCheckBox_ModelClass>();
        try {
            refineSearch_ArrayList = (ArrayList<RefineSearchCheckBox_ModelClass>)
                    ObjectSerializer.deserialize(sp.getString("refineStar",
                            ObjectSerializer.serialize(new ArrayList<RefineSearchCheckBox_ModelClass>())));
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return refineSearch_ArrayList;
    }

    /**
     * Stores the date as a plain string under "date"; no date format is checked here.
     */
    public void saveDate(Context context, String date) {
        try {
            sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
            editor = sp.edit();
            editor.putString("date", date);
            editor.commit();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Returns the stored "date" string, or the empty string if none was saved.
     */
    public String getDate(Context context) {
        try {
            sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return sp.getString("date", "");
    }

    /**
     * Stores the cultural background list under "calturalBgs" and leaves the shared feature-type
     * field referring to it.
     */
    public void saveCalturalBgs(Context context, ArrayList<MainObject_FeatureTypes_ModelClass> getCalturalbgs) {
        try {
            sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
            editor = sp.edit();
            if (mainObject_FeatureTypes_ArrayList == null)
                mainObject_FeatureTypes_ArrayList = new ArrayList<MainObject_FeatureTypes_ModelClass>();
            mainObject_FeatureTypes_ArrayList = getCalturalbgs;
            try {
                editor.putString("calturalBgs", ObjectSerializer.serialize(mainObject_FeatureTypes_ArrayList));
            } catch (IOException e) {
                ExceptionTrack.getInstance().TrackLog(e);
            }
            editor.commit();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Reads "calturalBgs" into the shared feature-type field, with an empty-list fallback.
     */
    public ArrayList<MainObject_FeatureTypes_ModelClass> getCalturalBgs() {
        mainObject_FeatureTypes_ArrayList = new ArrayList<MainObject_FeatureTypes_ModelClass>();
        try {
            mainObject_FeatureTypes_ArrayList = (ArrayList<MainObject_FeatureTypes_ModelClass>)
                    ObjectSerializer.deserialize(sp.getString("calturalBgs",
                            ObjectSerializer.serialize(new ArrayList<MainObject_FeatureTypes_ModelClass>())));
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return mainObject_FeatureTypes_ArrayList;
    }

    /**
     * Stores the full caste list under "casteList"; getCasteArrayList reads it.
     */
    public void saveCasteArrayList(Context context, ArrayList<RefineSearchCheckBox_ModelClass> casteArrayList) {
        try {
            sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
            editor = sp.edit();
            if (refineSearch_ArrayList == null)
                refineSearch_ArrayList = new ArrayList<RefineSearchCheckBox_ModelClass>();
            refineSearch_ArrayList = casteArrayList;
            try {
                editor.putString("casteList", ObjectSerializer.serialize(refineSearch_ArrayList));
            } catch (IOException e) {
                ExceptionTrack.getInstance().TrackLog(e);
            }
            editor.commit();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Stores the community list under "CommunitiesList"; the key's capital C must match in
     * getCommunitiesArrayList.
     */
    public void saveCommunitiesArrayList(Context context, ArrayList<RefineSearchCheckBox_ModelClass> casteArrayList) {
        try {
            sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
            editor = sp.edit();
            if (refineSearch_ArrayList == null)
                refineSearch_ArrayList = new ArrayList<RefineSearchCheckBox_ModelClass>();
            refineSearch_ArrayList = casteArrayList;
            try {
                editor.putString("CommunitiesList", ObjectSerializer.serialize(refineSearch_ArrayList));
            } catch (IOException e) {
                ExceptionTrack.getInstance().TrackLog(e);
            }
            editor.commit();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Stores the sub-caste list under "subCasteList", separate from the selected sub-castes kept
     * under "refineSubCaste".
     */
    public void saveSubCasteArrayList(Context context, ArrayList<RefineSearchCheckBox_ModelClass> SubCasteArrayList) {
        try {
            sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
            editor = sp.edit();
            if (refineSearch_ArrayList == null)
                refineSearch_ArrayList = new ArrayList<RefineSearchCheckBox_ModelClass>();
            refineSearch_ArrayList = SubCasteArrayList;
            try {
                editor.putString("subCasteList", ObjectSerializer.serialize(refineSearch_ArrayList));
            } catch (IOException e) {
                ExceptionTrack.getInstance().TrackLog(e);
            }
            editor.commit();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Reads "casteList". The inner catch handles deserialization failures, so the returned list is
     * the fresh empty one in that case.
     */
    public ArrayList<RefineSearchCheckBox_ModelClass> getCasteArrayList() {
        try {
            refineSearch_ArrayList = new ArrayList<RefineSearchCheckBox_ModelClass>();
            try {
                refineSearch_ArrayList = (ArrayList<RefineSearchCheckBox_ModelClass>)
                        ObjectSerializer.deserialize(sp.getString("casteList",
                                ObjectSerializer.serialize(new ArrayList<RefineSearchCheckBox_ModelClass>())));
            } catch (Exception e) {
                ExceptionTrack.getInstance().TrackLog(e);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return refineSearch_ArrayList;
    }

    /**
     * Reads "CommunitiesList" back into the shared refine field.
     */
    public ArrayList<RefineSearchCheckBox_ModelClass> getCommunitiesArrayList() {
        refineSearch_ArrayList = new ArrayList<RefineSearchCheckBox_ModelClass>();
        try {
            refineSearch_ArrayList = (ArrayList<RefineSearchCheckBox_ModelClass>)
                    ObjectSerializer.deserialize(sp.getString("CommunitiesList",
                            ObjectSerializer.serialize(new ArrayList<RefineSearchCheckBox_ModelClass>())));
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return refineSearch_ArrayList;
    }

    /**
     * Reads "subCasteList", with an empty-list fallback.
     */
    public ArrayList<RefineSearchCheckBox_ModelClass> getSubCasteArrayList() {
        refineSearch_ArrayList = new ArrayList<RefineSearchCheckBox_ModelClass>();
        try {
            refineSearch_ArrayList = (ArrayList<RefineSearchCheckBox_ModelClass>)
                    ObjectSerializer.deserialize(sp.getString("subCasteList",
                            ObjectSerializer.serialize(new ArrayList<RefineSearchCheckBox_ModelClass>())));
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return refineSearch_ArrayList;
    }

    /**
     * Generic reader for any RefineSearchCheckBox list saved by filterRefineSaveItems; name must
     * be the same key used when saving.
     */
    public ArrayList<RefineSearchCheckBox_ModelClass> filterRefineGetItems(String name) {
        refineSearch_ArrayList = new ArrayList<RefineSearchCheckBox_ModelClass>();
        try {
            refineSearch_ArrayList = (ArrayList<RefineSearchCheckBox_ModelClass>)
                    ObjectSerializer.deserialize(sp.getString(name,
                            ObjectSerializer.serialize(new ArrayList<RefineSearchCheckBox_ModelClass>())));
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return refineSearch_ArrayList;
    }

    /**
     * Generic writer that stores the list under the caller-given name. Reusing a key already used
     * by one of the fixed methods above replaces that value.
     */
    public void filterRefineSaveItems(Context context, ArrayList<RefineSearchCheckBox_ModelClass> getList, String name) {
        try {
            sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
            editor = sp.edit();
            if (refineSearch_ArrayList == null)
                refineSearch_ArrayList = new ArrayList<RefineSearchCheckBox_ModelClass>();
            refineSearch_ArrayList = getList;
            try {
                editor.putString(name, ObjectSerializer.serialize(refineSearch_ArrayList));
            } catch (IOException e) {
                ExceptionTrack.getInstance().TrackLog(e);
            }
            editor.commit();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Reads an integer list saved as Gson JSON by saveSharedPrefIntList. There is no try block, so
     * a stored value that is not a JSON integer array makes Gson throw to the caller.
     */
    public List<Integer> getIntListSharedPref(Context context, String key) {
        List<Integer> list = new ArrayList<Integer>();
        sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String valueString = sp.getString(key, "");
        // A missing key yields the empty string, so the caller gets a new empty list; for example,
        // an unsaved key returns a list of size 0.
        if (valueString.isEmpty()) {
            return list;
        } else {
            Type type = new TypeToken<List<Integer>>() {
            }.getType();
            // Example: a stored "[3,5]" becomes a list of 3 and 5.
            return gson.fromJson(valueString, type);
        }
    }

    /**
     * Writes the list as a JSON array, for example 3 and 5 become "[3,5]", and commits
     * synchronously. There is no try block, so failures reach the caller.
     */
    public void saveSharedPrefIntList(Context context, List<Integer> list, String key) {
        sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor sharedPrefsEditor = sp.edit();
        Gson gson = new Gson();
        String valueString = gson.toJson(list);
        sharedPrefsEditor.putString(key, valueString);
        sharedPrefsEditor.commit();
    }

    /**
     * String-list counterpart of saveSharedPrefIntList; for example, "a" and "b" become ["a","b"].
     */
    public void saveSharedPrefStrList(Context context, List<String> list, String key) {
        sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor sharedPrefsEditor = sp.edit();
        Gson gson = new Gson();
        String valueString = gson.toJson(list);
        sharedPrefsEditor.putString(key, valueString);
        sharedPrefsEditor.commit();
    }

    /**
     * Reads back a list written by saveSharedPrefStrList, giving an empty list for a missing key.
     * Malformed JSON makes Gson throw to the caller.
     */
    public List<String> getStrListSharedPref(Context context, String key) {
        List<String> list = new ArrayList<String>();
        sp = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String valueString = sp.getString(key, "");
        if (valueString.isEmpty()) {
            return list;
        } else {
            Type type = new TypeToken<List<String>>() {
            }.getType();
            return gson.fromJson(valueString, type);
        }
    }
}
