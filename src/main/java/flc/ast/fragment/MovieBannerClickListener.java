/*
 * Hands the tapped entry to WebActivity through its static sBean field, then starts that activity
 * from the fragment.
 */
package flc.ast.fragment;

import com.youth.banner.listener.OnBannerListener;

import flc.ast.activity.WebActivity;
import flc.ast.bean.MovieDetailsBean;

import stark.common.bean.StkResBeanExtraData;

/**
 * A tap on a banner page opens that movie in WebActivity.
 */
public class MovieBannerClickListener implements OnBannerListener<StkResBeanExtraData<MovieDetailsBean>> {

    private final MovieFragment mFragment;

    public MovieBannerClickListener(MovieFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void OnBannerClick(StkResBeanExtraData<MovieDetailsBean> data, int position) {
        // The field is written before the start call so the entry is in place when the activity
        // starts. The position argument is not used.
        WebActivity.sBean = data;
        mFragment.startActivity(WebActivity.class);
    }
}
