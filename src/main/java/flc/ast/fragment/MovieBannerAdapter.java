/*
 * Supplies banner pages from a list of movie entries. The list goes to BannerImageAdapter, and
 * each page binding loads that entry's thumbnail URL into the holder's ImageView with Glide.
 */
package flc.ast.fragment;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import flc.ast.bean.MovieDetailsBean;

import java.util.List;

import stark.common.bean.StkResBeanExtraData;

/**
 * The banner's pages: one thumbnail per movie, loaded for the fragment that shows them.
 */
public class MovieBannerAdapter extends BannerImageAdapter<StkResBeanExtraData<MovieDetailsBean>> {

    private final MovieFragment mFragment;

    public MovieBannerAdapter(MovieFragment fragment, List<StkResBeanExtraData<MovieDetailsBean>> list) {
        super(list);
        mFragment = fragment;
    }

    @Override
    public void onBindView(BannerImageHolder holder, StkResBeanExtraData<MovieDetailsBean> data, int position, int size) {
        // Glide.with(fragment) ties the load to the fragment's lifecycle, so it is paused or
        // cleared along with the fragment.
        Glide.with(mFragment).load(data.getThumbUrl()).into(holder.imageView);
    }
}
