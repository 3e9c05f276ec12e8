/*
 * Maps layout resource ids to binding classes for the data binding framework. The static block
 * fills two tables through put: one keyed by layout id and used as a membership test, the other
 * keyed by the tag string each layout's root carries. getDataBinder checks membership, then checks
 * that the view's tag names the same layout, then calls the matching BindingImpl constructor.
 * getLayoutId runs the tag table the other way, and collectDependencies adds the library's base
 * adapters mapper so the framework consults it too.
 */
package sqkj.futher.player;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The app's mapper from layout to binding, as the data binding compiler would generate it. */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps each registered layout id to itself. SparseIntArray.get returns 0 for a missing key,
     * and resource ids are never 0, so a non-zero result means the layout is known.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray();
    /**
     * Maps a root tag to its layout id, for example "layout/fragment_home_0" to
     * R.layout.fragment_home.
     */
    private static final HashMap<String, Integer> TAG_LOOKUP = new HashMap<>();

    static {
        // Every layout registered here needs a branch in getDataBinder. Each tag is the layout
        // name with the prefix layout/ and the suffix _0, and it must equal the tag on that
        // layout's root view or binding throws.
        put(R.layout.activity_browse_record, "layout/activity_browse_record_0");
        put(R.layout.activity_create_line, "layout/activity_create_line_0");
        put(R.layout.activity_file_select, "layout/activity_file_select_0");
        put(R.layout.activity_format, "layout/activity_format_0");
        put(R.layout.activity_guess, "layout/activity_guess_0");
        put(R.layout.activity_guess4, "layout/activity_guess4_0");
        put(R.layout.activity_link_play, "layout/activity_link_play_0");
        put(R.layout.activity_play, "layout/activity_play_0");
        put(R.layout.activity_main, "layout/activity_main_0");
        put(R.layout.activity_rank, "layout/activity_rank_0");
        put(R.layout.activity_screen, "layout/activity_screen_0");
        put(R.layout.activity_search, "layout/activity_search_0");
        put(R.layout.activity_screen_audio, "layout/activity_screen_audio_0");
        put(R.layout.activity_screen_record, "layout/activity_screen_record_0");
        put(R.layout.activity_start_tele, "layout/activity_start_tele_0");
        put(R.layout.activity_video_play, "layout/activity_video_play_0");
        put(R.layout.activity_web, "layout/activity_web_0");
        put(R.layout.dialog_connect, "layout/dialog_connect_0");
        put(R.layout.dialog_del, "layout/dialog_del_0");
        put(R.layout.dialog_edit, "layout/dialog_edit_0");
        put(R.layout.dialog_format, "layout/dialog_format_0");
        put(R.layout.dialog_link, "layout/dialog_link_0");
        put(R.layout.dialog_rename, "layout/dialog_rename_0");
        put(R.layout.fragment_guess, "layout/fragment_guess_0");
        put(R.layout.fragment_home, "layout/fragment_home_0");
        put(R.layout.fragment_line, "layout/fragment_line_0");
        put(R.layout.fragment_movie, "layout/fragment_movie_0");
        put(R.layout.fragment_record, "layout/fragment_record_0");
        put(R.layout.item_rank_mini, "layout/item_rank_mini_0");
        put(R.layout.item_rec, "layout/item_rec_0");
        put(R.layout.item_recommend, "layout/item_recommend_0");
        put(R.layout.item_screen, "layout/item_screen_0");
        put(R.layout.item_sel_file, "layout/item_sel_file_0");
        put(R.layout.item_select, "layout/item_select_0");
    }

    /**
     * Writes both tables together so they always agree. Registering the same layout twice just
     * overwrites with equal values.
     */
    private static void put(int layoutId, String tag) {
        INTERNAL_LAYOUT_ID_LOOKUP.put(layoutId, layoutId);
        TAG_LOOKUP.put(tag, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unregistered layout gets null rather than an error, so other mappers can answer for
        // it.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) == 0) {
            return null;
        }
        final Object tag = view.getTag();
        // A registered layout's root must carry its tag. A view inflated without one, or whose tag
        // a constructed binding has already set to null, fails here.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // TAG_LOOKUP.get returns null for an unmapped or non-String tag, and equals then fails.
        // For example, the fragment_home layout id with tag "layout/fragment_line_0" maps to
        // another id and throws IllegalArgumentException.
        if (!Integer.valueOf(layoutId).equals(TAG_LOOKUP.get(tag))) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
        }
        // Each branch calls the impl constructor, which maps, casts and tags the views. Branch
        // order does not matter because resource ids are distinct.
        if (layoutId == R.layout.activity_browse_record) {
            return new flc.ast.databinding.ActivityBrowseRecordBindingImpl(component, view);
        }         else if (layoutId == R.layout.activity_create_line) {
            return new flc.ast.databinding.ActivityCreateLineBindingImpl(component, view);
        }         else if (layoutId == R.layout.activity_file_select) {
            return new flc.ast.databinding.ActivityFileSelectBindingImpl(component, view);
        }         else if (layoutId == R.layout.activity_format) {
            return new flc.ast.databinding.ActivityFormatBindingImpl(component, view);
        }         else if (layoutId == R.layout.activity_guess) {
            return new flc.ast.databinding.ActivityGuessBindingImpl(component, view);
        }         else if (layoutId == R.layout.activity_guess4) {
            return new flc.ast.databinding.ActivityGuess4BindingImpl(component, view);
        }         else if (layoutId == R.layout.activity_link_play) {
            return new flc.ast.databinding.ActivityLinkPlayBindingImpl(component, view);
        }         else if (layoutId == R.layout.activity_play) {
            return new flc.ast.databinding.ActivityPlayBindingImpl(component, view);
        }         else if (layoutId == R.layout.activity_main) {
            return new flc.ast.databinding.ActivityMainBindingImpl(component, view);
        }         else if (layoutId == R.layout.activity_rank) {
            return new flc.ast.databinding.ActivityRankBindingImpl(component, view);
        }         else if (layoutId == R.layout.activity_search) {
            return new flc.ast.databinding.ActivitySearchBindingImpl(component, view);
        }         else if (layoutId == R.layout.activity_screen) {
            return new flc.ast.databinding.ActivityScreenBindingImpl(component, view);
        }         else if (layoutId == R.layout.activity_screen_audio) {
            return new flc.ast.databinding.ActivityScreenAudioBindingImpl(component, view);
        }         else if (layoutId == R.layout.activity_screen_record) {
            return new flc.ast.databinding.ActivityScreenRecordBindingImpl(component, view);
        }         else if (layoutId == R.layout.activity_start_tele) {
            return new flc.ast.databinding.ActivityStartTeleBindingImpl(component, view);
        }         else if (layoutId == R.layout.activity_video_play) {
            return new flc.ast.databinding.ActivityVideoPlayBindingImpl(component, view);
        }         else if (layoutId == R.layout.activity_web) {
            return new flc.ast.databinding.ActivityWebBindingImpl(component, view);
        }         else if (layoutId == R.layout.dialog_connect) {
            return new flc.ast.databinding.DialogConnectBindingImpl(component, view);
        }         else if (layoutId == R.layout.dialog_del) {
            return new flc.ast.databinding.DialogDelBindingImpl(component, view);
        }         else if (layoutId == R.layout.dialog_edit) {
            return new flc.ast.databinding.DialogEditBindingImpl(component, view);
        }         else if (layoutId == R.layout.dialog_format) {
            return new flc.ast.databinding.DialogFormatBindingImpl(component, view);
        }         else if (layoutId == R.layout.dialog_link) {
            return new flc.ast.databinding.DialogLinkBindingImpl(component, view);
        }         else if (layoutId == R.layout.dialog_rename) {
            return new flc.ast.databinding.DialogRenameBindingImpl(component, view);
        }         else if (layoutId == R.layout.fragment_guess) {
            return new flc.ast.databinding.FragmentGuessBindingImpl(component, view);
        }         else if (layoutId == R.layout.fragment_home) {
            return new flc.ast.databinding.FragmentHomeBindingImpl(component, view);
        }         else if (layoutId == R.layout.fragment_line) {
            return new flc.ast.databinding.FragmentLineBindingImpl(component, view);
        }         else if (layoutId == R.layout.fragment_movie) {
            return new flc.ast.databinding.FragmentMovieBindingImpl(component, view);
        }         else if (layoutId == R.layout.fragment_record) {
            return new flc.ast.databinding.FragmentRecordBindingImpl(component, view);
        }         else if (layoutId == R.layout.item_rank_mini) {
            return new flc.ast.databinding.ItemRankMiniBindingImpl(component, view);
        }         else if (layoutId == R.layout.item_rec) {
            return new flc.ast.databinding.ItemRecBindingImpl(component, view);
        }         else if (layoutId == R.layout.item_recommend) {
            return new flc.ast.databinding.ItemRecommendBindingImpl(component, view);
        }         else if (layoutId == R.layout.item_screen) {
            return new flc.ast.databinding.ItemScreenBindingImpl(component, view);
        }         else if (layoutId == R.layout.item_sel_file) {
            return new flc.ast.databinding.ItemSelFileBindingImpl(component, view);
        }         else if (layoutId == R.layout.item_select) {
            return new flc.ast.databinding.ItemSelectBindingImpl(component, view);
        }
        // Every id in the static block has a branch above, so this is reached only if a layout is
        // registered there without one.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for every layout, so no binding is built here from several root views.
        return null;
    }

    /**
     * The reverse of the tag check in getDataBinder: given a root tag, it returns the layout that
     * tag belongs to.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag or one not in the table gives 0. For example, "layout/unknown_0" gives 0,
        // while "layout/dialog_rename_0" gives R.layout.dialog_rename.
        Integer id = tag == null ? null : TAG_LOOKUP.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // BR declares only _all, so id 0 is the only one with a name; any other id gives null.
        return localId == BR._all ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized 1 for the single dependency. Listing it makes the framework also ask the library's
        // base adapters mapper for layouts this class returns null for.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
