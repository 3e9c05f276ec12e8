/*
 * Saves and loads lists as strings in the AppSpUtils preference store, with one key per list. Each
 * getter reads its key with an empty-string default and passes it, with a Gson TypeToken for the
 * list type, to x.b. Each saver passes the list to x.d and writes the result with n.a under the
 * same key. startNewGameDay is the exception: it rolls the game record list in memory and clears
 * the daily counters in the k0.b() store, leaving the caller to save the list.
 */
package flc.ast.utils;

import com.blankj.utilcode.util.k0;
import com.blankj.utilcode.util.n;
import com.blankj.utilcode.util.x;

import flc.ast.bean.BrowseRecordBean;
import flc.ast.bean.IntoPiecesBean;

import java.util.Collections;
import java.util.List;

public class SpListUtils {

    /**
     * Shared by every getter and saver in the class; startNewGameDay uses k0.b() instead.
     */
    public static final k0 sp=k0.c("AppSpUtils");

    public static List<IntoPiecesBean> getIntoPiecesList() {
        String json=sp.a.getString("key_into_pieces_list","");
        // The anonymous TypeToken subclass keeps the generic element type, which erasure would
        // drop from a plain List.class.
        return x.b(json,new com.google.gson.reflect.TypeToken<List<IntoPiecesBean>>() {
        }.getType());
    }

    public static List<String> getLinkPlayList() {
        String json=sp.a.getString("key_link_play_list","");
        return x.b(json,new com.google.gson.reflect.TypeToken<List<String>>() {
        }.getType());
    }

    public static List<Integer> getGameRecordList() {
        String json=sp.a.getString("key_game_record_list","");
        return x.b(json,new com.google.gson.reflect.TypeToken<List<Integer>>() {
        }.getType());
    }

    /**
     * A new day: the day's two counts move to the earlier-day slots 2 and 3, whose old values are
     * dropped, and both running totals restart at zero. For example, [5,2,1,0] becomes [0,0,5,2].
     */
    public static void startNewGameDay(List<Integer> gameRecordList) {
        Collections.swap(gameRecordList, 0, 2);
        Collections.swap(gameRecordList, 1, 3);
        gameRecordList.set(0, 0);
        gameRecordList.set(1, 0);
        // Only the counters are written here; the rolled list stays in memory until
        // saveGameRecordList is called.
        k0.b().a.edit().putInt("GAME1_TODAY", 0).putInt("GAME2_TODAY", 0).apply();
    }

    public static List<BrowseRecordBean> getBrowseRecordList(){
        String json=sp.a.getString("key_browse_record_list","");
        return x.b(json,new com.google.gson.reflect.TypeToken<List<BrowseRecordBean>>() {
        }.getType());
    }



    public static void saveGameRecordList(List<Integer> gameRecordList) {
        String js= x.d(gameRecordList);
         n.a(sp,"key_game_record_list",js);
    }

    public static void saveIntoPiecesList(List<IntoPiecesBean> intoPiecesList) {

        String js= x.d(intoPiecesList);
        n.a(sp,"key_into_pieces_list",js);
    }

    public static void saveBrowseRecordList(List<BrowseRecordBean> browseRecordList) {

        String js= x.d(browseRecordList);
        n.a(sp,"key_browse_record_list",js);
    }

    public static List<String> getSearchHistoryList() {
        String json=sp.a.getString("key_search_history_list","");
        return x.b(json,new com.google.gson.reflect.TypeToken<List<String>>() {
        }.getType());
    }

    public static void saveSearchHistoryList(List<String> searchHistoryList) {
        String js= x.d(searchHistoryList);
        n.a(sp,"key_search_history_list",js);
    }
}
